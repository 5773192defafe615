/*
 * Holds one EobdTokenResponse in a public, reassignable field, set by its only constructor.
 */
package com.jallalor.mds.sdk.vin.network;

import com.jallalor.mds.sdk.vin.bean.EobdTokenResponse;

public class RequestTokenFailEvent {

    public EobdTokenResponse tokenResponse;

    public RequestTokenFailEvent(EobdTokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }
}
