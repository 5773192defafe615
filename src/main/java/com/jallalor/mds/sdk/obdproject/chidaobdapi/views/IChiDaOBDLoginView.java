/*
 * Callbacks the login screen implements. ChiDaOBDLoginPresenter reads the Activity and AppPrefs
 * from it when constructed and calls chiDaOBDLoginSuccess only for status 200.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.views;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaLoginBean;

public interface IChiDaOBDLoginView extends ActivityProvider {

    void chiDaOBDLoginSuccess(ChiDaLoginBean mChiDaLoginBean);

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
