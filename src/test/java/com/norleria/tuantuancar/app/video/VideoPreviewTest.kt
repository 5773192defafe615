/*
 * Follows a report's capacity video from the click handler into VideoActivity, then checks the
 * title, the playing state and the title bar sliding on taps. BackendRule signs in and serves the
 * report, and ScreenHost opens DetectionReportFragment with an order number. until waits for the
 * report to load before the click. Robolectric records the started activity instead of opening it,
 * so the test builds VideoActivity from that intent itself.
 */
package com.norleria.tuantuancar.app.video

import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.norleria.jetpackmvvm.widget.BaseTitleView
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.ui.fragment.query.DetectionReportFragment
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.orderBasicReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Video preview: a report's explainer video opens in the app's viewer and player; a tap on the video slides the title bar away and back. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aReportVideoPlaysInTheAppsPlayerAndATapTogglesTheTitle() {
        backend.signIn("13800000901")
        val screen = ScreenHost(R.id.detectionReportFragment, bundleOf("ordernumber" to orderBasicReport("LRW3E7EA1PC900001")))
        val report = screen.top<DetectionReportFragment>()
        // Waits until the report request has answered and the view model holds a report.
        screen.until { report.viewModel.report.value != null }

        // A new ImageView is passed as the clicked view.
        report.binding.clickHandler!!.playCapacityVideo(ImageView(screen.activity))
        val opened = shadowOf(screen.activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, opened.component!!.className)
        val video = Robolectric.buildActivity(VideoActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("电池包健康检测", video.findViewById<BaseTitleView>(R.id.title_view).titleView!!.text)
        val page = video.supportFragmentManager.fragments.single() as VideoPlayerFragment
        val player = page.requireView().findViewById<NorleriaVideoPlayer>(R.id.video_player)
        assertEquals(NorleriaVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)

        val slide = video.findViewById<android.view.View>(R.id.slideLayout)
        val surface = player.getChildAt(0)
        // A lone ACTION_UP with no preceding down, which the test expects the surface to treat as
        // a tap.
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // A negative translationY means the bar has moved up. The second tap must bring it back to
        // exactly 0.
        assertTrue(slide.translationY < 0)
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, slide.translationY)
    }
}
