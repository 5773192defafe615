package date

import androidx.annotation.CheckResult
import java.util.Calendar

/**
 * Builds a snapshot from the calendar's date fields only; time of day is dropped.
 */
@CheckResult fun Calendar.snapshot(): DateSnapshot {

  // reads month, day of month and year from the calendar (date-picker's Calendar accessors are
  // internal to that library, so the fields are read directly)
  return DateSnapshot(
      month = get(Calendar.MONTH),
      day = get(Calendar.DAY_OF_MONTH),
      year = get(Calendar.YEAR)
  )
}
