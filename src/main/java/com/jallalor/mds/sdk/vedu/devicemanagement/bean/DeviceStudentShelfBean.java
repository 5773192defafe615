/*
 * Response type that adds a list of DeviceStudentShelfEntity rows to the fields inherited from
 * BaseHttpRespond; the list stays null until setData is called.
 */
package com.jallalor.mds.sdk.vedu.devicemanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class DeviceStudentShelfBean extends BaseHttpRespond {


    private List<DeviceStudentShelfEntity> data;

    public List<DeviceStudentShelfEntity> getData() {
        return data;
    }

    public void setData(List<DeviceStudentShelfEntity> data) {
        this.data = data;
    }
}
