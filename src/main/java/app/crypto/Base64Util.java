/*
 * Static wrappers over android.util.Base64 that use NO_WRAP in both directions, so encoded text
 * never contains newlines.
 */
package app.crypto;

import android.util.Base64;

/**
 * Base64 without line breaks, for the encrypted request parameters.
 */
public abstract class Base64Util {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
