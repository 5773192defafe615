package app.landeren;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import config.AppConfig;

/**
 * Encrypted program files and the authorisation of a vehicle data package.
 * The program texts are stored AES/CBC/PKCS5Padding encrypted with AppConfig.encryptionKey (a package with
 * the debug marker, see DebugFileChecker, holds them plain).
 * checkAuthentication gives 0 when the package holds a valid authorisation file, written by
 * EncryptedMapWriter with the secret the cloud issued for it, and 1 otherwise.
 */
public abstract class AuthCrypto {

    /** The files of a package that are stored encrypted: the program texts. */
    public static boolean isAllowedFile(String path) {
        if (path == null) {
            return false;
        }
        String name = path.toLowerCase();
        return name.endsWith(".xml") || name.endsWith(".txt");
    }

    /** The plain text of an encrypted program file, or null when it can't be decrypted. */
    public static String decryptAesBytes(byte[] data, String iv) {
        byte[] plain = decryptBytes(data, iv);
        return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
    }

    static byte[] decryptBytes(byte[] data, String iv) {
        if (data == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AppConfig.encryptionKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    public static int checkAuthentication(String packageDir) {
        if (packageDir == null) {
            return 1;
        }
        List<String> lines = MapConfig.readTabFileLines(new File(packageDir, "Car_Type_Num.txt"));
        Map<String, String> auth = EncryptedMapWriter.readEncryptedMap(packageDir);
        if (lines.isEmpty() || auth == null || auth.get("auto") == null) {
            return 1;
        }
        String[] fields = lines.get(0).split(",");
        if (fields.length < 3) {
            return 1;
        }
        String auto = auth.get("auto");
        return auto.startsWith(fields[2] + ",") && auto.length() > fields[2].length() + 1 ? 0 : 1;
    }
}
