/*
 * Simple-type marker returned by asFlexibleType; originalType maps it back.
 */
package types.model

interface FlexibleTypeMarker : SimpleTypeMarker
