/*
 * Extends BaseHttpRespond with a list of GetClassByTeacherBean as data, which stays null unless it
 * is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetClassListByTeacherBean extends BaseHttpRespond {
    private List<GetClassByTeacherBean> data;

    public List<GetClassByTeacherBean> getData() {
        return data;
    }

    public void setData(List<GetClassByTeacherBean> data) {
        this.data = data;
    }
}
