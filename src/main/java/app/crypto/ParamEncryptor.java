/*
 * Encrypts UTF-8 text or raw bytes with AES/CBC/PKCS5Padding under a PBKDF2-derived key and
 * returns Base64 text or raw cipher bytes. The IV is checked and the key derived through
 * CryptoSupport before any cipher work. Every failure, including a bad IV, returns null, and
 * encrypt only forwards to encryptToBase64.
 */
package app.crypto;

import java.security.Key;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ParamEncryptor {

    public static String encryptToBase64(String params, String password, String salt, String iv, int iteration) {
        String cipher = null;
        try {
            // Any exception here, including one from a null params, is swallowed and leaves the
            // result null.
            byte[] cpb = encryptBytes(params.getBytes("utf-8"), password, salt, iv, iteration);
            if (cpb != null) {
                cipher = Base64Util.encode(cpb);
            }
        } catch (Exception e) {
        }
        return cipher;
    }

    public static byte[] encryptBytes(byte[] params, String password, String salt, String iv, int iteration) {
        // step 1 : create aes key by PBKDF2 algorithm
        if (!CryptoSupport.KeyDerivation.checkIvLength(iv)) return null;
        Key key = CryptoSupport.KeyDerivation.deriveAesKey(password, salt, iteration);
        if (key == null) return null;

        // step 2 : encrypt plain text with AES algorithm
        byte[] encrypted;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV string's default-charset bytes are used as they are, so DataDecryptor needs
            // the identical IV string to recover the text.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"), new IvParameterSpec(iv.getBytes()));
            encrypted = cipher.doFinal(params);
        } catch (Exception e) {
            CryptoSupport.logger.log(Level.WARNING, String.format("Encrypting plaintext with AES algorithm error : %s", e.getMessage()), e);
            encrypted = null;
        }

        return encrypted;
    }


    public static String encrypt(String params, String password, String salt, String iv, int iteration) {
        return encryptToBase64(params, password, salt, iv, iteration);
    }
}
