/*
 * View contract that re-declares three ActivityProvider methods and adds nmObdWebServiceResult,
 * which receives a request result as a String.
 */
package com.jallalor.mds.sdk.obdproject;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

/**
 * 关于检测记录网络请求的View
 */
public interface INMObdWebServiceView extends ActivityProvider {

    @Override
    void loginAgain();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    Activity getActivity();

    void nmObdWebServiceResult(String result);
}
