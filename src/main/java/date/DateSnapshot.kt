/*
 * Holds a calendar date as month, day and year, with month in Calendar's zero-based form as read
 * by Calendar.snapshot. toCalendar writes the fields back into a fresh Calendar, and compareTo
 * orders snapshots by year, then month, then day.
 */
package date

import androidx.annotation.CheckResult
import java.util.Calendar
import java.util.Locale

data class DateSnapshot(
  val month: Int,
  val day: Int,
  val year: Int
) {
  /**
   * Only the date fields are set, so the time of day stays at the moment getInstance was called.
   */
  @CheckResult fun toCalendar(): Calendar {
    val calendar = Calendar.getInstance(Locale.getDefault())
    // writes year, month and day of month into the calendar
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    return calendar
  }

  /**
   * Returns only -1, 0 or 1. For example, (year 5, month 2, day 9) against (year 5, month 3, day
   * 1) gives -1 from the month check.
   */
  operator fun compareTo(other: DateSnapshot): Int {
    if (this.month == other.month && this.year == other.year && this.day == other.day) {
      return 0
    } else if (this.year < other.year) {
      return -1
    } else if ((this.year == other.year) && (this.month < other.month)) {
      return -1
    } else if ((this.year == other.year) && (this.month == other.month) && (this.day < other.day)) {
      return -1
    }
    return 1
  }
}
