/*
 * Sends two form posts for the row held by OBDParametersList: an OBD result upload and a print
 * request. Both read the server address and port from AppPrefs on every call, stop with a toast
 * when either is empty, and build a plain http URL from them. The upload also resolves the bound
 * VCI serial from the stored device list and reports every outcome to the IChiDaOBDCheckView,
 * while the print request shows only toasts. OBDParametersList must already hold a row before
 * either method runs.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.util.AppPrefs;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.httpbean.VciDevice;
import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSingleton;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaOBDCheckBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.RowsBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDCheckView;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import device.VciDeviceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ChiDaOBDCheckPresenter extends BaseHttpRequester {

    private static final String TAG = "EmissionDeviceTest";
    private AppPrefs mSharedFileUtils;

    private IChiDaOBDCheckView mIChiDaOBDCheckView;

    /**
     * serverAddr, serverPort and bandVciStr are overwritten at the start of the calls that use
     * them, so values from an earlier request are not reused.
     */
    private String serverAddr;
    private String serverPort;
    private String bandVciStr;
    /**
     * Starts empty and is overwritten only when a default device with a non-null serial is found;
     * otherwise the value from an earlier upload is sent again.
     */
    private String vciSn = "";
    private VciDevice defaultDevice;


    /**
     * Takes the context and preferences from the view once; mContext is inherited from
     * BaseHttpRequester and is used by every toast and callback.
     */
    public ChiDaOBDCheckPresenter(IChiDaOBDCheckView IChiDaOBDCheckView) {
        mIChiDaOBDCheckView = IChiDaOBDCheckView;
        this.mContext = mIChiDaOBDCheckView.getActivity();
        mSharedFileUtils = mIChiDaOBDCheckView.getSharedFileUtils();
    }

    /**
     * Posts the OBD result for the current row, sending data and flag unchanged. The view hears
     * chiDaOBDCheckSuccess only for Status 200, and chiDaOBDCheckFailure for every other outcome,
     * including transport and token errors.
     */
    public void uploadChiDaOBDCheck(String data, String flag) {
        serverAddr = mSharedFileUtils.getChiDaAddr();
        serverPort = mSharedFileUtils.getChiDaPort();
        // Returns before any request when the address or port is missing, so the view gets no
        // callback at all in that case.
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mContext, "服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }

        String httpAddrStr = "http://" + serverAddr + ":" + serverPort + "/api/cd/obd";
        bandVciStr = mSharedFileUtils.getUserVci();
        if (!TextUtils.isEmpty(bandVciStr)) {
            // The stored user VCI string is parsed as a JSON list of VciDevice, and VciDeviceUtils
            // picks the default device from that list.
            ArrayList<VciDevice> cloudDevice = GsonUtils.fromJson(bandVciStr, new TypeToken<List<VciDevice>>() {
            }.getType());
            defaultDevice = VciDeviceUtils.getDefaultDevice(cloudDevice);
            if (defaultDevice != null && defaultDevice.getVcisn() != null) {
                vciSn = defaultDevice.getVcisn();
            }
        }

        RowsBean rowsBean = OBDParametersList.getRowsBean();
        // Row values win; the fallbacks apply only when the row's pzhm or rylx is empty.
        String plateNum = TextUtils.isEmpty(rowsBean.getPzhm()) ? OBDParametersList.getVehicleData().getPlateNum() : rowsBean.getPzhm();
        String ryLxStr = TextUtils.isEmpty(rowsBean.getRylx()) ? AnCheSingleton.getInstance().getFuel() : rowsBean.getRylx();

        // The keys are the server's form field names; OBDsccj and OBDxh are fixed strings, and
        // vcinumber is whatever vciSn holds at this point.
        Map<String, Object> map = new HashMap<>();
        map.put("jcbh", rowsBean.getJCBH());
        map.put("pzhm", plateNum);
        map.put("pzlx", rowsBean.getPzlx());
        map.put("vin", rowsBean.getClsbdh());
        map.put("data", data);
        map.put("OBDsccj", "示例设备厂商");
        map.put("OBDxh", "OBD_D91TA");
        map.put("flag", flag);
        map.put("rylx", ryLxStr);
        map.put("vcinumber", vciSn);
        mOkHttpRequest.post(httpAddrStr, map, new SimpleOkHttpCallback<ChiDaOBDCheckBean>(mContext) {
            // Every failure path logs and then reports chiDaOBDCheckFailure, so once a request is
            // sent the view always hears back exactly once.
            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                Log.i(TAG, "onError: e：" + e.getMessage());
                mIChiDaOBDCheckView.chiDaOBDCheckFailure();
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                Log.i(TAG, "onRequestFailure: ：" + e.getMessage());
                mIChiDaOBDCheckView.chiDaOBDCheckFailure();
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                Log.i(TAG, "onTokenError: ：" + code);
                mIChiDaOBDCheckView.chiDaOBDCheckFailure();
            }

            @Override
            public void onSuccess(Response response, ChiDaOBDCheckBean obdCheckBean) {
                super.onSuccess(response, obdCheckBean);
                int result = obdCheckBean.getStatus();
                Log.i(TAG, "onSuccess: result：" + result);
                // Only Status 200 counts as success, and Data.zt is not checked here, unlike in
                // the print request. Any other status shows its code and ErrorMessage in a toast
                // before reporting failure.
                if (result == 200) {
                    mIChiDaOBDCheckView.chiDaOBDCheckSuccess(obdCheckBean);
                } else {
                    ToastUtils.show(mContext, " 上传错误!错误代码为:" + obdCheckBean.getStatus() + ",错误信息为:" + obdCheckBean.getErrorMessage(), Toast.LENGTH_SHORT);
                    mIChiDaOBDCheckView.chiDaOBDCheckFailure();
                }
            }
        });
    }

    /**
     * Asks the server to print the report for the current row. It reports only through toasts and
     * never to the view, so callers get no result back.
     */
    public void uploadChiDaPrintReportCmd() {
        serverAddr = mSharedFileUtils.getChiDaAddr();
        serverPort = mSharedFileUtils.getChiDaPort();
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mContext, "服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }

        // Same host and port as the upload, with the paifangprtcontrol path.
        String httpAddrStr = "http://" + serverAddr + ":" + serverPort + "/api/cd/paifangprtcontrol";

        RowsBean rowsBean = OBDParametersList.getRowsBean();
        // Fuel uses the same fallback as the upload; hbbz, bblx and pcName are fixed values.
        String ryLxStr = TextUtils.isEmpty(rowsBean.getRylx()) ? AnCheSingleton.getInstance().getFuel() : rowsBean.getRylx();
        Map<String, Object> map = new HashMap<>();
        map.put("jcbh", rowsBean.getJCBH());
        map.put("hbbz", "1");
        map.put("bblx", "obdjc");
        map.put("ry", ryLxStr);
        map.put("pcName", "OBD");

        mOkHttpRequest.post(httpAddrStr, map, new SimpleOkHttpCallback<ChiDaOBDCheckBean>(mContext) {
            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                Log.i(TAG, "onError: e：" + e.getMessage());
                ToastUtils.show(mContext, "打印请求上传失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                Log.i(TAG, "onRequestFailure: ：" + e.getMessage());
                ToastUtils.show(mContext, "打印请求上传失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                Log.i(TAG, "onTokenError: ：" + code);
                ToastUtils.show(mContext, "打印请求上传失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Response response, ChiDaOBDCheckBean chiDaOBDCheckBean) {
                super.onSuccess(response, chiDaOBDCheckBean);
                int result = chiDaOBDCheckBean.getStatus();
                Log.i(TAG, "onSuccess: result：" + result);
                if (result == 200) {
                    // Success needs both Status 200 and Data.zt equal to "1". For example, Status
                    // 200 with zt "0", or with no Data at all, still shows the failure toast with
                    // ErrorMessage.
                    if (chiDaOBDCheckBean.getData() != null && "1".equals(chiDaOBDCheckBean.getData().getZt())) {
                        ToastUtils.show(mContext, "打印请求上传成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.show(mContext, "打印请求上传失败：" + chiDaOBDCheckBean.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtils.show(mContext, "打印请求上传失败!错误代码为:" + chiDaOBDCheckBean.getStatus() + ",错误信息为:" + chiDaOBDCheckBean.getErrorMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

}
