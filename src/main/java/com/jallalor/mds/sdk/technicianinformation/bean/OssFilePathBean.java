/*
 * Response holder that adds an OssFilePathData payload to the inherited BaseHttpRespond fields;
 * data is null until it is assigned.
 */
package com.jallalor.mds.sdk.technicianinformation.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import techcert.OssFilePathData;

public class OssFilePathBean extends BaseHttpRespond {


    private OssFilePathData data;


    public OssFilePathData getData() {
        return data;
    }


    public void setData(OssFilePathData data) {
        this.data = data;
    }
}
