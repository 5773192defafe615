/*
 * Callback contract for a view that is told a waiting-check vehicle was deleted; it also
 * redeclares the ActivityProvider methods.
 */
package com.jallalor.mds.sdk.obdproject.anche.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface IDeleteWaitCheckVehicleView extends ActivityProvider {

    void deleteWaitCheckVehicleView();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();

}
