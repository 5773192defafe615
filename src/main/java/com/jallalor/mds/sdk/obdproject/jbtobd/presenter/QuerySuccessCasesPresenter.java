/*
 * Sends the current vehicle's plate, vehicleType, cylsh, vin and fuel to the configured server and
 * reports the answer to an IUploadOBDInformationView. The constructor takes the activity and the
 * AppPrefs store from that view, so both are set before querySuccessCases runs. Each call rereads
 * host and port, builds the URL, fills plate and fuel with fallbacks, and posts through the
 * inherited mOkHttpRequest. Transport, HTTP and token errors all end in
 * uploadOBDInformationFailure, and a reply ends in success only when its result is 10000.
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

public class QuerySuccessCasesPresenter extends BaseHttpRequester {

    private IUploadOBDInformationView mIUploadOBDInformationView;
    private String serverAddr;
    private String serverPort;
    private AppPrefs mSharedFileUtils;

    public QuerySuccessCasesPresenter(IUploadOBDInformationView iUploadOBDInformationView) {
        mIUploadOBDInformationView = iUploadOBDInformationView;
        // mContext is inherited; it is set here because the toasts and the SimpleOkHttpCallback
        // constructor below read it.
        mContext = mIUploadOBDInformationView.getActivity();
        mSharedFileUtils = mIUploadOBDInformationView.getSharedFileUtils();
    }

    public void querySuccessCases() {
        serverAddr = mSharedFileUtils.getChiDaAddr();
        serverPort = mSharedFileUtils.getChiDaPort();
        // TextUtils.isEmpty treats null and "" alike, so a missing preference and a blank one both
        // go to the toast branch.
        if (!TextUtils.isEmpty(serverAddr) && !TextUtils.isEmpty(serverPort)) {
            String url = "http://" + serverAddr + ":" + serverPort + "/api/cd/obd";
            CarListBean carListBean = OBDParametersList.getCarListBean();
            String plateNum;
            String fuel;
            // Plate comes from the selected car when it has one, otherwise from the vehicle data;
            // fuel below follows the same rule with AnCheSingleton as the fallback.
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
            // vehicleType, cylsh and vin have no fallback, so null or empty values are sent as
            // they are; HashMap accepts null values.
            params.put("vehicleType", carListBean.getVehicleType());
            params.put("cylsh", carListBean.getCylsh());
            params.put("vin", carListBean.getVin());
            params.put("fuelType", fuel);
            mOkHttpRequest.post(url, params, new SimpleOkHttpCallback<BaseHttpRespond>(mContext) {

                @Override
                public void onError(Response response, int httpCode, Exception exception) {
                    super.onError(response, httpCode, exception);
                    mIUploadOBDInformationView.uploadOBDInformationFailure();
                }

                @Override
                public void onRequestFailure(Request request, IOException ioException) {
                    // No super call here, so this path only tells the view.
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
                    // Calling equals on the literal keeps a null result from throwing; null or any
                    // other code takes the else branch.
                    if ("10000".equals(baseHttpRespond.getResult())) {
                        mIUploadOBDInformationView.uploadOBDInformationSuccess();
                    } else {
                        ToastUtils.show(mContext, baseHttpRespond.getMessage(), Toast.LENGTH_SHORT);
                        mIUploadOBDInformationView.uploadOBDInformationFailure();
                    }
                }
            });
        } else {
            // Only a toast on this path: the view gets neither success nor failure, so a screen
            // waiting on one gets no callback.
            ToastUtils.show(mContext, "服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
        }
    }
}
