/*
 * Response wrapper whose data payload is a list of ClassGroup student rows; the list is null until
 * set.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ClassGroupInformation extends BaseHttpRespond {

    private List<ClassGroup> data;

    public List<ClassGroup> getData() {
        return data;
    }

    public void setData(List<ClassGroup> data) {
        this.data = data;
    }


}
