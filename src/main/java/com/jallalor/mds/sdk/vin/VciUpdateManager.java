/*
 * Checks a remote service for a newer VIN library and for newer diagnostic path packages,
 * downloads what is needed and reports start, progress, errors, pending update lists and finish to
 * an IOnVciUpdateListener. A check starts with the VIN library query on the thread pool. Its
 * result either starts a VinLibDownloadTask or reports the library's info, and unless only the VIN
 * library was asked for, control then moves to checkVciDbUpdate. That method queries the paths,
 * filters them in needUpdateInfo and passes the rest to startVciUpdate. Every listener call is
 * posted through mHandler, and the one mListener field is shared by all runs and replaced by each
 * public entry point.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.BaseOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.ResDsResourceConfirm;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.RspDsPathResourceQuery;
import com.jallalor.mds.sdk.vin.bean.RspVinLibDbQuery;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.VciPathDownLoadTask;
import com.jallalor.mds.sdk.vin.network.VinLibDownloadTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * desc:   VCI升级工具
 */
public class VciUpdateManager {
    /**
     * 开始升级
     */
    private static final int CALLBACK_ON_START_MSG = 0;
    /**
     * 升级完成
     */
    private static final int CALLBACK_FINISH_MSG = 1;
    /**
     * 升级信息获取
     */
    private static final int CALLBACK_UPDATE_INFO_MSG = 2;
    /**
     * 升级进度更新
     */
    private static final int CALLBACK_PROGRESS_MSG = 3;
    /**
     * 升级错误
     */
    private static final int CALLBACK_ERROR_MSG = 4;

    /**
     * Turns the callback* methods into listener calls, so the listener is invoked on this
     * handler's thread rather than on the pool or download threads.
     */
    private Handler mHandler;
    private IVinService mVinService;
    /**
     * Runs the service queries and the result handling off the caller's thread; the tasks it
     * queues may run at the same time.
     */
    private ExecutorService mThreadPool;
    /**
     * Read when each message is handled, not when the check starts, so a later public call that
     * passes another listener also redirects the callbacks of a check that is still running.
     */
    private IOnVciUpdateListener mListener;
    /**
     * Holds the download tasks; isAllTaskFinish scans it to decide when path downloads are over.
     */
    private OkHttpDownloadManager mDownloadManager;

    public VciUpdateManager(IVinService vinService) {
        mHandler = new UpdateHandler(this);
        mVinService = vinService;
        mDownloadManager = OkHttpDownloadManager.getInstance();
        // One worker per available processor; for example, 8 cores give a fixed pool of 8 threads.
        int count = Runtime.getRuntime().availableProcessors();
        mThreadPool = Executors.newFixedThreadPool(count);

    }

    /**
     * Dispatches the five message codes to the matching listener methods, skipping each call when
     * no listener is set.
     */
    private static class UpdateHandler extends WeakHandler {
        private final VciUpdateManager mRef;

        UpdateHandler(VciUpdateManager ref) {
            super(ref);
            // mRef is read from the WeakHandler base rather than taken from ref, and every case
            // below reads the listener through it.
            this.mRef = (VciUpdateManager) this.getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the error, progress and update-info cases read this Bundle; start and finish
            // are sent as empty messages and never touch it.
            Bundle data = msg.peekData();
            switch (msg.what) {
                case CALLBACK_ON_START_MSG:
                    if (this.mRef.mListener != null) {
                        this.mRef.mListener.onStart();
                    }
                    break;
                case CALLBACK_FINISH_MSG:
                    if (this.mRef.mListener != null) {
                        this.mRef.mListener.onFinish();
                    }
                    break;
                case CALLBACK_ERROR_MSG:
                    // The keys "exception" and "progress" must match the ones written in
                    // callbackError.
                    Throwable e = (Throwable) data.getSerializable("exception");
                    Progress errorProgress = (Progress) data.getSerializable("progress");
                    if (this.mRef.mListener != null) {
                        this.mRef.mListener.onError(errorProgress, e);
                    }
                    break;
                case CALLBACK_PROGRESS_MSG:
                    Progress progress = (Progress) data.getSerializable("progress");
                    if (this.mRef.mListener != null) {
                        this.mRef.mListener.onProgress(progress);
                    }
                    break;
                case CALLBACK_UPDATE_INFO_MSG:
                    // Reads the list stored under "update_info" by callbackUpdateInfo.
                    ArrayList<RouteVersionInfo> updateInfo = data.getParcelableArrayList("update_info");
                    if (this.mRef.mListener != null) {
                        this.mRef.mListener.updateInfo(updateInfo);
                    }
                    break;
            }
        }
    }

    /**
     * 回调升级错误
     *
     * @param progress
     * @param e
     */
    private void callbackError(Progress progress, Throwable e) {
        // Packs the progress and the exception into a Bundle so both reach the listener's onError
        // together on the handler thread.
        Bundle bundle = new Bundle();
        bundle.putSerializable("progress", progress);
        bundle.putSerializable("exception", e);
        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_ERROR_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * 回调升级结束
     */
    private void callbackFinish() {
        mHandler.sendEmptyMessage(CALLBACK_FINISH_MSG);
    }

    /**
     * 回调开始升级
     */
    private void callbackOnStart() {
        mHandler.sendEmptyMessage(CALLBACK_ON_START_MSG);
    }

    /**
     * 回调升级进度
     *
     * @param progress
     */
    private void callbackProgress(Progress progress) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("progress", progress);
        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_PROGRESS_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }


    /**
     * 回调更新的升级路径
     *
     * @param updateInfo
     */
    private void callbackUpdateInfo(ArrayList<RouteVersionInfo> updateInfo) {
        // Used when updates are reported for the user to choose from instead of being downloaded
        // at once.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("update_info", updateInfo);
        Message msg = mHandler.obtainMessage();
        msg.what = CALLBACK_UPDATE_INFO_MSG;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * 返回specialUpdateList里面返回的  升级区域与brand匹配的升级路径信息
     *
     * @param updateInfos
     * @return
     */
    private static List<DiagnosePathInfo> checkSpecialUpdate(List<String> specialUpdateList, List<DiagnosePathInfo>
            updateInfos) {
        // Stays null when either list is null or the brand list is empty; needUpdateInfo treats a
        // null result as "no brand filter".
        List<DiagnosePathInfo> specialList = null;
        if (updateInfos != null && specialUpdateList != null && specialUpdateList.size() > 0) {
            specialList = new ArrayList<>();
            // Each requested brand is checked against every path, so a brand listed twice, such as
            // "A" and "a", adds its matching paths twice.
            for (String brand : specialUpdateList) {
                for (DiagnosePathInfo diagnosePathInfo : updateInfos) {
                    if (diagnosePathInfo == null) {
                        continue;
                    }
                    try {
                        // The match ignores case, so the brand "a" selects paths whose brand is
                        // "A".
                        if (brand.equalsIgnoreCase(diagnosePathInfo.getBrand())) {
                            specialList.add(diagnosePathInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return specialList;
    }

    /**
     * Returns true when a path still needs downloading. Without stored route info or without a
     * path, it always answers true.
     */
    private static boolean checkUpdateByNameAndVersion(DiagnosePathInfo diagnosePathInfo, List<RouteVersionInfo>
            routeInfos) {
        if (routeInfos == null || diagnosePathInfo == null) {
            return true;
        }
        // Builds the key in the form country_brand; country "X" and brand "Y" give "X_Y", the same
        // form startVciUpdate writes into RouteVersionInfo names.
        String updateName = diagnosePathInfo.getCountry() + "_" + diagnosePathInfo.getBrand();
        for (RouteVersionInfo info : routeInfos) {
            if (info.getName().equals(updateName)) {
                // A stored entry with the same name blocks the update whenever
                // VersionUtils.isVersionLess does not report the stored version as below the
                // offered one.
                if (!VersionUtils.isVersionLess(info.getVersion(), diagnosePathInfo.getVersion())) {
                    return false;
                }
            }
        }
        // Reached when no stored entry has this name, or when every entry with it reports a lower
        // version.
        return true;
    }

    /**
     * Second stage of a check: it queries the path resources and then filters and starts them.
     * Every failure path ends the run with callbackFinish, so the listener still receives
     * onFinish.
     */
    private void checkVciDbUpdate(final List<String> brand, final boolean auto) {
        dsResourceQuery(new SimpleOkHttpCallback<RspDsPathResourceQuery>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
                callbackFinish();
            }

            @Override
            public void onRequestFailure(Request request, IOException exception) {
                super.onRequestFailure(request, exception);
                callbackFinish();
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                callbackFinish();
            }

            @Override
            public void onSuccess(Response response, RspDsPathResourceQuery res) {
                super.onSuccess(response, res);
                // Handled on the pool by handleCheckVciDbSuccess, because the filter reads stored
                // route info through VciDBManager.
                handleCheckVciDbSuccess(brand, res, auto);
            }
        });
    }

    private void handleCheckVciDbSuccess(final List<String> brand, final RspDsPathResourceQuery
            res, final boolean auto) {
        // An unsuccessful or null response is treated like a request failure and only finishes the
        // run.
        mThreadPool.execute(() -> {
            if (res == null || !res.isSuccess()) {
                callbackFinish();
                return;
            }
            // brand is the special update list; when it is null or empty, every returned path is
            // considered.
            List<DiagnosePathInfo> updateInfos = needUpdateInfo(brand, res.getData());
            if (updateInfos == null || updateInfos.size() == 0) {//无升级
                callbackFinish();
            } else {
                // Passes the current mListener; startVciUpdate stores it back into the same field.
                startVciUpdate(auto, updateInfos, mListener);
            }
        });
    }


    /**
     * brand为null，则获取全部
     * brand不为null，获取此品牌下的版本信息
     * specialUpdateList 非空时只获取当前的升级路径
     *
     * @param specialUpdateList
     * @param updateInfos
     * @return
     */
    public static List<DiagnosePathInfo> needUpdateInfo(List<String> specialUpdateList, List<DiagnosePathInfo>
            updateInfos) {
        // Always returns a list, never null; a null server list yields an empty one.
        List<DiagnosePathInfo> needUpdateList = new ArrayList<>();
        if (updateInfos == null) {
            return needUpdateList;
        }

        // Route info is read once here and reused for every path in both branches below.
        List<DiagnosePathInfo> specialList = checkSpecialUpdate(specialUpdateList, updateInfos);
        List<RouteVersionInfo> routeInfos = VciDBManager.getRouteInfos();

        // A non-empty brand list with at least one matching path keeps only those matches, and
        // each must still pass the version check.
        if (specialList != null && specialList.size() > 0) {
            for (DiagnosePathInfo diagnosePathInfo : specialList) {
                boolean isNeed = checkUpdateByNameAndVersion(diagnosePathInfo,routeInfos);
                if (isNeed) {
                    needUpdateList.add(diagnosePathInfo);
                }
            }
        } else {
            // With a non-empty brand list that matched nothing, this test fails, so the result
            // stays empty instead of falling back to all paths.
            if (specialUpdateList == null || specialUpdateList.size() == 0) {//检查所有路径
                for (DiagnosePathInfo diagnosePathInfo : updateInfos) {
                    boolean isNeed = checkUpdateByNameAndVersion(diagnosePathInfo,routeInfos);
                    if (isNeed) {
                        needUpdateList.add(diagnosePathInfo);
                    }
                }
            }
        }
        return needUpdateList;
    }

    /**
     * Reports a finished download to the service without waiting for the answer; the error
     * overrides only defer to the base class, and success is just logged with the path.
     */
    private void resourceDownloadConfirm(String downloadMode, String filePath) {
        resourceDownloadConfirm(downloadMode, filePath, new SimpleOkHttpCallback<ResDsResourceConfirm>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
            }

            @Override
            public void onRequestFailure(Request request, IOException exception) {
                super.onRequestFailure(request, exception);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            @Override
            public void onSuccess(Response response, ResDsResourceConfirm res) {
                super.onSuccess(response, res);
                LogUtil.de("TAG", "resourceDownloadConfirm onSuccess: " + filePath);
            }
        });
    }


    /**
     * 检查vin库是否需要更新
     *
     * @param vinLibDownloadEntity
     */
    private boolean vinLibNeedUpdateInfo(VinLibDownloadEntity vinLibDownloadEntity) {
        // Unlike the path check, this one needs an exact name and version match, so any other
        // version string, older or newer, counts as an update.
        List<RouteVersionInfo> routeInfos = VciDBManager.getRouteInfos();
        if (vinLibDownloadEntity == null || routeInfos == null) {
            return true;
        }
        for (RouteVersionInfo next : routeInfos) {
            // TextUtils.equals treats two nulls as equal, so an entity and a stored entry that
            // both lack a name still match by name.
            if (TextUtils.equals(next.getName(), vinLibDownloadEntity.getName()) &&
                    TextUtils.equals(next.getVersion(), vinLibDownloadEntity.getVersion())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查更新
     *
     * @param specialUpdateList 传空集合时检查所有的更新信息
     *                          传非空集合只返回匹配集合中的品名的更新数据?
     * @param auto              自动更新
     */
    public void checkUpdate(List<String> specialUpdateList, boolean auto, IOnVciUpdateListener listener) {
        // Runs the full chain: the VIN library first, then the diagnostic paths.
        checkVinLibUpdate(specialUpdateList, auto, false, listener);
    }

    /**
     * isVinLibUpdateOnly 代表只升级VIN库
     * 否则VIN库检查完毕后 继续检查升级路径
     *
     * @param specialUpdateList
     * @param auto
     * @param isVinLibUpdateOnly
     * @param listener
     */
    public void checkVinLibUpdate(final List<String> specialUpdateList, final boolean auto, final boolean
            isVinLibUpdateOnly, final IOnVciUpdateListener listener) {
        // Sets the listener before any query, so every later callback of this run goes to it.
        mListener = listener;
        dsResourceVinQuery(new SimpleOkHttpCallback<RspVinLibDbQuery>() {
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
                if (isVinLibUpdateOnly) {
                    callbackFinish();
                } else {
                    // Every failure of the VIN query falls through to the path check unless only
                    // the VIN library was requested, so a failed library query does not block path
                    // updates.
                    checkVciDbUpdate(specialUpdateList, auto);
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException exception) {
                super.onRequestFailure(request, exception);
                if (isVinLibUpdateOnly) {
                    callbackFinish();
                } else {
                    checkVciDbUpdate(specialUpdateList, auto);
                }
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                if (isVinLibUpdateOnly) {
                    callbackFinish();
                } else {
                    checkVciDbUpdate(specialUpdateList, auto);
                }
            }

            @Override
            public void onSuccess(Response response, RspVinLibDbQuery res) {
                super.onSuccess(response, res);
                // A response marked unsuccessful follows the same route as a network failure.
                if (res == null || !res.isSuccess()) {
                    if (isVinLibUpdateOnly) {
                        callbackFinish();
                    } else {
                        checkVciDbUpdate(specialUpdateList, auto);
                    }
                    return;
                }
                // A null entity means no VIN library update; handleCheckVinLibSuccess then moves
                // on as if none were needed.
                VinLibDownloadEntity vinLibDownloadEntity = res.getData();//可能为空 这样就代表 不需要升级了
                handleCheckVinLibSuccess(specialUpdateList, vinLibDownloadEntity, auto, isVinLibUpdateOnly, listener);
            }
        });
    }

    /**
     * The service call runs on the pool; callback methods are invoked from wherever IVinService
     * calls them.
     */
    public void dsResourceQuery(final BaseOkHttpCallback<RspDsPathResourceQuery> callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                mVinService.dsResourceQuery(null, callback);
            }
        });
    }

    public void dsResourceVinQuery(final BaseOkHttpCallback<RspVinLibDbQuery> callback) {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                mVinService.dsResourceVinQuery(callback);
            }
        });
    }

    /**
     * Public, so a caller with a VIN entity already in hand can skip the query and enter the chain
     * directly.
     */
    public void handleCheckVinLibSuccess(final List<String> specialUpdateList, final VinLibDownloadEntity
            vinLibDownloadEntity, final boolean auto, final boolean isVinLibUpdateOnly, IOnVciUpdateListener listener) {
        mListener = listener;
        mThreadPool.execute(() -> {
            // The null check comes first, so vinLibNeedUpdateInfo, which answers true for null, is
            // never asked about a missing entity.
            boolean isUpdate = vinLibDownloadEntity != null && vinLibNeedUpdateInfo(vinLibDownloadEntity);
            if (isUpdate) {
                RouteVersionInfo vinUpdateEntity = new RouteVersionInfo();
                vinUpdateEntity.setName(vinLibDownloadEntity.getName());
                vinUpdateEntity.setUpdateTime(vinLibDownloadEntity.getUpdateTime());
                vinUpdateEntity.setUrl(vinLibDownloadEntity.getUrl());
                vinUpdateEntity.setMd5(vinLibDownloadEntity.getMd5());
                vinUpdateEntity.setSize(vinLibDownloadEntity.getSize());
                vinUpdateEntity.setVersion(vinLibDownloadEntity.getVersion());
                // Only a manual, VIN-only check stops after reporting the library as pending.
                // Automatic runs, and full checks even when manual, download it at once.
                if (isVinLibUpdateOnly && !auto) {
                    ArrayList<RouteVersionInfo> list = new ArrayList<>();
                    list.add(vinUpdateEntity);
                    callbackUpdateInfo(list);
                } else {
                    startVinLibUpdate(specialUpdateList, auto, isVinLibUpdateOnly, vinUpdateEntity, mListener);
                }
            } else {
                // With nothing to download, a VIN-only run ends here, while a full check continues
                // to the paths.
                if (isVinLibUpdateOnly) {
                    callbackFinish();
                } else {
                    checkVciDbUpdate(specialUpdateList, auto);
                }
            }
        });
    }

    /**
     * 检查所有任务是否都已经结束
     *
     * @return
     */
    public boolean isAllTaskFinish() {
        // Only VciPathDownLoadTask entries count, so a running VIN library download does not keep
        // this from returning true.
        for (DownloadTask downLoadTask : mDownloadManager.getDownLoadTaskList()) {
            if (downLoadTask != null && downLoadTask instanceof VciPathDownLoadTask) {
                return false;
            }
        }
        return true;
    }

    /**
     * 下载升级路径
     *
     * @param auto
     * @param needUpdateInfos
     */
    public void startVciUpdate(boolean auto, List<DiagnosePathInfo> needUpdateInfos, IOnVciUpdateListener listener) {
        mListener = listener;
        // An empty or null list ends the run without onStart.
        if (needUpdateInfos == null || needUpdateInfos.size() <= 0) {
            callbackFinish();
            return;
        }
        // onStart is sent before the list is even read, so it arrives even if every entry turns
        // out to be null.
        callbackOnStart();
        ArrayList<RouteVersionInfo> updateInfo = new ArrayList<RouteVersionInfo>();
        for (DiagnosePathInfo pathInfo : needUpdateInfos) {
            if (pathInfo == null) {
                continue;
            }
            RouteVersionInfo versionInfo = new RouteVersionInfo();
            // The name uses the same country_brand form that checkUpdateByNameAndVersion looks up.
            versionInfo.setName(pathInfo.getCountry() + "_" + pathInfo.getBrand());
            versionInfo.setCountry(pathInfo.getCountry());
            versionInfo.setBrand(pathInfo.getBrand());
            versionInfo.setUpdateTime(pathInfo.getUpdateTime());
            versionInfo.setUrl(pathInfo.getUrl());
            versionInfo.setMd5(pathInfo.getMd5());
            versionInfo.setSize(pathInfo.getSize());
            versionInfo.setVersion(pathInfo.getVersion());
            // Automatic mode starts one download per path; manual mode only collects the entries
            // for the listener.
            if (auto) {
                startVciUpdate(versionInfo, mListener);
            } else {
                updateInfo.add(versionInfo);
            }
        }
        // In auto mode finish is sent here only when no path download is still running; otherwise
        // the last download to end sends it. With no listener, finish is sent at once.
        if (!auto && updateInfo.size() > 0 && mListener != null) {
            // Example: a manual run with two valid paths sends one update-info message holding
            // both and no finish; the listener is left to start the chosen ones itself.
            callbackUpdateInfo(updateInfo);
        } else if (!auto || isAllTaskFinish()) {
            callbackFinish();
        }
    }

    /**
     * Downloads the VIN library and, once the download ends either way, continues to the path
     * check unless the run is VIN-only.
     */
    public void startVinLibUpdate(final List<String> specialUpdateList, final boolean auto, final boolean
            isVinLibUpdateOnly, RouteVersionInfo vinUpdateEntity, IOnVciUpdateListener listener) {
        mListener = listener;
        VinLibDownloadTask.Builder builder = new VinLibDownloadTask.Builder();
        builder.setRouteInfo(vinUpdateEntity).setProgressListener(new ProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                System.out.println("###apkDownloadProgress:" + progress.tag + "->" + progress.status);
                callbackProgress(progress);
                // Status 4 is handled as an error and 5 as completion; any other status is only
                // forwarded as progress.
                switch (progress.status) {
                    case 4://任务错误 重新检查下载任务
                        // The stored record, the task and the manager entry are all cleared so the
                        // failed download no longer stays registered.
                        OkHttpDownloadDB.getInstance().delete(progress.tag);
                        DownloadTask task = mDownloadManager.getDownloadTask(progress.tag);
                        if (task != null) {
                            task.remove();
                        }
                        mDownloadManager.removeDownloadTask(progress.tag);
                        if (progress.exception != null) {
                            progress.exception.printStackTrace();
                        }
                        // In a full check the path check starts before the error is reported, so a
                        // failed library download does not stop path updates.
                        if (!isVinLibUpdateOnly) {
                            checkVciDbUpdate(specialUpdateList, auto);
                        }
                        callbackError(progress, progress.exception);
                        break;
                    case 5://任务完成
                        // The task is removed before the confirm call, which then reports the
                        // downloaded target with mode "vin".
                        OkHttpDownloadDB.getInstance().delete(progress.tag);
                        mDownloadManager.removeDownloadTask(progress.tag);
                        //添加升级资源确认接口
                        resourceDownloadConfirm("vin", progress.downloadTarget);

                        if (!isVinLibUpdateOnly) {
                            checkVciDbUpdate(specialUpdateList, auto);
                        } else {
                            callbackFinish();
                        }
                        break;
                }
            }
        });

        // The task is registered in the manager under its URL before it starts, so it can be found
        // while it runs.
        VinLibDownloadTask vinLibDownloadTask = builder.build();
        mDownloadManager.addDownloadTask(vinLibDownloadTask.getUrl(), vinLibDownloadTask);
        vinLibDownloadTask.start();
    }

    /**
     * 检查全部更新
     *
     * @param auto
     * @param listener
     */
    public void checkUpdate(boolean auto, IOnVciUpdateListener listener) {
        // Passing null as the brand list makes needUpdateInfo consider every path.
        checkVinLibUpdate(null, auto, false, listener);
    }

    /**
     * 资源勾选（下载）确认
     *
     * @param downloadMode
     * @param filePath
     * @param callback
     */
    public void resourceDownloadConfirm(final String downloadMode, final String filePath, final BaseOkHttpCallback<ResDsResourceConfirm> callback) {
        // Fire-and-forget: the request runs on the pool and the caller returns at once.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                mVinService.dsResourceConfirm(downloadMode, filePath, callback);
            }
        });
    }

    /**
     * app路径下载升级
     *
     * @param vciUpdateEntity
     */
    public void startVciUpdate(RouteVersionInfo vciUpdateEntity, IOnVciUpdateListener listener) {
        // Downloads a single path package. An empty URL returns with no callback, which leaves the
        // final isAllTaskFinish check in the list variant to send finish.
        mListener = listener;
        String url = vciUpdateEntity.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        VciPathDownLoadTask.Builder builder = new VciPathDownLoadTask.Builder();
        // This listener runs for each path task; with several tasks in flight, the finish checks
        // below decide which end of a task is the last one.
        builder.setRouteInfo(vciUpdateEntity).setProgressListener(progress -> {
            System.out.println("###apkDownloadProgress:" + progress.tag + "->" + progress.status);
            callbackProgress(progress);
            switch (progress.status) {
                case 4://任务错误 重新检查下载任务
                    OkHttpDownloadDB.getInstance().delete(progress.tag);
                    DownloadTask task = mDownloadManager.getDownloadTask(progress.tag);
                    if (task != null) {
                        task.remove();
                    }

                    // Removal must come before isAllTaskFinish below, or the ending task would
                    // still count as running and finish would never be sent for it.
                    mDownloadManager.removeDownloadTask(progress.tag);
                    if (progress.exception != null) {
                        progress.exception.printStackTrace();
                    }
                    callbackError(progress, progress.exception);
                    // An error on one path does not end the run while other path downloads are
                    // still registered.
                    if (isAllTaskFinish()) {
                        callbackFinish();
                    }
                    break;
                case 5://任务完成

                    OkHttpDownloadDB.getInstance().delete(progress.tag);
                    // As in the error case, removing the task first lets the check below see
                    // whether it was the last one; the confirm then reports the file with mode
                    // "full".
                    mDownloadManager.removeDownloadTask(progress.tag);
                    //添加升级资源确认接口
                    resourceDownloadConfirm("full", progress.downloadTarget);

                    if (isAllTaskFinish()) {
                        callbackFinish();
                    }

                    break;
            }
        });

        // Registered under its URL before start, so isAllTaskFinish counts it while it runs.
        VciPathDownLoadTask wsTask = builder.build();
        mDownloadManager.addDownloadTask(wsTask.getUrl(), wsTask);
        wsTask.start();
    }


}
