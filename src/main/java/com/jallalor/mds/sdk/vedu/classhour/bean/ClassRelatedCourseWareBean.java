/*
 * Wraps a response whose data payload is a list of ClassRelatedCourseWare entries; the list stays
 * null unless set.
 */
package com.jallalor.mds.sdk.vedu.classhour.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ClassRelatedCourseWareBean extends BaseHttpRespond {
    private List<ClassRelatedCourseWare> data;

    public List<ClassRelatedCourseWare> getData() {
        return data;
    }

    public void setData(List<ClassRelatedCourseWare> data) {
        this.data = data;
    }
}
