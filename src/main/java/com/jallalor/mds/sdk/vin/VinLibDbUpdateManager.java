/*
 * Checks the server for a VIN library package, then verifies, decrypts and unzips the downloaded
 * package and records its version. checkVinLibUpdate posts a query, and checkResult fills in the
 * download and unzip locations on a worker thread. The filled entity is posted to UpdateHandler,
 * which hands it to the check callback. unzipFile compares MD5, decrypts the package into a
 * ZIP_PATH folder, unzips it through DsUnzipManager and saves the version through VciDBManager,
 * relaying progress, finish and error through the same handler. The two callback fields are shared
 * with the handler and must be set before their messages are handled.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;
import com.jallalor.mds.sdk.vin.bean.RspVinLibDbQuery;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.db.BrandFromVinDbManager;
import com.jallalor.mds.sdk.vin.update.IBrandFromVinCheckCallback;
import com.rxjava.rxlife.RxLife;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import config.AppConfig;

import app.landeren.FileUtils2;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rxhttp.RxHttp;

public class VinLibDbUpdateManager {
    //历史版本库压缩包解压进度
    private static final int UNZIP_PROGRESS_MSG = 1;
    //历史版本库压缩包解压异常
    private static final int UNZIP_ERROR_MSG = 2;
    //历史版本库压缩包解压完成
    private static final int UNZIP_FINISH_MSG = 3;
    //历史版本库查询异常信息
    private static final int CHECK_ERROR_MSG = 4;
    //历史版本库查询信息
    private static final int CHECK_RESULT_MSG = 5;

    //版本检测回调
    private IBrandFromVinCheckCallback mVinLibCheckCallback;
    //历史版本库解压回调
    private IDsUnzipCallback mLibUnzipCallback;
    /**
     * Worker threads never call the callbacks directly; they post messages here, and handleMessage
     * makes the callback calls.
     */
    private final Handler mHandler;

    private static class UpdateHandler extends WeakHandler<VinLibDbUpdateManager> {

        /**
         * Taken once at construction; handleMessage reads both callback fields through it.
         */
        private final VinLibDbUpdateManager mRef;

        public UpdateHandler(VinLibDbUpdateManager reference) {
            super(reference);
            mRef = getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // The code in what picks the callback and how the payload is read: arg1 for progress,
            // obj as a String for errors, obj as the entity for check results. A message whose
            // callback field is still null is dropped.
            switch (msg.what) {
                case UNZIP_PROGRESS_MSG:
                    if (mRef.mLibUnzipCallback != null) {
                        int progress = msg.arg1;
                        mRef.mLibUnzipCallback.unzipProgress(progress);
                    }
                    break;
                case UNZIP_FINISH_MSG:
                    if (mRef.mLibUnzipCallback != null) {
                        mRef.mLibUnzipCallback.unzipFinish();
                    }
                    break;
                case UNZIP_ERROR_MSG:
                    if (mRef.mLibUnzipCallback != null) {
                        String errorMsg = (String) msg.obj;
                        mRef.mLibUnzipCallback.unzipError(errorMsg);
                    }
                    break;
                case CHECK_RESULT_MSG:
                    if (mRef.mVinLibCheckCallback != null) {
                        VinLibDownloadEntity entity = (VinLibDownloadEntity) msg.obj;
                        mRef.mVinLibCheckCallback.checkResult(entity);
                    }
                    break;
                case CHECK_ERROR_MSG:
                    if (mRef.mVinLibCheckCallback != null) {
                        String errorMsg = (String) msg.obj;
                        mRef.mVinLibCheckCallback.checkError(errorMsg);
                    }
                    break;
                default:
                    break;


            }
        }
    }

    public VinLibDbUpdateManager() {
        mHandler = new UpdateHandler(this);
    }

    /**
     * Turns an error text into an UNZIP_ERROR_MSG, so it reaches unzipError in handleMessage.
     */
    private void callbackUnzipError(String msg) {
        Message message = mHandler.obtainMessage();
        message.what = UNZIP_ERROR_MSG;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * Same as callbackUnzipError, but routed to the check callback's checkError.
     */
    private void callbackCheckError(String msg) {
        Message message = mHandler.obtainMessage();
        message.what = CHECK_ERROR_MSG;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * 查询接口结果处理
     */
    private void checkResult(RspVinLibDbQuery resp) {
        // A new single-thread executor is created on every call, so the path and file-name work
        // runs off the subscriber's thread.
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.execute(() -> {
            // A null or unsuccessful response becomes a fixed check-error text. On success the
            // entity gets its unzip folder, download folder and file name before it is posted as
            // CHECK_RESULT_MSG.
            if (resp != null && resp.isSuccess()) {
                VinLibDownloadEntity mVinLibDownloadEntity = resp.getData();
                //解压缩存放路径
                mVinLibDownloadEntity.setZipPath(getUnzipPath(mVinLibDownloadEntity));
                //下载路径
                mVinLibDownloadEntity.setDownloadPath(getDownLoadDir());
                //下载文件名称
                mVinLibDownloadEntity.setFileName(BrandFromVinDbManager.getDownloadFileName(mVinLibDownloadEntity));
                Message message = mHandler.obtainMessage();
                message.obj = mVinLibDownloadEntity;
                message.what = CHECK_RESULT_MSG;
                mHandler.sendMessage(message);
            } else {
                callbackCheckError("服务器返回失败");
            }
        });
    }

    /**
     * 保存版本信息
     *
     * @param mVinLibDownloadEntity 下载实体
     * @param dbFilePath            新库路径
     */
    private boolean saveVersion(VinLibDownloadEntity mVinLibDownloadEntity, String dbFilePath) {
        // Copies name, update time, url, md5, size and version from the entity. The return value
        // of VciDBManager.updateVinLibDB decides whether unzipFinish reports success or a
        // version-write error.
        RouteVersionInfo mRouteVersionInfo = new RouteVersionInfo();
        mRouteVersionInfo.setName(mVinLibDownloadEntity.getName());
        mRouteVersionInfo.setUpdateTime(mVinLibDownloadEntity.getUpdateTime());
        mRouteVersionInfo.setUrl(mVinLibDownloadEntity.getUrl());
        mRouteVersionInfo.setMd5(mVinLibDownloadEntity.getMd5());
        mRouteVersionInfo.setSize(mVinLibDownloadEntity.getSize());
        mRouteVersionInfo.setVersion(mVinLibDownloadEntity.getVersion());
        return VciDBManager.updateVinLibDB(mRouteVersionInfo, dbFilePath);
    }

    /**
     * 历史版本库是否需要更新
     */
    private boolean vinLibNeedUpdateInfo(VinLibDownloadEntity info) {
        // Returns true (update needed) when either input is null or no stored record matches both
        // name and version. For example, stored (A, "2") and incoming (A, "3") give true.
        List<RouteVersionInfo> list = VciDBManager.getRouteInfos();
        if (info == null || list == null) {
            return true;
        }
        for (RouteVersionInfo bean : list) {
            if (TextUtils.equals(bean.getName(), info.getName())
                    && TextUtils.equals(bean.getVersion(), info.getVersion())) {
                return false;
            }
        }
        return true;
    }


    /**
     * 版本检测
     */
    public void checkVinLibUpdate(LifecycleOwner mLifecycleOwner, IBrandFromVinCheckCallback mCallback) {
        // The callback is stored before the request, so a result or error posted later finds it.
        this.mVinLibCheckCallback = mCallback;
        // The request is bound to the owner's lifecycle through RxLife. A successful response goes
        // to checkResult, and a failure becomes a check error carrying the throwable's message.
        RxHttp.postForm(AppConfig.SERVER_URL)
                .add("method", "ds.resource.vin.query")
                .asClass(RspVinLibDbQuery.class)
                .as(RxLife.as(mLifecycleOwner))
                .subscribe(this::checkResult, throwable -> callbackCheckError(throwable.getMessage()));
    }

    /**
     * 确认下载状态
     */
    public void confirmUpdateResult(VinLibDownloadEntity mVinLibDownloadEntity, LifecycleOwner mLifecycleOwner) {
        // Reports the target name and version with type vinVehicle; the response is ignored and
        // failures are only printed.
        RxHttp.postForm(AppConfig.SERVER_URL)
                .add("method", "ds.resource.confirm")
                .add("type", "vinVehicle")
                .add("target", getDownloadTarget(mVinLibDownloadEntity))
                .asString()
                .as(RxLife.as(mLifecycleOwner))
                .subscribe(s -> {
                }, Throwable::printStackTrace);
    }

    /**
     * 下载路径
     */
    public String getDownLoadDir() {
        // With a project path P, this gives P + "VCI_DOWNLOAD" + separator.
        return ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_DOWNLOAD" + File.separator;
    }

    /**
     * 下载文件实例
     */
    public File getDownloadFile(VinLibDownloadEntity mVinLibDownloadEntity) {
        // unzipFile finds the package through this name, not through the file name checkResult
        // stores on the entity. A null entity yields an empty name, so the File is the download
        // folder itself.
        String filePath = getDownLoadDir() + getFileName(mVinLibDownloadEntity);
        return new File(filePath);
    }

    /**
     * 确认下载时对应Target
     */
    public String getDownloadTarget(VinLibDownloadEntity mVinLibDownloadEntity) {
        // A null entity gives an empty string; otherwise name and version are serialized to JSON
        // as a DsTarget.
        if (mVinLibDownloadEntity != null) {
            DsTarget mDsTarget = new DsTarget();
            mDsTarget.setName(mVinLibDownloadEntity.getName());
            mDsTarget.setVersion(mVinLibDownloadEntity.getVersion());
            return GsonUtils.toJsonStr(mDsTarget);
        }
        return "";
    }

    /**
     * 下载文件名称
     */
    public String getFileName(VinLibDownloadEntity mVinLibDownloadEntity) {
        String downloadFileName = "";
        if (mVinLibDownloadEntity != null) {
            // For example, name "vinlib" and version "3" give "vinlib_3.zip".
            downloadFileName = String.format("%s_%s.zip", mVinLibDownloadEntity.getName(), mVinLibDownloadEntity.getVersion());
        }
        return downloadFileName;
    }

    /**
     * 压缩文件存储路径
     */
    public String getUnzipPath(VinLibDownloadEntity mVinLibDownloadEntity) {
        String filePath = "";
        if (mVinLibDownloadEntity != null) {
            // Each library name gets its own subfolder under VCI_UNZIP.
            filePath = ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_UNZIP" + File.separator + mVinLibDownloadEntity.getName() + File.separator;
        } else {
            filePath = ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_UNZIP" + File.separator;
        }
        return filePath;
    }

    /**
     * 文件解压和校验
     *
     * @param mVinLibDownloadEntity 版本库实例
     * @param mCallback             回调
     */
    public void unzipFile(VinLibDownloadEntity mVinLibDownloadEntity, IDsUnzipCallback mCallback) {
        // The callback is set before the worker starts, so progress and finish messages are
        // delivered.
        this.mLibUnzipCallback = mCallback;
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.execute(() -> {
            //下载的压缩文件
            File zipFile = getDownloadFile(mVinLibDownloadEntity);
            //解压缩存放路径
            String unzipPath = mVinLibDownloadEntity.getZipPath();
            //下载的zip文件的md5值
            String zipFileMd5 = mVinLibDownloadEntity.getMd5();
            //下载的zip文件实际的md5值
            String md5 = MD5Utils.getMd5Hex(zipFile);

            // A hash of the version is used both here and as the salt part of the decryptor input.
            String path = DigestUtils.hash(mVinLibDownloadEntity.getVersion(), false);
            String salt = path;
            // A missing expected MD5, or one that differs ignoring case, stops the work before
            // decryption. The cleanup at the end still runs.
            if (zipFileMd5 == null || !zipFileMd5.equalsIgnoreCase(md5)) {
                callbackUnzipError("文件校验失败");
            } else {
                byte[] zipBytes = null;
                String tmp = String.format("JBTDSRES^%s@%s", mVinLibDownloadEntity.getName(), mVinLibDownloadEntity.getVersion());
                String saltStr = String.format("JBTDSRES^SALT^%s", salt);
                try {
                    // The whole package is read into memory and decrypted with a key string built
                    // from name and version, the version-derived salt and fixed parameters.
                    zipBytes = DataDecryptor.decrypt(FileUtils2.readFileBytes(zipFile), tmp, saltStr, "JBTRES^GXJBTDEV^", 20202);
                    String fileDictoryPath = zipFile.getParent() + File.separator + "ZIP_PATH" + File.separator;
                    String fileName = zipFile.getName();
                    // The encrypted file is removed and the decrypted bytes are written under
                    // ZIP_PATH with the same name. zipFile is repointed, so unzipping and the
                    // final delete act on the decrypted copy.
                    FileUtils2.deleteFileByRename(zipFile);
                    FileUtils2.writeBytesToDir(zipBytes, fileDictoryPath, fileName);
                    zipFile = new File(fileDictoryPath, fileName);
                    long zipSize = 0;
                    // The total size is measured only when a callback exists; otherwise 0 is
                    // passed to the unzipper.
                    if (mLibUnzipCallback != null) {
                        zipSize = DsUnzipManager.getZipSize(zipFile.getAbsolutePath());
                    }
                    DsUnzipManager.unzipFile(zipFile.getAbsolutePath(), unzipPath, zipSize, new IDsUnzipCallback() {
                        @Override
                        public void unzipError(String errorMsg) {
                            callbackUnzipError(errorMsg);
                        }

                        @Override
                        public void unzipFinish() {
                            // The version is recorded only after unzipping finishes. A failed
                            // write is reported as an unzip error instead of finish.
                            if (!saveVersion(mVinLibDownloadEntity, unzipPath)) {
                                callbackUnzipError("版本写入失败");
                            } else {
                                mHandler.sendEmptyMessage(UNZIP_FINISH_MSG);
                            }
                        }

                        @Override
                        public void unzipProgress(int progress) {
                            Message message = mHandler.obtainMessage();
                            message.what = UNZIP_PROGRESS_MSG;
                            message.arg1 = progress;
                            mHandler.sendMessage(message);
                        }
                    });
                } catch (Exception e) {
                    // Any exception from decryption, writing or unzipping becomes one generic
                    // unzip-error text.
                    callbackUnzipError("解压失败");
                    e.printStackTrace();
                }
            }
            // Runs after both the checksum-failure and decryption paths. It deletes the package
            // file (the decrypted copy if decryption got that far) and the unzip path passed to
            // saveVersion.
            FileUtils.deleteFile(zipFile);
            FileUtils.deleteFile(unzipPath);
        });
    }

}
