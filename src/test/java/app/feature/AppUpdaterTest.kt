/*
 * Drives the in-app update through both of its outcomes. In the first, a version published by the
 * backend rule is fetched through MainViewModel into the shared appViewModel, and its download
 * address is handed to AppUpdater until an install intent is started. In the second, an address
 * with nothing listening leads to a failure toast. Both runs poll in real time while idling the
 * main looper, because the download reports back through work posted to the main thread.
 */
package app.feature

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.viewmodel.BackendRule
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theAnnouncedVersionIsDownloadedInTheBackgroundThenOfferedForInstall() {
        backend.signIn("13800000140")
        backend.server.publishVersion(2, "1.1", "修复问题", 0)
        MainViewModel().getApp() // as the main screen asks; its "下载更新" hands the announced address to AppUpdater
        // await waits until appInfo carries version_code 2, the version just published, so the
        // address used is the announced one and not any earlier value.
        val url = appViewModel.appInfo.await { it?.version_code == 2 }!!.download_url
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Utils.init(activity.application) // as utilcode's provider does when the process starts
        AppUpdater.getInstance().startUpdate(activity, url, false)

        var install: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Each round sleeps 20 ms so the background download can progress, then drains the main
        // looper so its posted work runs, and checks whether an activity was started; the loop
        // stops after 10 s of real time.
        while (install == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            install = shadowOf(activity.application).nextStartedActivity
        }
        assertNotNull("no install prompt within 10 s", install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install intent points at a file named show.apk, the same file whose bytes are
        // compared with the server's below.
        assertEquals("show.apk", install.data!!.lastPathSegment)
        // no external storage here: the APK goes to the cache directory
        assertEquals(URL(url).readBytes().toList(), File(activity.cacheDir, "show.apk").readBytes().toList())
    }

    @Test
    fun aDownloadThatCannotReachTheServerIsReportedAndItsDialogClosed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppUpdater.getInstance().startUpdate(activity, "http://127.0.0.1:1/show.apk", true) // nothing listens there

        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends at the first toast of any kind, so the assertion below checks that this
        // first toast is the download-failure text.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("无法下载安装文件，请检查SD卡是否挂载", ShadowToast.getTextOfLatestToast())
        // No fragment is left under the tag "111" once the failure is reported, which is how the
        // test sees the download dialog closed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("111"))
    }
}
