/*
 * Callback contract for an OBD upload: success hands the server's AnCheBaseBean to the view, while
 * failure carries no detail; the ActivityProvider methods are redeclared alongside.
 */
package com.jallalor.mds.sdk.obdproject.anche.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.anche.bean.AnCheBaseBean;

public interface IUploadOBDInforView extends ActivityProvider {

    void UploadOBDInforSuccess(AnCheBaseBean bean);

    void UploadOBDInforFail();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();

}
