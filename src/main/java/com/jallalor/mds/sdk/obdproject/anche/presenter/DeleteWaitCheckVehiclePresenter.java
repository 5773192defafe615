/*
 * Removes one vehicle from the wait-check list on the server set in preferences.
 * deleteWaitCheckVehicle reads the address and port from the view's preferences, checks them and
 * both plate arguments, turns a request bean into JSON and posts it as the "jsonDoc" form field
 * with interface id "S1047". The callback URL-decodes the reply and parses it into AnCheBaseBean.
 * With code "1" it calls the view's deleteWaitCheckVehicleView; with any other code it only shows
 * the server's message.
 */
package com.jallalor.mds.sdk.obdproject.anche.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.util.AppPrefs;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheBaseBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.DeleteWaitCheckVehicleBean;
import com.jallalor.mds.sdk.obdproject.anche.view.IDeleteWaitCheckVehicleView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class DeleteWaitCheckVehiclePresenter extends BaseHttpRequester {

    private static final String TAG = DeleteWaitCheckVehiclePresenter.class.getSimpleName();

    private IDeleteWaitCheckVehicleView mView;
    private AppPrefs mSharedFileUtils; //共享参数

    /**
     * Both fields are overwritten from preferences at the start of each call, so a setting changed
     * between calls is used by the next request.
     */
    private String serverAddr;  // 待检车辆的服务器地址
    private String serverPort;  // 待检车辆的服务器端口
    /**
     * The constant is the receiver of equals, so a reply without a code goes to the failure branch
     * instead of throwing.
     */
    private static final String RESPONE_STATE_SUCCESS = "1";

    /**
     * Preferences are fetched from the view once, here; if the view returns null, every later call
     * fails with a NullPointerException when it reads the address.
     */
    public DeleteWaitCheckVehiclePresenter(IDeleteWaitCheckVehicleView mView) {
        this.mView = mView;
        this.mSharedFileUtils = mView.getSharedFileUtils();
    }


    /***
     * 删除已添加的待检车辆
     * @param cphm
     * @param hpzl
     */
    public void deleteWaitCheckVehicle(String cphm, String hpzl) {
        serverAddr = mSharedFileUtils.getAncheWaitCheckAddr();
        serverPort = mSharedFileUtils.getAncheWaitCheckPort();
        // Checks run in this order: address and port, then cphm, then hpzl. The first empty value
        // shows its toast and ends the call before any request is built. TextUtils.isEmpty treats
        // null and "" alike.
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mView.getActivity(), "待检车辆服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(cphm)) {
            ToastUtils.show(mView.getActivity(), "号牌号码为空!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(hpzl)) {
            ToastUtils.show(mView.getActivity(), "号牌种类为空!", Toast.LENGTH_SHORT);
            return;
        }
        // The bean holds the fixed node name "obd" and both plate arguments, and is serialized
        // into the jsonDoc field.
        DeleteWaitCheckVehicleBean mGetWaitCheckParametersBean = new DeleteWaitCheckVehicleBean();
        mGetWaitCheckParametersBean.setNodeName("obd");
        mGetWaitCheckParametersBean.setCphm(cphm);
        mGetWaitCheckParametersBean.setHpzl(hpzl);
        String jsonParameters = GsonUtils.toJsonStr(mGetWaitCheckParametersBean);

        String request_addr = "http://" + serverAddr + ":" + serverPort + "/jiance/workInterface/writeObjectOut";
        Map<String, Object> param = new HashMap<>();
        param.put("jkid", "S1047");
        param.put("jsonDoc", jsonParameters);
        mOkHttpRequest.post(request_addr, param, new DialogOkhttpCallback<String>(mView.getActivity(), "") {
            @Override
            public void onRequestFailure(Request request, IOException e) {
                // On a network failure the no-network string is shown when a context exists, then
                // the progress dialog is closed. The view gets no call on this path.
                if (mContext != null) {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.an_che_no_network), Toast.LENGTH_SHORT);
                }
                dismissDialog();
            }

            @Override
            public void onSuccess(Response response, String s) {
                super.onSuccess(response, s);
                Log.i(TAG, "onSuccess: ");

                AnCheBaseBean anCheBaseBean;
                try {
                    // The reply is URL-decoded as UTF-8 before parsing, so a '+' in the raw text
                    // becomes a space. A malformed percent sequence throws
                    // IllegalArgumentException, which the RuntimeException branch catches together
                    // with parse errors.
                    String urlDecodeStr = URLDecoder.decode(s, "UTF-8");
                    anCheBaseBean = GsonUtils.fromJson(urlDecodeStr, new TypeToken<AnCheBaseBean>() {
                    }.getType());
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    // A decode or parse error, and also a null result below, end the callback with
                    // no toast and no view call.
                    e.printStackTrace();
                    return;
                }
                if (anCheBaseBean == null) {
                    return;
                }
                if (RESPONE_STATE_SUCCESS.equals(anCheBaseBean.getCode())) {
                    mView.deleteWaitCheckVehicleView();
                } else {
                    ToastUtils.show(mView.getActivity(), anCheBaseBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // onError and onTokenError only delegate to the base callback, and the view is not
            // called on either path.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }
        });
    }
}
