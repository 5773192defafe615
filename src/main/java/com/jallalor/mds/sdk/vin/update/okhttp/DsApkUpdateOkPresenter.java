/*
 * Applies the VIN presenter's decision logic to the scanner APK: update forces the save directory
 * and the fixed name "IMS_SCAN.apk", then finds a task by the info's verify value in the
 * DsApkUpdateManager map or, failing that, in ActivePathUpdateDB. A newer requested versionName or
 * status 4 replaces the task; statuses 5 and 11 are rebuilt only when progress.filePath is gone;
 * other statuses go through changeDownloadStatus. pauseDownload, continueUpdate and
 * unRegisterDownloadListener only touch tasks the manager already holds.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.text.TextUtils;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.io.File;

public class DsApkUpdateOkPresenter {
    /**
     * Shared singleton; its first creation also rewrites stored statuses in ApkUpdateDB, so the
     * first presenter built triggers that database write.
     */
    private final DsApkUpdateManager mUpdateManager;
    private ProgressListener mProgressListener;

    public DsApkUpdateOkPresenter() {
        this.mUpdateManager = DsApkUpdateManager.getInstance();
    }

    public DsApkUpdateOkPresenter(ProgressListener mProgressListener) {
        // Chaining to the no-argument constructor guarantees mUpdateManager is set before the
        // listener is stored.
        this();
        this.mProgressListener = mProgressListener;
    }

    public void update(ApkUpdateInfo apkUpdateInfo) {
        update(apkUpdateInfo, false);
    }

    public void update(ApkUpdateInfo apkUpdateInfo, boolean isHandle) {
        // Both values are written onto the caller's object before lookup, so the caller sees the
        // overwritten path and name afterwards.
        apkUpdateInfo.setFilePath(ScanPhoneSpUtils.INSTANCE.getScanApkDirPath());
        apkUpdateInfo.setFileName("IMS_SCAN.apk");

        // The verify value is the map key, the database key and the builder tag, so all three
        // lookups rely on the same string.
        DsApkUpdateTask downloadTask = mUpdateManager.getUpdateTask(apkUpdateInfo.getVerifyValue());
        Progress progress = null;
        if (downloadTask != null) {
            progress = downloadTask.progress;
        } else {
            //任务不在内存中时从数据库查询
            progress = ActivePathUpdateDB.getInstance().get(apkUpdateInfo.getVerifyValue());
            if (progress != null) {
                downloadTask = new DsApkUpdateTask(progress, apkUpdateInfo, mProgressListener);
                mUpdateManager.addUpdateTask(apkUpdateInfo.getVerifyValue(), downloadTask);
            }
        }
        //还没添加下载任务
        if (progress == null) {//不存在正在下载的任务,重新下载文件
            DsApkUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(apkUpdateInfo);
            mUpdateManager.addUpdateTask(apkUpdateInfo.getVerifyValue(), downloadTaskFormVinUpdateBean);
            downloadTaskFormVinUpdateBean.start();
            return;
        }
        //有需下载任务的情况

        if (VersionUtils.isVersionLess(progress.fileVersion, apkUpdateInfo.getVersionName()) || progress.status == 4) {

            //若需要下载的版本高于正在下载的版本或者正在下载的版本出现错误,则直接从新下载需下载版本
            ActivePathUpdateDB.getInstance().delete(apkUpdateInfo.getVerifyValue());
            mUpdateManager.removeUpdateTask(apkUpdateInfo.getVerifyValue());
            DsApkUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(apkUpdateInfo);

            mUpdateManager.addUpdateTask(apkUpdateInfo.getVerifyValue(), downloadTaskFormVinUpdateBean);
            downloadTaskFormVinUpdateBean.start();
        } else {
            //版本未变且任务无错误,继续当前任务
            if (!isHandle) {
                downloadTask.progress.isNotUnzip = 0;
            }
            if (downloadTask.progress.status != 5 && downloadTask.progress.status != 11) {
                downloadTask.registerDownloadListner(mProgressListener);
                changeDownloadStatus(downloadTask, isHandle);
            } else {
                //查询升级文件是否存在,若不存在则从新下载
                File apkFile = new File(downloadTask.progress.filePath);
                if (!apkFile.exists()) {
                    ActivePathUpdateDB.getInstance().delete(apkUpdateInfo.getVerifyValue());
                    mUpdateManager.removeUpdateTask(apkUpdateInfo.getVerifyValue());
                    DsApkUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(apkUpdateInfo);
                    mUpdateManager.addUpdateTask(apkUpdateInfo.getVerifyValue(), downloadTaskFormVinUpdateBean);
                    downloadTaskFormVinUpdateBean.start();
                } else {

                    downloadTask.registerDownloadListner(mProgressListener);
                    changeDownloadStatus(downloadTask, isHandle);
                }
            }
        }

    }

    /**
     * Only statuses 0, 3, 4, 8 and 11 trigger anything; isHandle is accepted but not read.
     */
    private void changeDownloadStatus(DsApkUpdateTask downloadTask, boolean isHandle) {
        switch (downloadTask.progress.status) {
            case 0:
            case 8:
            case 11:
            case 3:
                //继续下载
                downloadTask.start();
                break;
            case 4:
                String errorMsg = null;
                if (downloadTask.progress.exception != null && downloadTask.progress.exception.getMessage() != null) {
                    errorMsg = downloadTask.progress.exception.getMessage();
                }
                //下载出现异常,导致多次异常,需要从新下载
                if (errorMsg != null && isNeedRestartError(downloadTask.progress.exception.getMessage())) {
                    downloadTask.restart();
                } else {
                    //其他错误,继续任务
                    downloadTask.start();
                }
                break;
        }
    }

    /**
     * Example: "breakpoint file has expired!" returns true, while "Breakpoint file has expired!"
     * returns false because the match is case-sensitive.
     */
    private boolean isNeedRestartError(String messageError) {

        return "breakpoint file does not exist!".equals(messageError) ||
                "breakpoint file has expired!".equals(messageError) ||
                "unzip file failed!".equals(messageError) ||
                "response_illegal".equals(messageError);
    }

    /**
     * Status 4 tasks are removed and dropped from the map under progress.tag, which the builder
     * sets to the verify value; statuses 1, 2 and 5 are paused and others ignored.
     */
    public void pauseDownload(ApkUpdateInfo packDownloadInfoVo) {
        DsApkUpdateTask downloadTask = mUpdateManager.getUpdateTask(packDownloadInfoVo.getVerifyValue());
        if (downloadTask != null) {
            downloadTask.setProgressListener(mProgressListener);
            switch (downloadTask.progress.status) {
                case 1:
                case 2:
                case 5:
                    //暂停下载升级文件
                    downloadTask.pause();
                    break;
                case 4:
                    downloadTask.remove();
                    mUpdateManager.removeUpdateTask(downloadTask.progress.tag);
                    break;
            }
        }
    }

    /**
     * A status 5 or 11 task is restarted only if progress.unzipPath no longer exists; otherwise
     * the call leaves it unchanged.
     */
    public void continueUpdate(ApkUpdateInfo packDownloadInfoVo) {
        DsApkUpdateTask downloadTask = mUpdateManager.getUpdateTask(packDownloadInfoVo.getVerifyValue());
        if (downloadTask != null) {
            downloadTask.setProgressListener(mProgressListener);
            switch (downloadTask.progress.status) {
                case 3:
                case 0:
                    //继续升级文件
                    downloadTask.start();
                    break;
                case 5:
                case 11:
                    //解压目录不存在则重新开始任务
                    if (!new File(downloadTask.progress.unzipPath).exists()) {
                        downloadTask.restart();
                    }
                    break;
                case 4:
                    downloadTask.restart();
                    break;
            }
        }
    }

    /**
     * 注销升级进度监听器
     */
    public void unRegisterDownloadListener(String tag, ProgressListener downloadListener) {
        // Null or empty tags are ignored.
        if (!TextUtils.isEmpty(tag)) {
            DsApkUpdateTask downloadTask = mUpdateManager.getUpdateTask(tag);
            if (downloadTask != null) {
                downloadTask.unRegister(downloadListener);
            }
        }
    }

    private DsApkUpdateTask getDownloadTaskFormVehicleData(ApkUpdateInfo apkUpdateInfo) {
        DsApkUpdateTask.Builder builder = new DsApkUpdateTask.Builder();
        String url = apkUpdateInfo.getDownloadAddress();
        // Example: a directory "apk\\scan" becomes "apk/scan" before being used as the save path.
        String updateFilePath = apkUpdateInfo.getFilePath().replace("\\", "/");
        String md5 = apkUpdateInfo.getVerifyValue();

        builder.setApkUpdateInfo(apkUpdateInfo);
        builder.setTag(md5);
        builder.setFileVersion(md5);
        builder.setUrl(url);
        builder.setFileVersion(apkUpdateInfo.getVersionName());
        builder.setFileName(apkUpdateInfo.getFileName());
        builder.setSavePath(updateFilePath);
        // The unzip directory is the shared scan download directory, the same one the VIN
        // presenter passes.
        builder.setUnzipPath(ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir());
        builder.setProgressListener(mProgressListener);
        return builder.build();
    }

}
