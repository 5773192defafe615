/*
 * Ties an optional progress dialog to the request callbacks it inherits from SimpleOkHttpCallback.
 * The dialog is shown in onRequestBefore only after the context and network checks pass, and it is
 * dismissed when the request completes or fails.
 */
package com.jallalor.mds.sdk.okhttp.request;

import android.app.Dialog;
import android.content.Context;

import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.widget.CustomProgress;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class DialogOkhttpCallback<T> extends SimpleOkHttpCallback<T> {
    /**
     * Stays null unless the constructor got a Dialog or a String. While it is null, showDialog and
     * dismissDialog do nothing.
     */
    private Dialog mDialog;

    public DialogOkhttpCallback(Context context,Object object) {
        super(context);
        mDialog = null;
        if (object != null) {
            if (object instanceof Dialog) {
                mDialog = (Dialog) object;
            }else if(object instanceof String){
                // A String is handed to CustomProgress.show to build the dialog. Any other type
                // leaves mDialog null.
                mDialog = CustomProgress.show(context, (String) object, false, false, null);
            }
        }

    }

    private void showDialog() {
        if (mDialog != null)
            mDialog.show();
    }

    public void dismissDialog(){
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public boolean onRequestBefore(Request request) {
        if (mContext == null) {
            return false;
        }
        // A return of 0 from isNetworkAvailable counts as no network. The failure then goes
        // through this class's own onRequestFailure, which calls super and dismisses the dialog a
        // second time.
        if (NetWorkUtils.isNetworkAvailable(mContext) == 0) {
            dismissDialog();
            onRequestFailure(request, new IOException("Network isn't available!"));
            return false;
        }
        showDialog();
        return true;
    }

    /**
     * Does not call super, so finishing a request only dismisses the dialog.
     */
    @Override
    public void onRequestComplete(Response response) {
        dismissDialog();
    }

    @Override
    public void onRequestFailure(Request request, final IOException e) {
        super.onRequestFailure(request, e);
        dismissDialog();
    }


}
