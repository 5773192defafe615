/*
 * Runs one update in three steps: report start, query the server with a time threshold, then
 * finish, fail or start a download task. Each download progress is forwarded before its status is
 * checked, so the listener sees the last snapshot before onError or onFinish. Both outcome paths
 * remove the task's record from the download table by its tag.
 */
package com.jallalor.mds.sdk.vin;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.RspDsResourceVinVehicle;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.VinLibDownloadTask;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Updates the VIN vehicle library: asks ds.resource.vin.vehicle whether a newer one is out (a manual check asks
 * for any, an automatic one for one newer than the library held) and downloads it like the VIN library.
 */
public class VinVehicleUpdateManager {
    private final LifecycleOwner mLifecycleOwner;
    private final IVinService mVinService;

    public VinVehicleUpdateManager(LifecycleOwner lifecycleOwner, IVinService vinService) {
        mLifecycleOwner = lifecycleOwner;
        mVinService = vinService;
    }

    public void queryVinVehicleUpdate(boolean manual, IOnVinVehicleUpdateListener listener) {
        listener.onStart();
        // 0 asks for any library; an automatic check raises it to the newest updateTime among the
        // stored route entries. Example: entries at 100 and 250 give 250.
        long lastUpdate = 0;
        if (!manual && VciDBManager.getRouteInfos() != null) {
            for (RouteVersionInfo info : VciDBManager.getRouteInfos()) {
                lastUpdate = Math.max(lastUpdate, info.getUpdateTime());
            }
        }
        mVinService.dsResourceVinVehicleQuery(lastUpdate, new SimpleOkHttpCallback<RspDsResourceVinVehicle>() {
            @Override
            public void onSuccess(Response response, RspDsResourceVinVehicle rsp) {
                // A missing or unsuccessful reply fails with a null Progress and the reply's
                // message.
                if (rsp == null || !rsp.isSuccess()) {
                    listener.onError(null, new Throwable(rsp == null ? "" : rsp.getResultCodeMessage()));
                } else if (!rsp.isNeedUpdate() || rsp.getData() == null) {
                    listener.onFinish();
                } else {
                    download(rsp.getData(), listener);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An HTTP error without an exception is reported by its code, for example "HTTP
                // 500".
                listener.onError(null, e != null ? e : new Throwable("HTTP " + code));
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                listener.onError(null, e);
            }
        });
    }

    /**
     * Copies the server entry's fields into a RouteVersionInfo, the form VinLibDownloadTask takes,
     * and starts the task at once without keeping a reference to it.
     */
    private void download(VinLibDownloadEntity entity, IOnVinVehicleUpdateListener listener) {
        RouteVersionInfo info = new RouteVersionInfo();
        info.setName(entity.getName());
        info.setUpdateTime(entity.getUpdateTime());
        info.setUrl(entity.getUrl());
        info.setMd5(entity.getMd5());
        info.setSize(entity.getSize());
        info.setVersion(entity.getVersion());
        VinLibDownloadTask task = new VinLibDownloadTask.Builder().setRouteInfo(info).setProgressListener(new ProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                listener.onProgress(progress);
                // Both terminal states drop the task's record by tag, so no record is left for
                // that tag once it ends.
                if (progress.status == Progress.ERROR) {
                    OkHttpDownloadDB.getInstance().delete(progress.tag);
                    listener.onError(progress, progress.exception);
                } else if (progress.status == Progress.FINISH) {
                    OkHttpDownloadDB.getInstance().delete(progress.tag);
                    listener.onFinish();
                }
            }
        }).build();
        task.start();
    }
}
