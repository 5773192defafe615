/*
 * Callback contract for HuaYanWebServicePresenter. Each request reports through one success or
 * failure method tagged with its methodLabel, plus the Activity and AppPrefs the presenter reads
 * when constructed.
 */
package com.jallalor.mds.sdk.obdproject.webservice.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface IHuaYanWebServiceRequestView extends ActivityProvider {
    void huaYanWebServiceRequestSuccess(String methodLabel, String responseStr);
    void huaYanWebServiceRequestFailed(String methodLabel, Exception e);

    @Override
    void loginAgain();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

}
