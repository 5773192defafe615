package com.norleria.tuantuancar.app

import android.app.NotificationManager
import android.content.Context
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.norleria.tuantuancar.ui.activity.ErrorActivity
import com.norleria.tuantuancar.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host creates App from the manifest: its notification channels and the crash screen configuration are in place.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsWithItsChannelsAndCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(listOf("10001", "10002", "10003"), notifications.notificationChannels.map { it.id }.sorted())

        val crashConfig = CustomActivityOnCrash.getConfig()
        assertEquals(WelcomeActivity::class.java, crashConfig.restartActivityClass)
        assertEquals(ErrorActivity::class.java, crashConfig.errorActivityClass)
        assertEquals(2000, crashConfig.minTimeBetweenCrashesMs)
    }
}
