/*
 * Turns update events (start, finish, progress, update info, error) into Handler messages so that
 * a nested handler can later call the matching listener method from its message queue. Each
 * callback method packs its data into a Bundle under fixed keys, and the handler reads it back
 * with the same keys. Separate helpers build a JSON download target, a zip file name and the
 * download and unzip directories under StoragePaths.appDir.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.RspDsPathResourceQuery;

import config.StoragePaths;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BrandFromVinDbUpdateManager {
    /**
     * Message codes: each callback method sends one of these and handleMessage switches on it, so
     * the values must stay distinct.
     */
    private static final int CALLBACK_ON_START_MSG = 0;
    private static final int CALLBACK_FINISH_MSG = 1;
    private static final int CALLBACK_UPDATE_INFO_MSG = 2;
    private static final int CALLBACK_PROGRESS_MSG = 3;
    private static final int CALLBACK_ERROR_MSG = 4;

    private LifecycleOwner mLifecycleOwner;

    private ExecutorService mThreadPool;

    private Progress mProgressTask;
    private IOnVinLibUpdateListener mListener;
    /**
     * Created during field initialization, before the constructor body runs, so every callback
     * method can use it.
     */
    private Handler mHandler = new UpdateHandler(this);

    public BrandFromVinDbUpdateManager(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
        // Sizes the pool to the processor count, for example eight threads on an eight-core
        // device.
        mThreadPool =  Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    public void checkVinLibUpdate(boolean state, IOnVinLibUpdateListener l){

    }

    private void handleCheckVinLibSuccess(RspDsPathResourceQuery rsp, boolean state){

    }

    private void callbackOnStart() {
        mHandler.sendEmptyMessage(CALLBACK_ON_START_MSG);
    }

    private void callbackFinish() {
        mHandler.sendEmptyMessage(CALLBACK_FINISH_MSG);
    }

    private void callbackProgress(Progress progress) {
        Bundle data = new Bundle();
        // The key "progress" must match the one read in handleMessage, or the listener receives
        // null.
        data.putSerializable("progress", progress);
        // obtainMessage takes a pooled Message that already targets mHandler, so sendMessage
        // delivers it to UpdateHandler.
        Message message = mHandler.obtainMessage();
        message.what = CALLBACK_PROGRESS_MSG;
        message.setData(data);
        mHandler.sendMessage(message);
    }

    private void callbackUpdateInfo(RouteVersionInfo info, boolean autoUpdate) {
        Bundle data = new Bundle();
        // putParcelable requires RouteVersionInfo to implement Parcelable; the flag goes with it
        // under its own key.
        data.putParcelable("update_info",info);
        data.putBoolean("auto_update",autoUpdate);
        Message message = mHandler.obtainMessage();
        message.what = CALLBACK_UPDATE_INFO_MSG;
        message.setData(data);
        mHandler.sendMessage(message);
    }

    private void callbackError(Progress progress, Throwable e) {
        Bundle data = new Bundle();
        data.putSerializable("progress", progress);
        // The Throwable is stored as a Serializable and read back with a cast in the error case.
        data.putSerializable("exception", e);
        Message message = mHandler.obtainMessage();
        message.what = CALLBACK_ERROR_MSG;
        message.setData(data);
        mHandler.sendMessage(message);
    }

    private static class UpdateHandler extends WeakHandler<BrandFromVinDbUpdateManager> {

        /**
         * Field initializers run after super(mAct) returns, so getRef is called once the reference
         * has been handed to WeakHandler.
         */
        private final BrandFromVinDbUpdateManager mRef = getRef();

        UpdateHandler(BrandFromVinDbUpdateManager mAct) {
            super(mAct);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            switch (msg.what) {
                case CALLBACK_ON_START_MSG:
                    // Each case checks for a listener first, so a message that arrives while no
                    // listener is set is dropped without error.
                    if (mRef.mListener != null) {
                        mRef.mListener.onStart();
                    }
                    break;
                case CALLBACK_FINISH_MSG:
                    if (mRef.mListener != null) {
                        mRef.mListener.onFinish();
                    }
                    break;
                case CALLBACK_PROGRESS_MSG:
                    Progress progress = (Progress) data.getSerializable("progress");
                    if (mRef.mListener != null) {
                        mRef.mListener.onProgress(progress);
                    }
                    break;
                case CALLBACK_UPDATE_INFO_MSG:
                    RouteVersionInfo info= data.getParcelable("update_info");
                    boolean automatic_update =  data.getBoolean("auto_update");
                    break;
                case CALLBACK_ERROR_MSG:
                    Throwable t = (Throwable) data.getSerializable("exception");
                    // Assigns the progress variable declared in the progress case, since all cases
                    // of a switch share one scope.
                    progress = (Progress) data.getSerializable("progress");
                    if (mRef.mListener != null) {
                        mRef.mListener.onError(progress, t);
                    }
                    break;
            }
        }
    }


    /**
     * Returns an empty string for null info; otherwise returns the JSON of a DsTarget that carries
     * only the name and version.
     */
    private String getDownloadTarget(RouteVersionInfo info){
        String result = "";
        if(info != null){
            DsTarget dsTarget = new DsTarget();
            dsTarget.setName(info.getName());
            dsTarget.setVersion(info.getVersion());
            result = GsonUtils.toJsonStr(dsTarget);
        }
        return result;
    }

    private String getDownloadFileName(RouteVersionInfo info){
        String result = "";
        if(info != null){
            // For example, nameDir "abc" and version "1.0" give "abc_1.0.zip".
            result = String.format("%s_%s.zip",info.getNameDir(),info.getVersion());
        }
        return result;
    }


    private String getDownLoadDir(){
        // Joins appDir directly to the folder name with no separator in between, then ends the
        // path with File.separator.
        return StoragePaths.appDir + "VCI_DOWNLOAD" + File.separator;
    }
    private String getUnzipPath(RouteVersionInfo info){
        String result;
        // A null info falls back to the VCI_UNZIP root instead of a per-name subfolder.
        if(info != null){
            result = StoragePaths.appDir + "VCI_UNZIP" + File.separator + info.getNameDir() + File.separator;
        }else{
            result = StoragePaths.appDir + "VCI_UNZIP" + File.separator;
        }
        return  result;
    }

}
