/*
 * Drives firmware file downloads through the shared OkHttpDownloadManager and its persisted
 * progress records in OkHttpDownloadDB, keying tasks and records by each FirmwareInfo's file name.
 * startDownloads finds or creates a task per file and toggles it through controlTask.
 * getProgressSummary folds the per-file states into one Progress, and saveFirmware registers a
 * file whose progress has status 5 with VciFirmwareManager. The manager and the database are both
 * singletons, so state left by earlier calls, including records reloaded from storage, decides
 * what each method sees.
 */
package download;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;

import java.io.File;
import java.util.List;

import app.firmware.FirmwareInfo;
import config.StoragePaths;

public class DownloadCoordinator {
    /**
     * The save directory is the path from getURLVer up to and including its last separator, so
     * /x/fw/a.bin gives /x/fw/. The tag equals the file name, which saveFirmware later matches
     * against.
     */
    private DownloadTask createDownloadTask(FirmwareInfo firmwareInfo, ProgressListener downloadListener){
        DownloadTask.Builder builder = new DownloadTask.Builder();
        String savePath = firmwareInfo.getURLVer();
        String tempPath = savePath.substring(0, savePath.lastIndexOf(File.separator)+1);
        builder.setFileName(firmwareInfo.getFileName()).setTag(firmwareInfo.getFileName())
                .setSavePath(tempPath).setUrl(firmwareInfo.getDownloadurl()).setProgressListener(downloadListener);
        return builder.build();
    }

    public static Progress getProgressSummary(List<FirmwareInfo> firmwareInfoList, ProgressListener downloadListener) {
        OkHttpDownloadManager instance = OkHttpDownloadManager.getInstance();
        OkHttpDownloadDB instance2 = OkHttpDownloadDB.getInstance();
        long fileTotalLength = 0;
        long downloadedFileLength = 0;
        long speed = 0;
        int waitCount = 0, downloadingCount = 0, pauseCount = 0, errorCount = 0, finishCount = 0, beforeDownloadCount = 0;
        int allfinishCount = 0;
        for (FirmwareInfo firmwareInfo : firmwareInfoList) {
            DownloadTask task;

            Progress progress = null;

            // A live task in the manager wins over a stored record, and only live tasks get the
            // new listener.
            task = instance.getDownloadTask(firmwareInfo.getFileName());
            if (task == null) {
                progress = instance2.get(firmwareInfo.getFileName());
            } else {
                progress = task.progress;
                task.setProgressListener(downloadListener);
            }
            fileTotalLength += firmwareInfo.getFileLength();
            // A status-5 entry whose file at getURLVer no longer exists is purged from both stores
            // and then counted as having no record.
            if(progress != null && progress.status == 5 && !new File(firmwareInfo.getURLVer()).exists()){
                instance2.delete(firmwareInfo.getFileName());
                instance.removeDownloadTask(firmwareInfo.getFileName());
                progress = null;
            }
            if(progress != null) {
                switch (progress.status) {
                    case 1:
                        waitCount++;
                        break;
                    case 2:
                    case 8:
                        downloadingCount++;
                        break;
                    case 3:
                        pauseCount++;
                        break;
                    case 4:
                        errorCount++;
                        break;
                    case 5:
                        if (new File(firmwareInfo.getURLVer()).exists()){
                            allfinishCount++;
                        }
                        else {
                            instance2.delete(firmwareInfo.getFileName());
                            OkHttpDownloadManager.getInstance().removeDownloadTask(firmwareInfo.getFileName());
                        }
                        break;
                    case 6:
                        beforeDownloadCount++;
                        break;
                    default:
                        break;
                }
                // Size and speed are added for every file that has a record, whatever its status.
                downloadedFileLength += progress.currentSize;
                speed += progress.speed;
            } else {
                // finishCount counts files with no task or record, not finished ones.
                finishCount++;
            }
        }
        Progress progress = null;

        // The summary status follows a fixed priority: status 2 or 8 on any file wins, then 1, 3,
        // 4 and 6. Status 5 is reported only when every file counted toward allfinishCount, and
        // null only when no file has a record. Any other mix gives 0, for example one file at
        // status 5 and one without a record. An empty list matches allfinishCount == size and
        // reports 5.
        if (downloadingCount > 0) {
            progress = new Progress();
            progress.status = 2;
        }
        else if (waitCount > 0) {
            progress = new Progress();
            progress.status = 1;
        }
        else if (pauseCount > 0) {
            progress = new Progress();
            progress.status = 3;
        }
        else if (errorCount > 0) {
            progress = new Progress();
            progress.status = 4;
        }
        else if (beforeDownloadCount > 0) {
            progress = new Progress();
            progress.status = 6;
        }
        else if(allfinishCount == firmwareInfoList.size()){
            progress = new Progress();
            progress.status = 5;
        }else if(finishCount == firmwareInfoList.size()){ // 全部没有下载记录
            progress = null;
        }else {
            progress = new Progress();
            progress.status = 0;
        }
        if(progress != null) {
            progress.speed = speed;
            // This is float division: files of 100 and 300 bytes with 50 and 150 downloaded give
            // 200 / 400 = 0.5. A total of 0 gives NaN or Infinity.
            progress.fraction = downloadedFileLength * 1.0f / fileTotalLength;
            progress.totalSize = fileTotalLength;
        }

        return progress;
    }

    private void controlTask(DownloadTask task) {
        // Acts as a toggle: status 0 or 3 starts, 1, 2 or 8 pauses, and 4 restarts. Status 5 or
        // any other code does nothing.
        switch (task.progress.status) {
            case 0:
            case 3:
                task.start();
                break;
            case 2:
                task.pause();
                break;
            case 4:
                task.restart();
                break;
            case 1:
            case 8:
                task.pause();
                break;
            case 5:
                break;
        }
    }

    // 下载成功文件保存为vci module需要的固件
    public static void saveFirmware(Progress progress, List<FirmwareInfo> firmwareInfoList){
        // Only progress with status 5 is saved, and its tag must equal a listed file name, as
        // createDownloadTask sets it.
        if(progress.status != 5) return;
        FirmwareInfo firmwareInfo = null;
        for (FirmwareInfo tempInfo : firmwareInfoList){
            if(tempInfo.getFileName().equals(progress.tag)){
                firmwareInfo = tempInfo;
                break;
            }
        }
        if(firmwareInfo == null) return;

        VciFirmware vciFirmware = null;
        // For APP the file version is APPBINVer with SDKBINVer as base, and for SDK it is
        // SDKBINVer with PCBVer as base. Any other type saves nothing.
        if(firmwareInfo.getBINType().equals("APP")){
            vciFirmware = new VciFirmware();
            vciFirmware.setFileType(firmwareInfo.getBINType());
            vciFirmware.setFileVersion(firmwareInfo.getAPPBINVer());
            vciFirmware.setBaseVersion(firmwareInfo.getSDKBINVer());
            vciFirmware.setFilePath(firmwareInfo.getURLVer());
        }else if (firmwareInfo.getBINType().equals("SDK")){
            vciFirmware = new VciFirmware();
            vciFirmware.setFileType(firmwareInfo.getBINType());
            vciFirmware.setFileVersion(firmwareInfo.getSDKBINVer());
            vciFirmware.setBaseVersion(firmwareInfo.getPCBVer());
            vciFirmware.setFilePath(firmwareInfo.getURLVer());
        }
        if(vciFirmware != null)
            VciFirmwareManager.saveFirmware(vciFirmware, StoragePaths.vciDir + "IMS_HJG");
    }

    public void startDownloads( List<FirmwareInfo> firmwareInfoList, ProgressListener downloadListener) {

        OkHttpDownloadManager instance = OkHttpDownloadManager.getInstance();
        for (FirmwareInfo firmwareInfo : firmwareInfoList) {

            DownloadTask task;

            Progress progress = null;

            // Lookup order is the live task, then a stored record rebuilt into a task, then a
            // fresh task from createDownloadTask.
            task = instance.getDownloadTask(firmwareInfo.getFileName());
            if (task != null) {
                progress = task.progress;
            } else {
                progress = OkHttpDownloadDB.getInstance().get(firmwareInfo.getFileName());
                if(progress != null){
                    task = new DownloadTask( progress,downloadListener);
                }
            }
            if(progress == null){
                task = createDownloadTask(firmwareInfo, downloadListener);
            }
            else if(task.progress.status == 4 || task.progress.status == 8){
                instance.removeDownloadTask(firmwareInfo.getFileName());
                OkHttpDownloadDB.getInstance().delete(firmwareInfo.getFileName());
                task = createDownloadTask(firmwareInfo, downloadListener);
            }else{
                task.setProgressListener(downloadListener);
            }
            // Because controlTask toggles, calling startDownloads while a file's task is at status
            // 2 pauses it instead of starting it.
            controlTask(task);

            // Registering under the file name replaces any earlier task for that name, so later
            // lookups find the task just controlled.
            instance.addDownloadTask(firmwareInfo.getFileName(), task);
        }

    }
}
