/*
 * Decrypts a downloaded brand-from-VIN library, unzips it, and copies the unpacked database into
 * the live database location. It then records the new version number and reports each stage
 * through sendSyncProgress. syncVersion runs the work on a new single-thread executor: it reports
 * 1, then verifies and decrypts the download, then starts the unzip. The unzip callback drives
 * syncDbFile, saveVersion and clearTempFile in that order. Every failure path reports 5 and the
 * full success path reports 4. The mCallback and mProgress fields are inherited from
 * BaseSyncVersion, and the private steps are synchronized on this instance.
 */
package com.jallalor.mds.sdk.vin.update;

import android.text.TextUtils;

import com.jallalor.mds.sdk.scan.bean.VersionTable;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.DsUnzipManager;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.db.BaseScanDbManager;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 品牌库同步版本
 */
public class SyncBrandFromVinVersion extends BaseSyncVersion{

    /**
     * 清除临时文件
     */
    private synchronized void clearTempFile(VinLibDownloadEntity mInfo){
        // A null entity deletes nothing. Exceptions are only logged, so a failed cleanup never
        // turns a finished sync into a reported failure.
        if(mInfo != null){
            try {
                // 清理下载文件
                FileUtils2.deleteRecursive(new File(mInfo.getDownloadPath()));
                // 清除下载中间文件目录
                FileUtils2.deleteRecursive(new File(mInfo.getZipPath()));
                // 清理历史数据
                String sourceName = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir() + "brandfromvin.db";
                // This path must stay identical to the source path built in syncDbFile, or the
                // unpacked database is left behind.
                FileUtils2.deleteRecursive(new File(sourceName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解密文件
     * @param info 下载资源信息
     * @return 解密是否成功
     */
    private synchronized boolean decryptDownloadFile(VinLibDownloadEntity info){
        // The result stays false for a null entity, an empty download path, an MD5 mismatch, or
        // any exception thrown while decrypting or writing.
        boolean result = false;
        if(info != null && !TextUtils.isEmpty(info.getDownloadPath())){
            File downloadFile = new File(info.getDownloadPath());
            String md5 = info.getMd5();
            // The comparison ignores case, and a null expected MD5 always fails the check.
            String downloadFileMd5 = MD5Utils.getMd5Hex(downloadFile);
            // This value is computed even when the MD5 check later fails; it only feeds the salt
            // below.
            String saltData = DigestUtils.digest(info.getVersion(), false);
            if(md5 != null && md5.equalsIgnoreCase(downloadFileMd5)) {
                // The password, salt, aad and iteration count are all passed to
                // DataDecryptor.decrypt. The password and salt are derived from the entity's name
                // and version, so a mismatched name or version changes the key inputs.
                final String pwd = String.format("JBTDSRES^%s@%s", info.getName(), info.getVersion());
                final String aad = "JBTRES^GXJBTDEV^";
                final String salt = String.format("JBTDSRES^SALT^%s", saltData);
                final int iterationCount = 20202;
                try {
                    // 解密文件
                    byte[] data = DataDecryptor.decrypt(FileUtils2.readFileBytes(downloadFile), pwd, salt, aad, iterationCount);
                    // 保存到目录中
                    String fileName = downloadFile.getName() + ".zip";
                    // The plaintext is written next to the download under the download's name plus
                    // ".zip", for example .../lib.bin becomes .../lib.bin.zip.
                    String fileParent = downloadFile.getParent();
                    FileUtils2.writeBytesToDir(data, fileParent, fileName);
                    // Success is set only after writeBytesToDir returns without throwing.
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 信息保存到数据库中
     * @param mInfo 下载资源信息
     */
    private synchronized boolean saveVersion(VinLibDownloadEntity mInfo){
        // Only the version number is stored. The result is false for a null entity or when the
        // database manager reports failure.
        boolean result = false;
        if(mInfo != null){
            VersionTable localVersion = new VersionTable();
            localVersion.setVersion(mInfo.getVersion());
            result = BrandFromVinDbManager.saveBrandFromVinVersion(localVersion);
        }
        return result;
    }

    /**
     * 同步DB文件
     * @return 同步是否成功
     */
    private synchronized boolean syncDbFile(){
        boolean copyResult = false;
        try {
            // 解压后得到的数据库文件
            String sourceName = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir() + "brandfromvin.db";
            // 设置tempDb文件,防止其他地方仍在使用当前数据库
            String tempDbPath = BrandFromVinDbManager.getBrandFromVinDbDir() + "brandfromvin-en.db";

            // The copy goes to a temporary file first, so the live database is not touched if the
            // copy fails.
            copyResult = DBUtils.copyDataBase(sourceName, "", tempDbPath, BaseScanDbManager.getPwd());

            String dbPath = BrandFromVinDbManager.getBrandFromVinDbPath();

            // 拷贝成功后, 删除原数据库文件, 将tempDb文件重命名为原数据库文件
            if(copyResult) {
                // Once the temporary copy exists, the live file is deleted and the temporary file
                // is renamed over it.
                FileUtils2.deleteRecursive(new File(dbPath));
                copyResult = new File(tempDbPath).renameTo(new File(dbPath));
                if(!copyResult) {
                    // If the rename fails, the live path is copied directly from the unpacked
                    // source as a fallback.
                    copyResult = DBUtils.copyDataBase(sourceName, "", dbPath, BaseScanDbManager.getPwd());
                }
                // The temporary file is removed in both branches; after a successful rename
                // nothing remains at that path.
                FileUtils2.deleteRecursive(new File(tempDbPath));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception anywhere returns false, even if the live database has already been deleted.
        return copyResult;
    }

    /**
     * 解压下载文件, 完成后同步数据库文件并保存版本号
     */
    private synchronized void unzip(VinLibDownloadEntity info){
        unzipDownloadFile(info, new IDsUnzipCallback() {
            @Override
            public void unzipError(String msg) {
                // An unzip error ends the sync with failure code 5 and leaves the temporary files
                // in place.
                sendSyncProgress(5);
            }

            @Override
            public void unzipFinish() {
                // Stage 3 is reported when unzipping ends, before the database copy starts.
                sendSyncProgress(3);
                // 同步数据库文件
                boolean result = syncDbFile();
                if(result){
                    // The return value of saveVersion is ignored; success depends only on
                    // syncDbFile.
                    saveVersion(info);
                    // Temporary files are cleared only on success, so a failed database sync keeps
                    // the download and the unpacked files.
                    clearTempFile(info);
                    sendSyncProgress(4);
                }else{
                    sendSyncProgress(5);
                }
            }

            @Override
            public void unzipProgress(int progress) {
                // Every progress tick reports stage 2; the percentage itself is not forwarded.
                sendSyncProgress(2);
            }
        });
    }

    /**
     * 解压下载文件
     */
    private synchronized void unzipDownloadFile(VinLibDownloadEntity info, IDsUnzipCallback unzipCallback){
        // 解压zip到指定文件夹内
        String filePath = info.getZipPath();
        // The archive is unpacked into the shared scan unzip directory, which is where syncDbFile
        // looks for brandfromvin.db.
        String unzipDir = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir();
        DsUnzipManager.doUnArchiver(filePath, unzipDir, "", unzipCallback);
    }

    public void syncVersion(final VinLibDownloadEntity entity, final ISyncVersionCallback callback) {
        // The callback is stored before the null check, so a null entity still delivers failure
        // code 5 to it.
        this.mCallback = callback;
        if(entity != null){
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {
                String key = entity.getUrl();
                // The progress key is the entity URL, and it is set before the first progress
                // report so every report carries it.
                mProgress.setKey(key);
                sendSyncProgress(1);
                // 解密文件
                boolean decryptResult = decryptDownloadFile(entity);
                if(decryptResult){
                    // 解压
                    unzip(entity);
                }else{
                    sendSyncProgress(5);
                }
            });
        }else{
            sendSyncProgress(5);
        }

    }
}
