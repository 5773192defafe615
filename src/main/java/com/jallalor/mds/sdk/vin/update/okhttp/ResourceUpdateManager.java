/*
 * Keeps one process-wide registry of update tasks keyed by vehicle number, backed by a concurrent
 * map that callers fill, query and empty by that key. The first getInstance call builds the
 * registry. Before any task can be added, it rewrites persisted download records whose status is
 * 1, 2, 3, 6 or 8 to status 3 and writes them back. pauseAll works over the same map in two
 * passes.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceUpdateManager {
  /**
   * Keyed by vehicle number; put replaces any earlier task stored under the same key, and the map
   * rejects null keys and values.
   */
  private final ConcurrentHashMap<String, ResourceUpdateTask> mUpdateTasks;
  private static ResourceUpdateManager mInstance;

  private ResourceUpdateManager() {
    mUpdateTasks = new ConcurrentHashMap<>();

    // Only records returned by getDownloading are touched, and statuses other than the five listed
    // keep their value: a record at 6 becomes 3, while one at 4 stays 4.
    OkHttpDownloadDB okHttpDB = OkHttpDownloadDB.getInstance();
    List<Progress> progressList = okHttpDB.getDownloading();
    for (Progress progress : progressList) {
      if (progress.status == 1
          || progress.status == 2
          || progress.status == 3
          || progress.status == 6
          || progress.status == 8) {
        progress.status = 3;
      }
    }
    // Every fetched record is written back, whether or not its status changed.
    okHttpDB.replace(progressList);
  }

  public static synchronized ResourceUpdateManager getInstance() {
    if (mInstance == null) {
      synchronized (ResourceUpdateManager.class) {
        if (mInstance == null) {
          mInstance = new ResourceUpdateManager();
        }
      }
    }
    return mInstance;
  }

  public void addUpdateTask(String vehicleNum, ResourceUpdateTask updateTask) {
    mUpdateTasks.put(vehicleNum, updateTask);
  }

  public ResourceUpdateTask getUpdateTask(String vehicleNum) {
    return mUpdateTasks.get(vehicleNum);
  }

  /**
   * Returns a copy of the values, so callers can iterate it while tasks are added or removed.
   */
  public List<ResourceUpdateTask> getUpdateTaskList() {
    return new ArrayList<>(mUpdateTasks.values());
  }

  public int getUpdateTaskSize() {
    return mUpdateTasks.size();
  }

  public boolean isEmpty() {
    return mUpdateTasks.size() == 0;
  }

  /**
   * Tasks whose status is not 2 are paused in the first pass and tasks at status 2 in the second;
   * the status is read again in each pass.
   */
  public void pauseAll() {
    for (Map.Entry<String, ResourceUpdateTask> entry : mUpdateTasks.entrySet()) {
      ResourceUpdateTask task = entry.getValue();
      if (task == null) {
        continue;
      }
      if (task.progress.status == 2) {
        continue;
      }
      task.pause();
    }
    for (Map.Entry<String, ResourceUpdateTask> entry : mUpdateTasks.entrySet()) {
      ResourceUpdateTask task = entry.getValue();
      if (task == null) {
        continue;
      }
      if (task.progress.status != 2) {
        continue;
      }
      task.pause();
    }
  }

  public ResourceUpdateTask removeUpdateTask(String vehicleNum) {
    return mUpdateTasks.remove(vehicleNum);
  }
}
