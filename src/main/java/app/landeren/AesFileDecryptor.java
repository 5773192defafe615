package app.landeren;

import java.io.FileOutputStream;

/**
 * Rebuilds an encrypted library file of a program package: the bytes decrypted as AuthCrypto decrypts
 * the program texts, written to the target path.
 */
public abstract class AesFileDecryptor {
    public static boolean decryptToFile(String iv, String targetPath, byte[] encrypted) {
        byte[] plain = AuthCrypto.decryptBytes(encrypted, iv);
        if (plain == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            out.write(plain);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
