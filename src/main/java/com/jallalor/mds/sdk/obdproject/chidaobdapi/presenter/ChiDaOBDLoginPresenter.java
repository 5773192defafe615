/*
 * Logs in to a server whose address and port come from AppPrefs. It builds the login URL, reads
 * the stored VCI device list to pick the default device's serial, posts the name, password and
 * that serial, and then routes the parsed reply. The view supplies the Activity and the AppPrefs
 * in the constructor, so the presenter must be built before chiDaOBDLogin is called. A status of
 * 200 is handed to the view. Any other status clears the saved ChiDa login flag and shows a toast
 * with the code and message.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.google.gson.reflect.TypeToken;
import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.httpbean.VciDevice;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaLoginBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDLoginView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import device.VciDeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ChiDaOBDLoginPresenter extends BaseHttpRequester implements IChiDaOBDLoginPresenter {

    private IChiDaOBDLoginView mIChiDaOBDLoginView;
    /**
     * Preferences taken from the view: the source of the server address, port and bound VCI list,
     * and where the login flag is cleared on a failed login.
     */
    private AppPrefs mSharedFileUtils;

    private String serverAddr;
    private String serverPort;
    private VciDevice defaultDevice;
    /**
     * Starts empty and is overwritten only when a default device with a non-null serial is found.
     * Because it is a field, a later call that finds no default device still sends the serial from
     * an earlier call.
     */
    private String vciSn = "";
    private String bandVciStr;

    public ChiDaOBDLoginPresenter(IChiDaOBDLoginView iChiDaOBDLoginView) {
        mIChiDaOBDLoginView = iChiDaOBDLoginView;
        // mContext is inherited from BaseHttpRequester and is passed to the toasts and to the
        // request callback.
        mContext = iChiDaOBDLoginView.getActivity();
        mSharedFileUtils = iChiDaOBDLoginView.getSharedFileUtils();
    }

    @Override
    public void chiDaOBDLogin(String username, String passwd) {
        serverAddr = mSharedFileUtils.getChiDaAddr().trim();
        serverPort = mSharedFileUtils.getChiDaPort().trim();
        // A blank address or port stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mContext, "服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }

        String url = "http://" + serverAddr + ":" + serverPort + "/api/cd/login";

        bandVciStr = mSharedFileUtils.getUserVci();
        // An empty stored list skips the device lookup and leaves vciSn as it was.
        if (!TextUtils.isEmpty(bandVciStr)) {
            List<VciDevice> lists = GsonUtils.fromJson(bandVciStr, new TypeToken<List<VciDevice>>() {
            }.getType());
            defaultDevice = VciDeviceUtils.getDefaultDevice((ArrayList<VciDevice>) lists);//获取默认设备
            if (defaultDevice != null && defaultDevice.getVcisn() != null) {
                vciSn = defaultDevice.getVcisn();
            }
        }
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("name", username);
        mParam.put("password", passwd);
        mParam.put("vcinumber", vciSn);
        mOkHttpRequest.post(url, mParam, new DialogOkhttpCallback<ChiDaLoginBean>(mContext, "") {
            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
            }

            @Override
            public void onSuccess(Response response, ChiDaLoginBean chiDaLoginBean) {
                super.onSuccess(response, chiDaLoginBean);
                // Only status 200 counts as success; a reply that reaches onSuccess with any other
                // status goes to the failure branch.
                if (chiDaLoginBean.getStatus() == 200) {
                    mIChiDaOBDLoginView.chiDaOBDLoginSuccess(chiDaLoginBean);
                } else {
                    mSharedFileUtils.setChiDaLoginFlag(false);
                    ToastUtils.show(mContext, " 登陆错误!错误代码为:" + chiDaLoginBean.getStatus() + ",错误信息为:" + chiDaLoginBean.getErrorMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
