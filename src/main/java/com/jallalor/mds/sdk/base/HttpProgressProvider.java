/*
 * Supplies the dialog shown as progress while an HTTP request runs.
 */
package com.jallalor.mds.sdk.base;

import android.app.Dialog;

public interface HttpProgressProvider {
    public Dialog getHttpRequestProgress();
}
