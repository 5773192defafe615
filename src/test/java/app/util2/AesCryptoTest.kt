/*
 * Round-trips a user ID through AesCrypto: buildDownloadUrl puts an encoded form of it after
 * #/download/, and decryptOrOriginal, given that part URL-decoded, yields the ID again.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class AesCryptoTest {

    @Test
    fun theReferralLinkCarriesTheUserIdThatLoginDecrypts() {
        val url = AesCrypto.buildDownloadUrl("42")
        val param = URLDecoder.decode(url.substringAfter("#/download/"), "UTF-8")

        assertEquals("42", AesCrypto.decryptOrOriginal(param))
        // 未加密的 usrid 原样使用
        assertEquals("42", AesCrypto.decryptOrOriginal("42"))
    }
}
