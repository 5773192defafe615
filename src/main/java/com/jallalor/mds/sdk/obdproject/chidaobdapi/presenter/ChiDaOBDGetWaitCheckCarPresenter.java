/*
 * Fetches the first page of waiting vehicles, optionally filtered by a search string, and hands
 * the response to the IChiDaOBDWaitCheckCarView. The address, port and page size are read from
 * AppPrefs on every call, and a missing address or port stops the call with a toast. A
 * DialogOkhttpCallback handles the request, and the view is called only when Status is 200.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaWaitCheckCarBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDWaitCheckCarView;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ChiDaOBDGetWaitCheckCarPresenter extends BaseHttpRequester {

    private AppPrefs mSharedFileUtils;

    private IChiDaOBDWaitCheckCarView mIChiDaOBDWaitCheckCarView;

    private String serverAddr;
    private String serverPort;


    public ChiDaOBDGetWaitCheckCarPresenter(IChiDaOBDWaitCheckCarView IChiDaOBDWaitCheckCarView) {
        mIChiDaOBDWaitCheckCarView = IChiDaOBDWaitCheckCarView;
        this.mContext = mIChiDaOBDWaitCheckCarView.getActivity();
        mSharedFileUtils = mIChiDaOBDWaitCheckCarView.getSharedFileUtils();
    }

    /**
     * checkNumber is matched as a substring of either the pzhm or the vin column. A null or empty
     * value sends an empty Where, so this side applies no filter.
     */
    public void chiDaOBDGetWaitCheckCar(String checkNumber) {
        serverAddr = mSharedFileUtils.getChiDaAddr();
        serverPort = mSharedFileUtils.getChiDaPort();
        if (TextUtils.isEmpty(serverAddr) || TextUtils.isEmpty(serverPort)) {
            ToastUtils.show(mContext, "服务器地址或端口号为空，请到设置界面设置。", Toast.LENGTH_SHORT);
            return;
        }

        String httpAddrStr = "http://" + serverAddr + ":" + serverPort + "/api/cd/readdatapaifang";
        // For checkNumber AB1 the clause becomes pzhm like '%AB1%' or vin like '%AB1%'.
        String where = "";
        if (!TextUtils.isEmpty(checkNumber)){
            // quotes are doubled so the keyword stays inside the SQL string literal
            String keyword = checkNumber.replace("'", "''");
            where = "pzhm like '%" + keyword + "%' or vin like '%" + keyword + "%'";
        }

        Map<String, Object> map = new HashMap<>();
        // Always requests page 1 with the stored pagesize, so rows beyond that count are not
        // fetched by this call.
        map.put("page", "1");
        map.put("pagesize", mSharedFileUtils.getChiDaPageSize());
        map.put("Where", where);

        mOkHttpRequest.post(httpAddrStr, map, new DialogOkhttpCallback<ChiDaWaitCheckCarBean>(mContext, "") {
            // onError and onTokenError only defer to the parent callback. A non-200 status shows a
            // toast, and in both cases the view is not told.
            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
            }

            @Override
            public void onSuccess(Response response, ChiDaWaitCheckCarBean chiDaOBDCheckBean) {
                super.onSuccess(response, chiDaOBDCheckBean);
                int result = chiDaOBDCheckBean.getStatus();
                if (result == 200) {
                    mIChiDaOBDWaitCheckCarView.chiDaOBDWaitCheckCarSuccess(chiDaOBDCheckBean);
                } else {
                    ToastUtils.show(mContext, " 获取错误!错误代码为:" + chiDaOBDCheckBean.getStatus() + ",错误信息为:" + chiDaOBDCheckBean.getErrorMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

}
