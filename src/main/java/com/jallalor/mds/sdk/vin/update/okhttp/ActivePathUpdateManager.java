/*
 * Keeps one process-wide registry of ActivePathUpdateTask objects in a ConcurrentHashMap keyed by
 * tag; the presenter uses the package md5 as the tag. The first time the instance is built, it
 * rewrites the unfinished progress records in ActivePathUpdateDB so that statuses 1, 2, 3, 6 and 8
 * become 3. Callers then add, look up, list, remove or pause tasks through the registry.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.update.okhttp.db.ActivePathUpdateDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: This is ActivePathUpdateManager
 * <p>
 */
public class ActivePathUpdateManager {

    /**
     * Created lazily by getInstance; the constructor runs at most once per process.
     */
    private static ActivePathUpdateManager mInstance;
    private final ConcurrentHashMap<String, ActivePathUpdateTask> mUpdateTasks;

    /**
     * Records with status 1, 2, 3, 6 or 8 are set to 3, and the whole list returned by
     * getDownloading is written back, including records that were not changed.
     */
    private ActivePathUpdateManager() {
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
     * The method is synchronized, so the first caller also runs the database reset in the
     * constructor while holding the class lock.
     */
    public static synchronized ActivePathUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivePathUpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivePathUpdateManager();
                }
            }
        }
        return mInstance;
    }

    public void addUpdateTask(String tag, ActivePathUpdateTask task) {
        mUpdateTasks.put(tag, task);
    }

    public ActivePathUpdateTask getUpdateTask(String tag) {
        return mUpdateTasks.get(tag);
    }

    public List<ActivePathUpdateTask> getUpdateTaskList() {
        // Returns a new list, so changes made to the registry afterwards do not alter a list that
        // was already returned.
        return new ArrayList<>(mUpdateTasks.values());
    }

    public int getUpdateTaskSize() {
        return mUpdateTasks.size();
    }

    public boolean isEmpty(){
        return mUpdateTasks.size() == 0;
    }

    /**
     * First pauses every task whose status is not 2, then pauses those still reading status 2 in a
     * second pass; null values are skipped.
     */
    public void pauseAll() {
        // 分两轮暂停任务，状态为 2 的任务最后暂停
        for (Map.Entry<String, ActivePathUpdateTask> task : mUpdateTasks.entrySet()) {
            ActivePathUpdateTask updateTask = task.getValue();
            if (updateTask != null && updateTask.progress.status != 2) {
                updateTask.pause();
            }
        }

        for (Map.Entry<String, ActivePathUpdateTask> task : mUpdateTasks.entrySet()) {
            ActivePathUpdateTask updateTask = task.getValue();
            if (updateTask != null && updateTask.progress.status == 2) {
                updateTask.pause();
            }
        }
    }

    /**
     * Returns the removed task, or null if no task was registered under this tag.
     */
    public ActivePathUpdateTask removeUpdateTask(String tag) {
        return mUpdateTasks.remove(tag);
    }


}
