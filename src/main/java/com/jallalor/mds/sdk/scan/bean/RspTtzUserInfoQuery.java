/*
 * Response wrapper extending BaseRsp that pairs a login flag with a single TtzUserInfo payload,
 * and toString prints both fields.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspTtzUserInfoQuery extends BaseRsp {


    /**
     * Starts as false until setLogin is called.
     */
    private boolean isLogin;

    private TtzUserInfo data;

    public TtzUserInfo getData() {
        return data;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setData(TtzUserInfo data) {
        this.data = data;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    @Override
    public String toString() {
        return "RspTtzUserInfoQuery{" +
                "isLogin=" + isLogin +
                ", data=" + data +
                '}';
    }
}
