/*
 * Extends BaseHttpRespond with a list of ExercisesSubmission entries as data, which stays null
 * unless it is set.
 */
package com.jallalor.mds.sdk.vedu.exercises.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetExercisesSubmissionByTeacherBean extends BaseHttpRespond {
    private List<ExercisesSubmission> data;

    public List<ExercisesSubmission> getData() {
        return data;
    }

    public void setData(List<ExercisesSubmission> data) {
        this.data = data;
    }
}
