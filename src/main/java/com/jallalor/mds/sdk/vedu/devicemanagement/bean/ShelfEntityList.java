/*
 * Response type that adds a list of ShelfEntity rows to the fields inherited from BaseHttpRespond;
 * data stays null until set.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ShelfEntityList extends BaseHttpRespond {

    private List<ShelfEntity> data;

    public List<ShelfEntity> getData() {
        return data;
    }

    public void setData(List<ShelfEntity> data) {
        this.data = data;
    }
}
