/*
 * Carries one exercise record as the data payload of a BaseHttpRespond response, and data stays
 * null until setData is called.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

/**
 * Description：<习题详情数据bean><br>
 */
public class ExercisesDetailsBean extends BaseHttpRespond {

    private ExercisesEntity data;

    public ExercisesEntity getData() {
        return data;
    }

    public void setData(ExercisesEntity data) {
        this.data = data;
    }
}
