/*
 * Compares the type constructors of two simple types; TypeSystemContext inherits this check.
 */
package types.model

interface TypeEqualityChecker {

    fun SimpleTypeMarker.areEqualTypeConstructors(b: SimpleTypeMarker): Boolean

}
