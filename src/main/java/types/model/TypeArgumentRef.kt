/*
 * Type-constructor marker whose original type parameter getOriginalTypeParameter may return, or
 * null.
 */
package types.model

interface TypeArgumentRef : TypeConstructorMarker
