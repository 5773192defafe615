/*
 * Downloads an APK update through the OkHttp download library and relays its progress to one
 * registered IDsOkHttpNewDownloadListener. The class is a lazily created singleton. checkApkUpdate
 * queries DsApkUpdatePresenter online and, when it reports a new version, calls startDownload.
 * startDownload guards on isDownloading, then initDownloadTask either reuses a cached Progress
 * record from OkHttpDownloadDB or builds a fresh one, registers the task with
 * OkHttpDownloadManager, and starts or restarts it. All task events flow through the shared
 * DownloadListener into the callBack methods. cancelDownload acts on the task stored under the
 * same download address.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;

import java.io.File;

/**
 * apk okhttp下载管理类
 */
public class DsApkOkHttpNewDownloadManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private volatile static DsApkOkHttpNewDownloadManager singleton;
    /**
     * Set by initDownload before the url is validated and cleared only by cancelDownload, so a
     * rejected start still blocks later starts until a cancel.
     */
    public boolean isDownloading = false;
    private DownloadTask downloadTask;
    /**
     * The only message code OkHttpDownloadHandler acts on; it triggers initDownloadTask.
     */
    private static final int MERGE_APK_START = 1;
    private Handler mHandler = new OkHttpDownloadHandler(this);
    /**
     * One listener instance is attached to every task this class creates or reuses, so all
     * progress reaches the same callBack methods.
     */
    private DownloadListener mDownloadListener = new DownloadListener();
    private IDsOkHttpNewDownloadListener mIDsOkhttpDownloadListener;
    private ApkUpdateInfo mApkUpdateInfo;
    private AppPrefs mSharedFileUtils;


    /**
     * 开始
     */
    private void changeDownloadState() {
        // A task whose status is 4 is restarted; any other status calls start.
        int downloadTaskStatus = downloadTask.progress.status;
        if (downloadTaskStatus == 4) {
            downloadTask.restart();
        } else {
            downloadTask.start();
        }
    }


    /**
     * 新建下载任务
     *
     * @param progress 下载信息实体
     */
    private void createNewDownloadTask(Progress progress) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        // Only url, tag and fileName come from the Progress; the save directory is always read
        // from ScanPhoneSpUtils.
        builder.setUrl(progress.url)
                .setTag(progress.tag)
                .setSavePath(ScanPhoneSpUtils.INSTANCE.getScanApkDirPath())
                .setFileName(progress.fileName)
                .setProgressListener(mDownloadListener);
        downloadTask = builder.build();
    }

    private DsApkOkHttpNewDownloadManager() {
    }


    public static DsApkOkHttpNewDownloadManager getInstance() {
        if (singleton == null) {
            synchronized (DsApkOkHttpNewDownloadManager.class) {
                if (singleton == null) {
                    singleton = new DsApkOkHttpNewDownloadManager();
                }
            }
        }
        return singleton;
    }

    /**
     * true 下载中
     * false 未在下载
     * 在这里设置下载状态为true, 取消下载时设置为false
     */
    private void initDownload() {
        isDownloading = true;
    }

    //下载过程
    private void initDownloadTask() {
        OkHttpDownloadDB okHttpDownloadDB = OkHttpDownloadDB.getInstance();
        OkHttpDownloadManager okHttpDownloadManager = OkHttpDownloadManager.getInstance();
        // get数据库的缓存
        Progress progress = okHttpDownloadDB.get(mApkUpdateInfo.getDownloadAddress());
        if (progress == null) {
            progress = new Progress();
            progress.url = mApkUpdateInfo.getDownloadAddress();
            progress.fileName = "IMS_SCAN.apk";
            // The directory path is joined to the file name with no separator added.
            progress.filePath = ScanPhoneSpUtils.INSTANCE.getScanApkDirPath() + "IMS_SCAN.apk";
            progress.md5 = mApkUpdateInfo.getVerifyValue();
            // 在这里保持唯一性
            progress.tag = mApkUpdateInfo.getDownloadAddress();
            // 新建下载任务
            createNewDownloadTask(progress);
        } else {
            File file = new File(progress.filePath);
            file.exists();

            // 已完成但本地文件不存在时, 删除缓存记录并重新新建任务
            if (progress.status == 5 && !file.exists()) {
                // The stale record is dropped from both the database and the manager's map before
                // a new task is built from the same url, tag and fileName.
                okHttpDownloadDB.delete(progress.url);
                okHttpDownloadManager.removeDownloadTask(progress.url);
                createNewDownloadTask(progress);
            } else {
                // An in-memory task for this url is preferred; otherwise the cached Progress is
                // wrapped in a new task.
                downloadTask = okHttpDownloadManager.getDownloadTask(progress.url);
                if (downloadTask == null) {
                    downloadTask = new DownloadTask(progress, mDownloadListener);
                } else {
                    //替换下载监听
                    downloadTask.progress = progress;
                    downloadTask.setProgressListener(mDownloadListener);
                }
            }
        }
        // Registered under the url, which cancelDownload later looks up through
        // getDownloadAddress.
        okHttpDownloadManager.addDownloadTask(progress.url, downloadTask);

        changeDownloadState();
    }


    private static class OkHttpDownloadHandler extends WeakHandler {

        private final DsApkOkHttpNewDownloadManager mRef;

        OkHttpDownloadHandler(DsApkOkHttpNewDownloadManager ref) {
            super(ref);
            // The manager reference is read once from getRef at construction and kept in mRef.
            mRef = (DsApkOkHttpNewDownloadManager) this.getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            if (msg.what == MERGE_APK_START) {
                mRef.initDownloadTask();
            }
        }
    }

    //下载状态监听回调
    private class DownloadListener implements ProgressListener {

        @Override
        public void onProgress(Progress progress) {
            // Status 5 is reported once as a finished download; every other status is forwarded as
            // plain progress.
            if (progress.status == 5) {
                callBackDownloadFinish(true);
            } else {
                //更新下载进度
                callBackDownloadProgress(progress);
            }
        }
    }

    public void setIDsOkhttpDownloadListener(IDsOkHttpNewDownloadListener IDsOkhttpDownloadListener) {
        mIDsOkhttpDownloadListener = IDsOkhttpDownloadListener;
    }

    public IDsOkHttpNewDownloadListener getIDsOkhttpDownloadListener() {
        return mIDsOkhttpDownloadListener;
    }


    /**
     * Synchronized so two concurrent calls cannot both pass the isDownloading check. A null
     * listener keeps the current one, and the prefs object is replaced even when the call then
     * returns because a download is running.
     */
    public synchronized void startDownload(ApkUpdateInfo apkUpdateInfo, AppPrefs sharedFileUtils, IDsOkHttpNewDownloadListener IDsOkhttpDownloadListener) {
        if (IDsOkhttpDownloadListener != null) {
            mIDsOkhttpDownloadListener = IDsOkhttpDownloadListener;
        }
        mSharedFileUtils = sharedFileUtils;
        if (isDownloading) {
            return;
        } else {
            if (apkUpdateInfo != null) {
                //start1.设置下载状态为true
                initDownload();
                String url = apkUpdateInfo.getDownloadAddress();
                if (!TextUtils.isEmpty(url)) {
                    mApkUpdateInfo = apkUpdateInfo;
                    initDownloadTask();
                } else {
                    // An empty Progress is passed because no task exists yet.
                    callBackDownloadError(new Progress(), new Throwable("下载信息无效"));
                }
            } else {
                callBackDownloadError(new Progress(), new Throwable("下载信息无效"));
            }
        }
    }

    public void cancelDownload() {
        OkHttpDownloadManager okHttpDownloadManager = OkHttpDownloadManager.getInstance();
        OkHttpDownloadDB.getInstance();
        // No task is looked up if no download was ever started, because mApkUpdateInfo is only
        // set when startDownload gets a non-empty url.
        DownloadTask task = mApkUpdateInfo == null ? null
                : okHttpDownloadManager.getDownloadTask(mApkUpdateInfo.getDownloadAddress());
        // With no matching task, only the flag reset and the cancel callback below run.
        if (task != null) {
            task.setProgressListener(mDownloadListener);
            Progress progress = task.progress;
            int status = progress.status;
            switch (status) {
                case 1:
                case 2:
                    task.pause();
                    break;
                case 4:
                    // The task is removed and then dropped from the manager by tag, which equals
                    // the url for records created in initDownloadTask.
                    task.remove(true);
                    okHttpDownloadManager.removeDownloadTask(progress.tag);
                    break;
                case 5:
                case 8:
                    task.pause();
                    break;

            }
        }
        // Always runs, whatever the task status, so the caller is told of a cancel even when
        // nothing was paused.
        isDownloading = false;
        callBackCancelDownload();
    }


    public void checkApkUpdate(Context context, LifecycleOwner mLifecycleOwner, AppPrefs sharedFileUtils, IDsOkHttpNewDownloadListener listener) {
        if (listener != null) {
            mIDsOkhttpDownloadListener = listener;
        }
        mSharedFileUtils = sharedFileUtils;
        // Logs an empty string when no prefs object is given.
        LogUtil.de("TAG", "checkApkUpdate ----- currentVersion : " + (sharedFileUtils != null ? sharedFileUtils.getApkCurrentVerify() : ""));
        new DsApkUpdatePresenter(mLifecycleOwner, new IDsApkUpdateQueryCallback() {
            @Override
            public void apkUpdateInfo(int updateCode, ApkUpdateInfo apkUpdateInfo) {
                // Code 0 reports finish(false) with no download, code 1 starts one, and any other
                // code gives no callback at all.
                switch (updateCode) {
                    case 0: // 更新成功，但没有新的版本
                        callBackDownloadFinish(false);
                        break;
                    case 1:// 更新成功，并且有了新的版本
                        startDownload(apkUpdateInfo, sharedFileUtils, listener);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void checkApkUpdateFailure(Throwable throwable) {
                // A failed query is reported through the same error callback as a failed download,
                // with an empty Progress.
                callBackDownloadError(new Progress(), throwable);
            }
        }).checkUpdateOnline();
    }


    public boolean isDownloading() {
        return isDownloading;
    }


    public void callBackDownloadError(Progress progress, Throwable throwable) {
        // Each callBack method does nothing when no listener has been registered.
        if (null != mIDsOkhttpDownloadListener) {
            mIDsOkhttpDownloadListener.okApkDownloadError(progress, throwable);
        }
    }

    public void callBackDownloadFinish(boolean isDownloadFinish) {
        if (null != mIDsOkhttpDownloadListener) {
            mIDsOkhttpDownloadListener.okApkDownloadFinish(isDownloadFinish);
        }
    }

    public void callBackCancelDownload() {
        if (null != mIDsOkhttpDownloadListener) {
            mIDsOkhttpDownloadListener.okCancelDownload();
        }
    }

    public void callBackDownloadProgress(Progress progress) {
        if (null != mIDsOkhttpDownloadListener) {
            mIDsOkhttpDownloadListener.okApkDownloadProgress(progress);
        }
    }

}
