/*
 * Declares the queries a type checker makes on types it sees only through marker interfaces:
 * narrow a KotlinTypeMarker to a simple or flexible form, take its type constructor, then read
 * parameters, supertypes, arguments and projections. Most queries are member extensions, so they
 * resolve only where a TypeSystemContext is the dispatch receiver, such as inside with(context).
 * Every member is abstract, so null, index and failure behaviour lies with the implementation;
 * variance, capture status and supertype policy reuse kotlin-reflect internal types.
 */
package types.model

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Queries to the type system over the marker types.
 */
interface TypeSystemContext : TypeEqualityChecker {

    fun TypeConstructorMarker.isDenotable(): Boolean

    /**
     * getParameters, parametersCount and getParameter give list and indexed access on the same
     * constructor; what an out-of-range index does is left to the implementation.
     */
    fun TypeConstructorMarker.getParameters(): List<TypeParameterMarker>

    fun TypeConstructorMarker.parametersCount(): Int

    fun TypeConstructorMarker.getParameter(index: Int): TypeParameterMarker

    /**
     * Nullable result, so callers must handle a constructor that yields no TypeParameterMarker.
     */
    fun TypeConstructorMarker.getTypeParameterClassifier(): TypeParameterMarker?

    fun TypeConstructorMarker.supertypes(): Collection<KotlinTypeMarker>

    fun SimpleTypeMarker.isStubType(): Boolean

    fun TypeConstructorMarker.isInlineClass(): Boolean

    fun TypeConstructorMarker.isIntersection(): Boolean

    fun TypeConstructorMarker.isClassTypeConstructor(): Boolean

    fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean

    fun TypeConstructorMarker.isAnyConstructor(): Boolean

    fun TypeConstructorMarker.isNothingConstructor(): Boolean

    /**
     * Takes two constructors directly, unlike the inherited areEqualTypeConstructors, which
     * compares two SimpleTypeMarker values.
     */
    fun isEqualTypeConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    /**
     * Overloaded with TypeProjectionMarker.getVariance below; the receiver type picks which one
     * runs, and both return TypeVariance.
     */
    fun TypeParameterMarker.getVariance(): TypeVariance

    fun TypeParameterMarker.getUpperBounds(): List<KotlinTypeMarker>

    fun TypeParameterMarker.hasRecursiveBounds(selfConstructor: TypeConstructorMarker?): Boolean

    /**
     * May return null; originalType goes back from a FlexibleTypeMarker to a SimpleTypeMarker.
     */
    fun SimpleTypeMarker.asFlexibleType(): FlexibleTypeMarker?

    fun FlexibleTypeMarker.originalType(): SimpleTypeMarker

    /**
     * Starts the descriptor chain: asTypeDescriptor and asTypeParameterDescriptor may each return
     * null, while upperBound and lowerBound return a non-null SimpleTypeMarker.
     */
    fun KotlinTypeMarker.asTypeDescriptor(): TypeDescriptorMarker?

    fun TypeDescriptorMarker.upperBound(): SimpleTypeMarker

    fun TypeDescriptorMarker.lowerBound(): SimpleTypeMarker

    fun TypeDescriptorMarker.asTypeParameterDescriptor(): TypeParameterDescriptor?

    fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

    fun SimpleTypeMarker.typeConstructor(): TypeConstructorMarker

    fun KotlinTypeMarker.getConstructor(): TypeConstructorMarker

    fun KotlinTypeMarker.isCapturedType(): Boolean

    fun TypeCaptureMarker.isProjectionNotNull(): Boolean

    fun TypeCaptureMarker.isOldCapturedType(): Boolean

    fun TypeCaptureMarker.capturedTypeConstructor(): CapturedTypeConstructorMarker

    fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker

    fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleTypeMarker

    fun SimpleTypeMarker.isTypeVariable(): Boolean

    /**
     * The Boolean selects the nullability; this variant keeps the SimpleTypeMarker type, while
     * makeNullableAsSpecified works on any KotlinTypeMarker.
     */
    fun SimpleTypeMarker.withNullability(nullability: Boolean): SimpleTypeMarker

    fun KotlinTypeMarker.makeNullableAsSpecified(nullable: Boolean): KotlinTypeMarker

    fun SimpleTypeMarker.isMarkedNullable(): Boolean

    fun SimpleTypeMarker.isDefinitelyNotNull(): Boolean

    fun SimpleTypeMarker.makeDefinitelyNotNull(): SimpleTypeMarker

    fun KotlinTypeMarker.makeDefinitelyNotNullOrNotNull(): KotlinTypeMarker

    fun SimpleTypeMarker.isUnderlyingPrimitive(): Boolean

    fun SimpleTypeMarker.isPrimitiveType(): Boolean

    fun SimpleTypeMarker.isSingleClassifierType(): Boolean

    fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>

    /**
     * A null result and an empty list are different values, so callers must handle both.
     */
    fun SimpleTypeMarker.fastCorrespondingSupertypes(constructor: TypeConstructorMarker): List<SimpleTypeMarker>?

    fun KotlinTypeMarker.isNullableNothing(): Boolean

    fun KotlinTypeMarker.isNullableAny(): Boolean

    fun KotlinTypeMarker.isExtensionFunction(): Boolean

    fun KotlinTypeMarker.isNothing(): Boolean

    fun KotlinTypeMarker.isError(): Boolean

    fun KotlinTypeMarker.isDynamic(): Boolean

    fun KotlinTypeMarker.isFlexible(): Boolean

    fun KotlinTypeMarker.hasFlexibleNullability(): Boolean

    fun KotlinTypeMarker.isUninferredParameter(): Boolean

    fun SimpleTypeMarker.asCapturedType(): TypeCaptureMarker?

    fun TypeCaptureMarker.getCaptureStatus(): CaptureStatus

    fun TypeCaptureMarker.getLowerType(): KotlinTypeMarker?

    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?

    fun KotlinTypeMarker.getArguments(): List<TypeProjectionMarker>

    fun KotlinTypeMarker.getArgumentsCount(): Int

    fun KotlinTypeMarker.getArgument(index: Int): TypeProjectionMarker

    /**
     * The only nullable indexed accessor here, and only on SimpleTypeMarker; getArgument above
     * returns a non-null projection.
     */
    fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeProjectionMarker?

    fun KotlinTypeMarker.asTypeProjection(): TypeProjectionMarker

    fun TypeProjectionMarker.isStarProjection(): Boolean

    fun TypeProjectionMarker.getVariance(): TypeVariance

    fun TypeProjectionMarker.getType(): KotlinTypeMarker

    fun CapturedTypeConstructorMarker.getProjection(): TypeProjectionMarker

    fun TypeArgumentRef.getOriginalTypeParameter(): TypeParameterMarker?

    fun KotlinTypeMarker.isRawType(): Boolean

    fun findCommonIntersectionType(types: List<KotlinTypeMarker>): KotlinTypeMarker

    fun SimpleTypeMarker.asArgumentList(): TypeArgumentListMarker

    fun TypeArgumentListMarker.size(): Int

    /**
     * Named get but not declared operator, so bracket indexing does not compile; call .get(index)
     * inside the context.
     */
    fun TypeArgumentListMarker.get(index: Int): TypeProjectionMarker

    /**
     * Chooses a TypeCheckerState.SupertypesPolicy policy for the given simple type.
     */
    fun substitutionSupertypePolicy(type: SimpleTypeMarker): TypeCheckerState.SupertypesPolicy


}
