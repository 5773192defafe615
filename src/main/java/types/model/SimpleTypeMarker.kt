/*
 * Narrows KotlinTypeMarker to the form asSimpleType returns and typeConstructor reads.
 */
package types.model

interface SimpleTypeMarker : KotlinTypeMarker
