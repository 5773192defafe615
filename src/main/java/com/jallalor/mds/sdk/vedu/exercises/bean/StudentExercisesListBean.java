/*
 * Extends BaseHttpRespond with a list of StudentExercisesBean as data, which stays null unless it
 * is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class StudentExercisesListBean extends BaseHttpRespond {
    private List<StudentExercisesBean> data;

    public List<StudentExercisesBean> getData() {
        return data;
    }

    public void setData(List<StudentExercisesBean> data) {
        this.data = data;
    }
}
