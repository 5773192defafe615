/*
 * Carries a list of exercise records as the data payload of a BaseHttpRespond response, and the
 * list stays null until setData assigns one.
 */
package com.jallalor.mds.sdk.vedu.exercisemodule.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

/**
 * Description：<习题列表数据bean><br>
 */
public class ExercisesDetailsListBean extends BaseHttpRespond {

    private List<ExercisesEntity> data;


    public List<ExercisesEntity> getData() {
        return data;
    }

    public void setData(List<ExercisesEntity> data) {
        this.data = data;
    }

}
