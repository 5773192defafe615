/*
 * Type-parameter descriptor marker, returned by asTypeParameterDescriptor or null otherwise.
 */
package types.model

interface TypeParameterDescriptor : TypeDescriptorMarker
