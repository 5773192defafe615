/*
 * Type-constructor marker that capturedTypeConstructor returns; TypeSystemContext reads its
 * projection.
 */
package types.model

interface CapturedTypeConstructorMarker : TypeConstructorMarker
