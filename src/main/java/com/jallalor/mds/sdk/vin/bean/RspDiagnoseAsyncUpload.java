/*
 * Status fields come from BaseRsp; data stays null unless the reply fills it.
 */
package com.jallalor.mds.sdk.vin.bean;

/**
 * Reply of an asynchronous diagnosis upload: data is the ticket to poll its status with.
 */
public class RspDiagnoseAsyncUpload extends BaseRsp {

    private String data;

    public String getData() {
        return data;
    }
}
