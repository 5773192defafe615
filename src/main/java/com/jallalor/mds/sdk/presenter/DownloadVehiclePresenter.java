/*
 * Runs vehicle-package downloads. Each public entry point looks up the task for a vehicle number,
 * first in the in-memory OkHttpDownloadManager and then in the persisted OkHttpDownloadDB record,
 * and then resumes, pauses, restarts or replaces it. When there is no usable record, a new task is
 * built from the VehicleData, or the server is asked for the version path and cipher code, and the
 * reply leads to startDownLoad. Archives at status 11 are unzipped on a separate thread. Unzip
 * progress, success or failure goes through mUnzipFileHandler to the single ProgressListener given
 * to the constructor, which is also attached to the tasks this class creates or resumes.
 */
package com.jallalor.mds.sdk.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.httpbean.VehicleDownloadBean;
import com.jallalor.mds.sdk.httpbean.VehicleDownloadInfo;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DsUnzipManager;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.db.DsDownloadResourceDB;

import config.AppConfig;
import config.StoragePaths;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadVehiclePresenter {
    private OkHttpDownloadManager mOkHttpDownloadManager;
    private OkHttpRequest mOkHttpRequest;
    private ProgressListener mProgressListener;
    private Context mContext;
    /**
     * mUnzipFileHandler acts only on this message code and ignores any other what value.
     */
    private final int MSG_UNZIP = 1000;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * presenter; unzip callbacks arrive on an executor thread, and posting here moves the listener
     * call back onto that looper.
     */
    private Handler mUnzipFileHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UNZIP) {
                Progress progress = (Progress) msg.obj;
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        }
    };
    /**
     * Both managers come from getInstance, so a task registered through one presenter is found by
     * any other; the context is kept for the HTTP callbacks and for HttpRespondCode.
     */
    public DownloadVehiclePresenter(Context context,
            ProgressListener progressListener) {
        mOkHttpDownloadManager = OkHttpDownloadManager.getInstance();
        mContext = context;
        mOkHttpRequest = OkHttpRequest.getInstance();
        mProgressListener = progressListener;
    }

    /**
     * Looks in memory first, then in the DB; a record found only in the DB is wrapped in a new
     * task and registered so later calls reuse it. With no record at all, the server is queried.
     * Unlike the five-argument form, an outdated version forces a refetch only when lifecycle is
     * 1.
     */
    public void downloadVehicle(VehicleData vehicleData, String url, String customerno) {
        DownloadTask task = mOkHttpDownloadManager.getDownloadTask(vehicleData.getVehiclenum());
        Progress progress = null;
        if (task != null) progress = task.progress;
        else {
            progress = OkHttpDownloadDB.getInstance().get(vehicleData.getVehiclenum());
            if (progress != null) {
                task = new DownloadTask(progress, mProgressListener);
                mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
            }
        }
        if (progress == null) {
            getVehicleDataDownloadInfo(url, customerno, vehicleData.getVehiclenum(), "");
        } else {
            // An older stored version (with lifecycle 1), an ERROR or status 8 task, and a FINISH
            // task all end the same way: both record and task are dropped and info is fetched
            // again, so a finished download is downloaded again rather than reused.
            if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver()) && vehicleData.getLifecycle() == 1) {
                OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                getVehicleDataDownloadInfo(url, customerno, vehicleData.getVehiclenum(), "");
            } else if (task.progress.status == Progress.ERROR || task.progress.status == 8) {
                OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                getVehicleDataDownloadInfo(url, customerno, vehicleData.getVehiclenum(), "");
            } else if (task.progress.status == Progress.FINISH) {
                OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                getVehicleDataDownloadInfo(url, customerno, vehicleData.getVehiclenum(), "");
            } else {
                // Any other status is stepped by changeDownloadStatus; for example, a loading task
                // is paused and a paused one is started.
                task.setProgressListener(mProgressListener);
                changeDownloadStatus(task, false);
            }
        }
    }

    /**
     * Builds a task from the VehicleData paths, registers it under the vehicle number and starts
     * it at once; this is also where the server-info path ends.
     */
    public DownloadTask startDownLoad(VehicleData vehicleData) {
        Log.e("TAG", "开始下载！！ " + vehicleData.getVehiclenum() + " " + vehicleData.getVersionPath());

        DownloadTask task = getDownloadTaskFormVehicleData(vehicleData);
        mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
        task.start();
        return task;
    }

    /**
     * Passes isNotUnzip as false, so a status 11 task gets unzipped and the stored flag is reset
     * to 0.
     */
    public void downloadVehicle(VehicleData vehicleData, String url, String customerno,
            boolean yesToDownload) {
        downloadVehicle(vehicleData, url, customerno, yesToDownload, false);
    }

    /**
     * Like the three-argument form, but it skips the network when the VehicleData already has a
     * version path or cipher code. It also refreshes brand and country on records loaded from the
     * DB, and isNotUnzip decides whether a status 11 task is extracted or started.
     */
    public void downloadVehicle(VehicleData vehicleData, String url, String customerno,
            boolean yesToDownload, boolean isNotUnzip) {
        DownloadTask task = mOkHttpDownloadManager.getDownloadTask(vehicleData.getVehiclenum());
        Progress progress = null;
        if (task != null) progress = task.progress;
        else {
            progress = OkHttpDownloadDB.getInstance().get(vehicleData.getVehiclenum());
            if (progress != null) {
                progress.brand = vehicleData.getEnBrand();
                progress.country = vehicleData.getEnCountry();
                task = new DownloadTask(progress, mProgressListener);
                mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
            }
        }
        if (progress == null) {
            // The server is asked only when both the version path and the cipher code are empty;
            // if either is set, the task is built straight from the VehicleData.
            if (TextUtils.isEmpty(vehicleData.getVersionPath())
                    && TextUtils.isEmpty(vehicleData.getCipherCode())) {
                getVehicleDataDownloadInfo(url, customerno, vehicleData.getVehiclenum(), "");
            } else {
                task = getDownloadTaskFormVehicleData(vehicleData);
                mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
                task.start();
            }
        } else {
            // Here any older stored version forces a rebuild, whatever the lifecycle, and the new
            // task starts from the VehicleData without a server call.
            if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver())) {
                OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                task = getDownloadTaskFormVehicleData(vehicleData);
                mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
                task.start();
            } else {
                // When isNotUnzip is false the progress flag is written as 0; when it is true the
                // stored value is left unchanged.
                if (!isNotUnzip) task.progress.isNotUnzip = 0;
                // For a FINISH or status 11 task, the archive must still exist at filePath; if it
                // is gone, the record is dropped and a fresh download starts, and the method
                // returns before the status switch.
                if (task.progress.status == Progress.FINISH ||
                        task.progress.status == 11) {
                    File file = new File(task.progress.filePath);
                    if (!file.exists()) {
                        OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                        mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                        task = getDownloadTaskFormVehicleData(vehicleData);
                        mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
                        task.start();
                        return;
                    }
                }
                task.setProgressListener(mProgressListener);
                changeDownloadStatus(task, isNotUnzip);
            }
        }
    }

    /**
     * Acts only on a task already held in memory, so a vehicle found only in the DB or not known
     * at all is ignored. NONE and PAUSE start, ERROR restarts, and loading, waiting and status 8
     * are left alone.
     */
    public void downloadVehicle(VehicleData vehicleData) {
        DownloadTask task = mOkHttpDownloadManager.getDownloadTask(vehicleData.getVehiclenum());
        if (task != null) {
            task.setProgressListener(mProgressListener);
            switch (task.progress.status) {
                case Progress.NONE: {
                    task.start();
                    break;
                }
                case 11:
                case Progress.FINISH: {
                    // This checks the extracted folder at unzipPath rather than the archive at
                    // filePath.
                    File file = new File(task.progress.unzipPath);
                    //存在就不下载了
                    if (!file.exists()) {
                        task.restart();
                    }
                    break;
                }
                case Progress.LOADING: {
                    //not implement
                    break;
                }
                case Progress.WAITING: {
                    //not implement
                    break;
                }
                case Progress.PAUSE:{
                    task.start();
                    break;
                }
                case Progress.ERROR: {
                    task.restart();
                    break;
                }
                case 8: {
                    //not implement
                    break;
                }
            }
        }
    }

    /**
     * Takes the URL from AppConfig and the customer number from the SDK's app id instead of from
     * the caller. With no record, the task is built by getDownloadTask, which saves under
     * StoragePaths rather than the ScanPhoneSpUtils paths. Otherwise it follows the same rules as
     * the three-argument downloadVehicle.
     */
    public void downloadVehicleData(VehicleData vehicleData) {
        try {
            String urlVehicleDownloadZipInfo = AppConfig.clientServletNewUrl;
            String customerno = JbtSdk.getInstance().getProjectClientAppId();
            DownloadTask task = mOkHttpDownloadManager.getDownloadTask(vehicleData.getVehiclenum());
            Progress progress = null;
            if (task != null) progress = task.progress;
            else {
                progress = OkHttpDownloadDB.getInstance().get(vehicleData.getVehiclenum());
                if (progress != null) {
                    task = new DownloadTask(progress, mProgressListener);
                    mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
                }
            }
            if (progress == null) {
                task = getDownloadTask(vehicleData);
                mOkHttpDownloadManager.addDownloadTask(vehicleData.getVehiclenum(), task);
                task.start();
            } else {
                if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver()) && vehicleData.getLifecycle() == 1) {
                    OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                    mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                    getVehicleDataDownloadInfo(urlVehicleDownloadZipInfo, customerno, vehicleData.getVehiclenum(), "");
                } else if (task.progress.status == Progress.ERROR || task.progress.status == 8) {
                    OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                    mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                    getVehicleDataDownloadInfo(urlVehicleDownloadZipInfo, customerno, vehicleData.getVehiclenum(), "");
                } else if (task.progress.status == Progress.FINISH) {
                    OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
                    mOkHttpDownloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                    getVehicleDataDownloadInfo(urlVehicleDownloadZipInfo, customerno, vehicleData.getVehiclenum(), "");
                } else {
                    task.setProgressListener(mProgressListener);
                    changeDownloadStatus(task, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from parsing the version path while building the task,
            // reaches the listener as a bare Progress with ERROR status and no tag or path.
            if (mProgressListener != null) {
                Progress errorProgress = new Progress();
                errorProgress.status = Progress.ERROR;
                mProgressListener.onProgress(errorProgress);
            }
        }
    }

    /**
     * Pauses a waiting, loading or FINISH task. An ERROR task is removed and unregistered under
     * its progress tag. Other statuses, and vehicles with no task in memory, are ignored.
     */
    public void pauseDownload(VehicleData vehicleData) {
        DownloadTask task = mOkHttpDownloadManager.getDownloadTask(vehicleData.getVehiclenum());
        if (task != null) {
            task.setProgressListener(mProgressListener);
            switch (task.progress.status) {
                case Progress.WAITING:
                case Progress.LOADING:
                case Progress.FINISH: {
                    task.pause();
                    break;
                }
                case Progress.ERROR: {
                     task.remove();
                     mOkHttpDownloadManager.removeDownloadTask(task.progress.tag);
                    break;
                }
            }
        }
    }

    /**
     * Builds a task whose save root is StoragePaths.downloadDir and whose unzip folder is
     * StoragePaths.diagnosisProgramDir plus the client path, with backslashes turned into forward
     * slashes first. The tag is the vehicle number, which is also the key the manager and DB use.
     */
    private DownloadTask getDownloadTask(VehicleData vehicleData) {
        VehicleData vehicleData1 = vehicleData;
        DownloadTask.Builder builder = new DownloadTask.Builder();
        String url = vehicleData1.getVersionPath();
        String ciphercode = vehicleData1.getCipherCode();
        String clientpath = vehicleData1.getClientPath().replace("\\", "/");
        String vehiclenum = vehicleData1.getVehiclenum();
        builder.setTag(vehiclenum);
        builder.setFileVersion(vehiclenum);
        builder.setUrl(url);
        // The version is the path segment just before the file name: for x/pkg/V1.02/a.zip, the
        // first substring gives x/pkg/V1.02 and the second gives V1.02.
        String fileVersion = url.substring(0, url.lastIndexOf("/"));
        fileVersion = fileVersion.substring(fileVersion.lastIndexOf("/") + 1, fileVersion.length());
        builder.setFileVersion(fileVersion);
        builder.setFileSecret(ciphercode);
        // lastIndexOf points at the final slash, so the file name keeps it; the example gives
        // /a.zip.
        builder.setFileName(url.substring(url.lastIndexOf("/"), url.length()));
        builder.setSavePath(StoragePaths.downloadDir);
        builder.setUnzipPath(StoragePaths.diagnosisProgramDir + clientpath);
        builder.setProgressListener(mProgressListener);
        builder.setLifeCycle(vehicleData1.getLifecycle());
        builder.setBrand(vehicleData1.getEnBrand());
        builder.setCountry(vehicleData1.getEnCountry());
        return builder.build();
    }

    /**
     * Built the same way as getDownloadTask, except that the save and unzip roots come from
     * ScanPhoneSpUtils settings instead of fixed StoragePaths.
     */
    private DownloadTask getDownloadTaskFormVehicleData(VehicleData vehicleData) {
        VehicleData vehicleData1 = vehicleData;
        DownloadTask.Builder builder = new DownloadTask.Builder();
        String url = vehicleData1.getVersionPath();
        String ciphercode = vehicleData1.getCipherCode();
        String clientpath = vehicleData1.getClientPath().replace("\\", "/");
        String vehiclenum = vehicleData1.getVehiclenum();
        builder.setTag(vehiclenum);
        builder.setFileVersion(vehiclenum);
        builder.setUrl(url);
        String fileVersion = url.substring(0, url.lastIndexOf("/"));
        fileVersion = fileVersion.substring(fileVersion.lastIndexOf("/") + 1, fileVersion.length());
        builder.setFileVersion(fileVersion);
        builder.setFileSecret(ciphercode);
        builder.setFileName(url.substring(url.lastIndexOf("/"), url.length()));
        builder.setSavePath(ScanPhoneSpUtils.INSTANCE.getDownloadPath());
        builder.setUnzipPath(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + clientpath);
        builder.setProgressListener(mProgressListener);
        builder.setLifeCycle(vehicleData1.getLifecycle());
        builder.setBrand(vehicleData1.getEnBrand());
        builder.setCountry(vehicleData1.getEnCountry());
        return builder.build();
    }

    /**
     * GET request for one vehicle's download info. The TreeMap keeps the parameters sorted by key.
     * An empty versionnum sends service code codeOneTwoFour; a non-empty one sends the version
     * with codeOneOneOne. Every call in this class passes an empty string.
     */
    private void getVehicleDataDownloadInfo(String url, String customerno, String vehiclenum, String versionnum) {
        Map<String, String> params = new TreeMap<>();
        params.put("customerno", customerno + "");
        params.put("vehiclenum", vehiclenum);
        if (TextUtils.isEmpty(versionnum)) {
            params.put("serviceno", AppConfig.codeOneTwoFour + "");
        } else {
            params.put("versionnum", versionnum);
            params.put("serviceno", AppConfig.codeOneOneOne + "");
        }
        mOkHttpRequest.get(url, params, new SimpleOkHttpCallback<VehicleDownloadInfo>(mContext) {
            @Override
            public void onSuccess(Response response, VehicleDownloadInfo vehicleDownloadInfo) {
                String resultCode = vehicleDownloadInfo.getResultcode();
                // Only a success code goes on to start the download; any other code is handed to
                // HttpRespondCode, and the listener gets no callback.
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    getVehicleDownloadZipInfo(vehicleDownloadInfo);
                } else {
                    HttpRespondCode.handleRespond(mContext, resultCode);
                }
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }
        });
    }

    /**
     * Copies only the cipher code, version path, version number, client path and vehicle number
     * into a new VehicleData; lifecycle, brand and country are not copied, so the task gets
     * whatever VehicleData holds when they are unset.
     */
    private void getVehicleDownloadZipInfo(VehicleDownloadInfo vehicleDownloadInfo) {
        VehicleData vehicleData = new VehicleData();
        vehicleData.setCipherCode(vehicleDownloadInfo.getCiphercode());
        vehicleData.setVersionPath(vehicleDownloadInfo.getVersionpath());
        vehicleData.setMaxver(vehicleDownloadInfo.getVersionnum());
        vehicleData.setClientPath(vehicleDownloadInfo.getClientpath());
        vehicleData.setVehiclenum(vehicleDownloadInfo.getVehiclenum());
        startDownLoad(vehicleData);
    }

    /**
     * POST form of the info request: it sends the vehicle number and maxver as a one-element JSON
     * array in the data parameter, with service code codeOneOneOne.
     */
    private void getVehicleDataDownloadInfo(VehicleData vehicleData, String url, String customerno) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vehiclenum", vehicleData.getVehiclenum());
            jsonObject.put("versionnum", vehicleData.getMaxver());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with the array as built
            // so far.
            e.printStackTrace();
        }
        Map<String, String> params = new TreeMap<>();
        params.put("serviceno", AppConfig.codeOneOneOne + "");
        params.put("customerno", customerno + "");
        params.put("data", jsonArray.toString());
        mOkHttpRequest.post(url, params, new SimpleOkHttpCallback<VehicleDownloadBean>(mContext) {
            @Override
            public void onSuccess(Response response, VehicleDownloadBean vehicleDownloadBean) {
                handleBeanResponse(response, vehicleDownloadBean);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            public void handleBeanResponse(Response response, VehicleDownloadBean vehicleDownloadBean) {
                String resultCode = vehicleDownloadBean.getResultcode();
                if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
                    // Only the first returned entry is downloaded.
                    VehicleDownloadInfo vehicleDownloadInfo = vehicleDownloadBean.getData().get(0);
                    getVehicleDownloadZipInfo(vehicleDownloadInfo);
                } else {
                    HttpRespondCode.handleRespond(mContext, resultCode);
                }
            }
        });
    }

    /**
     * An exact match on one of these messages means the task is restarted instead of simply
     * started again.
     */
    private boolean isNeedRestartError(String error) {
        return "breakpoint file does not exist!".equals(error)
                || "breakpoint file has expired!".equals(error)
                || "unzip file failed!".equals(error)
                || "response_illegal".equals(error);
    }

    /**
     * Moves a task one step according to its status: ERROR restarts or starts, status 11 unzips
     * unless isNotUnzip is set, NONE and PAUSE start, and loading, waiting or status 8 pause, so
     * repeated calls switch between running and paused. FINISH has no case and does nothing.
     */
    private void changeDownloadStatus(final DownloadTask task, boolean isNotUnzip) {
        switch (task.progress.status) {
            case Progress.ERROR: {
                // Needs both the exception and its message to be non-null; otherwise the task is
                // started.
                if (task.progress.exception != null
                        && task.progress.exception.getMessage() != null
                        && isNeedRestartError(task.progress.exception.getMessage())) {
                    task.restart();
                } else {
                    task.start();
                }
                break;
            }
            case 11: {
                if (!isNotUnzip) {
                    // Extraction runs on a separate thread; its results reach the listener only
                    // through sendUnzipHandler.
                    Executors.newSingleThreadExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            unZipFile(task.progress);
                        }
                    });
                } else {
                    // With isNotUnzip set, a status 11 task is started instead of being extracted.
                    task.start();
                }
                break;
            }
            case Progress.NONE: {
                task.start();
                break;
            }
            case Progress.PAUSE:{
                task.start();
                break;
            }
            case Progress.LOADING:
            case Progress.WAITING: {
                task.pause();
                break;
            }
            case 8: {
                task.pause();
                break;
            }
        }
    }

    /**
     * Extracts the archive at filePath into unzipPath, passing totalSize to the unzip manager.
     * With no listener it returns and leaves everything as it is. An empty or missing archive path
     * clears both download records and sends no callback.
     */
    private void unZipFile(final Progress downloadProgress) {
        if (mProgressListener == null) {
            return;
        }
        String filePath = downloadProgress.filePath;
        if (TextUtils.isEmpty(filePath) || !FileUtils2.fileExists(filePath)) {
            DsDownloadResourceDB.deleteDsDownloadProgress(downloadProgress);
            OkHttpDownloadDB.getInstance().delete(downloadProgress.tag);
            return;
        }
        DsUnzipManager.unzipFile(filePath,downloadProgress.unzipPath, downloadProgress.totalSize , new IDsUnzipCallback() {
            @Override
            public void unzipError(String exceptionMsg) {
                //需要删除文件及数据库
                DsDownloadResourceDB.deleteDsDownloadProgress(downloadProgress);
                OkHttpDownloadDB.getInstance().delete(downloadProgress.tag);
                // Failures while deleting files are only logged, so the ERROR status is still
                // posted afterwards.
                try {
                    File file = new File(downloadProgress.filePath);
                    FileUtils2.deleteRecursive(file);
                    FileUtils2.deleteQuietly(downloadProgress.unzipPath);
                    DsDownloadResourceDB.removeDsDiagnoseResourceInfoByTag(downloadProgress.tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                downloadProgress.status = Progress.ERROR;
                sendUnzipHandler(downloadProgress);
            }
            @Override
            public void unzipFinish() {
                // Success also deletes both records, so a later lookup finds no progress and
                // treats the vehicle as new; the listener gets FINISH.
                DsDownloadResourceDB.deleteDsDownloadProgress(downloadProgress);
                OkHttpDownloadDB.getInstance().delete(downloadProgress.tag);
                downloadProgress.status = Progress.FINISH;
                sendUnzipHandler(downloadProgress);
            }

			@Override
			public void unzipProgress(int progress) {
				// Each tick reports status 6; the progress argument is not stored in the Progress.
				downloadProgress.status = 6;
			    sendUnzipHandler(downloadProgress);
			}
        });
    }


    /**
     * The same Progress object is posted after 100 ms, and later callbacks keep changing it, so
     * the listener sees its state at delivery time, not at send time.
     */
    private void sendUnzipHandler(Progress downloadProgress){
        Message msg = new Message();
        msg.what = MSG_UNZIP;
        msg.obj = downloadProgress;
        mUnzipFileHandler.sendMessageDelayed(msg,100);
    }

}
