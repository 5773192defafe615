package com.norleria.tuantuancar.app

import android.app.NotificationManager
import android.content.Context
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.norleria.tuantuancar.ui.activity.ErrorActivity
import com.norleria.tuantuancar.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host creates App from the manifest: its notification channels, the app-wide view models and the crash screen
 * configuration are in place.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsWithItsChannelsViewModelsAndCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(App.instance, app)

        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(listOf("10001", "10002", "10003"), notifications.notificationChannels.map { it.id }.sorted())

        // one app-wide message holder under both accessors; the session state in BaseApp
        assertSame(eventViewModel, appViewModel())
        assertSame(App.eventViewModelInstance, appViewModel)
        assertNotNull(App.instance.appViewModel.userInfo)

        val crashConfig = CustomActivityOnCrash.getConfig()
        assertEquals(WelcomeActivity::class.java, crashConfig.restartActivityClass)
        assertEquals(ErrorActivity::class.java, crashConfig.errorActivityClass)
        assertEquals(2000, crashConfig.minTimeBetweenCrashesMs)
    }
}
