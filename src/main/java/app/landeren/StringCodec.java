package app.landeren;

import android.util.Base64;

/**
 * Base64 text of binary data, as the servers exchange it (no line breaks).
 */
public abstract class StringCodec {
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] data) {
        return encode(data);
    }

    public static byte[] decodeBase64(String text) {
        return decode(text);
    }
}
