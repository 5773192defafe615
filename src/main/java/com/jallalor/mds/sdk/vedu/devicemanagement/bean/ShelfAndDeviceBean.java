/*
 * Response type that adds a list of ShelfAndDeviceEntity rows to the fields inherited from
 * BaseHttpRespond; data stays null until set.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ShelfAndDeviceBean extends BaseHttpRespond {

    private List<ShelfAndDeviceEntity> data;


    public List<ShelfAndDeviceEntity> getData() {
        return data;
    }

    public void setData(List<ShelfAndDeviceEntity> data) {
        this.data = data;
    }
}
