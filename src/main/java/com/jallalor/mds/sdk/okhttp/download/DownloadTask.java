/*
 * Downloads one file over OkHttp with resume support, keeping its Progress in OkHttpDownloadDB so
 * the task can be rebuilt later. start() saves the record and queues a PriorityRunnable on
 * DownloadThreadPool's executor. run() then loops on that worker: it requests from currentSize,
 * writes through a RandomAccessFile, and retries after network failures until it finishes, fails
 * or sees PAUSE. Every status change goes through post(), which updates the database first and
 * then reports on the UI thread. The Progress object is shared between the caller and the worker,
 * and pause() mostly just changes its status for the worker to notice.
 */
package com.jallalor.mds.sdk.okhttp.download;

import android.content.ContentValues;
import android.text.TextUtils;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.exception.HttpException;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.task.PriorityRunnable;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.okhttp.utils.IOUtils;
import com.jallalor.mds.sdk.okhttp.utils.JbtOkHttpLogger;

import app.landeren.EncryptedMapWriter;
import app.landeren.MapConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 断点续传的下载任务：进度存在 OkHttpDownloadDB，在 DownloadThreadPool 中按优先级执行，
 * 状态变化在主线程回调 ProgressListener；zip 包下载完后解压到 unzipPath（isNotUnzip 为 1 时只下载）。
 * 状态：0 无，1 等待，2 下载中，3 暂停，4 错误，5 完成，6 解压中，8 网络断开重试中，11 下载完成未解压
 */
public class DownloadTask implements Runnable {

    /**
     * Buffer size for both the download copy and the unzip copy.
     */
    private static final int BUFFER_SIZE = 8192;
    private static final int UNZIPPING = 6;
    /**
     * NET_RETRY counts as in progress: pause() can stop it, and Builder.build resets it to NONE,
     * as with WAITING and LOADING.
     */
    private static final int NET_RETRY = 8;
    /**
     * The pause before another attempt after a network failure or a lost breakpoint file, so
     * retries do not spin in a tight loop.
     */
    private static final long RETRY_DELAY_MS = 1500;

    public Progress progress;
    /**
     * Replaced only when a non-null listener is given. remove(boolean) clears it on the UI thread.
     */
    protected ProgressListener mProgressListener;
    private ThreadPoolExecutor executor;
    /**
     * The runnable last queued by start(); pause() takes it off the executor if it has not begun.
     */
    private PriorityRunnable priorityRunnable;
    /**
     * Kept after run() so getResponse can expose the last HTTP response.
     */
    private Response response;

    public DownloadTask(Progress progress, ProgressListener listener) {
        initDownloadTask(progress, listener);
    }

    /**
     * Builds a new record with status NONE, totalSize -1 for an unknown size, and a
     * DownloadRequest for the url.
     */
    public DownloadTask(Builder builder) {
        Progress progress = new Progress();
        progress.tag = builder.mTag;
        progress.folder = builder.mSavePath;
        progress.url = builder.mUrl;
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.fileName = builder.mFileName;
        progress.blockIndex = builder.mBlockIndex;
        progress.blockMd5 = builder.mBlockMd5;
        progress.blockFilePath = builder.mBlockFilePath;
        progress.blockSize = builder.blockSize;
        progress.brand = builder.brand;
        progress.country = builder.country;
        progress.unzipPath = builder.unzipPath;
        progress.fileSecret = builder.fileSecret;
        progress.fileVersion = builder.fileVersion;
        progress.lifeCycle = builder.lifeCycle;
        progress.request = new DownloadRequest(progress.url);
        initDownloadTask(progress, builder.mProgressListener);
    }

    /**
     * 换成另一份进度继续用这个任务（分块下载时逐块调用）
     */
    protected void initDownloadTask(Progress progress, ProgressListener listener) {
        // url and folder are checked here because run() builds requests and file paths from them.
        HttpUtils.checkNotNull(progress.url, "progress.url == null");
        HttpUtils.checkNotNull(progress.folder, "progress.folder == null");
        this.progress = progress;
        executor = DownloadThreadPool.getInstance().getExecutor();
        // A null listener keeps the one already set, so re-initialising for another block does not
        // drop it.
        if (listener != null) this.mProgressListener = listener;
    }

    /**
     * 创建生命周期文件
     */
    public static synchronized boolean createLifeCycleFile(String path) {
        if (TextUtils.isEmpty(path)) return false;
        // The file stays empty, and its existence alone marks the folder. Returns true if it
        // already exists, and false for an empty path or an I/O error.
        File file = new File(path + File.separator + "life_cycle.txt");
        if (file.exists()) return true;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 创建鉴权文件：Car_Type_Num.txt 第一行的第三个字段和授权码
     *
     * @param path   鉴权文件存放路径
     * @param secret 授权码
     */
    public static boolean createAuthenticationFile(String path, String secret) {
        File carTypeNum = new File(path + File.separator + "Car_Type_Num.txt");
        if (!carTypeNum.exists()) {
            return false;
        }
        // Splits the first line that MapConfig.readTabFileLines returns on commas and uses the
        // third value. Example: a first line a,b,c stores "c," followed by the secret under the
        // key auto.
        String[] split = MapConfig.readTabFileLines(carTypeNum).get(0).split(",");
        Map<String, String> mapOfAutoKey = new HashMap<>();
        mapOfAutoKey.put("auto", split[2] + "," + secret);
        try {
            // Any Throwable from EncryptedMapWriter becomes false, so the caller sees a plain
            // failure.
            return EncryptedMapWriter.saveEncryptedMap(path, mapOfAutoKey);
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * 解压 zip 到 descDir（先清空 descDir）
     */
    public static synchronized void unzipFile(File zipFile, String descDir) throws JbtOkHttpException {
        File target = new File(descDir);
        // descDir is deleted and recreated first, so files from an earlier unzip do not remain.
        // Failing to recreate it is reported as a storage error.
        IOUtils.delFileOrFolder(target);
        if (!target.mkdirs()) throw JbtOkHttpException.STORAGE_EXCEPTION();
        try (ZipFile zip = new ZipFile(zipFile)) {
            String root = target.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Backslashes become slashes, so entries named with backslash separators still
                // build folders.
                File out = new File(target, entry.getName().replace('\\', '/'));
                // Every entry must resolve inside descDir. A name such as ../x that leads outside
                // aborts the whole unzip with UNZIP_FAILED.
                if (!out.getCanonicalPath().startsWith(root)) throw JbtOkHttpException.UNZIP_FAILED();
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because a zip need not list a directory entry
                // before its files.
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len;
                    while ((len = in.read(buffer)) != -1) os.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            // Any I/O error while reading or writing entries becomes UNZIP_FAILED, and entries
            // already written stay in descDir.
            throw JbtOkHttpException.UNZIP_FAILED();
        }
    }

    private static boolean isSupportRange(Response response) {
        // Resume is assumed only when Accept-Ranges mentions bytes or, if that header is absent,
        // Content-Range does. Example: "Accept-Ranges: none" returns false without looking at
        // Content-Range.
        String ranges = response.header("Accept-Ranges");
        if (ranges != null) return ranges.contains("bytes");
        String range = response.header("Content-Range");
        return range != null && range.contains("bytes");
    }

    /**
     * Overridable, so a subclass can change how the request is sent; startPosition is the byte
     * offset to resume from.
     */
    protected Response doRequest(DownloadRequest request, long startPosition) throws IOException {
        return request.execute(JbtOkHttp.getInstance().getOkHttpClient(), startPosition);
    }

    public Response getResponse() {
        return response;
    }

    public ProgressListener getProgressListener() {
        return mProgressListener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.mProgressListener = listener;
    }

    /**
     * 开始（或继续）下载；已完成的任务文件还在时直接回调完成，文件不在时重新下载
     */
    public DownloadTask start() {
        // save() derives filePath and writes the record before any status check, so even a start
        // that is ignored leaves a row in the table.
        save();
        // Only idle, paused or failed tasks are queued. postOnStart and then postWaiting leave the
        // status WAITING before the worker picks the task up.
        if (progress.status == Progress.NONE || progress.status == Progress.PAUSE || progress.status == Progress.ERROR) {
            postOnStart(progress);
            postWaiting(progress);
            priorityRunnable = new PriorityRunnable(progress.priority, this);
            executor.execute(priorityRunnable);
        } else if (progress.status == Progress.FINISH) {
            File old = new File(progress.filePath);
            // A finished task is reported again only if its file still has the recorded size;
            // otherwise it is downloaded again through restart().
            if (old.exists() && old.length() == progress.totalSize) {
                postOnFinish(progress, old);
                return this;
            }
            restart();
        } else if (progress.status == Progress.DOWNLOAD_FINISH) {
            // The file is downloaded but not unzipped, so it is reported again without another
            // download.
            postDownloadFinish(progress);
        } else {
            // Any other status (waiting, loading, unzipping or retrying) means the task is already
            // queued or running, so it is not queued twice.
            JbtOkHttpLogger.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
        }
        return this;
    }

    /**
     * 删除已下载的文件，从头下载
     */
    public void restart() {
        // pause() comes first, so a queued runnable is removed and a running worker stops writing
        // before the file is deleted.
        pause();
        IOUtils.delFileOrFolder(progress.filePath);
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        // The reset record is stored first. start() then saves it again and, with status NONE,
        // queues a new run from byte 0.
        OkHttpDownloadDB.getInstance().replace(progress);
        start();
    }

    public void pause() {
        // Removing the runnable only helps before it starts; a running worker is stopped by the
        // status change below.
        executor.remove(priorityRunnable);
        if (progress.status == Progress.WAITING) {
            postPause(progress);
        } else if (progress.status == Progress.LOADING || progress.status == NET_RETRY) {
            progress.speed = 0;
            progress.status = Progress.PAUSE;
        } else {
            JbtOkHttpLogger.w("only the task with status WAITING(1) or LOADING(2) can pause, current status is " + progress.status);
        }
    }

    /**
     * 在后台删除任务，保留已下载的文件
     */
    public void remove() {
        // Runs remove(false) off the calling thread because it pauses and touches the database;
        // the file stays on disk.
        Executors.newSingleThreadExecutor().execute(() -> remove(false));
    }

    /**
     * 删除任务和下载表中的记录
     */
    public synchronized void remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile) IOUtils.delFileOrFolder(progress.filePath);
        OkHttpDownloadDB.getInstance().delete(progress.tag);
        // The listener is cleared on the UI thread, where reports are delivered, so reports posted
        // after this point find no listener and are dropped.
        HttpUtils.runOnUiThread(() -> mProgressListener = null);
    }

    private void save() {
        // filePath is derived only when both parts are known; otherwise run() sets it once the
        // file name is learned from the response.
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        OkHttpDownloadDB.getInstance().replace(progress);
    }

    @Override
    public void run() {
        // When isAgain is set, the next pass waits RETRY_DELAY_MS first. It is set after a network
        // failure or a lost breakpoint file.
        boolean isAgain = false;
        while (true) {
            if (isAgain) {
                try {
                    Thread.sleep(RETRY_DELAY_MS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and carries on with the next attempt without the
                    // full delay.
                    Thread.currentThread().interrupt();
                }
            }
            // A pause made while waiting to retry, or while writing, ends the run here with a
            // PAUSE report.
            if (progress.status == Progress.PAUSE) {
                postPause(progress);
                break;
            }
            // Resumes from the bytes already stored; a negative currentSize counts as 0.
            long startPosition = Math.max(progress.currentSize, 0);
            // An unparsable url is a final error and is not retried.
            if (HttpUrl.parse(progress.url) == null) {
                postOnError(progress, JbtOkHttpException.URL_ILLEGAL());
                break;
            }
            if (progress.request == null) progress.request = new DownloadRequest(progress.url);
            try {
                // A connection failure keeps currentSize, sets status NET_RETRY, and the loop
                // tries again after the delay until it succeeds or is paused.
                response = doRequest(progress.request, startPosition);
            } catch (IOException e) {
                // 网络断开：保持进度，稍后重试
                JbtOkHttpLogger.w("download request failed: " + e.getMessage());
                progress.status = NET_RETRY;
                postLoading(progress);
                isAgain = true;
                continue;
            }
            int code = response.code();
            // 404 and 5xx codes end the task with NET_ERROR. Other unsuccessful codes fall to
            // RESPONSE_ILLEGAL below. Neither is retried.
            if (code == 404 || code >= 500) {
                IOUtils.closeQuietly(response);
                postOnError(progress, HttpException.NET_ERROR());
                break;
            }
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                IOUtils.closeQuietly(response);
                postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                break;
            }
            // A server without range support sends the whole file, so writing starts at 0 and the
            // old bytes are replaced.
            if (!isSupportRange(response)) startPosition = 0;
            if (startPosition == 0 || progress.totalSize <= 0) {
                long length = body.contentLength();
                // totalSize is the offset plus the bytes still to come, or -1 when the length is
                // unknown. Example: resuming at 4000 with a content length of 6000 gives 10000. On
                // a resume with a known totalSize the stored value is kept.
                progress.totalSize = length < 0 ? -1 : startPosition + length;
            }
            if (TextUtils.isEmpty(progress.fileName)) {
                // The name comes from the response or the url only when none was given.
                progress.fileName = HttpUtils.getNetFileName(response, progress.url);
            }
            if (!IOUtils.createFolder(progress.folder)) {
                postOnError(progress, JbtOkHttpException.STORAGE_EXCEPTION());
                break;
            }
            File file;
            if (TextUtils.isEmpty(progress.filePath)) {
                file = new File(progress.folder, progress.fileName);
                progress.filePath = file.getAbsolutePath();
            } else {
                file = new File(progress.filePath);
            }
            // The stored offset is trusted only if the file holds at least that many bytes.
            if (startPosition > 0 && (!file.exists() || file.length() < startPosition)) {
                // 断点文件已不在：从头下载
                IOUtils.closeQuietly(response);
                progress.currentSize = 0;
                isAgain = true;
                continue;
            }
            // A download starting from 0 removes any old file, so no bytes beyond the new length
            // remain.
            if (startPosition == 0 && file.exists()) IOUtils.delFileOrFolder(file);
            try {
                // download() closes this file in its finally block.
                RandomAccessFile out = new RandomAccessFile(file, "rw");
                out.seek(startPosition);
                progress.currentSize = startPosition;
                // The record is saved with the start offset before writing begins. Later progress
                // reaches the database through postLoading.
                OkHttpDownloadDB.getInstance().replace(progress);
                download(body.byteStream(), out, progress);
            } catch (IOException e) {
                JbtOkHttpLogger.w("download interrupted: " + e.getMessage());
                // An I/O error after a pause is not a failure; the next pass reports the pause and
                // stops.
                if (progress.status == Progress.PAUSE) continue;
                progress.status = NET_RETRY;
                postLoading(progress);
                isAgain = true;
                continue;
            }
            // The copy loop also ends when status leaves LOADING, so the status decides what is
            // reported.
            if (progress.status == Progress.PAUSE) {
                postPause(progress);
            } else if (progress.status == Progress.LOADING) {
                // With an unknown size any length counts as complete. Otherwise the file must
                // match totalSize exactly. Example: totalSize 10000 with a 9500-byte file reports
                // BREAKPOINT_EXPIRED.
                if (progress.totalSize == -1 || file.length() == progress.totalSize) {
                    progress.totalSize = file.length();
                    handlerDownloadFinish(progress, file);
                } else {
                    postOnError(progress, JbtOkHttpException.BREAKPOINT_EXPIRED());
                }
            }
            break;
        }
    }

    private void download(InputStream input, RandomAccessFile out, final Progress progress) throws IOException {
        // Setting LOADING here lets pause() stop the copy, because the loop condition rechecks
        // status after every read.
        progress.status = Progress.LOADING;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream bis = new BufferedInputStream(input, BUFFER_SIZE);
        try {
            int len;
            while ((len = bis.read(buffer, 0, BUFFER_SIZE)) != -1 && progress.status == Progress.LOADING) {
                out.write(buffer, 0, len);
                // Progress.changeProgress gets each chunk's length and the total, with postLoading
                // as its reporting callback.
                Progress.changeProgress(progress, len, progress.totalSize, this::postLoading);
            }
        } finally {
            // All streams are closed however the loop ends, a pause included.
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * 下载完成：zip 包且有解压目录时解压（isNotUnzip 为 1 时只报下载完成），其它文件直接完成
     */
    public void handlerDownloadFinish(Progress progress, File file) {
        try {
            String fileName = file.getName();
            // The extension is the text after the last dot, compared ignoring case. A name without
            // a dot is compared whole.
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
            // A zip without an unzipPath is finished as a plain file.
            if ("zip".equalsIgnoreCase(fileType) && progress.unzipPath != null) {
                if (progress.isNotUnzip == 0) {
                    unzipFile(progress, file);
                } else {
                    postDownloadFinish(progress);
                }
            } else {
                postOnFinish(progress, file);
            }
        } catch (JbtOkHttpException e) {
            postOnError(progress, e);
        } catch (Exception e) {
            // Any other exception raised during these steps is reported as UNZIP_FAILED.
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        }
    }

    /**
     * 解压到 unzipPath，写生命周期文件和鉴权文件，删掉 zip 包
     */
    public synchronized void unzipFile(Progress progress, File zippingFile) throws JbtOkHttpException, IOException {
        // Reports UNZIPPING with fraction 1 before extraction starts.
        postUnzippingFile(progress);
        // Backslashes in unzipPath become the platform separator.
        String path = progress.unzipPath.replaceAll("\\\\", File.separator);
        unzipFile(zippingFile, path);
        // The life cycle file is written only when lifeCycle is 0; the Builder default of 1 skips
        // it.
        if (progress.lifeCycle == 0) createLifeCycleFile(path);
        // The downloaded zip is removed after extraction, whatever the authentication step later
        // returns.
        IOUtils.delFileOrFolder(progress.filePath);
        // Without a secret no authentication file is made. With one, a missing Car_Type_Num.txt or
        // a failed write reports UNZIP_FAILED.
        if (progress.fileSecret != null && !createAuthenticationFile(path, progress.fileSecret)) {
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        } else {
            postOnFinish(progress, zippingFile);
        }
    }

    private void updateDatabase(Progress progress) {
        // Writes only the columns Progress.buildUpdateContentValues supplies, and only to an
        // existing row with this tag.
        ContentValues contentValues = Progress.buildUpdateContentValues(progress);
        OkHttpDownloadDB.getInstance().update(contentValues, progress.tag);
    }

    private void post(final Progress progress) {
        // The database is updated on the calling thread before the UI post, so stored state is
        // written before listeners hear of it.
        updateDatabase(progress);
        // A post is dropped once the worker has left the state it reports (else the finish came up to three times)
        final int status = progress.status;
        HttpUtils.runOnUiThread(() -> {
            // progress is the live object, so the listener sees its fields as they are when the
            // post runs, not when it was queued.
            if (mProgressListener != null && progress.status == status) mProgressListener.onProgress(progress);
        });
    }

    private void postOnStart(Progress progress) {
        progress.speed = 0;
        // NONE is posted first, so a listener sees the start before the WAITING report that
        // follows.
        progress.status = Progress.NONE;
        post(progress);
    }

    private void postWaiting(Progress progress) {
        progress.speed = 0;
        progress.status = Progress.WAITING;
        post(progress);
    }

    /**
     * Leaves status as it is, since callers set LOADING or NET_RETRY beforehand.
     */
    private void postLoading(Progress progress) {
        post(progress);
    }

    private void postPause(Progress progress) {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        post(progress);
    }

    protected void postUnzippingFile(Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = UNZIPPING;
        post(progress);
    }

    protected void postDownloadFinish(Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = Progress.DOWNLOAD_FINISH;
        post(progress);
    }

    protected void postOnFinish(Progress progress, File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = Progress.FINISH;
        post(progress);
    }

    protected void postOnError(Progress progress, Throwable throwable) {
        progress.speed = 0;
        progress.status = Progress.ERROR;
        // The exception stays on the Progress for the listener to read.
        progress.exception = throwable;
        post(progress);
    }

    public static class Builder {

        private String mTag;
        private String mUrl;
        private String mSavePath;
        private String mFileName;
        private String unzipPath;
        private String fileVersion;
        private String fileSecret;
        /**
         * The default of 1 skips the life cycle file; 0 has it written after unzipping.
         */
        private int lifeCycle = 1;
        private String brand;
        private String country;
        private int mBlockIndex;
        private String mBlockMd5;
        private String mBlockFilePath;
        private long blockSize;
        private ProgressListener mProgressListener;

        /**
         * 下载表中已有这个 url 的记录时接着它下载（未完成的状态回到 0），否则新建
         */
        public DownloadTask build() {
            // Without a tag the url is the key, so two builders for the same url share one record.
            if (TextUtils.isEmpty(mTag)) mTag = mUrl;
            Progress progress = OkHttpDownloadDB.getInstance().get(mTag);
            if (progress != null) {
                // States left from an interrupted run go back to NONE so start() queues them
                // again, while other states are kept. The stored record wins: apart from the
                // listener, this Builder's settings are not applied.
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING
                        || progress.status == Progress.PAUSE || progress.status == NET_RETRY) {
                    progress.status = Progress.NONE;
                }
                return new DownloadTask(progress, mProgressListener);
            }
            return new DownloadTask(this);
        }

        public Builder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder setSavePath(String savePath) {
            this.mSavePath = savePath;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.mFileName = fileName;
            return this;
        }

        public Builder setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }

        public Builder setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
            return this;
        }

        public Builder setFileSecret(String fileSecret) {
            this.fileSecret = fileSecret;
            return this;
        }

        public Builder setLifeCycle(int lifeCycle) {
            this.lifeCycle = lifeCycle;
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

        public Builder setBlockIndex(int blockIndex) {
            this.mBlockIndex = blockIndex;
            return this;
        }

        public Builder setBlockMd5(String blockMd5) {
            this.mBlockMd5 = blockMd5;
            return this;
        }

        public Builder setBlockFilePath(String blockFilePath) {
            this.mBlockFilePath = blockFilePath;
            return this;
        }

        public Builder setBlockSize(long blockSize) {
            this.blockSize = blockSize;
            return this;
        }

        public Builder setProgressListener(ProgressListener listener) {
            // A null listener keeps any listener set earlier.
            if (listener != null) this.mProgressListener = listener;
            return this;
        }
    }
}
