/*
 * Contract for starting a login with a user name and password.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter;

public interface IChiDaOBDLoginPresenter {

    //登陆接口
    void chiDaOBDLogin(String username,String passwd);
}
