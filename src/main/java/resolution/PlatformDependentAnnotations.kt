/*
 * Annotation name that `PlatformDependentExcludingFilter` checks to reject functions.
 */
package resolution

import kotlin.reflect.jvm.internal.impl.name.FqName

val platformDependentFqName = FqName("kotlin.internal.PlatformDependent")
