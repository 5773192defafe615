/*
 * Drains a directory of cached scan results to the server, one file per pass. onCreate builds the
 * result store, the uploader and a thread pool, then sets a repeating alarm and registers a
 * receiver for its action. Each broadcast calls scheduleUpload, which queues runUploadTask, which
 * queues uploadPendingFile; that method records the first matching file in pendingFile and submits
 * it. The uploader's callbacks delete pendingFile, and onQueryResult queues the next pass, while
 * onDestroy shuts the pool down and unregisters the receiver.
 */
package com.jallalor.mds.sdk.scan.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.landeren.FileUtils2;
import app.util.AppPrefs;

import activate.DiagnosisReportCache;
import activate.DiagnoseUploadListener;
import activate.LabelResolver;
import activate.DiagnoseUploader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AlarmManagerUtil;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUploadQuery;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CheckUploadService extends Service implements DiagnoseUploadListener {

    private UploadReceiver checkUploadReceiver = new UploadReceiver();
    private LabelResolver resultStore;
    private String uploadDirName;
    private ScanResult scanResult;

    @Override
    public IBinder onBind(Intent intent) {
        return new CheckUploadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The store, uploader and pool are all set before registerAlarm because an alarm broadcast
        // leads through scheduleUpload to uploadPendingFile, which uses all three.
        resultStore = new DiagnosisReportCache(uploadDirName);
        uploader = new DiagnoseUploader(this);
        // Pool size follows the CPU count; releaseResources shuts it down, so scheduleUpload after
        // onDestroy does nothing.
        ExecutorService executorService= Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        this.executor =executorService;
        registerAlarm();
    }

    private String scanType;
    private AppPrefs sessionManager;
    private ExecutorService executor;//线程池,用于上传本地缓存文件

    /**
     * Returns early without network; for IMS_SCAN it also needs a session manager with scan init
     * confirmed, and for IMS_SCAN_PHONE a default device as well, while any other scan type, null
     * included, skips those checks.
     */
    private void uploadPendingFile() {
        if (!NetWorkUtils.isNetworkAvailable())
            return;
        if("IMS_SCAN".equals(getScanType())){
            if(sessionManager==null||!sessionManager.isScanInitConfirm())
                return;
        }
        if("IMS_SCAN_PHONE".equals(getScanType())){
            if(sessionManager==null||!sessionManager.isScanInitConfirm()||ScanPhoneSpUtils.INSTANCE.getDefaultDevice()==null)
                return;
        }
        // Creating the directory when absent lets listing return an empty array instead of null;
        // the null check below still covers a failed mkdirs.
        File dir=new File(resultStore.resolveLabel(uploadDirName));
        if(!dir.exists())
            dir.mkdirs();
        //每次只上传目录中的第一个缓存文件
        File[] files=dir.listFiles(new FileUtils2.DsFileFilter());
        if(files!=null&&files.length>0){
            // Set before submitting so the uploader callbacks know which file to delete when the
            // server answers.
            pendingFile=files[0];
            String ds=resultStore.resolveName(pendingFile.getName());
            String vciModelId = "";
            // If the text is not valid ScanResult JSON, vciModelId stays empty and the report is
            // still submitted.
            try {
                vciModelId = JSON.parseObject(ds, ScanResult.class).getVciSN();
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploader.submitReport(ds, vciModelId);
        }
    }

    private DiagnoseUploader uploader;
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    public String getScanType() {
        return scanType;
    }

    public class CheckUploadBinder extends Binder {

    }

    @Override
    public void onFinish() {
    }

    /**
     * shutdown lets tasks already queued finish, while scheduleUpload and runUploadTask stop
     * queuing once isShutdown is true.
     */
    public void releaseResources() {
        //释放所有资源
        executor.shutdown();
        unregisterReceiver(checkUploadReceiver);
    }

    /**
     * 注册定时上传的闹钟,并监听其广播.
     */
    public void registerAlarm() {
        //注册服务开启定时器
        AlarmManagerUtil.setAlarm(getBaseContext(), "com.jallalor.diagnosis.check.upload", AlarmManagerUtil.Flag.MINUTE, 1, 1, "定时上传数据", 0);
        // Must match the action given to setAlarm, or the alarm's broadcast never reaches
        // checkUploadReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jallalor.diagnosis.check.upload");
        registerReceiver(checkUploadReceiver, intentFilter);
    }

    public class UploadReceiver extends AlarmManagerUtil.AlarmReceiver {
        //闹钟定时器
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // 上传数据
            LogUtil.de("TAG", "CheckScanResultService... Upload ");
            scheduleUpload();
        }
    }

    /**
     * Both hops check isShutdown because execute on a shut-down pool throws
     * RejectedExecutionException.
     */
    public synchronized void scheduleUpload() {
       if (executor.isShutdown())
           return;
       executor.execute(new Runnable() {
           @Override
           public void run() {
               runUploadTask();
           }
       });
    }

    private synchronized void runUploadTask() {
        if (executor.isShutdown())
            return;
        executor.execute(()->{uploadPendingFile();});
    }


    private File pendingFile;
    /**
     * The limit 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int; this is the Context
     * overload of isNetworkAvailable, returning an int, and pendingFile is cleared only when
     * deleteFile reports success.
     */
    private void deleteStaleFile() {
        //如果存在文件未删除，网络状态为0，并且文件最后编辑时间与当前时间超过24h，则强制删除
        if (pendingFile != null
                && NetWorkUtils.isNetworkAvailable(getBaseContext()) == 0
                && System.currentTimeMillis() - pendingFile.lastModified() > 24 * 3600 * 1000) {
            boolean shouldDel = FileUtils.deleteFile(pendingFile);
            if (shouldDel) {
                pendingFile = null;
            }
        }
    }

    @Override
    public void onProgress(String url, int error) {
        deleteStaleFile();
        // On 260 the file is removed, falling back to deleteFileByRename if recursive delete
        // throws, and pendingFile is cleared either way; any other code leaves the file on disk
        // for a later pass to pick again.
        if (error == 260) {
            try {
                FileUtils2.deleteRecursive(pendingFile);
            } catch (Exception e) {
                FileUtils2.deleteFileByRename(pendingFile);
                e.printStackTrace();
            }
            pendingFile = null;
        }
    }

    @Override
    public void onQueryResult(RspDiagnoseUploadQuery rsp) {
        deleteStaleFile();
        if (pendingFile != null) {
            try {
                FileUtils2.deleteRecursive(pendingFile);
            } catch (Exception e) {
                FileUtils2.deleteFileByRename(pendingFile);
                e.printStackTrace();
            }
            pendingFile = null;
        }
        scheduleUpload();
    }

    /**
     * Called only from UploadHandler; serialization runs on the pool, and
     * DisableCircularReferenceDetect makes fastjson write repeated objects in full rather than as
     * $ref references.
     */
    private synchronized void uploadScanResult(ScanResult scanResult) {
        //将扫描结果序列化后交给结果存储
        if (scanResult != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String json = JSON.toJSONString(scanResult, SerializerFeature.DisableCircularReferenceDetect);
                        resultStore.setDtcTypeId(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    private Handler handler = new UploadHandler(this);
    private static class UploadHandler extends WeakHandler<CheckUploadService> {
        /**
         * Java runs this initializer after super(ref) returns, so getRef() is called only once the
         * base class holds ref.
         */
        private final CheckUploadService uploadService=getRef();
        public UploadHandler(CheckUploadService ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message, whatever its what, makes the same call with the current scanResult,
            // and a null one is ignored.
            uploadService.uploadScanResult(uploadService.scanResult);
        }
    };

}
