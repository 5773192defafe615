/*
 * Rounds a Float half up via Math.round, so 2.5f gives 3 and -2.5f gives -2; NaN throws
 * IllegalArgumentException.
 */
package util.math

internal open class FloatRounding internal constructor() : MathBase() {

    companion object {
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return java.lang.Math.round(value)
        }
    }
}
