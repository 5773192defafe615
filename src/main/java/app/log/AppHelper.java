/*
 * Static Android helpers: dp-to-pixel rounding, splitting a URL query string into a Bundle of
 * decoded strings, hashing the first signing certificate of an installed package, and a Base64
 * encoder that reads its alphabet from base64Chars. The static block fills base64DecodeTable once
 * at class load. base64Encode relies only on base64Chars, and the methods share no other state.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import app.crypto.DigestUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class AppHelper {

    /**
     * Holds 64 Base64 symbols followed by '=' at index 64, which base64Encode picks for padding
     * positions.
     */
    public static char[] base64Chars = new char[]
            {
                    'A','B','C','D','E','F','G','H',
                    'I','J','K','L','M','N','O','P',
                    'Q','R','S','T','U','V','W','X',
                    'Y','Z','a','b','c','d','e','f',
                    'g','h','i','j','k','l','m','n',
                    'o','p','q','r','s','t','u','v',
                    'w','x','y','z','0','1','2','3',
                    '4','5','6','7','8','9','+','/','='
            };

    public static byte[] base64DecodeTable = new byte[256];

    static {
        // 解码表：非 Base64 字符为 -1
        for (int i = 0 ; i < 256 ; i++) {
            // Every byte starts as 0xff (-1 as a signed byte), so any character not set below, '='
            // included, reads as -1.
            base64DecodeTable[i] = (byte) 0xff;
        }

        for (int i = 'A' ; i <= 'Z' ; i++) {
            base64DecodeTable[i] = (byte) (0 + (i - 'A'));
        }

        for (int i = 'a' ; i <= 'z' ; i++) {
            base64DecodeTable[i] = (byte) (26 + (i - 'a'));
        }

        for (int i = '0' ; i <= '9' ; i++) {
            base64DecodeTable[i] = (byte) (52 + (i - '0'));
        }

        base64DecodeTable['+'] = 62;
        base64DecodeTable['/'] = 63;
    }

    public static int dpToPx(int dp, Context context){
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Bundle parseQuery(String query) {
        if (query == null) return new Bundle();

        String[] params = query.split("&");

        Bundle bundle = new Bundle();
        for (String param : params) {
            // A pair such as "a=" splits to one part because split drops trailing empty strings,
            // so it is stored with an empty value. A repeated key keeps the last value put into
            // the Bundle.
            String[] part = param.split("=");
            try {
                if(part.length == 2) {
                    bundle.putString(URLDecoder.decode(part[0], "UTF-8"),
                            URLDecoder.decode(part[1], "UTF-8"));
                } else if(part.length == 1) {
                    bundle.putString(URLDecoder.decode(part[0], "UTF-8"),
                            "");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return bundle;
    }


    public static String getSignatureHash(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if(packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                if(signatures != null && signatures.length > 0) {
                    // Only the first signature is hashed. A missing package, no signatures or any
                    // exception all end in the null below.
                    return DigestUtils.hash(signatures[0].toByteArray());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64 编码，不换行，不足部分以 '=' 补齐
     */
    public static byte[] base64Encode (final byte[] chunk) {

        // Output length is the input rounded up to whole 3-byte groups, times 4: 2 bytes give 4
        // chars, 4 bytes give 8.
        final byte[] buf = new byte[ ( ((chunk.length + 2) / 3 ) * 4)]; // bytes

        int j = 0;
        // 每 3 个字节拼成 24 位，再按 6 位一组输出 4 个字符
        for (int i = 0 ; i < chunk.length ;) {
            int length = 0xff & chunk[i];
            length <<= 8;
            length += (++i < chunk.length) ? (0xff & chunk[i]) : 0;
            length <<= 8;
            length += (++i < chunk.length) ? (0xff & chunk[i]) : 0;
            // At this point i points at the group's third byte, and if that is past the end the
            // last char becomes '=' (index 64). Likewise i - 1 checks the second byte. For a
            // 1-byte input both become '=': the group [b0, 0, 0] yields two real chars then "==".
            buf[j + 3] = (byte) base64Chars[(i < chunk.length) ? (length&0x3f) : 64];
            length >>= 6;
            buf[j + 2] = (byte) base64Chars[(i - 1 < chunk.length) ? (length&0x3f) : 64];
            length >>= 6;
            buf[j + 1] = (byte) base64Chars[length&0x3f];
            length >>= 6;
            buf[j] = (byte) base64Chars[length&0x3f];
            // i was already advanced twice inside the group, so this third step moves it to the
            // next group's first byte.
            i++;
            j += 4;
        }

        return buf;
    }
}
