/*
 * Callback pair that reports a menu operation's result as a success message or as error text.
 */
package com.jallalor.mds.sdk.presenter;

public interface MenuCallback {
    void onSuccess(String message);
    void onError(String error);
}
