/*
 * Contract for the fault-code lookup view: it supplies the activity used by the request callback
 * and receives either the parsed fault detail or null when nothing usable came back.
 */
package com.jallalor.mds.sdk.isuzu;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;

/**
 * 故障码详细信息获取视图接口
 */
public interface IGetIsuzuFaultCodeInfoView extends ActivityProvider {

	@Override
	Activity getActivity();

	@Override
	AppPrefs getSharedFileUtils();

	@Override
	void loginAgain();

	/**
	 * 将服务器相应数据返回页面
	 * 
	 * @param fault:故障码信息
	 */
	void showIsuzuFaultCodeInfo(GetIsuzuFaultCodeInfoBean fault);
	
}
