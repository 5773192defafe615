/*
 * Extends BaseHttpRespond with a list of ExercisesByStudentBean rows as data, which stays null
 * unless it is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetExercisesByStudentBean extends BaseHttpRespond {
    private List<ExercisesByStudentBean> data;

    public List<ExercisesByStudentBean> getData() {
        return data;
    }

    public void setData(List<ExercisesByStudentBean> data) {
        this.data = data;
    }
}
