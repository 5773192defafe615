package app.util2

import com.norleria.jetpackmvvm.model.UserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KvStorageTest {

    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun privacyAgreementIsKeptOnceGiven() {
        assertFalse(KvStorage.isAgreed())
        KvStorage.setAgreed(true)
        assertTrue(KvStorage.isAgreed())
    }

    @Test
    fun theSavedUserIsReadBackUntilLoggedOut() {
        assertFalse(KvStorage.isLoggedIn())
        KvStorage.saveUserInfo(
            UserInfo("t0k3n", "", "", "", 42, "13800000000", "张三", 0, 1, 0, "", "0", "0", "0")
        )
        assertTrue(KvStorage.isLoggedIn())
        assertEquals("13800000000", KvStorage.getUserInfo()?.mobile)

        KvStorage.saveUserInfo(null)
        assertNull(KvStorage.getUserInfo())
        assertFalse(KvStorage.isLoggedIn())
    }
}
