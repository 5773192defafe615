/*
 * Decides whether the app needs an update and reports the answer to an IDsApkUpdateQueryCallback
 * as one of three status codes. queryUpdate and queryUpdateEncrypt first look for an already
 * downloaded APK at the path stored in ScanPhoneSpUtils, and report it for installation when it is
 * newer and has the expected package name. Otherwise they ask the server, in plain or encrypted
 * form. Server replies go through handleQuerySuccess, which stores the returned record through
 * DsAppVersionDbManager on a background thread and maps it to a status or a failure. Server
 * requests are bound to the LifecycleOwner given at construction and answer on the main thread.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scanPhone.bean.ApkQueryRequest;
import com.jallalor.mds.sdk.scanPhone.bean.SpApkVersionEncryptInfo;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.ResultCode;
import com.jallalor.mds.sdk.vin.bean.RspDsMaintainApkQuery;
import com.rxjava.rxlife.RxLife;

import app.crypto.DigestUtils;
import app.crypto.ParamEncryptor;

import config.AppConfig;

import app.landeren.IdGenerator;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.Executors;

import rxhttp.RxHttp;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DsApkUpdatePresenter {

    // 0:app 版本没有更新 1:更新链接下载apk  2:本地安装包有新版本可安装
    public static final int APP_VERSION_IS_NEW = 0;
    /**
     * HAS_NEW_VERSION_APK_DOWNLOAD is produced only by handleQuerySuccess from a server reply,
     * while HAS_NEW_VERSION_APK_INSTALL is produced only by the local file checks in queryUpdate
     * and queryUpdateEncrypt.
     */
    public static final int HAS_NEW_VERSION_APK_DOWNLOAD = 1;
    public static final int HAS_NEW_VERSION_APK_INSTALL = 2;

    /**
     * Passed to RxLife so each server request is disposed when this owner's lifecycle ends.
     */
    private LifecycleOwner mLifecycleOwner;
    /**
     * May be null or replaced through setCallback; while it is null, results and failures are
     * dropped without notice.
     */
    private IDsApkUpdateQueryCallback mCallback;

    public DsApkUpdatePresenter(LifecycleOwner owner, IDsApkUpdateQueryCallback callback) {
        this.mLifecycleOwner = owner;
        this.mCallback = callback;
    }

    /**
     * 更新查询回调
     */
    private void callBackUpdateInfo(int status, ApkUpdateInfo apkUpdateInfo) {
        if (mCallback != null) {
            mCallback.apkUpdateInfo(status, apkUpdateInfo);
        }
    }

    /**
     * 查询更新接口 请求失败 回调
     */
    private void callbackFailure(Throwable e) {
        if (mCallback != null) {
            mCallback.checkApkUpdateFailure(e);
        }
    }

    /*
     *
     * 处理服务器版本信息查询 请求成功
     * */
    private void handleQuerySuccess(RspDsMaintainApkQuery result) {
        if (result != null) {
            ApkUpdateInfo apkInfo = result.getData();
            // The record is saved before the result code is inspected, so it is stored even when
            // the reply reports an error; saveDsAppVersion ignores a null record.
            saveAppVersionInfo(apkInfo);
            // The no-data code is checked before isSuccess, so a reply with no record for this
            // version reports the app as current rather than as a failure.
            if (TextUtils.equals(result.getResult(), ResultCode.ERROR_NO_DATA.getResult())) {
                callBackUpdateInfo(APP_VERSION_IS_NEW, apkInfo);
            } else {
                if (result.isSuccess()) {
                    if (apkInfo.isNeedUpdate()) {
                        String scanApkPath = ScanPhoneSpUtils.INSTANCE.getScanApkDirPath();
                        apkInfo.setFileName("IMS_SCAN.apk");
                        apkInfo.setFilePath(scanApkPath);
                        callBackUpdateInfo(HAS_NEW_VERSION_APK_DOWNLOAD, apkInfo);
                    } else {
                        callBackUpdateInfo(APP_VERSION_IS_NEW, apkInfo);
                    }
                } else {
                    Throwable throwable = new Throwable(String.format("", result.getMessage(), result.getResult()));
                    callbackFailure(throwable);
                }
            }
        } else {
            callbackFailure(new Throwable(""));
        }
    }

    /**
     * 保存版本信息到本地db
     *
     * @param updateInfo
     */
    private void saveAppVersionInfo(ApkUpdateInfo updateInfo) {
        // Runs the database write on a new single-thread executor so the main thread, where this
        // reply arrives, is not blocked; the write is still serialized with all other
        // version-table access by DsAppVersionDbManager's class lock.
        Executors.newSingleThreadExecutor().execute(() -> {
            DsAppVersionDbManager.saveDsAppVersion(updateInfo);
        });

    }

    /**
     * 检查apk 更新情况
     *
     */
    public void checkUpdateOnline() {
        int versionCode= ScanPhoneSpUtils.INSTANCE.getAppVersionCode();
        String twCertExt = ScanPhoneSpUtils.INSTANCE.getAppVerifyValue();
        // Sends the stored version code and verify value as plain query parameters; any network or
        // parse error is replaced by a new Throwable, so the callback never sees the original
        // cause.
        RxHttp.get(AppConfig.SERVER_URL)
                .add("method", "ds.maintain.apk.query")
                .add("verifyValue", twCertExt)
                .add("version", versionCode)
                .asClass(RspDsMaintainApkQuery.class)
                .as(RxLife.asOnMain(mLifecycleOwner))
                .subscribe(rspBase -> handleQuerySuccess(rspBase), err -> callbackFailure(new Throwable("")));
    }

    /**
     * 检查apk 更新情况(加密参数请求)
     *
     */
    public void checkUpdateOnlineEncrypt() {
        // Building the encrypted parameters runs on the io scheduler, and the request is then
        // started from onNext on the main thread; only that inner request is bound to the
        // lifecycle owner.
        Observable.create((ObservableEmitter<SpApkVersionEncryptInfo> emitter) -> {
            if (!emitter.isDisposed()) {
                String twCertExt = ScanPhoneSpUtils.INSTANCE.getAppVerifyValue();
                int versionCode= ScanPhoneSpUtils.INSTANCE.getAppVersionCode();
                //生成随机串
                String RadomStr = IdGenerator.generateId();

                //时间戳
                String TimeStamp = String.valueOf(System.currentTimeMillis());

                //====随机串后三位+时间戳后三位
                String rdTp = RadomStr.substring(RadomStr.length() - 3) + TimeStamp.substring(TimeStamp.length() - 3);
                // For example, a random id ending in "k3x" and a timestamp ending in "481" give
                // "k3x481"; the last six characters of its digest become the key, and the full id
                // and timestamp are also sent as ranstr and timestamp.
                String md5Str = DigestUtils.digest(rdTp, false);

                //====摘要串后六位为秘钥
                String xorKey = md5Str.substring(md5Str.length() - 6);

                //源参数
                String minParams = GsonUtils.toJsonStr(new ApkQueryRequest(twCertExt, versionCode));

                //随机串+时间戳
                String idTp = RadomStr + "" + TimeStamp;
                // The request JSON is encrypted with the derived key and the full
                // id-plus-timestamp string; a null result ends the stream with an error instead of
                // sending a request.
                String encrypt = ParamEncryptor.encrypt(minParams, xorKey + "", idTp + "", "", 20202);
                SpApkVersionEncryptInfo info = new SpApkVersionEncryptInfo(RadomStr, TimeStamp, encrypt);
                if (encrypt != null) {
                    emitter.onNext(info);
                } else {
                    emitter.onError(new Throwable("\u7248\u672c\u53c2\u6570\u9519\u8bef"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpApkVersionEncryptInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cause from the parameter step is discarded, as with the request
                        // errors, so the callback gets only a bare Throwable.
                        callbackFailure(new Throwable(""));
                    }

                    @Override
                    public void onNext(SpApkVersionEncryptInfo info) {
                        RxHttp.get(AppConfig.SERVER_URL)
                                .add("method", "ds.maintain.new.apk.query")
                                .add("info", info.getEncrypt())
                                .add("ranstr", info.getRandStr())
                                .add("timestamp", info.getTimestamp())
                                .asClass(RspDsMaintainApkQuery.class)
                                .as(RxLife.asOnMain(mLifecycleOwner))
                                .subscribe(rspBase -> handleQuerySuccess(rspBase), err -> callbackFailure(new Throwable("")));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Returns null when the context is null or the package lookup throws; the exception is only
     * printed.
     */
    public PackageInfo getAppInfo(Context context) {
        PackageInfo packageInfo = null;
        if (context != null) {
            try {
                //获取本地的应用安装包信息
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageInfo;
    }

    /**
     * 仅检查安装包文件是否存在，不做安装
     *
     * @param context
     * @param filePath apk包文件路径
     */

    public void installAPK(Context context, String filePath) {
        if (context != null && filePath != null) {
            try {
                File apkFile = new File(filePath);
                apkFile.exists();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取 APK 对应的 packageInfo
     */
    public PackageInfo getApkFileInfo(Context context, String apkFile) {
        // Returns null for a null context or path; getPackageArchiveInfo parses an APK file that
        // need not be installed and yields null for a file it cannot read as an APK.
        if (context == null || apkFile == null) {
            return null;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageArchiveInfo(apkFile, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 从 apk 查询版本信息
     * 先查询本地版本 apk包，再检查服务器版本
     */
    public void queryUpdate(Context context) {
        // The local APK wins only when every check passes: the stored path exists, the file parses
        // as an APK, its versionCode is higher than the stored app version, and its package name
        // matches. For example, stored version 12 and file version 13 report install, while file
        // version 12 or a different package falls through to the server check.
        ScanPhoneSpUtils spUtils = ScanPhoneSpUtils.INSTANCE;
        String apkFilePath = spUtils.getDsApkFilePath();
        if (apkFilePath != null) {
            File idFile = new File(apkFilePath);
            if (idFile.exists()) {
                PackageInfo packageInfo = getApkFileInfo(context, idFile.getPath());

                if (packageInfo != null) {
                    if (spUtils.getAppVersionCode() < packageInfo.versionCode) {
                        if (TextUtils.equals(packageInfo.packageName, spUtils.getAppPackageName())) {
                            ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo(packageInfo.versionName, packageInfo.versionCode, spUtils.getDsApkFilePath());
                            callBackUpdateInfo(HAS_NEW_VERSION_APK_INSTALL, apkUpdateInfo);
                            // Returning here skips the server query entirely.
                            return;
                        }
                    }
                }
            }
        }

        checkUpdateOnline();
    }

    /**
     * 先检查下载文件是否存在，再检查服务器版本
     */
    public void queryUpdateEncrypt(Context context) {
        // Runs the same local file check as queryUpdate, but falls back to the encrypted server
        // query.
        ScanPhoneSpUtils spUtils = ScanPhoneSpUtils.INSTANCE;
        String apkFilePath = spUtils.getDsApkFilePath();
        if (apkFilePath != null) {
            File idFile = new File(apkFilePath);
            if (idFile.exists()) {
                PackageInfo packageInfo = getApkFileInfo(context, idFile.getPath());

                if (packageInfo != null) {
                    if (spUtils.getAppVersionCode() < packageInfo.versionCode) {
                        if (TextUtils.equals(packageInfo.packageName, spUtils.getAppPackageName())) {
                            ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo(packageInfo.versionName, packageInfo.versionCode, spUtils.getDsApkFilePath());
                            callBackUpdateInfo(HAS_NEW_VERSION_APK_INSTALL, apkUpdateInfo);
                            return;
                        }
                    }
                }
            }
        }

        checkUpdateOnlineEncrypt();
    }

    public IDsApkUpdateQueryCallback getCallback() {
        return mCallback;
    }

    public void setCallback(IDsApkUpdateQueryCallback callback) {
        mCallback = callback;
    }

    /**
     * 向服务器确认 apk 更新
     */
    public void confirmApkUpdate(String fileName) {
        // Sends fileName as the verifyValue parameter; both the reply and any error are ignored,
        // so the caller gets no confirmation either way.
        RxHttp.get(AppConfig.SERVER_URL)
                .add("method", "ds.maintain.apk.confirm")
                .add("verifyValue", fileName)
                .asClass(BaseRsp.class)
                .as(RxLife.asOnMain(mLifecycleOwner))
                .subscribe(rsp -> { }, e -> { });
    }
}
