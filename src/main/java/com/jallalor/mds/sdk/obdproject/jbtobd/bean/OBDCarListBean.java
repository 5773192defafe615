/*
 * Car list reply: the BaseHttpRespond fields plus a list of CarListBean records, which is null
 * until setData is called.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class OBDCarListBean extends BaseHttpRespond {

    private List<CarListBean> data;

    public List<CarListBean> getData() {
        return data;
    }

    public void setData(List<CarListBean> data) {
        this.data = data;
    }


}
