/*
 * Downloads an APK over HTTP on a background thread and hands it to the system installer,
 * reporting progress either in a dialog fragment or in an ongoing notification. startUpdate
 * chooses the reporting mode, stores the URL and file name, then starts downloadTask. The worker
 * writes chunks to disk and posts what-codes 0 (failure), 1 (progress) or 2 (install) to a
 * main-looper Handler, which updates the dialog and calls installApk. Progress, the size strings
 * and the cancelled flag are instance fields shared by the worker and the main thread. getInstance
 * reuses one instance, and downloading refuses a second start while a run is active.
 */
package app.feature;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.norleria.tuantuancar.R;
import com.norleria.tuantuancar.app.App;
import com.norleria.tuantuancar.app.wedget.DownloadDialogFragment;

import toast.ToastHelper;

import kotlin.Unit;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {
    private static AppUpdater instance;
    private AppCompatActivity activity;
    private String apkPath = "";
    private boolean cancelled;
    /**
     * Set before the worker starts and cleared when it finishes; volatile so startUpdate on the
     * caller's thread sees the worker's final write.
     */
    private volatile boolean downloading = false;
    private Thread downloadThread;
    private String downloadedSize;

    private DownloadDialogFragment dialog;
    private String downloadDir = "";
    /**
     * Bound to the main looper so dialog updates and installation, requested from the download
     * thread, run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            // Code 0 means the request or the stream failed, so the dialog is closed and a toast
            // is shown.
            if (what == 0) {
                if (AppUpdater.this.dialog != null) {
                    AppUpdater.this.dialog.dismiss();
                }
                ToastHelper.INSTANCE.show("无法下载安装文件，请检查SD卡是否挂载");
            } else if (what == 1) {
                // Progress is only pushed into a dialog that exists, is added and is not detached.
                if (!(AppUpdater.this.dialog == null || !AppUpdater.this.dialog.isAdded() || AppUpdater.this.dialog.isDetached())) {
                    AppUpdater.this.dialog.setProgress(AppUpdater.this.progress);
                    AppUpdater.this.dialog.setMessage(AppUpdater.this.downloadedSize + "/" + AppUpdater.this.totalSize);
                }
            } else if (what == 2) {
                // Code 2 is sent only after a complete, uncancelled download.
                AppUpdater.this.installApk();
            }
        }
    };
    private long lastUpdateTime;
    private int progress;
    private boolean showDialog;
    private String totalSize;

    /**
     * Connect, write and read timeouts are all 1.5 seconds; OkHttp applies the read timeout to
     * each read, so a stall that long in the body throws and ends in code 0.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return builder.connectTimeout(1500, timeUnit).writeTimeout(1500, timeUnit).readTimeout(1500, timeUnit).build();
    }

    /**
     * Prefers the app-specific external files directory and falls back to internal files; the
     * trailing slash lets callers append subpaths directly.
     */
    public static String getStorageDir() {
        File externalFilesDir = App.instance.getExternalFilesDir(null);
        if (externalFilesDir == null || !externalFilesDir.exists()) {
            return App.instance.getFilesDir().getAbsolutePath() + "/";
        }
        return externalFilesDir.getAbsolutePath() + "/";
    }

    /**
     * Clears cancelled on every call, so a deny from an earlier run does not stop the next
     * download.
     */
    public static AppUpdater getInstance() {
        if (instance == null) {
            instance = new AppUpdater();
        }
        AppUpdater appUpdater = instance;
        appUpdater.cancelled = false;
        return appUpdater;
    }

    /**
     * Does nothing when the file is missing; otherwise AppUtils launches the system installer for
     * apkPath.
     */
    private void installApk() {
        File file = new File(this.apkPath);
        if (file.exists()) {
            AppUtils.installApp(this.apkPath);
            onCancelled();
        }
    }

    /**
     * The dialog's deny action sets cancelled, which the download loop checks after each chunk, so
     * writing stops within one buffer of at most 1 MiB.
     */
    private Unit onDenyClicked() {
        this.cancelled = true;
        onCancelled();
        return null;
    }

    private static Unit onOkClicked() {
        return null;
    }

    private void onCancelled() {
        // Nothing to clean up at the moment.
    }

    private NotificationManager notificationManager = null;

    private NotificationCompat.Builder notificationBuilder = null;

    private Notification notification = null;

    /**
     * downloading is set before the thread starts, so a second startUpdate during start-up is
     * already refused.
     */
    private void startDownload() {
        this.downloading = true;
        Thread thread = new Thread(this.downloadTask);
        this.downloadThread = thread;
        thread.start();
    }

    /**
     * Notification channels exist only from API 26; the id must match the one passed to the
     * builder in showNotification.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.notificationManager.createNotificationChannel(new NotificationChannel("update", "升级通知", NotificationManager.IMPORTANCE_LOW));
        }
    }

    private void showNotification() {
        this.notificationBuilder = new NotificationCompat.Builder(App.instance, "update");
        // The manager must be assigned before createNotificationChannel, which dereferences it.
        this.notificationManager = (NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationBuilder.setSmallIcon(R.mipmap.ic_launcher).setDefaults(4).setPriority(2).setAutoCancel(false).setContentTitle("星河版本升级").setContentText("新版本").setProgress(100, 0, false);
        createNotificationChannel();
        Notification build = this.notificationBuilder.build();
        this.notification = build;
        // Id 16 is reused by updateNotification and cancelNotification, so they replace or remove
        // this same entry.
        this.notificationManager.notify(16, build);
    }

    /**
     * No-op until showNotification has created the builder; otherwise redraws the bar from percent
     * and the text from downloadedSize and totalSize, e.g. 50 with 2.50MB/5.00MB.
     */
    private void updateNotification(int percent) {
        if (this.notificationBuilder != null) {
            this.notificationBuilder.setProgress(100, percent, false).setSmallIcon(R.mipmap.ic_launcher).setContentTitle("版本升级").setContentText("新版本下载：" + this.downloadedSize + "/" + this.totalSize);
            createNotificationChannel();
            Notification build = this.notificationBuilder.build();
            this.notification = build;
            this.notificationManager.notify(16, build);
        }
    }

    private void cancelNotification() {
        NotificationManager manager = this.notificationManager;
        // The manager is only obtained in showNotification, which dialog mode skips, so it may
        // still be null.
        if (manager != null) {
            manager.cancel(16);
        }
    }

    private String apkName = "";
    private String tempPath = "";

    private Runnable downloadTask = new Runnable() {

        @Override
        public void run() {
            int read;
            // External storage is used only when its state is mounted; otherwise the activity's
            // cache directory holds the APK.
            if (Environment.getExternalStorageState().equals("mounted")) {
                AppUpdater.this.downloadDir = AppUpdater.getStorageDir() + "show/down/";
                File file = new File(AppUpdater.this.downloadDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                AppUpdater.this.apkPath = AppUpdater.this.downloadDir + AppUpdater.this.apkName;
                AppUpdater.this.tempPath = AppUpdater.this.downloadDir + "temp.tmp";
            } else {
                File cacheDir = AppUpdater.this.activity.getCacheDir();
                AppUpdater.this.apkPath = cacheDir + "/" + AppUpdater.this.apkName;
                AppUpdater.this.tempPath = cacheDir + "/temp.tmp";
            }
            File oldApk = new File(AppUpdater.this.apkPath);
            if (oldApk.exists()) {
                oldApk.delete();
            }
            if (new File(AppUpdater.this.apkPath).exists()) {
                if (AppUpdater.this.dialog != null) {
                    AppUpdater.this.dialog.dismiss();
                }
                AppUpdater.this.installApk();
                return;
            }
            // The outer catch covers setup failures, such as a URL that Request.Builder rejects,
            // and these end without any handler message.
            try {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                OkHttpClient client = AppUpdater.createHttpClient();
                Request request = new Request.Builder().url(AppUpdater.this.downloadUrl).build();
                try {
                    Response response = client.newCall(request).execute();
                    // A non-successful status skips the whole download and sends no message.
                    if (response.isSuccessful()) {
                        // Only the first Content-Length value is used; a missing header makes
                        // get(0) throw and a value above Integer.MAX_VALUE fails parseInt, and
                        // both end in code 0.
                        int contentLength = Integer.parseInt(response.headers("Content-Length").get(0));
                        float totalBytes = (float) contentLength;
                        // Sizes are shown in MiB with two decimals, e.g. 5,242,880 bytes gives
                        // 5.00MB.
                        AppUpdater.this.totalSize = decimalFormat.format((totalBytes / 1024.0f) / 1024.0f) + "MB";
                        InputStream input = response.body().byteStream();
                        byte[] buffer = new byte[(1024 * 1024)];
                        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(AppUpdater.this.apkPath));
                        int downloaded = 0;
                        // read is -1 at end of stream, which ends the loop; cancelled breaks out
                        // only after the current chunk has been written.
                        do {
                            read = input.read(buffer);
                            if (read > 0) {
                                output.write(buffer, 0, read);
                                downloaded += read;
                                float downloadedBytes = (float) downloaded;
                                AppUpdater.this.downloadedSize = decimalFormat.format((downloadedBytes / 1024.0f) / 1024.0f) + "MB";
                                // The percentage is truncated, e.g. 2,621,440 of 5,242,880 bytes
                                // gives 50; it reads 100 once downloaded equals contentLength.
                                AppUpdater.this.progress = (int) ((downloadedBytes / totalBytes) * 100.0f);
                                // A progress message is posted for every chunk; only the
                                // notification is throttled.
                                AppUpdater.this.handler.sendEmptyMessage(1);
                                // Throttle notification updates
                                if (System.currentTimeMillis() - AppUpdater.this.lastUpdateTime > 16) {
                                    AppUpdater appUpdater = AppUpdater.this;
                                    appUpdater.updateNotification(appUpdater.progress);
                                    // Stamped after the refresh so the next one waits more than 16
                                    // ms; lastUpdateTime starts at 0, so the first chunk always
                                    // refreshes.
                                    AppUpdater.this.lastUpdateTime = System.currentTimeMillis();
                                }
                            }
                            if (AppUpdater.this.cancelled) {
                                break;
                            }
                        } while (read > 0);
                        // Flushed and closed before code 2 is posted, so the file is complete on
                        // disk when installApk runs.
                        output.flush();
                        output.close();
                        input.close();
                        // A denied download or one shorter than Content-Length is not installed,
                        // and its partial file stays at apkPath.
                        if (!AppUpdater.this.cancelled && AppUpdater.this.progress == 100) {
                            AppUpdater.this.handler.sendEmptyMessage(2);
                            AppUpdater.this.cancelNotification();
                        }
                        if (AppUpdater.this.dialog != null) {
                            AppUpdater.this.dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure after the request is built, including timeouts and stream
                    // errors, reaches the main thread as code 0.
                    AppUpdater.this.handler.sendEmptyMessage(0);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Reached after success, cancellation or a caught failure, so startUpdate accepts new
            // requests afterwards.
            AppUpdater.this.downloading = false;
        }
    };
    private String downloadUrl = "";

    /**
     * Ignored while a download runs. apkName and downloadUrl must be stored before startDownload,
     * because the worker reads them as it begins.
     */
    public void startUpdate(AppCompatActivity activity, String url, boolean showDialog) {
        if (!this.downloading) {
            this.activity = activity;
            this.showDialog = showDialog;
            if (showDialog) {
                DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment();
                this.dialog = downloadDialogFragment;
                downloadDialogFragment.setOkAction(() -> onOkClicked());
                this.dialog.setDenyAction(() -> onDenyClicked());
                this.dialog.show(this.activity.getSupportFragmentManager(), "111");
            } else {
                ToastHelper.INSTANCE.show("已经入后台下载，详情请查看通知栏。");
                showNotification();
            }
            this.apkName = "show.apk";
            this.downloadUrl = url;
            startDownload();
        }
    }

}
