/*
 * Computes a keyed MD5 digest of the UTF-8 data and renders each of its 16 bytes as two hex
 * digits, giving 32 characters.
 */
package com.jallalor.mds.sdk.vin;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request signature: HMAC-MD5 of the data under the key, as lower-case hex.
 */
public final class HmacMd5 {

    private HmacMd5() {
    }

    public static String encode(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            // An empty key is not accepted by SecretKeySpec; HMAC pads keys with zeros anyway.
            mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacMD5"));
            byte[] digest = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as its unsigned value, so -1 becomes ff and 10 becomes 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
