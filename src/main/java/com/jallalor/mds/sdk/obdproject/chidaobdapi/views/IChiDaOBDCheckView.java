/*
 * Callbacks a check screen implements. One receives the parsed ChiDaOBDCheckBean and one signals
 * failure, while the ActivityProvider members supply the Activity, the AppPrefs and a re-login
 * hook.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.views;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaOBDCheckBean;

public interface IChiDaOBDCheckView extends ActivityProvider{

    void chiDaOBDCheckSuccess(ChiDaOBDCheckBean mChiDaOBDCheckBean);

    void chiDaOBDCheckFailure();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
