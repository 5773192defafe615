package com.jallalor.mds.sdk.token;

/**
 * The token of a platform, or an empty one when it could not be had.
 */
public interface IApplyTokenCallback {

    void applyTokenResult(TokenInfoBean tokenInfoBean);
}
