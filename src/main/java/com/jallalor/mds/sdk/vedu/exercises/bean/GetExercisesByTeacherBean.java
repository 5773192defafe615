/*
 * Extends BaseHttpRespond with a list of ExercisesByTeacherBean rows as data, which stays null
 * unless it is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetExercisesByTeacherBean extends BaseHttpRespond {
    private List<ExercisesByTeacherBean> data;

    public List<ExercisesByTeacherBean> getData() {
        return data;
    }

    public void setData(List<ExercisesByTeacherBean> data) {
        this.data = data;
    }
}
