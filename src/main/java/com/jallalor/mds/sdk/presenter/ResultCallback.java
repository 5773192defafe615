/*
 * Callback that gets a result string along with a type string.
 */
package com.jallalor.mds.sdk.presenter;

public interface ResultCallback {
    public void onResult(String type, String result);
}
