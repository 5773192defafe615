/*
 * Checks that PictureSelector starts PictureSelectActivity for a result, with the request code and
 * crop settings it was given. These are read back from Robolectric's record of the started intent.
 */
package media.picker

import android.app.Activity
import com.wildma.pictureselector.PictureSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureSelectorTest {

    @Test
    fun selectingWithCropOpensThePickerWithTheCropSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        PictureSelector.create(activity, 21).startSelectWithCrop(true, 600, 400, 3, 2)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(21, started.requestCode)
        assertEquals(PictureSelectActivity::class.java.name, started.intent.component?.className)
        assertEquals(true, started.intent.getBooleanExtra("enable_crop", false))
        // The four numbers land in crop_width, crop_Height, ratio_Width and ratio_Height, in that
        // order. The keys are case-sensitive, and a missing one would read as 0.
        assertEquals(listOf(600, 400, 3, 2), listOf("crop_width", "crop_Height", "ratio_Width", "ratio_Height").map { started.intent.getIntExtra(it, 0) })
    }
}
