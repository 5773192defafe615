/*
 * Response wrapper holding one GroupInformation as its data payload, null until setData is called.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class StudentGroupInformation extends BaseHttpRespond {

    private GroupInformation data;

    public GroupInformation getData() {
        return data;
    }

    public void setData(GroupInformation data) {
        this.data = data;
    }

}
