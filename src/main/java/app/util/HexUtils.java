/*
 * Converts between bytes, hex strings and big-endian ints. toHexString emits lowercase digit
 * pairs, bytesToHex and bytesToHexRange emit uppercase pairs, and hexToBytes parses pairs through
 * hexCharValue, which recognises uppercase digits only.
 */
package app.util;

public abstract class HexUtils {
    public static String toHexString(byte[] buffer, int length) {
        StringBuffer result = new StringBuffer();
        // length is clamped to the buffer size, so a larger request converts the whole array; a
        // negative length yields an empty string.
        if (length > buffer.length) {
            length = buffer.length;
        }
        for (int i = 0; i < length; i++) {
            result.append(toHexByte(buffer[i]));
        }
        return result.toString();
    }

    public static int hexCharValue(char hexChar) {
        // Any character outside 0-9 and A-F, lowercase letters included, gives -1.
        return (byte) "0123456789ABCDEF".indexOf(hexChar);
    }

    public static int readInt(byte[] buffer, int position) {
        // Big-endian: the byte at position is the most significant, so bytes 00 00 01 02 give 258;
        // position+3 must be inside the array.
        return (buffer[position + 3] & 255) | ((buffer[position + 2] & 255) << 8) | ((buffer[position + 1] & 255) << 16) | ((buffer[position] & 255) << 24);
    }

    public static String toHexByte(byte b) {
        // Masking with 255 turns a negative byte such as -1 into 255, giving "ff" instead of a
        // sign-extended value.
        String intString = Integer.toHexString(b & 255);
        return intString.length() == 1 ? "0" + intString : intString;
    }

    public static final String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            String tempStr = Integer.toHexString(bytes[i] & 255);
            if (tempStr.length() < 2) {
                md5str.append(0);
            }
            md5str.append(tempStr.toUpperCase());
        }
        return md5str.toString();
    }

    public static final String bytesToHexRange(byte[] bytes, int start, int len) {
        StringBuffer buff = new StringBuffer(bytes.length);
        int i = 0;
        // Stops at whichever comes first, len bytes or the end of the array, so an overlong len is
        // cut short.
        while (i + start < bytes.length && i < len) {
            String tempStr = Integer.toHexString(bytes[i + start] & 255);
            if (tempStr.length() < 2) {
                buff.append(0);
            }
            buff.append(tempStr.toUpperCase());
            i++;
        }
        return buff.toString();
    }

    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) ((i >> 24) & 255), (byte) ((i >> 16) & 255), (byte) ((i >> 8) & 255), (byte) (i & 255)};
    }

    public static byte[] hexToBytes(String hexs) {
        // An odd-length string drops its last character; for example, "0A1" gives the single byte
        // 0x0A.
        byte[] rst = new byte[(hexs.length() / 2)];
        char[] chars = hexs.toCharArray();
        for (int i = 0; i < rst.length; i++) {
            rst[i] = (byte) ((hexCharValue(chars[i * 2]) << 4) | hexCharValue(chars[(i * 2) + 1]));
        }
        return rst;
    }
}
