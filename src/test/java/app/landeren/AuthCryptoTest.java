/*
 * Exercises both roles of AuthCrypto with files in a temporary folder. checkAuthentication returns
 * 1 for every refused package directory. AES/CBC/PKCS5 ciphertext built here with the AppConfig
 * key and IV is turned back into text by decryptAesBytes and into a file by
 * AesFileDecryptor.decryptToFile. Inputs that are not whole or valid ciphertext yield null or
 * false.
 */
package app.landeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import config.AppConfig;

/**
 * Program texts are read back from their encrypted form; a vehicle data package is refused unless it carries the authorisation file written at download.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthCryptoTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aPackageWithoutAValidAuthorisationIsRefused() throws Exception {
        File pkg = dir.getRoot();
        Files.write(new File(pkg, "Car_Type_Num.txt").toPath(), "V1,2,CODE9\n".getBytes(StandardCharsets.UTF_8));
        // Only the car-type file exists, with no authorisation file beside it, so the check
        // returns 1.
        assertEquals(1, AuthCrypto.checkAuthentication(pkg.getPath()));

        // an authorisation file edited by hand fails its signature
        Files.write(new File(pkg, EncryptedMapWriter.AUTH_FILE).toPath(), "auto=Q09ERTksMQ==\nsign=AAAA\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, AuthCrypto.checkAuthentication(pkg.getPath()));
        // A null path is refused with the same 1 instead of an exception.
        assertEquals(1, AuthCrypto.checkAuthentication(null));
    }

    @Test
    public void anEncryptedProgramTextIsReadBackAndAPlainOneIsNot() throws Exception {
        String text = "<Main><menu id=\"BMS\">电池包</menu></Main>";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key and IV strings are turned into bytes as UTF-8, so their byte lengths set the AES
        // key size and must give the 16-byte IV that CBC needs.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppConfig.encryptionKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppConfig.encryptionIv.getBytes(StandardCharsets.UTF_8)));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, AuthCrypto.decryptAesBytes(encrypted, AppConfig.encryptionIv));

        File lib = dir.newFile("libprotocol.so");
        // The plaintext is written to the path of the empty file newFile made, and true comes
        // back.
        assertEquals(true, AesFileDecryptor.decryptToFile(AppConfig.encryptionIv, lib.getPath(), encrypted));
        assertEquals(text, new String(Files.readAllBytes(lib.toPath()), StandardCharsets.UTF_8));

        // a file that was never encrypted, or a cut one, can't be read
        assertNull(AuthCrypto.decryptAesBytes(text.getBytes(StandardCharsets.UTF_8), AppConfig.encryptionIv));
        // The first 16 bytes decrypt to the plaintext's first block, <Main><menu id=", which ends
        // in a quote character instead of valid PKCS5 padding, so nothing comes back; the
        // unencrypted text just above is 44 UTF-8 bytes, not a whole number of 16-byte blocks.
        assertNull(AuthCrypto.decryptAesBytes(java.util.Arrays.copyOf(encrypted, 16), AppConfig.encryptionIv));
        // decryptToFile reports false for five bytes, which cannot make even one 16-byte AES
        // block.
        assertEquals(false, AesFileDecryptor.decryptToFile(AppConfig.encryptionIv, lib.getPath(), new byte[5]));
    }
}
