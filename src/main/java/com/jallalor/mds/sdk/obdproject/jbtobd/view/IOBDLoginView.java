/*
 * Callback contract for account login: success delivers an OBDLoginBean, failure carries no
 * detail, and getActivity, getSharedFileUtils and loginAgain are redeclared from ActivityProvider
 * without change.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.OBDLoginBean;

/**
 * OBD诊断账号登录接口
 */
public interface IOBDLoginView extends ActivityProvider {
    /**
     * OBD诊断账户登录成功
     * @param obdLoginBean 通信类
     */
    void obdLoginSuccess(OBDLoginBean obdLoginBean);

    /**
     * OBD诊断账户登录失败
     */
    void obdLoginFail();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
