/*
 * Downloads one file over HTTP with resumable byte ranges. It keeps a Progress record in
 * ActivePathUpdateDB and reports state changes to a single ProgressListener on the UI thread. The
 * Builder either creates a fresh Progress or reuses the record stored for the same URL. start()
 * saves the record and, depending on its status, either queues the task on the shared download
 * pool as a PriorityRunnable, reports it finished or restarts it. run() then executes on that
 * pool: it requests from the saved offset, checks that offset against the file on disk, streams
 * the body through a RandomAccessFile and, after an I/O failure, retries following a 1.5 s pause.
 * pause(), remove() and restart() change the shared Progress status, which the download loop
 * checks between chunks to decide whether to stop.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.content.ContentValues;
import android.text.TextUtils;

import app.landeren.UrlValidator;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.download.DownloadRequest;
import com.jallalor.mds.sdk.okhttp.download.DownloadThreadPool;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.exception.HttpException;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.task.PriorityRunnable;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.okhttp.utils.IOUtils;
import com.jallalor.mds.sdk.okhttp.utils.JbtOkHttpLogger;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One transfer bound to one Progress object; the same instance is the Runnable wrapped by
 * PriorityRunnable, so run() and the control methods operate on shared fields from different
 * threads.
 */
public class DsApkUpdateTask implements Runnable {
    /**
     * 8 KiB (8192 bytes), used as both the BufferedInputStream size and the largest chunk read and
     * written per loop pass.
     */
    private static final int BUFFER_SIZE = 1024 * 8;
    /**
     * Shared pool from DownloadThreadPool; start() queues onto it and pause() removes the queued
     * runnable from it.
     */
    private ThreadPoolExecutor executor;
    /**
     * Mutable transfer state read and written by run() on the pool thread and by
     * pause()/restart()/remove() on caller threads.
     */
    public Progress progress;
    /**
     * Assigned by start() each time the task is queued; pause() uses it to drop a task that has
     * not begun running.
     */
    private PriorityRunnable priorityRunnable;
    protected ProgressListener mProgressListener;
    /**
     * Last response produced by doRequest, exposed through getResponse(); run() works on its own
     * local copy.
     */
    private Response response;
    private ApkUpdateInfo mApkUpdateInfo;
    private final String TAG= ResourceUpdateTask.class.getSimpleName();
    /**
     * Collects the options for a new task; build() decides whether they are used or replaced by a
     * stored record.
     */
    public static class Builder {

        /**
         * Set only through setApkUpdateInfo, which returns void and so cannot be chained with the
         * other setters.
         */
        private ApkUpdateInfo apkUpdateInfo;

        public String getUrl() {
            return mUrl;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        private String mUrl;
        private String mTag;
        private String mSavePath;
        private ProgressListener mProgressListener;
        private String mFileName;
        //APK更新时使用的字段
        private String fileVersion;
        /**
         * Defaults to 1 and is copied into Progress.lifeCycle only when build() creates a fresh
         * record.
         */
        private int lifeCycle=1;

        public int getLifeCycle() {
            return lifeCycle;
        }

        public Builder setLifeCycle(int lifeCycle) {
            this.lifeCycle = lifeCycle;
            return this;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public Builder setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
            return this;
        }

        public String getFileName() {
            return mFileName;
        }

        public Builder setFileName(String fileName) {
            this.mFileName = fileName;
            return this;
        }

        public String getTag() {
            return mTag;
        }

        public Builder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public String getSavePath() {
            return mSavePath;
        }

        public Builder setSavePath(String savePath) {
            this.mSavePath = savePath;
            return this;
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public Builder setProgressListener(ProgressListener progressListener) {
            this.mProgressListener = progressListener;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        private String brand;
        private String country;
        private String unzipPath;
        public String getUnzipPath() {
            return unzipPath;
        }

        public Builder setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }
        /**
         * When no tag is set, the URL becomes the tag, and all later database updates and deletes
         * are keyed by that tag.
         */
        public DsApkUpdateTask build(){
            if (TextUtils.isEmpty(mTag)){
                mTag=mUrl;
            }
            // If a record already exists for this URL, the stored Progress is used as it is. The
            // builder's path, name, brand, country, unzip path, version and lifeCycle are then
            // ignored; only the listener and apkUpdateInfo carry over.
            Progress progress=ActivePathUpdateDB.getInstance().get(mUrl);
            DsApkUpdateTask downloadTask;
            if(progress==null){
                downloadTask=new DsApkUpdateTask(this);
            }else{
                // Any record left WAITING, LOADING, PAUSE or 8 is reset to 0 so that start()
                // queues it again. Records in status 4, 5 or 11 keep their status, and start()
                // handles each of those in its own case.
                if(progress.status==Progress.WAITING||progress.status==Progress.LOADING||progress.status==Progress.PAUSE||progress.status==8){
                    progress.status=0;
                }
                downloadTask=new DsApkUpdateTask(progress,apkUpdateInfo,mProgressListener);
            }
            return downloadTask;
        }

        public void setApkUpdateInfo(ApkUpdateInfo apkUpdateInfo){
            this.apkUpdateInfo=apkUpdateInfo;
        }
    }

    /**
     * Builds a fresh Progress at offset 0 with status 0, so the first start() queues it.
     */
    public DsApkUpdateTask(Builder builder){
        mApkUpdateInfo = builder.apkUpdateInfo;
        Progress progress=new Progress();
        progress.tag=builder.mTag;
        progress.folder=builder.mSavePath;
        progress.url=builder.mUrl;
        progress.status=0;
        //客户端无法预知文件大小
        progress.totalSize=-1;
        progress.fileName=builder.mFileName;
        progress.brand=builder.brand;
        progress.country=builder.country;
        // Only non-null builder values override the Progress defaults for unzipPath and
        // fileVersion.
        if (builder.unzipPath!=null){
            progress.unzipPath=builder.unzipPath;
        }
        if (builder.fileVersion!=null){
            //获取当前更新apk的版本号
            progress.fileVersion=builder.fileVersion;
        }

        progress.lifeCycle=builder.lifeCycle;
        // The request is created here; a record restored from the database has none, and run()
        // builds one when it first needs it.
        progress.request=new DownloadRequest(progress.url);
        initUpdateTask(progress,builder.mProgressListener);
    }

    //用于数据恢复，不需要重新请求网络
    public DsApkUpdateTask(Progress progress, ApkUpdateInfo mApkUpdateInfo,ProgressListener progressListener) {
        // No DownloadRequest is built here; run() creates it lazily from progress.url.
        this.mApkUpdateInfo=mApkUpdateInfo;
        initUpdateTask(progress,progressListener);
    }

    /**
     * Shared by both constructors: stores the Progress, takes the pool executor and installs the
     * listener.
     */
    protected void initUpdateTask(Progress progress, ProgressListener progressListener) {
        String url = progress.url;
        String tempUrl = url == null ? "" : url;
        HttpUtils.checkNotNull(tempUrl, "progress.url == null");
        String fileName = progress.fileName;
        String tempUrl2 = fileName == null ? "" : fileName;
        HttpUtils.checkNotNull(tempUrl2, "progress.fileName == null");
        String folder = progress.folder;
        HttpUtils.checkNotNull(folder != null ? folder : "", "progress.folder == null");
        this.progress = progress;
        // The executor comes from the pool singleton, so every task shares the same threads.
        executor = DownloadThreadPool.getInstance().getExecutor();
        mProgressListener=progressListener;
    }
    /**
     * Retry loop. Paths ending in continue try again with a fresh request after a 1.5 s sleep,
     * return ends the task at once, and finish = true ends it after the current pass.
     */
    @Override
    public void run() {
        boolean finish = false;
        boolean firstRun = true;
        while (!finish) {
            // The sleep is skipped only on the first pass. Checking for PAUSE after the sleep lets
            // pause() during a backoff end the loop without issuing another request.
            if(!firstRun){
                try {
                    LogUtil.di(TAG, "run: sleep 1500 毫秒");
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (progress.status == Progress.PAUSE) return;
            }
            Response response;
            // A negative stored offset is treated as 0; for example currentSize -1 requests from
            // byte 0.
            long startPosition = progress.currentSize < 0 ? 0 : progress.currentSize;
            LogUtil.di(TAG, "run()==>>: startPosition:" + startPosition);
            LogUtil.di(TAG, "run: progress.url:" + progress.url);
            try {
                // An invalid URL is reported as an error (status 4) and is not retried.
                if (!UrlValidator.isValidUrl(progress.url)) {
                    postOnError(progress, JbtOkHttpException.URL_ILLEGAL());
                    return;
                }
                if (progress.request == null) progress.request = new DownloadRequest(progress.url);
                response = doRequest(progress.request, startPosition);
                LogUtil.di(TAG, "run: response.isSuccessful():" + response.isSuccessful());
                // Any non-successful response ends the task with an error and no retry.
                if (!response.isSuccessful()) {
                    postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                    return;
                }
            } catch (IOException error) {
                // Network failures are retried indefinitely until the task is paused. Each failure
                // sets status 8 and reports a zero-length progress step, which postLoading passes
                // on without replacing the 8.
                LogUtil.di(TAG, "download doRequest:" + error.getMessage());
                if (progress.status == Progress.PAUSE) return;
                //Unable to resolve host: No address associated with hostname
                if (error.getMessage() != null && error.getMessage().contains("No address associated with hostname")) {
                    progress.status = 8;
                    updateDownloadSpeed(progress,0);
                } else {
                    progress.status = 8;
                    updateDownloadSpeed(progress,0);
                }
                firstRun=false;
                continue;
            }
            //如果先暂停，然后将本地文件删除了，但是数据库没删，下次再继续下载的时候，就会出现这个问题
            if (startPosition > 0 && !TextUtils.isEmpty(progress.filePath)) {
                File finalFile = new File(progress.filePath);
                if (!finalFile.exists()) {
                    progress.currentSize = 0;
                    firstRun = false;
                    continue;
                } else if (finalFile.length() == progress.totalSize) {
                    //如果进入这个条件，说明文件下载完成
                    progress.currentSize = progress.totalSize;
                    handlerDownloadFinish(progress, finalFile);
                    return;
                } else if (finalFile.length() < startPosition) {
                    progress.currentSize = finalFile.length();
                    firstRun = false;
                    continue;
                }
            }

            int code = response.code();
            if (code == 404 || code >= 500) {
                LogUtil.di(TAG, "download postOnError:" + code);
                postOnError(progress, HttpException.NET_ERROR());
                finish = true;
            } else {
                //获取请求结果
                ResponseBody body = response.body();
                if (body == null) {
                    LogUtil.di(TAG, "download postOnError:response body is null");
                    postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                    return;
                }
                // Without range support the server is assumed to send the whole file, so writing
                // restarts from byte 0; the existing file is then deleted further down.
                if (!isSupportRange(response)) startPosition = 0;
                //获取本次下载的文件总大小
                if (progress.totalSize == -1) progress.totalSize = body.contentLength();
                //根据进度初始化断点续传
                long skipLength = startPosition;
                String fileName = progress.fileName;
                // When no file name was given, it is taken from the response or URL and saved on
                // the record.
                if (TextUtils.isEmpty(fileName)) {
                    fileName = HttpUtils.getNetFileName(response, progress.url);
                    progress.fileName = fileName;
                }
                // If the folder cannot be created, a storage error is reported and the loop stops.
                if(IOUtils.createFolder(progress.folder)){
                    File file;
                    // A stored filePath wins over folder plus fileName, so a resumed record keeps
                    // writing into the same file.
                    if (TextUtils.isEmpty(progress.filePath)) {
                        file = new File(progress.folder, fileName);
                        progress.filePath = file.getAbsolutePath();
                    } else {
                        file = new File(progress.filePath);
                    }

                    // A resume offset with no file on disk resets the offset to 0 and retries with
                    // a new request.
                    if (skipLength > 0 && !file.exists()) {
                        LogUtil.di(TAG, "download postOnError:AA，JbtOkHttpException.BREAKPOINT_EXPIRED()");
                        progress.currentSize = 0;
                        firstRun = false;
                        continue;
                    }

                    // An offset past the known size means the local data is invalid; for example
                    // offset 12000 against totalSize 10000 deletes the file and retries from 0.
                    if (skipLength > progress.totalSize && skipLength != 0 && progress.totalSize != -1) {
                        LogUtil.di(TAG, "run: error==>> startPosition > progress.totalSize startPosition:" + skipLength + ", totalSize " + progress.totalSize);
                        IOUtils.delFileOrFolder(file);
                        progress.currentSize = 0;
                        startPosition = 0;
                        skipLength = 0;
                        firstRun = false;

                        continue;
                    }

                    // An offset equal to totalSize finishes at once if the file has exactly that
                    // length. Otherwise both offsets drop to 0 so the file is deleted and
                    // rewritten.
                    if (skipLength == progress.totalSize && skipLength != 0) {
                        if (file.exists() && skipLength == file.length()) {
                            handlerDownloadFinish(progress, file);
                            return;
                        } else {
                            startPosition = 0;
                            skipLength = 0;
                        }
                    }

                    // A write from 0 removes any old file so that no stale bytes remain past the
                    // new data.
                    if (skipLength == 0 && file.exists()) IOUtils.delFileOrFolder(file);
                    RandomAccessFile randomAccessFile;
                    try {
                        // Mode "rw" creates the file if needed; seeking to the offset places the
                        // new bytes right after the bytes already kept.
                        randomAccessFile = new RandomAccessFile(file, "rw");
                        randomAccessFile.seek(skipLength);
                        //更新开始的位置
                        progress.currentSize = skipLength;
                    } catch (Exception e) {
                        LogUtil.di(TAG, "download randomAccessFile.seek:" + e.getMessage());
                        IOUtils.delFileOrFolder(file);
                        progress.currentSize = 0;
                        firstRun = false;
                        continue;
                    }
                    //开始下载
                    try {
                        // The record, including filePath and totalSize, is persisted before
                        // streaming so that an interrupted transfer can resume from it.
                        ActivePathUpdateDB.getInstance().replace(progress);
                        download(body.byteStream(), randomAccessFile, progress);
                        LogUtil.di(TAG, "download run()==>> randomAccessFile");
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogUtil.di(TAG, "download run()==>> :IOException e.getMessage():" + e.getMessage());
                        progress.status = 8;
                        updateDownloadSpeed(progress,0);
                        firstRun = false;
                        continue;
                    }

                    LogUtil.di(TAG, "download run()==>> progress.status:" + progress.status);
                    // download() returns either at stream end or when the status left LOADING.
                    // PAUSE is reported as paused, LOADING goes to the completeness check, and any
                    // other status posts nothing.
                    if (progress.status == Progress.PAUSE) {
                        //暂停状态
                        LogUtil.di(TAG, "run: progress.status == Progress.PAUSE");
                        postPause(progress);
                    } else if (progress.status == Progress.LOADING) {
                        // A length check is the only completeness test when the size is known; a
                        // short file after the stream ends is reported as an expired breakpoint.
                        if (progress.totalSize == -1 || file.length() == progress.totalSize) {
                            handlerDownloadFinish(progress, file);
                        } else {
                            LogUtil.di(TAG, "download BREAKPOINT_EXPIRED file.length():" + file.length() + ", progress.totalSize:" + progress.totalSize);
                            postOnError(progress, JbtOkHttpException.BREAKPOINT_EXPIRED());
                        }
                    }
                    // The loop stops after a completed stream whatever the resulting status, so
                    // pausing here needs a later start() to resume.
                    finish = true;

                }else{
                    LogUtil.di(TAG, "download postOnError:StorageException.NOT_AVAILABLE()");
                    postOnError(progress, JbtOkHttpException.STORAGE_EXCEPTION());
                    finish=true;
                }
            }
        }
    }



    /**
     * Overridable completion hook; this version ignores the file and posts status 11.
     */
    protected void handlerDownloadFinish(Progress progress, File finalFile) {
        postDownloadFinish(progress);
    }


    //判断是否支持断点续传
    private static boolean isSupportRange(Response response) {
        if (response == null) return false;
        String ranges = response.header("Accept-Ranges");
        if (ranges != null) return ranges.contains("bytes");

        String contentRange = response.header("Content-Range");
        return contentRange != null && contentRange.contains("bytes");
    }

    //下载具体的实现
    private void download(InputStream input, RandomAccessFile out, Progress progress) throws IOException {
        if (input == null || out == null) return;

        progress.status = Progress.LOADING;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream bis = new BufferedInputStream(input, BUFFER_SIZE);
        try {
            int len;
            while ((len = bis.read(buffer, 0, BUFFER_SIZE)) != -1) {
                if (progress.status == Progress.LOADING) {
                    out.write(buffer, 0, len);
                    // Each written chunk adds its length to the progress, and the callback
                    // persists the change and notifies the listener through postLoading.
                    Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                        @Override
                        public void call(Progress progress) {
                            postLoading(progress);
                        }
                    });
                } else {
                    return;
                }
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(input);
        }
    }


    //暂停
    public void pause() {
        executor.remove(priorityRunnable);
        // postPause itself sets the status to PAUSE, so a waiting task also ends up paused.
        if (progress.status == Progress.WAITING) {
            postPause(progress);
        } else if(progress.status == Progress.LOADING||progress.status == 8) {
            progress.speed = 0;
            progress.status = Progress.PAUSE;
            postPause(progress);
        }
        else {
            JbtOkHttpLogger.w("only the task with status WAITING(1) or LOADING(2) can " +
                    "pause, current status is " + progress.status);
        }
    }

    //重新启动，相当于重新下载
    public void restart() {
        pause();
        IOUtils.delFileOrFolder(progress.filePath);
        progress.status = 0;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;

        ActivePathUpdateDB.getInstance().replace(progress);
        start();
    }

    //开始下载
    public DsApkUpdateTask start() {
        save();
        switch (progress.status) {
            case Progress.PAUSE:
            case 0:
            case 4:
                postOnStart(progress);
                postWaiting(progress);
                priorityRunnable = new PriorityRunnable(progress.priority, this);
                executor.execute(priorityRunnable);
                break;
            default:
                JbtOkHttpLogger.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
                break;
            // Status 5 is trusted only if the file on disk has exactly totalSize bytes; otherwise
            // the download is redone from scratch through restart().
            case 5:
                File file;
                if (TextUtils.isEmpty(progress.filePath)) {
                    file = new File(progress.folder, progress.fileName);
                    progress.filePath = file.getAbsolutePath();
                } else {
                    file = new File(progress.filePath);
                }
                // With totalSize -1 the lengths never match, so such a record always goes to
                // restart().
                if (file.exists() && file.length() == progress.totalSize) {
                    handlerDownloadFinish(progress, new File(progress.filePath));
                } else {
                    //文件不存在或不完整，则重新下载
                    restart();
                }
                break;
            case 11:
                postDownloadFinish(progress);
                break;
        }
        return this;
    }

    /**
     * Overridable request step; it passes the resume offset to DownloadRequest and keeps the
     * response in the field.
     */
    protected Response doRequest(DownloadRequest request, long startPosition) throws IOException {
        response = request.execute(JbtOkHttp.getInstance().getOkHttpClient(), startPosition);
        return response;
    }


    //保存到数据库
    public DsApkUpdateTask save() {
        //下载的文件路径加入到 progress 中
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName))
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        ActivePathUpdateDB.getInstance().replace(progress);
        return this;
    }


    //更新数据库
    protected void updateDatabase(Progress progress) {
        ContentValues contentValues = Progress.buildUpdateContentValues(progress);
        ActivePathUpdateDB.getInstance().update(contentValues, progress.tag);
    }

    //删除某次下载的数据库记录，不删除下载的文件
    public void remove() {
        Executors.newSingleThreadExecutor().execute(() -> remove(false));
    }

    /**
     * Synchronized so that concurrent removals run one at a time. It pauses, optionally deletes
     * the file, deletes the record by tag and then detaches the listener.
     */
    public synchronized void remove(boolean delFile) {
        pause();
        if (delFile) IOUtils.delFileOrFolder(progress.filePath);

        ActivePathUpdateDB.getInstance().delete(progress.tag);
        postOnRemove(progress);
    }

    /**
     * Status 4 lets start() queue the task again. The listener is read on the UI thread when the
     * runnable executes, so a listener change made in between takes effect.
     */
    public void postOnError(Progress progress, final Throwable e) {
        progress.speed = 0;
        progress.status = 4;
        progress.exception = e;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }

            }
        });
    }

    /**
     * Marks completion with status 11 and fraction 1.0; start() on this status only re-announces
     * it.
     */
    public void postDownloadFinish(Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 11;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 0 is set just before postWaiting changes it to WAITING within the same start() call.
     */
    public void postOnStart(Progress progress) {
        progress.speed = 0;
        progress.status = 0;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Persists once more and then clears the listener on the UI thread without a final callback.
     */
    private void postOnRemove(Progress progress) {
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressListener = null;
            }
        });
    }

    public void postWaiting(Progress progress) {
        progress.speed = 0;
        progress.status = Progress.WAITING;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 8 is kept so that the retry state survives zero-byte progress reports; any other
     * non-LOADING status is switched to LOADING.
     */
    public void postLoading(Progress progress) {
        if (progress.status != Progress.LOADING && progress.status != 8 ) progress.status = Progress.LOADING;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Zeroes the speed and stores PAUSE, which the retry loop and start() both act on.
     */
    public void postPause(Progress progress) {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Stores status 5; start() later accepts it only after comparing the file length with
     * totalSize.
     */
    public void postOnFinish(Progress progress, final File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 5;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null){
                    mProgressListener.onProgress(progress);
                }

            }
        });
    }

    /**
     * Used with len 0 after failures so that the progress and speed are refreshed without counting
     * any new bytes.
     */
    private  void updateDownloadSpeed(Progress progress, long len) {
        Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
            @Override
            public void call(Progress progress) {
                postLoading(progress);
            }
        });
    }

    /**
     * Replaces the listener even with null, unlike registerDownloadListner, which ignores null.
     */
    public void setProgressListener(ProgressListener listener){
        mProgressListener=listener;
    }

    public ProgressListener getProgressListener(){
        return mProgressListener;
    }

    public DsApkUpdateTask registerDownloadListner(ProgressListener listener){
        if(listener!=null){
            mProgressListener=listener;
        }
        return this;
    }

    /**
     * The tag is only checked for null; the listener is cleared whatever its value.
     */
    public void unRegister(String tag) {
        HttpUtils.checkNotNull(tag, "tag == null");
        mProgressListener = null;
    }

    /**
     * Compares by identity, so only the exact registered instance is removed.
     */
    public void unRegister(final ProgressListener listener) {
        if (listener == mProgressListener) mProgressListener = null;
    }

    public void unRegisterAll() {
        mProgressListener = null;
    }

    /**
     * Read when start() creates the PriorityRunnable, so it affects only later queuing.
     */
    public DsApkUpdateTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /**
     * Stores the value in progress.fileVersion; it is persisted on the next save or database
     * update.
     */
    public DsApkUpdateTask vehicleNum(String fileVersion) {
        progress.fileVersion = fileVersion;
        return this;
    }


    /**
     * Blank or null folders are ignored; the next save() recomputes filePath from the new folder.
     */
    public DsApkUpdateTask folder(String folder) {
        if(folder==null||TextUtils.isEmpty(folder.trim())){
            JbtOkHttpLogger.w("folder is null, ignored!");
            return this;
        }
        progress.folder = folder;
        return this;
    }

    /**
     * Blank or null names are ignored; the next save() recomputes filePath from the new name.
     */
    public DsApkUpdateTask fileName(String fileName) {
        if(fileName==null||TextUtils.isEmpty(fileName.trim())){
            JbtOkHttpLogger.w("fileName is null, ignored!");
            return this;
        }
        progress.fileName = fileName;
        return this;
    }
    /**
     * Stored on the Progress record only; this class reads it nowhere else.
     */
    public DsApkUpdateTask fileSecret(String fileSecret) {
        progress.fileSecret = fileSecret;
        return this;
    }

    public DsApkUpdateTask unzipPath(String unzipPath) {
        progress.unzipPath = unzipPath;
        return this;
    }
    /**
     * Null until the first request; afterwards it holds the latest response from doRequest.
     */
    public Response getResponse(){
        return response;
    }
}
