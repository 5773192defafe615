/*
 * Uploads the current vehicle's identity together with caller-supplied OBD data, flag, versions
 * and times to the configured server, reporting the outcome to an IUploadOBDInformationView. The
 * constructor takes the activity and AppPrefs store from that view. Each uploadOBDInformation call
 * rereads the address, stops with a toast if it is empty, builds the same vehicle fields as
 * QuerySuccessCasesPresenter, adds six more, and posts through the inherited mOkHttpRequest.
 * Errors and any result other than 10000 end in uploadOBDInformationFailure; a 10000 result ends
 * in uploadOBDInformationSuccess.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.anche.AnCheSingleton;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.CarListBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IUploadOBDInformationView;
import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 上传与服务器交互
 */
public class UploadOBDInformationPresenter extends BaseHttpRequester {
    private IUploadOBDInformationView mIUploadOBDInformationView;
    /**
     * Overwritten from preferences on every upload, so a changed setting takes effect on the next
     * call.
     */
    private String serverAddr;
    private AppPrefs mSharedFileUtils;

    /**
     * 构造方法
     *
     * @param iUploadOBDInformationView 接口
     */
    public UploadOBDInformationPresenter(IUploadOBDInformationView iUploadOBDInformationView) {
        mIUploadOBDInformationView = iUploadOBDInformationView;
        // mContext is inherited and is read later by the toasts and by the SimpleOkHttpCallback
        // constructor.
        mContext = mIUploadOBDInformationView.getActivity();
        mSharedFileUtils = mIUploadOBDInformationView.getSharedFileUtils();
    }

    /**
     * 执行上传
     *
     * @param obdData           obd数据
     * @param flag              标志
     * @param diagnosticVersion 诊断版本号
     * @param appVersion        app版本号
     * @param startTime         开始时间
     * @param endTime           结束时间
     */
    public void uploadOBDInformation(String obdData, String flag, String diagnosticVersion, String appVersion, String startTime, String endTime) {
        serverAddr = mSharedFileUtils.getChiDaAddr();
        // A null or empty address shows a toast and returns before any request, so neither view
        // callback fires.
        if (TextUtils.isEmpty(serverAddr)) {
            ToastUtils.show(mContext, "服务器地址为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }
        String url = serverAddr + "/uploadOBDInfor";
        CarListBean carListBean = OBDParametersList.getCarListBean();
        String plateNum;
        String fuel;
        // Plate falls back to the vehicle data and fuel to AnCheSingleton when the selected car's
        // value is null or empty.
        if (!TextUtils.isEmpty(carListBean.getPlateNum())) {
            plateNum = carListBean.getPlateNum();
        } else {
            plateNum = OBDParametersList.getVehicleData().getPlateNum();
        }
        if (!TextUtils.isEmpty(carListBean.getFuelType())) {
            fuel = carListBean.getFuelType();
        } else {
            fuel = AnCheSingleton.getInstance().getFuel();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("plateNum", plateNum);
        // vehicleType, cylsh and vin have no fallback and are sent even when null.
        params.put("vehicleType",carListBean.getVehicleType());
        params.put("cylsh", carListBean.getCylsh());
        params.put("vin", carListBean.getVin());
        params.put("fuelType", fuel);
        // The six arguments go in unchanged and unchecked; a null argument is sent as a null
        // value.
        params.put("obdData", obdData);
        params.put("flag", flag);
        params.put("diagnosticVersion", diagnosticVersion);
        params.put("appVersion", appVersion);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        mOkHttpRequest.post(url, params, new SimpleOkHttpCallback<BaseHttpRespond>(mContext) {

            @Override
            public void onError(Response response, int httpCode, Exception exception) {
                super.onError(response, httpCode, exception);
                mIUploadOBDInformationView.uploadOBDInformationFailure();
            }

            @Override
            public void onRequestFailure(Request request, IOException ioException) {
                // No super call, so this transport failure only reaches the view.
                mIUploadOBDInformationView.uploadOBDInformationFailure();
            }

            @Override
            public void onTokenError(Response response, int errorCode) {
                super.onTokenError(response, errorCode);
                mIUploadOBDInformationView.uploadOBDInformationFailure();
            }

            @Override
            public void onSuccess(Response response, BaseHttpRespond baseHttpRespond) {
                super.onSuccess(response, baseHttpRespond);
                // equals on the literal stays safe when getResult is null; only the exact string
                // 10000 counts as success.
                if ("10000".equals(baseHttpRespond.getResult())) {
                    mIUploadOBDInformationView.uploadOBDInformationSuccess();
                } else {
                    // The server's message is shown as given before failure is reported.
                    ToastUtils.show(mContext, baseHttpRespond.getMessage(), Toast.LENGTH_SHORT);
                    mIUploadOBDInformationView.uploadOBDInformationFailure();
                }
            }
        });
    }

}
