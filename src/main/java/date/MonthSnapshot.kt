/*
 * Pairs a month with a year as a value that compares by both fields.
 */
package date

data class MonthSnapshot(val month: Int, val year: Int)
