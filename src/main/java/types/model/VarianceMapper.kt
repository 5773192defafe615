/*
 * Maps each Variance constant onto its TypeVariance counterpart; Java callers see it as a static
 * method on VarianceMapper.
 */
@file:JvmName("VarianceMapper")

package types.model

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

fun Variance.toTypeVariance(): TypeVariance {
    return when (this) {
        Variance.INVARIANT -> TypeVariance.INV
        Variance.IN_VARIANCE -> TypeVariance.IN
        Variance.OUT_VARIANCE -> TypeVariance.OUT
    }
}
