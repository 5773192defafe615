/*
 * Round-trip test of ParamEncryptor.encrypt and DataDecryptor.decrypt, which share a password, a
 * salt, a 16-character IV string and an integer argument.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request parameters are encrypted to Base64 with a password, salt and IV (EncryptInterceptor)
 * and read back by DataDecryptor with the same inputs.
 */
@RunWith(RobolectricTestRunner.class)
public class ParamCryptoTest {

    @Test
    public void encryptedParamsDecryptOnlyWithTheSameInputs() {
        String params = "{\"method\":\"ds.resource.query\",\"vin\":\"LSVAA4182C2184841\"}";
        // The same salt, IV and integer go to every call below; only the password changes, at the
        // second decrypt.
        String cipher = ParamEncryptor.encrypt(params, "pass", "salt", "0123456789abcdef", 20202);
        assertNotEquals(params, cipher);
        assertEquals(params, DataDecryptor.decrypt(cipher, "pass", "salt", "0123456789abcdef", 20202));
        // A different password makes decrypt return null rather than throw or return other text.
        assertNull(DataDecryptor.decrypt(cipher, "other", "salt", "0123456789abcdef", 20202));
        // Text that is not valid Base64 also gives null.
        assertNull(DataDecryptor.decrypt("not base64 !", "pass", "salt", "0123456789abcdef", 20202));
    }
}
