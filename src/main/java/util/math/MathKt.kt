/*
 * Float extension forwarding to FloatRounding.roundFloatToInt, so a NaN receiver throws.
 */
package util.math

public fun Float.roundToInt(): Int = FloatRounding.roundFloatToInt(this)
