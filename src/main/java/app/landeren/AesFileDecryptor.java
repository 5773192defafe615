package app.landeren;

/**
 * Rebuilds an encrypted library file of a program package. The encrypted content stays hidden:
 * nothing is decoded or written and the result is false, so only a package that ships the
 * library itself can be loaded.
 */
public abstract class AesFileDecryptor {
    public static boolean decryptToFile(String iv, String targetPath, byte[] encrypted) {
        return false;
    }
}
