/*
 * Checks that DigestUtils' string and stream MD5 hex routines agree with the known digest and with
 * CryptoSupport.toHex of the byte digest.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** MD5 digests sign every request to the diagnostic cloud. */
public class DigestUtilsTest {
    @Test
    public void md5OfStringAndOfStreamAgree() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.md5HexOfString("abc", false));
        // The boolean selects uppercase hex; the digits are otherwise identical.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", DigestUtils.md5HexOfString("abc", true));
        byte[] big = new byte[600];
        // Values wrap through the byte cast, repeating 0..255 across the 600 bytes.
        for (int i = 0; i < big.length; i++) big[i] = (byte) i;
        assertEquals(CryptoSupport.toHex(DigestUtils.md5OfBytes(big)),
                DigestUtils.md5HexOfStream(new ByteArrayInputStream(big), false));
        assertNull(DigestUtils.md5HexOfString(null, false));
    }
}
