/*
 * Downloads a resource archive over HTTP with resume support and keeps its state in one shared
 * Progress object. start() saves that record and queues the task on the download thread pool.
 * run() then loops: it requests from progress.currentSize, squares that offset with the file on
 * disk and the server's range support, streams the body into a RandomAccessFile, and on I/O
 * failure sleeps 1.5 s and retries. At the end, handlerDownloadFinish either reports completion
 * or, for a zip with an unzip path, checks the MD5, unzips, records the version, writes the
 * authentication file and posts a confirmation. Each postX method sets progress.status, writes the
 * database row, then calls the listener through HttpUtils.runOnUiThread.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.content.ContentValues;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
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
import com.jallalor.mds.sdk.vin.DsUnzipManager;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;

import config.AppConfig;

import app.landeren.UrlValidator;
import app.landeren.EncryptedMapWriter;
import app.landeren.MapConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.RxHttp;

public class ResourceUpdateTask implements Runnable {

    /**
     * The same size is used for the network read buffer, the BufferedInputStream and the MD5
     * hashing buffer.
     */
    private static final int BUFFER_SIZE = 8192;
    /**
     * This one Progress instance is shared by the worker thread, pause(), remove() and the
     * listener callbacks; its status field is the only signal that stops a running download.
     */
    public Progress progress;
    protected ProgressListener mProgressListener;
    private final String TAG = ResourceUpdateTask.class.getSimpleName();
    /**
     * Shared executor from the DownloadThreadPool singleton; pause() removes this task's queued
     * runnable from it.
     */
    private ThreadPoolExecutor executor;
    private PriorityRunnable priorityRunnable;
    /**
     * Holds the most recent response from doRequest, so getResponse() reflects the latest attempt.
     */
    private Response response;
    private VehicleData mVehicleData;

    /**
     * @param progress 版本信息
     * @param listener 下载状态监听器
     */
    public ResourceUpdateTask(Progress progress, VehicleData mVehicleData, ProgressListener listener) {
        // Set before initUpdateTask; this object later supplies the expected MD5, the version
        // record and the confirmation target.
        this.mVehicleData = mVehicleData;
        initUpdateTask(progress, listener);
    }

    /**
     * 创建生命周期文件。
     */
    public synchronized static void createLifeCycleFile(String path) {
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path + File.separator + "life_cycle.txt");
        if (file.exists()) return;
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        } catch (Exception e) {
        }
    }

    /**
     * 创建鉴权文件
     *
     * @param path   鉴权文件存放路径
     * @param secret 授权码
     */
    public static boolean createAuthenticationFile(String path, String secret) {
        // Without Car_Type_Num.txt in the extracted folder the method returns false, which makes
        // unzipFile post an unzip error.
        File autonum = new File(path + File.separator + "Car_Type_Num.txt");
        if (!autonum.exists()) {
            return false;
        }
        // The first line of the table file is split on commas and its third field is joined with
        // the secret. For example, the line "a,b,c,d" with secret "s" gives "c,s". A line with
        // fewer than three fields throws here, and handlerDownloadFinish reports that as an unzip
        // failure.
        String temp = (String) MapConfig.readTabFileLines(autonum).get(0);
        String[] split = temp.split(",");
        String auto = split[2] + "," + secret;
        Map<String, String> mapOfAutoKey = new HashMap<>();
        mapOfAutoKey.put("auto", auto);
        // Any Throwable from the writer becomes false, so the caller only ever sees success or
        // failure.
        try {
            return EncryptedMapWriter.saveEncryptedMap(path, mapOfAutoKey);
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Returns at once without touching status when either stream is null. Otherwise it copies
     * until end of stream or until status leaves LOADING.
     */
    private void download(InputStream input, RandomAccessFile out, final Progress progress) throws IOException {
        if (input == null || out == null) return;
        //initial status is loading
        progress.status = Progress.LOADING;

        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream bis = new BufferedInputStream(input, BUFFER_SIZE);
        try {
            while (true) {
                int len = bis.read(buffer, 0, BUFFER_SIZE);
                // The status is checked after the read, so a chunk read while pausing is dropped
                // unwritten. currentSize therefore still matches the bytes on disk for the next
                // resume.
                if (len == -1 || progress.status != Progress.LOADING) break; //在下载暂停时，终止下载
                out.write(buffer, 0, len);   //文件的读写
                // Each chunk length is reported to Progress.changeProgress along with totalSize;
                // its Action callback is where the update is persisted and sent to the listener.
                Progress.changeProgress(progress, len, progress.totalSize, new Progress.Action() {
                    @Override
                    public void call(Progress progress) {
                        postLoading(progress);  //进度无论有无变化，都需要更新进度
                    }
                });
            }
        } finally {
            // All three streams are closed whether the loop ends at EOF, on pause or on an
            // IOException. run() reads file.length() only after this returns.
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Builds the JSON target for confirmUpdate from country, brand, maxver as version and en as
     * category. Null data gives an empty string.
     */
    private String getDownloadTarget(VehicleData vehicleData) {
        String target = "";
        if (null != vehicleData) {
            DsTarget t = new DsTarget();
            t.setCountry(vehicleData.getEnCountry());
            t.setBrand(vehicleData.getEnBrand());
            t.setVersion(vehicleData.getMaxver());
            t.setCategory(vehicleData.getEn());
            target = GsonUtils.toJsonStr(t);
        }
        return target;
    }

    /**
     * 检查是否支持断点续传
     */
    private static boolean isSupportRange(Response response) {
        // Without a response, range support is false.
        if (response == null) return false;

        // Accept-Ranges takes priority. If it is present, its value decides even when
        // Content-Range is also sent; for example, "Accept-Ranges: none" gives false. With neither
        // header, run() restarts the download from 0.
        String ranges = response.header("Accept-Ranges");
        if (ranges != null) return ranges.contains("bytes");

        String range = response.header("Content-Range");
        if (range != null) return range.contains("bytes");

        return false;
    }

    /**
     * Writes the current row state, then drops the listener on the UI thread; no removal callback
     * is sent.
     */
    private void postOnRemove(final Progress progress) {
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressListener = null;
            }
        });
    }

    protected Response doRequest(DownloadRequest request, long startPosition) throws IOException {
        // startPosition is handed to DownloadRequest.execute along with the shared client from the
        // JbtOkHttp singleton.
        response = request.execute(
                JbtOkHttp.getInstance().getOkHttpClient(),
                startPosition);
        return response;
    }

    /**
     * 设置下载的文件名
     */
    public ResourceUpdateTask fileName(String fileName) {
        // A null or blank name is ignored with a warning, so the previous name stays. folder()
        // below follows the same rule.
        if (fileName == null || TextUtils.isEmpty(fileName.trim())) {
            JbtOkHttpLogger.w("fileName is null, ignored!");
        } else {
            progress.fileName = fileName;
        }
        return this;
    }

    public ResourceUpdateTask fileSecret(String fileSecret) {
        // Null is accepted, and a null secret makes unzipFile skip the authentication file step.
        progress.fileSecret = fileSecret;
        return this;
    }

    /**
     * 单独设置某个任务的文件保存的文件夹，默认是文件下载默认路径
     */
    public ResourceUpdateTask folder(String folder) {
        if (folder == null || TextUtils.isEmpty(folder.trim())) {
            JbtOkHttpLogger.w("folder is null, ignored!");
        } else {
            progress.folder = folder;
        }
        return this;
    }

    public ProgressListener getProgressListener() {
        return mProgressListener;
    }

    public Response getResponse() {
        return this.response;
    }

    /**
     * @param progress 最新进度信息
     */
    public void handlerDownloadFinish(Progress progress, File file) {
        try {
            String fileName = file.getName();
            // The extension is the text after the last dot, or the whole name if there is no dot.
            // For example, "pack.ZIP" gives "ZIP", which matches case-insensitively.
            String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
            if ("zip".equalsIgnoreCase(fileType) && progress.unzipPath != null) {
                // A zip with an unzip path is extracted only when isNotUnzip is 0. Otherwise it
                // goes to postDownloadFinish (status 11). Files that are not zips, or have no
                // unzip path, go to postOnFinish (status 5).
                if (progress.isNotUnzip == 0) {     //判断是否需要解压指定文件
                    unzipFile(progress, file);
                } else {
                    postDownloadFinish(progress);   //更新下载完成状态
                }
            } else {
                postOnFinish(progress, file);//更新下载结束状态
            }
        } catch (JbtOkHttpException e) {
            // JbtOkHttpException, such as the MD5 mismatch from unzipFile, is posted as is. Every
            // other exception, including I/O from hashing or extraction, is reported as
            // UNZIP_FAILED.
            postOnError(progress, e);
        } catch (Exception e) {
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        }
    }

    /**
     * @param progress 版本信息
     * @param listener 下载状态监听器
     */
    protected void initUpdateTask(Progress progress, ProgressListener listener) {
        HttpUtils.checkNotNull(progress.url == null ? "" : progress.url, "progress.url == null");
        HttpUtils.checkNotNull(progress.fileName == null ? "" : progress.fileName, "progress.fileName == null");
        HttpUtils.checkNotNull(progress.folder == null ? "" : progress.folder, "progress.folder == null");

        // The task and the Builder's record share this Progress object; it is not copied.
        this.progress = progress;
        executor = DownloadThreadPool.getInstance().getExecutor();
        // A null listener keeps whatever listener is already set.
        if (listener != null) this.mProgressListener = listener;
    }

    public void pause() {
        // Removing the queued runnable stops a task that has not started. A running worker is not
        // interrupted and stops only when it next sees PAUSE.
        executor.remove(priorityRunnable);
        if (progress.status == Progress.WAITING) {
            postPause(progress);
        } else if (progress.status == Progress.LOADING || progress.status == 8) {
            progress.speed = 0;
            progress.status = Progress.PAUSE;
            postPause(progress);
        } else {
            JbtOkHttpLogger.w("only the task with status WAITING(1) or LOADING(2) can pause, " +
                    "current status is " + progress.status);
        }
    }

    public void postDownloadFinish(final Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        // Status 11 marks a zip kept unextracted; start() on status 11 only re-posts this
        // callback.
        progress.status = 11;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postLoading(final Progress progress) {
        // Status 8 is kept as is. run() sets 8 before updateDownloadSpeed, and this guard stops
        // the progress callback from overwriting it with LOADING.
        if (progress.status != Progress.LOADING && progress.status != 8) {
            progress.status = Progress.LOADING;
        }
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postOnError(final Progress progress, final Throwable throwable) {
        progress.speed = 0;
        // Status 4 with the exception attached. start() accepts 4 and re-queues the task.
        progress.status = 4;
        progress.exception = throwable;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postOnFinish(final Progress progress, File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        // Status 5. When start() sees it again, it checks the file on disk and either re-runs the
        // finish handling or restarts.
        progress.status = 5;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postOnStart(final Progress progress) {
        progress.speed = 0;
        // start() calls this and then postWaiting at once, so the listener receives status 0 and
        // then WAITING back to back.
        progress.status = 0;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postPause(final Progress progress) {
        progress.speed = 0;
        progress.status = Progress.PAUSE;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postUnzippingFile(final Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        // Status 6 is posted before extraction begins, with fraction fixed at 1.
        progress.status = 6;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    public void postWaiting(final Progress progress) {
        progress.speed = 0;
        progress.status = Progress.WAITING;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressListener != null) mProgressListener.onProgress(progress);
            }
        });
    }

    /**
     * 设置任务的优先级
     */
    public ResourceUpdateTask priority(int priority) {
        // Read only when start() builds the PriorityRunnable, so it must be set before start() to
        // take effect.
        progress.priority = priority;
        return this;
    }

    /**
     * 注册下载监听
     */
    public ResourceUpdateTask registerDownloadListner(ProgressListener listener) {
        // A null listener is ignored here, whereas setProgressListener accepts null and clears the
        // listener.
        if (listener != null) this.mProgressListener = listener;
        return this;
    }

    /**
     * 删除下载任务
     */
    public void remove() {
        // Runs remove(false) on a new single-thread executor, so the caller returns at once and
        // the downloaded file is kept.
        Executors.newSingleThreadExecutor().execute(() -> remove(false));
    }

    /**
     * 重新下载，如果文件已经存在，先删除，再开始下载
     */
    public void restart() {
        // Pausing first removes any queued runnable and makes a running loop stop before the file
        // is deleted.
        pause();
        IOUtils.delFileOrFolder(progress.filePath);
        // Status 0 with zeroed counters makes the following start() take its queueing branch.
        // replace writes this reset record before start() saves again.
        progress.status = 0;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        OkHttpDownloadDB.getInstance().replace(progress);
        start();
    }

    /**
     * 继续下载
     */
    @Override
    public void run() {
        // isAgain is never reset to false, so after the first failed pass every later pass sleeps
        // 1500 ms first.
        boolean isAgain = false;
        while (true) {
            //重试前等待
            if (isAgain) {
                try {
                    LogUtil.di(TAG, "run: sleep 1500 毫秒");
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Checked at the top of every pass, so a pause or remove during the sleep ends the
            // retries.
            if (progress.status == Progress.PAUSE) break; //已暂停或删除时，不再重试
            long i = progress.currentSize;
            // i is the byte offset for this pass; a negative stored size is clamped to 0.
            if (i < 0) i = 0;
            LogUtil.di(TAG, "run()==>>: startPosition:" + i);
            LogUtil.di(TAG, "run: progress.url:" + progress.url);
            try {
                // An invalid URL and a non-2xx response are terminal and are never retried.
                if (!UrlValidator.isValidUrl(progress.url)) {
                    postOnError(progress, JbtOkHttpException.URL_ILLEGAL());
                    break;
                }
                // The request is reused across passes. The Builder constructor always sets it, and
                // this covers records that arrive without one.
                if (null == progress.request) {
                    progress.request = new DownloadRequest(progress.url);
                }
                response = doRequest(progress.request, i);
                LogUtil.di(TAG, "run: response.isSuccessful():" + response.isSuccessful());
                if (!response.isSuccessful()) {
                    postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                    break;
                }
            } catch (IOException e) {
                LogUtil.di(TAG, "download doRequest:" + e.getMessage());
                if (null != e.getMessage() && e.getMessage().contains("No address associated with hostname")) {
                }
                if (progress.status == Progress.PAUSE) break;
                progress.status = 8;
                updateDownloadSpeed(progress, 0);
                isAgain = true;
                continue;
            }
            //判断已下载的文件是否存在，大小一致时直接完成
            if (i > 0 && !TextUtils.isEmpty(progress.filePath)) {
                File old = new File(progress.filePath);
                if (!old.exists()) {
                    progress.currentSize = 0;//文件不存在，重新下载
                    response.close();
                    continue;
                } else {
                    if (old.length() == progress.totalSize) {
                        //这里只是验证了文件的一致性，并没有对文件的完整性和准确性做验证
                        progress.currentSize = progress.totalSize;
                        handlerDownloadFinish(progress, old);
                        break;
                    } else {
                        if (old.length() < i) {
                            progress.currentSize = old.length();
                            response.close();
                            continue;
                        }
                    }
                }
            }
            int code = response.code();
            if (code == 404 || code >= 500) {
                LogUtil.di(TAG, "download postOnError:" + response.code());
                postOnError(progress, HttpException.NET_ERROR());
                break;
            }

            ResponseBody body = response.body();
            if (body == null) {
                LogUtil.di(TAG, "download postOnError:response body is null");
                postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                break;
            }
            if (!isSupportRange(response)) i = 0;   //不支持断点下载的时候，起始位置设置为0

            // Only a fresh task has -1 here. OkHttp's contentLength is -1 when the length is
            // unknown, which keeps the size unknown.
            if (progress.totalSize == -1) progress.totalSize = body.contentLength();

            String fileName = progress.fileName;
            // The derived name is stored in progress so later passes and the database use the same
            // name.
            if (TextUtils.isEmpty(fileName)) {
                fileName = HttpUtils.getNetFileName(response, progress.url);
                progress.fileName = fileName;
            }

            if (!IOUtils.createFolder(progress.folder)) {
                LogUtil.di(TAG, "download postOnError:StorageException.NOT_AVAILABLE()");
                postOnError(progress, JbtOkHttpException.STORAGE_EXCEPTION());
                break;
            }

            File file;
            // The path is fixed on the first pass and reused after that, so a later change to
            // fileName does not move the file.
            if (TextUtils.isEmpty(progress.filePath)) {
                file = new File(progress.folder, fileName);
                progress.filePath = file.getAbsolutePath();
            } else {
                file = new File(progress.filePath);
            }

            RandomAccessFile randomAccessFile;
            // An offset with no file on disk cannot be resumed, so the next pass starts from 0
            // after the sleep.
            if (i > 0 && !file.exists()) {
                //断点expired()
                LogUtil.di(TAG, "download postOnError:AA，JbtOkHttpException.BREAKPOINT_EXPIRED()");
                progress.currentSize = 0;
                isAgain = true;
                continue;
            }
            // An offset beyond a known total is treated as stale. For example, offset 12000 with
            // total 10000 deletes the file and retries from 0.
            if (!(i <= progress.totalSize || i == 0 || progress.totalSize == -1)) {
                //断点 expired
                LogUtil.di(TAG, "run: error==>> startPosition > progress.totalSize startPosition:" + i + ", totalSize " + progress.totalSize);
                IOUtils.delFileOrFolder(file);
                progress.currentSize = 0;
                isAgain = true;
                continue;
            }

            // An offset equal to the total finishes only if the file length also matches;
            // otherwise the whole file is downloaded again.
            if (i == progress.totalSize && i != 0) {
                if (file.exists() && i == file.length()) {
                    handlerDownloadFinish(progress, file);
                    break;
                } else {
                    i = 0;
                }
            }

            // RandomAccessFile does not truncate, so a fresh start deletes any leftover file to
            // keep old bytes from lingering past the new end.
            if (i == 0 && file.exists()) IOUtils.delFileOrFolder(file);
            try {
                // Mode "rw" creates the file when it is missing. currentSize is aligned to i
                // because the checks above may have reset i to 0.
                randomAccessFile = new RandomAccessFile(file, "rw");
                randomAccessFile.seek(i);//seek to position where write
                progress.currentSize = i;
            } catch (Exception e) {
                LogUtil.di(TAG, "download randomAccessFile.seek:" + e.getMessage());
                IOUtils.delFileOrFolder(file);
                progress.currentSize = 0;
                isAgain = true;
                continue;
            }

            try {
                // The file path, totalSize and starting currentSize are persisted before streaming
                // begins.
                OkHttpDownloadDB.getInstance().replace(progress);
                download(body.byteStream(), randomAccessFile, progress);
                LogUtil.di(TAG, "download run()==>> randomAccessFile");
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.di(TAG, "download run()==>> :IOException e.getMessage():" + e.getMessage());
                if (progress.status == Progress.PAUSE) break;
                progress.status = 8;
                updateDownloadSpeed(progress, 0);
                isAgain = true;
                continue;
            }
            LogUtil.di(TAG, "download run()==>> progress.status:" + progress.status);
            // PAUSE means pause() stopped the copy loop. LOADING means the stream ended, and the
            // length check decides success. An unknown total (-1) is accepted as complete.
            if (progress.status == Progress.PAUSE) {
                //暂停下载
                LogUtil.di(TAG, "run: progress.status == Progress.PAUSE");
                postPause(progress);
                break;
            } else if (progress.status == Progress.LOADING) {
                //检查文件大小
                if (progress.totalSize == -1 || file.length() == progress.totalSize) {
                    //读取数据完毕，但不一定完整，需要校验文件
                    handlerDownloadFinish(progress, file);
                } else {
                    LogUtil.di(TAG, "download BREAKPOINT_EXPIRED file.length():" + file.length() + ", progress.totalSize:" + progress.totalSize);
                    // A length mismatch at the end of a stream is terminal and not retried. For
                    // example, total 10000 with a 9800-byte file posts BREAKPOINT_EXPIRED.
                    postOnError(progress, JbtOkHttpException.BREAKPOINT_EXPIRED());
                }
            }
            // Every path that reaches here ends the loop; only the continue statements above start
            // another pass.
            break;
        }
    }

    /**
     * 同步任务到数据库
     */
    public ResourceUpdateTask save() {
        // When folder and fileName are both set, the file path is rebuilt from them, replacing any
        // stored path; then the row is upserted.
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        OkHttpDownloadDB.getInstance().replace(progress);
        return this;
    }

    public void setProgressListener(ProgressListener listener) {
        this.mProgressListener = listener;
    }

    /**
     * 开始下载
     *
     * @return 任务
     */
    public ResourceUpdateTask start() {
        save();
        // Only statuses 0, PAUSE and 4 are queued. WAITING, LOADING, 6 and 8 fall through to the
        // warning, so a task is never queued twice.
        if (progress.status == 0 || progress.status == Progress.PAUSE || progress.status == 4) {
            postOnStart(progress);
            postWaiting(progress);
            priorityRunnable = new PriorityRunnable(progress.priority, this);
            executor.execute(priorityRunnable);
        } else if (progress.status == 5) {
            File old;
            if (TextUtils.isEmpty(progress.filePath)) {
                old = new File(progress.folder, progress.fileName);
                progress.filePath = old.getAbsolutePath();
            } else {
                old = new File(progress.filePath);
            }
            // For example, totalSize 10000 with a 10000-byte file re-runs the finish handling
            // without downloading. unzipFile deletes the archive after extraction, so an extracted
            // task takes the restart path here.
            if (old.exists() && old.length() == progress.totalSize) {
                handlerDownloadFinish(progress, new File(progress.filePath));
                return this;
            }

            // restart() sets status 0 before calling start() again, so this recursion runs only
            // once.
            restart();
        } else if (progress.status == 11) {
            postDownloadFinish(progress);
        } else {
            JbtOkHttpLogger.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
        }
        return this;
    }

    /**
     * 注销对应注册的回调
     */
    public void unRegister(ProgressListener listener) {
        // Only the same listener instance is cleared; any other listener is left in place.
        if (listener == mProgressListener) mProgressListener = null;
    }

    /**
     * 注销所有回调
     */
    public void unRegisterAll() {
        mProgressListener = null;
    }

    /**
     * @param progress    进度信息
     * @param zippingFile 待解压的目标文件
     * @throws JbtOkHttpException 操作异常
     */
    public synchronized void unzipFile(Progress progress, File zippingFile) throws JbtOkHttpException, IOException {
        // On an MD5 mismatch the download is deleted and currentSize reset, so a later start
        // fetches from 0. The thrown exception is posted by handlerDownloadFinish.
        if (!matchesExpectedMd5(zippingFile)) {
            LogUtil.di(TAG, "unzipFile: md5 mismatch, file:" + zippingFile.getAbsolutePath());
            IOUtils.delFileOrFolder(progress.filePath);
            progress.currentSize = 0;
            throw JbtOkHttpException.UNZIP_FAILED();
        }
        postUnzippingFile(progress);
        // The regex matches one backslash and replaces it with the platform separator; for
        // example, "res\\vw" becomes "res/vw" on Android.
        String path = progress.unzipPath.toString().replaceAll("\\\\", File.separator);
        DsUnzipManager.unzipFile(zippingFile, path);
        // Builder's default lifeCycle is 1, so the marker file is created only when lifeCycle is
        // set to 0.
        if (progress.lifeCycle == 0) createLifeCycleFile(path);
        // The archive is deleted before the authentication step. An authentication failure
        // therefore leaves the extracted files and the version record in place, with no archive.
        IOUtils.delFileOrFolder(progress.filePath);
        //保存版本信息到本地数据库
        saveVersion(mVehicleData);
        // A null secret skips the authentication file and counts as success.
        if (null != progress.fileSecret && !createAuthenticationFile(path, progress.fileSecret)) {
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        } else {
            //回调服务器
            confirmUpdate(mVehicleData);
            postOnFinish(progress, zippingFile);
        }
    }

    private boolean matchesExpectedMd5(File file) throws IOException {
        // With no VehicleData or an empty MD5, the check passes and no hashing is done.
        String expected = mVehicleData == null ? null : mVehicleData.getMd5();
        if (TextUtils.isEmpty(expected)) return true;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is rethrown as IOException, which handlerDownloadFinish
            // reports as UNZIP_FAILED.
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes two lowercase hex digits; for example, 0x0A gives "0a". The
            // expected value is trimmed and compared ignoring case.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString().equalsIgnoreCase(expected.trim());
    }

    /**
     * 解压目录
     */
    public ResourceUpdateTask unzipPath(String unzipPath) {
        progress.unzipPath = unzipPath;
        return this;
    }

    protected void updateDatabase(Progress progress) {
        // Rows are updated by progress.tag, while Builder.build looks records up by URL; the two
        // match only when the tag defaults to the URL.
        ContentValues contentValues = Progress.buildUpdateContentValues(progress);
        OkHttpDownloadDB.getInstance().update(contentValues, progress.tag);
    }

    public ResourceUpdateTask vehicleNum(String vehicleNum) {
        // The vehicle number is stored in progress.fileVersion.
        progress.fileVersion = vehicleNum;
        return this;
    }

    /**
     * 删除下载任务和文件
     */
    public synchronized void remove(boolean isDeleteFile) {
        // Pausing first removes any queued runnable and stops a running loop at its next status
        // check, before the row is deleted.
        pause();   //停止下载
        if (isDeleteFile) IOUtils.delFileOrFolder(progress.filePath);
        OkHttpDownloadDB.getInstance().delete(progress.tag);
        postOnRemove(progress);
    }

    /**
     * en is written as both category and function, and the record is saved under the module and en
     * pair. Null data saves nothing and returns false.
     */
    private synchronized boolean saveVersion(VehicleData mCarVersion) {
        if (mCarVersion != null) {
            DsResourceVersion version = new DsResourceVersion();
            version.setVersion(mCarVersion.getMaxver());
            version.setBrand(mCarVersion.getEnBrand());
            version.setCategory(mCarVersion.getEn());
            version.setCountry(mCarVersion.getEnCountry());
            version.setMd5(mCarVersion.getMd5());
            version.setBrandCn(mCarVersion.getVehicleBrand());
            version.setFunctionCn(mCarVersion.getCn());
            version.setIconUrl(mCarVersion.getIconUrl());
            version.setUrl(mCarVersion.getVersionPath());
            version.setDesc(mCarVersion.getDesc());
            version.setFunction(mCarVersion.getEn());
            version.setInitial(mCarVersion.getInitial());
            version.setSize(mCarVersion.getFilesize());
            version.setDiagnose(mCarVersion.getModule());
            return DsResourceDbManager.saveDsResourceVersion(mCarVersion.getModule(), mCarVersion.getEn(), version);
        }
        return false;
    }

    private void updateDownloadSpeed(final Progress progress, final long speed) {
        // Reports zero bytes, so only a postLoading is triggered: it persists the retry status 8
        // and notifies the listener.
        Progress.changeProgress(progress, speed, progress.totalSize, new Progress.Action() {
            @Override
            public void call(Progress progress) {
                postLoading(progress);  //进度无论有无变化，都需要更新进度
            }
        });
    }

    public void confirmUpdate(VehicleData vehicleData) {
        if (null != vehicleData) {
            // A form POST that ignores both the response and any error. Null data sends nothing.
            RxHttp.postForm(AppConfig.apiUrl)
                    .add("method", "ds.resource.confirm")
                    .add("type", "diagnose")
                    .add("target", getDownloadTarget(vehicleData))
                    .asClass(BaseRsp.class)
                    .subscribe(rsp -> {}, e -> {});
        }
    }

    /**
     * 注销所有回调
     */
    public void unRegister(String tag) {
        // A null tag throws; any other tag clears the listener whatever its value.
        HttpUtils.checkNotNull(tag, "tag == null");
        mProgressListener = null;
    }

    public static class Builder {

        public long blockSize;
        public String mBlockFilePath;
        public String mBlockMd5;
        private VehicleData vehicleData;
        private String mSavePath;
        private String mTag;
        private String mFileName;
        private String mUrl;
        private String unzipPath;
        private String fileVersion;
        private String fileSecret;
        private int mBlockIndex;
        private ProgressListener mProgressListener;
        /**
         * Defaults to 1, so the life cycle marker is skipped unless set to 0.
         */
        private int lifeCycle = 1;
        private String brand;
        private String country;

        public ResourceUpdateTask build() {
            // The URL serves as the tag when none is given.
            if (TextUtils.isEmpty(mTag)) mTag = mUrl;
            // An existing record is found by URL. In that case only the builder's VehicleData and
            // listener are used, and its other settings are ignored.
            Progress progress = OkHttpDownloadDB.getInstance().get(mUrl);
            ResourceUpdateTask task;
            if (progress != null) {
                // Interrupted states become 0. start() would otherwise only warn for WAITING,
                // LOADING and 8, so a reloaded task can be queued again.
                if (progress.status == Progress.WAITING
                        || progress.status == Progress.LOADING
                        || progress.status == Progress.PAUSE
                        || progress.status == 8) {
                    progress.status = 0;
                }
                task = new ResourceUpdateTask(progress,vehicleData, mProgressListener);
            } else {
                task = new ResourceUpdateTask(this);
            }
            return task;
        }

        public int getBlockIndex() {
            return mBlockIndex;
        }

        public Builder setBlockIndex(int mBlockIndex) {
            this.mBlockIndex = mBlockIndex;
            return this;
        }

        public Builder setBlockMd5(String mBlockMd5) {
            this.mBlockMd5 = mBlockMd5;
            return this;
        }

        public Builder setBlockFilePath(String mBlockFilePath) {
            this.mBlockFilePath = mBlockFilePath;
            return this;
        }

        public String getFileName() {
            return mFileName;
        }

        public Builder setFileName(String mFileName) {
            this.mFileName = mFileName;
            return this;
        }

        public String getFileSecret() {
            return fileSecret;
        }

        public Builder setFileSecret(String fileSecret) {
            this.fileSecret = fileSecret;
            return this;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public Builder setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
            return this;
        }

        public int getLifeCycle() {
            return lifeCycle;
        }

        public Builder setLifeCycle(int lifeCycle) {
            this.lifeCycle = lifeCycle;
            return this;
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public Builder setProgressListener(ProgressListener progressListener) {
            if (progressListener != null) this.mProgressListener = progressListener;
            return this;
        }

        public String getSavePath() {
            return mSavePath;
        }

        public Builder setSavePath(String mSavePath) {
            this.mSavePath = mSavePath;
            return this;
        }

        public String getTag() {
            return mTag;
        }

        public Builder setTag(String tag) {
            this.mTag = tag;
            return this;
        }

        public String getUnzipPath() {
            return unzipPath;
        }

        public Builder setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }

        public String getUrl() {
            return mUrl;
        }

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder setVehicleData(VehicleData vehicleData) {
            this.vehicleData = vehicleData;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setBlockSize(long size) {
            this.blockSize = size;
            return this;
        }

    }

    public ResourceUpdateTask(ResourceUpdateTask.Builder builder) {
        this.mVehicleData = builder.vehicleData;
        Progress progress = new Progress();
        progress.tag = builder.mTag;
        progress.folder = builder.mSavePath;
        progress.url = builder.mUrl;
        progress.status = 0;
        // -1 marks the size as unknown, so run() takes it from the first response's content
        // length.
        progress.totalSize = -1;
        progress.fileName = builder.mFileName;
        progress.blockIndex = builder.mBlockIndex;
        progress.blockMd5 = builder.mBlockMd5;
        progress.blockFilePath = builder.mBlockFilePath;
        progress.blockSize = builder.blockSize;
        progress.brand = builder.brand;
        progress.country = builder.country;

        // The unzip path, secret and version are copied only when unzipPath is set. A secret given
        // without an unzip path leaves fileSecret at the Progress default, which the
        // authentication step then uses.
        if (null != builder.unzipPath) progress.unzipPath = builder.unzipPath;

        if (null != builder.unzipPath) progress.fileSecret = builder.fileSecret;

        if (null != builder.unzipPath) progress.fileVersion = builder.fileVersion;

        progress.lifeCycle = builder.lifeCycle;

        // Built here once; run() creates one only when a record arrives without a request.
        progress.request = new DownloadRequest(progress.url);
        initUpdateTask(progress, builder.mProgressListener);
    }
}
