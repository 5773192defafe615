/*
 * Result contract shared by both presenters: they take the context and preferences from it and
 * report each request's outcome through its two no-argument methods.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface IUploadOBDInformationView extends ActivityProvider {

    /**
     * 成功上传
     */
    void uploadOBDInformationSuccess();

    /**
     * 上传失败
     */
    void uploadOBDInformationFailure();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();
}
