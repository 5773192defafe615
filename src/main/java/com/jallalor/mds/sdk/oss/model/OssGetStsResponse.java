/*
 * HTTP response carrying a temporary OSS upload credential, exposed both as a public field and
 * through its getter and setter.
 */
package com.jallalor.mds.sdk.oss.model;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import oss.StsToken;

/**
 * 获取oss临时上传密钥http类型返回
 */
public class OssGetStsResponse extends BaseHttpRespond {
    public StsToken stsToken;

    public StsToken getStsToken() {
        return stsToken;
    }

    public void setStsToken(StsToken mStsToken) {
        this.stsToken = mStsToken;
    }
}
