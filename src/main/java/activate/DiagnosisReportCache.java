/*
 * Caches diagnosis report JSON as .ds files in a per-VIN directory, optionally AES-encrypted.
 * setDtcTypeId encrypts the report and names the file after the MD5 hex of the stored text. It
 * uses isReportAbsent to skip writing when a matching file already exists, then reads the file
 * back through resolveName, which decrypts it. Every path comes from resolveLabel, which builds
 * the directory from vin and ignores its argument.
 */
package activate;

import app.util.FileUtils2;
import config.StoragePaths;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.AESUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 将诊断报告以 .ds 文件（可选加密）缓存在本地
 */
public class DiagnosisReportCache implements LabelResolver {
    /**
     * When true, writes store Base64 AES ciphertext and reads decrypt it with the same key, so the
     * flag must match how existing files were written.
     */
    private boolean encryptEnabled = true;  //是否需要加密
    private final ExecutorService executor;
    private final AESUtils cipher;
    private String vin;
    private String baseDir;

    public DiagnosisReportCache(String vin) {
        this.executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        this.cipher = new AESUtils();
        // The argument is stored in both vin and baseDir; resolveLabel builds the directory from vin.
        this.vin = vin;
        this.baseDir = vin;
    }

    /**
     * 检查文件是否在设备上存在,存在返回false,不存在返回true
     */
    private boolean isReportAbsent(final String fileName) {
        // The directory is created if missing, so a first write finds an empty listing rather than
        // a nonexistent folder.
        String path = resolveLabel(baseDir);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File[] files = file.listFiles(new app.landeren.FileUtils2.DsFileFilter());
        for (File file1 : files) {
            // Matching is by suffix, so any .ds file whose name ends with fileName counts as
            // already stored.
            if (file1.getName().endsWith(fileName)) {
                LogUtil.de("TAG", "文件已存在，不需要重新存储");
                return false;
            }
        }
        return true;
    }

    @Override
    public String resolveLabel(String name) {
        // For vin "ABC" this yields appDir + "ABC_DIAGNOSIS_UPLOAD" + separator; both reads and
        // writes go through here.
        return StoragePaths.appDir + vin + "_DIAGNOSIS_UPLOAD" + File.separator;
    }

    //根据文件名称读取
    @Override
    public String resolveName(String name) {
        String fileContent = null;
        try {
            fileContent = FileUtils2.readFileText(this.resolveLabel(this.baseDir), name);
            LogUtil.de("TAG", "loadFileContent : " + fileContent);
            if (this.encryptEnabled) {
                fileContent = this.cipher.decryptFromBase64ByDefault(fileContent, "REPLACE_WITH_AES_KEY");
            }
        } catch (Exception e) {
            // Any read or decrypt failure deletes the whole report directory by rename, not just
            // the one file, and the method then returns null.
            try {
                app.landeren.FileUtils2.deleteFileByRename(new File(resolveLabel(baseDir)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
            fileContent = null;
        }
        return fileContent;
    }

    @Override
    public void setDtcTypeId(final String reportJson) {
        if (reportJson == null) {
            return;
        }
        try {
            LogUtil.de("TAG", "reportJson : " + reportJson);
            String s = reportJson;
            if (this.encryptEnabled) {
                s = this.cipher.encryptFromBase64ByDefault(reportJson, "REPLACE_WITH_AES_KEY");
                LogUtil.de("TAG", "encrypt : " + s);
            }
            if (s == null) {
                return;
            }
            // Identical stored text always gives the same name, e.g. "<md5hex>.ds", which is what
            // lets the existence check below skip duplicates.
            final String fileName = MD5Utils.getMd5Hex(s.getBytes()) + ".ds";
            LogUtil.de("TAG", "fileName : " + fileName);
            isReportAbsent(fileName);
            if (isReportAbsent(fileName)) {
                // The file is written, then read back through resolveName; that read runs the
                // decrypt path, and a failure there deletes the directory.
                FileUtils2.writeFile(s, fileName, this.resolveLabel(this.baseDir));
                LogUtil.de("TAG", "loadReport : " + resolveName(fileName));
            }
        } catch (Exception e) {
            // Failures from encryption, hashing or writing are printed and dropped, so the caller
            // gets no signal that nothing was stored.
            e.printStackTrace();
        }
    }
}
