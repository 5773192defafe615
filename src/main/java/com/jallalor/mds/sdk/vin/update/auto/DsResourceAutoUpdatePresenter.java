/*
 * Automatically downloads updated vehicle resource packages in the background. start asks
 * GetResourceUpdateFromFunction for the update list and passes itself as the callback.
 * resourceUpdateFromFunctionList flattens each entry's files into listUiContent and, when the list
 * is not empty, calls startDownloadAll. That method checks for a network, enough free storage and
 * no connected VCI, then walks the list one handler message at a time, 100 ms apart. For each item
 * it creates, starts or restarts the task keyed by vehicle number. pauseDownloadAll stops the
 * chain and pauses or removes those tasks.
 */
package com.jallalor.mds.sdk.vin.update.auto;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.vin.bean.DsResourceFromFunction;
import com.jallalor.mds.sdk.vin.update.okhttp.ResourceUpdateManager;
import com.jallalor.mds.sdk.vin.update.okhttp.ResourceUpdatePresenter;
import com.jallalor.mds.sdk.vin.update.okhttp.ResourceUpdateTask;

import config.AppConfig;

import app.landeren.StorageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bluetooth.VciConnector;

/**
 * 车头自动更新类
 */
public class DsResourceAutoUpdatePresenter implements IGetResourceUpdateFromFunctionCallback {

    /**
     * This list is null until the first non-null callback list arrives.
     */
    private List<VehicleData> listUiContent;

    private ResourceUpdatePresenter mUpdatePresenter;
    private final GetResourceUpdateFromFunction mGetUpdateInfoPresenter;
    //后台下载全部
    private static final int MSG_DOWNLOAD_ITEM = 0;
    private final Handler mHandler = new UpdateHandler(this);
    private int mDownloadAllState = 1;

    private Context mContext;

    public DsResourceAutoUpdatePresenter(Context context){
        this.mContext = context;
        mGetUpdateInfoPresenter = new GetResourceUpdateFromFunction();
        mUpdatePresenter = new ResourceUpdatePresenter(context);
    }

    private static class UpdateHandler extends WeakHandler<DsResourceAutoUpdatePresenter>{
        private final DsResourceAutoUpdatePresenter mRef = getRef();

        public UpdateHandler(DsResourceAutoUpdatePresenter ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_DOWNLOAD_ITEM){
                // arg1 holds the index to process next.
                mRef.startDownloadAllHandler(msg.arg1);
            }
        }
    }

    /**
     * 计算文件大小总和
     * @return 文件大小总和
     */
    private long calculateMemorySum() {
        // This version guards against null, so it is safe to call before any list has arrived.
        if (listUiContent == null || listUiContent.size() == 0) {
            //如果没有要更新的就是0
            return 0;
        }
        long memorySum = 0;
        for (int i = 0; i < listUiContent.size(); i++) {
            memorySum += listUiContent.get(i).getFilesize();
        }
        return memorySum;
    }

    /**
     * 处理数据,并开启下载任务
     * @param listData 数据列表
     */
    @Override
    public void resourceUpdateFromFunctionList(ArrayList<DsResourceFromFunction> listData) {
        if (listData != null) {
            // Any non-null list replaces the previous contents, even an empty one, which clears
            // what pause would act on.
            listUiContent = new ArrayList<>();
            for (DsResourceFromFunction item : listData) {
                List<VehicleData> list = item.getFiles();
                if(list != null && list.size() > 0){
                    listUiContent.addAll(list);
                }
            }
            if (listUiContent.size() > 0) {
                //一个个添加到下载队列
                startDownloadAll();
            }
        }
    }

    /**
     * 开始下载
     */
    private void startDownloadAll() {
        // With no network, nothing is scheduled and the list is kept for a later start.
        if (NetWorkUtils.isNetworkAvailable(mContext) == 0) {
            return;
        }
        // Free storage must exceed the summed file sizes, and no download starts while the VCI
        // reports it is connected.
        if(StorageInfo.getDataAvailableBytes() > calculateMemorySum()){
            if(!VciConnector.getInstance().isConnected2())
            startDownloadAllHandler(0);
        }
    }

    /**
     * 开始下载
     */
    private void startDownloadAllHandler(int partNumber) {
        ResourceUpdateManager manager = ResourceUpdateManager.getInstance();
        // The chain ends once the index reaches the list size.
        if (partNumber < listUiContent.size()) {
            Message message = new Message();
            message.what = MSG_DOWNLOAD_ITEM;
            message.arg1 = partNumber + 1;
            mHandler.sendMessageDelayed(message, 100);

            VehicleData urSoftPacket = listUiContent.get(partNumber);
            // Tasks are looked up by vehicle number, so two entries with the same number share one
            // task.
            ResourceUpdateTask updateTask = manager.getUpdateTask(urSoftPacket.getVehiclenum());
            if (updateTask == null) {
                // New tasks are requested against the client servlet URL from AppConfig.
                mUpdatePresenter.updateResource(urSoftPacket, AppConfig.clientServletNewUrl,"YOUR_WECHAT_APP_ID",true);
            } else {
                // Status 0 or 3 starts the task and status 4 restarts it. Status 5 restarts it
                // only when its unzip folder no longer exists.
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

    public void pauseAllUpdateTask() {
        ResourceUpdateManager manager = ResourceUpdateManager.getInstance();
        // Nothing to pause if no update list has arrived yet, because listUiContent is still null.
        if (listUiContent == null) {
            return;
        }
        // Status 1, 2 or 8 is paused. Status 4 is removed and unregistered by its tag.
        for (int i = listUiContent.size() - 1; i >= 0; i--) {
            ResourceUpdateTask task = manager.getUpdateTask(listUiContent.get(i).getVehiclenum());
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

    /**
     * List errors are dropped, so no download begins and no retry is made.
     */
    @Override
    public void getResourceUpdateListError(String errorMsg) {

    }

    /**
     * 暂停全部
     */
    public synchronized void pauseDownloadAll(){
        // Removing the queued messages first prevents a pending step from restarting a task that
        // has just been paused.
        mHandler.removeMessages(MSG_DOWNLOAD_ITEM);
        pauseAllUpdateTask();
    }

    public void start(LifecycleOwner owner){
        mGetUpdateInfoPresenter.checkVehicleUpdate(owner,this);
    }
}
