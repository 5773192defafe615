/*
 * Callback contract for a screen awaiting a time string: one success method carrying the text, one
 * failure method, and the three ActivityProvider methods redeclared unchanged.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

/**
 * 获取系统时间的接口
 */
public interface IGetSystemTimeView extends ActivityProvider {

    /**
     * 成功获取系统时间
     */
    void getSystemTimeSuccess(String nowTimeStr);

    /**
     * 获取系统时间失败
     */
    void getSystemTimeFail();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
