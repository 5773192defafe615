/*
 * Sends the tablet's current time to the configured server with a GET request and passes the
 * server's time back to the view. The context and the preference store holding the server address
 * both come from the view given to the constructor. A blank address stops the call with a toast
 * before any request. A result of "10000" delivers the data to getSystemTimeSuccess, and any other
 * result shows the server's message and then calls getSystemTimeFail.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.SystemTimeBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IGetSystemTimeView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * api接口：getSystemTime Presenter
 */
public class GetSystemTimePresenter extends BaseHttpRequester {
    private IGetSystemTimeView mIGetSystemTimeView;
    private AppPrefs mSharedFileUtils;
    private String serverAddr, serverPort;

    /**
     *
     * @param iGetSystemTimeView view
     */
    public GetSystemTimePresenter(IGetSystemTimeView iGetSystemTimeView){
        mIGetSystemTimeView = iGetSystemTimeView;
        mContext = iGetSystemTimeView.getActivity();
        mSharedFileUtils = iGetSystemTimeView.getSharedFileUtils();
    }

    /**
     * 获取服务器时间
     * @param padTime 当前平板时间
     */
    public void getServerSytemTime(String padTime){
        // The address is read on every call and trimmed, so leading or trailing spaces entered in
        // settings do not end up in the URL.
        serverAddr = mSharedFileUtils.getChiDaAddr().trim();
        if(TextUtils.isEmpty(serverAddr)){
            ToastUtils.show(mContext, "服务器地址为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return ;
        }
        String url = serverAddr + "/getSystemTime";
        Map<String, Object> map = new HashMap<>();
        // padTime goes into the request map exactly as passed, with no formatting done here.
        map.put("padTime", padTime);
        mOkHttpRequest.get(url, map, new DialogOkhttpCallback<SystemTimeBean>(mContext,"") {
            @Override
            public void onError(Response response, int code, Exception e) {
                // Transport and token errors reach only the base callback, so the view gets
                // neither a success nor a fail call for them.
                super.onError(response, code, e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            @Override
            public void onSuccess(Response response, SystemTimeBean systemTimeBean) {
                super.onSuccess(response, systemTimeBean);
                if("10000".equals(systemTimeBean.getResult())){
                    mIGetSystemTimeView.getSystemTimeSuccess(systemTimeBean.getData());
                }else{
                    ToastUtils.show(mContext, systemTimeBean.getMessage(), Toast.LENGTH_SHORT);
                    mIGetSystemTimeView.getSystemTimeFail();
                }
            }
        });
    }
}
