/*
 * Checks that connectivity broadcasts update NetworkStateManager and that, while offline,
 * apiService is answered only from its HTTP cache. The test signs in through BackendRule and
 * fetches the car brands online so they get cached. It then reports no network: the brands come
 * back unchanged from the cache, while the mixed brands, never fetched, fail. The online state is
 * restored in finally so the rest of the process sees a connected network again.
 */
package com.norleria.jetpackmvvm.network.manager

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.google.gson.Gson
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.viewmodel.BackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The app hears the system's connectivity broadcasts: offline, its requests are answered from the HTTP cache alone. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(ConnectivityManager::class.java)

    /** The system sends the state when the receiver registers (sticky) and again at each change. */
    @Suppress("DEPRECATION")
    private fun networkIs(info: NetworkInfo?) {
        // The reported network is set before the broadcast so receivers that read the active
        // network see the new state. Idling the main looper then delivers the broadcast.
        shadowOf(manager).setActiveNetworkInfo(info)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun offlineTheBrandsComeFromTheCacheAndWhatWasNeverFetchedFails() {
        backend.signIn("13800000120")
        val id = appViewModel.userId
        val token = appViewModel.accessToken
        // The connected NetworkInfo the shadow starts with, kept so it can be restored afterwards.
        @Suppress("DEPRECATION")
        val online = manager.activeNetworkInfo
        networkIs(online)
        // Compared as JSON text, so the check does not depend on how the data types define equals.
        val brands = Gson().toJson(runBlocking { apiService.getCarBrands(id, token) }.data)

        networkIs(null)
        try {
            assertEquals(false, NetworkStateManager.instance.stateLiveData.value!!.isSuccess)
            assertEquals(brands, Gson().toJson(runBlocking { apiService.getCarBrands(id, token) }.data))
            val offline = assertThrows(HttpException::class.java) { runBlocking { apiService.getMixedBrands(id, token) } }
            assertEquals(504, offline.code()) // only-if-cached, and nothing is
        } finally {
            networkIs(online)
        }
        assertEquals(true, NetworkStateManager.instance.stateLiveData.value!!.isSuccess)
        runBlocking { apiService.getMixedBrands(id, token) }
    }
}
