package date

import androidx.annotation.CheckResult
import com.afollestad.date.a_2
import java.util.Calendar

/**
 * Builds a snapshot from the calendar's date fields only; time of day is dropped.
 */
@CheckResult fun Calendar.snapshot(): DateSnapshot {

  // reads month, day of month and year from the calendar
  return DateSnapshot(
      month = a_2.d(this),
      day = a_2.b(this),
      year = a_2.f(this)
  )
}
