/*
 * Presenter that extends BaseHttpRequester and holds its view along with the view's AppPrefs, read
 * once at construction.
 */
package com.jallalor.mds.sdk.obdproject;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;

public class NMObdWebServicePresenter extends BaseHttpRequester {
    private INMObdWebServiceView mView;
    private static final String TAG = "WebServiceUtils";
    private AppPrefs sharedFileUtils;
    /**
     * 用来拼接地址
     */
    private static String NAME_SPACE = "http://tempuri.org/";

    /**
     * The view must be non-null, since getSharedFileUtils is called on it immediately.
     */
    public NMObdWebServicePresenter(INMObdWebServiceView view) {
        mView = view;
        sharedFileUtils = mView.getSharedFileUtils();
    }

}
