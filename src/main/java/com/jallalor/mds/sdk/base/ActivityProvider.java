/*
 * Gives presenters access to the host activity, app preferences and re-login.
 */
package com.jallalor.mds.sdk.base;

import android.app.Activity;

import app.util.AppPrefs;

public interface ActivityProvider {
	public Activity getActivity();
	public AppPrefs getSharedFileUtils();
	public void loginAgain();
}
