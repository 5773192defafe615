/*
 * Callbacks a screen implements to receive a ChiDaWaitCheckCarBean on success. It also redeclares
 * the Activity, AppPrefs and re-login members from ActivityProvider.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.views;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaWaitCheckCarBean;

public interface IChiDaOBDWaitCheckCarView extends ActivityProvider {

    void chiDaOBDWaitCheckCarSuccess(ChiDaWaitCheckCarBean mChiDaOBDWaitCheckCarBean);

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
