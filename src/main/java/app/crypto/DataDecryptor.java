/*
 * Turns Base64 text back into UTF-8 plaintext: the text is decoded, a key is derived from
 * password, salt and iteration count through CryptoSupport, and the bytes are decrypted with
 * AES/CBC/PKCS5Padding under the given IV. Every failing step yields null instead of an exception,
 * so callers must null-check the result. The two decrypt overloads only delegate to the byte and
 * Base64 paths.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DataDecryptor {

    public static String decryptFromBase64(String params, String password, String salt, String iv, int iteration) {
        String cipher = null;
        byte[] cpb = null;
        try {
            cpb = Base64Util.decode(params);
        } catch (Exception e) {
            CryptoSupport.logger.log(Level.WARNING, String.format("Could not decode base64 ciphertext : %s", params), e);
        }
        // A decode failure was logged above and leaves cpb null, so decryption is skipped and null
        // is returned.
        if (cpb != null) {
            byte[] b = decryptBytes(cpb, password, salt, iv, iteration);
            if (b != null) {
                try {
                    cipher = new String(b, "utf-8");
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }
        return cipher;
    }

    /**
     * The IV is checked before the costly key derivation, so a bad IV returns null at once.
     */
    public static byte[] decryptBytes(byte[] params, String password, String salt, String iv, int iteration) {
        // step 1 : create aes key by PBKDF2 algorithm
        if (!CryptoSupport.KeyDerivation.checkIvLength(iv)) return null;
        Key key = CryptoSupport.KeyDerivation.deriveAesKey(password, salt, iteration);
        if (key == null) return null;

        // step 2 : decrypt cipher text with AES algorithm
        byte[] plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Decryption only succeeds with the same password, salt, iteration count and IV string
            // that ParamEncryptor used; otherwise doFinal throws, which is logged and returns
            // null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"), new IvParameterSpec(iv.getBytes()));
            plain = cipher.doFinal(params);
        } catch (Exception e) {
            CryptoSupport.logger.log(Level.WARNING, String.format("Decrypting ciphertext with AES algorithm error : %s", e.getMessage()), e);
            plain = null;
        }

        return plain;
    }


    public static byte[] decrypt(byte[] params, String password, String salt, String iv, int iteration) {
        return decryptBytes(params, password, salt, iv, iteration);
    }

    public static String decrypt(String params, String password, String salt, String iv, int iteration) {
        return decryptFromBase64(params, password, salt, iv, iteration);
    }
}
