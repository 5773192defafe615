/*
 * Sends a check-records update request from a background thread and, when the response's result is
 * "10000", empties CheckRecordCache. UpdateObdCheckRecords submits a task to mThreadPool, and that
 * task calls VinUtils.updateObdCheckRecords with a callback. Every callback method except
 * onSuccess only logs, and onRequestBefore also defers to the superclass. For build flavor
 * "IMS_JBTOBD_D92T", the special part of the cache is cleared as well.
 */
package com.jallalor.mds.sdk.obd.obdupdate.presenter;

import android.content.Context;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import records.CheckRecordCache;

import okhttp3.Request;
import okhttp3.Response;

public class UpdateObdCheckRecordsPresenter {
    private String mBuildFlavor;//当前build
    private Context mContext;
    /**
     * Fixed pool sized to the processor count; each UpdateObdCheckRecords call queues one task on
     * it.
     */
    private final ExecutorService mThreadPool;

    /**
     * 检测记录缓存更新
     * @param context 全局上下文
     */
    public UpdateObdCheckRecordsPresenter(Context context, String buildFlavor) {
        this.mContext = context;
        this.mBuildFlavor = buildFlavor;
        // 线程池
        mThreadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }
    /**
     * Returns at once, and requests from repeated calls can run in parallel on the pool.
     */
    public void UpdateObdCheckRecords() {

        mThreadPool.execute(new Runnable() {

            @Override
            public void run() {

                VinUtils.updateObdCheckRecords(new SimpleOkHttpCallback<BaseRsp>(mContext) {

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        //                      接口异常
                        LogUtil.de("TAG", "onError:");
                    }

                    @Override
                    public boolean onRequestBefore(Request request) {
                        LogUtil.de("TAG", "onRequestBefore:" + request.toString());
                        // Returns the superclass decision rather than its own, so whatever
                        // SimpleOkHttpCallback does before a request still applies.
                        return super.onRequestBefore(request);
                    }

                    @Override
                    public void onRequestComplete(Response response) {
                        LogUtil.de("TAG", "onRequestComplete:" + response.toString());
                    }

                    @Override
                    public void onRequestFailure(Request request, IOException exception) {
                        LogUtil.de("TAG", "requestFailure:" + request.toString());
                    }

                    @Override
                    public void onTokenError(Response response, int code) {
                        LogUtil.de("TAG", "onTokenError:");
                    }

                    @Override
                    public void onSuccess(Response response, BaseRsp baseRsp) {

                        // The null check comes before getResult is read. A null response returns
                        // silently, any result other than "10000" is only logged, and "10000"
                        // clears the cache.
                        if (baseRsp != null && baseRsp.getResult().equals("10000")) {
                            LogUtil.de("TAG", "onSuccess:" + baseRsp.getResult());
                            CheckRecordCache.getInstance().clear();
                            // mBuildFlavor comes from the constructor and is dereferenced here, so
                            // it must not be null. clearSpecial runs after clear, and only for
                            // this flavor.
                            if (UpdateObdCheckRecordsPresenter.this.mBuildFlavor.equals("IMS_JBTOBD_D92T")) {
                                CheckRecordCache.getInstance().clearSpecial();
                            }
                        } else if (baseRsp == null) {
                            return;
                        } else {
                            LogUtil.de("TAG", "onSuccess:" + baseRsp.getResult());
                        }
                    }


                });

            }
        });


    }
}
