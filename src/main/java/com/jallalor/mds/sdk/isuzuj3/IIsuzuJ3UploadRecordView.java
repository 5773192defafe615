/*
 * Contract for the record-upload view. Besides activity and preferences access, it supplies the
 * progress dialog and receives upload outcomes. IsuzuJ3UploadRecordPresenter calls uploadResult
 * with the server's result code and response after a reply, or with "53001" and null after a
 * request or token failure.
 */
package com.jallalor.mds.sdk.isuzuj3;

import android.app.Activity;
import android.app.Dialog;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.HttpProgressProvider;
import com.jallalor.mds.sdk.base.ActivityProvider;

/**
 * J3车系记录数据上传接口
 */
public interface IIsuzuJ3UploadRecordView extends ActivityProvider, HttpProgressProvider {

	@Override
	Activity getActivity();

	@Override
	Dialog getHttpRequestProgress();

	@Override
	AppPrefs getSharedFileUtils();

	@Override
	void loginAgain();

	/**
	 * 上传数据接口
	 * 
	 * @param result:上传状态
	 * @param uploadResult:上传结果
	 */
	void uploadResult(String result, IsuzuJ3UploadRespond uploadResult);
	
}
