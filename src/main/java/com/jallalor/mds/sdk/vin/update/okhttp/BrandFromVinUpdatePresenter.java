/*
 * Decides, for one VIN library entity keyed by its md5, whether to start a fresh download task,
 * resume or restart an existing one, or leave it alone. update fills in the zip, download and
 * file-name paths, then looks for a task in the shared BrandFromVinUpdateManager map and then in
 * ActivePathUpdateDB, wrapping a stored Progress in a new task. A newer requested version or
 * status 4 replaces the task through getDownloadTaskFormVehicleData; otherwise
 * changeDownloadStatus picks start or restart from the status. pauseDownload, continueUpdate and
 * unRegisterDownloadListener act only on tasks the manager already holds.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.text.TextUtils;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.io.File;

public class BrandFromVinUpdatePresenter {
    /**
     * Singleton shared by every presenter instance, so a task added here is found by md5 from any
     * later presenter.
     */
    private final BrandFromVinUpdateManager mUpdateManager = BrandFromVinUpdateManager.getInstance();
    /**
     * Stays null with the no-argument constructor, yet it is still handed to every task built or
     * re-registered here.
     */
    private ProgressListener mProgressListener;

    public BrandFromVinUpdatePresenter() {
    }

    public BrandFromVinUpdatePresenter(ProgressListener progressListener) {
        this.mProgressListener = progressListener;
    }

    public void update(VinLibDownloadEntity vinLibDownloadEntity) {
        update(vinLibDownloadEntity, false);
    }

    public void update(VinLibDownloadEntity vinLibDownloadEntity, boolean isHandle) {
        if (vinLibDownloadEntity == null) {
            return;
        }
        // Paths are set before any task is built, because getDownloadTaskFormVehicleData reads
        // getDownloadPath and getFileName from this entity.
        vinLibDownloadEntity.setZipPath(BrandFromVinDbManager.getZipFilePath(vinLibDownloadEntity));
        vinLibDownloadEntity.setDownloadPath(BrandFromVinDbManager.getDownloadFilePath(vinLibDownloadEntity));
        vinLibDownloadEntity.setFileName(BrandFromVinDbManager.getDownloadFileName(vinLibDownloadEntity));
        BrandFromVinUpdateTask downloadTask = mUpdateManager.getUpdateTask(vinLibDownloadEntity.getMd5());
        Progress progress;
        if (downloadTask != null) {
            progress = downloadTask.progress;
        } else {
            // A persisted Progress is wrapped in a new task and put in the manager, so from here
            // on downloadTask is non-null whenever progress is.
            progress = ActivePathUpdateDB.getInstance().get(vinLibDownloadEntity.getMd5());
            if (progress != null) {
                downloadTask = new BrandFromVinUpdateTask(progress, vinLibDownloadEntity, mProgressListener);
                mUpdateManager.addUpdateTask(vinLibDownloadEntity.getMd5(), downloadTask);
            }
        }
        //还没添加下载任务
        if (progress == null) {//不存在正在下载的任务,重新下载文件
            BrandFromVinUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(vinLibDownloadEntity);
            mUpdateManager.addUpdateTask(vinLibDownloadEntity.getMd5(), downloadTaskFormVinUpdateBean);
            downloadTaskFormVinUpdateBean.start();
            return;
        }
        //有需下载任务的情况

        if (VersionUtils.isVersionLess(progress.fileVersion, vinLibDownloadEntity.getVersion()) || progress.status == 4) {

            //若需要下载的版本高于正在下载的版本或者正在下载的版本出现错误,则直接从新下载需下载版本
            ActivePathUpdateDB.getInstance().delete(vinLibDownloadEntity.getMd5());
            mUpdateManager.removeUpdateTask(vinLibDownloadEntity.getMd5());
            // The replacement is built from the entity as filled in above, so it carries the
            // requested version, url and paths.
            BrandFromVinUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(vinLibDownloadEntity);

            mUpdateManager.addUpdateTask(vinLibDownloadEntity.getMd5(), downloadTaskFormVinUpdateBean);
            downloadTaskFormVinUpdateBean.start();
        } else {
            //版本未变且任务无错误,继续当前任务
            if (!isHandle) {
                // The reset happens before the status branch, so it applies whichever path the
                // task takes next.
                downloadTask.progress.isNotUnzip = 0;
            }
            // Statuses 5 and 11 get the file-existence check below; every other status goes
            // straight to changeDownloadStatus, which ignores anything but 0, 3, 4, 8 and 11.
            if (downloadTask.progress.status != 5 && downloadTask.progress.status != 11) {
                downloadTask.registerDownloadListner(mProgressListener);
                changeDownloadStatus(downloadTask, isHandle);
            } else {
                //查询升级文件是否存在,若不存在则从新下载
                String vinLibPath = BrandFromVinDbManager.getBrandFromVinDbPath();
                File vinLibFile = new File(vinLibPath);
                if (!vinLibFile.exists()) {
                    ActivePathUpdateDB.getInstance().delete(vinLibDownloadEntity.getMd5());
                    mUpdateManager.removeUpdateTask(vinLibDownloadEntity.getMd5());
                    BrandFromVinUpdateTask downloadTaskFormVinUpdateBean = getDownloadTaskFormVehicleData(vinLibDownloadEntity);
                    mUpdateManager.addUpdateTask(vinLibDownloadEntity.getMd5(), downloadTaskFormVinUpdateBean);
                    downloadTaskFormVinUpdateBean.start();
                } else {

                    downloadTask.registerDownloadListner(mProgressListener);
                    changeDownloadStatus(downloadTask, isHandle);
                }
            }
        }

    }

    /**
     * Statuses 0, 3, 8 and 11 call start, 4 picks restart or start from the stored exception
     * message, and any other status does nothing; isHandle is not read.
     */
    private void changeDownloadStatus(BrandFromVinUpdateTask downloadTask, boolean isHandle) {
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
     * Exact, case-sensitive match against four fixed messages; a null message returns false
     * because equals is called on the literals.
     */
    private boolean isNeedRestartError(String messageError) {

        return "breakpoint file does not exist!".equals(messageError) ||
                "breakpoint file has expired!".equals(messageError) ||
                "unzip file failed!".equals(messageError) ||
                "response_illegal".equals(messageError);
    }

    /**
     * The presenter's listener is set on the task first; statuses 1, 2 and 5 are paused, status 4
     * is removed and dropped from the map by its progress tag, and other statuses or unknown md5
     * values are ignored.
     */
    public void pauseDownload(VinLibDownloadEntity vehicleData) {
        if (vehicleData == null) {
            return;
        }
        BrandFromVinUpdateTask downloadTask = mUpdateManager.getUpdateTask(vehicleData.getMd5());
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
     * 0 and 3 start, 4 restarts, and 5 or 11 restart only when progress.unzipPath is missing on
     * disk; an unknown md5 does nothing.
     */
    public void continueUpdate(VinLibDownloadEntity vehicleData) {
        if (vehicleData == null) {
            return;
        }
        BrandFromVinUpdateTask downloadTask = mUpdateManager.getUpdateTask(vehicleData.getMd5());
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
        // TextUtils.isEmpty is true for both null and "", so either skips the lookup.
        if (!TextUtils.isEmpty(tag)) {
            BrandFromVinUpdateTask downloadTask = mUpdateManager.getUpdateTask(tag);
            if (downloadTask != null) {
                downloadTask.unRegister(downloadListener);
            }
        }
    }

    private BrandFromVinUpdateTask getDownloadTaskFormVehicleData(VinLibDownloadEntity vehicleData) {
        BrandFromVinUpdateTask.Builder builder = new BrandFromVinUpdateTask.Builder();
        String url = vehicleData.getUrl();
        // Backslashes become forward slashes, e.g. "dl\\vin" becomes "dl/vin".
        String updateFilePath = vehicleData.getDownloadPath().replace("\\", "/");
        String md5 = vehicleData.getMd5();

        builder.setVinLibDownloadEntity(vehicleData);
        builder.setTag(md5);
        builder.setFileVersion(md5);
        builder.setUrl(url);
        builder.setFileVersion(vehicleData.getVersion());
        builder.setFileName(vehicleData.getFileName());
        builder.setSavePath(updateFilePath);
        // The unzip directory comes from ScanPhoneSpUtils, not from the zip path set on the entity
        // in update.
        builder.setUnzipPath(ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir());
        builder.setProgressListener(mProgressListener);
        return builder.build();
    }

}
