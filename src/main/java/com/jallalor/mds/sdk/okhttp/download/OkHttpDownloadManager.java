/*
 * Keeps the in-memory registry of download tasks by key in a ConcurrentHashMap inside a lazily
 * created singleton. On first creation it reads the stored download records from OkHttpDownloadDB,
 * sets status 3 on records in status 1, 2, 3, 6 or 8, and writes the list back with replace.
 * Callers then register, look up, list and remove tasks by key. pauseAll pauses every registered
 * task in two passes.
 */
package com.jallalor.mds.sdk.okhttp.download;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OkHttpDownloadManager {

    private static OkHttpDownloadManager mInstance;
    private OkHttpDownloadDB mOkHttpDownloadDB;
    private ConcurrentHashMap<String, DownloadTask> mDownloadTasks;

    private OkHttpDownloadManager() {
        mDownloadTasks = new ConcurrentHashMap<>();
        mOkHttpDownloadDB = OkHttpDownloadDB.getInstance();
        mOkHttpDownloadDB.getAll();
        List<Progress> downloading = mOkHttpDownloadDB.getDownloading();
        for (Progress progress : downloading) {
            int status = progress.status;
            // Only these five statuses become 3; records in other statuses keep their status. The
            // whole list goes back through replace, whether or not a record changed.
            if(status == 1 || status == 2 || status == 3 || status == 6 || status == 8) {
                progress.status = 3;
            }
        }
        mOkHttpDownloadDB.replace(downloading);
    }

    public static OkHttpDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpDownloadManager();
                }
            }
        }
        return mInstance;
    }

    public void addDownloadTask(String key, DownloadTask task) {
        // put replaces any task already stored under the same key. A null key or null task makes
        // ConcurrentHashMap throw NullPointerException.
        mDownloadTasks.put(key, task);
    }

    public List<DownloadTask> getDownLoadTaskList() {
        // Returns a new list, so later adds or removes in the registry do not change it. The order
        // follows map iteration, not the order tasks were added.
        List<DownloadTask> list = new ArrayList<>(mDownloadTasks.values());
        return list;
    }

    public DownloadTask getDownloadTask(String key) {
        return mDownloadTasks.get(key);
    }

    public int getDownloadTaskSize() {
        return mDownloadTasks.size();
    }

    public boolean isEmpty() {
        return mDownloadTasks.size() == 0;
    }

    public void pauseAll() {

        // The first pass pauses every task whose status is not 2. The second pass then pauses the
        // tasks in status 2, so those are paused last. Status is read again in each pass.
        for (Map.Entry<String, DownloadTask> entry : mDownloadTasks.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null)
                continue;
            if (task.progress.status != 2) {
                task.pause();
            }
        }
        for (Map.Entry<String, DownloadTask> entry : mDownloadTasks.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null)
                continue;
            if (task.progress.status == 2) {
                task.pause();
            }
        }
    }

    public DownloadTask removeDownloadTask(String key) {
        // Returns the removed task, or null if nothing was stored under the key.
        return mDownloadTasks.remove(key);
    }
}
