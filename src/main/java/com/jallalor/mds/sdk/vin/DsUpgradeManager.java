/*
 * Runs a chained update check on one shared instance. Local route versions are sent to the server,
 * and the returned paths are filtered against an ignore store and, in auto mode, downloaded. Then
 * the VIN library is checked, and diagnose resources are queried and downloaded in batches of up
 * to three. Each step ends by posting the next message to UpdateHandler, while database and
 * network work runs on executors, so control keeps moving between the handler thread and worker
 * threads. The static isBusy flag blocks overlapping runs, mProgressCount and mTotalCount feed
 * progress callbacks, and the static alreadyDownloadList keeps batches for auto reruns; set the
 * callback before startCheck to receive progress and onFinish.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.httpbean.DownloadVehicleData;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceIgnoreInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionIgnoreInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.RspDsPathResourceQuery;
import com.jallalor.mds.sdk.vin.bean.UploadDiagnoseInfoRequest;
import com.jallalor.mds.sdk.vin.db.DsDownloadResourceDB;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.VinService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class DsUpgradeManager {
    private static final int CALLBACK_ERROR_MSG = 4;
    private static final int CALLBACK_FINISH_MSG = 1;
    private static final int CALLBACK_ON_START_MSG = 0;
    private static final int CALLBACK_PROGRESS_MSG = 3;
    private static final int CALLBACK_UPDATE_INFO_MSG = 2;
    /**
     * The 100x codes form the run's chain: 1001 reads local route versions, 1003 queries the
     * server, 1002 handles the filtered paths, 1004 checks the VIN library, 1005 and 1006 query
     * diagnose resources, and 1007 downloads them.
     */
    private static final int CHECK_BRAND_FROM_VIN_UPDATE = 1004;
    private static final int CHECK_NET_GET_DIAGNOSE_VERSION = 1005;
    private static final int FINISH_CHECK_VCI_PATH_IGNORE_UPDATE_INFO = 1002;
    private static final int GET_VCI_PATH_VERSION = 1001;
    /**
     * formatDiagnoseDownloadData caps each batch with a literal 3, the same value as this
     * constant.
     */
    public static final int MAX_DS_RESOURCE_DOWNLOAD_COUNT = 3;
    private static final int REQUEST_DIAGNOSE_NEW_VERSION = 1006;
    private static final int REQUEST_VCI_PATH_NEW_VERSION = 1003;
    private static DsUpgradeManager dsUpgradeManager = null;
    private static final int START_DOWNLOAD_DIAGNOSE_DATA = 1007;
    /**
     * Static, so it outlives a run: every batch is appended here, and only a startCheck with
     * autoUpgrade false clears it.
     */
    private static final List<DownloadVehicleData> alreadyDownloadList = new ArrayList();
    /**
     * Set by startCheck and pauseAuto, and cleared by CALLBACK_FINISH_MSG and reStareAuto; while
     * it is true, startCheck starts nothing.
     */
    public static boolean isBusy = false;
    private IDsUpgradeCallback mCallback;
    public boolean mAutoUpgrade;
    private List<DownloadVehicleData> diagnoseBrandList = new ArrayList();
    private LifecycleOwner mLifecycleOwner;
    /**
     * Raised by path download results and VIN library results, and forced equal to mTotalCount
     * when a run finishes.
     */
    private int mProgressCount = 0;
    /**
     * Built up during the run: the path count in non-auto mode, one for the VIN library when it
     * has an update that is not ignored, and the finished diagnose count. Auto runs do not reset
     * it.
     */
    public int mTotalCount = 0;
    /**
     * Distinct URLs that have reached an end state in the current diagnose batch;
     * startDiagnoseDownload compares its size with diagnoseBrandList to decide when the batch is
     * done.
     */
    private final List<String> downloadFinishList = new ArrayList();
    private final Handler mHandler = new UpdateHandler(this);
    private final IVinService mVinService = VinService.getInstance();
    /**
     * Used only for path downloads; checkBrandFromVinUpdate builds its own VciUpdateManager.
     */
    private final VciUpdateManager mVciUpdateManager = new VciUpdateManager(this.mVinService);
    private final DsDiagnoseResourceUpdatePresenter mDiagnoseResourceUpdatePresenter = new DsDiagnoseResourceUpdatePresenter();
    /**
     * Worker pool sized to the processor count; it runs ignore-store writes and the follow-up
     * checks that post the next chain message.
     */
    private final ExecutorService mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    /**
     * Holds the manager through WeakHandler and reads it back once into mRef. Every chain step and
     * every callback delivery passes through handleMessage, so the callback is always invoked on
     * this handler's thread.
     */
    private static class UpdateHandler extends WeakHandler {
        private final DsUpgradeManager mRef = (DsUpgradeManager) getRef();

        UpdateHandler(DsUpgradeManager dsUpgradeManager) {
            super(dsUpgradeManager);
        }

        @Override
        public void handleMessage(Message msg) {
            String version = (String) msg.obj;
            // msg.obj is read for every message, but only REQUEST_VCI_PATH_NEW_VERSION and REQUEST_DIAGNOSE_NEW_VERSION carry a String in it; the
            // other messages leave it null and it goes unused.
            switch (msg.what) {
                case DsUpgradeManager.CALLBACK_FINISH_MSG:
                    if (this.mRef.mCallback != null) {
                        this.mRef.mCallback.onFinish();
                    }
                    DsUpgradeManager.isBusy = false;
                    return;
                case DsUpgradeManager.CALLBACK_PROGRESS_MSG:
                    if (this.mRef.mCallback != null) {
                        this.mRef.mCallback.progress(this.mRef.mProgressCount, this.mRef.mTotalCount);
                        return;
                    }
                    return;
                case DsUpgradeManager.GET_VCI_PATH_VERSION:
                    this.mRef.getVciPathVersion();
                    return;
                // The filtered path list comes back through the Bundle key that
                // checkIgnoreVciPathUpdate writes.
                case DsUpgradeManager.FINISH_CHECK_VCI_PATH_IGNORE_UPDATE_INFO:
                    ArrayList vciPathList = msg.peekData().getParcelableArrayList("vci_path_ignore");
                    // Only auto mode downloads the paths, and the path listener then moves the
                    // chain on. Non-auto mode adds the paths to the total without downloading them
                    // (2 paths raise mTotalCount from 0 to 2) and goes to the VIN check. An empty
                    // or missing list goes straight to the VIN check.
                    if (this.mRef.mVciUpdateManager != null && this.mRef.mAutoUpgrade && vciPathList != null && vciPathList.size() > 0) {
                        this.mRef.startDownloadVciPath(vciPathList);
                        return;
                    } else if (this.mRef.mVciUpdateManager != null && vciPathList != null && vciPathList.size() > 0) {
                        this.mRef.mTotalCount += vciPathList.size();
                        sendEmptyMessage(DsUpgradeManager.CHECK_BRAND_FROM_VIN_UPDATE);
                        return;
                    } else {
                        sendEmptyMessage(DsUpgradeManager.CHECK_BRAND_FROM_VIN_UPDATE);
                        return;
                    }
                case DsUpgradeManager.REQUEST_VCI_PATH_NEW_VERSION /*1003*/:
                    this.mRef.requestVciPathVersion(version);
                    return;
                case DsUpgradeManager.CHECK_BRAND_FROM_VIN_UPDATE /*1004*/:
                    this.mRef.checkBrandFromVinUpdate();
                    return;
                // The diagnose query is always sent with an empty string as its request data.
                case DsUpgradeManager.CHECK_NET_GET_DIAGNOSE_VERSION /*1005*/:
                    sendMessage(obtainMessage(DsUpgradeManager.REQUEST_DIAGNOSE_NEW_VERSION, ""));
                    return;
                case DsUpgradeManager.REQUEST_DIAGNOSE_NEW_VERSION:
                    this.mRef.requestQueryDiagnoseVersion(version);
                    return;
                case DsUpgradeManager.START_DOWNLOAD_DIAGNOSE_DATA /*1007*/:
                    this.mRef.startDiagnoseDownload();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Starts the current diagnoseBrandList batch through the presenter and finishes the run once
     * every item has ended. A null list finishes right away.
     */
    private void startDiagnoseDownload() {
        this.downloadFinishList.clear();
        if (this.diagnoseBrandList != null) {
            // Runs for every progress event of every task in the batch. Statuses 4, 5, 6 and 11
            // each record the URL once in downloadFinishList; any other status changes nothing but
            // still reaches the completion check at the bottom.
            this.mDiagnoseResourceUpdatePresenter.addTaskToDownload(this.mLifecycleOwner, this.diagnoseBrandList, progress -> {
                    LogUtil.de("TAG", "diagnoseDownload : progress status : " + progress.status + " tag : " + progress.tag + " 下载进度 : " + progress.fraction);
                    Log.e("TAG", "country : " + progress.country + " , brand : " + progress.brand);
                    // Set on every event, so the progress saved by the status 11 branch carries
                    // it.
                    progress.isNotUnzip = 1;
                    int i = progress.status;
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                switch (i) {
                                    case 11:
                                        LogUtil.de("TAG", "Progress.DOWNLOAD_FINISH ： " + progress.url);
                                        // The brand and country come from the batch item whose
                                        // vehiclenum equals the task tag; if several items match,
                                        // the last one wins.
                                        for (int i2 = 0; i2 < DsUpgradeManager.this.diagnoseBrandList.size(); i2++) {
                                            DownloadVehicleData dataItem = (DownloadVehicleData) DsUpgradeManager.this.diagnoseBrandList.get(i2);
                                            if (dataItem.getVehiclenum().equals(progress.tag)) {
                                                progress.brand = dataItem.getEnBrand();
                                                progress.country = dataItem.getEnCountry();
                                            }
                                        }
                                        DsDownloadResourceDB.saveDsDownloadProgress(progress);
                                        // The same URL can report several times, so completion is
                                        // counted by distinct URL and not by event count.
                                        if (!DsUpgradeManager.this.downloadFinishList.contains(progress.url)) {
                                            LogUtil.de("TAG", "downloadFinishList.add(progress.url):" + progress.url);
                                            DsUpgradeManager.this.downloadFinishList.add(progress.url);
                                            break;
                                        }
                                        break;
                                }
                            } else {
                                LogUtil.de("TAG", "Progress.FINISH ： " + progress.url);
                                if (!DsUpgradeManager.this.downloadFinishList.contains(progress.url)) {
                                    LogUtil.de("TAG", "downloadFinishList.add(progress.url):" + progress.url);
                                    DsUpgradeManager.this.downloadFinishList.add(progress.url);
                                }
                            }
                        } else {
                            LogUtil.de("TAG", "Progress.FINISH ： " + progress.url);
                            if (!DsUpgradeManager.this.downloadFinishList.contains(progress.url)) {
                                LogUtil.de("TAG", "downloadFinishList.add(progress.url):" + progress.url);
                                DsUpgradeManager.this.downloadFinishList.add(progress.url);
                            }
                        }
                    } else {
                        // Failed download: drop the task and remember the resource as ignored
                        DsUpgradeManager.this.mThreadPool.execute(new Runnable() {
                            public void run() {
                                // Removes the download task and its stored resource info by tag.
                                // It then records an ignore entry with the brand and country that
                                // filterDsIgnoreResource compares, so later batches skip that
                                // resource.
                                OkHttpDownloadManager.getInstance().removeDownloadTask(progress.tag);
                                DsDownloadResourceDB.removeDsDiagnoseResourceInfoByTag(progress.tag);
                                for (int i = 0; i < DsUpgradeManager.this.diagnoseBrandList.size(); i++) {
                                    DownloadVehicleData dataItem = (DownloadVehicleData) DsUpgradeManager.this.diagnoseBrandList.get(i);
                                    if (dataItem.getVehiclenum().equals(progress.tag)) {
                                        DsDiagnoseResourceIgnoreInfo ignoreInfo = new DsDiagnoseResourceIgnoreInfo();
                                        ignoreInfo.setCountry(dataItem.getEnCountry());
                                        ignoreInfo.setBrand(dataItem.getEnBrand());
                                        ignoreInfo.setTag(dataItem.getMd5());
                                        ignoreInfo.setVersion(dataItem.getHardwareAppVersion());
                                        DsDownloadResourceDB.saveDsDiagnoseResourceIgnoreInfo(ignoreInfo);
                                    }
                                }
                            }
                        });
                        // The failed URL counts as ended at once, while the cleanup above is still
                        // running on the pool.
                        LogUtil.de("TAG", "Progress.FINISH ： " + progress.url);
                        if (!DsUpgradeManager.this.downloadFinishList.contains(progress.url)) {
                            LogUtil.de("TAG", "downloadFinishList.add(progress.url):" + progress.url);
                            DsUpgradeManager.this.downloadFinishList.add(progress.url);
                        }
                    }
                    LogUtil.de("TAG", "progress.url : " + progress.url);
                    LogUtil.de("TAG", "downloadFinishList.size() : " + DsUpgradeManager.this.downloadFinishList.size());
                    LogUtil.de("TAG", "diagnoseBrandList.size() : " + DsUpgradeManager.this.diagnoseBrandList.size());
                    LogUtil.de("TAG", "mTotalCount : " + DsUpgradeManager.this.mTotalCount + " , mProgressCount : " + DsUpgradeManager.this.mProgressCount);
                    // With three items in the batch, the run finishes when the third distinct URL
                    // ends, and mTotalCount grows by 3. Any later event that arrives while the
                    // list is still full passes this check again.
                    if (DsUpgradeManager.this.downloadFinishList.size() >= DsUpgradeManager.this.diagnoseBrandList.size()) {
                        DsUpgradeManager.this.mTotalCount += DsUpgradeManager.this.downloadFinishList.size();
                        LogUtil.de("TAG", "callbackFinish();");
                        DsUpgradeManager.this.callbackFinish();
                    }
            });
            return;
        }
        LogUtil.de("TAG", "callbackFinish();");
        callbackFinish();
    }

    private DsUpgradeManager() {
    }

    /**
     * The whole method holds the class lock, so only one instance is ever created. Every caller
     * shares it, together with its handler and counters.
     */
    public static DsUpgradeManager getInstance() {
        synchronized (DsUpgradeManager.class) {
            if (dsUpgradeManager == null) {
                synchronized (DsUpgradeManager.class) {
                    if (dsUpgradeManager == null) {
                        dsUpgradeManager = new DsUpgradeManager();
                    }
                }
            }
            return dsUpgradeManager;
        }
    }

    /**
     * Records a failed path download in the route ignore store, using the progress's country,
     * brand, file version and URL plus the current time. checkIgnoreVciPathUpdate drops paths
     * whose brand matches such a record.
     */
    private void saveIgnoreUpdateVersion(final Progress progress) {
        this.mThreadPool.execute(new Runnable() {
            public void run() {
                RouteVersionIgnoreInfo ignoreInfo = new RouteVersionIgnoreInfo();
                ignoreInfo.setCountry(progress.country);
                ignoreInfo.setBrand(progress.brand);
                ignoreInfo.setUpdateTime(System.currentTimeMillis());
                ignoreInfo.setVersion(progress.fileVersion);
                ignoreInfo.setUrl(progress.url);
                VciDBManager.saveRouteVersionIgnoreInfo(ignoreInfo);
            }
        });
    }

    /**
     * Returns true as soon as an ignore entry has the same brand and country as the item. Entries
     * passed before that match that have an empty URL are written back to the ignore store with
     * saveDsDiagnoseResourceIgnoreInfo. The copy built from each of them is not the one saved.
     */
    private boolean filterDsIgnoreResource(List<DsDiagnoseResourceIgnoreInfo> downloadFinishList, DownloadVehicleData downloadVehicleData) {
        for (DsDiagnoseResourceIgnoreInfo infoItem : downloadFinishList) {
            if (TextUtils.equals(infoItem.getBrand(), downloadVehicleData.getEnBrand()) && TextUtils.equals(infoItem.getCountry(), downloadVehicleData.getEnCountry())) {
                return true;
            }
            if (!TextUtils.isEmpty(infoItem.getUrl())) {
                continue;
            } else {
                DsDiagnoseResourceIgnoreInfo ignoreInfo = new DsDiagnoseResourceIgnoreInfo();
                ignoreInfo.setCountry(infoItem.getCountry());
                ignoreInfo.setBrand(infoItem.getBrand());
                ignoreInfo.setTag(infoItem.getTag());
                ignoreInfo.setVersion(infoItem.getVersion());
                DsDownloadResourceDB.saveDsDiagnoseResourceIgnoreInfo(infoItem);
            }
        }
        return false;
    }

    /**
     * Returns true when any saved progress has a tag equal to the item's vehiclenum. A null or
     * empty list, or a null item, gives false, so the item stays a candidate.
     */
    private boolean filterDownloadFinishResource(List<Progress> downloadProgressList, DownloadVehicleData downloadVehicleData) {
        if (downloadProgressList == null || downloadProgressList.size() <= 0 || downloadVehicleData == null) {
            return false;
        }
        for (Progress progress : downloadProgressList) {
            if (TextUtils.equals(progress.tag, downloadVehicleData.getVehiclenum())) {
                return true;
            }
        }
        return false;
    }

    /**
     * This runs on its own single-thread executor because it reads several databases. The brand
     * list is rebuilt here and then handed to the main thread through START_DOWNLOAD_DIAGNOSE_DATA.
     */
    private void formatDiagnoseDownloadData(final List<VehicleData> list) {
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            public void run() {
                // A null or empty server list finishes the run without touching diagnoseBrandList.
                if (list == null || list.size() <= 0) {
                    DsUpgradeManager.this.callbackFinish();
                    return;
                }
                DsUpgradeManager.this.diagnoseBrandList.clear();
                List<DsDiagnoseResourceIgnoreInfo> ignoreInfoList = DsDownloadResourceDB.getDsDiagnoseResourceInfoIgnoreList();
                List<Progress> downloadProgressList = DsDownloadResourceDB.getDsDownloadProgressList();
                OkHttpDownloadDB okHttpDownloadDB = OkHttpDownloadDB.getInstance();
                OkHttpDownloadManager downloadManager = OkHttpDownloadManager.getInstance();
                for (VehicleData vehicleData : list) {
                    DownloadVehicleData downloadVehicleData = new DownloadVehicleData(vehicleData);
                    // Download records are keyed by vehiclenum. When isVersionLess reports that
                    // the stored fileVersion is below the server's maxver, the record and task are
                    // dropped so the item starts fresh; otherwise the stored progress is attached
                    // to the item.
                    Progress progress = okHttpDownloadDB.get(vehicleData.getVehiclenum());
                    if (progress != null) {
                        if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver())) {
                            okHttpDownloadDB.delete(vehicleData.getVehiclenum());
                            downloadManager.removeDownloadTask(vehicleData.getVehiclenum());
                        } else {
                            downloadVehicleData.setProgress(progress);
                        }
                    }
                    // An item is kept only when it is neither ignored nor already finished. For
                    // example, with five candidates of which two are filtered out, the first three
                    // that remain fill the batch and the loop stops.
                    if (!DsUpgradeManager.this.filterDsIgnoreResource(ignoreInfoList, downloadVehicleData) && !DsUpgradeManager.this.filterDownloadFinishResource(downloadProgressList, downloadVehicleData)) {
                        DsUpgradeManager.this.diagnoseBrandList.add(downloadVehicleData);
                        if (DsUpgradeManager.this.diagnoseBrandList.size() == 3) {
                            break;
                        }
                    }
                }
                if (DsUpgradeManager.this.diagnoseBrandList.size() > 0) {
                    // Kept for the auto runs, which download this list again (pauseAll empties the queue)
                    DsUpgradeManager.alreadyDownloadList.addAll(DsUpgradeManager.this.diagnoseBrandList);
                    // The download itself is started from the handler thread, not from this
                    // executor.
                    DsUpgradeManager.this.mHandler.sendEmptyMessage(START_DOWNLOAD_DIAGNOSE_DATA);
                } else {
                    DsUpgradeManager.this.callbackFinish();
                }
            }
        });
    }

    /**
     * Asks the presenter for diagnose resource updates. Both an empty result and a failure finish
     * the run, and a non-empty list goes on to batch selection.
     */
    private void requestQueryDiagnoseVersion(String queryRequestData) {
        this.mDiagnoseResourceUpdatePresenter.timingQueryUpdate(queryRequestData, this.mLifecycleOwner, new IDsDiagnoseResourceUpdateQueryCallback() {
            @Override // com.jallalor.mds.sdk.vin.IDsDiagnoseResourceUpdateQueryCallback
            public void resourceUpdateInfo(List<VehicleData> resourceInfoList) {
                if (resourceInfoList == null || resourceInfoList.size() <= 0) {
                    DsUpgradeManager.this.callbackFinish();
                } else {
                    DsUpgradeManager.this.formatDiagnoseDownloadData(resourceInfoList);
                }
            }

            @Override // com.jallalor.mds.sdk.vin.IDsDiagnoseResourceUpdateQueryCallback
            public void checkResourceUpdateFailure(Throwable t) {
                DsUpgradeManager.this.callbackFinish();
            }
        });
    }

    /**
     * Writes an ignore record that has only the fixed brand key and the current time.
     * checkBrandFromVinUpdate looks that key up to decide whether the VIN step counts toward
     * mTotalCount.
     */
    private void saveBrandFromVinIgnore() {
        this.mThreadPool.execute(new Runnable() {
            public void run() {
                if (!TextUtils.isEmpty("brand_from_vin")) {
                    RouteVersionIgnoreInfo ignoreInfo = new RouteVersionIgnoreInfo();
                    ignoreInfo.setBrand("brand_from_vin");
                    ignoreInfo.setUpdateTime(System.currentTimeMillis());
                    VciDBManager.saveRouteVersionIgnoreInfo(ignoreInfo);
                }
            }
        });
    }

    /**
     * Off the handler thread, removes paths that should not be downloaded and posts what remains.
     * For each ignore record, the paths still left are walked: a brand match removes the path, and
     * a path with an empty URL is saved as ignored and removed. If the ignore store is empty,
     * nothing is removed. Example: ignore [A] and paths [A, B with no URL, C] leave [C].
     */
    private void checkIgnoreVciPathUpdate(final List<DiagnosePathInfo> vciPathInfoList) {
        this.mThreadPool.execute(new Runnable() {
            public void run() {
                ArrayList arrayList = new ArrayList();
                // A null or empty input still sends FINISH_CHECK_VCI_PATH_IGNORE_UPDATE_INFO with an empty list, so the chain
                // always moves on to the VIN library check.
                if (!(vciPathInfoList == null || vciPathInfoList.size() <= 0)) {
                    List<RouteVersionIgnoreInfo> routeVersionIgnoreInfos = VciDBManager.getRouteVersionIgnoreInfos();
                    if (routeVersionIgnoreInfos != null && routeVersionIgnoreInfos.size() > 0) {
                        for (RouteVersionIgnoreInfo routeVersionIgnoreInfo : routeVersionIgnoreInfos) {
                            Iterator<DiagnosePathInfo> it = vciPathInfoList.iterator();
                            while (it.hasNext()) {
                                DiagnosePathInfo diagnosePathInfo = it.next();
                                if (TextUtils.equals(routeVersionIgnoreInfo.getBrand(), diagnosePathInfo.getBrand())) {
                                    it.remove();
                                } else if (TextUtils.isEmpty(diagnosePathInfo.getUrl())) {
                                    RouteVersionIgnoreInfo routeVersionIgnoreInfo2 = new RouteVersionIgnoreInfo();
                                    routeVersionIgnoreInfo2.setCountry(diagnosePathInfo.getCountry());
                                    routeVersionIgnoreInfo2.setBrand(diagnosePathInfo.getBrand());
                                    routeVersionIgnoreInfo2.setUpdateTime(System.currentTimeMillis());
                                    routeVersionIgnoreInfo2.setVersion(diagnosePathInfo.getVersion());
                                    routeVersionIgnoreInfo2.setUrl(diagnosePathInfo.getUrl());
                                    VciDBManager.saveRouteVersionIgnoreInfo(routeVersionIgnoreInfo2);
                                    it.remove();
                                }
                            }
                        }
                    }
                    arrayList.addAll(vciPathInfoList);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("vci_path_ignore", arrayList);
                Message message = DsUpgradeManager.this.mHandler.obtainMessage();
                message.what = FINISH_CHECK_VCI_PATH_IGNORE_UPDATE_INFO;
                message.setData(bundle);
                DsUpgradeManager.this.mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Turns local route records into a JSON request list and posts it, as message.obj, for the
     * server version query.
     */
    private void getVciPathVersion() {
        LogUtil.de("TAG", "getVciPathVersion()");
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            public void run() {
                String version = "";
                List<RouteVersionInfo> versionInfoList = VciDBManager.getRouteInfos();
                // With no local routes, an empty string is sent, and the server query still runs.
                if (versionInfoList == null || versionInfoList.size() <= 0) {
                    Message message = DsUpgradeManager.this.mHandler.obtainMessage();
                    message.what = REQUEST_VCI_PATH_NEW_VERSION;
                    message.obj = version;
                    DsUpgradeManager.this.mHandler.sendMessage(message);
                    return;
                }
                List<UploadDiagnoseInfoRequest> requests = new ArrayList<>();
                for (RouteVersionInfo routeVersionInfo : versionInfoList) {
                    String name = routeVersionInfo.getName();
                    if (name != null) {
                        // Route names are "<country>_<brand>"
                        String[] nameParts = name.split("_");
                        // Names without an underscore are skipped; for a name such as "EU_ABC_X",
                        // only "EU" and "ABC" are used, with the record's version as maxver.
                        if (nameParts.length > 1) {
                            UploadDiagnoseInfoRequest diagnoseInfoRequest = new UploadDiagnoseInfoRequest();
                            diagnoseInfoRequest.setEnCountry(nameParts[0]);
                            diagnoseInfoRequest.setEnBrand(nameParts[1]);
                            diagnoseInfoRequest.setMaxver(routeVersionInfo.getVersion());
                            requests.add(diagnoseInfoRequest);
                        }
                    }
                }
                version = GsonUtils.toJsonStr(requests);
                Message message = DsUpgradeManager.this.mHandler.obtainMessage();
                message.what = REQUEST_VCI_PATH_NEW_VERSION;
                message.obj = version;
                DsUpgradeManager.this.mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Read on the handler thread each time progress or finish is delivered; a null callback just
     * means nothing is reported.
     */
    public void setCallback(IDsUpgradeCallback callback) {
        this.mCallback = callback;
    }

    private void callbackOnStart() {
        this.mHandler.sendEmptyMessage(CALLBACK_ON_START_MSG);
    }

    private void callbackProgress() {
        this.mHandler.sendEmptyMessage(CALLBACK_PROGRESS_MSG);
    }

    /**
     * The progress is forced to equal the total, so the final progress report reads complete
     * before onFinish. CALLBACK_FINISH_MSG is what clears isBusy.
     */
    private void callbackFinish() {
        LogUtil.de("TAG", "callbackFinish()");
        this.mProgressCount = this.mTotalCount;
        callbackProgress();
        this.mHandler.sendEmptyMessage(CALLBACK_FINISH_MSG);
    }

    /**
     * Queries the server for path resources; a null version is sent as an empty string.
     */
    private void requestVciPathVersion(String vciVersion) {
        LogUtil.de("TAG", "requestVciPathVersion():" + vciVersion);
        if (vciVersion == null) {
            vciVersion = "";
        }
        this.mVinService.dsResourceQuery(vciVersion, new SimpleOkHttpCallback<RspDsPathResourceQuery>() {
            // The response is handled on the pool because checkIgnoreVciPathUpdate posts its own
            // work and result.
            public void onSuccess(Response response, final RspDsPathResourceQuery rspDsVinResourceQuery) {
                DsUpgradeManager.this.mThreadPool.execute(new Runnable() {
                    public void run() {
                        // A failed or empty response skips the path download and goes straight to
                        // the VIN library check, CHECK_BRAND_FROM_VIN_UPDATE. The error callbacks below do the
                        // same, so the chain never stalls.
                        if (rspDsVinResourceQuery == null || !rspDsVinResourceQuery.isSuccess()) {
                            DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_BRAND_FROM_VIN_UPDATE);
                            return;
                        }
                        List<DiagnosePathInfo> diagnosePathList = rspDsVinResourceQuery.getData();
                        DsUpgradeManager.this.checkIgnoreVciPathUpdate(diagnosePathList);
                    }
                });
            }

            public void onError(Response response, int code, Exception e) {
                DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_BRAND_FROM_VIN_UPDATE);
            }

            public void onTokenError(Response response, int code) {
                DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_BRAND_FROM_VIN_UPDATE);
            }

            public void onRequestFailure(Request request, IOException e) {
                DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_BRAND_FROM_VIN_UPDATE);
            }
        });
    }

    /**
     * Downloads the filtered paths through mVciUpdateManager. Each path that fails, or that
     * reports status 5, adds one to mProgressCount, and onFinish moves the chain to the VIN
     * library check.
     */
    private void startDownloadVciPath(List<DiagnosePathInfo> diagnosePathInfoList) {
        this.mVciUpdateManager.startVciUpdate(true, diagnosePathInfoList, new IOnVciUpdateListener() {
            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onStart() {
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void updateInfo(List<RouteVersionInfo> routeVersionInfos) {
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onError(Progress progress, Throwable throwable) {
                LogUtil.de("TAG", "DownloadVciPath onError : " + progress.tag);
                // The failed path is stored as ignored, so checkIgnoreVciPathUpdate removes its
                // brand next time.
                DsUpgradeManager.this.saveIgnoreUpdateVersion(progress);
                DsUpgradeManager.this.mProgressCount++;
                DsUpgradeManager.this.callbackProgress();
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onProgress(Progress progress) {
                if (progress.status == 5) {
                    DsUpgradeManager.this.mProgressCount++;
                    DsUpgradeManager.this.callbackProgress();
                }
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onFinish() {
                LogUtil.de("TAG", "DownloadVciPath onFinish : ");
                DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_BRAND_FROM_VIN_UPDATE);
            }
        });
    }

    /**
     * Checks the VIN library with a fresh VciUpdateManager, passing the current auto flag; the
     * listener decides whether to query diagnose resources, rerun stored batches, or finish.
     */
    private void checkBrandFromVinUpdate() {
        new VciUpdateManager(this.mVinService).checkVinLibUpdate(null, this.mAutoUpgrade, true, new IOnVciUpdateListener() {
            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onStart() {
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void updateInfo(final List<RouteVersionInfo> routeVersionInfos) {
                DsUpgradeManager.this.mThreadPool.execute(new Runnable() {
                    public void run() {
                        // Only the first route entry is looked at. An empty URL marks the VIN
                        // library as ignored; otherwise it adds one to the total, unless an ignore
                        // record for it already exists.
                        if (routeVersionInfos != null && routeVersionInfos.size() > 0) {
                            if (TextUtils.isEmpty(((RouteVersionInfo) routeVersionInfos.get(0)).getUrl())) {
                                DsUpgradeManager.this.saveBrandFromVinIgnore();
                            } else if (VciDBManager.getRouteVersionIgnoreByBrand("brand_from_vin") == null) {
                                DsUpgradeManager.this.mTotalCount++;
                            }
                        }
                        // This path posts the diagnose query in every mode, unlike onError and
                        // onFinish, which branch on mAutoUpgrade.
                        DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_NET_GET_DIAGNOSE_VERSION);
                    }
                });
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onProgress(Progress progress) {
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onError(Progress progress, Throwable throwable) {
                LogUtil.de("TAG", "BrandFromVinUpdate onError : " + progress.tag);
                // The ignore record written here keeps later runs from counting the VIN step in
                // mTotalCount.
                DsUpgradeManager.this.saveBrandFromVinIgnore();
                DsUpgradeManager.this.mProgressCount++;
                DsUpgradeManager.this.callbackProgress();
                // Outside auto mode the flow checks for diagnose updates (CHECK_NET_GET_DIAGNOSE_VERSION). In auto
                // mode it downloads the stored list again, or finishes when that list is empty.
                // Because alreadyDownloadList is static, it carries over between runs.
                if (!DsUpgradeManager.this.mAutoUpgrade) {
                    DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_NET_GET_DIAGNOSE_VERSION);
                } else if (DsUpgradeManager.alreadyDownloadList.size() > 0) {
                    DsUpgradeManager.this.diagnoseBrandList.clear();
                    DsUpgradeManager.this.diagnoseBrandList.addAll(DsUpgradeManager.alreadyDownloadList);
                    DsUpgradeManager.this.mHandler.sendEmptyMessage(START_DOWNLOAD_DIAGNOSE_DATA);
                } else {
                    DsUpgradeManager.this.callbackFinish();
                }
            }

            @Override // com.jallalor.mds.sdk.vin.IOnVciUpdateListener
            public void onFinish() {
                LogUtil.de("TAG", "BrandFromVinUpdate onFinish() ");
                // Counts the VIN step as done before choosing the next step, which is the same
                // choice onError makes.
                DsUpgradeManager.this.mProgressCount++;
                DsUpgradeManager.this.callbackProgress();
                if (!DsUpgradeManager.this.mAutoUpgrade) {
                    DsUpgradeManager.this.mHandler.sendEmptyMessage(CHECK_NET_GET_DIAGNOSE_VERSION);
                } else if (DsUpgradeManager.alreadyDownloadList.size() > 0) {
                    DsUpgradeManager.this.diagnoseBrandList.clear();
                    DsUpgradeManager.this.diagnoseBrandList.addAll(DsUpgradeManager.alreadyDownloadList);
                    DsUpgradeManager.this.mHandler.sendEmptyMessage(START_DOWNLOAD_DIAGNOSE_DATA);
                } else {
                    DsUpgradeManager.this.callbackFinish();
                }
            }
        });
    }

    /**
     * Starts a run unless one is already marked busy; the first message kicks off the chain on the
     * handler.
     */
    public synchronized void startCheck(LifecycleOwner owner, boolean autoUpgrade) {
        // The owner is replaced even when the call is ignored because a run is busy.
        this.mLifecycleOwner = owner;
        synchronized (DsUpgradeManager.class) {
            if (!isBusy) {
                isBusy = true;
                this.mAutoUpgrade = autoUpgrade;
                // Only non-auto runs reset the total and the stored batches; auto runs keep them,
                // so reruns can use alreadyDownloadList and the total keeps growing.
                if (!autoUpgrade) {
                    this.mTotalCount = 0;
                    this.diagnoseBrandList.clear();
                    alreadyDownloadList.clear();
                }
                this.mProgressCount = 0;
                this.mHandler.sendEmptyMessage(GET_VCI_PATH_VERSION);
                LogUtil.de("TAG", "startCheck()");
            }
            LogUtil.de("TAG", "isBusy : " + isBusy);
        }
    }

    /**
     * Pauses every presenter download and sets isBusy, so startCheck does nothing until
     * reStareAuto runs or a finish message clears the flag.
     */
    public void pauseAuto() {
        isBusy = true;
        this.mDiagnoseResourceUpdatePresenter.pauseAll();
    }

    /**
     * Only clears the flag; paused downloads are not resumed here, and a new startCheck is needed.
     */
    public void reStareAuto() {
        isBusy = false;
    }
}
