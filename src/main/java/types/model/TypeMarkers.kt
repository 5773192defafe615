/*
 * Empty marker interfaces with no members; they serve only as distinct types within the
 * type-system model.
 */
package types.model

/**
 * The marker interfaces of the type-system model: the other declarations of this package
 * extend them and TypeSystemContext declares its operations on them.
 */
interface KotlinTypeMarker

interface TypeConstructorMarker

interface TypeDescriptorMarker

interface TypeParameterMarker

interface TypeProjectionMarker

interface TypeArgumentListMarker
