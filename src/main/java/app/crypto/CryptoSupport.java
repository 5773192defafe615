/*
 * Shared helpers for the AES and MD5 classes in this package: a lowercase hex formatter, PBKDF2
 * key derivation and an IV length check. Each reports failure through one package-wide logger and
 * a false or null result instead of throwing.
 */
package app.crypto;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class CryptoSupport {

    protected static final Logger logger = Logger.getLogger(CryptoSupport.class.getSimpleName());

    public static String toHex(byte[] bs) {
        //这两行输出位十六进制的
        StringBuffer stringBuffer = new StringBuffer();
        for (byte aByte : bs) {
            // Each byte is masked to 0..255 and written as two lowercase hex digits; when the high
            // nibble is zero the value is below 16, so a leading "0" is added, e.g. 0x0A becomes
            // "0a" rather than "a".
            int v = aByte & 0xFF;
            if (v>>4 == 0) {
                stringBuffer.append("0");
                stringBuffer.append(Integer.toHexString(v));
            } else {
                stringBuffer.append(Integer.toHexString(v));
            }
        }
        return stringBuffer.toString();
    }

    protected abstract static class KeyDerivation {

        /**
         * Derives a 128-bit (16*8) key with PBKDF2-HMAC-SHA1 from the seed chars, the salt's
         * default-charset bytes and the iteration count; any failure is logged and yields null,
         * which callers check before using the key.
         */
        public static SecretKey deriveAesKey(String seed, String salt, int iteration) {
            SecretKey key;
            try {
                PBEKeySpec keySpec = new PBEKeySpec(seed.toCharArray(), salt.getBytes(), iteration, 16 * 8);
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                key = factory.generateSecret(keySpec);
            } catch (Exception e) {
                logger.log(Level.WARNING, String.format("Creating AES key with PBKDF2 algorithm error : %s", e.getMessage()), e);
                key = null;
            }
            return key;
        }

        public static boolean checkIvLength(String iv) {
            boolean valid;
            // Passes when the IV's default-charset byte count is a multiple of 16, e.g. 16 passes
            // and 15 fails with a logged warning.
            if (iv.getBytes().length % 16 != 0) {
                valid = false;
                logger.warning(String.format("IV must be 16 bytes long : %s", iv));
            } else {
                valid = true;
            }
            return valid;
        }
    }

}
