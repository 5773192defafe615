/*
 * Keeps one process-wide registry of BrandFromVinUpdateTask objects in a ConcurrentHashMap keyed
 * by tag string. On first construction it reads the unfinished progress records from
 * ActivePathUpdateDB, the same database the active-path manager uses, turns statuses 1, 2, 3, 6
 * and 8 into 3, and writes them back. Callers register, look up, list, remove and bulk-pause tasks
 * through this instance.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrandFromVinUpdateManager {

    /**
     * Set on the first getInstance call; the database reset in the constructor therefore runs once
     * per process.
     */
    private static BrandFromVinUpdateManager mInstance;
    private final ConcurrentHashMap<String, BrandFromVinUpdateTask> mUpdateTasks;

    /**
     * Every record returned by getDownloading is written back through replace, whether or not its
     * status was changed to 3.
     */
    private BrandFromVinUpdateManager() {
        mUpdateTasks = new ConcurrentHashMap<>();

        //重置数据库中未完成任务的状态
        ActivePathUpdateDB progressDB = ActivePathUpdateDB.getInstance();
        List<Progress> downloading = progressDB.getDownloading();
        for (Progress progress : downloading) {
            if (progress.status == 1 ||
                    progress.status == 2 ||
                    progress.status == 3 ||
                    progress.status == 6 ||
                    progress.status == 8) {
                progress.status = 3;
            }
        }
        progressDB.replace(downloading);
    }

    /**
     * The method lock already serializes callers, so the first caller performs the database reset
     * while holding it.
     */
    public static synchronized BrandFromVinUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (BrandFromVinUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new BrandFromVinUpdateManager();
                }
            }
        }
        return mInstance;
    }

    public void addUpdateTask(String tag, BrandFromVinUpdateTask task) {
        mUpdateTasks.put(tag, task);
    }

    public BrandFromVinUpdateTask getUpdateTask(String tag) {
        return mUpdateTasks.get(tag);
    }

    public List<BrandFromVinUpdateTask> getUpdateTaskList() {
        // Copies the current values, so the returned list does not change when tasks are later
        // added or removed.
        return new ArrayList<>(mUpdateTasks.values());
    }

    public int getUpdateTaskSize() {
        return mUpdateTasks.size();
    }

    public boolean isEmpty(){
        return mUpdateTasks.size() == 0;
    }

    /**
     * Two passes: tasks whose status is not 2 are paused first, then tasks still reading status 2;
     * null values are skipped in both passes.
     */
    public void pauseAll() {
        // 分两轮暂停任务，状态为 2 的任务最后暂停
        for (Map.Entry<String, BrandFromVinUpdateTask> task : mUpdateTasks.entrySet()) {
            BrandFromVinUpdateTask updateTask = task.getValue();
            if (updateTask != null && updateTask.progress.status != 2) {
                updateTask.pause();
            }
        }

        for (Map.Entry<String, BrandFromVinUpdateTask> task : mUpdateTasks.entrySet()) {
            BrandFromVinUpdateTask updateTask = task.getValue();
            if (updateTask != null && updateTask.progress.status == 2) {
                updateTask.pause();
            }
        }
    }

    /**
     * Returns the task that was mapped to the tag, or null when none was registered.
     */
    public BrandFromVinUpdateTask removeUpdateTask(String tag) {
        return mUpdateTasks.remove(tag);
    }


}
