/*
 * Downloads an APK update as a series of blocks and joins them into one file. A caller either lets
 * checkApkUpdate query for an update or passes ApkUpdateInfo straight to startDownload. Each part
 * becomes a Progress in a wait list, and blocks are fetched one at a time: each completion
 * reported to the shared progress listener starts the next block. When the number of distinct
 * completed blocks equals the part count, a background thread checks each block's MD5, joins the
 * blocks in index order, checks the whole file's MD5 and posts the result to a handler. All
 * outcomes reach the caller through the single IDsOkhttpDownloadListener, and initDownload creates
 * the lists and counters, so a download must be started before any progress arrives.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;
import com.jallalor.mds.sdk.vin.bean.ClientPartInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public class DsApkOkhttpDownloadManager {

    /**
     * Sum of blockSize over completed blocks, reported as currentSize, so it advances only when a
     * whole block finishes.
     */
    private long mCompletedSize = 0;

    private ApkUpdateInfo mApkUpdateInfo;
    /**
     * 0合并结果
     * 1开始下载
     * 2下载失败
     */
    private static final int MERGE_APK_FILE_RESULT_MSG = 0;
    private static final int MERGE_APK_START = 1;
    private static final int MERGE_APK_DOWNLOAD_FAIL = 2;

    /**
     * Retries spent on the current block after error status 4; it is reset to zero whenever a
     * block completes, so the limit of five applies to each block.
     */
    private int intCount = 0;
    /**
     * Created with the singleton; merge results and download failures are posted here, so
     * callbacks and cleanup run on the handler's thread rather than the merge thread.
     */
    private Handler mHandler = new OkHttpDownloadHandler(this);
    /**
     * Number of distinct completed block indices, which is also the position in mWaitTask of the
     * next block to fetch. Example: with 3 parts, after block 0 finishes it becomes 1 and
     * mWaitTask.get(1) starts next.
     */
    private int                        mCompletedCount;

    /**
     * Completed blocks keyed by blockIndex; a repeated index overwrites its entry instead of
     * adding one.
     */
    private SparseArray<Progress> mBlockList;

    /**
     * Time of the last throttled progress report; it is zero after initDownload, so the first
     * report always goes out.
     */
    private long mLastChangeTime;

    /**
     * Set by initDownload and cleared on failure, after a merge result, or on cancel;
     * startDownload ignores calls while it is true.
     */
    public boolean isDownloading = false;
    private AppPrefs mSharedFileUtils;

    /**
     * One Progress per part, in the order of the update info's part list.
     */
    private List<Progress> mWaitTask;

    /**
     * Task for the block being fetched; initDownloadTask or createNewDownloadTask sets it, and
     * changeDownloadState acts on it.
     */
    private DownloadTask downloadTask;

    /**
     * One listener shared by every block task, routing all progress into
     * handleBlackDownloadFinishAndStartNext.
     */
    private DownloadListener mDownloadListener = new DownloadListener();

    private IDsOkhttpDownloadListener mIDsOkhttpDownloadListener;


    /**
     * A task that is already finished, such as a stored block whose file is still on disk, is
     * counted at once, which can start the next block synchronously.
     */
    private void changeDownloadState() {
        Progress progress = downloadTask.progress;
        // Status 0 and unknown statuses start the task, 4 (error) restarts it, and 5 (finished)
        // is handled as a finished block.
        switch (progress.status) {
            case 0:
                //下载开始
                downloadTask.start();
                break;
            case 5:
                handleBlackDownloadFinishAndStartNext(progress);
                break;
            case 4:
                downloadTask.restart();
                break;
            default:
                downloadTask.start();
                break;
        }
    }


    /**
     * Builds a fresh task for one block; the URL doubles as tag, and pauseAllDownloadTask relies
     * on that when it removes errored tasks by tag.
     */
    private void createNewDownloadTask(Progress progress) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        builder.setUrl(progress.url)
                .setTag(progress.url)
                .setSavePath(ScanPhoneSpUtils.INSTANCE.getScanApkDirPath())
                .setFileName(progress.fileName)
                .setBlockIndex(progress.blockIndex)
                .setBlockMd5(progress.blockMd5)
                .setBlockFilePath(progress.blockFilePath)
                .setBlockSize(progress.blockSize)
                .setProgressListener(mDownloadListener);
        downloadTask = builder.build();
    }

    private static volatile DsApkOkhttpDownloadManager singleton = null;
    private DsApkOkhttpDownloadManager(){}
    /**
     * Created lazily with double-checked locking; the volatile field keeps other threads from
     * seeing a half-built instance.
     */
    public static DsApkOkhttpDownloadManager getInstance() {
        if (singleton == null) {
            synchronized (DsApkOkhttpDownloadManager.class) {
                if (singleton == null) {
                    singleton = new DsApkOkhttpDownloadManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 检测app更新
     * @param context
     * @param mLifecycleOwner
     * @param preferences
     * @param iDsOkhttpDownloadListener
     */
    public void checkApkUpdate(Context context, LifecycleOwner mLifecycleOwner,
                               final AppPrefs preferences,
                               final IDsOkhttpDownloadListener iDsOkhttpDownloadListener) {
        // Listener and preferences are stored before the query so that a query failure can already
        // be reported.
        this.mIDsOkhttpDownloadListener = iDsOkhttpDownloadListener;
        this.mSharedFileUtils = preferences;
        DsApkUpdatePresenter updatePresenter = new DsApkUpdatePresenter(mLifecycleOwner, new IDsApkUpdateQueryCallback() {
            @Override
            public void checkApkUpdateFailure(Throwable msg) {
                callBackDownloadError(new Progress(), msg);
            }
            @Override
            public void apkUpdateInfo(int apkUpdateNum, ApkUpdateInfo apkUpdateInfo) {
                // A count of 0 is reported as finished without downloading, 1 starts the download,
                // and any other value produces no callback.
                switch (apkUpdateNum) {
                    case 0:
                        callBackDownloadFinish();
                        break;
                    case 1:
                        startDownload(apkUpdateInfo, preferences, iDsOkhttpDownloadListener);
                        break;
                    default:
                        break;
                }

            }
        });
        updatePresenter.checkUpdateOnline();

    }

    /**
     * 开始下载
     * @param apkUpdateInfo
     * @param sharedFileUtils
     * @param iDsOkhttpDownloadListener
     */
    public synchronized void startDownload(
            ApkUpdateInfo apkUpdateInfo, AppPrefs sharedFileUtils,
            IDsOkhttpDownloadListener iDsOkhttpDownloadListener) {

        this.mIDsOkhttpDownloadListener = iDsOkhttpDownloadListener;
        this.mSharedFileUtils = sharedFileUtils;

        // The listener and preferences are replaced even while a download runs, so the running
        // download then reports to the new listener.
        if (isDownloading) {
            return;
        }
        if (apkUpdateInfo == null) {
            callBackDownloadError(new Progress(),
                    new Throwable("下载信息无效"));
            return;
        }
        // Resets counters and lists and sets isDownloading before the parts are read.
        initDownload();
        mApkUpdateInfo = apkUpdateInfo;
        ClientPartInfo[] clientPartInfos = apkUpdateInfo.getClientPartInfoList();
        if (clientPartInfos != null) {
            for (int i = 0; i < clientPartInfos.length; i++) {
                Progress progress = new Progress();
                ClientPartInfo clientPartInfo = clientPartInfos[i];
                progress.url = clientPartInfo.getUrl();
                // The part's verify value serves as block name, expected block MD5 and file name.
                progress.blockName = clientPartInfo.getVerifyValue();
                progress.blockMd5 = clientPartInfo.getVerifyValue();
                progress.blockSize = clientPartInfo.getSize();
                progress.blockFilePath =
                        ScanPhoneSpUtils.INSTANCE.getScanApkDirPath()
                        + clientPartInfo.getVerifyValue();
                progress.blockIndex = clientPartInfo.getIndex();
                progress.fileName = clientPartInfo.getVerifyValue();
                // Whole-file fields are copied onto every part, so each Progress handed to the
                // listener carries them.
                progress.totalSize = apkUpdateInfo.getSize();
                progress.blockCount = apkUpdateInfo.getPartCount();
                progress.md5 = apkUpdateInfo.getVerifyValue();
                progress.fileVersion = apkUpdateInfo.getVersionName();
                progress.versionCode = apkUpdateInfo.getVersion();
                progress.filePath = ScanPhoneSpUtils.INSTANCE.getScanApkDirPath()
                        + apkUpdateInfo.getName();
                mWaitTask.add(progress);
            }
            // Download starts only when every part is listed; for example, a partCount of 4 with 3
            // entries reports an error instead. Fetching begins with the part at position 0.
            if (mWaitTask.size() == apkUpdateInfo.getPartCount()) {
                toDownLoad(50);
            } else {
                isDownloading = false;
                callBackDownloadError(new Progress(),
                        new Throwable("下载信息无效"));
            }
        } else {
            isDownloading = false;
            callBackDownloadError(new Progress(),
                    new Throwable("下载信息无效"));
        }
    }

    /**
     * 初始化下载部分数据
     */
    private void initDownload() {
        isDownloading = true;
        mCompletedSize = 0;
        mLastChangeTime = 0;
        mCompletedCount = 0;
        intCount = 0;
        mBlockList = new SparseArray<>();
        mWaitTask   = new ArrayList<>();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * 合并文件操作
     */
    private void mergeApkFile() {
        // When no destination path is set, completion is reported without any merge.
        if (ScanPhoneSpUtils.INSTANCE.getDsApkFilePath() == null) {
            callBackDownloadFinish();
        } else {
            // Hashing and joining run on a new single-thread executor; the result returns through
            // mHandler after a one-second delay.
            Executors.newSingleThreadExecutor().execute(() -> {
                File file = new File(
                        ScanPhoneSpUtils.INSTANCE.getDsApkFilePath());
                List<File> files = new ArrayList<>();
                boolean isSuccess = false;
                List<Integer> keyList = new ArrayList<>();
                // Keys are gathered and sorted so that blocks are joined in ascending block index.
                for (int i = 0; i < mBlockList.size(); i++) {
                    keyList.add(mBlockList.keyAt(i));
                }
                Collections.sort(keyList);
                for (int i = 0; i < keyList.size(); i++) {
                    Progress progress = mBlockList.get(keyList.get(i)) ;
                    // Each block file must hash to its expected MD5, and the first mismatch stops
                    // the loop with isSuccess false. With no blocks the loop never runs and the
                    // merge counts as failed.
                    if (TextUtils.equals(
                            progress.blockMd5,
                            MD5Utils.getMd5Hex(progress.blockFilePath))) {
                        files.add(new File(progress.blockFilePath)) ;
                        isSuccess = true ;
                    } else {
                        isSuccess = false ;
                        break;
                    }
                }
                if (isSuccess) {
                    // Any earlier output is removed before joining, and the joined file must then
                    // match the update's overall verify value to count as a success.
                    if (file.exists()) {
                        FileUtils.deleteFile(file);
                    }
                    FileUtils.mergeBlockFile(files, file);
                    isSuccess =
                            TextUtils.equals(
                                    MD5Utils.getMd5Hex(file),
                                    mApkUpdateInfo.getVerifyValue());
                }
                Message message = mHandler.obtainMessage();
                message.what = MERGE_APK_FILE_RESULT_MSG;
                message.obj = isSuccess;
                mHandler.sendMessageDelayed(message, 1000);
            });
        }
    }

    /**
     * 初始化下载任务
     * @param progress
     */
    private void initDownloadTask(Progress progress) {
        OkHttpDownloadDB okDownload = OkHttpDownloadDB.getInstance();
        OkHttpDownloadManager okDownloadManager = OkHttpDownloadManager.getInstance();

        // A record stored under the same URL is reused, but the block index, block path, block
        // MD5, block size, file MD5 and file path are overwritten with the current update info.
        Progress pro = okDownload.get(progress.url);
        if (pro != null) {
            pro.blockIndex      = progress.blockIndex ;
            pro.blockFilePath   = progress.blockFilePath ;
            pro.blockMd5        = progress.blockMd5 ;
            pro.blockSize       = progress.blockSize ;
            pro.md5 = progress.md5;
            pro.filePath = progress.filePath;
            File file = new File(pro.blockFilePath);
            // A record marked finished whose block file is gone is discarded with its registered
            // task and rebuilt, so that block is fetched again.
            if (pro.status == 5 && !file.exists()) {
                okDownload.delete(pro.url);
                okDownloadManager.removeDownloadTask(pro.url);
                createNewDownloadTask(pro);
            } else {
                // Otherwise the registered task is reused with the refreshed record and the shared
                // listener, or a new task wraps the record.
                downloadTask = okDownloadManager.getDownloadTask(pro.url);
                if (downloadTask == null) {
                    downloadTask = new DownloadTask(pro, mDownloadListener);
                } else {
                    downloadTask.progress  = pro;
                    downloadTask.setProgressListener(mDownloadListener);
                }
            }
        } else {
            createNewDownloadTask(progress);
        }
        // Registered under the URL before dispatch so that pauseAllDownloadTask can find it.
        okDownloadManager.addDownloadTask(progress.url, downloadTask);
        changeDownloadState();
    }

    /**
     * 下载部分文件
     */
    private void toDownLoad(long delayed) {
        // Starts the block at position mCompletedCount and does nothing once every listed block is
        // done.
        if (mWaitTask.size() > 0 && mCompletedCount < mWaitTask.size()) {
            Progress progress = mWaitTask.get(mCompletedCount);
            initDownloadTask(progress);
        }
    }

    /**
     * 暂停下载
     */
    public void pauseAllDownloadTask() {
        OkHttpDownloadManager okDownloadManager = OkHttpDownloadManager.getInstance();
        OkHttpDownloadDB okDownloadDB = OkHttpDownloadDB.getInstance();
        // With nothing queued, only the cancel callback is sent.
        if (mWaitTask == null || mWaitTask.size() == 0) {
            callBackCancelDownload();
            isDownloading = false;
            return;
        }
        // Each registered block task is removed with remove(true). For statuses 1, 2, 5 and 8 the
        // stored record is deleted too. For 4 the record is kept and the task is removed by its
        // tag, which equals its URL. Other statuses are left alone.
        for (int i = mWaitTask.size() - 1; i >= 0; i--) {
            Progress temp = mWaitTask.get(i);
            DownloadTask progressDownloadTask = okDownloadManager.getDownloadTask(temp.url);
            if (progressDownloadTask != null) {
                progressDownloadTask.setProgressListener(mDownloadListener);
                switch (progressDownloadTask.progress.status) {
                    case 1:
                    case 2:
                        progressDownloadTask.remove(true);
                        okDownloadDB.delete(temp.url);
                        okDownloadManager.removeDownloadTask(progressDownloadTask.progress.url);
                        break;
                    case 4:
                        progressDownloadTask.remove(true);
                        okDownloadManager.removeDownloadTask(progressDownloadTask.progress.tag);
                        break ;
                    case 5:
                    case 8:
                        progressDownloadTask.remove(true);
                        okDownloadDB.delete(temp.url);
                        okDownloadManager.removeDownloadTask(progressDownloadTask.progress.url);
                        break ;
                    default:
                        break;
                }
            }
        }
        // The whole block directory is deleted and initDownload resets the state. Because
        // initDownload sets isDownloading, the flag is cleared again after the cancel callback.
        FileUtils.deleteFile(ScanPhoneSpUtils.INSTANCE.getScanApkDirPath());
        initDownload();
        callBackCancelDownload();
        isDownloading = false;
    }

    private static class OkHttpDownloadHandler extends WeakHandler {

        /**
         * This initializer runs after super(ext) returns, so getRef() is read once during
         * construction.
         */
        private final DsApkOkhttpDownloadManager mRef = (DsApkOkhttpDownloadManager) getRef();

        OkHttpDownloadHandler(DsApkOkhttpDownloadManager ext) {
            super(ext);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Starts the block task for the Progress carried in obj.
                case MERGE_APK_START:
                    Progress progress = (Progress) msg.obj;
                    mRef.initDownloadTask(progress);
                    break;
                // obj holds the merge result. On success the update's verify value and version are
                // saved to preferences before the finish callback. On failure the error is
                // reported and all tasks and the block directory are cleared.
                case MERGE_APK_FILE_RESULT_MSG:
                    boolean result = (boolean)msg.obj;
                    if (result) {
                        if (mRef.mSharedFileUtils != null
                                && mRef.mApkUpdateInfo != null) {
                            mRef.mSharedFileUtils.setApkVerify(
                                    mRef.mApkUpdateInfo.getVerifyValue());
                            mRef.mSharedFileUtils.setDsApkVersion(
                                    mRef.mApkUpdateInfo.getVersion());
                        }
                        mRef.callBackDownloadFinish();
                    } else {
                        mRef.callBackDownloadError(new Progress(),
                                new Throwable("文件合并失败,请重新下载"));
                        mRef.pauseAllDownloadTask();
                    }
                    mRef.isDownloading = false;
                    break;
                // obj holds the error text; the error is reported, then everything is cleared as
                // after a failed merge.
                case MERGE_APK_DOWNLOAD_FAIL:
                    String errorInfo = (String)msg.obj;
                    mRef.callBackDownloadError(new Progress(),
                            new Throwable(errorInfo));
                    mRef.pauseAllDownloadTask();
                    mRef.isDownloading = false;
                    break;
            }

        }
    }

    /**
     * 下载进度监听
     */
    private class DownloadListener implements ProgressListener {


        @Override
        public void onProgress(Progress progress) {
            handleBlackDownloadFinishAndStartNext(progress);
        }
    }

    /**
     * Handles every progress event. Status 5 records a finished block, then starts the next one
     * or, when all parts are present, reports status 6 and merges. Status 4 fetches the same block
     * again up to five times in a row, and status 8 fails the download. Other statuses only feed
     * the throttled report with status 2.
     */
    private void handleBlackDownloadFinishAndStartNext(Progress progress) {
        int status = 2;
        if (progress.status == 5
                && mCompletedCount < mWaitTask.size()) {
            mCompletedSize += progress.blockSize;
            mWaitTask.set(mCompletedCount, progress);
            //保存下载完成的任务
            mBlockList.put(progress.blockIndex, progress);
            // The count comes from the map, so a block reported finished twice is counted once.
            // Example: with 3 parts, finishing indices 0 and 1 gives 1 then 2, and the third
            // completion triggers the merge.
            mCompletedCount = mBlockList.size();
            intCount = 0;
            if (mBlockList.size() == mApkUpdateInfo.getPartCount()) {
                // Reported without throttling as status 6, and the method returns before the
                // throttled report.
                handleDownloadProgress(progress,6) ;
                mergeApkFile();
                return;
            } else if (mBlockList.size() > mApkUpdateInfo.getPartCount()) {
                Message message = mHandler.obtainMessage();
                message.what = MERGE_APK_DOWNLOAD_FAIL;
                message.obj = "下载错误";
                mHandler.sendMessage(message);
            } else {
                toDownLoad(100);
            }
        } else if (progress.status == 4) {
            if (intCount < 5) {
                //继续下载
                intCount ++;
                toDownLoad(300);
            } else {
                intCount = 0;
                Message message = mHandler.obtainMessage();
                message.what = MERGE_APK_DOWNLOAD_FAIL;
                message.obj = "下载失败请重试";
                mHandler.sendMessage(message);
                return;
            }
        } else if (progress.status == 8) {
            status = 8 ;
            Message message = mHandler.obtainMessage();
            message.what = MERGE_APK_DOWNLOAD_FAIL;
            message.obj = "网络错误下载失败，请重新尝试";
            mHandler.sendMessage(message);
        }
        // Progress reports are throttled to one per 200 ms; events in between are not forwarded.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastChangeTime > 200) {
            mLastChangeTime = currentTime;
            handleDownloadProgress(progress, status) ;
        }
    }

    private void handleDownloadProgress(Progress progress, int status) {
        // fraction carries the completed block count rather than a ratio, and currentSize the
        // summed size of completed blocks. Example: blocks of 10, 10 and 5 MB give fraction 1 and
        // currentSize 10 MB after the first one finishes.
        progress.fraction       = mCompletedCount ;
        progress.currentSize    = mCompletedSize ;
        callBackDownloadProgress(progress, status);
    }

    public IDsOkhttpDownloadListener getIDsOkhttpDownloadListener() {
        return mIDsOkhttpDownloadListener;
    }

    public void setIDsOkhttpDownloadListener(
            IDsOkhttpDownloadListener mIDsOkhttpDownloadListener) {
        this.mIDsOkhttpDownloadListener = mIDsOkhttpDownloadListener;
    }

    /**
     * 下载进度的回调方法
     * @param progress 下载对象
     * @param i 下载状态
     */
    public void callBackDownloadProgress(Progress progress, int i) {
        // Each callback is dropped when no listener is set.
        if (mIDsOkhttpDownloadListener != null) {
            mIDsOkhttpDownloadListener.okApkDownloadProgress(progress, i);
        }
    }

    public void callBackDownloadError(Progress progress, Throwable throwable) {
        if (mIDsOkhttpDownloadListener != null) {
            mIDsOkhttpDownloadListener.okApkDownloadError(progress, throwable);
        }
    }

    public void callBackDownloadFinish() {
        if (mIDsOkhttpDownloadListener != null) {
            mIDsOkhttpDownloadListener.okApkDownloadFinish();
        }
    }

    public void callBackCancelDownload() {
        if (mIDsOkhttpDownloadListener != null) {
            mIDsOkhttpDownloadListener.okCancelDownload();
        }
    }
}
