/*
 * Simple-type marker for captured types, obtained through asCapturedType and queried for capture
 * status.
 */
package types.model

interface TypeCaptureMarker : SimpleTypeMarker
