/*
 * Fetches the wait-check vehicle list from the server set in preferences. getWaitCheckVehiclesList
 * reads address and port from the view's preferences and returns with a toast if either is empty.
 * Otherwise it posts a JSON bean holding only the node name "obd" to queryObjectOut, with
 * interface id "H2017". The reply is URL-decoded and parsed into AnCheGetWaitCheckListBean. With
 * code "1" its data goes to the view's GetWaitCheckVehiclesListSuccess. Other codes show the
 * server message, and decode, parse and null results show a generic toast.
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
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheGetWaitCheckListBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.GetWaitCheckParametersBean;
import com.jallalor.mds.sdk.obdproject.anche.view.IGetWaitCheckVehiclesListView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class GetWaitCheckVehiclesListPresenter extends BaseHttpRequester {

    private static final String TAG = GetWaitCheckVehiclesListPresenter.class.getSimpleName();

    private IGetWaitCheckVehiclesListView mView;
    private AppPrefs mSharedFileUtils; //共享参数

    /**
     * Both fields are reloaded from preferences on every call, so they only hold the values of the
     * latest request.
     */
    private String serverAddr;  // 待检车辆的服务器地址
    private String serverPort;  // 待检车辆的服务器端口

    private static final String RESPONE_STATE_SUCCESS = "1";

    public GetWaitCheckVehiclesListPresenter(IGetWaitCheckVehiclesListView mView){
        this.mView = mView;
        // The view must return its preferences at construction time, because they are cached here
        // and never fetched again.
        this.mSharedFileUtils = mView.getSharedFileUtils();
    }

    /***
     * 获取待检车辆列表数据
     */
    public void getWaitCheckVehiclesList() {
        serverAddr = mSharedFileUtils.getAncheWaitCheckAddr();
        serverPort = mSharedFileUtils.getAncheWaitCheckPort();
        // A null or empty address or port stops the call before a bean or URL is built, and the
        // view gets no list callback.
        if(TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mView.getActivity(), "待检车辆服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }
        // Only the node name is set before the bean is serialized into jsonDoc.
        GetWaitCheckParametersBean mGetWaitCheckParametersBean = new GetWaitCheckParametersBean();
        mGetWaitCheckParametersBean.setNodeName("obd");
        String jsonParameters = GsonUtils.toJsonStr(mGetWaitCheckParametersBean);

        String request_addr = "http://"+serverAddr+":"+serverPort+"/jiance/workInterface/queryObjectOut";
        Map<String, Object> param = new HashMap<>();
        param.put("jkid", "H2017");
        param.put("jsonDoc", jsonParameters);
        mOkHttpRequest.post(request_addr, param, new DialogOkhttpCallback<String>(mView.getActivity(), "") {
            @Override
            public void onRequestFailure(Request request, IOException e) {
                // A network failure shows the no-network string when a context exists, then closes
                // the dialog without notifying the view.
                if (mContext != null) {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.an_che_no_network), Toast.LENGTH_SHORT);
                }
                dismissDialog();
            }


            @Override
            public void onSuccess(Response response, String s) {
                super.onSuccess(response, s);
                Log.i(TAG, "onSuccess: ");

                AnCheGetWaitCheckListBean anCheBaseBean;
                try {
                    // URL-decoding turns '+' into a space. A malformed percent escape raises
                    // IllegalArgumentException, which the multi-catch handles like a Gson parse
                    // error.
                    String urlDecodeStr = URLDecoder.decode(s, "UTF-8");
                    anCheBaseBean = GsonUtils.fromJson(urlDecodeStr, new TypeToken<AnCheGetWaitCheckListBean>() {
                    }.getType());
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    return;
                }
                // A null parse result is treated the same as a parse error.
                if (anCheBaseBean == null) {
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    return;
                }
                // Only code "1" counts as success. getData() is handed over unchecked, so the view
                // handles an empty or null list itself.
                if (RESPONE_STATE_SUCCESS.equals(anCheBaseBean.getCode())) {
                    mView.GetWaitCheckVehiclesListSuccess(anCheBaseBean.getData());
                } else {
                    ToastUtils.show(mView.getActivity(), anCheBaseBean.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            // Both overrides only call the base callback.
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
