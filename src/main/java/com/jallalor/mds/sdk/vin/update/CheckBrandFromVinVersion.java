/*
 * Checks whether a newer brand-from-VIN library exists on the server and reports it to an
 * IBrandFromVinCheckCallback. checkVinLibUpdate() reads the local version on a worker thread and
 * posts it to the handler. The handler calls checkVinLibUpdate(version, callback) to query the
 * server. A successful response gets its zip path, download path and file name filled, then goes
 * back through the handler to checkResult, while failures go to checkError.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.ResultCode;
import com.jallalor.mds.sdk.vin.bean.RspVinLibDbQuery;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;
import com.rxjava.rxlife.RxLife;

import config.AppConfig;

import java.util.concurrent.Executors;

import rxhttp.RxHttp;

/**
 * desc: 数据库更新处理类
 */
public class CheckBrandFromVinVersion {
    private static final int CHECK_ERROR_MSG = 1;
    private static final int CHECK_RESULT_MSG = 2;
    private static final int CHECK_RESULT_GET_VERSION = 3;
    /**
     * Results, errors and the read version all pass through this handler, so callbacks run on its
     * thread. The message codes differ from those in CheckActivePathVersion.
     */
    private final Handler mHandler = new UpdateHandler(this);
    /**
     * Replaced each time checkVinLibUpdate(String, callback) runs, so later messages reach the
     * most recently passed callback.
     */
    private IBrandFromVinCheckCallback mVinLibCheckCallback;
    private final LifecycleOwner mLifecycleOwner;

    public CheckBrandFromVinVersion(LifecycleOwner lifecycleOwner, IBrandFromVinCheckCallback callback) {
        mLifecycleOwner = lifecycleOwner;
        mVinLibCheckCallback = callback;
    }

    private void callbackCheckError(String errorMsg) {
        Message result = mHandler.obtainMessage();
        result.what = CHECK_ERROR_MSG;
        result.obj = errorMsg;
        mHandler.sendMessage(result);
    }

    private static class UpdateHandler extends WeakHandler {
        private final CheckBrandFromVinVersion mRef;

        public UpdateHandler(CheckBrandFromVinVersion ref) {
            super(ref);
            mRef = (CheckBrandFromVinVersion) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHECK_RESULT_MSG:
                    VinLibDownloadEntity entity = (VinLibDownloadEntity) msg.obj;
                    if (mRef.mVinLibCheckCallback != null) {
                        mRef.mVinLibCheckCallback.checkResult(entity);
                    }
                    break;
                case CHECK_ERROR_MSG:
                    if (mRef.mVinLibCheckCallback != null) {
                        String errorMsg = (String) msg.obj;
                        mRef.mVinLibCheckCallback.checkError(errorMsg);
                    }
                    break;
                case CHECK_RESULT_GET_VERSION:
                    String version = (String) msg.obj;
                    // Passes the current callback back in, which keeps the stored callback
                    // unchanged.
                    mRef.checkVinLibUpdate(version, mRef.mVinLibCheckCallback);
                    break;
            }
        }
    }

    /**
     * On success the returned entity gets its zip path, download path and file name before being
     * posted to the handler. On failure, the no-data text is used only when the result code
     * matches ERROR_NO_DATA, and everything else reports a server failure.
     */
    private void handleCheckResult(RspVinLibDbQuery result) {
        if (result != null && result.isSuccess()) {
            VinLibDownloadEntity data = result.getData();
            data.setZipPath(BrandFromVinDbManager.getZipFilePath(data));
            data.setDownloadPath(BrandFromVinDbManager.getDownloadFilePath(data));
            data.setFileName(BrandFromVinDbManager.getDownloadFileName(data));
            Message message = mHandler.obtainMessage();
            message.obj = data;
            message.what = CHECK_RESULT_MSG;
            mHandler.sendMessage(message);
        } else {
            if (result != null && TextUtils.equals(result.getResult(), ResultCode.ERROR_NO_DATA.getResult())) {
                callbackCheckError("无更新数据" + result.getResult());
            } else {
                callbackCheckError("服务器返回失败");
            }
        }
    }

    /**
     * 在后台线程读取本地版本后发起版本检查
     */
    public void checkVinLibUpdate() {
        // Reads the local library version off the caller's thread before the query is started.
        Executors.newSingleThreadExecutor().execute(() -> {
            String version = getVersion();
            Message message = mHandler.obtainMessage();
            message.obj = version;
            message.what = CHECK_RESULT_GET_VERSION;
            mHandler.sendMessage(message);
        });
    }

    /**
     * Fire-and-forget confirmation of type vinVehicle. The response and errors are ignored, and it
     * is bound through RxLife.as rather than asOnMain.
     */
    public void confirmUpdateResult(VinLibDownloadEntity entity) {
        RxHttp.postForm(AppConfig.extraValue7).add("method", "ds.resource.confirm")
                .add("type", "vinVehicle")
                .add("target", getDownloadTarget(entity))
                .asString()
                .as(RxLife.as(mLifecycleOwner))
                .subscribe(s -> { }, e -> { });
    }

    /**
     * Target JSON holds only the entity's name and version. A null entity gives an empty string.
     */
    public String getDownloadTarget(VinLibDownloadEntity entity) {
        if (entity != null) {
            DsTarget target = new DsTarget();
            target.setName(entity.getName());
            target.setVersion(entity.getVersion());
            return GsonUtils.toJsonStr(target);
        } else {
            return "";
        }
    }

    public String getVersion() {
        return BrandFromVinDbManager.getBrandFromVinVersion();
    }

    /**
     * Stores the callback, then sends a GET with method ds.resource.vin.query and the local
     * version, bound to the lifecycle owner. No timeout is set here.
     */
    public void checkVinLibUpdate(String version, IBrandFromVinCheckCallback callback) {
        mVinLibCheckCallback = callback;
        RxHttp.get(AppConfig.extraValue7).add("method", "ds.resource.vin.query")
                .add("version", version)
                .asClass(RspVinLibDbQuery.class)
                .as(RxLife.as(mLifecycleOwner))
                .subscribe(
                        this::handleCheckResult,
                        e -> callbackCheckError(e.getMessage())
                );
    }

}
