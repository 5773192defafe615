/*
 * Queues per-vehicle diagnostic resource downloads through one shared instance, running up to
 * three at a time with RxHttp and holding the rest in a waiting list. Each task is keyed by its
 * vehicle number in mAllTaskMap. Rx delivers download progress on the main thread, while MD5
 * checking and unzipping run on a thread pool and report back through Handler messages that carry
 * only that key and look the task up again. When a task ends, fails or is cancelled, startNextTask
 * frees its slot and starts the head of the waiting list. A finish callback fires once nothing
 * waits or runs, and each completed task also asks the presenter to confirm the update.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.utils.IOUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.http.OnError;
import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import app.landeren.FileUtils2;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import progress.DownloadProgress;
import rxhttp.RxHttp;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Description: 诊断数据下载器
 **/
public class DsDiagnoseResourceDownloadManager {

    //同时下载的任务数
    private static final int MAX_TASK_COUNT = 3;
    //等待中的任务列表

    private List<RxDownloadInfo<VehicleData>> mWaitTask = new ArrayList<>();
    //下载中的任务列表
    private List<RxDownloadInfo<VehicleData>> mDownloadingTask = new ArrayList<>();

    /**
     * Keyed by vehicle number, which is also each task's tag. Handler messages carry only this
     * key, so a task removed from here reaches the listener as null.
     */
    private HashMap<String, RxDownloadInfo<VehicleData>> mAllTaskMap = new HashMap<>();

    /**
     * Set by every singleDownload or startDownload call. The newest owner is used both for the
     * RxLife binding of new downloads and for confirmUpdate.
     */
    private LifecycleOwner mLifecycleOwner;

    private IDsRxDownloadListener<VehicleData> mCallback;

    /**
     * Shared by all tasks, so the 100 ms progress throttle applies across downloads, not per task.
     */
    private long mLastChangeTime;

    /**
     * Message codes take the consecutive values 0 to 3.
     */
    private final static int CALLBACK_PROGRESS_MSG = 0;
    private final static int CALLBACK_ERROR_MSG = CALLBACK_PROGRESS_MSG + 1;
    private final static int CALLBACK_FINISH_MSG = CALLBACK_ERROR_MSG + 1;
    private final static int DOWNLOAD_NEXT_MSG = CALLBACK_FINISH_MSG + 1;

    private static DsDiagnoseResourceDownloadManager mDownloadManager;
    private Handler mHandler;
    private final ExecutorService mThreadPool;
    private final DsDiagnoseResourceUpdatePresenter mUpdatePresenter;

    private static class DownloadHandler extends WeakHandler {
        /**
         * mProgress and mThrowable persist between messages. A message without data, such as the
         * finish message, leaves them as they were.
         */
        private RxDownloadInfo<VehicleData> mProgress;
        private final DsDiagnoseResourceDownloadManager mRef;
        private Throwable mThrowable;

        DownloadHandler(DsDiagnoseResourceDownloadManager ref) {
            super(ref);
            mRef = (DsDiagnoseResourceDownloadManager) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.peekData();
            if (bundle != null) {
                String taskKey = bundle.getString("vehicleNum");
                mProgress = mRef.mAllTaskMap.get(taskKey);
                // Only error messages put a throwable, so for the other messages this reads null.
                mThrowable = (Throwable) bundle.getSerializable("throwable");
            }
            switch (msg.what) {
                case CALLBACK_PROGRESS_MSG:
                    mRef.callbackProgress(mProgress);
                    break;
                case CALLBACK_ERROR_MSG:
                    mRef.callbackError(mProgress, mThrowable);
                    break;
                case CALLBACK_FINISH_MSG:
                    mRef.callbackOnFinish();
                    break;
                case DOWNLOAD_NEXT_MSG:
                    // The key may have been dropped by a cancel, leaving no task to start.
                    if (mProgress != null) {
                        mRef.download(mProgress);
                    }
                    break;
            }
        }
    }

    private DsDiagnoseResourceDownloadManager() {
        mHandler = new DownloadHandler(this);
        // The pool is sized to the processor count and runs MD5 verification and unzipping off the
        // main thread.
        mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        mUpdatePresenter = new DsDiagnoseResourceUpdatePresenter();
    }

    /**
     * Double-checked creation builds the instance, and with it the handler, on the first call.
     */
    public static DsDiagnoseResourceDownloadManager getInstance() {
        if (mDownloadManager == null) {
            synchronized (DsDiagnoseResourceDownloadManager.class) {
                if (mDownloadManager == null) {
                    mDownloadManager = new DsDiagnoseResourceDownloadManager();
                }
            }
        }
        return mDownloadManager;
    }

    private void callbackCancelDownload() {
        if (mCallback != null) {
            mCallback.cancelDownload();
        }
    }

    /**
     * Marks the task as failed and pushes one last progress update. It then drops the task from
     * the map, so a later createDownloadInfo for the same vehicle builds a fresh task. The
     * listener is always notified, even when info is null.
     */
    private void callbackError(@Nullable RxDownloadInfo<VehicleData> info, Throwable throwable) {
        if (info != null) {
            info.status = 4; // 出错
            info.exception = throwable;
            callbackProgress(info);
        }
        if (info != null && info.getOriginInfo() != null) {
            removeDownloadTask(info.getOriginInfo().getVehiclenum());
        }
        if (mCallback != null) {
            mCallback.apkDownloadError(info, throwable);
        }
    }

    private void callbackOnFinish() {
        if (mCallback != null) {
            mCallback.apkDownloadFinish();
        }
    }

    private void callbackOnStart() {
        if (mCallback != null) {
            mCallback.startDownloadApk();
        }
    }

    private void callbackProgress(@Nullable RxDownloadInfo<VehicleData> info) {
        // 5: 完成
        if (info != null && info.status == 5) {
            // confirmUpdate runs for each progress callback seen with status 5, including those
            // delivered through handler messages.
            mUpdatePresenter.confirmUpdate(mLifecycleOwner, info.getOriginInfo().getEnCountry(), info.getOriginInfo().getEnBrand(), info.getOriginInfo().getMaxver());
        }
        if (mCallback != null) {
            mCallback.apkDownloadProgress(info);
        }
    }

    @Nullable
    private RxDownloadInfo<VehicleData> checkDownloadTask(@Nullable VehicleData data) {
        if (mAllTaskMap.size() > 0 && data != null) {
            RxDownloadInfo<VehicleData> downloadTask = mAllTaskMap.get(data.getVehiclenum());
            if (downloadTask != null) {
                if (!TextUtils.equals(downloadTask.getOriginInfo().getMaxver(), data.getMaxver()) || !TextUtils.equals(downloadTask.getOriginInfo().getMd5(), data.getMd5())) {
                    formatDownloadData(data, downloadTask);
                    return downloadTask;
                } else {
                    return downloadTask;
                }
            }
        }
        return null;
    }

    /**
     * Synchronized because callers may reach it from the handler and from public calls. A task
     * already running is ignored, and a fourth task while three run is queued as waiting.
     */
    private synchronized void download(@NonNull RxDownloadInfo<VehicleData> progress) {
        if (mDownloadingTask.contains(progress)) return;
        if (mDownloadingTask.size() >= MAX_TASK_COUNT) {
            mWaitTask.add(progress);
            progress.status = 1; // 等待
            callbackProgress(progress);
            return;
        }
        if (!mAllTaskMap.containsKey(progress.tag)) {
            mAllTaskMap.put(progress.tag, progress);
        }
        progress.status = 10; // 准备
        callbackProgress(progress);
        if (TextUtils.isEmpty(progress.getUrl()) && TextUtils.isEmpty(progress.filePath)) {
            callbackError(new RxDownloadInfo<>(), new Throwable("下载数据无效"));
        } else {
            // The length of the partial file on disk becomes the resume point. With 4096 bytes
            // already saved, the request asks for the range starting at 4096 and passes the same
            // offset to the progress stream. A missing file has length 0, so the whole file is
            // fetched.
            long downLoadedLength = new File(progress.filePath).length();
            // Each progress item goes to handleDownloadProgress, and only items flagged unknown
            // pass the filter. On completion handleDownloadFinish runs. The stream is bound to
            // mLifecycleOwner through RxLife.
            Disposable disposable = ((ObservableLife<String>) RxHttp.get(progress.getUrl())
                    .setRangeHeader(downLoadedLength)//从已下载的长度处继续下载
                    .asDownloadProgress(progress.filePath, downLoadedLength)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(downloadProgress -> handleDownloadProgress(progress, downloadProgress))
                    .filter(DownloadProgress::isUnknown)
                    .map(DownloadProgress::getResult)
                    .doOnComplete(() -> handleDownloadFinish(progress))
                    .as(RxLife.asOnMain(mLifecycleOwner)))
                    .subscribe(success -> {
                    }, (OnError) (e, msg) -> {
                        // On failure the partial file is deleted, so the next attempt starts from
                        // zero instead of resuming. The freed slot then goes to the next waiting
                        // task.
                        progress.status = 4;
                        FileUtils2.deleteFileByRename(new File(progress.filePath));
                        callbackError(progress, new Throwable("下载失败"));
                        startNextTask(progress);
                        return true;
                    });
            // The task is added to the running list only after subscribing. Its disposable is kept
            // so a cancel can stop it.
            mDownloadingTask.add(progress);
            progress.setDisposable(disposable);
        }
    }

    /**
     * Appends the last segment of the version path, slash included, to the program directory. For
     * example, ".../pkg/A_V1.zip" gives dir + "/A_V1.zip". A path without any slash yields an
     * empty string.
     */
    private String getSavePath(@NonNull VehicleData data) {
        String saveUrl = data.getVersionPath();
        String savePath = "";
        if (saveUrl.lastIndexOf("/") >= 0) {
            savePath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + saveUrl.substring(saveUrl.lastIndexOf("/"));
        }
        return savePath;
    }

    private String getUnzipPath(@NonNull VehicleData data) {
        return ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + data.getClientPath();
    }

    /**
     * Reuses or builds the task and registers it under the vehicle number, replacing any earlier
     * entry. Null data gives an empty, unregistered task.
     */
    public RxDownloadInfo<VehicleData> createDownloadInfo(VehicleData data) {
        RxDownloadInfo<VehicleData> downloadTask = checkDownloadTask(data);
        if (downloadTask == null) {
            downloadTask = new RxDownloadInfo<>();
            formatDownloadData(data, downloadTask);
        }
        if (data != null && data.getVehiclenum() != null) {
            mAllTaskMap.put(data.getVehiclenum(), downloadTask);
        }
        return downloadTask;
    }

    private void formatDownloadData(VehicleData data, @NonNull RxDownloadInfo<VehicleData> downloadTask) {
        if (data != null) {
            downloadTask.setUrl(data.getVersionPath());
            downloadTask.totalSize = data.getFilesize();
            downloadTask.fileName = data.getVehicleBrand();
            downloadTask.filePath = getSavePath(data);
            downloadTask.unzipPath = getUnzipPath(data);
            downloadTask.fileSecret = data.getCipherCode();
            // The tag must equal the map key, because handler messages and cancels find tasks by
            // it.
            downloadTask.tag = data.getVehiclenum();
            downloadTask.md5 = data.getMd5();
            downloadTask.status = 0; // 未开始
            downloadTask.setOriginInfo(data);
        }
    }

    private void handleDownloadFinish(RxDownloadInfo<VehicleData> progress) {
        // Runs on the main thread when the stream completes. A fraction below 1 means the file was
        // not fully received, so verification is skipped and the task stays in the running list.
        if (progress.fraction < 1) return;
        // Status changes here go out as messages because this block runs on a pool thread, and the
        // handler re-reads the task from the map.
        mThreadPool.execute(() -> {
            try {
                progress.status = 9; // 校验
                sendProgressMsg(progress);
                // TextUtils.equals compares the strings exactly, so the expected MD5 and the
                // computed hex must match in case. On a mismatch startNextTask is posted before
                // the error message is sent, so the queue advances before the error callback
                // removes the task from the map.
                if (TextUtils.equals(progress.md5, MD5Utils.getFileMd5Hex(progress.filePath))) {
                    File localFile = new File(progress.filePath);
                    unzipFile(progress, localFile);
                } else {
                    progress.status = 4;
                    startNextTask(progress);
                    sendErrorMsg(progress, new Throwable("md5_unknown"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                startNextTask(progress);
                progress.status = 4;
                sendErrorMsg(progress, new Throwable("unzip file failed!"));
            }
        });
    }

    private void handleDownloadProgress(RxDownloadInfo<VehicleData> progress, DownloadProgress<String> downloadProgress) {
        // Unknown-size items carry no byte counts and are skipped.
        if (!downloadProgress.isUnknown()) {
            progress.status = 2; // 下载中
            progress.blockSize = downloadProgress.getTotalSize();
            progress.changeProgress(progress, downloadProgress.getCurrentSize());
            long curTime = System.currentTimeMillis();
            // For example, with updates at t, t+50 and t+120 ms, callbacks go out only at t and
            // t+120.
            if (curTime - mLastChangeTime > 100) {
                mLastChangeTime = curTime;
                callbackProgress(progress);
            }
        }
    }

    private void initDownload() {
        // Only the two lists are replaced. mAllTaskMap keeps its entries, so tasks created earlier
        // can still be found by key.
        mWaitTask = new ArrayList<>();
        mDownloadingTask = new ArrayList<>();
    }

    private void removeDownloadTask(String key) {
        if (key != null) {
            mAllTaskMap.remove(key);
        }
    }

    private void sendDownloadNextTaskMsg(RxDownloadInfo<VehicleData> progress) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNum", progress.tag);
        Message msg = mHandler.obtainMessage();
        msg.what = DOWNLOAD_NEXT_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private void sendErrorMsg(RxDownloadInfo<VehicleData> progress, Throwable throwable) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNum", progress.tag);
        bundle.putSerializable("throwable", throwable);
        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_ERROR_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private void sendFinishMsg(RxDownloadInfo<VehicleData> progress) {
        // The last task is removed from the map before the empty finish message is sent.
        removeDownloadTask(progress.tag);
        mHandler.sendEmptyMessage(CALLBACK_FINISH_MSG);
    }

    private void sendProgressMsg(RxDownloadInfo<VehicleData> progress) {
        Bundle bundle = new Bundle();
        bundle.putString("vehicleNum", progress.tag);
        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_PROGRESS_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private void startNextTask(RxDownloadInfo<VehicleData> progress) {
        // Calls from pool threads are re-posted to the handler's looper, so the lists are changed
        // only there.
        if (Looper.myLooper() != mHandler.getLooper()) {
            mHandler.post(() -> startNextTask(progress));
            return;
        }
        mDownloadingTask.remove(progress);
        if (mWaitTask.size() > 0) {
            RxDownloadInfo<VehicleData> progressInfo = mWaitTask.remove(0);
            // The next task starts through a message, so it is skipped if its key is cancelled in
            // the meantime.
            sendDownloadNextTaskMsg(progressInfo);
        } else if (mDownloadingTask.size() == 0) {
            // The finish message is sent only when no task waits or runs. The last task must
            // also have completed and still be tracked, that is, not cancelled.
            if (progress.status == 5 && mAllTaskMap.containsKey(progress.tag)) {
                sendFinishMsg(progress);
            }
        }
    }

    @Nullable
    public IDsRxDownloadListener<VehicleData> getCallback() {
        return mCallback;
    }

    public void setDownloadListener(IDsRxDownloadListener<VehicleData> callback) {
        mCallback = callback;
    }

    /**
     * Overwrites the shared owner and listener. A task at status 6 or 5 whose unzip directory
     * exists is skipped silently. Any other status starts or queues a download.
     */
    public void singleDownload(LifecycleOwner lifecycleOwner, RxDownloadInfo<VehicleData> progress, IDsRxDownloadListener<VehicleData> callback) {
        mLifecycleOwner = lifecycleOwner;
        mCallback = callback;
        if (progress != null) {
            // 6: 解压, 5: 完成
            if ((progress.status == 6 || progress.status == 5) && new File(progress.unzipPath).exists()) {
                //目录存在
            } else {
                download(progress);
            }
        } else {
            callbackError(new RxDownloadInfo<>(), new Throwable("下载数据无效"));
        }
    }

    /**
     * Notifies the start and resets both lists, then feeds each item through singleDownload. The
     * first three run and the rest wait. A null or empty list reports an error with an empty task.
     */
    public void startDownload(LifecycleOwner lifecycleOwner, @Nullable List<RxDownloadInfo<VehicleData>> vehicleList, IDsRxDownloadListener<VehicleData> callback) {
        mCallback = callback;
        mLifecycleOwner = lifecycleOwner;
        callbackOnStart();
        if (vehicleList != null && vehicleList.size() > 0) {
            initDownload();
            for (RxDownloadInfo<VehicleData> item : vehicleList) {
                singleDownload(lifecycleOwner, item, callback);
            }
        } else {
            callbackError(new RxDownloadInfo<>(), new Throwable("下载数据无效"));
        }
    }

    /**
     * Called on a pool thread, so every status change is sent as a message. The regex "\\\\"
     * matches a single backslash, which is replaced by the platform separator. Unzip errors
     * propagate to the caller.
     */
    public void unzipFile(RxDownloadInfo<VehicleData> progress, File file) throws JbtOkHttpException, IOException {
        progress.status = 6; // 解压
        sendProgressMsg(progress);
        String directoryPath = progress.unzipPath.replaceAll("\\\\", File.separator);
        DownloadTask.unzipFile(file, directoryPath);
        if (progress.lifeCycle == 0) {
            DownloadTask.createLifeCycleFile(directoryPath);
        }
        if (progress.fileSecret == null) {
            progress.status = 5; // 完成
            sendProgressMsg(progress);
        } else {
            // When a secret is present, the task completes only if the authentication file can be
            // written.
            if (DownloadTask.createAuthenticationFile(directoryPath, progress.fileSecret)) {
                progress.status = 5;
                sendProgressMsg(progress);
            } else {
                progress.status = 4;
                sendErrorMsg(progress, JbtOkHttpException.UNZIP_FAILED());
            }
        }
        // The archive is deleted after both success and authentication failure. The slot is then
        // released.
        IOUtils.delFileOrFolder(progress.filePath);
        startNextTask(progress);
    }

    public void cancelDownload() {
        // The map is cleared first, so any pending message for these tasks resolves to null and no
        // finish callback can fire.
        mAllTaskMap.clear();
        // The cancel callback is sent only when nothing waits or runs. Otherwise each task is
        // reported as cancelled through a progress update instead.
        if ((mWaitTask == null || mWaitTask.size() == 0) && (mDownloadingTask == null || mDownloadingTask.size() == 0)) {
            callbackCancelDownload();
            return;
        }
        if (mWaitTask != null && mDownloadingTask != null) {
            for (Iterator<RxDownloadInfo<VehicleData>> iterator = mWaitTask.iterator(); iterator.hasNext(); ) {
                RxDownloadInfo<VehicleData> progress = iterator.next();
                progress.status = 3; // 取消
                iterator.remove();
                callbackProgress(progress);
            }
            for (Iterator<RxDownloadInfo<VehicleData>> iterator = mDownloadingTask.iterator(); iterator.hasNext(); ) {
                RxDownloadInfo<VehicleData> progress = iterator.next();
                iterator.remove();
                Disposable disposable = progress.getDisposable();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                progress.status = 3;
                callbackProgress(progress);
            }
        }
    }

    /**
     * Matches tasks by tag in both lists, drops the key from the map and disposes a running
     * stream. The listener receives the passed-in downloadInfo object.
     */
    public void cancelDownload(RxDownloadInfo<VehicleData> downloadInfo) {
        if (downloadInfo == null) return;
        for (Iterator<RxDownloadInfo<VehicleData>> iterator = mWaitTask.iterator(); iterator.hasNext(); ) {
            RxDownloadInfo<VehicleData> progress = iterator.next();
            if (TextUtils.equals(progress.tag, downloadInfo.tag)) {
                progress.status = 3;
                iterator.remove();
                removeDownloadTask(downloadInfo.getOriginInfo().getVehiclenum());
                callbackProgress(downloadInfo);
            }
        }
        for (Iterator<RxDownloadInfo<VehicleData>> iterator = mDownloadingTask.iterator(); iterator.hasNext(); ) {
            RxDownloadInfo<VehicleData> progress = iterator.next();
            if (TextUtils.equals(progress.tag, downloadInfo.tag)) {
                iterator.remove();
                removeDownloadTask(downloadInfo.getOriginInfo().getVehiclenum());
                Disposable disposable = progress.getDisposable();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                progress.status = 3;
                callbackProgress(downloadInfo);
            }
        }
        // The head of the waiting list is started directly whenever one waits. If three tasks
        // still run, download() appends it back at the end of the queue.
        if (mWaitTask.size() > 0) {
            RxDownloadInfo<VehicleData> progressInfo = mWaitTask.remove(0);
            download(progressInfo);
        }
    }

}
