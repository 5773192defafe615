/*
 * Requests one page of vehicles from the configured server and hands the list to the view. The
 * constructor takes the context and preference store from the view. getOrderCarList reads the
 * server address on each call, builds the endpoint and parameter map, and posts it through the
 * inherited requester. Only a response whose result is "10000" and whose data is not null reaches
 * the view. Every other outcome ends in a toast or in the callback base class's own handling.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.OBDCarListBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IGetOrderCarListView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * api接口：getOrderCarList Presenter
 */
public class GetOrderCarListPresenter extends BaseHttpRequester {
    private IGetOrderCarListView iGetOrderCarListView;
    private AppPrefs mSharedFileUtils;
    private String serverAddr, serverPort;

    /**
     *
     * @param iGetOrderCarListView view
     */
    public GetOrderCarListPresenter(IGetOrderCarListView iGetOrderCarListView) {
        this.iGetOrderCarListView = iGetOrderCarListView;
        // mContext is inherited from BaseHttpRequester and serves both the toasts and the dialog
        // callback, so the view must already return its activity when the presenter is built.
        mContext = iGetOrderCarListView.getActivity();
        mSharedFileUtils = iGetOrderCarListView.getSharedFileUtils();
    }

    /**
     *
     * @param pageNum 页号
     * @param pageSize 页容量
     * @param plateNumOrVin 车牌或vin
     */
    public void getOrderCarList(int pageNum, int pageSize, String plateNumOrVin){
        // The address is read fresh on every call, so a change made in settings applies to the
        // next request without rebuilding the presenter. A blank address stops the call before any
        // request.
        serverAddr = mSharedFileUtils.getChiDaAddr().trim();
        if(TextUtils.isEmpty(serverAddr)){
            ToastUtils.show(mContext, "服务器地址为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return ;
        }
        String url = serverAddr + "/getOrderCarList";
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("plateNumOrVin", plateNumOrVin);
        mOkHttpRequest.post(url, map, new DialogOkhttpCallback<OBDCarListBean>(mContext,"") {
            @Override
            public void onError(Response response, int code, Exception e) {
                // Transport and token errors get only the base handling, and the view is not
                // notified of them.
                super.onError(response, code, e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            @Override
            public void onSuccess(Response response, OBDCarListBean obdCarListBean) {
                super.onSuccess(response, obdCarListBean);
                // The result is compared as a string, so only "10000" counts as success. Any other
                // value, including null, shows the server's message.
                if("10000".equals(obdCarListBean.getResult())){
                    if(obdCarListBean.getData() == null){
                        ToastUtils.show(mContext, "没有获取到待检车辆", Toast.LENGTH_SHORT);
                        return ;
                    }
                    iGetOrderCarListView.getOrderCarListSuccess(obdCarListBean.getData());
                }else{
                    ToastUtils.show(mContext, obdCarListBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        }) ;
    }
}
