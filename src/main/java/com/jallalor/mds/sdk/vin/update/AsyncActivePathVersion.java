/*
 * Installs a downloaded active-path package on a background thread. It checks the file's MD5
 * against the expected value and decrypts the file to a zip. It then unpacks the zip into a fresh
 * directory, copies the unpacked database to a temp path and renames that copy over the live
 * database. On success it saves a version record, rebuilds the active-path index, syncs the route
 * menu and deletes the temporary files. Progress is reported by storing a numeric state in one
 * shared SyncVersionProgress and publishing a tag that tells onProgressUpdate which callback to
 * call on the UI thread: state 5 marks every failure path and 4 marks full success.
 */
package com.jallalor.mds.sdk.vin.update;

import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.SyncVersionProgress;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.BaseScanDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import app.landeren.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;


import org.apache.tools.zip.ZipFile;

/**
 * Takes one DiagnosePathInfo per run; doInBackground always returns null, so callers learn the
 * outcome only from the progress states.
 */
public class AsyncActivePathVersion extends AsyncTask<DiagnosePathInfo, Integer, DiagnosePathInfo> {
    protected static final String COMMON_IV = "JBTRES^GXJBTDEV^";
    /**
     * Filled with an MD5 hex digest of the package version to form the salt for decryption.
     */
    protected static final String COMMON_SALT_FORMAT = "JBTDSRES^SALT^%s";
    /**
     * Filled with country, brand and version, in that order, to form the decryption key.
     */
    protected static final String ACTIVE_PATH_KEY_FORMAT = "JBTDSRES^%s%s@%s";
    protected static final String BRAND_FROM_VIN_KEY_FORMAT = "JBTDSRES^%s@%s";

    /**
     * Routing tags passed through publishProgress: 1 leads to preSyncVersion and 2 to syncVersion.
     * They are separate from the state numbers stored in mProgress.
     */
    private static final int CALLBACK_PRE_INFO_PROGRESS = 1;
    private static final int CALLBACK_INFO_PROGRESS = 2;
    private final ISyncVersionCallback mCallback;
    /**
     * One progress object is reused for every report; each post overwrites its state before
     * publishing.
     */
    private final SyncVersionProgress mProgress;

    public AsyncActivePathVersion(ISyncVersionCallback callback) {
        mCallback = callback;
        mProgress = new SyncVersionProgress();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Sets state 0 and queues a syncVersion callback, then calls preSyncVersion directly,
        // since this method already runs on the UI thread.
        postProgressState(0);
        if (mCallback != null) {
            mCallback.preSyncVersion(mProgress);
        }
    }

    @Override
    protected DiagnosePathInfo doInBackground(DiagnosePathInfo... params) {
        if (params != null && params.length > 0) {
            DiagnosePathInfo info = params[0];
            if (info != null) {
                // The download URL is stored as the progress key before any report is sent from
                // the worker thread.
                mProgress.setKey(info.getUrl());
                postPreProgressState(0);
                syncVersion(info);
            } else {
                // A null or missing argument posts failure state 5 without touching any files.
                postProgressState(5);
            }
        } else {
            postProgressState(5);
        }
        // Always null; the outcome travels only through mProgress states.
        return null;
    }

    @Override
    protected void onCancelled(DiagnosePathInfo activePathInfo) {
        super.onCancelled(activePathInfo);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values != null && values.length > 0) {
            // values[0] is a routing tag, not a state; the state itself is read from mProgress
            // when this runs on the UI thread.
            int state = values[0];
            switch (state) {
                case CALLBACK_INFO_PROGRESS:
                    if (mCallback != null) {
                        mCallback.syncVersion(mProgress);
                    }
                    break;
                case CALLBACK_PRE_INFO_PROGRESS:
                    if (mCallback != null) {
                        mCallback.preSyncVersion(mProgress);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void syncVersion(DiagnosePathInfo info) {
        if (info != null) {
            // State 1 covers decryption; unzip runs only when decryption has written the zip.
            postProgressState(1);
            boolean isDecryptSuccess = decryptDownloadFile(info);
            if (isDecryptSuccess) {
                unzip(info);
            } else {
                postProgressState(5);
            }
        } else {
            postProgressState(5);
        }
    }

    private boolean decryptDownloadFile(DiagnosePathInfo info) {
        // Returns false without reading anything when there is no download path.
        if (info != null && !TextUtils.isEmpty(info.getDownloadPath())) {
            File file = new File(info.getDownloadPath());
            String fileMd5 = info.getMd5();
            String currentMd5 = MD5Utils.getMd5Hex(file);
            String salt = DigestUtils.md5HexOfString(info.getVersion(), false);
            // Decryption is attempted only if the expected MD5 is non-null and matches the file's
            // digest, ignoring case; a mismatch returns false and syncVersion posts state 5.
            if (fileMd5 != null && fileMd5.equalsIgnoreCase(currentMd5)) {
                String key = String.format(ACTIVE_PATH_KEY_FORMAT, info.getCountry(), info.getBrand(), info.getVersion());
                String strSalt = String.format(COMMON_SALT_FORMAT, salt);
                try {
                    // Reads the whole encrypted file into memory, decrypts it with the key,
                    // formatted salt and fixed IV, and writes the plain zip to the zip path; any
                    // exception yields false.
                    byte[] encryptZipBytes = FileUtils2.readFileBytes(file);
                    byte[] desBytes = DataDecryptor.decryptBytes(encryptZipBytes, key, strSalt, COMMON_IV, 20202);
                    FileUtils2.writeBytesToFile(desBytes, info.getZipPath());
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    private synchronized void unzip(final DiagnosePathInfo info) {
        // unzipFile calls these methods synchronously on this worker thread, so the database swap
        // and the cleanup also run in the background.
        IDsUnzipCallback unzipCallback = new IDsUnzipCallback() {
            @Override
            public void unzipFinish() {
                postProgressState(3);
                // The version record, index and route menu are written only after the new database
                // has replaced the old one; otherwise state 5 is posted and the temp files stay in
                // place.
                boolean isSyncDb = syncDbFile(info);
                if (isSyncDb) {
                    saveVersion(info);
                    String diagnoseMenu = info.getDiagnoseMenu();
                    String diagnoseFunction = info.getDiagnoseFunction();
                    String country = info.getCountry();
                    String brand = info.getBrand();
                    // The index is built on the new database before the menu is read from it and
                    // synced into the route tables.
                    ActivePathDbManager.createActivePathDbIndex(diagnoseMenu, diagnoseFunction, country, brand);
                    RouteMenuTable currentMenu = ActivePathDbManager.getActivePathMenu(diagnoseMenu, diagnoseFunction, country, brand);
                    RouteDbManager.syncActiveRouteMenu(diagnoseMenu, diagnoseFunction, currentMenu);
                    // Temp files are removed only on success, just before the final state 4.
                    clearTempFile(info);
                    postProgressState(4);
                } else {
                    postProgressState(5);
                }
            }

            @Override
            public void unzipProgress(int progress) {
                // The percentage is only logged; the UI receives state 2 with no percentage in
                // mProgress.
                Log.e("TAG", "progress ： " + progress);
                postProgressState(2);
            }

            @Override
            public void unzipError(String msg) {
                postProgressState(5);
            }
        };

        unzipDownloadFile(info, unzipCallback);
    }

    private synchronized void unzipDownloadFile(DiagnosePathInfo info, IDsUnzipCallback callback) {
        if (info != null) {
            // Removes the stored version record for this menu, function, country and brand before
            // unpacking; saveVersion writes a new one only after a successful swap.
            RouteDbManager.removeActivePathVersion(info.getDiagnoseMenu(), info.getDiagnoseFunction(), info.getCountry(), info.getBrand());
        }
        unzipFile(info.getZipPath(), ActivePathDbManager.getActivePathUnzipDir(info), callback);
    }

    private synchronized boolean syncDbFile(DiagnosePathInfo info) {
        try {
            String unzipTempPath = ActivePathDbManager.getActivePathUnzipTempPath(info);
            // The unpacked database is first copied to a temp path, passing an empty string and
            // BaseScanDbManager's password, so the live database is left alone until the copy
            // succeeds.
            boolean copySuccess = DBUtils.copyDataBase(ActivePathDbManager.getActivePathUnzipFile(info), "", unzipTempPath, BaseScanDbManager.getPwd());
            String originDbPath = ActivePathDbManager.getActivePathDbPath(info.getDiagnoseMenu(), info.getDiagnoseFunction(), info.getCountry(), info.getBrand());
            if (copySuccess) {
                // Deletes the live database and then renames the temp copy into its place; a
                // failed rename returns false, and at that point the old file is already deleted.
                FileUtils2.deleteRecursive(new File(originDbPath));
                if (!FileUtils.renameTo(unzipTempPath, originDbPath)) {
                    return false;
                }
                FileUtils2.deleteRecursive(new File(unzipTempPath));
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void postProgressState(int state) {
        // Writes the state, then publishes tag 2 so onProgressUpdate calls syncVersion on the UI
        // thread.
        mProgress.setState(state);
        publishProgress(CALLBACK_INFO_PROGRESS);
    }

    private void postPreProgressState(int state) {
        // Writes the state, then publishes tag 1 so onProgressUpdate calls preSyncVersion on the
        // UI thread.
        mProgress.setState(state);
        publishProgress(CALLBACK_PRE_INFO_PROGRESS);
    }

    private synchronized boolean saveVersion(DiagnosePathInfo info) {
        if (info != null) {
            // Copies the package metadata into a version record; the version string fills both
            // version and desc, and the diagnose function fills both category and function.
            ActivePathVersion version = new ActivePathVersion();
            version.setVersion(info.getVersion());
            version.setBrand(info.getBrand());
            version.setCategory(info.getDiagnoseFunction());
            version.setCountry(info.getCountry());
            version.setMd5(info.getMd5());
            version.setUrl(info.getUrl());
            version.setBrandCn(info.getBrandCn());
            version.setFunction(info.getDiagnoseFunction());
            version.setFunctionCn(info.getDiagnoseFunctionCn());
            version.setIconUrl(info.getIconUrl());
            version.setDesc(info.getVersion());
            version.setInitial(info.getInitial());
            version.setSize(info.getSize());
            version.setDiagnose(info.getDiagnoseMenu());
            return RouteDbManager.saveActivePathVersion(info.getDiagnoseMenu(), info.getDiagnoseFunction(), version);
        }
        return false;
    }

    private synchronized void clearTempFile(DiagnosePathInfo info) {
        if (info != null) {
            try {
                // Removes the encrypted download, the decrypted zip and the unpacked database
                // file; any failure is only printed.
                FileUtils2.deleteRecursive(new File(info.getDownloadPath()));
                FileUtils2.deleteRecursive(new File(info.getZipPath()));
                FileUtils2.deleteRecursive(new File(ActivePathDbManager.getActivePathUnzipFile(info)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized void unzipFile(String zipPath, String outPutDir, IDsUnzipCallback callback) {
        // A missing zip reports an error through the callback and returns before the output
        // directory is touched.
        if (!FileUtils2.fileExists(zipPath)) {
            callback.unzipError("zip不存在 " + zipPath);
            return;
        }
        ZipFile zipFile = null;
        BufferedInputStream bin = null;
        BufferedOutputStream out = null;
        FileOutputStream fileOut = null;
        try {
            File file = new File(outPutDir);
            // The output directory is wiped and recreated so that files from an earlier unpack
            // cannot remain.
            if (file.exists()) {
                FileUtils2.deleteRecursive(file);
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            // The canonical base path plus a trailing separator is used for the containment check;
            // the separator stops a sibling such as out2 from matching a base named out.
            String basePath = file.getCanonicalPath();
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // Apache's ZipFile reads entry names as UTF-8, while zip4j opens the same file only to
            // count its file headers for total.
            zipFile = new ZipFile(zipPath, "UTF-8");
            Enumeration<?> entries = zipFile.getEntries();
            long offset = 0;
            net.lingala.zip4j.core.ZipFile groupDbUtils = new net.lingala.zip4j.core.ZipFile(zipPath);
            long total = groupDbUtils.getFileHeaders().size();

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // Backslashes in entry names are turned into forward slashes before the output
                // path is built.
                String entryName = entry.getName().replaceAll("\\\\", "/");
                String outputFileName = outPutDir + "/" + entryName;
                String targetPath = new File(outputFileName).getCanonicalPath();
                // An entry that resolves outside the output directory, such as ../x, throws
                // IOException, which the catch below turns into deleting the zip and reporting
                // unzipError.
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePrefix)) {
                    throw new IOException("zip entry outside output dir: " + entryName);
                }
                if (entry.isDirectory()) {
                    File subFile = new File(outputFileName);
                    if (!subFile.exists()) {
                        subFile.mkdirs();
                    }
                } else {
                    //如果指定文件的目录不存在,则创建之.
                    String subPath = outputFileName.substring(0, outputFileName.lastIndexOf("/"));
                    File subFile = new File(subPath);
                    if (!subFile.exists()) {
                        subFile.mkdirs();
                    }
                    // Each entry's stream is copied in 1024-byte chunks, with a flush after every
                    // write.
                    fileOut = new FileOutputStream(outPutDir + File.separator + entryName);
                    bin = new BufferedInputStream(zipFile.getInputStream((org.apache.tools.zip.ZipEntry) entry));
                    out = new BufferedOutputStream(fileOut);
                    int readByte = 0;
                    byte[] buf = new byte[1024];
                    while ((readByte = bin.read(buf)) != -1) {
                        out.write(buf, 0, readByte);
                        out.flush();
                    }
                    if (callback != null) {
                        if (total > 0) {
                            // offset sums the uncompressed sizes of the entries written so far and
                            // is scaled by the header count: with 4 headers and 2 bytes written so
                            // far, the callback gets 50.
                            offset += entry.getSize();
                            callback.unzipProgress((int) (offset * 100 / total));
                        }
                    }
                    // Each entry's output is closed before the next entry; the references remain
                    // set, so the finally block closes the last ones again.
                    out.close();
                }
            }
            // Reached only when every entry has been written; the whole database swap runs inside
            // this call.
            callback.unzipFinish();

        } catch (Exception e) {
            // a failed unzip drops the decrypted zip
            try {
                FileUtils2.deleteRecursive(new File(zipPath));
            } catch (Exception deleteError) {
                deleteError.printStackTrace();
            } finally {
                if (callback != null) {
                    // The error is reported in finally so it reaches the callback even if deleting
                    // the zip throws.
                    callback.unzipError(e.getMessage());
                }
            }
        } finally {
            // Closes the zip and the last entry's streams whatever happened; a close failure is
            // reported through unzipError.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
                if (bin != null) {
                    bin.close();
                }
                if (out != null) {
                    out.close();
                }
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (IOException e) {
                callback.unzipError(e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
