/*
 * Callback contract with three outcomes for a query: results found, none found, or the query
 * failed; the ActivityProvider methods are redeclared alongside.
 */
package com.jallalor.mds.sdk.obdproject.anche.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

public interface IQuerySuccessStoriesView extends ActivityProvider {

    void queryHaveSuccessStories();

    void queryNoSuccessStories();

    void querySuccessStoriesFailed();

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();

}
