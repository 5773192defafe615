/*
 * Ties an optional dialog to a web service call: the constructor takes a ready Dialog or builds a
 * progress dialog from a String message, then onStart shows it and onError dismisses it.
 */
package com.jallalor.mds.sdk.obdproject.webservice;

import android.app.Dialog;
import android.content.Context;

import com.jallalor.mds.sdk.widget.CustomProgress;

public class DialogWebServiceCallback  {
	private Dialog mDialog;
	/**
	 * Null or any other type leaves mDialog null, which turns both callbacks into no-ops.
	 */
	public DialogWebServiceCallback(Context context, Object object){
		if (object !=null) {
			if(object instanceof Dialog){
				mDialog = (Dialog)object;
			} else if(object instanceof String){
				mDialog = CustomProgress.show(context, (String) object, false, false, null);
			}
		}
	}
	private void dismissDialog() {
		if (mDialog!=null) {
			mDialog.dismiss();
		}
	}

	private void showDialog() {
		if (mDialog!=null) {
			mDialog.show();
		}
	}
	public void onError(Exception ex) {
		dismissDialog();
	}
	public void onStart(){
		showDialog();
	}


}
