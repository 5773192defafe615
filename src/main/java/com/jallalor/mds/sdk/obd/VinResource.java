/*
 * Works out which route data packages from a server list need downloading, and starts those
 * downloads. needUpdateInfo keeps only entries whose brand is "ANCHE". It then drops any entry
 * whose "country_brand" name and version already match a record from VciDBManager.getRouteInfos().
 * startVinUpdate turns each entry of mNeedUpdate into a RouteVersionInfo and hands it to
 * startUpdate, which builds a VciPathDownLoadTask, registers it with the download manager and
 * starts it. The same "country_brand" name form links the server entries, the local records and
 * getVinLocalVersion.
 */
package com.jallalor.mds.sdk.obd;

import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.VciPathDownLoadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 功能：vin资源操作
 */
public class VinResource {
    private ExecutorService mThreadPool;
    /**
     * Pending entries read by startVinUpdate; a null or empty list makes that call return without
     * doing anything.
     */
    private List<DiagnosePathInfo> mNeedUpdate;
    private IVinService mVinService;
    private OkHttpDownloadManager mDownloadManager;
    private static VinResource instance;

    /**
     * Gets the download manager from OkHttpDownloadManager.getInstance() and creates a fixed pool
     * with one thread per available processor.
     */
    public VinResource(IVinService vinService) {
        mVinService = vinService;
        mDownloadManager = OkHttpDownloadManager.getInstance();
        // 线程池
        mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    /**
     * Returns null when either list is null or specialList is empty. Otherwise it returns a new
     * list, possibly empty, of the entries whose brand equals some element of specialList, kept in
     * input order.
     */
    private static List<DiagnosePathInfo> checkSpecialUpdate(List<String> specialList, List<DiagnosePathInfo> diagnosePathInfos) {
        if (diagnosePathInfos == null || specialList == null || specialList.size() <= 0) {
            return null;
        } else {
            List<DiagnosePathInfo> special = new ArrayList<>();
            for (DiagnosePathInfo item : diagnosePathInfos) {
                if (specialList.contains(item.getBrand())) {
                    special.add(item);
                }
            }
            return special;
        }
    }

    /**
     * An entry needs updating unless some local record has both the same name and the same
     * version. For example, country "China", brand "ANCHE" and version "2" give the name
     * "China_ANCHE", and the method returns false only if a local record is "China_ANCHE" at
     * version "2". A null entry or a null local list counts as needing an update.
     */
    private static boolean checkUpdateByNameAndVersion(DiagnosePathInfo info, List<RouteVersionInfo> localList) {
        if ((localList != null) && (info != null)) {
            String newName = info.getCountry() + "_" + info.getBrand();
            String newVersion = info.getVersion();
            for (RouteVersionInfo localInfo : localList) {
                if (localInfo.getName().equals(newName) && localInfo.getVersion().equals(newVersion)) {
                    // 不需要升级
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Never returns null: with a null input, or with no entry whose brand is "ANCHE", the result
     * is an empty list.
     */
    public static List<DiagnosePathInfo> needUpdateInfo(List<DiagnosePathInfo> diagnosePathInfos) {
        List<String> specialList = new ArrayList<>();
        specialList.add("ANCHE");

        List<DiagnosePathInfo> needUpdateList = new ArrayList<>();
        if (diagnosePathInfos != null) {
            List<DiagnosePathInfo> special = checkSpecialUpdate(specialList, diagnosePathInfos);
            List<RouteVersionInfo> localList = VciDBManager.getRouteInfos();
            if ((special != null) && (special.size() > 0)) {
                for (DiagnosePathInfo info : special) {
                    if (checkUpdateByNameAndVersion(info, localList)) {
                        needUpdateList.add(info);
                    }
                }
            } else if (specialList.size() == 0) {
                for (DiagnosePathInfo info : diagnosePathInfos) {
                    if (checkUpdateByNameAndVersion(info, localList)) {
                        needUpdateList.add(info);
                    }
                }
            }
        }
        return needUpdateList;
    }

    /**
     * Returns the version of the first local record named "China_ANCHE", or an empty string when
     * no such record exists or the list is null.
     */
    public String getVinLocalVersion() {
        List<RouteVersionInfo> localList = VciDBManager.getRouteInfos();
        if (localList != null) {
            for (RouteVersionInfo item : localList) {
                if ("China_ANCHE".equals(item.getName())) {
                    return item.getVersion();
                }
            }
        }
        return "";
    }

    public void isHaveNew(IVinUpdateResult result) {
    }

    /**
     * The task is registered with the download manager under its own URL before start is called.
     */
    public void startUpdate(RouteVersionInfo routeVersionInfo, ProgressListener listener) {
        VciPathDownLoadTask.Builder builder = new VciPathDownLoadTask.Builder();
        builder.setRouteInfo(routeVersionInfo)
                .setProgressListener(listener);
        VciPathDownLoadTask task = builder.build();
        mDownloadManager.addDownloadTask(task.getUrl(), task);
        task.start();
    }

    public void startVinUpdate(final ProgressListener listener) {
        if ((mNeedUpdate == null) || (mNeedUpdate.size() == 0)) {
            return;
        }

        for (DiagnosePathInfo item : mNeedUpdate) {
            if (item != null) {
                RouteVersionInfo routeVersionInfo = new RouteVersionInfo();
                // Uses the same "country_brand" form that checkUpdateByNameAndVersion and
                // getVinLocalVersion compare local names against.
                routeVersionInfo.setName(item.getCountry() + "_" + item.getBrand());
                routeVersionInfo.setCountry(item.getCountry());
                routeVersionInfo.setBrand(item.getBrand());
                routeVersionInfo.setUpdateTime(item.getUpdateTime());
                routeVersionInfo.setUrl(item.getUrl());
                routeVersionInfo.setMd5(item.getMd5());
                routeVersionInfo.setSize(item.getSize());
                routeVersionInfo.setVersion(item.getVersion());
                // Every task gets the same listener, so progress from several downloads arrives at
                // one object.
                startUpdate(routeVersionInfo, listener);
            }
        }
    }
}
