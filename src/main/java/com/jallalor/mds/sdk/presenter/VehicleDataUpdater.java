/*
 * Checks a server for newer vehicle data by sending the locally known md5, and reports the outcome
 * to a VehicleUpdateView as a numeric code. When the returned md5 differs, the stored vehicles are
 * replaced, the new md5 is saved in preferences, and 0 is reported with the content. An unchanged
 * md5 or code 0022 gives 1, and codes 0019 and 0001 give 2. Any other code or a network failure
 * gives 3, and a token error asks the view to log in again.
 */
package com.jallalor.mds.sdk.presenter;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import views.VehicleUpdateView;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.httpbean.NetVehicleDataBean;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.data.VehicleDataStore;

import config.AppConfig;

import okhttp3.Request;
import okhttp3.Response;

public class VehicleDataUpdater extends BaseHttpRequester{
    private VehicleUpdateView view;
    private String currentMd5;
    private String newMd5;
    private AppPrefs fileStore;
    /**
     * mContext and mOkHttpRequest are inherited fields that the request code below relies on, so
     * they must be set here before any request.
     */
    public VehicleDataUpdater(VehicleUpdateView v){
        this.view = v;
        this.mContext = v.getActivity();
        mOkHttpRequest = OkHttpRequest.getInstance();
        fileStore = view.getSharedFileUtils();
    }

    /**
     * Passes an empty token, so the guid parameter is left out of the request.
     */
    public void checkVehicleUpdate(String md5, String URL, String userId){
        requestVehicleUpdate(md5, URL, userId,"");
    }

    public void requestVehicleUpdate(String md5,String URL, String userNo, String sUserToken) {
        // The callback compares against this field rather than the argument, so a second call
        // before the first reply changes what the first reply is compared with.
        this.currentMd5 = md5;
        Map<String,Object> params = new HashMap<>();
        params.put("customerno", "" + userNo);
        params.put("serviceno", "" + AppConfig.codeOneOhFive);
        params.put("md5", currentMd5);
        // Both an empty token and "0" count as no token, so guid is sent only for other values.
        if(!TextUtils.isEmpty(sUserToken) && !sUserToken.equals("0")) {
            params.put("guid", sUserToken);
        }
        params.put("client_type", 1);
        Log.i("UpGradeManager","getVehicleBrand:"+md5);
        mOkHttpRequest.get(URL, params, new DialogOkhttpCallback<NetVehicleDataBean>(view.getActivity(), view.getHttpRequestProgress()) {
            @Override
            public void onSuccess(Response response, NetVehicleDataBean netVehicleDataBean) {
                String resultCode = netVehicleDataBean.getResultcode();
                if(resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)){//成功
                    newMd5 = netVehicleDataBean.getMd5();
                    Log.i("UpGradeManager","mNewVehicleMd5:"+newMd5);
                    if(newMd5.equals(currentMd5)){//数据最新，不需要更新
                        view.onUpdateResult(1, null);
                    }else{
                        // Old vehicles are deleted before saving. If saving throws, the new md5 is
                        // not stored, yet the view still receives 0 with the downloaded content.
                        VehicleDataStore.getInstance().deleteAllVehicles();
                        try{
                            VehicleDataStore.getInstance().saveVehicles(netVehicleDataBean.getContent());
                            fileStore.setVehicleDataMd5(newMd5);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        view.onUpdateResult(0, netVehicleDataBean.getContent());//获取车辆数据
                    }
                }else if(resultCode.equals("0022")) {
                    view.onUpdateResult(1, null);
                }else if(resultCode.equals("0019")) {
                    view.onUpdateResult(2, null);
                }else if(resultCode.equals("0001")) {
                    view.onUpdateResult(2, null);
                }else{
                    // Unlisted codes go to handleRespond with the context first, and the view then
                    // gets 3, the same value a network failure produces.
                    HttpRespondCode.handleRespond(mContext,resultCode);
                    view.onUpdateResult(3,null);
                }
            }

            @Override
            public void onTokenError(Response response, int resultCode) {
                view.loginAgain();
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                // The base callback's failure handling runs first, and then the view is told 3.
                super.onRequestFailure(request, e);
                view.onUpdateResult(3,null);
            }
        });
    }
}
