/*
 * Downloads an encrypted active-path resource package over HTTP with resumable byte ranges, then
 * verifies, decrypts, extracts and installs the database it contains, reporting each stage to a
 * listener. A Builder reuses a persisted Progress row for the same URL or creates a fresh one.
 * start() persists that row and queues the task on a shared download pool, where run() streams
 * bytes into the target file and retries after I/O failures. When the bytes are complete,
 * handlerDownloadFinish either stops at a download-finished state or runs the install chain: MD5
 * check and decryption, zip extraction, database copy and indexing, route menu and version
 * records, temp cleanup and a confirmation POST. Every state change goes through a post method
 * that writes the Progress row in ActivePathUpdateDB and then notifies the listener on the UI
 * thread.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.content.ContentValues;
import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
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
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.BaseScanDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import config.AppConfig;

import app.crypto.Base64Util;
import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import app.landeren.UrlValidator;
import app.landeren.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipEntry;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.tools.zip.ZipFile;

import rxhttp.RxHttp;

/**
 * One Progress object is shared by the pool thread running run(), callers of pause, start and
 * restart, and the UI-thread callbacks, and its status field is how they coordinate. The values
 * set in this class are 0 start, 1 waiting, 2 loading, 3 paused, 4 error, 5 finished, 6 unzipping,
 * 8 retrying after an I/O failure, and 11 downloaded without install.
 */
public class ActivePathUpdateTask implements Runnable {

    private final String TAG = ResourceUpdateTask.class.getSimpleName();
    /**
     * Copy buffer for the download loop, 1024 * 8 = 8192 bytes. The BufferedInputStream and each
     * read call use this same size.
     */
    private static final int BUFFER_SIZE = 1024 * 8;
    /**
     * Read on the UI thread by every post method and cleared by the unregister methods and
     * postOnRemove. While it is null, state changes still reach the database but no callback
     * fires.
     */
    protected ProgressListener mProgressListener;
    /**
     * Format templates for the decryption inputs. The salt template takes the hex digest of the
     * version, the active-path key template takes country, brand and version, and the IV is passed
     * as is.
     */
    protected static final String COMMON_SALT_FORMAT = "JBTDSRES^SALT^%s", COMMON_IV = "JBTRES^GXJBTDEV^", ACTIVE_PATH_KEY_FORMAT = "JBTDSRES^%s%s@%s",
            BRAND_FROM_VIN_KEY_FORMAT = "JBTDSRES^%s@%s";
    /**
     * Shared pool from DownloadThreadPool. start() submits to it, and pause() removes the queued
     * wrapper from it.
     */
    private ThreadPoolExecutor executor;
    /**
     * Wrapper created by start() that carries progress.priority. It is kept so pause() can take a
     * task that is still queued off the executor.
     */
    private PriorityRunnable priorityRunnable;
    /**
     * Drives the install chain: file location, expected MD5, key parts, zip and unzip paths, and
     * the database keys (menu, function, country, brand).
     */
    private DiagnosePathInfo mDiagnosePathInfo;
    public Progress progress;
    /**
     * Last response returned by doRequest, exposed through getResponse.
     */
    private Response response;

    /**
     * Builds a fresh Progress when no stored row matched the URL. Status 0 and totalSize -1 are
     * set here, and run() reads -1 as unknown and fills it from the response's content length. The
     * request object is created from the URL here, and run() recreates it only if it is null.
     */
    public ActivePathUpdateTask(Builder builder) {
        mDiagnosePathInfo = builder.diagnosePathInfo;
        Progress progress = new Progress();
        progress.tag = builder.mTag;
        progress.folder = builder.mSavePath;
        progress.url = builder.mUrl;
        progress.status = 0;
        progress.totalSize = -1;
        progress.fileName = builder.mFileName;
        progress.brand = builder.brand;
        progress.country = builder.country;
        if (builder.unzipPath != null) {
            progress.unzipPath = builder.unzipPath;
        }
        if (builder.unzipPath != null) {
            progress.fileVersion = builder.fileVersion;
        }
        progress.lifeCycle = builder.lifeCycle;
        progress.request = new DownloadRequest(progress.url);
        initUpdateTask(progress, builder.mProgressListener);
    }

    /**
     * Resumes with a Progress loaded from ActivePathUpdateDB, keeping its sizes, paths and status
     * as Builder.build adjusted them.
     */
    public ActivePathUpdateTask(Progress progress, DiagnosePathInfo diagnosePathInfo, ProgressListener listener) {
        mDiagnosePathInfo = diagnosePathInfo;
        initUpdateTask(progress, listener);
    }

    /**
     * Deletes three install leftovers: the downloaded encrypted file, the decrypted zip and the
     * extracted unzip file. It runs only after the version record is saved. Any exception is
     * printed and swallowed, so cleanup cannot fail an install whose earlier steps succeeded.
     */
    private synchronized void clearTempFile(DiagnosePathInfo diagnosePathInfo) {
        try {
            if (diagnosePathInfo == null) {
                return;
            }
            File diagnoseIconFile = new File(diagnosePathInfo.getDownloadPath() + diagnosePathInfo.getFileName());
            FileUtils2.deleteRecursive(diagnoseIconFile);
            File diagnoseIconFile2 = new File(diagnosePathInfo.getZipPath());
            FileUtils2.deleteRecursive(diagnoseIconFile2);
            File activePathUnzipFile = new File(ActivePathDbManager.getActivePathUnzipFile(diagnosePathInfo));
            FileUtils2.deleteRecursive(activePathUnzipFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the downloaded file's MD5 matches the expected one, compared
     * case-insensitively, and decryption and writing the zip both succeed. Null info, an empty
     * download path or a missing expected MD5 give false. FileNotFoundException escapes when the
     * downloaded file is absent, and handlerDownloadFinish then reports UNZIP_FAILED.
     */
    private boolean decryptDownloadFile(DiagnosePathInfo diagnosePathInfo) throws FileNotFoundException {
        if (diagnosePathInfo == null || TextUtils.isEmpty(diagnosePathInfo.getDownloadPath())) {
            return false;
        }
        File targetFile = new File(diagnosePathInfo.getDownloadPath(), diagnosePathInfo.getFileName());
        String expectedMd5 = diagnosePathInfo.getMd5(), actualMd5 = MD5Utils.getMd5Hex(targetFile);
        Base64Util.encode(DigestUtils.digest(new FileInputStream(targetFile)));
        String salt = DigestUtils.digestHex(diagnosePathInfo.getVersion(), false);
        // The digest check comes before decryption, so a partial or corrupted download never
        // reaches the decryptor.
        if (expectedMd5 == null || !expectedMd5.equalsIgnoreCase(actualMd5)) {
            return false;
        }
        // The key is built only from the path info's country, brand and version. The salt is the
        // formatted hex digest of the version.
        String key = String.format(ACTIVE_PATH_KEY_FORMAT, diagnosePathInfo.getCountry(), diagnosePathInfo.getBrand(), diagnosePathInfo.getVersion());
        salt = String.format(COMMON_SALT_FORMAT, salt);
        try {
            // The whole file is read into a byte array and decrypted in one call, so memory use
            // grows with package size. The result is written to getZipPath, which the install
            // chain then opens as the archive. Any exception here yields false, which the caller
            // turns into FILE_VERIFICATION_FAILED.
            byte[] decrypted = DataDecryptor.decrypt(FileUtils2.readFileBytes(targetFile), key, salt, COMMON_IV, 20202);
            FileUtils2.writeBytesToFile(decrypted, diagnosePathInfo.getZipPath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the body into the file from its current seek position. Each chunk goes through
     * Progress.changeProgress with postLoading as the callback. Null streams return without
     * touching status. All three streams are closed in finally, including on IOException, which
     * run() catches to retry.
     */
    private void download(InputStream input, RandomAccessFile out, Progress progress) throws IOException {
        if (input == null || out == null) {
            return;
        }
        // Status 2 must be set before reading because the loop condition requires it; this also
        // replaces a retry status 8 once bytes flow again. When pause() sets status 3, the loop
        // stops after the current chunk and run() posts the pause.
        progress.status = 2;
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        BufferedInputStream bis = new BufferedInputStream(input, BUFFER_SIZE);
        try {
            while ((len = bis.read(buffer, 0, BUFFER_SIZE)) != -1 && progress.status == 2) {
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
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(input);
        }
    }

    /**
     * Serialises country, brand, version and the diagnose function (as category) to JSON for the
     * confirmation request. Null info gives an empty string.
     */
    private String getDownloadTarget(DiagnosePathInfo diagnosePathInfo) {
        if (diagnosePathInfo != null) {
            DsTarget dsTarget = new DsTarget();
            dsTarget.setCountry(diagnosePathInfo.getCountry());
            dsTarget.setBrand(diagnosePathInfo.getBrand());
            dsTarget.setVersion(diagnosePathInfo.getVersion());
            dsTarget.setCategory(diagnosePathInfo.getDiagnoseFunction());
            return GsonUtils.toJsonStr(dsTarget);
        } else {
            return "";
        }
    }

    /**
     * Decides whether the server honoured the range request. An Accept-Ranges header decides
     * alone, and Content-Range counts only when Accept-Ranges is absent. For example,
     * Accept-Ranges: none returns false even if Content-Range names bytes. A false result makes
     * run() start at 0 and delete any partial file.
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
     * Called by remove(boolean) after the row is deleted. The listener is cleared on the UI
     * thread, the same thread that reads it in the post callbacks.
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
     * Builds the index in the newly installed active-path database, then syncs the route menu with
     * the menu read back from that database. It runs after syncDbFile so both steps work on the
     * new copy. There is no null check here, but decryptDownloadFile has already rejected a null
     * path info by the time this runs.
     */
    private void saveRouteMenu(DiagnosePathInfo pathInfo) {
        String diagnoseMenu = pathInfo.getDiagnoseMenu(), diagnoseFunction = pathInfo.getDiagnoseFunction(), country = pathInfo.getCountry(), brand = pathInfo.getBrand();
        ActivePathDbManager.createActivePathDbIndex(diagnoseMenu, diagnoseFunction, country, brand);
        RouteDbManager.syncActiveRouteMenu(diagnoseMenu, diagnoseFunction,
                ActivePathDbManager.getActivePathMenu(diagnoseMenu, diagnoseFunction, country, brand));
    }

    /**
     * Records the installed version in RouteDbManager under the diagnose menu and function.
     * Category and function both take the diagnose function, and desc repeats the version. Null
     * info or a failed save returns false, which unzipFile turns into UNZIP_FAILED.
     */
    private synchronized boolean saveVersion(DiagnosePathInfo diagnosePathInfo) {
        if (diagnosePathInfo != null) {
            ActivePathVersion version = new ActivePathVersion();
            version.setVersion(diagnosePathInfo.getVersion());
            version.setBrand(diagnosePathInfo.getBrand());
            version.setCategory(diagnosePathInfo.getDiagnoseFunction());
            version.setCountry(diagnosePathInfo.getCountry());
            version.setMd5(diagnosePathInfo.getMd5());
            version.setUrl(diagnosePathInfo.getUrl());
            version.setBrandCn(diagnosePathInfo.getBrandCn());
            version.setFunction(diagnosePathInfo.getDiagnoseFunction());
            version.setFunctionCn(diagnosePathInfo.getDiagnoseFunctionCn());
            version.setIconUrl(diagnosePathInfo.getIconUrl());
            version.setDesc(diagnosePathInfo.getVersion());
            version.setInitial(diagnosePathInfo.getInitial());
            version.setSize(diagnosePathInfo.getSize());
            version.setDiagnose(diagnosePathInfo.getDiagnoseMenu());
            return RouteDbManager.saveActivePathVersion(diagnosePathInfo.getDiagnoseMenu(), diagnosePathInfo.getDiagnoseFunction(), version);
        }
        return false;
    }

    /**
     * 将解压出的数据库文件复制到激活路径数据库目录,并建立索引
     */
    private synchronized boolean syncDbFile(DiagnosePathInfo pathInfo) {
        // The copy goes to a temp path first, so a failed copy returns false and leaves the
        // previous database folder untouched. Only after a successful copy is the old folder
        // deleted and the temp path renamed into place. A failed rename at that point leaves
        // neither, and returns false.
        try {
            String tmpFilePath = ActivePathDbManager.getActivePathUnzipTempPath(pathInfo);
            String unzipPath = ActivePathDbManager.getActivePathUnzipFile(pathInfo);
            boolean result = DBUtils.copyDataBase(unzipPath, "", tmpFilePath, BaseScanDbManager.getPwd());
            String activePathDbFolder = ActivePathDbManager.getActivePathDbPath(pathInfo.getDiagnoseMenu(), pathInfo.getDiagnoseFunction(), pathInfo.getCountry(), pathInfo.getBrand());
            if (result) {
                FileUtils2.deleteRecursive(new File(activePathDbFolder));
            } else {
                return false;
            }
            if (!FileUtils.renameTo(tmpFilePath, activePathDbFolder)) {
                return false;
            }
            // The indexes on groupIndex.vds and activePath.group_num are created after the rename,
            // on the database opened from its final location. IF NOT EXISTS lets a package that
            // already contains them pass.
            DbManager dbManager = ActivePathDbManager.getActivePathDb(pathInfo.getDiagnoseMenu(), pathInfo.getDiagnoseFunction(), pathInfo.getCountry(), pathInfo.getBrand());
            if (dbManager != null) {
                dbManager.execNonQuery("CREATE INDEX IF NOT EXISTS 'index' ON groupIndex('vds')");
                dbManager.execNonQuery("CREATE INDEX IF NOT EXISTS 'group_num_index' ON activePath('group_num')");
                dbManager.close();
            }
            // Deletes whatever remains at the temp path. Any exception in the whole sequence is
            // printed and reported as false.
            FileUtils2.deleteRecursive(new File(tmpFilePath));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Feeds a zero change through Progress.changeProgress with postLoading as its action. run()
     * calls this with status 8 after an I/O failure, and postLoading leaves 8 in place rather than
     * setting 2.
     */
    private void updateDownloadSpeed(Progress progress, long speed) {
        Progress.changeProgress(progress, speed, progress.totalSize, new Progress.Action() {
            @Override
            public void call(Progress progress) {
                postLoading(progress);
            }
        });
    }

    /**
     * Fire-and-forget POST telling the API that the full update of this target finished. Both the
     * result and any error are discarded, so a failed confirmation never affects the local install
     * or the finish callback.
     */
    public void confirmUpdateResult(DiagnosePathInfo diagnosePathInfo) {
        RxHttp.postForm(AppConfig.apiUrl)
                .add("method", "ds.resource.confirm")
                .add("type", "full")
                .add("target", getDownloadTarget(diagnosePathInfo))
                .asString().subscribe(s -> { }, e -> { });
    }

    /**
     * Sends the request from startPosition through the shared JbtOkHttp client and keeps the
     * response for getResponse. IOExceptions propagate to run(), which retries.
     */
    protected Response doRequest(DownloadRequest request, long startPosition) throws IOException {
        response = request.execute(JbtOkHttp.getInstance().getOkHttpClient(), startPosition);
        return response;
    }

    /**
     * Null or blank names are logged and ignored, keeping the current name. Returns this so calls
     * can be chained.
     */
    public ActivePathUpdateTask fileName(String fileName) {
        if (fileName == null || TextUtils.isEmpty(fileName.trim())) {
            JbtOkHttpLogger.w("fileName is null, ignored!");
        } else {
            progress.fileName = fileName;
        }
        return this;
    }

    public ActivePathUpdateTask fileSecret(String fileSecret) {
        progress.fileSecret = fileSecret;
        return this;
    }

    /**
     * Same rule for the folder: blank input is logged and the existing folder stays.
     */
    public ActivePathUpdateTask folder(String folder) {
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
        return response;
    }

    /**
     * Chooses the post-download path. isNotUnzip equal to 0 runs the whole install chain, and any
     * other value only marks the download finished (status 11). A JbtOkHttpException from the
     * chain is reported as is, and any other exception, such as an IOException from extraction or
     * a missing file, becomes UNZIP_FAILED. Both cases end in postOnError with status 4.
     */
    public void handlerDownloadFinish(Progress progress, File file) {
        try {
            String fileName = file.getName();
            String extName = fileName.substring(fileName.lastIndexOf(".") + 1);
            if (progress.isNotUnzip == 0) {
                unzipFile(progress, file);
            } else {
                postDownloadFinish(progress);
            }
        } catch (JbtOkHttpException e) {
            postOnError(progress, e);
        } catch (Exception e) {
            postOnError(progress, JbtOkHttpException.UNZIP_FAILED());
        }
    }

    /**
     * Stores the progress and listener and takes the shared executor. Both constructors end here,
     * so every task uses the same DownloadThreadPool executor.
     */
    protected void initUpdateTask(Progress progress, ProgressListener listener) {
        HttpUtils.checkNotNull(progress.url == null ? "" : progress.url, "progress.url == null");
        HttpUtils.checkNotNull(progress.fileName == null ? "" : progress.fileName, "progress.fileName == null");
        HttpUtils.checkNotNull(progress.folder == null ? "" : progress.folder, "progress.folder == null");
        this.progress = progress;
        this.executor = DownloadThreadPool.getInstance().getExecutor();
        this.mProgressListener = listener;
    }

    /**
     * Removing the wrapper only dequeues a task that is still waiting. A running run() is stopped
     * through the status, since download() and the check after the retry sleep both look for 3.
     * Any status other than 1, 2 or 8 is logged and left alone.
     */
    public void pause() {
        executor.remove(priorityRunnable);
        if (progress.status == 1) {
            postPause(progress);
        } else if (progress.status == 2 || progress.status == 8) {
            progress.speed = 0;
            progress.status = 3;
            postPause(progress);
        } else {
            JbtOkHttpLogger.w("only the task with status WAITING(1) or LOADING(2) can pause, current status is " + progress.status);
        }
    }

    /**
     * Status 11 with fraction 1 means the bytes are complete but no install ran. A later start()
     * sees 11 and re-posts this state without downloading again.
     */
    public void postDownloadFinish(Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 11;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Copying the field to a local means a concurrent unregister between the null
                // check and the call cannot cause a NullPointerException. Every post method
                // repeats this pattern.
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Keeps status 8 so listeners can tell a retry in progress from normal loading; any other
     * status becomes 2.
     */
    public void postLoading(Progress progress) {
        if (progress.status != 2 && progress.status != 8) {
            progress.status = 2;
        }
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Sets status 4 and stores the throwable on the progress. start() accepts status 4, so an
     * errored task can be started again and run() resumes from currentSize.
     */
    public void postOnError(Progress progress, Throwable throwable) {
        progress.speed = 0;
        progress.status = 4;
        progress.exception = throwable;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 5 with fraction 1 is set only at the end of unzipFile(Progress, File), after cleanup
     * and the confirmation request.
     */
    public void postOnFinish(Progress progress, File file) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 5;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Sets status 0 and persists it. start() calls this immediately before postWaiting, so
     * listeners see 0 and then 1.
     */
    public void postOnStart(Progress progress) {
        progress.speed = 0;
        progress.status = 0;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Sets status 3 with speed 0. Called both from pause() and from run() after download() stopped
     * because of a pause.
     */
    public void postPause(Progress progress) {
        progress.speed = 0;
        progress.status = 3;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 6 covers verification, extraction and the database copy running on the current
     * thread. Listeners see 6 until either postOnFinish or postOnError.
     */
    public void postUnzippingFile(Progress progress) {
        progress.speed = 0;
        progress.fraction = 1.0f;
        progress.status = 6;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Status 1 means the task is queued on the executor but run() has not started, so pause() can
     * still dequeue it.
     */
    public void postWaiting(Progress progress) {
        progress.speed = 0;
        progress.status = 1;
        updateDatabase(progress);
        HttpUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ProgressListener progressListener = mProgressListener;
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }
        });
    }

    /**
     * Read only when start() wraps the task in a PriorityRunnable, so it must be set before
     * start() to affect ordering.
     */
    public ActivePathUpdateTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /**
     * Ignores null, unlike setProgressListener, which accepts null and can therefore clear the
     * listener.
     */
    public ActivePathUpdateTask registerDownloadListner(ProgressListener listener) {
        if (listener != null) {
            mProgressListener = listener;
        }
        return this;
    }

    /**
     * Runs remove(false) on a new single-thread executor, so the synchronized removal and database
     * work leave the caller's thread. The downloaded file is kept.
     */
    public void remove() {
        Executors.newSingleThreadExecutor().execute(() -> remove(false));
    }

    /**
     * Pauses, deletes the partial file, and zeros size, fraction and speed before persisting. The
     * next run() therefore starts at byte 0, with status 0 accepted by start().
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
     * Loops until a pass ends without setting flag. Each continue with flag true jumps to the
     * while check and then sleeps 1500 ms before the next attempt. There is no attempt limit: only
     * a pause seen after the sleep, an interrupt, or a terminal outcome (finish, error or pause
     * post) ends the loop.
     */
    @Override
    public void run() {
        // 是否需要重试
        boolean flag = false;
        do {
            if (flag) {
                try {
                    LogUtil.di(TAG, "run: sleep 1500 毫秒");
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
                // A pause made during the sleep is honoured here, before any new request is sent.
                if (progress.status == 3) {
                    return;
                }
            }
            flag = false;
            // A negative size such as -1 resumes from 0.
            long startPosition = progress.currentSize < 0 ? 0 : progress.currentSize;
            LogUtil.di(TAG, "run()==>>: startPosition:" + startPosition);
            LogUtil.di(TAG, "run: progress.url:" + progress.url);
            Response response;
            try {
                // The URL is checked on every attempt. An invalid one ends the task with
                // URL_ILLEGAL and no retry.
                if (!UrlValidator.isValidUrl(progress.url)) {
                    postOnError(progress, JbtOkHttpException.URL_ILLEGAL());
                    return;
                }
                if (progress.request == null) {
                    progress.request = new DownloadRequest(progress.url);
                }
                //构造请求,开始下载
                response = doRequest(progress.request, startPosition);
                LogUtil.di(TAG, "run: response.isSuccessful():" + response.isSuccessful());
                // Non-2xx responses end the task with RESPONSE_ILLEGAL instead of retrying.
                if (!response.isSuccessful()) {
                    postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                    return;
                }
            } catch (IOException e) {
                LogUtil.di(TAG, "download doRequest:" + e.getMessage());
                if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
                }
                // Network failures retry unless the task was paused or the thread interrupted.
                // Status 8 marks the retry, and updateDownloadSpeed reports it.
                if (progress.status == 3 || Thread.currentThread().isInterrupted()) {
                    return;
                }
                progress.status = 8;
                updateDownloadSpeed(progress, 0);
                flag = true;
                continue;
            }
            //断点不支持判断
            if (startPosition > 0 && !TextUtils.isEmpty(progress.filePath)) {
                File file = new File(progress.filePath);
                if (!file.exists()) {
                    progress.currentSize = 0;
                    response.close();
                    flag = true;
                    continue;
                } else {
                    if (file.length() == progress.totalSize) {
                        progress.currentSize = progress.totalSize;
                        handlerDownloadFinish(progress, file);
                        return;
                    }
                    if (file.length() < startPosition) {
                        progress.currentSize = file.length();
                        response.close();
                        flag = true;
                        continue;
                    }
                }
            }
            int responseCode = response.code();
            if (responseCode == 404 || responseCode >= 500) {
                LogUtil.di(TAG, "download postOnError:" + response.code());
                postOnError(progress, HttpException.NET_ERROR());
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                //无响应体
                LogUtil.di(TAG, "download postOnError:response body is null");
                postOnError(progress, JbtOkHttpException.RESPONSE_ILLEGAL());
                return;
            }
            // Without range support the server sends the whole body, so writing must start at 0.
            // The existing file is deleted further down.
            if (!isSupportRange(response)) {
                startPosition = 0;
            }
            // totalSize is taken from the body only while it is unknown (-1), so a total stored by
            // an earlier attempt is kept.
            if (progress.totalSize == -1) {
                progress.totalSize = body.contentLength();
            }
            String fileName = progress.fileName;
            // Falls back to a name derived from the response and URL, and stores it for later
            // attempts.
            if (TextUtils.isEmpty(fileName)) {
                fileName = HttpUtils.getNetFileName(response, progress.url);
                progress.fileName = fileName;
            }
            if (IOUtils.createFolder(progress.folder)) {
                File file;
                // filePath is fixed on first use and reused on retries, so every attempt writes
                // the same file.
                if (TextUtils.isEmpty(progress.filePath)) {
                    file = new File(progress.folder, fileName);
                    progress.filePath = file.getAbsolutePath();
                } else {
                    file = new File(progress.filePath);
                }
                //判断文件是否存在
                if (startPosition > 0 && !file.exists()) {
                    LogUtil.di(TAG, "download postOnError:AA，JbtOkHttpException.BREAKPOINT_EXPIRED()");
                    progress.currentSize = 0;
                    flag = true;
                    continue;
                }
                // An offset past the known total, for example 12000 of 10000, means the stored
                // size is wrong, so the file is deleted and the download restarts from 0.
                if (startPosition > progress.totalSize && startPosition != 0 && progress.totalSize != -1) {
                    LogUtil.di(TAG, "run: error==>> startPosition > progress.totalSize startPosition:" + startPosition + ", totalSize " + progress.totalSize);
                    IOUtils.delFileOrFolder(file);
                    progress.currentSize = 0;
                    flag = true;
                    continue;
                }
                // When the offset equals the total and the file really holds that many bytes, the
                // task finishes directly. Otherwise it falls back to a full download from 0.
                if (startPosition == progress.totalSize && startPosition != 0) {
                    if (file.exists() && startPosition == file.length()) {
                        handlerDownloadFinish(progress, file);
                        return;
                    }
                    startPosition = 0;
                }
                // RandomAccessFile in "rw" mode does not truncate, so an old file must be deleted
                // before a fresh download or bytes past the new content would remain.
                if (startPosition == 0) {
                    if (file.exists()) {
                        IOUtils.delFileOrFolder(file);
                    }
                }
                //获取流，写文件
                RandomAccessFile randomAccessFile;
                try {
                    randomAccessFile = new RandomAccessFile(file, "rw");
                    randomAccessFile.seek(startPosition);
                    // currentSize starts at the seek offset so progress accumulates from the
                    // resume point.
                    progress.currentSize = startPosition;
                } catch (Exception e) {
                    LogUtil.di(TAG, "download randomAccessFile.seek:" + e.getMessage());
                    IOUtils.delFileOrFolder(file);
                    progress.currentSize = 0;
                    flag = true;
                    continue;
                }
                try {
                    // Writes the full row before streaming, so the per-chunk updates keyed by tag
                    // have a row to update.
                    ActivePathUpdateDB.getInstance().replace(progress);
                    download(body.byteStream(), randomAccessFile, progress);
                    LogUtil.di(TAG, "download run()==>> randomAccessFile");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtil.di(TAG, "download run()==>> :IOException e.getMessage():" + e.getMessage());
                    progress.status = 8;
                    updateDownloadSpeed(progress, 0);
                    flag = true;
                    continue;
                }
                LogUtil.di(TAG, "download run()==>> progress.status:" + progress.status);
                // Status 3 means pause() stopped the copy loop, and 2 means the stream ended
                // normally. Any other status set meanwhile gets no further post here.
                if (progress.status == 3) {
                    LogUtil.di(TAG, "run: progress.status == Progress.PAUSE");
                    postPause(progress);
                } else if (progress.status == 2) {
                    //====================下面判断只是为了检查断点是否有异常====================
                    if (progress.totalSize == -1 || file.length() == progress.totalSize) {
                        handlerDownloadFinish(progress, file);
                    } else {
                        LogUtil.di(TAG, "download BREAKPOINT_EXPIRED file.length():" + file.length() + ", progress.totalSize:" + progress.totalSize);
                        postOnError(progress, JbtOkHttpException.BREAKPOINT_EXPIRED());
                    }
                }
            } else {
                // If createFolder fails, the task ends with a storage error.
                LogUtil.di(TAG, "download postOnError:StorageException.NOT_AVAILABLE()");
                postOnError(progress, JbtOkHttpException.STORAGE_EXCEPTION());
            }
        } while (flag);
    }

    /**
     * Sets filePath from folder and fileName whenever both are non-empty, replacing any earlier
     * path, then replaces the stored row. start() calls this first so later updateDatabase calls
     * find a row.
     */
    public ActivePathUpdateTask save() {
        if (!TextUtils.isEmpty(progress.folder) && !TextUtils.isEmpty(progress.fileName)) {
            progress.filePath = new File(progress.folder, progress.fileName).getAbsolutePath();
        }
        ActivePathUpdateDB
                .getInstance().replace(progress);
        return this;
    }

    public void setProgressListener(ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    /**
     * Status 0, 3 or 4 queues a new run, and status 11 re-posts the download-finished state.
     * Statuses 1, 2, 6 and 8 are logged as already queued. For example, a task stored with status
     * 2 is reset to 0 by Builder.build, so start() queues it again.
     */
    public ActivePathUpdateTask start() {
        save();
        if (progress.status == 0 || progress.status == 3 || progress.status == 4) {
            postOnStart(progress);
            postWaiting(progress);
            priorityRunnable = new PriorityRunnable(progress.priority, this);
            executor.execute(priorityRunnable);
        } else if (progress.status == 5) {
            File file;
            if (TextUtils.isEmpty(progress.filePath)) {
                file = new File(progress.folder, progress.fileName);
                progress.filePath = file.getAbsolutePath();
            } else {
                file = new File(progress.filePath);
            }
            // A finished task whose file has the expected length goes through
            // handlerDownloadFinish again, rerunning verification and install. A missing or
            // wrong-sized file triggers restart().
            if (file.exists() && file.length() == progress.totalSize) {
                handlerDownloadFinish(progress, new File(progress.filePath));
            } else {
                restart();
            }
        } else if (progress.status == 11) {
            postDownloadFinish(progress);
        } else {
            JbtOkHttpLogger.w("the task with tag " + progress.tag + " is already in the download queue, current task status is " + progress.status);
        }
        return this;
    }

    /**
     * Clears the listener only if it is the same instance as the registered one, so an older
     * caller cannot remove a newer listener.
     */
    public void unRegister(ProgressListener listener) {
        if (listener == mProgressListener) {
            mProgressListener = null;
        }
    }

    public void unRegisterAll() {
        mProgressListener = null;
    }

    /**
     * Runs the install chain on the calling thread in a fixed order, each step using the previous
     * one's output. Decryption writes the zip, extraction produces the unzip file, and syncDbFile
     * copies it into the database folder before the menu and version records are written. Any
     * failure throws before clearTempFile, so temp files remain and neither the confirmation nor
     * status 5 is sent.
     */
    public synchronized void unzipFile(Progress progress, File zipFile) throws JbtOkHttpException, IOException {
        postUnzippingFile(progress);
        boolean decryptResult = decryptDownloadFile(mDiagnosePathInfo);
        if (!decryptResult) {
            throw JbtOkHttpException.FILE_VERIFICATION_FAILED();
        }
        String activePathUnzipDir = ActivePathDbManager.getActivePathUnzipDir(mDiagnosePathInfo);
        // Backslashes in the stored directory become the platform separator before use, e.g. a\b
        // becomes a/b on Android.
        activePathUnzipDir = activePathUnzipDir.replaceAll("\\\\", File.separator);
        File decryptedZipFile = new File(mDiagnosePathInfo.getZipPath());
        unzipFile(decryptedZipFile, activePathUnzipDir);
        boolean syncFileResult = syncDbFile(mDiagnosePathInfo);
        if (!syncFileResult) {
            throw JbtOkHttpException.UNZIP_FAILED();
        }
        saveRouteMenu(mDiagnosePathInfo);
        boolean saveVersion = saveVersion(mDiagnosePathInfo);
        if (!saveVersion) {
            throw JbtOkHttpException.UNZIP_FAILED();
        }
        clearTempFile(mDiagnosePathInfo);
        confirmUpdateResult(mDiagnosePathInfo);
        postOnFinish(progress, zipFile);
    }

    /**
     * Stored on progress only; within this class the install chain takes its paths from the
     * DiagnosePathInfo.
     */
    public ActivePathUpdateTask unzipPath(String unzipPath) {
        progress.unzipPath = unzipPath;
        return this;
    }

    /**
     * Partial update of the row whose tag matches. It does not create a row, so save() or replace
     * must have run first.
     */
    protected void updateDatabase(Progress progress) {
        ContentValues contentValues = Progress.buildUpdateContentValues(progress);
        ActivePathUpdateDB.getInstance().update(contentValues, progress.tag);
    }

    /**
     * Stores the given value in progress.fileVersion.
     */
    public ActivePathUpdateTask vehicleNum(String vehicleNum) {
        progress.fileVersion = vehicleNum;
        return this;
    }

    /**
     * Pauses first so a running copy loop stops, optionally deletes the downloaded file, then
     * deletes the row and drops the listener.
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
     * checkNotNull rejects a null tag; otherwise the listener is cleared.
     */
    public void unRegister(String tag) {
        HttpUtils.checkNotNull(tag, "tag == null");
        mProgressListener = null;
    }

    /**
     * Collects settings for a new task. Most are used only when no stored Progress exists for the
     * URL.
     */
    public static class Builder {
        private String brand;
        private String country;
        private String fileVersion;
        /**
         * Defaults to 1 and is copied into progress.lifeCycle.
         */
        private int lifeCycle = 1;
        private String mFileName;
        private ProgressListener mProgressListener;
        private String mSavePath;
        private String mTag;
        private String mUrl;
        private String unzipPath;
        private DiagnosePathInfo diagnosePathInfo;

        /**
         * The tag defaults to the URL, and the lookup is by URL. If a row is found, the stored
         * Progress wins and only diagnosePathInfo and the listener come from the builder. Statuses
         * 1, 2, 3 and 8 describe a task in flight during an earlier run and are reset to 0,
         * because start() only queues 0, 3 or 4 and would otherwise just log.
         */
        public ActivePathUpdateTask build() {
            if (TextUtils.isEmpty(mTag)) {
                mTag = mUrl;
            }
            ActivePathUpdateTask resourceUpdateTask;
            Progress progress = ActivePathUpdateDB.getInstance().get(mUrl);
            if (progress != null) {
                if (progress.status == 1 ||
                        progress.status == 2 ||
                        progress.status == 3 ||
                        progress.status == 8) {
                    progress.status = 0;
                }
                resourceUpdateTask = new ActivePathUpdateTask(progress, diagnosePathInfo, mProgressListener);
            } else {
                resourceUpdateTask = new ActivePathUpdateTask(this);
            }
            return resourceUpdateTask;
        }

        public String getFileName() {
            return mFileName;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public int getLifeCycle() {
            return lifeCycle;
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public String getSavePath() {
            return mSavePath;
        }

        public String getTag() {
            return mTag;
        }

        public String getUnzipPath() {
            return unzipPath;
        }

        public String getUrl() {
            return mUrl;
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
         * Returns void, so it cannot be chained. Call it before build(), which passes the info to
         * either constructor.
         */
        public void setDiagnosePathInfo(DiagnosePathInfo diagnosePathInfo) {
            this.diagnosePathInfo = diagnosePathInfo;
        }

        public Builder setFileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
            return this;
        }

        public Builder setLifeCycle(int lifeCycle) {
            this.lifeCycle = lifeCycle;
            return this;
        }

        /**
         * Null is ignored, so a chained call with null keeps the earlier listener.
         */
        public Builder setProgressListener(ProgressListener progressListener) {
            if (progressListener != null) {
                mProgressListener = progressListener;
            }
            return this;
        }

        public Builder setSavePath(String savePath) {
            mSavePath = savePath;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }
    }

    /**
     * Replaces the output directory with the archive's contents: the directory is deleted and
     * recreated first, so nothing from an earlier extraction survives. Entry names are read as
     * UTF-8. An IOException while opening gives UNZIP_FAILED, and any other opening failure
     * deletes the archive before throwing the same.
     */
    public synchronized void unzipFile(File zipFile, String outputDirectory) throws JbtOkHttpException, IOException {
        File outFile = new File(outputDirectory);
        if (outFile.exists()) {
            FileUtils2.deleteRecursive(outFile);
        }
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        ZipFile zipFileTmp;
        try {
            zipFileTmp = new ZipFile(zipFile, "UTF-8");
        } catch (IOException e) {
            throw JbtOkHttpException.UNZIP_FAILED();
        } catch (Exception e) {
            try {
                FileUtils2.deleteRecursive(zipFile);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            throw JbtOkHttpException.UNZIP_FAILED();
        }
        Enumeration en = zipFileTmp.getEntries();
        ZipEntry zipEntry = null;
        while (en.hasMoreElements()) {
            zipEntry = (ZipEntry) en.nextElement();
            String name = zipEntry.getName();
            // Backslash separators in entry names are normalised before the containment check,
            // e.g. db\a.db becomes db/a.db.
            name = name.replaceAll("\\\\", "/");
            // Rejects any entry whose canonical path falls outside the output directory, such as
            // ../x. The archive is closed and UNZIP_FAILED thrown, leaving entries already written
            // in place.
            if (!isInsideDirectory(outFile, new File(outputDirectory, name))) {
                zipFileTmp.close();
                throw JbtOkHttpException.UNZIP_FAILED();
            }
            String outPath = outputDirectory + "/" + name;
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                File folder = new File(outPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // For a file entry the parent folder is the part before the last "/", e.g.
                // outputDirectory/db for db/a.db, and it is created if needed.
                outPath = outPath.substring(0, outPath.lastIndexOf("/"));
                File folder = new File(outPath);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                FileOutputStream out = new FileOutputStream(outputDirectory + File.separator + name);
                BufferedOutputStream boStream = new BufferedOutputStream(out);
                InputStream ins = new BufferedInputStream(zipFileTmp.getInputStream((org.apache.tools.zip.ZipEntry) zipEntry));
                int b = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1 KiB chunks. Closing the buffered stream flushes it and closes the
                // file.
                while ((b = ins.read(buffer)) != -1) {
                    boStream.write(buffer, 0, b);
                }
                boStream.close();
            }
        }
        zipFileTmp.close();
    }

    /**
     * Compares canonical paths, so "..", "." and symlinks are resolved first. The base gets a
     * trailing separator before the prefix test, so with base /data/out a target /data/out2/x is
     * rejected while /data/out/x passes. The base itself also counts as inside.
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
}
