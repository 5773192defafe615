/*
 * Extends BaseHttpRespond with a single AppSoftware object rather than a list; getData returns
 * null until setData runs.
 */
package com.jallalor.mds.sdk.vedu.upgrademanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class AppSoftwareEntity extends BaseHttpRespond{

    private AppSoftware data;

    public AppSoftware getData() {
        return data;
    }

    public void setData(AppSoftware data) {
        this.data = data;
    }
}
