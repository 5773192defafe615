/*
 * Wraps a response whose data payload is a single Lesson, null unless set.
 */
package com.jallalor.mds.sdk.vedu.classhour.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class SingleLessonBean extends BaseHttpRespond {
    private Lesson data;

    public Lesson getData() {
        return data;
    }

    public void setData(Lesson data) {
        this.data = data;
    }
}
