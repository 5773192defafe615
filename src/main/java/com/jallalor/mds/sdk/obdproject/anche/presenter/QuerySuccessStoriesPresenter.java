/*
 * Asks the server whether a vehicle has a success story and reports one of three outcomes to the
 * view. querySuccessStories reads address and port from preferences. It copies its eight arguments
 * into a parameter bean with null turned into "", adds node name "OBD" and device type "03", and
 * posts the JSON with interface id "S2059". Reply code "0" calls queryHaveSuccessStories and "1"
 * calls queryNoSuccessStories. Every other outcome calls querySuccessStoriesFailed, including
 * network, parse, onError and token errors. The view gets a callback on every path except the
 * early return for an empty address or port.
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
import com.jallalor.mds.sdk.obdproject.anche.bean.QuerySuccessStoriesParametersBean;
import com.jallalor.mds.sdk.obdproject.anche.view.IQuerySuccessStoriesView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class QuerySuccessStoriesPresenter extends BaseHttpRequester {

    private static final String TAG = QuerySuccessStoriesPresenter.class.getSimpleName();

    /**
     * The view supplies the preferences, the Activity for toasts and dialogs, and the three
     * outcome callbacks.
     */
    private IQuerySuccessStoriesView mView;
    private AppPrefs mSharedFileUtils; //共享参数

    private String serverAddr;  // 待检车辆的服务器地址
    private String serverPort;  // 待检车辆的服务器端口

    private static final String RESPONE_STATE_SUCCESS = "1";

    public QuerySuccessStoriesPresenter(IQuerySuccessStoriesView mView) {
        this.mView = mView;
        this.mSharedFileUtils = mView.getSharedFileUtils();
    }

    /***
     *查询有没有成功故事
     * @param jylsh
     * @param cphm
     * @param hpzl
     * @param ryzl
     * @param ccrq
     * @param clsbdh
     * @param cpxh
     * @param fdjxh
     */
    public void querySuccessStories(String jylsh, String cphm,String hpzl,String ryzl,String ccrq,
                                String clsbdh,String cpxh,String fdjxh) {
        // Address and port are read fresh on each call, so the fields reflect only the latest
        // query.
        serverAddr = mSharedFileUtils.getAncheWaitCheckAddr();
        serverPort = mSharedFileUtils.getAncheWaitCheckPort();
        // This is the only exit that returns without any view callback, so a view waiting for an
        // outcome gets none when the settings are empty.
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mView.getActivity(), "待检车辆服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }
        QuerySuccessStoriesParametersBean mQuerySuccessStoriesParametersBean = new QuerySuccessStoriesParametersBean();
        // Each argument is replaced by "" when null, so the bean never holds null. For example, a
        // call with ccrq == null sends ccrq as an empty string.
        mQuerySuccessStoriesParametersBean.setCcrq(ccrq==null?"":ccrq);
        mQuerySuccessStoriesParametersBean.setClsbdh(clsbdh==null?"":clsbdh);
        mQuerySuccessStoriesParametersBean.setCphm(cphm==null?"":cphm);
        mQuerySuccessStoriesParametersBean.setCpxh(cpxh==null?"":cpxh);
        mQuerySuccessStoriesParametersBean.setFdjxh(fdjxh==null?"":fdjxh);
        mQuerySuccessStoriesParametersBean.setHpzl(hpzl==null?"":hpzl);
        mQuerySuccessStoriesParametersBean.setJylsh(jylsh==null?"":jylsh);
        mQuerySuccessStoriesParametersBean.setRyzl(ryzl==null?"":ryzl);
        // The node name is upper case here, and the device type is the fixed string "03".
        mQuerySuccessStoriesParametersBean.setNodeName("OBD");
        mQuerySuccessStoriesParametersBean.setDevicetype("03");
        String jsonParameters = GsonUtils.toJsonStr(mQuerySuccessStoriesParametersBean);

        // The query goes to the queryObjectOut path of the configured host and port, with
        // interface id "S2059".
        String request_addr = "http://" + serverAddr + ":" + serverPort + "/jiance/workInterface/queryObjectOut";
        Map<String, Object> param = new HashMap<>();
        param.put("jkid", "S2059");
        param.put("jsonDoc", jsonParameters);
        mOkHttpRequest.post(request_addr, param, new DialogOkhttpCallback<String>(mView.getActivity(), "") {
            @Override
            public void onRequestFailure(Request request, IOException e) {
                // A network failure shows the no-network toast when a context exists, closes the
                // dialog, and then reports failure so the view can leave its waiting state.
                if (mContext != null) {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.an_che_no_network), Toast.LENGTH_SHORT);
                }
                dismissDialog();
                mView.querySuccessStoriesFailed();
            }

            @Override
            public void onSuccess(Response response, String s) {
                super.onSuccess(response, s);
                Log.i(TAG, "onSuccess: ");
                AnCheBaseBean anCheBaseBean;
                try {
                    // The reply is URL-decoded before parsing. A decode error, a Gson error and a
                    // null result all show the generic toast and report failure.
                    String urlDecodeStr = URLDecoder.decode(s, "UTF-8");
                    anCheBaseBean = GsonUtils.fromJson(urlDecodeStr, new TypeToken<AnCheBaseBean>() {
                    }.getType());
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    mView.querySuccessStoriesFailed();
                    return;
                }
                if (anCheBaseBean == null) {
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    mView.querySuccessStoriesFailed();
                    return;
                }
                // In this interface "0" means stories exist and "1" means none, unlike the other
                // calls here, where "1" means success. Each constant is the receiver of equals, so
                // a null code falls to the final branch.
                if ("0".equals(anCheBaseBean.getCode())) {
                    mView.queryHaveSuccessStories();
                }else if("1".equals(anCheBaseBean.getCode())){
                    mView.queryNoSuccessStories();
                } else if ("-1".equals(anCheBaseBean.getCode())) {
                    mView.querySuccessStoriesFailed();
                } else {
                    ToastUtils.show(mView.getActivity(), anCheBaseBean.getMessage(), Toast.LENGTH_SHORT);
                    mView.querySuccessStoriesFailed();
                }
            }

            // The base callback runs before the view is told of the failure, on both the error
            // path and the token-error path.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
                mView.querySuccessStoriesFailed();
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                mView.querySuccessStoriesFailed();
            }
        });
    }
}
