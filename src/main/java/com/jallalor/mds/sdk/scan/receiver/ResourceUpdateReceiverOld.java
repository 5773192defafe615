/*
 * Runs a chained resource update when an alarm broadcast arrives: an app package check, then
 * vehicle data, menu archive and per-vehicle diagnostic program downloads. onReceive stores the
 * context, preferences and client id that every later callback reads, then builds the APK update
 * presenter. Each presenter reports back through one of the view callbacks implemented here, and
 * that callback starts the next stage. onProgress is the one listener shared by the APK, menu and
 * vehicle downloads, and it tells them apart by the text of the URL. Vehicle downloads are started
 * one index at a time through the handler, 100 ms apart.
 */
package com.jallalor.mds.sdk.scan.receiver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.util.AppPrefs;
import app.util.VersionUtils;

import config.AppConfig;
import config.StoragePaths;

import app.update.ApkUpdateListener;

import view.VehicleUpdateView;
import view.BaseView;
import view.SharedFileProvider;

import com.jallalor.mds.sdk.alarmdown.MyAccessibilityService;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.download.DownloadInfo;
import com.jallalor.mds.sdk.httpbean.CheckApkUpdateBean;
import com.jallalor.mds.sdk.httpbean.DownloadMenuBean;
import com.jallalor.mds.sdk.httpbean.DownloadVehicleData;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.presenter.DownloadVehiclePresenter;
import com.jallalor.mds.sdk.presenter.ResultCallback;
import com.jallalor.mds.sdk.presenter.MenuDownloadPresenter;
import com.jallalor.mds.sdk.presenter.VehicleMenuLoader;
import com.jallalor.mds.sdk.presenter.VehicleDataUpdater;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AlarmManagerUtil;
import com.jallalor.mds.sdk.widget.CustomProgress;
import com.jallalor.mds.sdk.xml.model.VehicleGroup;

import update.ApkUpdatePresenter;
import unzip.UnzipTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源更新（菜单文件、车型文件、APK更新、）
 */
@Deprecated
public class ResourceUpdateReceiverOld extends AlarmManagerUtil.AlarmReceiver implements ApkUpdateListener, VehicleUpdateView, BaseView, ProgressListener, SharedFileProvider {
    /**
     * Taken from the broadcast extras in onReceive and passed to every server request, so no
     * callback works before onReceive has run.
     */
    private String clientAppId;
    private AppPrefs sharedFileUtils;
    private ApkUpdatePresenter updatePresenter;
    private VehicleDataUpdater apkUpdatePresenter;
    private ResultCallback menuPresenter;
    private DownloadTask currentDownloadTask;
    private UnzipTask unzipTask;
    private Context context;
    /**
     * Server menu version saved in onDownloadMenuLoaded and held until handleMenuVersion writes it
     * to the preferences once the archive is done.
     */
    private int masterVersion;
    private int secondVersion;
    /**
     * Set in onApkUpdateChecked; the APK branch of onProgress reads its version, so an APK
     * download has to start from that callback.
     */
    private CheckApkUpdateBean apkUpdateBean;
    private List menuItems;
    /**
     * Rebuilt by buildDownloadList and then walked by index in downloadNextVehicle.
     */
    private List vehicleDownloads = new ArrayList();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * receiver; message 0 carries in arg1 the next index to download.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                downloadNextVehicle(msg.arg1);
            }
        }
    };

    private void startMenuDownload() {
        // A result of 0 from the network check skips the whole vehicle download pass.
        if (NetWorkUtils.isNetworkAvailable(getActivity()) == 0) {
            return;
        }
        ToastUtils.show(getActivity(), "开始下载诊断程序！！", Toast.LENGTH_SHORT);
        downloadNextVehicle(0);
    }

    @Override
    public Activity getActivity() {
        return (Activity) context;
    }

    @Override
    public Dialog getHttpRequestProgress() {
        return CustomProgress.show(context, "正在更新程序...", false, false, null);
    }

    @Override
    public AppPrefs getSharedFileUtils() {
        return sharedFileUtils;
    }

    @Override
    public void loginAgain() {
    }

    @Override
    public void onProgress(Progress progress) {
        // Status 4 with a menu URL calls handleMenuVersion(false), which saves nothing and does
        // not go on to the vehicle menu stage.
        switch (progress.status) {
            case 4:
                if (progress.url.contains("menu")) {
                    handleMenuVersion(false);
                }
                break;
            case 5:

                if (progress.url.contains("menu")) {
                    handleMenuVersion(true);
                } else {
                    // Any URL that is neither menu nor apk is counted as a finished diagnostic
                    // program download.
                    if (progress.url.contains("apk") ||
                            progress.url.contains("APK")) { //下载的apk文件需要立刻提示安装，并且保存已下载到本地的版本号
                        ToastUtils.show(getActivity(), "apk下载完成。", Toast.LENGTH_SHORT);
                        // The version is saved before installing so that the next check finds it
                        // equal and installs straight away without downloading again.
                        sharedFileUtils.setDownloadedVersion(apkUpdateBean.getVersion());
                        //下载apk完成  提示安装
                        installApk(progress.fileName);
                    } else {
                        ToastUtils.show(getActivity(), "完成一个诊断程序下载。", Toast.LENGTH_SHORT);
                    }
                }
                break;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String sharedFileName = intent.getStringExtra("sharedFileName");
        clientAppId = intent.getStringExtra("clientAppId");
        // Preferences are opened under the file name sent in the intent, so each client app keeps
        // its own stored versions.
        sharedFileUtils = AppPrefs.getInstance(context, sharedFileName);

        // Stored before any presenter is built, because getActivity and the progress dialog cast
        // and use this context.
        this.context = context;
        ToastUtils.show(context, "时间到了！！", Toast.LENGTH_SHORT);
        updatePresenter = new ApkUpdatePresenter(this);
        // The presenter gets this receiver as its listener and reports its result to
        // onApkUpdateChecked.
        updatePresenter.init(AppConfig.clientServletUrl, clientAppId, AppConfig.codeThirtySeven,
                "0");

        // Created here rather than at the field, so onVehicleListLoaded depends on onReceive
        // having run first.
        menuItems = new ArrayList();
    }

    @Override
    public void onRefreshEmpty() {
    }

    @Override
    public void onTaskDone() {

    }

    /**
     * app升级检查回调
     */
    @Override
    public void onApkUpdateChecked(boolean isBreakdown,
                                   final CheckApkUpdateBean checkApkUpdateBean) {
        apkUpdateBean = checkApkUpdateBean;
        if (isBreakdown) {
            String downloadedVersion = sharedFileUtils.getDownloadedVersion();
            // The file name is the last path segment: a path ending in "/app/x_2.apk" gives
            // "x_2.apk", which is also the name the download is saved under.
            int lastIndexOf = checkApkUpdateBean.getPath().lastIndexOf("/");
            final String fileName = checkApkUpdateBean.getPath().substring(lastIndexOf + 1);
            // A null stored version always leads to a fresh download.
            if (downloadedVersion != null
                    && downloadedVersion.equals(checkApkUpdateBean.getVersion())) {
                //本地已经下载这个版本 直接提示安装
                ToastUtils.show(getActivity(), "已下载直接安装。", Toast.LENGTH_SHORT);
                installApk(fileName);
            } else {
                //本地没没有下载这个版本 开始下载
                ToastUtils.show(getActivity(), "开始下载apk。", Toast.LENGTH_SHORT);
                startApkDownload(checkApkUpdateBean, fileName);
            }
        } else {
            //没有更新
            apkUpdatePresenter = new VehicleDataUpdater(this);
            apkUpdatePresenter.checkVehicleUpdate(sharedFileUtils.getVehicleDataMd5(),
                    AppConfig.clientServletNewUrl, clientAppId);
        }
    }

    private void startApkDownload(CheckApkUpdateBean checkApkUpdateBean, String fileName) {
        DownloadTask.Builder builder = new DownloadTask.Builder();
        builder.setUrl(checkApkUpdateBean.getPath()).
                setSavePath(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath()).setFileName(fileName).
                setProgressListener(this);
        currentDownloadTask = builder.build();
        // A task that already has status 5 is restarted, because start alone would not fetch it
        // again.
        if (currentDownloadTask.progress.status == 5) {
            currentDownloadTask.restart();
        } else {
            currentDownloadTask.start();
        }
    }


    protected void installApk(String fileName) {
        MyAccessibilityService.status = 2;
        String path = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + File.separator + fileName;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        // The package URI is only set when the file exists; otherwise the stored version is reset
        // and no installer is launched.
        if (file.exists()) {
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
        } else {
            ToastUtils.show(getActivity(), "找不到安装文件");
            sharedFileUtils.setDownloadedVersion("");
            return;
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onMenuListLoaded(int loadType, List data) {
        // Only load types 0 and 1 go on to the menu download request; the loaded data itself is
        // not used.
        if (loadType != 0 && loadType != 1) {
            return;
        }
        menuPresenter = new MenuDownloadPresenter(this);
        menuPresenter.onResult(AppConfig.clientServletNewUrl, clientAppId);
    }

    @Override
    public void onDownloadMenuLoaded(int type, DownloadMenuBean bean) {
        // Types 0 and 2 end the chain here, so no menu archive is fetched.
        if (type == 0 || type == 2) {
            return;
        }
        masterVersion = bean.getMasterversion();
        secondVersion = bean.getSecondversion();
        int menuMasterVersion = sharedFileUtils.getMenuMasterVersion();
        int menuSecondVersion = sharedFileUtils.getMenuSecondVersion();
        // Any difference starts a download, even when the server version is lower: stored 3/7
        // against server 3/6 still downloads.
        if (menuMasterVersion != masterVersion
                || menuSecondVersion != secondVersion) {
            // The two numbers are joined with "&#", so 3 and 7 give "3&#7".
            String version = masterVersion + "&#" + secondVersion;
            String downloadUrl = bean.getUrl();
            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setDownloadUrl(bean.getUrl());
            downloadInfo.setTargetpath(StoragePaths.menuDir);
            downloadInfo.setMenuVersion(version);
            // The zip name is the text after the last slash: a URL ending in "/m/menu_3.zip" gives
            // "menu_3.zip".
            String zipName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            downloadInfo.setZipname(zipName);
            Intent intent = new Intent();
            intent.putExtra("Zipname", downloadInfo.getZipname());
            intent.putExtra("DownloadUrl", downloadInfo.getDownloadUrl());
            intent.putExtra("targetpath", downloadInfo.getTargetpath());
            // The archive is downloaded into the diagnosis program path and unpacked into the menu
            // directory, with this receiver passed as the callback.
            unzipTask = new UnzipTask(downloadInfo.getZipname(), ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath(), downloadInfo.getTargetpath(),
                    downloadInfo.getDownloadUrl(), this);
            unzipTask.start();
        }
    }

    private void handleMenuVersion(final boolean isUnzipped) {
        // The versions are saved only when the archive has finished, so a failed unpack is tried
        // again on the next alarm.
        if (isUnzipped) {
            sharedFileUtils.setMenuMasterVersion(masterVersion);
            sharedFileUtils.setMenuSecondVersion(secondVersion);
            requestApkUpdateCheck();
        }
    }

    private void requestApkUpdateCheck() {
        VehicleMenuLoader loader = new VehicleMenuLoader(this);
        loader.startLoading();
    }

    @Override
    public void onVehicleListLoaded(boolean isCanCompare, List list) {
        // The list is cleared first so that repeated loads do not pile up groups.
        menuItems.clear();
        menuItems.addAll(list);
        List vehicles = new ArrayList<>();
        for (int i = 0; i < menuItems.size(); i++) {
            // If several groups match, the last one wins; if none match, the empty list is kept
            // and no downloads start.
            if (((VehicleGroup) menuItems.get(i)).getLocalizedName().equals("汽车诊断")) {
                vehicles = ((VehicleGroup) menuItems.get(i)).getVehicleInfoTables();
            }
        }
        buildDownloadList(vehicles);
    }

    private void buildDownloadList(List<VehicleData> vehicles) {
        vehicleDownloads.clear();
        OkHttpDownloadDB db = OkHttpDownloadDB.getInstance();
        for (VehicleData vehicle : vehicles) {
            DownloadVehicleData item = new DownloadVehicleData(vehicle);
            // Stored download records are keyed by vehicle number, so one record stands for each
            // vehicle.
            Progress progress = db.get(vehicle.getVehiclenum());
            if (progress != null) {
                // When the stored file version is lower than the server maximum, the record is
                // deleted so the vehicle downloads fresh; otherwise the saved progress is attached
                // and reused.
                boolean versionLess = VersionUtils.isVersionLess(progress.fileVersion, vehicle.getMaxver());
                if (versionLess) {//同车型，本地版本低
                    db.delete(vehicle.getVehiclenum());
                } else {
                    item.setProgress(progress);
                }
            }
            vehicleDownloads.add(item);
        }
        // Called even for an empty list, where downloadNextVehicle(0) returns at once.
        startMenuDownload();
    }

    private void downloadNextVehicle(int index) {
        OkHttpDownloadManager manager = OkHttpDownloadManager.getInstance();
        // Each call schedules the next index before handling its own, so downloads are started in
        // a staggered way without waiting for any to finish. With three items, calls run for 0, 1,
        // 2 and 3, and the call for 3 stops the chain.
        if (index < vehicleDownloads.size()) {
            Message message = new Message();
            message.what = 0;
            message.arg1 = index + 1;
            handler.sendMessageDelayed(message, 100);

            VehicleData vehicleData = (VehicleData) vehicleDownloads.get(index);
            DownloadTask downloadTask = manager.getDownloadTask(vehicleData.getVehiclenum());
            // With no task known to the manager, the presenter requests the vehicle from the
            // server.
            if (downloadTask == null) {
                DownloadVehiclePresenter presenter = new DownloadVehiclePresenter(getActivity(), this);
                presenter.downloadVehicle(vehicleData, AppConfig.clientServletNewUrl, clientAppId, false);
            } else {
                downloadTask.setProgressListener(this);
                // Status 0 and 3 tasks are started, while status 4 tasks are restarted; any other
                // status is left as it is.
                switch (downloadTask.progress.status) {
                    case 0:
                    case 3:
                        downloadTask.start();
                        break;
                    case 4:
                        downloadTask.restart();
                    default:
                        break;
                }
            }
        }
    }
}
