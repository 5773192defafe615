/*
 * Checks the server for newer active-path data and reports the result to an
 * IActivePathCheckCallback. autoCheckVersion and checkVersion(menu, function) read the locally
 * recorded versions on a worker thread. They drop and delete any version whose local database file
 * is missing or too small, then post the rest as JSON to the handler. The handler starts the
 * network query, whose response is stored in mPathFromDiagnoses. That response is filled with
 * names and file paths on another worker thread and then handed to the callback. All results and
 * errors reach the callback only through mHandler messages.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.DsHomeMenu;
import com.jallalor.mds.sdk.vin.bean.ActivePathVersion;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.PathFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.PathFromFunction;
import com.jallalor.mds.sdk.vin.bean.ResultCode;
import com.jallalor.mds.sdk.vin.bean.RspActivePathVersionQuery;
import com.jallalor.mds.sdk.vin.db.ActivePathDbManager;
import com.jallalor.mds.sdk.vin.db.DsMenuDbManager;
import com.jallalor.mds.sdk.vin.db.RouteDbManager;
import com.rxjava.rxlife.RxLife;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

/**
 * desc: 检查有效路径版本
 */
public class CheckActivePathVersion {
    /**
     * Every worker-thread and network result is routed through this handler, so the callback
     * methods run on the handler's thread. The three codes below select the case in UpdateHandler.
     */
    private final Handler mHandler = new UpdateHandler(this);
    private static final int CHECK_RESULT_GET_VERSION = 1;
    private static final int CHECK_RESULT_MSG = 2;
    private static final int CHECK_ERROR_MSG = 3;
    private IActivePathCheckCallback mCallback;
    private final LifecycleOwner mLifecycleOwner;
    /**
     * Written by handleCheckResult, changed in place by formatAutoDownloadData on a worker thread,
     * and read by the handler only after CHECK_RESULT_MSG is posted. A later query overwrites it.
     */
    private List<PathFromDiagnose> mPathFromDiagnoses;

    public CheckActivePathVersion(LifecycleOwner activity, IActivePathCheckCallback callback) {
        mLifecycleOwner = activity;
        mCallback = callback;
    }

    /**
     * Copies the diagnose menu names down to each function, and the menu and function names down
     * to each file. It then fills each file's download path, file name and zip path.
     * CHECK_RESULT_MSG is posted even when the list is null or empty, so the callback still
     * receives that null or empty list.
     */
    private void formatAutoDownloadData() {
        Executors.newSingleThreadExecutor().execute(() -> {
            if (mPathFromDiagnoses != null && mPathFromDiagnoses.size() > 0) {
                for (PathFromDiagnose pathFromDiagnose : mPathFromDiagnoses) {
                    String diagnoseMenu = pathFromDiagnose.getDiagnoseMenu();
                    String diagnoseMenuCn = pathFromDiagnose.getDiagnoseMenuCn();

                    List<PathFromFunction> functions = pathFromDiagnose.getFunctions();
                    if (functions != null && functions.size() > 0) {
                        for (PathFromFunction function : functions) {
                            function.setDiagnoseMenu(diagnoseMenu);
                            // The function keeps both the diagnose menu and its Chinese name.
                            function.setDiagnoseMenuCn(diagnoseMenuCn);

                            List<DiagnosePathInfo> files = function.getFiles();
                            if (files != null && files.size() > 0) {
                                for (DiagnosePathInfo pathInfo : files) {
                                    pathInfo.setDiagnoseMenu(diagnoseMenu);
                                    pathInfo.setDiagnoseMenuCn(diagnoseMenuCn);
                                    pathInfo.setDiagnoseFunction(function.getDiagnoseFunction());
                                    pathInfo.setDiagnoseFunctionCn(function.getDiagnoseFunctionCn());

                                    // The three lookups receive pathInfo after its menu and
                                    // function fields have been set above.
                                    pathInfo.setDownloadPath(ActivePathDbManager.getActivePathDownloadFilePath(pathInfo));
                                    pathInfo.setFileName(ActivePathDbManager.getActivePathFileName(pathInfo));
                                    pathInfo.setZipPath(ActivePathDbManager.getActivePathZipFilePath(pathInfo));
                                }
                            }
                        }
                    }
                }
            }
            mHandler.sendEmptyMessage(CHECK_RESULT_MSG);
        });
    }

    /**
     * Does the same three path derivations for a single entry, changing and returning the same
     * object. It is synchronized on the class.
     */
    public static synchronized DiagnosePathInfo formatDiagnosePathInfo(DiagnosePathInfo pathInfo) {
        pathInfo.setDownloadPath(ActivePathDbManager.getActivePathDownloadFilePath(pathInfo));
        pathInfo.setFileName(ActivePathDbManager.getActivePathFileName(pathInfo));
        pathInfo.setZipPath(ActivePathDbManager.getActivePathZipFilePath(pathInfo));
        return pathInfo;
    }

    /**
     * The target JSON carries country, brand and version, with the diagnose function used as the
     * category. A null pathInfo yields an empty string.
     */
    private String getDownloadTarget(DiagnosePathInfo pathInfo) {
        if (pathInfo != null) {
            DsTarget target = new DsTarget();
            target.setCountry(pathInfo.getCountry());
            target.setBrand(pathInfo.getBrand());
            target.setVersion(pathInfo.getVersion());
            target.setCategory(pathInfo.getDiagnoseFunction());
            return GsonUtils.toJsonStr(target);
        } else {
            return "";
        }
    }

    /**
     * On success the response list is stored and formatting starts. The no-data message is used
     * only when the result code matches ERROR_NO_DATA and a callback is set. Every other failure,
     * including a null response, gets the generic server-failure text.
     */
    private void handleCheckResult(RspActivePathVersionQuery rsp) {
        if (rsp != null && rsp.isSuccess()) {
            mPathFromDiagnoses = rsp.getData();
            formatAutoDownloadData();
        } else {
            if (rsp != null && TextUtils.equals(rsp.getResult(), ResultCode.ERROR_NO_DATA.getResult())
                    && mCallback != null) {
                sendCallbackCheckError("无更新数据" + rsp.getResult());
            } else {
                sendCallbackCheckError("服务器返回失败");
            }
        }
    }

    /**
     * The error text travels as msg.obj and reaches checkError through the CHECK_ERROR_MSG case.
     */
    private void sendCallbackCheckError(String errorResult) {
        Message result = mHandler.obtainMessage();
        result.what = CHECK_ERROR_MSG;
        result.obj = errorResult;
        mHandler.sendMessage(result);
    }

    /**
     * Hands the version JSON, or an empty string, to the handler, which starts the network query
     * from there.
     */
    private void sendLocalVersionToCheck(String data) {
        Message getVersionMes = mHandler.obtainMessage();
        getVersionMes.what = CHECK_RESULT_GET_VERSION;
        getVersionMes.obj = data;
        mHandler.sendMessage(getVersionMes);
    }

    /**
     * Collects valid local versions for every function menu that has both a function and a menu
     * name, and merges them into one upload list.
     */
    public void autoCheckVersion() {
        Executors.newSingleThreadExecutor().execute(() -> {
            List<ActivePathVersion> allVersionList = new ArrayList<>();
            List<DsHomeMenu> functionList = DsMenuDbManager.getFunctionList();
            // An empty function list skips the query entirely and reports the missing-module error
            // instead.
            if (functionList.size() > 0) {
                for (DsHomeMenu menuInfo : functionList) {
                    String diagnoseFunction = menuInfo.getDiagnoseFunction();
                    String diagnoseMenu = menuInfo.getDiagnoseMenu();
                    if (!TextUtils.isEmpty(diagnoseFunction) && !TextUtils.isEmpty(diagnoseMenu)) {
                        List<ActivePathVersion> activePathVersionList = RouteDbManager.getActivePathVersionList(diagnoseMenu, diagnoseFunction);
                        if (activePathVersionList != null) {
                            List<ActivePathVersion> errorVersion = new ArrayList<>();
                            Iterator<ActivePathVersion> iterator = activePathVersionList.iterator();
                            while (iterator.hasNext()) {
                                ActivePathVersion activePathVersion = iterator.next();
                                String activePathDbPath = ActivePathDbManager.getActivePathDbPath(diagnoseMenu, diagnoseFunction, activePathVersion.getCountry(), activePathVersion.getBrand());
                                File localDb = new File(activePathDbPath);
                                // A missing file, or one under 4096 bytes, counts as invalid. For
                                // example, a 1000-byte file has its version removed from the
                                // upload list and added to errorVersion.
                                if (!localDb.exists() || localDb.length() < 4096) {
                                    errorVersion.add(activePathVersion);
                                    iterator.remove();
                                }
                            }
                            // Invalid records are deleted from the route database so they are not
                            // uploaded again. This call runs even when errorVersion is empty.
                            RouteDbManager.deleteActivePathVersion(diagnoseMenu,diagnoseFunction, errorVersion);
                            allVersionList.addAll(activePathVersionList);
                        }
                    }
                }
                // With no valid versions, an empty string is sent and the query still runs.
                sendLocalVersionToCheck(allVersionList.size() > 0 ? GsonUtils.toJsonStr(allVersionList) : "");
            } else {
                sendCallbackCheckError("缺少功能模块数据");
            }
        });
    }

    /**
     * Does the same filtering as autoCheckVersion for one menu and function pair. Empty arguments
     * are reported at once, with no worker thread.
     */
    public void checkVersion(String diagnoseMenu, String diagnoseFunction) {
        if (TextUtils.isEmpty(diagnoseFunction) || TextUtils.isEmpty(diagnoseMenu)) {
            sendCallbackCheckError("缺少功能模块数据");
            return;
        }
        Executors.newSingleThreadExecutor().execute(() -> {
            List<ActivePathVersion> allVersionList = new ArrayList<>();
            List<ActivePathVersion> activePathVersionList = RouteDbManager.getActivePathVersionList(diagnoseMenu, diagnoseFunction);
            if (activePathVersionList != null) {
                List<ActivePathVersion> errorVersion = new ArrayList<>();
                Iterator<ActivePathVersion> iterator = activePathVersionList.iterator();
                while (iterator.hasNext()) {
                    ActivePathVersion activePathVersion = iterator.next();
                    String activePathDbPath = ActivePathDbManager.getActivePathDbPath(diagnoseMenu, diagnoseFunction, activePathVersion.getCountry(), activePathVersion.getBrand());
                    File localDb = new File(activePathDbPath);
                    if (!localDb.exists() || localDb.length() < 4096) {
                        errorVersion.add(activePathVersion);
                        iterator.remove();
                    }
                }
                RouteDbManager.deleteActivePathVersion(diagnoseMenu,diagnoseFunction, errorVersion);
                allVersionList.addAll(activePathVersionList);
            }

            sendLocalVersionToCheck(allVersionList.size() > 0 ? GsonUtils.toJsonStr(allVersionList) : "");
        });
    }

    /**
     * Fire-and-forget confirmation of type full. Both the response and any error are ignored, and
     * the request is tied to the lifecycle owner through RxLife.asOnMain.
     */
    public void confirmUpdateResult(DiagnosePathInfo pathInfo) {
        RxHttp.postForm(AppConfig.extraValue7).add("method", "ds.resource.confirm")
                .add("type", "full")
                .add("target", getDownloadTarget(pathInfo))
                .asString()
                .as(RxLife.asOnMain(mLifecycleOwner))
                .subscribe(s -> { }, e -> { });
    }

    /**
     * Skips reading local versions and queries with an empty version string.
     */
    public void getAllVersionOnNet() {
        sendLocalVersionToCheck("");
    }

    /**
     * Keeps the outer instance obtained from WeakHandler.getRef at construction and reads its
     * callback and response list on each message.
     */
    private static class UpdateHandler extends WeakHandler {
        private final CheckActivePathVersion mRef;

        public UpdateHandler(CheckActivePathVersion ref) {
            super(ref);
            mRef = (CheckActivePathVersion) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // By this point formatAutoDownloadData has finished filling the stored list.
                case CHECK_RESULT_MSG:
                    if (mRef.mCallback != null) {
                        mRef.mCallback.checkResult(mRef.mPathFromDiagnoses);
                    }
                    break;
                // The local version JSON has been read, so the network query starts here.
                case CHECK_RESULT_GET_VERSION:
                    String versionStr = (String) msg.obj;
                    mRef.checkVersion(versionStr, mRef.mCallback);
                    break;
                case CHECK_ERROR_MSG:
                    String errorStr = (String) msg.obj;
                    if (mRef.mCallback != null) {
                        mRef.mCallback.checkError(errorStr);
                    }
                    break;
            }
        }
    }

    /**
     * Sends a GET with method ds.resource.query and the uploaded version JSON, with a 40-second
     * timeout, bound to the lifecycle owner. Responses go to handleCheckResult, and failures send
     * their exception message down the error path.
     */
    private void checkVersion(String versionStr, IActivePathCheckCallback mCallback) {
        RxHttp.get(AppConfig.extraValue7).add("method", "ds.resource.query")
                .add("uploadDiagnosePathJson", versionStr)
                .asClass(RspActivePathVersionQuery.class)
                .timeout(40, TimeUnit.SECONDS)
                .as(RxLife.as(mLifecycleOwner))
                .subscribe(
                        this::handleCheckResult,
                        e -> sendCallbackCheckError(e.getMessage())
                );
    }
}
