/*
 * Keeps the in-memory map of APK update tasks keyed by tag and, once when the singleton is first
 * built, normalizes persisted download records. The constructor reads ApkUpdateDB.getDownloading,
 * rewrites statuses 1, 2, 3, 6 and 8 to 3, and writes the list back with replace. The map methods
 * wrap a ConcurrentHashMap, and pauseAll pauses tasks in two passes.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import com.jallalor.mds.sdk.vin.update.okhttp.db.ApkUpdateDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DsApkUpdateManager {

    private static DsApkUpdateManager mInstance;
    /**
     * ConcurrentHashMap rejects null keys and values, so addUpdateTask with a null tag or task
     * throws.
     */
    private final ConcurrentHashMap<String, DsApkUpdateTask> mUpdateTasks;

    private DsApkUpdateManager() {

        mUpdateTasks = new ConcurrentHashMap<>();
        //没用的状态更新为暂停状态
        ApkUpdateDB periodDownloadDB = ApkUpdateDB.getInstance();
        List<com.jallalor.mds.sdk.okhttp.model.Progress> challengePeriodProgressList = periodDownloadDB.getDownloading();
        for (com.jallalor.mds.sdk.okhttp.model.Progress progressListResult : challengePeriodProgressList) {
            switch (progressListResult.status) {
                case 1:
                case 2:
                case 3:
                case 6:
                case 8:
                    // Example: a record left at status 6 or 1 is written back as 3, while one at 4
                    // or 5 keeps its status.
                    progressListResult.status = 3;
                    break;
            }
        }
        //更新数据库文件,没用文件状态更新为暂停
        periodDownloadDB.replace(challengePeriodProgressList);

    }

    public static synchronized DsApkUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (DsApkUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new DsApkUpdateManager();
                }
            }
        }
        return mInstance;
    }

    public void addUpdateTask(String tag, DsApkUpdateTask task) {
        mUpdateTasks.put(tag, task);
    }

    public DsApkUpdateTask getUpdateTask(String tag) {
        return mUpdateTasks.get(tag);
    }

    public List<DsApkUpdateTask> getUpdateTaskList() {
        // Returns a copy, so later adds or removes do not change the returned list.
        return new ArrayList<>(mUpdateTasks.values());
    }

    public int getUpdateTaskSize() {
        return mUpdateTasks.size();
    }

    public DsApkUpdateTask removeUpdateTask(String tag) {
        return mUpdateTasks.remove(tag);
    }

    public boolean isEmpty() {
        return mUpdateTasks.size() == 0;
    }

    /**
     * 暂停已有任务列表中的所有任务
     */
    public void pauseAll() {
        // The first pass pauses every task whose status is not 2, and the second pass pauses the
        // status 2 tasks, so those are always handled last.
        for (Map.Entry<String, DsApkUpdateTask> entry : mUpdateTasks.entrySet()) {
            DsApkUpdateTask task = entry.getValue();
            if (task == null || task.progress.status == 2) {
                continue;
            }
            task.pause();
        }
        //再暂停状态为2的任务
        for (Map.Entry<String, DsApkUpdateTask> entry : mUpdateTasks.entrySet()) {
            DsApkUpdateTask task = entry.getValue();
            if (task == null || task.progress.status != 2) {
                continue;
            }
            task.pause();
        }
    }
}
