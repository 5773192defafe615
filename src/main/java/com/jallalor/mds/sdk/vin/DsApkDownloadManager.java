/*
 * Downloads an update package as several blocks and joins them into one APK. checkApkUpdate asks a
 * presenter whether an update exists; when it does, startDownload turns each listed part into a
 * task keyed by its index. download runs at most three tasks at once, queues the rest, and resumes
 * partial block files with a range request. Each finished block is checked against its expected
 * MD5 and then starts the next queued task; when every block has passed, mergeApkFile joins them
 * on a worker thread and posts the whole-file check result back through DownloadHandler. Progress,
 * errors, cancels and finish all go to one static listener, and a static running flag blocks a
 * second start until a finish, error or cancel callback clears it.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import app.landeren.FileUtils2;
import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;
import com.jallalor.mds.sdk.vin.bean.ClientPartInfo;
import com.jallalor.mds.sdk.vin.http.OnError;
import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import progress.DownloadProgress;

import rxhttp.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Used as a single shared instance; task lists and counters are rebuilt by initDownload at every
 * start, while the running flag and listener are static.
 */
public class DsApkDownloadManager {


    /**
     * Limit on blocks downloading at the same time; a fourth task passed to download waits in
     * mWaitTask until a running block passes its check.
     */
    private static final int MAX_TASK_COUNT = 3;

    /**
     * Message code the merge worker uses to hand its result to DownloadHandler.
     */
    private static final int MERGE_APK_FILE_RESULT_MSG = 0;

    /**
     * Blocks waiting for a free slot, started first-in first-out as running blocks pass their
     * check.
     */
    private List<RxDownloadInfo> mWaitTask = new ArrayList<>();
    /**
     * Blocks with a live HTTP subscription; its size is compared with MAX_TASK_COUNT, and only
     * when it reaches zero can the merge or the cancel report happen.
     */
    private List<RxDownloadInfo> mDownloadingTask = new ArrayList<>();
    /**
     * Every block of the current update keyed by part index; merge and resume read it with indices
     * 1 to size(), so they rely on indices running from 1 without gaps.
     */
    private SparseArray<RxDownloadInfo> mBlockList = new SparseArray<>();

    private ApkUpdateInfo mApkUpdateInfo;
    private Handler mHandler = new DownloadHandler(this);
    /**
     * Set under the class lock in startDownload and cleared by the finish, error and cancel
     * callbacks.
     */
    private static boolean mDownloadIsRunning;
    /**
     * Number of blocks that passed their MD5 check; compared with the part count to decide when to
     * merge.
     */
    private int mCompletedCount = 0;
    private long mCompletedSize = 0;
    /**
     * Set by any block failure, checksum mismatch or cancel, so later completions are neither
     * counted nor merged; cleared by initDownload and resumeDownload.
     */
    private boolean mOnPause = false;
    /**
     * Time of the last progress callback, used to send at most one update per 500 ms.
     */
    private long mLastChangeTime;
    private static IDsRxDownloadListener mCallback;
    private static DsApkDownloadManager dsApkDownloadManager;
    private AppPrefs mSharedFileUtils;
    private LifecycleOwner mLifecycleOwner;

    /**
     * Lazily creates the single instance with double-checked locking on the class.
     */
    public static DsApkDownloadManager getInstance() {
        if (dsApkDownloadManager == null) {
            synchronized (DsApkDownloadManager.class) {
                if (dsApkDownloadManager == null) {
                    dsApkDownloadManager = new DsApkDownloadManager();
                }
            }
        }
        return dsApkDownloadManager;
    }
    private DsApkDownloadManager() {
    }

    /**
     * Stores the listener, then asks DsApkUpdatePresenter for update info. Status 0 ends with a
     * finish callback, status 1 starts the block download with the returned info, and any other
     * status produces no callback. A failed query is reported as an error carrying an empty task.
     */
    public void checkApkUpdate(Context context, LifecycleOwner lifecycleOwner, AppPrefs sharedFileUtils, IDsRxDownloadListener listener) {
        mCallback = listener;
        DsApkUpdatePresenter presenter = new DsApkUpdatePresenter(lifecycleOwner, new IDsApkUpdateQueryCallback() {
            @Override
            public void apkUpdateInfo(int status, ApkUpdateInfo apkUpdateInfo) {
                switch (status) {
                    case 0://无需更新
                        callbackOnFinish();
                        break;
                    case 1://需要更新
                        startDownload(lifecycleOwner, sharedFileUtils, apkUpdateInfo, listener);
                        break;
                }
            }

            @Override
            public void checkApkUpdateFailure(Throwable throwable) {
                callbackError(new RxDownloadInfo(), throwable);
            }
        });
        presenter.checkUpdateOnline();
    }

    public void setCallback(IDsRxDownloadListener callback) {
        mCallback = callback;
    }

    public static IDsRxDownloadListener getCallback() {
        return mCallback;
    }

    /**
     * The listener, prefs and lifecycle owner are replaced even when the running check returns
     * early, so a second call while blocks are in flight only swaps them. Otherwise it resets all
     * progress state, reports the start and creates one task per part, then passes each task to
     * download in list order. Null info or a null part list is reported as an error, which clears
     * the running flag again.
     */
    public synchronized void startDownload(LifecycleOwner lifecycleOwner, AppPrefs sharedFileUtils, ApkUpdateInfo apkUpdateInfo, IDsRxDownloadListener listener) {
        mCallback = listener;
        mSharedFileUtils = sharedFileUtils;
        mLifecycleOwner = lifecycleOwner;
        synchronized (DsApkDownloadManager.class) {
            if (mDownloadIsRunning) return;
            mDownloadIsRunning = true;
        }
        initDownload();//数据初始化
        mApkUpdateInfo = apkUpdateInfo;
        if (mApkUpdateInfo != null) {
            callbackOnStart();
            ClientPartInfo[] clientPartInfoList = apkUpdateInfo.getClientPartInfoList();
            if (clientPartInfoList != null) {
                for (ClientPartInfo clientPartInfo : clientPartInfoList) {
                    RxDownloadInfo rxDownloadInfo = new RxDownloadInfo();
                    rxDownloadInfo.setUrl(clientPartInfo.getUrl());
                    rxDownloadInfo.blockName = clientPartInfo.getVerifyValue();
                    rxDownloadInfo.blockMd5 = clientPartInfo.getVerifyValue();
                    rxDownloadInfo.blockSize = clientPartInfo.getSize();
                    // The block file is named after its verify value, the same value later
                    // compared with the MD5 of the finished file.
                    rxDownloadInfo.blockFilePath = ScanPhoneSpUtils.INSTANCE.getScanApkDirPath() + clientPartInfo.getVerifyValue();
                    rxDownloadInfo.blockIndex = clientPartInfo.getIndex();
                    rxDownloadInfo.fileName = apkUpdateInfo.getName();
                    rxDownloadInfo.totalSize = apkUpdateInfo.getSize();
                    rxDownloadInfo.blockCount = apkUpdateInfo.getPartCount();
                    rxDownloadInfo.md5 = apkUpdateInfo.getVerifyValue();
                    rxDownloadInfo.fileVersion = apkUpdateInfo.getVersionName();
                    rxDownloadInfo.versionCode = apkUpdateInfo.getVersion();
                    rxDownloadInfo.filePath = ScanPhoneSpUtils.INSTANCE.getScanApkDirPath() + apkUpdateInfo.getName();
                    // Stored before download is called, so merge and resume can find the task even
                    // if it only enters the wait queue.
                    mBlockList.put(clientPartInfo.getIndex(), rxDownloadInfo);
                    download(rxDownloadInfo);
                }
            } else {
                callbackError(new RxDownloadInfo(), new Throwable("下载信息无效"));
            }
        } else {
            callbackError(new RxDownloadInfo(), new Throwable("下载信息无效"));
        }

    }

    /**
     * The length of any existing block file is the resume point. A file already as long as
     * blockSize is reported at full progress and treated as finished without a request. A shorter
     * file is continued from that byte offset with a Range header; for example, a 4 MB block with
     * 1.5 MB on disk asks for bytes from 1572864 on.
     */
    private void download(RxDownloadInfo rxDownloadInfo) {
        if (mDownloadingTask.size() >= MAX_TASK_COUNT) {
            mWaitTask.add(rxDownloadInfo);
            return;
        }
        // A missing URL or block path goes to callbackError, which clears the running flag while
        // other blocks keep going.
        if (TextUtils.isEmpty(rxDownloadInfo.getUrl()) || TextUtils.isEmpty(rxDownloadInfo.blockFilePath)) {
            callbackError(rxDownloadInfo, new Throwable("下载信息无效"));
        } else {
            File tempFile = new File(rxDownloadInfo.blockFilePath);
            long progress = tempFile.length();
            if (rxDownloadInfo.blockSize == progress) {
                handleDownloadProgress(rxDownloadInfo, new DownloadProgress<String>(0, progress, progress));
                handleBlackDownloadFinishAndStartNext(rxDownloadInfo);
            } else {
                // Items are observed on the main thread and each one goes to
                // handleDownloadProgress; the completion event triggers the block check, and
                // RxLife ties the subscription to mLifecycleOwner.
                Disposable disposable = RxHttp.get(rxDownloadInfo.getUrl()).setRangeHeader(progress).asDownloadProgress(rxDownloadInfo.blockFilePath, progress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(progress1 -> handleDownloadProgress(rxDownloadInfo, progress1))
                        .filter(DownloadProgress::isUnknown)
                        .map(DownloadProgress::getResult)
                        .doOnComplete(() -> handleBlackDownloadFinishAndStartNext(rxDownloadInfo))
                        .as(RxLife.asOnMain(mLifecycleOwner))
                        .subscribe(s -> {

                        }, (OnError) (throwable, isOnError) -> {
                            // Any request or write error pauses the whole update so that later
                            // completions are ignored, discards the partial block file and reports
                            // the failure.
                            rxDownloadInfo.status = 4;
                            mOnPause = true;
                            FileUtils2.deleteFileByRename(new File(rxDownloadInfo.blockFilePath));
                            callbackError(rxDownloadInfo, new Throwable("下载失败"));
                            return true;
                        });
                // The task is recorded as running only after subscribing; a block finished by the
                // on-disk length check above never enters mDownloadingTask.
                rxDownloadInfo.status = 2;
                mDownloadingTask.add(rxDownloadInfo);
                rxDownloadInfo.setDisposable(disposable);
            }
        }
    }

    /**
     *   更新主线程任务状态
     * @param info  原子文件任务
     * @param progress  文件进度回调
     */
    private void handleDownloadProgress(RxDownloadInfo info, DownloadProgress<String> progress) {
        // Only items with known progress update the task. fraction is the count of verified blocks
        // divided by 100, so 3 verified blocks give 0.03. currentSize is the byte total of
        // verified blocks, not of bytes in flight.
        if (!progress.isUnknown()) {//未完成时更新回调
            info.status = 2;
            info.blockSize = progress.getTotalSize();
            info.blockCompletedCount = mCompletedCount;
            info.changeBlockProgress(info, progress.getCurrentSize());
            info.fraction = (float) (mCompletedCount / 100.0);
            info.currentSize = mCompletedSize;
            // mLastChangeTime is 0 after initDownload, so the first item is always reported; later
            // items are dropped unless more than 500 ms have passed.
            long curTime = System.currentTimeMillis();
            if (curTime - mLastChangeTime > 500) {//限制回调刷新频率
                mLastChangeTime = curTime;
                callbackProgress(info);
            }
        }
    }

    /**
     *  更新主线程任务状态
     * @param info  原子文件任务
     */
    private void handleBlackDownloadFinishAndStartNext(RxDownloadInfo info) {
        // Checks are skipped once mOnPause is set, so a block finishing after a failure or cancel
        // is neither counted nor used to start queued work.
        if (!mOnPause) {
            // Hashes the whole block file on the calling thread.
            String md5 = MD5Utils.getMd5Hex(info.blockFilePath);
            if (TextUtils.equals(info.blockMd5, md5)) {
                mDownloadingTask.remove(info);
                mCompletedCount++;//更新掉下载完成的项目，自增状态码
                mCompletedSize += info.blockSize;//自增下载大小
                info.fraction = (float) (mCompletedCount / 100.0);
                info.currentSize = mCompletedSize;
                if (mWaitTask.size() > 0) {//优先处理未启动的任务
                    RxDownloadInfo waitTask = mWaitTask.remove(0);
                    download(waitTask);
                } else if (mDownloadingTask.size() == 0) {//最后一个正在处理的向下执行，其他的向上执行
                    // The merge is started once every block has passed its check, unless this
                    // block's download subscription was disposed.
                    if (mCompletedCount == mApkUpdateInfo.getClientPartInfoList().length
                            && (info.getDisposable() == null || !info.getDisposable().isDisposed())) {
                        // Status 6 is published before the merge starts, so the listener has it
                        // while the worker thread runs.
                        info.status = 6;
                        callbackProgress(info);
                        mergeApkFile(info);
                    }
                }

            } else {
                // A checksum mismatch stops the whole update, and the bad block file is discarded
                // so a later resume fetches it again from byte zero.
                mDownloadingTask.remove(info);
                mOnPause = true;
                FileUtils2.deleteFileByRename(new File(info.blockFilePath));
                info.status = 4;
                callbackError(info, new Throwable("文件MD5校验失败"));
            }
        } else {
            // In the paused branch, a cancel is reported only by the last running block whose
            // subscription has been disposed.
            if (mDownloadingTask.size() == 0) {
                if (info.getDisposable() != null && info.getDisposable().isDisposed()) {
                    info.status = 3;
                    callbackCancelDownload();
                }
            }
        }
    }

    /**
     *  合并文件，并校验文件MD5
     * @param info 原子文件任务
     */
    private void mergeApkFile(RxDownloadInfo info) {
        // Without a target APK path nothing is merged, and the update is reported as finished
        // directly.
        if (ScanPhoneSpUtils.INSTANCE.getDsApkFilePath() != null) {
            // Joining and hashing run on a new single-thread executor; the result goes back
            // through mHandler instead of calling the listener from the worker.
            Executors.newSingleThreadExecutor().execute(() -> {
                File apkFile = new File(ScanPhoneSpUtils.INSTANCE.getDsApkFilePath());
                List<File> files = new ArrayList<>();
                // Blocks are joined in index order 1, 2, 3 and so on, so part indices must start
                // at 1 and have no gaps.
                for (int i = 1; i <= mBlockList.size(); i++) {
                    RxDownloadInfo progress = mBlockList.get(i);
                    File file = new File(progress.blockFilePath);
                    files.add(file);
                }
                // Any older APK at the target path is deleted first so the merged output starts
                // from an empty file.
                if (apkFile.exists()) {
                    FileUtils.deleteFile(apkFile);
                }
                FileUtils.mergeBlockFile(files, apkFile);
                String md5 = MD5Utils.getMd5Hex(apkFile);
                // The check uses the whole-file MD5 from the update info; the result goes in obj
                // and the task goes in the bundle under "data".
                boolean isMerge = TextUtils.equals(md5, info.md5);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", info);
                Message message = mHandler.obtainMessage();
                message.what = MERGE_APK_FILE_RESULT_MSG;
                message.obj = isMerge;
                message.setData(bundle);
                mHandler.sendMessage(message);
            });
        } else {
            callbackOnFinish();
        }

    }

    /**
     * 取消全部下载
     */
    public void cancelDownload() {
        // Pausing first makes any block completion that still arrives skip its check.
        mOnPause = true;
        // If nothing is queued or running, the cancel is reported right away. Otherwise it is
        // reported once the queued and running downloads have been dropped.
        if (mWaitTask == null || mWaitTask.size() == 0) {
            if (mDownloadingTask == null || mDownloadingTask.size() == 0) {
                callbackCancelDownload();
                return;
            }
        }
        if (mWaitTask != null && mDownloadingTask != null) {
            // Queued tasks never had a subscription, so they are only marked and dropped.
            Iterator<RxDownloadInfo> iterator = mWaitTask.iterator();
            while (iterator.hasNext()) {
                RxDownloadInfo task = iterator.next();
                task.status = 3;
                iterator.remove();
            }
            // Each running task is removed before its subscription is disposed, so
            // mDownloadingTask is already empty by the time the cancel is reported.
            Iterator<RxDownloadInfo> iterator1 = mDownloadingTask.iterator();
            while (iterator1.hasNext()) {
                RxDownloadInfo task = iterator1.next();
                iterator1.remove();
                Disposable disposable = task.getDisposable();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                task.status = 3;
            }
        }
        callbackCancelDownload();
    }

    /**
     * 取消某个下载
     */
    public void cancelDownload(RxDownloadInfo info) {
        // Removes only tasks whose block path matches, disposing their subscriptions; it does not
        // pause other blocks, start a queued one or notify the listener.
        if (info == null) return;
        Iterator<RxDownloadInfo> iterator = mWaitTask.iterator();
        while (iterator.hasNext()) {
            RxDownloadInfo task = iterator.next();
            if (TextUtils.equals(task.blockFilePath, info.blockFilePath)) {
                task.status = 3;
                iterator.remove();
            }
        }
        Iterator<RxDownloadInfo> iterator1 = mDownloadingTask.iterator();
        while (iterator1.hasNext()) {
            RxDownloadInfo task = iterator1.next();
            if (TextUtils.equals(task.blockFilePath, info.blockFilePath)) {
                iterator1.remove();
                Disposable disposable = task.getDisposable();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                task.status = 3;
            }
        }
    }

    /**
     * 恢复所有下载
     */
    public void resumeDownload() {
        // Restarts every block in mBlockList: running subscriptions are disposed, both lists are
        // emptied, and each block goes through download again. Blocks already complete on disk
        // pass the length check and are counted again, so the verified count restarts at 0.
        mCompletedCount = 0;
        mOnPause = false;
        for (RxDownloadInfo running : mDownloadingTask) {
            Disposable disposable = running.getDisposable();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mDownloadingTask.clear();
        mWaitTask.clear();
        if (mBlockList != null) {
            for (int i = 1; i <= mBlockList.size(); i++) {
                RxDownloadInfo task = mBlockList.get(i);
                download(task);
            }
        }
    }

    /**
     * 恢复某个下载
     */
    public void resumeDownload(RxDownloadInfo info) {
        // Starts or queues the one task without clearing mOnPause, so after a pause its completion
        // is not checked or counted.
        if (info == null) return;
        download(info);
    }

    /**
     * 初始化下载数据
     */
    private void initDownload() {
        // New list objects replace the old ones, and the counters and throttle time are zeroed for
        // a new update.
        mCompletedCount = 0;
        mCompletedSize = 0;
        mLastChangeTime = 0;
        mOnPause = false;
        mWaitTask = new ArrayList<>();
        mDownloadingTask = new ArrayList<>();
        mBlockList = new SparseArray<>();
    }

    /**
     * 下载失败回调
     */
    private void callbackError(RxDownloadInfo info, Throwable throwable) {
        // Progress is sent before the error, so the listener sees the failed status first.
        mDownloadIsRunning = false;//下载状态重置
        if (info != null) {
            info.status = 4;//标记下载失败
            callbackProgress(info);
        }
        IDsRxDownloadListener callback = mCallback;
        if (callback != null) {
            callback.apkDownloadError(info, throwable);
        }
    }

    /**
     * 下载中回调
     */
    private void callbackProgress(RxDownloadInfo info) {
        // Each callback reads the static listener once into a local and does nothing when none is
        // set.
        IDsRxDownloadListener callback = mCallback;
        if (callback != null) {
            callback.apkDownloadProgress(info);
        }
    }

    /**
     * 下载开始回调
     */
    private void callbackOnStart() {
        IDsRxDownloadListener callback = mCallback;
        if (callback != null) {
            callback.startDownloadApk();
        }
    }

    /**
     * 下载完成回调
     */
    private void callbackOnFinish() {
        // Finish and cancel clear the running flag, as errors do, so startDownload can run again.
        mDownloadIsRunning = false;
        IDsRxDownloadListener callback = mCallback;
        if (callback != null) {
            callback.apkDownloadFinish();
        }
    }

    /**
     * 下载取消
     */
    private void callbackCancelDownload() {
        mDownloadIsRunning = false;
        IDsRxDownloadListener callback = mCallback;
        if (callback != null) {
            callback.cancelDownload();
        }
    }

    /**
     * Turns the merge result posted from the worker thread into listener callbacks.
     */
    private static class DownloadHandler extends WeakHandler {
        private final DsApkDownloadManager mRef;

        DownloadHandler(DsApkDownloadManager apkDownloadManager) {
            super(apkDownloadManager);
            mRef = (DsApkDownloadManager) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MERGE_APK_FILE_RESULT_MSG:
                    // obj holds the Boolean from the merge worker, and the bundle holds the task
                    // that triggered the merge.
                    boolean mergeResult = (boolean) msg.obj;
                    Bundle bundle = msg.getData();
                    RxDownloadInfo info = (RxDownloadInfo) bundle.getSerializable("data");
                    if (mergeResult) {
                        if (info != null) {
                            info.status = 5;
                        } else {
                            info = new RxDownloadInfo();
                        }
                        mRef.callbackProgress(info);
                        // 保存校验值与版本号
                        if (mRef.mSharedFileUtils != null && mRef.mApkUpdateInfo != null) {
                            // Saved only when the merged file's MD5 matched, after the success
                            // status has been sent.
                            mRef.mSharedFileUtils.setApkVerify(mRef.mApkUpdateInfo.getVerifyValue());
                            mRef.mSharedFileUtils.setDsApkVersion(mRef.mApkUpdateInfo.getVersion());
                        }

                        mRef.callbackOnFinish();
                    } else {
                        // A failed whole-file check reports a new empty task, not the one from the
                        // bundle.
                        mRef.callbackError(new RxDownloadInfo(), new Throwable("文件合并失败"));
                    }
                    break;

            }

        }
    }


}
