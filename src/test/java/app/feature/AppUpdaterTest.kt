package app.feature

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {

    private val apk = ByteArray(300_000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/show.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theNewVersionIsDownloadedInTheBackgroundThenOfferedForInstall() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Utils.init(activity.application) // as utilcode's provider does when the process starts
        AppUpdater.getInstance().startUpdate(activity, "http://127.0.0.1:${server.address.port}/show.apk", false)

        var install: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (install == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            install = shadowOf(activity.application).nextStartedActivity
        }
        assertNotNull("no install prompt within 10 s", install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("show.apk", install.data!!.lastPathSegment)
        // no external storage here: the APK goes to the cache directory
        assertEquals(apk.toList(), File(activity.cacheDir, "show.apk").readBytes().toList())
    }
}
