/*
 * Checks a server for a newer OBD diagnosis program package, then downloads and unpacks it through
 * the shared OkHttp download manager. isHaveNew reads the local version from Car_Type_Num.txt and
 * queries the server. Only when the server reports a newer version does it keep the reply in
 * mDownloadInfo. startDownload then resumes a task found in memory or in the download database, or
 * builds a new one from mDownloadInfo, so a fresh download needs a successful check first.
 * pauseDownLoad acts on the same keyed task. Outcomes reach the caller as string codes.
 */
package com.jallalor.mds.sdk.obd;

import android.content.Context;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.httpbean.VehicleDownloadInfo;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

import config.StoragePaths;
import config.AppConfig;

import app.landeren.MapConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.Response;

public class ObdResource {

    private static final String OBD_CLIENT_NUM = "CUSTOMER_NO_PLACEHOLDER";
    /**
     * Sent as the vehicle number in the update query and used as the lookup key in the download
     * manager and database. New tasks are registered under the server's vehiclenum, so later
     * lookups find them only when the two are equal.
     */
    private static final String OBD_VEHICLE_NUM = "00000048020010026000001";

    private static ObdResource instance = null;
    /**
     * Holds the last reply that offered a newer version. Every other check outcome sets it to
     * null, and startDownload reads it.
     */
    private VehicleDownloadInfo mDownloadInfo;
    /**
     * Captured before the request so the asynchronous reply is compared with the version present
     * when the check began.
     */
    private String localVersion = null;

    /**
     * Returns null when the server's client path would resolve outside diagnosisProgramDir; both
     * callers then abandon the download.
     */
    private DownloadTask getDownloadTaskFormDownloadInfo(VehicleDownloadInfo downloadInfo, ProgressListener progressListener) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        String downUrl = downloadInfo.getVersionpath();
        String cipherCode = downloadInfo.getCiphercode();
        // Converts backslashes so a Windows-style server path splits into directories like any
        // other path.
        String clientPath = downloadInfo.getClientpath().replace("\\", "/");
        // A path such as "../other" appended to the base resolves outside it, so no task is built.
        if (!isWithinDir(StoragePaths.diagnosisProgramDir, clientPath)) {
            return null;
        }
        String vehiclenum = downloadInfo.getVehiclenum();
        builder.setTag(vehiclenum);
        // This value is replaced below by the URL's parent directory name.
        builder.setFileVersion(vehiclenum);
        builder.setUrl(downUrl);
        // the file version is the name of the URL's parent directory
        String substring = downUrl.substring(0, downUrl.lastIndexOf("/"));
        // For "a/pkg/V2/file.zip" the cut string is "a/pkg/V2", so the version becomes "V2".
        builder.setFileVersion(substring.substring(substring.lastIndexOf("/") + 1, substring.length()));
        builder.setFileSecret(cipherCode);
        // The name keeps its leading slash, e.g. "/file.zip", because the cut starts at the last
        // "/".
        builder.setFileName(downUrl.substring(downUrl.lastIndexOf("/"), downUrl.length()));
        builder.setSavePath(ScanPhoneSpUtils.INSTANCE.getDownloadPath());
        // The client path is appended directly, the same joining isWithinDir checked.
        builder.setUnzipPath(StoragePaths.diagnosisProgramDir + clientPath);
        builder.setProgressListener(progressListener);
        builder.setLifeCycle(1);
        return builder.build();
    }

    /**
     * Canonical paths resolve ".." and links before comparing. The separator-terminated prefix
     * stops a base "/d/prog" from accepting "/d/prog2". An empty base means the current directory,
     * and any IOException counts as outside.
     */
    private static boolean isWithinDir(String baseDir, String subPath) {
        try {
            String basePath = new File(baseDir.isEmpty() ? "." : baseDir).getCanonicalPath();
            String targetPath = new File(baseDir + subPath).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private ObdResource() {

    }

    /**
     * One shared instance keeps mDownloadInfo alive between isHaveNew and startDownload.
     */
    public static ObdResource getInstance() {
        if (null == instance) {
            synchronized (ObdResource.class) {
                if (null == instance) {
                    instance = new ObdResource();
                }
            }
        }
        return instance;
    }

    public String getLocalVersion() {
        // This local shadows the field, so calling the method alone never changes the field.
        String localVersion = null;
        String strFilePath = StoragePaths.diagnosisProgramDir
                + "ANCHE" + File.separator + "ANCHE" + File.separator
                + "China" + File.separator + "ANCHE";
        File car_Type_Num_File = new File(strFilePath + File.separator + "Car_Type_Num.txt");
        // With no file the result is null. A first line with fewer than three fields makes the
        // index below throw ArrayIndexOutOfBoundsException.
        if (car_Type_Num_File.exists()) {
            // the version is the third comma-separated field of the first line
            String tableInfo = (String) MapConfig.readTabFileLines(car_Type_Num_File).get(0);
            String[] tableInfoStrs = tableInfo.split(",");
            localVersion = tableInfoStrs[2];
        }
        return localVersion;
    }

    /**
     * Reports "10000" on a network or token failure, "1000" when the server version is newer,
     * "0022" when it is not, and otherwise the server's own result code.
     */
    public void isHaveNew(Context ctx, final IObdUpdateResult checkUpdateResult) {
        localVersion = getLocalVersion();
        // A TreeMap sends the parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("customerno", OBD_CLIENT_NUM);
        params.put("vehiclenum", OBD_VEHICLE_NUM);
        params.put("serviceno", "" + AppConfig.codeOneTwoFour);
        String url = AppConfig.clientServletNewUrl;
        OkHttpRequest.getInstance().get(url, params, new SimpleOkHttpCallback<VehicleDownloadInfo>(ctx) {

            @Override
            public void onRequestFailure(final Request request, final IOException e) {
                super.onRequestFailure(request, e);
                // Clearing the info stops a later startDownload from using a reply from an older
                // check.
                mDownloadInfo = null;
                checkUpdateResult.obdUpdateResult("10000");
            }

            @Override
            public void onTokenError(final Response response, final int code) {
                mDownloadInfo = null;
                checkUpdateResult.obdUpdateResult("10000");
            }

            @Override
            public void onSuccess(Response response, VehicleDownloadInfo vehicleDownloadInfo) {
                String resultCode = vehicleDownloadInfo.getResultcode();
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    // localVersion is null here when no Car_Type_Num.txt exists.
                    if (VersionUtils.isVersionLess(localVersion, vehicleDownloadInfo.getVersionnum())) {
                        mDownloadInfo = vehicleDownloadInfo;
                        checkUpdateResult.obdUpdateResult("1000");
                    } else {
                        mDownloadInfo = null;
                        checkUpdateResult.obdUpdateResult("0022");
                    }
                } else {
                    mDownloadInfo = null;
                    checkUpdateResult.obdUpdateResult(resultCode);
                }

            }


        });
    }

    /**
     * Only tasks with status 1 or 2 are paused. The listener then gets the updated progress right
     * away instead of waiting for the next download event.
     */
    public void pauseDownLoad() {
        DownloadTask task = OkHttpDownloadManager.getInstance().getDownloadTask(OBD_VEHICLE_NUM);
        if (task != null) {
            if (task.progress.status == 1 || task.progress.status == 2) {
                task.pause();
                task.getProgressListener().onProgress(task.progress);
            }
        }
    }

    /**
     * Looks for the task in the manager first, then in the download database, and only then builds
     * one from mDownloadInfo. With no stored progress and no prior successful check it returns
     * without any callback.
     */
    public void startDownload(ProgressListener progressListener) {
        OkHttpDownloadManager manager = OkHttpDownloadManager.getInstance();
        DownloadTask task = manager.getDownloadTask(OBD_VEHICLE_NUM);
        Progress progress = null;
        if (task != null) {
            progress = task.progress;
        } else {
            // Rebuilds a task from persisted progress so an earlier download can continue, and
            // registers it so later lookups find it.
            progress = OkHttpDownloadDB.getInstance().get(OBD_VEHICLE_NUM);
            if (progress != null) {
                task = new DownloadTask(progress, progressListener);
                manager.addDownloadTask(OBD_VEHICLE_NUM, task);
            }
        }
        if (progress == null) {
            if (mDownloadInfo == null) {
                return;
            }
            task = getDownloadTaskFormDownloadInfo(mDownloadInfo, progressListener);
            if (task == null) {
                return;
            }
            // Registered under the server's vehiclenum, not the constant key.
            manager.addDownloadTask(mDownloadInfo.getVehiclenum(), task);


            task.start();
        } else {

            // a newer version on the server replaces the stored download
            if (mDownloadInfo != null && VersionUtils.isVersionLess(progress.fileVersion, mDownloadInfo.getVersionnum())) {
                // The replacement is built before anything is deleted, so if the path check
                // rejects it the old download stays intact.
                DownloadTask newTask = getDownloadTaskFormDownloadInfo(mDownloadInfo, progressListener);
                if (newTask == null) {
                    return;
                }
                // The old record and task are removed before the new one is registered so the old
                // progress cannot be resumed.
                OkHttpDownloadDB.getInstance().delete(mDownloadInfo.getVehiclenum());
                manager.removeDownloadTask(mDownloadInfo.getVehiclenum());
                task = newTask;
                manager.addDownloadTask(mDownloadInfo.getVehiclenum(), task);
                task.start();
                return;
            }


            // Rebinds the task to the current caller's listener.
            task.setProgressListener(progressListener);
            if (task.progress != null) {
                // Status 4 restarts, 0 and 3 start, and 5 restarts only if the unzip path is
                // missing. Other statuses are left as they are.
                switch (task.progress.status) {
                    case 4:
                        task.restart();
                        break;
                    case 0:
                    case 3:
                        task.start();
                        break;
                    case 5:
                        File file = new File(task.progress.unzipPath);
                        if (!file.exists()) {
                            task.restart();
                        }
                        break;
                }
                // Reports the current progress at once, even when nothing was started.
                progressListener.onProgress(task.progress);
            } else {
                task.start();
            }
        }
    }


}
