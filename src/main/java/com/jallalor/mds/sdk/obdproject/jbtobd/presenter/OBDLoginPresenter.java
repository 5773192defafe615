/*
 * Logs the tablet in to the configured server with a user name, a password and the serial of the
 * default bound device. obdLogin checks the server address, user name and password in that order,
 * stopping at the first blank one with a toast. It then reads the bound device list stored as JSON
 * in preferences to pick a serial before posting. On a "10000" result it saves the returned user
 * name and the entered password to preferences and notifies the view. Every other outcome,
 * including transport and token errors, calls obdLoginFail.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.httpbean.VciDevice;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.JBTOBDLoginBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IOBDLoginView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import device.VciDeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * api接口：OBDLogin Presenter
 */
public class OBDLoginPresenter extends BaseHttpRequester {

    private IOBDLoginView mIOBDLoginView;
    private AppPrefs mSharedFileUtils;
    private String serverAddr, serverPort, vciSn="", bandVciStr;
    private VciDevice defaultDevice;

    /**
     *
     * @param iobdLoginView view
     */
    public OBDLoginPresenter(IOBDLoginView iobdLoginView){
        mIOBDLoginView = iobdLoginView;
        mContext = iobdLoginView.getActivity();
        mSharedFileUtils = iobdLoginView.getSharedFileUtils();
    }

    /**
     * 平板登录服务器
     * @param userName 账号
     * @param passWord 密码
     */
    public void obdLogin(final String userName, final String passWord){
        serverAddr = mSharedFileUtils.getChiDaAddr().trim();
        bandVciStr = mSharedFileUtils.getUserVci();
        if(TextUtils.isEmpty(serverAddr)){
            ToastUtils.show(mContext, "服务器地址为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return ;
        }
        if(TextUtils.isEmpty(userName)){
            ToastUtils.show(mContext, "账号为空!", Toast.LENGTH_SHORT);
            return ;
        }
        if(TextUtils.isEmpty(passWord)){
            ToastUtils.show(mContext, "密码为空!", Toast.LENGTH_SHORT);
            return ;
        }
        // The bound device list is parsed only when the stored string is not blank, and
        // VciDeviceUtils.getDefaultDevice chooses from it. A null device or a null serial leaves
        // vciSn unchanged.
        if(!TextUtils.isEmpty(bandVciStr)) {
            ArrayList<VciDevice> list = (ArrayList<VciDevice>) GsonUtils.fromJson(bandVciStr, new TypeToken<List<VciDevice>>() {
            }.getType());
            defaultDevice = VciDeviceUtils.getDefaultDevice(list);
            if (defaultDevice != null) {
                if (defaultDevice.getVcisn() != null)
                    vciSn = defaultDevice.getVcisn();
            }
        }
        String url = serverAddr + "/OBDLogin";
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", passWord);
        map.put("vciSn", vciSn);
        mOkHttpRequest.post(url, map, new DialogOkhttpCallback<JBTOBDLoginBean>(mContext,"") {
            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                // Unlike the other two presenters, the error paths here also notify the view, so
                // every failed request ends in obdLoginFail.
                mIOBDLoginView.obdLoginFail();
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                mIOBDLoginView.obdLoginFail();
            }

            @Override
            public void onSuccess(Response response, JBTOBDLoginBean jbtobdLoginBean) {
                super.onSuccess(response, jbtobdLoginBean);
                if("10000".equals(jbtobdLoginBean.getResult())){
                    // Credentials are saved only when data is present, but obdLoginSuccess is
                    // called either way, so the view can receive null data.
                    if(jbtobdLoginBean.getData() != null){
                        mSharedFileUtils.setJbtObdLoginName(jbtobdLoginBean.getData().getUserName());
                        // The password saved is the one the user entered, captured in the final
                        // parameter, while the saved name comes from the response data.
                        mSharedFileUtils.setJbtObdLoginPassword(passWord);
                    }
                    mIOBDLoginView.obdLoginSuccess(jbtobdLoginBean.getData());
                }else{
                    ToastUtils.show(mContext, jbtobdLoginBean.getMessage(), Toast.LENGTH_SHORT);
                    mIOBDLoginView.obdLoginFail();
                }
            }
        });
    }
}
