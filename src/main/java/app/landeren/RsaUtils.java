package app.landeren;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of values sent to the diagnostic server (RSA/ECB/PKCS1Padding, Base64 result)
 * with the server's public key (Base64 X.509) set in publicKey; without a key it throws, and the
 * caller sends the value as it is.
 */
public abstract class RsaUtils {
    public static String publicKey;

    public static String encrypt(String text) throws Exception {
        if (publicKey == null || publicKey.isEmpty()) {
            throw new IllegalStateException("no RSA public key set");
        }
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
