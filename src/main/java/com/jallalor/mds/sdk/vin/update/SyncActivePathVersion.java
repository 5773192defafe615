/*
 * Installs a downloaded active-path package on a worker thread. It first checks the download's MD5
 * against the expected value and decrypts the file into the zip path. It then unpacks the zip,
 * copies the unpacked database to a temp file and swaps that into place behind a backup. Only
 * after a successful swap does it record the version, build the database index, sync the route
 * menu and delete temporary files. Progress goes through sendSyncProgress, and the stage numbers
 * follow the code: 1 started, 2 unpacking, 3 unpacked, 4 finished, 5 failed.
 */
package com.jallalor.mds.sdk.vin.update;

import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import android.text.TextUtils;

import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.DsUnzipManager;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.BaseScanDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * MDS 数据升级类
 */
public class SyncActivePathVersion extends BaseSyncVersion {

    /**
     * Returns false for null info, an empty download path, a missing expected MD5, a
     * case-insensitive MD5 mismatch, or any exception during decryption. The cipher and IV strings
     * are formatted from the package's country, brand and version, with the IV also using a digest
     * of the version. The whole file is read into memory before it is decrypted.
     */
    private synchronized boolean decryptDownloadFile(DiagnosePathInfo activePathUpdateInfo) {
        if (activePathUpdateInfo == null || TextUtils.isEmpty(activePathUpdateInfo.getDownloadPath())) {
            return false;
        }

        File downloadFile = new File(activePathUpdateInfo.getDownloadPath());
        String yunMD5 = activePathUpdateInfo.getMd5();
        boolean flag = false;
        String localMd5 = MD5Utils.getMd5Hex(downloadFile);
        String localDigestKey = DigestUtils.digest(activePathUpdateInfo.getVersion(), false);
        if (yunMD5 != null && yunMD5.equalsIgnoreCase(localMd5)) {
            flag = true;
        }
        if (flag) {
            String CIPHER = String.format("ACMEDSRES^%s%s@%s", activePathUpdateInfo.getCountry(), activePathUpdateInfo.getBrand(), activePathUpdateInfo.getVersion());
            String IV = String.format("ACMEDSRES^SALT^%s", localDigestKey);
            try {
                byte[] downloadFileBytes = FileUtils2.readFileBytes(downloadFile);
                byte[] decryptZipFileBytes = DataDecryptor.decrypt(downloadFileBytes, CIPHER, IV, "RESOURCE_KEY_PLACEHOLDER", 20202);
                FileUtils2.writeBytesToFile(decryptZipFileBytes, activePathUpdateInfo.getZipPath());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Unpacks the decrypted zip into the folder that ActivePathDbManager derives from the package
     * info; the callback drives the rest of the install.
     */
    private synchronized void unzipDownloadFile(DiagnosePathInfo activePathUpdateInfo, IDsUnzipCallback callback) {
        String zipFilePath = activePathUpdateInfo.getZipPath();
        String unzipFolder = ActivePathDbManager.getActivePathUnzipDir(activePathUpdateInfo);
        DsUnzipManager.doUnArchiver(zipFilePath, unzipFolder, "", callback);
    }

    /**
     * Records the installed version under its menu and function, using the function name as
     * category. It returns the save result, or false for null info.
     */
    private synchronized boolean saveVersion(DiagnosePathInfo activePathUpdateInfo) {
        if (activePathUpdateInfo != null) {
            ActivePathVersion activePathVersion = new ActivePathVersion();
            activePathVersion.setVersion(activePathUpdateInfo.getVersion());
            activePathVersion.setBrand(activePathUpdateInfo.getBrand());
            activePathVersion.setCategory(activePathUpdateInfo.getDiagnoseFunction());
            activePathVersion.setCountry(activePathUpdateInfo.getCountry());
            activePathVersion.setMd5(activePathUpdateInfo.getMd5());
            return RouteDbManager.saveActivePathVersion(activePathUpdateInfo.getDiagnoseMenu(), activePathUpdateInfo.getDiagnoseFunction(), activePathVersion);
        }
        return false;
    }

    /**
     * Deletes the download, the decrypted zip and the unpacked database file. A failure is only
     * logged, so the install still reports success.
     */
    private synchronized void clearTempFile(DiagnosePathInfo activePathUpdateInfo) {
        if (activePathUpdateInfo != null) {
            try {
                File downloadFile = new File(activePathUpdateInfo.getDownloadPath());
                FileUtils2.deleteRecursive(downloadFile);
                File zipFile = new File(activePathUpdateInfo.getZipPath());
                FileUtils2.deleteRecursive(zipFile);
                File unzipFile = new File(ActivePathDbManager.getActivePathUnzipFile(activePathUpdateInfo));
                FileUtils2.deleteRecursive(unzipFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the unpacked database into a temp path, then replaces the live file in steps. Any
     * stale "x.db.bak" is removed, live "x.db" is renamed to "x.db.bak", and the temp file is
     * renamed to "x.db". If the first rename fails, the temp file is dropped and the live file is
     * kept. If the second fails, the backup is renamed back. On success the backup is deleted.
     */
    private synchronized boolean syncDbFile(DiagnosePathInfo activePathUpdateInfo) {
        try {
            String descFile = ActivePathDbManager.getActivePathUnzipTempPath(activePathUpdateInfo);
            String srcFile = ActivePathDbManager.getActivePathUnzipFile(activePathUpdateInfo);
            boolean isSuccess = DBUtils.copyDataBase(srcFile, "", descFile, BaseScanDbManager.getPwd());
            String targetFile = ActivePathDbManager.getActivePathDbPath(activePathUpdateInfo.getDiagnoseMenu(), activePathUpdateInfo.getDiagnoseFunction(), activePathUpdateInfo.getCountry(), activePathUpdateInfo.getBrand());
            if (isSuccess) {
                File target = new File(targetFile);
                File backup = new File(targetFile + ".bak");
                if (backup.exists()) {
                    FileUtils2.deleteRecursive(backup);
                }
                if (target.exists() && !target.renameTo(backup)) {
                    FileUtils2.deleteRecursive(new File(descFile));
                    return false;
                }
                if (!new File(descFile).renameTo(target)) {
                    backup.renameTo(target);
                    FileUtils2.deleteRecursive(new File(descFile));
                    return false;
                }
                if (backup.exists()) {
                    FileUtils2.deleteRecursive(backup);
                }
                FileUtils2.deleteRecursive(new File(descFile));
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each stage of the unzip callback reports progress. After unpacking, the database is swapped
     * in; only when that succeeds are the version, index, route menu and temporary-file cleanup
     * run and stage 4 reported, otherwise stage 5.
     */
    private synchronized void unzip(final DiagnosePathInfo activePathUpdateInfo) {
        unzipDownloadFile(activePathUpdateInfo, new IDsUnzipCallback() {
            @Override
            public void unzipFinish() {
                sendSyncProgress(3);
                boolean syncResult = syncDbFile(activePathUpdateInfo);
                if (syncResult) {
                    saveVersion(activePathUpdateInfo);
                    String diagnoseMenu = activePathUpdateInfo.getDiagnoseMenu();
                    String category = activePathUpdateInfo.getDiagnoseFunction();
                    String country = activePathUpdateInfo.getCountry();
                    String brand = activePathUpdateInfo.getBrand();
                    ActivePathDbManager.createActivePathDbIndex(diagnoseMenu, category, country, brand);
                    RouteMenuTable routeMenu = ActivePathDbManager.getActivePathMenu(diagnoseMenu, category, country, brand);
                    RouteDbManager.syncActiveRouteMenu(diagnoseMenu, category, routeMenu);
                    clearTempFile(activePathUpdateInfo);
                    sendSyncProgress(4);
                } else {
                    sendSyncProgress(5);
                }
            }

            @Override
            public void unzipError(String error) {
                sendSyncProgress(5);
            }

            @Override
            public void unzipProgress(int i) {
                sendSyncProgress(2);
            }
        });
    }

    /**
     * The callback is stored before the null check so that a null package still reports failure.
     * The progress key is set to the package URL before the first stage is sent, and the rest runs
     * on a new single-thread executor.
     */
    public void syncVersion(final DiagnosePathInfo pathInfo, ISyncVersionCallback callback) {
        this.mCallback = callback;
        if (pathInfo == null) {
            sendSyncProgress(5);
            return;
        }
        Executors.newSingleThreadExecutor().execute(() -> {
            mProgress.setKey(pathInfo.getUrl());
            sendSyncProgress(1);
            if (decryptDownloadFile(pathInfo)) {
                unzip(pathInfo);
            } else {
                sendSyncProgress(5);
            }
        });
    }
}
