/*
 * Asks the server which diagnostic vehicle resources exist, keeps those whose server `maxver` is
 * newer than the local Car_Type_Num.txt version, and downloads them one at a time. `queryUpdate`
 * and `timingQueryUpdate` post to `AppConfig.apiUrl` and report through the stored `mCallback`.
 * Both `autoUpdate` variants chain `queryUpdate` into `startDownload`. `startDownload` and
 * `addTaskToDownload` fill `mSortBrandList`, then call `startDownloadAllHandler(0)`, which steps
 * through the list with 100 ms handler messages, starting, restarting or reporting each task. When
 * a task's unzip folder already exists, `saveDiagnoseResourceInfo` stores a resource record and
 * `confirmUpdate` posts a confirmation. The lifecycle owner, callback and listener fields are
 * overwritten by each public entry point.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.httpbean.DownloadVehicleData;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.presenter.DownloadVehiclePresenter;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceInfo;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseResourceUpdate;
import com.jallalor.mds.sdk.vin.db.DsDownloadResourceDB;
import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;
import com.rxjava.rxlife.RxLife;

import config.AppConfig;

import app.landeren.MapConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import rxhttp.RxHttp;

/**
 * <pre>
 * 描    述: 更新资源管理
 * </pre>
 */
public class DsDiagnoseResourceUpdatePresenter {
    
    
    /**
     * Message code that advances the download queue; `arg1` carries the index to handle next.
     */
    private static final int MSG_DOWNLOAD_ITEM =  0;
    
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the presenter, which therefore needs a Looper.
     */
    private Handler mDownloadAllHandler;
    //排序好的车型资源下载列表
    private List<DownloadVehicleData> mSortBrandList;
    /**
     * Read when a query response arrives, not when it was sent, so the callback of the latest
     * `queryUpdate` or `timingQueryUpdate` call receives every pending response.
     */
    private IDsDiagnoseResourceUpdateQueryCallback mCallback;
    /**
     * Handed to each download task and to `DownloadVehiclePresenter`; it is null when the download
     * was started from either `autoUpdate` variant.
     */
    private ProgressListener mProgressListener;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Set only by `autoUpdateFromHjg`; otherwise it stays null when `DownloadVehiclePresenter` is
     * built.
     */
    private Context mContext;
    
    public DsDiagnoseResourceUpdatePresenter() {
        mSortBrandList = new ArrayList<>();
        mDownloadAllHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Feeding `arg1` back into `startDownloadAllHandler` makes the loop: each call
                // posts the next index before handling its own.
                if(msg.what == MSG_DOWNLOAD_ITEM){
                   int index = msg.arg1;
                   startDownloadAllHandler(index);
                }
            }
        };
    }
    
    /**
    * 功能描述 通过车型版本查询是否需要更新
    * @param data 车型版本
    * @return boolean 返回是否更新
    */
    public static boolean checkVehicleVersion(VehicleData data) {
        // Backslashes become slashes before joining, e.g. clientPath "A\B" resolves to <diagnosis
        // path>/A/B/Car_Type_Num.txt.
        String clientPath = data.getClientPath().replace("\\", "/");
        String local_car_type_num_file = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + File.separator + clientPath + File.separator + "Car_Type_Num.txt";
        File cache_car_type_num_file = new File(local_car_type_num_file);
        String local_version = "";
        if (cache_car_type_num_file.exists()) {
            List<String> car_type_num_list = MapConfig.readTabFileLines(cache_car_type_num_file);
            // Only the first line counts: it is split on commas and the third field is the local
            // version, e.g. "x,y,2.1" gives "2.1". A missing file, an empty file or fewer than
            // three fields leaves local_version as "".
            String[] car_type_num_strs = (car_type_num_list==null || car_type_num_list.size() <= 0 || car_type_num_list.get(0) == null)?null:car_type_num_list.get(0).split(",");
            if (car_type_num_strs != null && car_type_num_strs.length > 2) {
                local_version = car_type_num_strs[2];
            }
        }
        // Returns the comparison result directly, including when local_version is still the empty
        // string.
        return VersionUtils.isVersionLess(local_version, data.getMaxver());
    }
    
    /**
     * 功能描述 获取需要更新的vaData
     * @param vaDataList vaData列表
     * @return va列表
     */
    public static List<VehicleData> getNeedUpdateVehicleData(List<VehicleData> vaDataList){
        // Null input gives an empty list. Entries that need an update are added as the objects
        // returned by `clone()`, not the input instances.
        List<VehicleData> list = new ArrayList<>();
        if(vaDataList == null){
            return list;
        }
        for (VehicleData data : vaDataList) {
            if(checkVehicleVersion(data)){
                list.add((VehicleData) data.clone());
            }
        }
        return list;
    }
    
    /**
     * Failures are dropped when no callback is set.
     */
    private void  callbackFailure(Throwable t){
        if(mCallback != null){
            mCallback.checkResourceUpdateFailure(t);
        }
    }
    /**
    * 功能描述 下载回调
    * @param vehicleDataList 更新列表
    */
    private void callBackUpdateInfo(List<VehicleData> vehicleDataList) {
        // The server list is filtered here, so `queryUpdate` callers only see entries that need an
        // update.
        if(mCallback != null){
            mCallback.resourceUpdateInfo(getNeedUpdateVehicleData(vehicleDataList));
        }
    }
    
    /**
    * 功能描述 开始自动更新
    * @param downloadListener 下载回调
    * @param lifecycleOwner 生命周期所有者
    */
    public void autoUpdate(LifecycleOwner lifecycleOwner,IDsRxDownloadListener<VehicleData> downloadListener) {
        // The queue is cleared before the query. The anonymous callback below replaces `mCallback`
        // inside `queryUpdate`. A non-empty result starts the downloads with no progress listener.
        mLifecycleOwner = lifecycleOwner;
        mSortBrandList.clear();
        queryUpdate( lifecycleOwner, new IDsDiagnoseResourceUpdateQueryCallback(){
            @Override
            public void resourceUpdateInfo(List<VehicleData> vaDataList) {
                if(vaDataList != null && vaDataList.size() >0){
                    startDownload(mLifecycleOwner,vaDataList,null);
                }
            }

            @Override
            public void checkResourceUpdateFailure(Throwable throwable) {
                if(downloadListener != null){
                    // An empty `RxDownloadInfo` is sent because a query failure belongs to no
                    // single item.
                    RxDownloadInfo<VehicleData> rxDownloadInfo = new RxDownloadInfo<>();
                    downloadListener.apkDownloadError(rxDownloadInfo,throwable);
                }
            }
        } );
    }

    /**
     * 功能描述 开始自动更新，查询失败时通过进度回调通知
     * @param context 上下文
     * @param lifecycleOwner 生命周期所有者
     * @param progressListener 进度回调
     */
    public void autoUpdateFromHjg(Context context, LifecycleOwner lifecycleOwner, ProgressListener progressListener) {
        // Same flow as `autoUpdate`, but it also stores the context for new download tasks. A
        // query failure is reported as a `Progress` with status 4, the same value
        // `addTaskToDownload` sends for an empty list.
        mLifecycleOwner = lifecycleOwner;
        mContext = context;
        mSortBrandList.clear();
        queryUpdate( lifecycleOwner, new IDsDiagnoseResourceUpdateQueryCallback(){
            @Override
            public void resourceUpdateInfo(List<VehicleData> vaDataList) {
                if(vaDataList != null && vaDataList.size() >0){
                    startDownload(mLifecycleOwner,vaDataList,null);
                }
            }

            @Override
            public void checkResourceUpdateFailure(Throwable throwable) {
                if(progressListener != null){
                    Progress progress = new Progress();
                    progress.status = 4;
                    progressListener.onProgress(progress);
                }
            }
        } );
    }
    /**
     * 功能描述 添加下载任务
     * @param vaDataList 数据列表
     *
     */
    public void addTaskToDownload(LifecycleOwner lifecycleOwner, List<DownloadVehicleData> vaDataList, ProgressListener progressListener){
        // The caller's list becomes the queue itself, not a copy, so `pauseAll` later clears the
        // caller's list too.
        mLifecycleOwner = lifecycleOwner;
        mProgressListener = progressListener;
        if(vaDataList != null && vaDataList.size() >0){
            mSortBrandList = vaDataList;
            startDownloadAllHandler(0);
        }else {
            Progress progress = new Progress();
            progress.status = 4;
            if(progressListener != null){
                progressListener.onProgress(progress);
            }
        }
    }
    
    /**
    * 功能描述 用来实现轮询下对多车型资源下载
    * @param index 当前下载任务index
    */
    private void startDownloadAllHandler(int index){
        final OkHttpDownloadManager downloadManager = OkHttpDownloadManager.getInstance();
        // An index at or past the end stops the loop. The next index is scheduled before the
        // current item is handled, so stepping does not wait for a download to finish. For
        // example, with three items, indices 0, 1 and 2 run about 100 ms apart and index 3 ends
        // the loop.
        if(index < mSortBrandList.size()){
            Message message = new Message();
            message.what =  MSG_DOWNLOAD_ITEM;
            message.arg1 = index + 1;
            mDownloadAllHandler.sendMessageDelayed(message, 100);

            final VehicleData data = mSortBrandList.get(index);
            // Tasks are looked up by vehicle number. When none exists, a
            // `DownloadVehiclePresenter` is built with `mContext` and `mProgressListener` and
            // fetches from `clientServletNewUrl`.
            final DownloadTask downloadTask = downloadManager.getDownloadTask(data.getVehiclenum());
            if (downloadTask == null) {//重新加载下载任务
                DownloadVehiclePresenter downloadVehiclePresenter = new DownloadVehiclePresenter(mContext, mProgressListener);
                downloadVehiclePresenter.downloadVehicle(data, AppConfig.clientServletNewUrl, "018021",false, true);
            }else {
                // The task keeps its existing listener when this presenter has none.
                if (mProgressListener != null) downloadTask.setProgressListener(mProgressListener);
                Progress progress = downloadTask.progress;
                // Country and brand are copied onto the task's progress before dispatch, so
                // listeners and saved records can carry them.
                progress.country = data.getEnCountry();
                progress.brand = data.getEnBrand();
                // Statuses 0 and 3 start the task and status 4 restarts it. Statuses 5 and 11
                // check the unzip folder. Any other status leaves the task untouched.
                switch (progress.status) {
                    case 0:
                    case 3:
                        downloadTask.start();
                        break;
                    case 4:
                        downloadTask.restart();
                        break;
                    case 5:
                    case 11:
                        // A missing unzip folder restarts the download. An existing one saves the
                        // resource record and sends the progress to the listener.
                        if(!new File(progress.unzipPath).exists()){
                            downloadTask.restart();
                        }else {
                            saveDiagnoseResourceInfo(progress);
                            if (mProgressListener != null) mProgressListener.onProgress(progress);
                        }
                        break;
                }
            }
        }
    }
    
    /**
     * Skipped when the lifecycle owner is null. The request is bound to the owner on the main
     * thread, and both the response and any error are ignored.
     */
    public void confirmUpdate(LifecycleOwner lifecycleOwner, String country, String brand, String version) {
        LogUtil.de("TAG", "ConfirmUpdateFinish--> country:" + country + " , brand : "  + brand + " , version : " + version);
        if (lifecycleOwner != null) {
            RxHttp.postForm(AppConfig.apiUrl)
                    .add("method", "ds.resource.confirm")
                    .add("type", "diagnose")
                    .add("target", getDownloadTarget(country, brand, version))
                    .asClass(BaseRsp.class)
                    .as(RxLife.asOnMain(lifecycleOwner))
                    .subscribe(baseRsp -> {
                    }, t -> {
                    });
        }
    }

    /**
     * Serialises country, brand and version as a `DsTarget` JSON string for the confirm request.
     */
    private String getDownloadTarget(String country, String brand, String version){
        DsTarget dsTarget = new DsTarget();
        dsTarget.setCountry(country);
        dsTarget.setBrand(brand);
        dsTarget.setVersion(version);
        String downloadTarget = GsonUtils.toJsonStr(dsTarget);
        return downloadTarget;
    }
    
    /**
     * Pauses known tasks from last to first, then clears the queue. Handler messages still pending
     * then find the list empty and stop.
     */
    public void pauseAll() {
        if (mSortBrandList.size() > 0) {
            final OkHttpDownloadManager downloadManager = OkHttpDownloadManager.getInstance();
            for(int i = mSortBrandList.size() - 1; i>= 0; i --){
                DownloadTask downloadTask = downloadManager.getDownloadTask(mSortBrandList.get(i).getVehiclenum());
                if (downloadTask != null) downloadTask.pause();
            }
            mSortBrandList.clear();
        }
    }
    
    /**
    * 功能描述 开始下载
    * @param downloadList 下载列表
    * @param progressListener 下载回调
    * @param lifecycleOwner 生命周期绑定
    */
    public void startDownload(LifecycleOwner lifecycleOwner,List<VehicleData> downloadList, ProgressListener progressListener) {
        // The queue is appended to and not cleared here. Each item becomes a `DownloadVehicleData`
        // before the loop restarts at index 0.
        mLifecycleOwner = lifecycleOwner;
        mProgressListener = progressListener;
        final OkHttpDownloadDB downloadDB = OkHttpDownloadDB.getInstance();
        final OkHttpDownloadManager downloadManager = OkHttpDownloadManager.getInstance();
        for(VehicleData data : downloadList){
            DownloadVehicleData downloadVehicleData = new DownloadVehicleData(data);
            Progress progress = downloadDB.get(data.getVehiclenum());
            if(progress != null) {
                String dbVersion = progress.fileVersion;
                String vehicleVersion = data.getMaxver();
                // A stored record older than the server version is discarded along with its task.
                // For example, db "1.0" against maxver "1.1" deletes both, so the loop builds a
                // fresh download. Otherwise the stored progress is attached.
                if(VersionUtils.isVersionLess(dbVersion, vehicleVersion)){
                    //需要更新
                    downloadDB.delete(data.getVehiclenum());
                    downloadManager.removeDownloadTask(data.getVehiclenum());
                }else {
                    downloadVehicleData.setProgress(progress);
                }
            }
            mSortBrandList.add(downloadVehicleData);
        }
        startDownloadAllHandler(0);
    }
    
    /**
     * 功能描述 开始查询车型更新信息
     * @param lifecycleOwner 生命周期所有者
     * @param callback 车型更新回调
     */
    public void queryUpdate( LifecycleOwner lifecycleOwner,IDsDiagnoseResourceUpdateQueryCallback callback) {
        // Form post with method `ds.resource.diagnose.query`. A non-null response goes through the
        // update filter. A null response triggers neither the success nor the failure callback.
        mCallback = callback;
        mLifecycleOwner = lifecycleOwner;
        RxHttp.postForm(AppConfig.apiUrl)
                .add("method", "ds.resource.diagnose.query")
                .asClass(RspDiagnoseResourceUpdate.class)
                .as(RxLife.asOnMain(mLifecycleOwner))
                .subscribe(rspDiagnoseResourceUpdate -> {
                    if (rspDiagnoseResourceUpdate != null) {
                        callBackUpdateInfo(rspDiagnoseResourceUpdate.getData());
                    }
                }, t -> {
                    callbackFailure(t);
                });
    }
    
    /**
     * 定时拉取更新
     */
    public void timingQueryUpdate(String uploadDiagnoseJson, LifecycleOwner lifecycleOwner, IDsDiagnoseResourceUpdateQueryCallback callback) {
        // JSON post that also carries `uploadDiagnoseJson`. Unlike `queryUpdate`, the data is
        // passed on without version filtering. A null response, or no callback, is reported as a
        // failure with a plain `Throwable`.
        mCallback = callback;
        mLifecycleOwner = lifecycleOwner;
        RxHttp.postJson(AppConfig.apiUrl)
                .add("method", "ds.resource.diagnose.query")
                .add("uploadDiagnoseJson",uploadDiagnoseJson)
                .asClass(RspDiagnoseResourceUpdate.class)
                .as(RxLife.asOnMain(mLifecycleOwner))
                .subscribe(rspDiagnoseResourceUpdate -> {
                    LogUtil.de("TAG", "rspDiagnoseResourceUpdate : " + GsonUtils.toJsonStr(rspDiagnoseResourceUpdate));
                    if (rspDiagnoseResourceUpdate != null && mCallback != null) {
                        mCallback.resourceUpdateInfo(rspDiagnoseResourceUpdate.getData());
                    } else {
                        callbackFailure(new Throwable());
                    }
                }, t -> {
                    callbackFailure(t);
                });
    }
    
    /**
     * Runs on a new single-thread executor. The class-level lock serialises saves across all
     * instances. Country and brand are the last two path segments, e.g. "a/b/c/d" gives "c" and
     * "d"; fewer than two segments leaves both empty. `confirmUpdate` then runs from this worker
     * and is skipped when `mLifecycleOwner` is null.
     */
    public void saveDiagnoseResourceInfo(Progress progress){
        if(progress != null){
            Executors.newSingleThreadExecutor().execute(()->{
                synchronized (DsDiagnoseResourceUpdatePresenter.class){
                    String country = "";
                    String brand = "";
                    DsDiagnoseResourceInfo info = new DsDiagnoseResourceInfo();
                    String unzipPath = progress.unzipPath;
                    if(unzipPath != null){
                        String[] split = unzipPath.split("/");
                        if(split.length > 1){
                            country = split[split.length - 2];
                            brand = split[split.length - 1];
                        }
                    }
                    info.setCountry(country);
                    info.setBrand(brand);
                    info.setVersion(progress.fileVersion);
                    info.setTag(progress.tag);
                    info.setUnzipPath(unzipPath);
                    info.setUrl(progress.url);
                    DsDownloadResourceDB.saveDsDiagnoseResourceInfo(info);
                    confirmUpdate(mLifecycleOwner, country, brand, progress.fileVersion);
                }
            });
        }
    }

}
