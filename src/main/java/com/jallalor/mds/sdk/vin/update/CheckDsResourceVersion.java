/*
 * Checks a server for newer diagnostic resource versions, either for one chosen menu and function
 * (manual) or by walking the stored function modules (automatic). Background single-thread
 * executors read local version records, drop those whose unpacked folder is missing or holds fewer
 * than three entries, and build a request state. The handler then starts the HTTP query and passes
 * results or errors to the callback. Replies are processed off the main thread: update-state
 * progress is saved, each returned file gets its module, function and download path, and index and
 * total are reported. In automatic mode an empty reply advances the stored index, or marks the
 * module completed, and checks again.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.DsHomeMenu;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.BaseRsp;
import com.jallalor.mds.sdk.vin.bean.DsResourceFromDiagnose;
import com.jallalor.mds.sdk.vin.bean.DsResourceFromFunction;
import com.jallalor.mds.sdk.vin.bean.DsResourceUpdateState;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.ResultCode;
import com.jallalor.mds.sdk.vin.bean.RspDsResourceVersionQuery;
import com.jallalor.mds.sdk.vin.db.DsMenuDbManager;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;
import com.jallalor.mds.sdk.vin.db.DsResourceUpdateStateDbManager;
import com.rxjava.rxlife.RxLife;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

public class CheckDsResourceVersion {

    /**
     * Worker threads never call the callback or start requests directly; they post messages here
     * so that both happen on the handler's thread.
     */
    private final Handler mHandler = new UpdateHandler(this);
    private final LifecycleOwner mLifecycleOwner;
    /**
     * May be null; every use in the handler checks it first, so with no callback, results and
     * errors are dropped.
     */
    private IDsResourceVersionQueryCallback mCallback;
    /**
     * Either "AUTO" or "MANUAL", set by the public entry points and read on a worker thread to
     * decide whether an empty reply continues the automatic walk.
     */
    private String mUpdateType;
    /**
     * Written by the worker in formatDownloadData just before it posts CHECK_RESULT_MSG, and read
     * by the handler when that message arrives; it holds the latest reply's data and may be null
     * or empty.
     */
    private List<DsResourceFromDiagnose> mResourceFromDiagnoses;

    /**
     * Message codes: start a query from a prepared state, deliver a result, deliver an error.
     */
    private static final int CHECK_RESULT_GET_VERSION = 1;
    private static final int CHECK_RESULT_MSG = 2;
    private static final int CHECK_ERROR_MSG = 3;

    private static class UpdateHandler extends WeakHandler {

        private final CheckDsResourceVersion mRef;

        public UpdateHandler(CheckDsResourceVersion reference) {
            super(reference);
            mRef = (CheckDsResourceVersion) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHECK_RESULT_GET_VERSION:
                    // Both senders put the state into the message Bundle under
                    // "ds_resource_state"; the key must match on both sides.
                    DsResourceUpdateState resourceUpdateState = (DsResourceUpdateState) msg.peekData().getParcelable("ds_resource_state");
                    // checkVersion ignores a null state, in which case no callback fires for this
                    // round.
                    mRef.checkVersion(resourceUpdateState);
                    break;

                case CHECK_RESULT_MSG:
                    if (mRef.mCallback != null) {
                        // arg1 and arg2 carry the reply's index and total; the list comes from the
                        // shared field, not from the message.
                        int index = msg.arg1;
                        int total = msg.arg2;
                        mRef.mCallback.resourceCheckResult(index, total, mRef.mResourceFromDiagnoses);
                    }
                    break;

                case CHECK_ERROR_MSG:
                    String errorMsg = (String) msg.obj;
                    if (mRef.mCallback != null) {
                        mRef.mCallback.resourceCheckError(errorMsg);
                    }
                    break;
            }
        }
    }

    /**
     * The lifecycle owner binds each query subscription so that it is disposed with the owner.
     */
    public CheckDsResourceVersion(LifecycleOwner mLifecycleOwner, IDsResourceVersionQueryCallback callback) {
        this.mLifecycleOwner = mLifecycleOwner;
        mCallback = callback;
    }

    /**
     * Posts a form with the method name, the category, the JSON of installed versions and the
     * index, and waits up to 40 seconds. RxLife.asOnMain delivers the reply or the error on the
     * main thread. Any transport failure becomes an error callback carrying the exception message.
     */
    private void checkVersion(DsResourceUpdateState resourceUpdateState) {
        if (resourceUpdateState != null) {
            RxHttp.postForm(AppConfig.extraValue7)
                    .add("method", "ds.resource.diagnose.query")
                    .add("category", resourceUpdateState.getCategory())
                    .add("existed", resourceUpdateState.getVersionJson())
                    .add("index", resourceUpdateState.getIndex())
                    .asClass(RspDsResourceVersionQuery.class)
                    .timeout(40L, TimeUnit.SECONDS)
                    .as(RxLife.asOnMain(mLifecycleOwner))
                    .subscribe(
                            vs -> handleCheckResult(resourceUpdateState.getCategory(), vs),
                            e -> sendCallbackCheckError(e.getMessage()));
        }
    }

    /**
     * Three outcomes: a successful reply goes on to processing; a reply whose result equals the
     * no-data code gives an error with that code appended, but only when a callback is set;
     * anything else, including a null reply, gives a generic failure error.
     */
    private void handleCheckResult(String category, RspDsResourceVersionQuery vs) {
        if (vs != null && vs.isSuccess()) {
            formatDownloadData(category, vs);
        } else if (vs != null
                && TextUtils.equals(vs.getResult(), ResultCode.ERROR_NO_DATA.getResult())
                && mCallback != null) {
            sendCallbackCheckError("\u65e0\u66f4\u65b0\u6570\u636e" + vs.getResult());
        } else {
            sendCallbackCheckError("\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u5931\u8d25");
        }
    }

    /**
     * Runs on a new single-thread executor so that database writes and path lookups stay off the
     * main thread. Progress is saved first, so the state for the next automatic pass exists before
     * this pass is reported or continued.
     */
    private void formatDownloadData(String category, RspDsResourceVersionQuery vs) {
        Executors.newSingleThreadExecutor().execute(() -> {
            //处理状态信息
            saveResourceUpdate(category, vs);

            List<DsResourceFromDiagnose> diagnoses = vs.getData();
            // Assigned before any message is posted, so the handler sees this reply's list, or
            // null or empty when there was no data.
            mResourceFromDiagnoses = diagnoses;
            if (diagnoses != null && diagnoses.size() > 0) {
                for (DsResourceFromDiagnose diagnose : diagnoses) {
                    String diagnoseMenu = diagnose.getDiagnoseMenu();
                    List<DsResourceFromFunction> functions = diagnose.getFunctions();
                    if (functions != null && functions.size() > 0) {
                        for (DsResourceFromFunction function : functions) {
                            String diagnoseFunction = function.getDiagnoseFunction();
                            List<VehicleData> files = function.getFiles();
                            if (files != null && files.size() > 0) {
                                for (VehicleData vehicleData : files) {
                                    // Each file is tagged with its menu and function before its
                                    // download path is looked up, so the lookup sees those values.
                                    vehicleData.setModule(diagnoseMenu);
                                    vehicleData.setEn(diagnoseFunction);
                                    String dsResourceDownloadFilePath = DsResourceDbManager.getDsResourceDownloadFilePath(vehicleData);
                                    vehicleData.setDownloadFilePath(dsResourceDownloadFilePath);
                                }
                            }
                        }
                    }
                }
                sendCallbackResult(vs);
            } else {
                //自动检测时没有数据则继续检测下一个功能模块
                if (TextUtils.equals(mUpdateType, "AUTO")) {
                    getDsResourceVersion();
                } else {
                    sendCallbackResult(vs);
                }
            }
        });
    }

    /**
     * With data, stores one state per returned function, each with the reply's index and total,
     * the function name as category, and its menu. Without data, it advances the category's index,
     * or marks it completed when no index is left. For example, index 2 of total 5 stores index 3,
     * while index 5 of total 5 stores index 5 with completed set. A null reply saves nothing.
     */
    private void saveResourceUpdate(String category, RspDsResourceVersionQuery vs) {
        if (vs != null) {
            int index = vs.getIndex();
            int total = vs.getTotal();
            List<DsResourceFromDiagnose> data = vs.getData();
            if (data != null && data.size() > 0) {
                List<DsResourceUpdateState> dsResourceUpdateStates = new ArrayList<>();
                for (DsResourceFromDiagnose diagnose : data) {
                    String diagnoseMenu = diagnose.getDiagnoseMenu();
                    List<DsResourceFromFunction> functions = diagnose.getFunctions();
                    if (functions != null && functions.size() > 0) {
                        for (DsResourceFromFunction function : functions) {
                            DsResourceUpdateState resourceUpdateState = new DsResourceUpdateState();
                            resourceUpdateState.setIndex(index);
                            resourceUpdateState.setTotal(total);
                            resourceUpdateState.setCategory(function.getDiagnoseFunction());
                            resourceUpdateState.setDiagnoseMenu(diagnoseMenu);
                            dsResourceUpdateStates.add(resourceUpdateState);
                        }
                    }
                }
                DsResourceUpdateStateDbManager.saveOrUpdateStateList(dsResourceUpdateStates);
            } else {
                if (index < total) {
                    DsResourceUpdateState resourceUpdateState = new DsResourceUpdateState();
                    resourceUpdateState.setCategory(category);
                    resourceUpdateState.setTotal(total);
                    resourceUpdateState.setIndex(index + 1);
                    DsResourceUpdateStateDbManager.saveOrUpdateState(resourceUpdateState);
                } else {
                    DsResourceUpdateState resourceUpdateState = new DsResourceUpdateState();
                    resourceUpdateState.setCategory(category);
                    resourceUpdateState.setTotal(total);
                    resourceUpdateState.setIndex(index);
                    resourceUpdateState.setCompleted(true);
                    DsResourceUpdateStateDbManager.saveOrUpdateState(resourceUpdateState);
                }
            }
        }
    }

    /**
     * Only the index and total travel in the message; the data itself is passed through
     * mResourceFromDiagnoses.
     */
    private void sendCallbackResult(RspDsResourceVersionQuery vs) {
        Message message = mHandler.obtainMessage();
        message.arg1 = vs.getIndex();
        message.arg2 = vs.getTotal();
        message.what = CHECK_RESULT_MSG;
        mHandler.sendMessage(message);
    }

    private void sendCallbackCheckError(String errorMsg) {
        Message message = mHandler.obtainMessage();
        message.what = CHECK_ERROR_MSG;
        message.obj = errorMsg;
        mHandler.sendMessage(message);
    }

    /**
     * Builds the JSON target used by confirmUpdate from the file's country, brand, maximum version
     * and category. A null file gives an empty string.
     */
    private String getDownloadTarget(VehicleData vehicleFiles) {
        if (vehicleFiles != null) {
            DsTarget dsTarget = new DsTarget();
            dsTarget.setCountry(vehicleFiles.getEnCountry());
            dsTarget.setBrand(vehicleFiles.getEnBrand());
            dsTarget.setVersion(vehicleFiles.getMaxver());
            dsTarget.setCategory(vehicleFiles.getEn());
            return GsonUtils.toJsonStr(dsTarget);
        } else {
            return "";
        }
    }

    /**
     * Starts the automatic walk; later empty replies keep it going through formatDownloadData.
     */
    public void checkAutoUpdate(){
        mUpdateType = "AUTO";
        getDsResourceVersion();
    }

    /**
     * The index is passed unchanged into the request state and sent to the server.
     */
    public void checkUpdate(String diagnNoseMenu, String diagnoseFunction, int index) {
        mUpdateType = "MANUAL";
        getDsResourceVersion(diagnNoseMenu, diagnoseFunction, index);
    }

    /**
     * Prepares the request state for one module. Each local version record is checked against its
     * unpacked folder. Records that fail the check are removed from the database and left out of
     * the JSON sent as already installed.
     */
    private void getDsResourceVersion(String diagnNoseMenu, String diagnoseFunction, int index) {
        Executors.newSingleThreadExecutor().execute(()->{
            List<DsResourceVersion> dsResourceVersionList = DsResourceDbManager.getDsResourceVersionList(diagnNoseMenu, diagnoseFunction);
            String versionJson = "";
            if (dsResourceVersionList.size() > 0) {
                List<DsResourceVersion> deleteList = new ArrayList<>();
                Iterator<DsResourceVersion> iterator = dsResourceVersionList.iterator();
                while (iterator.hasNext()) {
                    DsResourceVersion dsResourceVersion = iterator.next();
                    String diagnosisProgramPath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath();
                    String diagnose = dsResourceVersion.getDiagnose();
                    String function = dsResourceVersion.getFunction();
                    String country = dsResourceVersion.getCountry();
                    String brand = dsResourceVersion.getBrand();
                    // Folder is root + diagnose/function/country/brand/. For example, root "/r/"
                    // with values A, B, C and D gives "/r/A/B/C/D/".
                    String unzipFile = diagnosisProgramPath + diagnose + File.separator + function + File.separator + country + File.separator + brand + File.separator;
                    File file = new File(unzipFile);
                    // A folder that is missing, or that has fewer than three entries, counts as
                    // not installed.
                    if (!file.exists() || file.listFiles().length < 3) {
                        deleteList.add(dsResourceVersion);
                        iterator.remove();
                    }
                }
                DsResourceDbManager.deleteDsResourceVersion(diagnNoseMenu, diagnoseFunction, deleteList);
                versionJson = GsonUtils.toJsonStr(dsResourceVersionList);
            }

            DsResourceUpdateState resourceUpdateState = new DsResourceUpdateState();
            resourceUpdateState.setCategory(diagnoseFunction);
            resourceUpdateState.setDiagnoseMenu(diagnNoseMenu);
            resourceUpdateState.setIndex(index);
            resourceUpdateState.setVersionJson(versionJson);

            // Hands the state to the handler, which starts the HTTP query from its own thread.
            Message msg = mHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ds_resource_state", resourceUpdateState);
            msg.setData(bundle);
            msg.what = CHECK_RESULT_GET_VERSION;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * Scans the stored function modules in order. Modules with an empty function or menu name are
     * skipped, and so are modules whose stored state is completed. The loop stops at the first
     * remaining module, so only that module's surviving versions are sent.
     */
    private void getDsResourceVersion() {
        Executors.newSingleThreadExecutor().execute(()->{
            List<DsHomeMenu> functionList = DsMenuDbManager.getFunctionList();
            if (functionList.size() > 0){
                DsResourceUpdateState resourceUpdateState = null;
                List<DsResourceVersion> totalVersions = new ArrayList<>();
                for (DsHomeMenu dsHomeMenu : functionList) {
                    String diagnoseFunction = dsHomeMenu.getDiagnoseFunction();
                    String diagnoseMenu = dsHomeMenu.getDiagnoseMenu();
                    if (TextUtils.isEmpty(diagnoseFunction) || TextUtils.isEmpty(diagnoseMenu)){
                        continue;
                    }
                    // State is looked up by function name, the same key saveResourceUpdate stores
                    // as category.
                    resourceUpdateState = DsResourceUpdateStateDbManager.getDsResourceState(diagnoseFunction);
                    if (resourceUpdateState != null && resourceUpdateState.isCompleted()){
                        continue;
                    }
                    List<DsResourceVersion> dsResourceVersionList = DsResourceDbManager.getDsResourceVersionList(diagnoseMenu, diagnoseFunction);
                    // A module with no stored state starts with a fresh state that has no index
                    // set.
                    if (resourceUpdateState == null){
                        resourceUpdateState = new DsResourceUpdateState();
                        resourceUpdateState.setCategory(diagnoseFunction);
                        resourceUpdateState.setDiagnoseMenu(diagnoseMenu);
                    }
                    if (dsResourceVersionList.size() > 0) {
                        List<DsResourceVersion> deleteList = new ArrayList<>();
                        Iterator<DsResourceVersion> iterator = dsResourceVersionList.iterator();
                        while (iterator.hasNext()) {
                            DsResourceVersion next = iterator.next();
                            // Each record is tagged with the function name before it is serialized
                            // into the request.
                            next.setCategory(diagnoseFunction);
                            String diagnosisProgramPath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath();
                            String diagnose = next.getDiagnose();
                            String function = next.getFunction();
                            String country = next.getCountry();
                            String brand = next.getBrand();
                            String unzipFile = diagnosisProgramPath + diagnose + File.separator + function + File.separator + country + File.separator + brand + File.separator;
                            File file = new File(unzipFile);
                            if (!file.exists() || file.listFiles().length < 3) {
                                deleteList.add(next);
                                iterator.remove();
                            }
                        }

                        DsResourceDbManager.deleteDsResourceVersion(diagnoseMenu, diagnoseFunction, deleteList);
                        totalVersions.addAll(dsResourceVersionList);
                    }
                    break;
                }

                // Reached only when every usable module was skipped as completed. The last state
                // read was then completed, so all states are reset for the next pass and the
                // caller is told there is no update data.
                if (resourceUpdateState != null && resourceUpdateState.isCompleted()){
                    DsResourceUpdateStateDbManager.resetUpdateState();
                    sendCallbackCheckError("\u65e0\u66f4\u65b0\u6570\u636e" + ResultCode.ERROR_NO_DATA.getResult());
                } else {
                    // Still null when every module was skipped for empty names; a blank state is
                    // then sent with only the versions JSON.
                    if (resourceUpdateState == null){
                        resourceUpdateState = new DsResourceUpdateState();
                    }
                    resourceUpdateState.setVersionJson(GsonUtils.toJsonStr(totalVersions));
                    Message msg = mHandler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ds_resource_state", resourceUpdateState);
                    msg.setData(bundle);
                    msg.what = CHECK_RESULT_GET_VERSION;
                    mHandler.sendMessage(msg);
                }
            } else {
                // No function modules are stored at all, so an error is reported and no request is
                // made.
                sendCallbackCheckError("\u7f3a\u5c11\u529f\u80fd\u6a21\u5757\u6570\u636e");
            }
        });
    }

    /**
     * Posts a fire-and-forget confirmation for a resource file. The reply and any error are
     * ignored, and the request is not tied to the lifecycle owner. A null file sends nothing.
     */
    public void confirmUpdate(VehicleData dsResourceFiles){
        if (dsResourceFiles != null){
            RxHttp.postForm(AppConfig.extraValue7)
                    .add("method", "ds.resource.confirm")
                    .add("type", "diagnose")
                    .add("target", getDownloadTarget(dsResourceFiles))
                    .asClass(BaseRsp.class)
                    .subscribe(rsp -> {}, e -> {});
        }
    }
}
