/*
 * MD5 hashing of streams, byte arrays and UTF-8 strings, returned as raw bytes or as hex text
 * through CryptoSupport.toHex. The hex is lowercase unless the change flag asks for uppercase.
 * Each hashing method catches failures and returns null, and the later aliases and overloads only
 * forward to the md5 methods.
 */
package app.crypto;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.logging.Level;

public abstract class DigestUtils {

    public static String md5HexOfStream(InputStream is, boolean change) {
        byte[] digestOfStream = md5OfStream(is);
        return (digestOfStream != null) ? formatHex(digestOfStream, change) : null;
    }

    public static String md5HexOfString(String value, boolean change) {
        String str = null;
        try {
            // The string is hashed as UTF-8 bytes, so the result does not depend on the platform
            // charset; a null value throws inside the try and the method returns null.
            byte[] digestOfBytes = md5OfBytes(value.getBytes("utf-8"));
            if (digestOfBytes != null) {
                str = formatHex(digestOfBytes, change);
            }
        } catch (Exception ignored) {
        }
        return str;
    }

    private static String formatHex(byte[] bits, boolean change) {
        String str = CryptoSupport.toHex(bits);
        // change=true uppercases the hex, e.g. "0a1b" becomes "0A1B".
        if (change) {
            str = str.toUpperCase();
        }
        return str;
    }

    public static byte[] md5OfStream(InputStream is) {
        byte[] digest;
        try {
            MessageDigest md5 = MessageDigest.getInstance("md5");
            byte[] bytes = new byte[256];
            int read;
            // Reads in 256-byte chunks until read returns -1 and hashes only the first read bytes
            // of each chunk, because a short read leaves stale bytes from the previous chunk in
            // the buffer. The stream is not closed here.
            while ((read = is.read(bytes)) != -1) {
                byte[] realBuff = new byte[read];
                System.arraycopy(bytes, 0, realBuff, 0, read);
                md5.update(realBuff);
            }
            digest = md5.digest();
        } catch (Exception e) {
            CryptoSupport.logger.log(Level.WARNING, String.format("Encrypting plaintext with MD5 algorithm error : %s", e.getMessage()), e);
            digest = null;
        }
        return digest;
    }

    public static byte[] md5OfBytes(byte[] bits) {
        byte[] digest;
        try {
            MessageDigest md5 = MessageDigest.getInstance("md5");
            // The whole array is hashed in one call; null bits throw, which is logged and returns
            // null.
            digest = md5.digest(bits);
        } catch (Exception e) {
            CryptoSupport.logger.log(Level.WARNING, String.format("Encrypting plaintext with MD5 algorithm error : %s", e.getMessage()), e);
            digest = null;
        }
        return digest;
    }


    // Names the SDK calls these digests by (crypto.DigestUtils, HashUtils callers)

    public static String digest(String value, boolean change) {
        return md5HexOfString(value, change);
    }

    public static String digestHex(String value, boolean change) {
        return md5HexOfString(value, change);
    }

    public static String hash(String value, boolean change) {
        return md5HexOfString(value, change);
    }

    public static String buildSalt(String value, boolean change) {
        return md5HexOfString(value, change);
    }

    public static String digestStream(InputStream is, boolean change) {
        return md5HexOfStream(is, change);
    }

    public static byte[] digest(InputStream is) {
        return md5OfStream(is);
    }

    public static byte[] digest(byte[] bits) {
        return md5OfBytes(bits);
    }

    /**
     * Lowercase hex MD5 of the bytes, or null when hashing fails.
     */
    public static String hash(byte[] bits) {
        byte[] digest = md5OfBytes(bits);
        return digest != null ? formatHex(digest, false) : null;
    }
}
