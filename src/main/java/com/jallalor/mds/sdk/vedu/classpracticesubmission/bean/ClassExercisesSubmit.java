/*
 * Wraps one ClassExercisesSubmitEntity in its data field, next to whatever the inherited
 * BaseHttpRespond declares.
 */
package com.jallalor.mds.sdk.vedu.classpracticesubmission.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class ClassExercisesSubmit extends BaseHttpRespond {

    private ClassExercisesSubmitEntity data;


    public ClassExercisesSubmitEntity getData() {
        return data;
    }

    public void setData(ClassExercisesSubmitEntity data) {
        this.data = data;
    }
}
