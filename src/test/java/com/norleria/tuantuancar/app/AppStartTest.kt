/*
 * Checks what App.onCreate sets up when Robolectric creates the application: three notification
 * channels, the CustomActivityOnCrash configuration, and an SDK start that waits for the privacy
 * terms. The second test resets SdkInitializer's private initialized flag by reflection so
 * onCreate can run again as in a fresh process. It resets the flag again in finally, so other
 * tests start from the same state.
 */
package com.norleria.tuantuancar.app

import android.app.NotificationManager
import android.content.Context
import app.sdk.SdkInitializer
import app.util2.KvStorage
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.jallalor.mds.sdk.party.JbtSdk
import com.norleria.tuantuancar.ui.activity.ErrorActivity
import com.norleria.tuantuancar.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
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
        // Sorted because getNotificationChannels returns the channels in no fixed order.
        assertEquals(listOf("10001", "10002", "10003"), notifications.notificationChannels.map { it.id }.sorted())

        val crashConfig = CustomActivityOnCrash.getConfig()
        assertEquals(WelcomeActivity::class.java, crashConfig.restartActivityClass)
        assertEquals(ErrorActivity::class.java, crashConfig.errorActivityClass)
        assertEquals(2000, crashConfig.minTimeBetweenCrashesMs)
    }

    /** App.onCreate starts the SDK through SdkInitializer (JbtSdk.init on this app) only once the privacy terms are agreed. */
    @Test
    fun theSdkStartsOnlyOnceThePrivacyTermsAreAgreed() {
        val app = RuntimeEnvironment.getApplication() as App
        val once = SdkInitializer::class.java.getDeclaredField("initialized").apply { isAccessible = true }
        try {
            once.setBoolean(null, false) // a new process: SdkInitializer runs once a process
            app.onCreate()
            // Before the terms are agreed, this onCreate has not handed the app to the SDK.
            assertNotSame(app, JbtSdk.getInstance().application)
            // Storing the agreement lets the next onCreate pass the check and start the SDK.
            KvStorage.setAgreed(true)
            app.onCreate()
            assertSame(app, JbtSdk.getInstance().application)
        } finally {
            once.setBoolean(null, false)
        }
    }
}
