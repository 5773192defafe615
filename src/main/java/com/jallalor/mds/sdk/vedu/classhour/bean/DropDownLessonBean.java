/*
 * Wraps a response whose data is a list of DropDownLesson items; serializing it needs the list and
 * every item to be Serializable at runtime.
 */
package com.jallalor.mds.sdk.vedu.classhour.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.io.Serializable;
import java.util.List;

public class DropDownLessonBean extends BaseHttpRespond implements Serializable {

    private List<DropDownLesson> data;

    public List<DropDownLesson> getData() {
        return data;
    }

    public void setData(List<DropDownLesson> data) {
        this.data = data;
    }
}
