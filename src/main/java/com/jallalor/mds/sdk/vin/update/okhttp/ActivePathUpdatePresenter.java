/*
 * Decides, for a DiagnosePathInfo package, whether to create a new download task, resume an
 * existing one or start it over. It looks first in the in-memory ActivePathUpdateManager registry
 * and then in the ActivePathUpdateDB progress record, both keyed by the package md5. update()
 * checks the stored file version, the status, the route version record and whether the extracted
 * catalog exists. It then either rebuilds the task or passes the existing one to
 * changeDownloadStatus. continueUpdate and pauseDownload act only on registered tasks, according
 * to their status.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.text.TextUtils;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.httpbean.ActivePathUpdateDate;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;
import com.jallalor.mds.sdk.vin.update.CheckActivePathVersion;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.io.File;

public class ActivePathUpdatePresenter {
    /**
     * Null when the no-argument constructor is used; every task built or resumed here is given
     * this listener.
     */
    private ProgressListener mProgressListener;
    private final ActivePathUpdateManager mActivePathUpdateManager;

    public ActivePathUpdatePresenter(ProgressListener listener){
        mProgressListener = listener;
        mActivePathUpdateManager = ActivePathUpdateManager.getInstance();
    }

    public ActivePathUpdatePresenter() {
        mActivePathUpdateManager = ActivePathUpdateManager.getInstance();
    }

    /**
     * Statuses 0, 3, 8 and 11 start the task; status 4 restarts it only when the stored exception
     * message is one listed in isNeedRestartError, and otherwise starts it; any other status
     * leaves the task as it is.
     */
    private void changeDownloadStatus(ActivePathUpdateTask task, boolean update) {
        switch (task.progress.status) {
            case 0:
            case 3:
            case 8:
            case 11:
                task.start();
                break;
            case 4:
                if (task.progress.exception != null && task.progress.exception.getMessage() != null && isNeedRestartError(task.progress.exception.getMessage())) {
                    task.restart();
                } else {
                    task.start();
                }
                break;
        }
    }

    /**
     * Builds a fresh task tagged by the package md5, with its unzip directory taken from
     * ActivePathDbManager.
     */
    private ActivePathUpdateTask getDownloadTaskFormVehicleData(DiagnosePathInfo diagnosePathInfo) {
        ActivePathUpdateTask.Builder builder = new ActivePathUpdateTask.Builder();
        String url = diagnosePathInfo.getUrl();
        // Backslashes in the download path are turned into forward slashes.
        String savePath = diagnosePathInfo.getDownloadPath().replace("\\", "/");
        String md5 = diagnosePathInfo.getMd5();
        builder.setDiagnosePathInfo(diagnosePathInfo);
        builder.setTag(md5);
        builder.setFileVersion(md5);
        builder.setUrl(url);
        builder.setFileVersion(diagnosePathInfo.getVersion());
        // The substring starts at the last '/', so the name keeps its leading slash; for example,
        // ".../pkg/a.zip" gives "/a.zip".
        builder.setFileName(url.substring(url.lastIndexOf("/")));
        builder.setSavePath(savePath);
        builder.setUnzipPath(ActivePathDbManager.getActivePathUnzipDir(diagnosePathInfo));
        builder.setProgressListener(mProgressListener);
        builder.setBrand(diagnosePathInfo.getBrand());
        builder.setCountry(diagnosePathInfo.getCountry());
        return builder.build();
    }

    /**
     * Exact string matches only; any other message, or different letter case, is not treated as a
     * restart case.
     */
    private boolean isNeedRestartError(String error) {
        return "breakpoint file does not exist!".equals(error)
                || "breakpoint file has expired!".equals(error)
                || "unzip file failed!".equals(error)
                || "response_illegal".equals(error);
    }

    /**
     * 继续下载
     *
     * @param localData {@link ActivePathUpdateDate}
     */
    public void continueUpdate(ActivePathUpdateDate localData) {
        // Only a task already in the registry is resumed: 0 or 3 starts it, 4 always restarts it,
        // and 5 or 11 restarts it only when the unzip path no longer exists on disk.
        ActivePathUpdateTask task = mActivePathUpdateManager.getUpdateTask(localData.getMd5());
        if (task != null) {
            task.setProgressListener(mProgressListener);
            switch (task.progress.status) {
                case 0:
                case 3:
                    task.start();
                    break;
                case 4:
                    task.restart();
                    break;
                case 5:
                case 11:
                    File file = new File(task.progress.unzipPath);
                    if (!file.exists()) {
                        task.restart();
                    }
                    break;
            }
        }
    }

    /**
     * 暂停下载
     *
     * @param localData
     */
    public void pauseDownload(ActivePathUpdateDate localData) {
        // Statuses 1, 2 and 5 are paused; a status-4 task is removed and also dropped from the
        // registry under its progress tag; other statuses are left alone.
        ActivePathUpdateTask task = mActivePathUpdateManager.getUpdateTask(localData.getMd5());
        if (task != null) {
            task.setProgressListener(mProgressListener);
            switch (task.progress.status) {
                case 1:
                case 2:
                case 5:
                    task.pause();
                    break;
                case 4:
                    task.remove();
                    mActivePathUpdateManager.removeUpdateTask(task.progress.tag);
                    break;
            }
        }
    }

    public void unRegisterDownloadListener(String tag, ProgressListener listener) {
        if (!TextUtils.isEmpty(tag)) {
            ActivePathUpdateTask task = mActivePathUpdateManager.getUpdateTask(tag);
            if (task != null) {
                task.unRegister(listener);
            }
        }
    }

    public void update(DiagnosePathInfo diagnosePathInfo) {
        update(diagnosePathInfo, false);
    }

    /**
     * 开始下载
     *
     * @param diagnosePathInfo
     * @param update
     */
    public void update(DiagnosePathInfo diagnosePathInfo, boolean update) {
        // Runs before any md5 lookup below, so every lookup uses the info as returned from this
        // call.
        CheckActivePathVersion.formatDiagnosePathInfo(diagnosePathInfo);
        ActivePathUpdateTask downloadTask;
        Progress progress = null;
        // The registry is checked first; only when it has no task does a stored database record
        // get wrapped in a new task, with the current brand and country, and registered.
        downloadTask = mActivePathUpdateManager.getUpdateTask(diagnosePathInfo.getMd5());
        if (downloadTask != null) {
            progress = downloadTask.progress;
        } else {
            progress = ActivePathUpdateDB.getInstance().get(diagnosePathInfo.getMd5());
            if (progress != null) {
                progress.brand = diagnosePathInfo.getBrand();
                progress.country = diagnosePathInfo.getCountry();
                downloadTask = new ActivePathUpdateTask(progress, diagnosePathInfo, mProgressListener);
                mActivePathUpdateManager.addUpdateTask(diagnosePathInfo.getMd5(), downloadTask);
            }
        }
        // A null result means no route version is recorded for this menu, function and md5; this
        // matters for the status-5 check below.
        ActivePathVersion activePathVersion = RouteDbManager.getActivePathVersionByMd5(diagnosePathInfo.getDiagnoseMenu(), diagnosePathInfo.getDiagnoseFunction(), diagnosePathInfo.getMd5());

        // 无下载记录，直接新建下载任务
        if (progress == null) {
            downloadTask = getDownloadTaskFormVehicleData(diagnosePathInfo);
            mActivePathUpdateManager.addUpdateTask(diagnosePathInfo.getMd5(), downloadTask);
            downloadTask.start();
        } else {
            // For example, a stored fileVersion older than the requested version, a status of 4,
            // or a status of 5 with no route version record each cause the record and task to be
            // deleted and a fresh download to start.
            if (VersionUtils.isVersionLess(progress.fileVersion, diagnosePathInfo.getVersion())
                    || progress.status == 4
                    || (progress.status == 5 && activePathVersion == null)) {
                // 版本不同、状态为 4 或状态为 5 但无版本记录时重新下载
                ActivePathUpdateDB.getInstance().delete(diagnosePathInfo.getMd5());
                mActivePathUpdateManager.removeUpdateTask(diagnosePathInfo.getMd5());

                downloadTask = getDownloadTaskFormVehicleData(diagnosePathInfo);
                mActivePathUpdateManager.addUpdateTask(diagnosePathInfo.getMd5(), downloadTask);
                downloadTask.start();
            } else {
                // A plain update call resets isNotUnzip to 0; update(info, true) leaves the flag
                // as it is.
                if(!update){
                    downloadTask.progress.isNotUnzip = 0;
                }
                // A task in status 5 or 11 whose catalog database file is missing is downloaded
                // again, and the early return skips changeDownloadStatus.
                if(downloadTask.progress.status == 5
                        || downloadTask.progress.status == 11){
                    String catalogPath = ActivePathDbManager.getActivePathDbPath(diagnosePathInfo.getDiagnoseMenu(), diagnosePathInfo.getDiagnoseFunction(),
                            diagnosePathInfo.getCountry(), diagnosePathInfo.getBrand());
                    File catalogFile = new File(catalogPath);
                    if(!catalogFile.exists()){
                        ActivePathUpdateDB.getInstance().delete(diagnosePathInfo.getMd5());
                        mActivePathUpdateManager.removeUpdateTask(diagnosePathInfo.getMd5());

                        downloadTask = getDownloadTaskFormVehicleData(diagnosePathInfo);
                        mActivePathUpdateManager.addUpdateTask(diagnosePathInfo.getMd5(), downloadTask);
                        downloadTask.start();
                        return;
                    }
                }
                // The listener is re-attached before the status switch, so progress from a resumed
                // task reaches this presenter.
                downloadTask.registerDownloadListner(mProgressListener);
                changeDownloadStatus(downloadTask, update);
            }
        }
    }

}
