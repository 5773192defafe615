/*
 * Downloads one encrypted VIN brand database package over HTTP, resuming from the byte count
 * stored in a Progress record, then verifies, decrypts, unzips and installs it as the
 * brand-from-VIN database. The Builder either revives the Progress saved in ActivePathUpdateDB
 * under the URL or makes a fresh one; start() persists it and queues the task inside a
 * PriorityRunnable on the shared download executor. run() retries the request in a loop, writes
 * bytes through a RandomAccessFile and hands the finished file to handlerDownloadFinish, which
 * either reports the raw download or runs the decrypt-unzip-install chain. Status reports go
 * through post* methods, most of which write the Progress row and then notify the listener on the
 * UI thread. pause() and run() share Progress.status: setting it to 3 makes the copy loop and the
 * retry loop stop at their next check.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.content.ContentValues;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.download.DownloadRequest;
import com.jallalor.mds.sdk.okhttp.download.DownloadThreadPool;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.exception.HttpException;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.task.PriorityRunnable;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.okhttp.utils.IOUtils;
import com.jallalor.mds.sdk.okhttp.utils.JbtOkHttpLogger;
import com.jallalor.mds.sdk.scan.bean.VersionTable;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.db.BaseScanDbManager;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import config.AppConfig;

import app.landeren.UrlValidator;
import app.landeren.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;

import rxhttp.RxHttp;

/**
 * Instances are built through Builder and driven by start(), pause(), restart() and remove(), all
 * of which act on the single progress object that run() also reads and writes.
 */
public class BrandFromVinUpdateTask implements Runnable {
    protected static final String ACTIVE_PATH_KEY_FORMAT = "YOUR_KEY_PREFIX^%s%s@%s";
    /**
     * Filled with the entity's name and version in decryptDownloadFile to form the decryption key.
     */
    protected static final String BRAND_FROM_VIN_KEY_FORMAT = "YOUR_KEY_PREFIX^%s@%s";
    /**
     * 8 KB, used both as the BufferedInputStream size and as the largest chunk written per pass in
     * download().
     */
    private static final int BUFFER_SIZE = 1024 * 8;
    /**
     * Fixed initialisation vector passed to DataDecryptor.decrypt for every package.
     */
    protected static final String COMMON_IV = "YOUR_IV_16_BYTES";
    /**
     * Filled with a hash of the package version in decryptDownloadFile, so each version decrypts
     * with a different salt.
     */
    protected static final String COMMON_SALT_FORMAT = "YOUR_SALT_PREFIX^%s";
    private final String TAG = ResourceUpdateTask.class.getSimpleName();
    /**
     * Shared pool from DownloadThreadPool; start() submits to it and pause() removes the queued
     * runnable from it.
     */
    private ThreadPoolExecutor executor;
    protected ProgressListener mProgressListener;
    /**
     * Created by start() each time the task is queued, so pause() can pull it out of the executor
     * before it runs.
     */
    private PriorityRunnable priorityRunnable;
    /**
     * Mutable state shared between the download thread and callers of pause and start; status
     * values set here are 0 by postOnStart, 1 by postWaiting, 2 by postLoading, 3 by postPause, 4
     * by postOnError, 5 by postOnFinish, 6 by postUnzippingFile, 8 on an IO failure awaiting retry
     * and 11 by postDownloadFinish.
     */
    public Progress progress;
    /**
     * Last response from doRequest, kept so getResponse can expose it.
     */
    private Response response;
    /**
     * Supplies the download path, file name, zip path, MD5, name and version used after the
     * download; when null, decryptDownloadFile returns false and the finish step fails.
     */
    private VinLibDownloadEntity mVinLibDownloadEntity;

    /**
     * Used by Builder.build when a saved Progress exists for the URL, so that record is reused
     * instead of one built from Builder fields.
     */
    public BrandFromVinUpdateTask(Progress progress, VinLibDownloadEntity vinLibDownloadEntity, ProgressListener progressListener) {
        mVinLibDownloadEntity = vinLibDownloadEntity;
        initUpdateTask(progress, progressListener);
    }

    /**
     * Collects the settings for a fresh Progress; build() only uses them when no Progress is
     * stored for the URL, apart from the entity and listener, which are passed on in both cases.
     */
    public static class Builder {
        private String brand;
        private String country;
        private String fileVersion;
        private String mFileName;
        private ProgressListener mProgressListener;
        private String mSavePath;
        private String mTag;
        private String mUrl;
        private VinLibDownloadEntity vinLibDownloadEntity;

        private String unzipPath;
        /**
         * Copied into progress.lifeCycle; stays 1 when never set.
         */
        private int lifeCycle = 1;

        public int getLifeCycle() {
            return this.lifeCycle;
        }

        public Builder setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
            return this;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public Builder setLifeCycle(int lifeCycle) {
            this.lifeCycle = lifeCycle;
            return this;
        }

        public String getUnzipPath() {
            return unzipPath;
        }

        public Builder setUnzipPath(String path) {
            this.unzipPath = path;
            return this;
        }

        /**
         * Unlike the other setters this one returns nothing, so it can't be chained.
         */
        public void setVinLibDownloadEntity(VinLibDownloadEntity vinLibDownloadEntity) {
            this.vinLibDownloadEntity = vinLibDownloadEntity;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public String getUrl() {
            return this.mUrl;
        }

        public Builder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public String getTag() {
            return this.mTag;
        }

        public Builder setSavePath(String savePath) {
            this.mSavePath = savePath;
            return this;
        }

        public String getSavePath() {
            return this.mSavePath;
        }

        public Builder setFileName(String fileName) {
            this.mFileName = fileName;
            return this;
        }

        public String getFileName() {
            return this.mFileName;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * A null listener is ignored, keeping any earlier one.
         */
        public Builder setProgressListener(ProgressListener progressListener) {
            if (progressListener != null) {
                this.mProgressListener = progressListener;
            }
            return this;
        }

        public ProgressListener getProgressListener() {
            return this.mProgressListener;
        }

        /**
         * An empty tag falls back to the URL. The stored record is looked up by URL, so two
         * builders with the same URL share one record.
         */
        public BrandFromVinUpdateTask build() {
            if (TextUtils.isEmpty(this.mTag)) {
                this.mTag = this.mUrl;
            }
            Progress progress = ActivePathUpdateDB.getInstance().get(this.mUrl);
            if (progress != null) {
                int status = progress.status;
                // Waiting, loading, paused and IO-error records are reset to 0 so start() queues
                // them again; a stored 1, 2 or 8 would otherwise reach start()'s default branch
                // and only log a warning. Status 4, 5, 6 and 11 are kept as stored.
                if (status == 1 || status == 2 || status == 3 || status == 8) {
                    progress.status = 0;
                }
                return new BrandFromVinUpdateTask(progress, vinLibDownloadEntity, this.mProgressListener);
            }
            return new BrandFromVinUpdateTask(this);
        }
    }

    /**
     * Shared by both constructors: stores the Progress, takes the executor from DownloadThreadPool
     * and sets the listener, which may be null.
     */
    protected void initUpdateTask(Progress progress, ProgressListener ProgressListener) {
        String url = progress.url;
        HttpUtils.checkNotNull(url == null ? "" : url, "progress.url == null");

        String fileName = progress.fileName;
        HttpUtils.checkNotNull(fileName == null ? "" : fileName, "progress.fileName == null");

        String folder = progress.folder;
        HttpUtils.checkNotNull(folder == null ? "" : folder, "progress.folder == null");

        this.progress = progress;
        executor = DownloadThreadPool.getInstance().getExecutor();
        mProgressListener = ProgressListener;
    }

    /**
     * Builds a fresh Progress with status 0 and totalSize -1, which run() reads as size unknown
     * and fills from the response body's content length.
     */
    public BrandFromVinUpdateTask(Builder builder) {
        mVinLibDownloadEntity = builder.vinLibDownloadEntity;

        Progress progress = new Progress();
        progress.tag = builder.mTag;
        progress.folder = builder.mSavePath;
        progress.url = builder.mUrl;
        progress.status = 0;
        progress.totalSize = -1;
        progress.fileName = builder.mFileName;
        progress.brand = builder.brand;
        progress.country = builder.country;

        // Null unzipPath and fileVersion leave the Progress's own defaults in place.
        if (builder.unzipPath != null) {
            progress.unzipPath = builder.unzipPath;
        }

        if (builder.fileVersion != null) {
            progress.fileVersion = builder.fileVersion;
        }

        progress.lifeCycle = builder.lifeCycle;

        // run() creates a new request itself whenever this is null.
        progress.request = new DownloadRequest(progress.url);

        initUpdateTask(progress, builder.mProgressListener);
    }

    /**
     * Deletes the downloaded encrypted file, the decrypted zip and the extracted brandfromvin.db
     * in the unzip directory; failures are only printed, so a leftover file never fails the
     * update. Runs after syncDbFile has already copied the database out.
     */
    private synchronized void clearTempFile(VinLibDownloadEntity vinLibDownloadEntity) {
        if (vinLibDownloadEntity != null) {
            try {
                File downloadFile = new File(vinLibDownloadEntity.getDownloadPath() + vinLibDownloadEntity.getFileName());
                FileUtils2.deleteRecursive(downloadFile);

                File zipFile = new File(vinLibDownloadEntity.getZipPath());
                FileUtils2.deleteRecursive(zipFile);

                String targetFilePath = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir() + "brandfromvin.db";
                File file = new File(targetFilePath);
                FileUtils2.deleteRecursive(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解压文件
     */
    public synchronized void unzipFile(final Progress progress, File src) throws JbtOkHttpException, IOException {
        // Order matters: status 6 is reported first, the MD5 check and decryption write the zip,
        // unzipping replaces the unzip directory, and syncDbFile installs the database before the
        // version row is saved, so a failure at any step throws before the stored version changes.
        postUnzippingFile(progress);
        boolean decryptDownloadFile = decryptDownloadFile(mVinLibDownloadEntity);
        if (!decryptDownloadFile) {
            throw JbtOkHttpException.FILE_VERIFICATION_FAILED();
        }

        // Reads the zip from the entity's zip path, not from src; decryptDownloadFile writes its
        // output as the download file name plus .zip in the same folder.
        File temp = new File(mVinLibDownloadEntity.getZipPath());
        unzipFile(temp, ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir());

        if (!syncDbFile()) {
            throw JbtOkHttpException.UNZIP_FAILED();
        }
        saveVersion(mVinLibDownloadEntity);
        clearTempFile(mVinLibDownloadEntity);
        // Sent to the server before listeners hear of the finish; the call is asynchronous and its
        // outcome is discarded.
        confirmUpdateResult(mVinLibDownloadEntity);
        postOnFinish(progress, src);
    }

    /**
     * Form POST to AppConfig.API_URL whose result and error both go to empty handlers, so a failed
     * confirmation does not affect the local update.
     */
    public void confirmUpdateResult(VinLibDownloadEntity vinLibDownloadEntity) {
        RxHttp.postForm(AppConfig.API_URL)
                .add("method", "ds.resource.confirm")
                .add("type", "vinVehicle")
                .add("target", getDownloadTarget(vinLibDownloadEntity))
                .asString()
                .subscribe(s -> { }, e -> { });
    }

    /**
     * Serialises the entity's name and version as a DsTarget JSON string; a null entity gives an
     * empty string.
     */
    public String getDownloadTarget(VinLibDownloadEntity vinLibDownloadEntity) {
        if (vinLibDownloadEntity != null) {
            DsTarget dsTarget = new DsTarget();
            dsTarget.setName(vinLibDownloadEntity.getName());
            dsTarget.setVersion(vinLibDownloadEntity.getVersion());
            return GsonUtils.toJsonStr(dsTarget);
        }
        return "";
    }

    /**
     * Picks the post-download step: isNotUnzip == 0 runs the full decrypt-unzip-install chain, any
     * other value reports status 11 without touching the file. A JbtOkHttpException from the chain
     * is reported as-is; any other exception is reported as UNZIP_FAILED.
     */
    protected void handlerDownloadFinish(Progress progress, File src) {
        try {
            String name = src.getName();
            name.substring(name.lastIndexOf(".") + 1);
            if (progress.isNotUnzip == 0) {
                unzipFile(progress, src);
            } else {
                postDownloadFinish(progress);
            }
        } catch (JbtOkHttpException e1) {
            postOnError(progress, e1);
        } catch (Exception e) {
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        }
    }

    /**
     * Stores the response in the field before returning it so getResponse reflects the latest
     * attempt; the start position is handed to DownloadRequest for resuming.
     */
    protected Response doRequest(DownloadRequest request, long startPosition) throws IOException {
        response = request.execute(JbtOkHttp.getInstance().getOkHttpClient(), startPosition);
        return response;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Accept-Ranges wins when present: a value of "none" returns false even if Content-Range
     * mentions bytes. With neither header, or a null response, resuming is treated as unsupported
     * and run() restarts from byte 0.
     */
    private static boolean isSupportRange(Response response) {
        if (response == null) {
            return false;
        }
        String ranges = response.header("Accept-Ranges");
        if (ranges != null) {
            return ranges.contains("bytes");
        }
        String contentRange = response.header("Content-Range");
        if (contentRange != null) {
            return contentRange.contains("bytes");
        }
        return false;
    }

    /**
     * Copies the body to the file in chunks of up to 8 KB, reporting each chunk through
     * changeProgress and postLoading. Status is set to 2 first; any other value seen between
     * chunks, such as 3 from pause(), ends the loop early and leaves the file partial. The file
     * and both streams are closed in every case, so run() opens a new RandomAccessFile on each
     * attempt.
     */
    private void download(InputStream input, RandomAccessFile out, Progress progress) throws IOException {
        if (input == null || out == null) {
            return;
        }

        progress.status = 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        try {
            while (true) {
                int len = in.read(buffer, 0, BUFFER_SIZE);
                if (len == -1 || progress.status != 2) {
                    break;
                }
                out.write(buffer, 0, len);
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress progress) {
                        postLoading(progress);
                    }
                });
            }
        } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Both callers pass 0, so no bytes are counted; this only pushes a listener update through
     * postLoading, which keeps status 8 rather than overwriting it with 2.
     */
    private void updateDownloadSpeed(Progress mProgress, long currentDownloadPosition) {
        Progress.changeProgress(mProgress, currentDownloadPosition, mProgress.totalSize, new Progress.Action() {

            @Override

            public void call(Progress progress) {

                // 更新进度

                postLoading(progress);
            }
        });
    }

    /**
     * One pass per attempt: check for pause, request from the saved offset, check the partial
     * file, then either stream the rest or decide to retry. Returns or breaks on completion, pause
     * and final errors; loops with continue on IO errors and stale offsets.
     */
    @Override
    public void run() {
        long startPosition;
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        // 0 after the first attempt: every retry waits 1500 ms first
        int i = 1;
        while (true) {
            if (i == 0) {
                try {
                    LogUtil.di(TAG, "run: sleep 1500 毫秒");
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // A pause that arrived while queued or sleeping is honoured before any network call.
            if (progress.status == 3) {
                postPause(progress);
                return;
            }

            // Resumes from the bytes already counted; a negative stored size is clamped to 0.
            startPosition = progress.currentSize;

            if (startPosition < 0) {
                startPosition = 0;
            }

            LogUtil.di(TAG, "run()==>>: startPosition:" + startPosition);
            LogUtil.di(TAG, "run: progress.url:" + progress.url);

            try {
                // An invalid URL is final: reported as an error without retry.
                if (!UrlValidator.isValidUrl(progress.url)) {
                    postOnError(progress, JbtOkHttpException.URL_ILLEGAL());
                    return;
                }

                if (progress.request == null) {
                    progress.request = new DownloadRequest(progress.url);
                }

                response = doRequest(progress.request, startPosition);

                LogUtil.di(TAG, "run: response.isSuccessful():" + response.isSuccessful());

                // Any non-2xx response ends the task with RESPONSE_ILLEGAL instead of retrying.
                if (!response.isSuccessful()) {
                    postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                    return;
                }
            } catch (IOException e) {
                LogUtil.di(TAG, "download doRequest:" + e.getMessage());

                if (e.getMessage() != null) {
                    e.getMessage().contains("No address associated with hostname");
                }

                // During a pause the request failure is reported as a pause rather than retried.
                if (progress.status == 3) {
                    postPause(progress);
                    return;
                }

                //异常处理
                progress.status = 8; //状态 IO错误
                // Status 8 plus a listener update tell the UI the task is waiting to retry; i = 0
                // makes the next pass sleep 1500 ms first, and there is no retry limit.
                updateDownloadSpeed(progress, 0);
                i = 0;
                continue;
            }
            // Checked again because pause() may have run while the request was in flight; the open
            // response is closed before returning.
            if (progress.status == 3) {
                response.close();
                postPause(progress);
                return;
            }
            //判断如果是前端主动触发的IO异常需要判断文件的完整性
            if (startPosition > 0 && !TextUtils.isEmpty(progress.filePath)) {
                // When resuming, the file on disk is checked against the stored offset. Example
                // with totalSize 1000 and currentSize 600: a missing file restarts from 0, a
                // 1000-byte file goes straight to finishing, and a 400-byte file sets currentSize
                // to 400 and retries from there. These continues leave i unchanged, so they retry
                // without sleeping unless an earlier pass set i to 0.
                File file = new File(progress.filePath);

                if (!file.exists()) {
                    progress.currentSize = 0;
                    response.close();
                    continue;
                } else {
                    long length = file.length();
                    if (length == progress.totalSize) {
                        progress.currentSize = progress.totalSize;
                        handlerDownloadFinish(progress, file);
                        return;
                    }

                    if (file.length() < startPosition) {
                        progress.currentSize = file.length();
                        response.close();
                        continue;
                    }
                }
            }
            int code = response.code();
            if (code == 404 || code >= 500) {
                String string = "download postOnError:" + response.code();
                LogUtil.di(TAG, string);
                postOnError(progress, HttpException.NET_ERROR());
                break;
            }

            // A missing body is final, like a bad status.
            ResponseBody body = response.body();
            if (body == null) {
                LogUtil.di(TAG, "download postOnError:response body is null");
                postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                break;
            }

            // A server without range support sends the whole file, so writing starts again at byte
            // 0.
            if (!isSupportRange(response)) {
                startPosition = 0;
            }

            // The size is taken only while still unknown; a body reporting -1 keeps it unknown,
            // and later passes do not overwrite a known size.
            if (progress.totalSize == -1) {
                progress.totalSize = body.contentLength();
            }

            // Without a configured name, one is derived from the response and URL and stored for
            // later passes.
            String filename = progress.fileName;
            if (TextUtils.isEmpty(filename)) {
                filename = HttpUtils.getNetFileName(response, progress.url);
                progress.fileName = filename;
            }
            // 判断储存位置是否可用
            if (!IOUtils.createFolder(progress.folder)) {
                // An unusable download folder is final.
                LogUtil.di(TAG, "download postOnError:StorageException.NOT_AVAILABLE()");
                postOnError(progress, JbtOkHttpException.STORAGE_EXCEPTION());
                break;
            }
            //处理文件
            File file;
            // The path is fixed on the first pass and reused after, so a resumed download keeps
            // writing to the same file even if folder or fileName change later.
            if (TextUtils.isEmpty(progress.filePath)) {
                file = new File(progress.folder, filename);
                progress.filePath = file.getAbsolutePath();
            } else {
                file = new File(progress.filePath);
            }

            // An offset with no file means the partial data is gone, so the counter is reset and
            // the request repeated from 0 after a 1500 ms sleep.
            if (startPosition > 0 && !file.exists()) {
                LogUtil.di(TAG, "download postOnError:AA，JbtOkHttpException.BREAKPOINT_EXPIRED()");
                //文件可能被移动或删除了,需要重新下载
                startPosition = 0;
                progress.currentSize = startPosition;
                i = 0;
                continue;
            }

            // Example with totalSize 1000: offset 1000 and a 1000-byte file finish without
            // writing; offset 1000 with any other file length restarts from 0; offset 400 appends
            // from byte 400; offset 1200 skips this block and falls to the reset below. An unknown
            // size (-1) always enters the block.
            long contentLength = progress.totalSize;
            if (startPosition <= contentLength || startPosition == 0 || contentLength == -1) {
                if (startPosition == contentLength && startPosition != 0) {
                    if (file.exists() && startPosition == file.length()) {
                        handlerDownloadFinish(progress, file);
                        return;
                    }
                    startPosition = 0;
                }

                // Starting from 0 removes any old file so stale bytes past the new end don't
                // remain.
                if (startPosition == 0 && file.exists()) {
                    IOUtils.delFileOrFolder(file);
                }

                try {
                    //移动随机读写文件的指针位置
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    // currentSize is set to the real write offset; if the file can't be opened or
                    // seeked it is deleted and the download retried from 0.
                    randomAccessFile.seek(startPosition);
                    progress.currentSize = startPosition;
                } catch (Exception e2) {
                    LogUtil.di(TAG, "download randomAccessFile.seek:" + e2.getMessage());
                    IOUtils.delFileOrFolder(file);
                    progress.currentSize = 0;
                    i = 0;
                    continue;
                }
                //开始文件下载
                try {
                    // The record is written before streaming so an interrupted download can resume
                    // from the stored state.
                    ActivePathUpdateDB.getInstance().replace(progress);
                    inputStream = body.byteStream();
                    download(inputStream, randomAccessFile, progress);
                    LogUtil.di(TAG, "download run()==>> randomAccessFile");
                } catch (IOException e3) {
                    e3.printStackTrace();
                    String message = "download run()==>> :IOException e.getMessage():" + e3.getMessage();
                    LogUtil.di(TAG, message);
                    // A broken stream keeps the bytes written so far; the next pass reads
                    // currentSize again as its start offset.
                    progress.status = 8;
                    updateDownloadSpeed(progress, 0);
                    i = 0;
                    continue;
                }
                //下载完成
                LogUtil.di(TAG, "download run()==>> progress.status:" + progress.status);
                // Status 3 here means pause() stopped the copy loop.
                if (progress.status == 3) {
                    //暂停
                    LogUtil.di(TAG, "run: progress.status == Progress.PAUSE");
                    postPause(progress);
                    break;
                } else if (progress.status == 2) {
                    // With a known size the file must match it exactly; a 990-byte file against
                    // totalSize 1000 gives BREAKPOINT_EXPIRED instead of unzipping. An unknown
                    // size is accepted as complete.
                    if (progress.totalSize == -1 || file.length() == progress.totalSize) {
                        handlerDownloadFinish(progress, file);
                    } else {
                        String msg = "download BREAKPOINT_EXPIRED file.length():" + file.length() + ", progress.totalSize:" + progress.totalSize;
                        LogUtil.di(TAG, msg);
                        //下载完成的文件大小 与实际文件的大小不一致了,认为断点数据过期
                        postOnError(progress, JbtOkHttpException.BREAKPOINT_EXPIRED());
                    }
                }
                // Any status other than 2 and 3 ends the task here without a further callback.
                break;
            }

            // Reached only when the stored offset is past the known size: the file is deleted and
            // the next pass, after a 1500 ms sleep, downloads from 0.
            String string = "run: error==>> startPosition > progress.totalSize startPosition:" + startPosition + ", totalSize " + progress.totalSize;
            LogUtil.di(TAG, string);
            //文件可能被移动或删除了,需要重新下载
            IOUtils.delFileOrFolder(file);
            progress.currentSize = 0;
            i = 0;
        }
    }

    /**
     * Removes the task from the executor queue if it hasn't started. A waiting task (1) only
     * reports the pause; a loading or retrying task (2 or 8) gets status 3, which run() and
     * download() check between steps, so the thread stops at its next check rather than at once.
     * Other statuses only log a warning.
     */
    public void pause() {
        executor.remove(priorityRunnable);
        switch (progress.status) {
            case 1:
                postPause(progress);
                break;
            case 2:
            case 8:
                progress.speed = 0;
                progress.status = 3;
                postPause(progress);
                break;
            default:
                JbtOkHttpLogger.w("only the task with status WAITING(1) or LOADING(2) can pause, current status is " + progress.status);
                break;
        }
    }

    /**
     * Status 11: download done with no unzip requested; fraction forced to 1.
     */
    public void postDownloadFinish(final Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 11;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the UI thread runs this, so one unregistered in
                // between receives nothing.
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 4, with the cause stored in progress.exception for the listener.
     */
    public void postOnError(final Progress progress, final Throwable throwable) {
        progress.speed = 0;
        progress.status = 4;
        progress.exception = throwable;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 5, reported after the whole install chain has succeeded.
     */
    public void postOnFinish(final Progress progress, File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 5;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Keeps status 8 so a retrying task is not shown as loading; any other status becomes 2.
     */
    public void postLoading(final Progress progress) {
        if (progress.status != 2 && progress.status != 8) {
            progress.status = 2;
        }
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Unlike the other post methods it sends no callback; it writes the row and then clears the
     * listener on the UI thread.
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

    /**
     * start() follows this at once with postWaiting, so listeners see status 0 and then 1.
     */
    public void postOnStart(final Progress progress) {
        progress.speed = 0;
        progress.status = 0;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    public void postPause(final Progress progress) {
        progress.speed = 0;
        progress.status = 3;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 6 while verifying, decrypting and unzipping; fraction stays at 1.
     */
    public void postUnzippingFile(final Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 6;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 1: queued on the executor but not yet running.
     */
    public void postWaiting(final Progress progress) {
        progress.speed = 0;
        progress.status = 1;
        updateDatabase(progress);

        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener listener = mProgressListener;
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Only takes effect on the next start(), when the PriorityRunnable is created with it.
     */
    public BrandFromVinUpdateTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /**
     * Null or blank names are ignored with a warning; the same rule applies to folder().
     */
    public BrandFromVinUpdateTask fileName(String fileName) {
        if (fileName == null || TextUtils.isEmpty(fileName.trim())) {
            JbtOkHttpLogger.w("fileName is null, ignored!");
        } else {
            progress.fileName = fileName;
        }
        return this;
    }

    public BrandFromVinUpdateTask folder(String folder) {
        if (folder == null || TextUtils.isEmpty(folder.trim())) {
            JbtOkHttpLogger.w("folder is null, ignored!");
        } else {
            progress.folder = folder;
        }
        return this;
    }

    public BrandFromVinUpdateTask unzipPath(String unzipPath) {
        progress.unzipPath = unzipPath;
        return this;
    }

    /**
     * Stores the given value as progress.fileVersion.
     */
    public BrandFromVinUpdateTask vehicleNum(String vehicleNum) {
        progress.fileVersion = vehicleNum;
        return this;
    }

    public BrandFromVinUpdateTask fileSecret(String fileSecret) {
        progress.fileSecret = fileSecret;
        return this;
    }

    /**
     * Derives filePath from folder and fileName when both are set, then replaces the whole record;
     * start() calls this first, so the row exists before updateDatabase writes to it by tag.
     */
    public BrandFromVinUpdateTask save() {
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        ActivePathUpdateDB.getInstance().replace(progress);
        return this;
    }

    /**
     * Runs remove(false) on a new single-thread executor so the caller doesn't block; the
     * downloaded file stays on disk.
     */
    public void remove() {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                remove(false);
            }
        });
    }

    /**
     * Pauses first so a running download stops at its next check, then deletes the stored row by
     * tag and clears the listener.
     */
    public synchronized void remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile) {
            IOUtils.delFileOrFolder(progress.filePath);
        }
        ActivePathUpdateDB.getInstance().delete(progress.tag);
        postOnRemove(progress);
    }

    /**
     * Discards all downloaded bytes and resets the counters, then persists and queues the task
     * again through start().
     */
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

    /**
     * Status 0, 3 and 4 are queued; 5 re-checks the file and reruns the finish step or restarts
     * when the file is gone or the wrong size; 11 repeats the finish callback; 1, 2, 6 and 8 only
     * log a warning.
     */
    public BrandFromVinUpdateTask start() {
        save();

        switch (progress.status) {
            case 0:
            case 3:
            case 4:
                postOnStart(progress);
                postWaiting(progress);
                priorityRunnable = new PriorityRunnable(progress.priority, this);
                executor.execute(priorityRunnable);
                break;
            case 5:
                File file;
                if (TextUtils.isEmpty(progress.filePath)) {
                    file = new File(progress.folder, progress.fileName);
                    progress.filePath = file.getAbsolutePath();
                } else {
                    file = new File(progress.filePath);
                }
                if (file.exists() && file.length() == progress.totalSize) {
                    // handlerDownloadFinish runs on the caller's thread here, including decryption
                    // and unzipping when isNotUnzip is 0.
                    handlerDownloadFinish(progress, new File(progress.filePath));
                } else {
                    restart();
                }
                break;
            case 11:
                postDownloadFinish(progress);
                break;
            default:
                JbtOkHttpLogger.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
                break;
        }

        return this;
    }

    /**
     * Updates the row keyed by progress.tag with the fields Progress.buildUpdateContentValues
     * picks.
     */
    protected void updateDatabase(Progress progress) {
        ContentValues contentValues = Progress.buildUpdateContentValues(progress);
        ActivePathUpdateDB.getInstance().update(contentValues, progress.tag);
    }

    public ProgressListener getProgressListener() {
        return mProgressListener;
    }

    /**
     * Compares by identity, so only the currently registered instance is cleared.
     */
    public void unRegister(ProgressListener progressListener) {
        if (progressListener == mProgressListener) {
            mProgressListener = null;
        }
    }

    /**
     * Any non-null tag clears the one listener; a null tag fails the check.
     */
    public void unRegister(String tag) {
        HttpUtils.checkNotNull(tag, "tag == null");
        mProgressListener = null;
    }

    public void unRegisterAll() {
        this.mProgressListener = null;
    }

    /**
     * Unlike registerDownloadListner, accepts null and so can clear the listener.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.mProgressListener = progressListener;
    }

    public BrandFromVinUpdateTask registerDownloadListner(ProgressListener progressListener) {
        if (progressListener != null) {
            this.mProgressListener = progressListener;
        }
        return this;
    }

    /**
     * Returns true only when the file's MD5 matches the entity's, ignoring case, and decryption
     * and writing both succeed; a null entity, empty download path, null or mismatched MD5, or any
     * exception gives false, which unzipFile turns into FILE_VERIFICATION_FAILED.
     */
    private synchronized boolean decryptDownloadFile(VinLibDownloadEntity vinLibDownloadEntity) {
        if (vinLibDownloadEntity != null && !TextUtils.isEmpty(vinLibDownloadEntity.getDownloadPath())) {
            String downPath = vinLibDownloadEntity.getDownloadPath() + vinLibDownloadEntity.getFileName();
            File file = new File(downPath);
            String md5 = vinLibDownloadEntity.getMd5();
            String localDownloadFileMd5 = MD5Utils.getMd5Hex(file);
            String version = vinLibDownloadEntity.getVersion();
            // The hashed version becomes part of the salt.
            String containVersionHash = DigestUtils.hash(version, false);

            if (md5 != null && md5.equalsIgnoreCase(localDownloadFileMd5)) {
                String key = String.format(BRAND_FROM_VIN_KEY_FORMAT, vinLibDownloadEntity.getName(), vinLibDownloadEntity.getVersion());
                String salt = String.format(COMMON_SALT_FORMAT, containVersionHash);
                try {
                    // The whole file is read into memory before decrypting.
                    byte[] bytes = FileUtils2.readFileBytes(file);
                    byte[] resultByte = DataDecryptor.decrypt(bytes, key, salt, COMMON_IV, 20202);
                    String fileName = file.getName();
                    String zipName = fileName + ".zip";
                    // Writes the plaintext next to the download as the download's file name plus
                    // .zip.
                    FileUtils2.writeBytesToDir(resultByte, file.getParent(), zipName);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    /**
     * 更新相关表数据
     */
    private synchronized boolean saveVersion(VinLibDownloadEntity vinLibDownloadEntity) {
        // Stores only the version in a new VersionTable row through BrandFromVinDbManager; a null
        // entity returns false.
        if (vinLibDownloadEntity != null) {
            VersionTable versionTable = new VersionTable();
            versionTable.setVersion(vinLibDownloadEntity.getVersion());
            return BrandFromVinDbManager.saveBrandFromVinVersion(versionTable);
        }

        return false;
    }

    /**
     * 解压zip文件
     *
     * @param zipFile   需要解压的压缩包文件
     * @param targetDir 解压到指定目录
     */
    @SuppressWarnings("unchecked")
    public synchronized void unzipFile(File zipFile, String targetDir) throws JbtOkHttpException, IOException {
        int index = 0;
        String strPath, gbkPath, strZipPath;
        File targetFile, pathFile;

        // Clears targetDir completely first, so files from an earlier package never mix with the
        // new one.
        File targetDirPath = new File(targetDir);
        if (targetDirPath.exists()) {
            FileUtils2.deleteRecursive(targetDirPath);
        }

        if (!targetDirPath.exists()) {
            targetDirPath.mkdirs();
        }
        ZipFile zip = null;
        try {
            // Opens with UTF-8 entry-name decoding; if the archive can't be opened the zip is
            // deleted and UNZIP_FAILED thrown, so the next attempt must decrypt again.
            zip = new ZipFile(zipFile, "UTF-8");
        } catch (IOException e2) {
            try {
                FileUtils2.deleteRecursive(zipFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw JbtOkHttpException.UNZIP_FAILED();
        } catch (Exception e3) {
            try {
                FileUtils2.deleteRecursive(zipFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw JbtOkHttpException.UNZIP_FAILED();
        }

        for (Enumeration<ZipEntry> entries = zip.getEntries(); entries.hasMoreElements(); ) {
            ZipEntry entry = entries.nextElement();

            strZipPath = entry.getName();
            // Backslash separators are turned into '/' before the target path is built.
            gbkPath = strZipPath.replaceAll("\\\\", "/");
            strPath = targetDir + "/" + gbkPath;
            // Each entry is checked against the target by canonical path; an entry such as ../x
            // resolving outside targetDir aborts the whole unzip with UNZIP_FAILED, possibly after
            // earlier entries were written.
            if (!isInsideDir(targetDirPath, new File(strPath))) {
                zip.close();
                throw JbtOkHttpException.UNZIP_FAILED();
            }
            // 目录判断
            if (entry.isDirectory()) {
                targetFile = new File(strPath);
                if (!targetFile.exists()) {
                    targetFile.mkdirs();
                }
            } else {
                // Parent folders are created even when the archive lists no directory entry; entry
                // a/b.db under /u gives /u/a/b.db, so /u/a is made first.
                index = strPath.lastIndexOf("/");
                strPath = strPath.substring(0, index);
                pathFile = new File(strPath);
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }
                // 文件
                FileOutputStream fos = new FileOutputStream(targetDir + File.separator + gbkPath);
                BufferedOutputStream bos = new BufferedOutputStream(fos);

                InputStream in = new BufferedInputStream(zip.getInputStream(entry));

                // Entries are copied in 1 KB chunks; bos.close() also flushes and closes fos.
                int TEMP_SIZE = 1024;
                byte[] buffer = new byte[TEMP_SIZE];
                while (true) {
                    int len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    bos.write(buffer, 0, len);
                }
                // 关闭流
                bos.close();
            }
        }
        zip.close();
    }

    /**
     * Canonical paths resolve '..' and links. Appending the separator stops a sibling with the
     * same prefix from passing: base /data/unzip rejects /data/unzip2/x but accepts /data/unzip/x.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        if (path.equals(base)) {
            return true;
        }
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Copies the extracted brandfromvin.db into a temp file in the database folder using
     * BaseScanDbManager's password, then moves it over the live database path. Returns false if
     * the copy or rename fails or anything throws, which unzipFile reports as UNZIP_FAILED.
     */
    private synchronized boolean syncDbFile() {
        try {
            String targetFilePath = ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir() + "brandfromvin.db";

            String targetTempDbDir = BrandFromVinDbManager.getBrandFromVinDbDir();
            String targetTempDbPath = targetTempDbDir + "brandfromvin-en.db";
            boolean b = DBUtils.copyDataBase(targetFilePath, "", targetTempDbPath, BaseScanDbManager.getPwd());

            String targetDbPath = BrandFromVinDbManager.getBrandFromVinDbPath();

            if (b) {
                File targetDbFile = new File(targetDbPath);
                // The old database is deleted first, then the temp copy takes its path.
                FileUtils2.deleteRecursive(targetDbFile);

                if (!FileUtils.renameTo(targetTempDbPath, targetDbPath)) {
                    return false;
                }

                File targetTempDbFile = new File(targetTempDbPath);
                FileUtils2.deleteRecursive(targetTempDbFile);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
