/*
 * Downloads advertisement files with the Aria library and stores each finished order in the
 * database. The shared instance registers itself with Aria when it is built. startDownloadTask
 * resumes or creates one download per order and remembers the order under its URL. When Aria
 * reports completion through the generated proxy, taskComplete finds the order by the task key and
 * saves it off the calling thread.
 */
package com.jallalor.mds.sdk.vin.update;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.bean.AdvertiseOrderInfo;
import com.jallalor.mds.sdk.vin.db.AdvertiseOrderDbManager;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutoDownloadAdvertiseTask {
    private static AutoDownloadAdvertiseTask mDownloadTask;
    private final HashMap<String, AdvertiseOrderInfo> mPathInfoHashMap = new HashMap<String, AdvertiseOrderInfo>();

    public AutoDownloadAdvertiseTask() {
        Aria.download(this).register();
    }

    /**
     * The static method lock and the inner class lock both guard creation, so one instance is
     * built and registered with Aria.
     */
    public synchronized static AutoDownloadAdvertiseTask getInstance() {
        if (mDownloadTask == null) {
            synchronized (AutoDownloadAdvertiseTask.class) {
                if (mDownloadTask == null) {
                    mDownloadTask = new AutoDownloadAdvertiseTask();
                }
            }
        }
        return mDownloadTask;
    }


    public synchronized void startDownloadTask(List<AdvertiseOrderInfo> infos) {
        if (infos != null && infos.size() > 0) {
            for (AdvertiseOrderInfo info : infos) {
                String url = info.getContent();
                // If Aria already has an entity for this URL, it is resumed with the order's
                // current file path instead of being created again.
                AbsEntity absEntity = Aria.download(this).getFirstDownloadEntity(url);
                if (absEntity != null) {
                    long taskId = absEntity.getId();
                    Aria.download(this).load(taskId).modifyFilePath(info.getFilePath()).resume();
                } else {
                    Aria.download(this)
                            .load(url)     //读取下载地址
                            .setFilePath(info.getFilePath()) //设置文件保存的完整路径
                            .ignoreFilePathOccupy()
                            .create();   //启动下载
                }
                // Keyed by URL, so a later order with the same URL replaces the earlier one, and
                // only the later one is saved on completion.
                mPathInfoHashMap.put(url, info);
            }
        }
    }


    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        LogUtil.de("TAG", "taskComplete :" + task.getTaskName());
        // The task key is matched against the URL used in startDownloadTask, and completions with
        // no stored order are ignored.
        String key = task.getKey();
        if (mPathInfoHashMap.get(key) != null) {
            saveDownloadResult(mPathInfoHashMap.get(key));
        }
    }

    private void saveDownloadResult(final AdvertiseOrderInfo info) {
        // Each completion gets its own single-thread executor, so the database write runs off the
        // thread Aria calls back on.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                AdvertiseOrderDbManager.saveOrUpdateOrder(info);
            }
        });
    }

}
