/*
 * Uploads OBD data for one vehicle to the configured server. UploadOBDInfor reads address and port
 * from preferences. It wraps an AnCheUploadOBDInforBean holding the plate, rylx and three OBD
 * strings inside an AnCheUploadDataBean, then posts the JSON with interface id "H1027" to
 * writeObjectOut. Code "1" in the decoded reply passes the whole AnCheBaseBean to
 * UploadOBDInforSuccess. Other codes, parse errors, a null result, onError and onTokenError call
 * UploadOBDInforFail. A network failure shows a toast and closes the dialog without calling either
 * view method.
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
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheUploadDataBean;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheUploadOBDInforBean;
import com.jallalor.mds.sdk.obdproject.anche.view.IUploadOBDInforView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class UploadOBDInforPresenter extends BaseHttpRequester {

    private static final String TAG = UploadOBDInforPresenter.class.getSimpleName();

    private IUploadOBDInforView mView;
    private AppPrefs mSharedFileUtils; //共享参数

    /**
     * Overwritten from preferences at the start of every upload and also reused as the node name
     * below.
     */
    private String serverAddr;  // 待检车辆的服务器地址
    private String serverPort;  // 待检车辆的服务器端口

    private static final String RESPONE_STATE_SUCCESS = "1";

    /**
     * The preferences object is cached here from the view, so the view must be able to supply it
     * when the presenter is built.
     */
    public UploadOBDInforPresenter(IUploadOBDInforView mView) {
        this.mView = mView;
        this.mSharedFileUtils = mView.getSharedFileUtils();
    }

    /***
     *上传OBD信息
     * @param hphm
     * @param rylx
     * @param obdstart
     * @param obddata
     * @param obdinfo
     */
    public void UploadOBDInfor(String hphm, String rylx, String obdstart, String obddata, String obdinfo) {
        serverAddr = mSharedFileUtils.getAncheWaitCheckAddr();
        serverPort = mSharedFileUtils.getAncheWaitCheckPort();
        // An empty address or port ends the upload with a toast, and neither UploadOBDInforSuccess
        // nor UploadOBDInforFail is called.
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mView.getActivity(), "待检车辆服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }
        // The upload fields go into an inner bean that is set as the outer bean's data, so in the
        // JSON they sit one level below the top.
        AnCheUploadDataBean anCheUploadDataBean = new AnCheUploadDataBean();
        AnCheUploadOBDInforBean mQuerySuccessStoriesParametersBean = new AnCheUploadOBDInforBean();
        // The node name is the server's own "address:port", e.g. "host:8080", not a fixed label.
        mQuerySuccessStoriesParametersBean.setNodeName(serverAddr + ":" + serverPort);
        //号牌号码
        mQuerySuccessStoriesParametersBean.setHphm(hphm);
        mQuerySuccessStoriesParametersBean.setRylx(rylx);
        //OBD采集启动信息
        mQuerySuccessStoriesParametersBean.setObdstart(obdstart);
        //OBD实时数据信息
        mQuerySuccessStoriesParametersBean.setObddata(obddata);
        //OBD车辆信息
        mQuerySuccessStoriesParametersBean.setObdinfo(obdinfo);
        // The plate, rylx and OBD strings are passed through without empty or null checks.
        anCheUploadDataBean.setData(mQuerySuccessStoriesParametersBean);
        String jsonParameters = GsonUtils.toJsonStr(anCheUploadDataBean);

        String request_addr = "http://" + serverAddr + ":" + serverPort + "/jiance/workInterface/writeObjectOut";
        Map<String, Object> param = new HashMap<>();
        param.put("jkid", "H1027");
        param.put("jsonDoc", jsonParameters);
        mOkHttpRequest.post(request_addr, param, new DialogOkhttpCallback<String>(mView.getActivity(), "") {
            @Override
            public void onRequestFailure(Request request, IOException e) {
                // On a network failure only the toast and dialog dismissal happen, and no view
                // method is called.
                if (mContext != null) {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.an_che_no_network), Toast.LENGTH_SHORT);
                }
                dismissDialog();
            }

            // The base callback handles the error first, then the view is told the upload failed.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
                super.onError(response, errorCode, e);
                mView.UploadOBDInforFail();
            }

            // A token error is handled the same way: base handling first, then UploadOBDInforFail.
            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                mView.UploadOBDInforFail();
            }

            @Override
            public void onSuccess(Response response, String s) {
                super.onSuccess(response, s);
                Log.i(TAG, "onSuccess: ");
                AnCheBaseBean anCheBaseBean;
                try {
                    // The reply is URL-decoded before parsing; a decoding or parsing error shows a
                    // generic message and reports failure to the view.
                    String urlDecodeStr = URLDecoder.decode(s, "UTF-8");
                    anCheBaseBean = GsonUtils.fromJson(urlDecodeStr, new TypeToken<AnCheBaseBean>() {
                    }.getType());
                } catch (UnsupportedEncodingException | RuntimeException e) {
                    e.printStackTrace();
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    mView.UploadOBDInforFail();
                    return;
                }
                // A null parse result gets the same generic toast and failure call as a parse
                // error.
                if (anCheBaseBean == null) {
                    ToastUtils.show(mView.getActivity(), "异常！", Toast.LENGTH_SHORT);
                    mView.UploadOBDInforFail();
                    return;
                }
                // Success hands the whole reply bean to the view, so its code and message stay
                // available there. Any other code shows the server's message and reports failure.
                if (RESPONE_STATE_SUCCESS.equals(anCheBaseBean.getCode())) {
                    mView.UploadOBDInforSuccess(anCheBaseBean);
                } else {
                    ToastUtils.show(mView.getActivity(), anCheBaseBean.getMessage(), Toast.LENGTH_SHORT);
                    mView.UploadOBDInforFail();
                }
            }
        });
    }
}
