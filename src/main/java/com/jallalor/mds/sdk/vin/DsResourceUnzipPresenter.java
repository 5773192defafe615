/*
 * Unzips downloaded resource archives listed in `DsDownloadResourceDB` from a background executor
 * and reports overall progress, errors and completion to an `IDsResourceUnzipCallback`.
 * `checkLocalResourceUnzip` counts the eligible records as 100 units each and passes each existing
 * zip to `DsUnzipManager.unzipFile`. The `progress` method then turns finished units plus the
 * current block into a 0 to 100 percentage. A record that unzips is confirmed to the server, saved
 * as resource info and removed from both download tables. A failed one loses its records and
 * files. All callbacks go through `UnzipHandler` as messages, and the counters are shared between
 * the worker and the unzip callbacks.
 */
package com.jallalor.mds.sdk.vin;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.landeren.FileUtils2;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceInfo;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.db.DsDownloadResourceDB;

import config.AppConfig;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import rxhttp.RxHttp;

/**
 * <pre>
 * 描    述: 对本地资源进行解压缩
 * </pre>
 */
public class DsResourceUnzipPresenter {

    /**
     * Each counted resource is worth 100 units. A block progress of exactly 100 is also ignored.
     */
    private static final int BASE_PROGRESS = 100;
    //解压文件的总进度
    private int mProgressSize;
    //解压文件的总大小
    private int mTotalZipSize;
    /**
     * Last percentage sent; used so unchanged values are not posted again.
     */
    private int mTotalProgress;
    private Handler mHandler;
    private IDsResourceUnzipCallback mCallback;

    /**
     * Message codes that `UnzipHandler` maps onto the three callback methods.
     */
    private static final int CALLBACK_PROGRESS = 0;
    private static final int CALLBACK_ERROR = 1;
    private static final int CALLBACK_FINISH = 2;

    public DsResourceUnzipPresenter() {
        mHandler = new UnzipHandler(this);
    }
    /**
     * Keeps the presenter returned by `getRef()` in a final field and dispatches by message code.
     * Each case does nothing when no callback is set.
     */
    private static class UnzipHandler extends WeakHandler {

        private final DsResourceUnzipPresenter mRef;
        public UnzipHandler(DsResourceUnzipPresenter ref) {
            super(ref);
            mRef = (DsResourceUnzipPresenter) getRef();
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){
                case CALLBACK_PROGRESS:
                    if(mRef.mCallback != null){
                        int progress = msg.arg1;
                        mRef.mCallback.unzipProgress(progress);
                    }
                    break;
                case CALLBACK_ERROR:
                    if(mRef.mCallback != null){
                        String error = (String) msg.obj;
                        mRef.mCallback.unzipError(error);
                    }
                    break;
                case CALLBACK_FINISH:
                    if(mRef.mCallback != null){
                        mRef.mCallback.unzipFinish();
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
    * 功能描述 解压数据的进度以及结果回调
    */
    public interface IDsResourceUnzipCallback{
        /**
         * Receives the overall percentage computed by `progress`, not a per-file value.
         */
        public void unzipProgress(int unzipPrgo);

        public void unzipError(String error);

        public void unzipFinish();
    }

    private String getDownloadTarget(String country, String brand, String version){
        DsTarget dsTarget = new DsTarget();
        dsTarget.setCountry(country);
        dsTarget.setBrand(brand);
        dsTarget.setVersion(version);
        String downloadTarget = GsonUtils.toJsonStr(dsTarget);
        return downloadTarget;
    }

    /**
     * 功能描述 校验本地资源情况
     */
    public void checkLocalResourceUnzip(int maxResourceCount, IDsResourceUnzipCallback callback) {
        // The callback is stored before the worker starts. The counters are reset under a
        // class-level lock, so concurrent checks from any instance run one after another.
        mCallback = callback;
        Executors.newSingleThreadExecutor().execute(() -> {
            synchronized (DsResourceUnzipPresenter.class){
                mTotalProgress = 0;
                mTotalZipSize = 0;
                mProgressSize = 0;
                // An empty record list is reported as the error "unzip data is null".
                List<Progress> progressList =  DsDownloadResourceDB.getDsDownloadProgressList();
                if(progressList.size() >0){
                    // Only records within the first `maxResourceCount` that have a file path are
                    // counted. For example, 5 records, a limit of 3 and one empty path among the
                    // first three give 2 records, so 200 units.
                    for(int i = 0;i< progressList.size();i++){
                        Progress progress = progressList.get(i);
                        if(i < maxResourceCount && progress != null && !TextUtils.isEmpty(progress.filePath)){
                            mTotalZipSize ++;
                        }
                    }
                    mTotalZipSize = mTotalZipSize * BASE_PROGRESS;
                    Log.e("TAG","mTotalZipSize : "  +mTotalZipSize);
                    // The loop runs to size inclusive, so reaching the end or the limit takes the
                    // finishing branch. With 5 records and a limit of 3, indices 0 to 2 unzip and
                    // index 3 finishes.
                    for (int i = 0; i <= progressList.size();i++) {
                        if(i != progressList.size() && i < maxResourceCount){
                            Progress progress = progressList.get(i);
                            String zipPath = progress.filePath;
                            // A record whose zip path is empty or missing on disk is deleted from
                            // both tables without adding units. The final forced total covers its
                            // share.
                            if (!TextUtils.isEmpty(zipPath) && FileUtils2.fileExists(zipPath)) {
                                DsUnzipManager.unzipFile(zipPath,progress.unzipPath,progress.unzipSize, new IDsUnzipCallback() {
                                    @Override
                                    public void unzipError(String error) {
                                        Log.e("TAG","unzipError : " + error);
                                        // On failure, both records, the zip, the unzip folder and
                                        // the resource info are removed. Deletion exceptions are
                                        // printed and swallowed. The 100 units are still added so
                                        // the overall total keeps moving.
                                        DsDownloadResourceDB.deleteDsDownloadProgress(progress);
                                        OkHttpDownloadDB.getInstance().delete(progress.tag);
                                        //解压异常的话需要删除本地解压文件
                                        try {
                                            FileUtils2.deleteRecursive(new File(progress.filePath));
                                            FileUtils2.deleteQuietly(progress.unzipPath);
                                            DsDownloadResourceDB.removeDsDiagnoseResourceInfoByTag(progress.tag);
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        mProgressSize = mProgressSize + BASE_PROGRESS;
                                        progress(0);
                                    }

                                    @Override
                                    public void unzipFinish() {
                                        // On success, the server confirmation and the resource
                                        // info save come before the download record is dropped.
                                        // Then 100 units are added.
                                        confirmUpdate(progress.country, progress.brand, progress.fileVersion);
                                        DsDownloadResourceDB.deleteDsDownloadProgress(progress);
                                        saveDiagnoseResourceInfo(progress);
                                        OkHttpDownloadDB.getInstance().delete(progress.tag);
                                        mProgressSize = mProgressSize + BASE_PROGRESS;
                                        progress(0);
                                    }

                                    @Override
                                    public void unzipProgress(final int blockProgress) {
                                        Log.e("TAG","country : " + progress.country + " , brand : " + progress.brand);
                                        Log.e("TAG","blockProgress : " + blockProgress);
                                        // The full 100 for a file is counted only when
                                        // `unzipFinish` or `unzipError` adds it to
                                        // `mProgressSize`.
                                        if(blockProgress != BASE_PROGRESS){
                                            progress(blockProgress);
                                        }
                                    }
                                });
                            }else {
                                DsDownloadResourceDB.deleteDsDownloadProgress(progress);
                                OkHttpDownloadDB.getInstance().delete(progress.tag);
                            }
                        }else {
                            // Forcing the completed units to the total makes `progress` report
                            // 100, then finish is posted. The loop ends here even if records
                            // remain past the limit.
                            mProgressSize = mTotalZipSize;
                            progress(0);
                            callbackFinish();
                            break;
                        }
                    }
                }else {
                    callbackError("unzip data is null");
                }
            }
        });
    }

    private void progress(long blockProgress){
        // blockProgress (0 to 100) is added to the completed units and scaled by the total. For
        // example, (50 + 100) * 100 / 300 gives 50. A total of 0 is reported as 100.
        int progress = mTotalZipSize == 0 ? BASE_PROGRESS
                : (int) ((blockProgress + mProgressSize) * BASE_PROGRESS/ mTotalZipSize);
        Log.e("TAG","progress : "  +progress);
        // Only changes are posted. Because `mTotalProgress` is reset to 0, a first computed 0 is
        // never sent.
        if(progress != mTotalProgress){
            mTotalProgress = progress;
            callbackProgress(progress);
        }
    }

    /**
     * The error text travels in `obj` and is cast back to String in the handler.
     */
    private void callbackError(String error){
        Message message = mHandler.obtainMessage();
        message.what = CALLBACK_ERROR;
        message.obj = error;
        mHandler.sendMessage(message);
    }

    private void callbackProgress(int progress){
        Message message = mHandler.obtainMessage();
        message.what = CALLBACK_PROGRESS;
        message.arg1 = progress;
        mHandler.sendMessage(message);
    }

    private void callbackFinish(){
        mHandler.sendEmptyMessage(CALLBACK_FINISH);
    }

    /**
     * Derives country and brand from the last two unzip-path segments, as
     * `saveDiagnoseResourceInfo` in `DsDiagnoseResourceUpdatePresenter` does, but takes no lock
     * and sends no confirmation; `unzipFinish` calls `confirmUpdate` itself.
     */
    private void saveDiagnoseResourceInfo(Progress progress){
        if(progress != null){
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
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
                }
            });
        }
    }

    /**
     * Not bound to any lifecycle, and both the response and any error are ignored. The annotation
     * silences the lint warning for the unused subscription result.
     */
    @SuppressLint("CheckResult")
    public void confirmUpdate(String country, String brand, String version) {
        LogUtil.de("TAG", "ConfirmUpdateFinish--> country:" + country + " , brand : "  + brand + " , version : " + version);
        RxHttp.postForm(AppConfig.apiUrl)
                .add("method", "ds.resource.confirm")
                .add("type", "diagnose")
                .add("target", getDownloadTarget(country, brand, version))
                .asClass(BaseRsp.class)
                .subscribe(baseRsp -> {
                }, t -> {
                });
    }
}
