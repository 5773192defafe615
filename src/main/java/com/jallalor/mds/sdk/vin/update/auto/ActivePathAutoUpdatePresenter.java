/*
 * Automatically downloads updated active-path files in the background. start runs a version check,
 * and its result is flattened on a new thread from diagnoses to functions to files into
 * listUiContent. startDownloadAll then needs a network, enough free data storage for the summed
 * file sizes, and no connected VCI. If all hold, it walks the list one item per handler message,
 * 100 ms apart. For each item it creates, starts or restarts the update task keyed by the file's
 * MD5. pauseDownloadAll cancels the pending messages and pauses or removes the tasks for every
 * listed file.
 */
package com.jallalor.mds.sdk.vin.update.auto;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.PathFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.PathFromFunction;
import com.jallalor.mds.sdk.vin.update.CheckActivePathVersion;
import com.jallalor.mds.sdk.vin.update.IActivePathCheckCallback;
import com.jallalor.mds.sdk.vin.update.okhttp.ActivePathUpdateManager;
import com.jallalor.mds.sdk.vin.update.okhttp.ActivePathUpdatePresenter;
import com.jallalor.mds.sdk.vin.update.okhttp.ActivePathUpdateTask;

import app.landeren.StorageInfo;

import bluetooth.VciConnector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 车头路径自动更新类
 */
public class ActivePathAutoUpdatePresenter {

    /**
     * This list is null until the first non-empty check result arrives, and each such result
     * replaces it.
     */
    private List<DiagnosePathInfo> listUiContent;

    private ActivePathUpdatePresenter mUpdatePresenter;
    //后台下载全部
    private static final int MSG_DOWNLOAD_ITEM = 0;
    private final Handler mHandler = new UpdateHandler(this);
    private int mDownloadAllState = 1;

    private Context mContext;

    public ActivePathAutoUpdatePresenter(Context context){
        this.mContext = context;
        mUpdatePresenter = new ActivePathUpdatePresenter();
    }

    private static class UpdateHandler extends WeakHandler<ActivePathAutoUpdatePresenter>{
        /**
         * Field initializers run after super(ref), so getRef already returns the presenter when
         * this field is set.
         */
        private final ActivePathAutoUpdatePresenter mRef = getRef();

        public UpdateHandler(ActivePathAutoUpdatePresenter ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_DOWNLOAD_ITEM){
                // arg1 carries the index of the next item to process.
                mRef.startDownloadAllHandler(msg.arg1);
            }
        }
    }

    /**
     * 计算文件大小总和
     * @return 文件大小总和
     */
    private long calculateMemorySum() {
        // There is no null check here; this method is reached only after the list has been built.
        // Sizes of 10, 20 and 30 sum to 60.
        if (listUiContent.size() == 0) {
            //如果没有要更新的就是0
            return 0;
        }
        long memorySum = 0;
        for (int i = 0; i < listUiContent.size(); i++) {
            memorySum += listUiContent.get(i).getSize();
        }
        return memorySum;
    }

    private void getActivePathUpdateInfo(LifecycleOwner owner){
        // Check errors are ignored, so nothing is downloaded and nothing is retried.
        new CheckActivePathVersion(owner, new IActivePathCheckCallback() {
            @Override
            public void checkError(String msg) {

            }

            @Override
            public void checkResult(List<PathFromDiagnose> listData) {
                handleCheckResultAndStart(listData);
            }
        }).autoCheckVersion();
    }

    /**
     * 开启新线程处理数据,并开启下载任务
     * @param listData 数据列表
     */
    private void handleCheckResultAndStart(final List<PathFromDiagnose> listData){
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            // A null or empty result leaves any earlier list untouched.
            if (listData != null && listData.size() > 0) {
                listUiContent = new ArrayList<>();
                for (PathFromDiagnose item : listData) {
                    List<PathFromFunction> list = item.getFunctions();
                    if(list != null && list.size() > 0){
                        for(PathFromFunction innerItem : list){
                            List<DiagnosePathInfo> files = innerItem.getFiles();
                            if(files != null && files.size() > 0){
                                listUiContent.addAll(files);
                            }
                        }
                    }
                }
                if (listUiContent.size() > 0) {
                    //一个个添加到下载队列
                    startDownloadAll();
                }
            }
        });
    }

    /**
     * 暂停全部下载任务
     */
    private void pauseAllUpdateTask() {
        if (listUiContent == null) {
            return;
        }
        ActivePathUpdateManager manager = ActivePathUpdateManager.getInstance();
        // Tasks in status 1, 2 or 8 are paused. Tasks in status 4 are removed with remove(true)
        // and dropped from the manager by tag. All other statuses are left as they are.
        for (int i = listUiContent.size() - 1; i >= 0; i--) {
            ActivePathUpdateTask task = manager.getUpdateTask(listUiContent.get(i).getMd5());
            if (task != null) {
                switch (task.progress.status) {
                    case 1:
                    case 2:
                    case 8:
                        task.pause();
                        break;
                    case 4:
                        task.remove(true);
                        manager.removeUpdateTask(task.progress.tag);

                        break;
                }
            }
        }
    }

    private synchronized void setDownloadAllState(int downloadAllState) {
        this.mDownloadAllState = downloadAllState;
    }

    /**
     * 开始下载
     */
    private void startDownloadAll() {
        // A result of 0 from the network check stops the whole run before any task is touched.
        if (NetWorkUtils.isNetworkAvailable(mContext) == 0) {
            return;
        }
        // Free data bytes must be strictly greater than the total size. The braceless if below
        // means a connected VCI skips the download entirely.
        if(StorageInfo.getDataAvailableBytes() > calculateMemorySum()){
            if(!VciConnector.getInstance().isConnected2())
            startDownloadAllHandler(0);
        }
    }

    /**
     * 开始下载
     */
    private void startDownloadAllHandler(int partNumber) {
        ActivePathUpdateManager manager = ActivePathUpdateManager.getInstance();
        // An index past the end ends the chain. With 3 items, indices 0, 1 and 2 are processed and
        // index 3 stops.
        if (partNumber < listUiContent.size()) {
            Message message = new Message();
            message.what = MSG_DOWNLOAD_ITEM;
            message.arg1 = partNumber + 1;
            // The next step is queued before the current item is handled, so the items are spaced
            // 100 ms apart whatever each one does.
            mHandler.sendMessageDelayed(message, 100);

            DiagnosePathInfo urSoftPacket = listUiContent.get(partNumber);
            ActivePathUpdateTask updateTask = manager.getUpdateTask(urSoftPacket.getMd5());
            // A file with no task yet gets a new update created through the presenter.
            if (updateTask == null) {
                mUpdatePresenter.update(urSoftPacket,true);
            } else {
                // Status 0 or 3 starts the task and status 4 restarts it. Status 5 restarts it
                // only if its unzip folder is gone. Any other status is left alone.
                switch (updateTask.progress.status) {
                    case 0:
                    case 3:
                        updateTask.start();
                        break;
                    case 4:
                        updateTask.restart();
                        break;
                    case 5:
                        File file = new File(updateTask.progress.unzipPath);
                        if (!file.exists()){
                            updateTask.restart();
                        }
                        break;
                }
            }
        }
    }

    /**
     * 暂停全部
     */
    public synchronized void pauseDownloadAll(){
        // Pending messages are removed first so the chain cannot start new items while the tasks
        // are being paused.
        mHandler.removeMessages(MSG_DOWNLOAD_ITEM);
        pauseAllUpdateTask();
        setDownloadAllState(1);
    }

    public void start(LifecycleOwner owner){
        getActivePathUpdateInfo(owner);
    }


}
