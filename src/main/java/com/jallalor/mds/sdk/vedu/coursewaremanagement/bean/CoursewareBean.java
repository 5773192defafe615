/*
 * Wraps one CoursewareEntity in its data field, next to whatever the inherited BaseHttpRespond
 * declares.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

/**
 * 课件实体
 */
public class CoursewareBean extends BaseHttpRespond {

    /**
     * Null until setData is called, so callers must check it before reading any courseware field.
     */
    private CoursewareEntity data;

    public CoursewareEntity getData() {
        return data;
    }

    public void setData(CoursewareEntity data) {
        this.data = data;
    }





}
