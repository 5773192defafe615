package app.landeren;

import config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 把键值表加密写入程序包目录（鉴权文件），密钥与向量取 AppConfig.encryptionKey / encryptionIv
 */
public class EncryptedMapWriter {

    public static final String FILE_NAME = "auth.dat";

    public static boolean saveEncryptedMap(String dir, Map<String, String> map) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(AppConfig.encryptionKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppConfig.encryptionIv.getBytes(StandardCharsets.UTF_8)));
        byte[] bytes = cipher.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8));
        try (FileOutputStream out = new FileOutputStream(new File(dir, FILE_NAME))) {
            out.write(bytes);
        }
        return true;
    }
}
