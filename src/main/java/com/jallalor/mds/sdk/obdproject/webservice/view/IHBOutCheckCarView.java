/*
 * Callback contract for uploading post-inspection data: success receives the raw response string,
 * failure the exception. It also re-declares the ActivityProvider hooks.
 */
package com.jallalor.mds.sdk.obdproject.webservice.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface IHBOutCheckCarView extends ActivityProvider {
    void uploadOutCheckCarSuccess(String responseStr);
    void uploadOutCheckCarFailed(Exception e);

    @Override
    void loginAgain();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();
}
