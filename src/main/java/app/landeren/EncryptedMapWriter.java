package app.landeren;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import config.AppConfig;

/**
 * The authorisation file of a vehicle data package (AUTH_FILE in its directory): one
 * "key=Base64(value)" line per entry and a last "sign=" line, the HMAC-SHA256 of the lines under
 * AppConfig.encryptionKey. A file that was changed or not signed reads as null.
 */
public abstract class EncryptedMapWriter {
    public static final String AUTH_FILE = "Authentication.dat";

    public static boolean saveEncryptedMap(String dir, Map<String, String> map) {
        if (dir == null || map == null) {
            return false;
        }
        String body = body(map);
        String text = body + "sign=" + sign(body) + "\n";
        return FileUtils2.writeBytesToDir(text.getBytes(StandardCharsets.UTF_8), dir, AUTH_FILE);
    }

    public static Map<String, String> readEncryptedMap(String dir) {
        byte[] data = FileUtils2.readFileBytes(new File(dir, AUTH_FILE));
        if (data == null) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        String signature = null;
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = line.substring(0, eq);
            if ("sign".equals(key)) {
                signature = line.substring(eq + 1);
            } else {
                try {
                    map.put(key, new String(Base64.decode(line.substring(eq + 1), Base64.NO_WRAP), StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return signature != null && signature.equals(sign(body(map))) ? map : null;
    }

    private static String body(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            String value = e.getValue() == null ? "" : e.getValue();
            sb.append(e.getKey()).append('=')
                    .append(Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).append('\n');
        }
        return sb.toString();
    }

    private static String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(AppConfig.encryptionKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
