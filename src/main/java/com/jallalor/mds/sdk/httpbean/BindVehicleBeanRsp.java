/*
 * Response envelope whose data holds a list of bound vehicles plus a times count. DartaBean is a
 * non-static inner class, so each instance is tied to an enclosing BindVehicleBeanRsp and cannot
 * be constructed without one.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class BindVehicleBeanRsp extends BaseHttpRespond {
    public DartaBean data;

    public DartaBean getData() {
        return data;
    }

    public void setData(DartaBean data) {
        this.data = data;
    }

    public class DartaBean {
        private List<BindVehicleBean> list;
        private int times;

        public List<BindVehicleBean> getList() {
            return list;
        }

        public void setList(List<BindVehicleBean> list) {
            this.list = list;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
