/*
 * Installs a downloaded resource package on a background thread and reports each stage to an
 * ISyncVersionCallback. doInBackground takes the first VehicleData and posts a pre-sync state.
 * startSync then clears the unpack folder and the matching database rows, and extracts the zip
 * into a folder built from the client path. When extraction finishes, the version record is saved,
 * optional life-cycle and authentication files are written, and the downloaded zip is deleted. One
 * SyncVersionProgress object is shared: the background thread sets its state, and publishProgress
 * makes onProgressUpdate hand that same object to the callback on the UI thread.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;
import com.jallalor.mds.sdk.vin.bean.SyncVersionProgress;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;

import app.landeren.EncryptedMapWriter;
import app.landeren.FileUtils2;
import app.landeren.MapConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.apache.tools.zip.ZipFile;

public class AsyncDsResourceVersion extends AsyncTask<VehicleData, Integer, VehicleData> {
    /**
     * Codes passed through publishProgress to choose the callback method in onProgressUpdate: 1
     * calls preSyncVersion and 2 calls syncVersion.
     */
    private static final int CALLBACK_PRE_INFO_PROGRESS = 1;
    private static final int CALLBACK_INFO_PROGRESS = 2;
    private final ISyncVersionCallback mCallback;
    /**
     * The background thread writes this object and the UI thread reads it, and the same instance
     * is reused. A later state can therefore overwrite an earlier one before the callback reads
     * it.
     */
    private final SyncVersionProgress mProgress;

    public AsyncDsResourceVersion(ISyncVersionCallback callback) {
        mCallback = callback;
        mProgress = new SyncVersionProgress();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected VehicleData doInBackground(VehicleData... vehicleData) {
        // A null or empty argument array, or a null first element, ends the task with state 5 and
        // no pre-sync callback.
        if (vehicleData == null || vehicleData.length <= 0) {
            postProgressState(5);
            return null;
        }
        VehicleData dsResource = vehicleData[0];
        if (dsResource == null) {
            postProgressState(5);
            return null;
        }
        // The version path is set as the progress key before any callback fires, so every later
        // state carries it.
        mProgress.setKey(dsResource.getVersionPath());
        postPreProgressState(0);
        syncVersion(dsResource);
        // The result is null on every path; the outcome is reported only through the progress
        // states.
        return null;
    }

    @Override
    protected void onCancelled(VehicleData vehicleData) {
        super.onCancelled(vehicleData);
    }

    private void postPreProgressState(int state) {
        mProgress.setState(state);
        publishProgress(CALLBACK_PRE_INFO_PROGRESS);
    }

    private void postProgressState(int state) {
        mProgress.setState(state);
        publishProgress(CALLBACK_INFO_PROGRESS);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (values == null || values.length <= 0) {
            return;
        }
        // This runs on the UI thread, so the state the callback reads from mProgress is whatever
        // the background thread set most recently.
        int progress = values[0];
        switch (progress) {
            case CALLBACK_PRE_INFO_PROGRESS:
                if (mCallback != null) {
                    mCallback.preSyncVersion(mProgress);
                }
                break;
            case CALLBACK_INFO_PROGRESS:
                if (mCallback != null) {
                    mCallback.syncVersion(mProgress);
                }
                break;
            default:
                break;
        }
    }

    private void syncVersion(VehicleData vehicleData) {
        if (vehicleData != null) {
            postProgressState(2);
            startSync(vehicleData);
        } else {
            postProgressState(5);
        }
    }

    private synchronized void startSync(VehicleData vehicleData) {
        // unzipFile calls the callback methods synchronously on this worker thread. An exception
        // thrown inside unzipFinish is therefore caught by unzipFile and reported as unzipError.
        unzipDownloadFile(vehicleData, new IDsUnzipCallback() {
            @Override
            public void unzipFinish() {
                // Only the last step that runs decides the final state. The life-cycle result
                // replaces the saveVersion result, and a non-null cipher code makes the
                // authentication result replace both. Example: saveVersion returns false,
                // lifecycle is 0 and the marker is created, and there is no cipher code, so state
                // 4 is posted.
                boolean updateVersion = saveVersion(vehicleData);
                if (vehicleData.getLifecycle() == 0) {
                    updateVersion = createLifeCycleFile(getUnzipDir(vehicleData));
                }
                if (vehicleData.getCipherCode() != null) {
                    updateVersion = createAuthenticationFile(getUnzipDir(vehicleData), vehicleData.getCipherCode());
                }
                // The downloaded zip is deleted on this path whether or not the earlier steps
                // succeeded.
                clearTempFile(vehicleData);
                if (updateVersion) {
                    postProgressState(4);
                } else {
                    postProgressState(5);
                }
            }

            @Override
            public void unzipProgress(int progress) {
                postProgressState(2);
            }

            @Override
            public void unzipError(String errorMsg) {
                postProgressState(5);
            }
        });
    }

    /**
     * getEn fills both category and function, and the row is saved under module and En. Returns
     * the database manager's result, or false for null input.
     */
    private synchronized boolean saveVersion(VehicleData vehicleData) {
        if (vehicleData != null) {
            DsResourceVersion resourceVersion = new DsResourceVersion();
            resourceVersion.setVersion(vehicleData.getMaxver());
            resourceVersion.setBrand(vehicleData.getEnBrand());
            resourceVersion.setCategory(vehicleData.getEn());
            resourceVersion.setCountry(vehicleData.getEnCountry());
            resourceVersion.setMd5(vehicleData.getMd5());
            resourceVersion.setBrandCn(vehicleData.getVehicleBrand());
            resourceVersion.setFunctionCn(vehicleData.getCn());
            resourceVersion.setIconUrl(vehicleData.getIconUrl());
            resourceVersion.setUrl(vehicleData.getVersionPath());
            resourceVersion.setDesc(vehicleData.getDesc());
            resourceVersion.setFunction(vehicleData.getEn());
            resourceVersion.setInitial(vehicleData.getInitial());
            resourceVersion.setSize(vehicleData.getFilesize());
            resourceVersion.setDiagnose(vehicleData.getModule());
            return DsResourceDbManager.saveDsResourceVersion(vehicleData.getModule(), vehicleData.getEn(), resourceVersion);
        }
        return false;
    }

    /**
     * Failures are only printed, so the caller still goes on to post a final state.
     */
    private synchronized void clearTempFile(VehicleData vehicleData) {
        if (vehicleData != null) {
            try {
                String tempDownloadFilepath = vehicleData.getDownloadFilePath();
                File file = new File(tempDownloadFilepath);
                FileUtils2.deleteRecursive(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order: wipe and recreate the target folder, remove the database rows for this module,
     * category, country and brand, then extract. The rows are removed before extraction, so a
     * failed unzip leaves no row for this brand.
     */
    private synchronized void unzipDownloadFile(VehicleData vehicleData, IDsUnzipCallback callback) {
        String unzipDir = getUnzipDir(vehicleData);
        File file = new File(unzipDir);
        if (file.exists()) {
            try {
                FileUtils2.deleteRecursive(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        if (vehicleData != null) {
            DsResourceDbManager.removeDsDiagnoseResourceInfoByBrand(vehicleData.getModule(), vehicleData.getEn(),
                    vehicleData.getEnCountry(),
                    vehicleData.getEnBrand());
        }
        unzipFile(vehicleData.getDownloadFilePath(), unzipDir, callback);
    }

    /**
     * No separator is added between the root and the client path, so the root must end with one.
     * Example: root "/sd/prog/" and client path "BMW" give "/sd/prog/BMW/". Null data falls back
     * to the scan download unzip folder.
     */
    private String getUnzipDir(VehicleData vehicleData) {
        if (vehicleData != null) {
            String path = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath();
            String clientPath = vehicleData.getClientPath() + File.separator;
            return path + clientPath;
        }
        return ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir();
    }


    /**
     * Takes the third comma-separated field of the first line of Car_Type_Num.txt, appends "," and
     * the cipher code, and saves the result under key "auto". Example: line "a,b,c" with code "X"
     * gives "c,X". A missing file or a failed write returns false. A file with no lines, or a
     * first line with fewer than three fields, throws out of this method.
     */
    public static boolean createAuthenticationFile(String authenticationDir, String mapPathcode) {
        File fileTable = new File(authenticationDir + File.separator + "Car_Type_Num.txt");
        if (!fileTable.exists()) {
            return false;
        }
        List<String> contents = MapConfig.readTabFileLines(fileTable);
        String pathCodes[] = contents.get(0).split(",");
        String inputStr = pathCodes[2] + "," + mapPathcode;
        Map<String, String> encryptedMap = new HashMap<String, String>();
        encryptedMap.put("auto", inputStr);
        boolean isEncrypted = false;
        try {
            isEncrypted = EncryptedMapWriter.saveEncryptedMap(authenticationDir, encryptedMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isEncrypted;
    }


    /**
     * Creates an empty life_cycle.txt marker in the folder. An existing marker counts as success;
     * an empty path or a failed creation returns false.
     */
    public synchronized static boolean createLifeCycleFile(String lifeCyclePath) {
        if (TextUtils.isEmpty(lifeCyclePath)) {
            return false;
        }
        String path = lifeCyclePath + File.separator + "life_cycle.txt";
        File lifeCycleFile = new File(path);
        if (lifeCycleFile.exists()) {
            return true;
        }
        try {
            return lifeCycleFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Resolves the target canonically, which follows ".." segments and links, then rejects it
     * unless it equals baseDir or starts with baseDir plus a separator; baseDir must already be
     * canonical. Example: base "/sd/prog" with entry "../x" resolves to "/sd/x" and throws. The
     * added separator keeps "/sd/prog2/x" from counting as inside "/sd/prog".
     */
    private static void checkEntryInsideDir(File baseDir, File target, String entryName) throws IOException {
        File canonicalTarget = target.getCanonicalFile();
        String basePath = baseDir.getPath();
        String targetPath = canonicalTarget.getPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("zip entry outside target dir: " + entryName);
        }
    }

    /**
     * Extracts every entry into savePath and then calls unzipFinish. Any exception, including one
     * thrown from unzipFinish, deletes the downloaded zip at path and reports unzipError.
     */
    private void unzipFile(String path, String savePath, IDsUnzipCallback callback) {
        ZipFile zipFile = null;
        FileOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        try {
            // With a null callback this existence check is skipped, and a missing zip fails later
            // when it is opened inside the try block.
            if (callback != null && !FileUtils2.fileExists(path)) {
                callback.unzipError("zip不存在 " + path);
                return;
            }
            File saveDir = new File(savePath);
            if (saveDir.exists()) {
                FileUtils2.deleteRecursive(saveDir);
            }
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            File baseDir = saveDir.getCanonicalFile();
            // Entry names are decoded as UTF-8.
            zipFile = new ZipFile(path, "UTF-8");
            Enumeration<?> enumeration = zipFile.getEntries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
                // Backslashes in entry names become slashes before the path is built and checked,
                // so names written with backslashes unpack into subfolders.
                String fileName = (zipEntry.getName().replaceAll("\\\\", "/"));
                String entryPath = savePath + "/" + fileName;
                checkEntryInsideDir(baseDir, new File(entryPath), zipEntry.getName());
                if (zipEntry.isDirectory()) {
                    File entryDir = new File(entryPath);
                    if (!entryDir.exists()) {
                        entryDir.mkdirs();
                    }
                } else {
                    // Parent folders are created here as well, because an entry's directory entry
                    // can be missing or come later in the archive.
                    String filePath = entryPath.substring(0, entryPath.lastIndexOf("/"));
                    File parentDir = new File(filePath);
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    // The copy uses a 4 KB buffer. Closing the BufferedOutputStream also closes
                    // outputStream.
                    outputStream = new FileOutputStream(savePath + File.separator + fileName);
                    BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                    inputStream = new BufferedInputStream(zipFile.getInputStream((org.apache.tools.zip.ZipEntry) zipEntry));
                    int coreSize;
                    byte[] buf = new byte[1024 * 4];
                    while ((coreSize = inputStream.read(buf)) != -1) {
                        bos.write(buf, 0, coreSize);
                        bos.flush();
                    }
                    bos.close();
                }
            }
            if (callback != null) {
                callback.unzipFinish();
            }
        } catch (Exception e) {
            try {
                FileUtils2.deleteRecursive(new File(path));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (callback != null) {
                callback.unzipError(e.getMessage());
            }
        } finally {
            // A failure while closing is also sent to unzipError, and it can come after
            // unzipFinish or unzipError has already run.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                if (callback != null) {
                    callback.unzipError(e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }
}
