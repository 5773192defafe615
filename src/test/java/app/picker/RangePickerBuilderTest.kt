/*
 * Builds a RangePickerBuilder dialog on a Robolectric activity, presses its positive button and
 * reads the Date the callback receives, checking that a preset date outside the range is moved
 * back inside it.
 */
package app.picker

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RangePickerBuilderTest {

    @Test
    fun aMonthPickerOffersOnlyMonthsWithinItsRange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val start = Calendar.getInstance().apply { set(2020, 0, 1) }
        // Calendar months count from 0, so the range runs from January 2020 to June 2024.
        val end = Calendar.getInstance().apply { set(2024, 5, 30) }
        var chosen: Date? = null

        RangePickerBuilder(activity) { date, _ -> chosen = date }
            .setTypes(booleanArrayOf(true, true, false, false, false, false))
            .setRange(start, end)
            .setDate(Calendar.getInstance().apply { set(2030, 0, 1) })
            .build()
            .show()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's posted work reach the callback before chosen is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2024-06", SimpleDateFormat("yyyy-MM", Locale.US).format(chosen!!))
    }
}
