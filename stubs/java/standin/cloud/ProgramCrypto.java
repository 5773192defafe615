package standin.cloud;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import config.AppConfig;

/**
 * Stand-in for the vendor's packaging of diagnostic programs (part of the cloud stand-in, see Packages): a
 * program file stored AES/CBC/PKCS5Padding encrypted with the SDK's AppConfig.encryptionKey and encryptionIv,
 * the form app.landeren.AuthCrypto and AesFileDecryptor read.
 */
public final class ProgramCrypto {

    private ProgramCrypto() {
    }

    public static byte[] encrypt(byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppConfig.encryptionKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AppConfig.encryptionIv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
