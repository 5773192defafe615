/*
 * Open base class with no members, which FloatRounding extends.
 */
package util.math

internal open class MathBase
