/*
 * Extends BaseHttpRespond with a list of ExercisesBean; data stays null unless it is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ExercisesListBean extends BaseHttpRespond {
    private List<ExercisesBean> data;

    public List<ExercisesBean> getData() {
        return data;
    }

    public void setData(List<ExercisesBean> data) {
        this.data = data;
    }

}
