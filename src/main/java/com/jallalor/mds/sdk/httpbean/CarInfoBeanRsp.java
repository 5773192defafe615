/*
 * Response envelope whose data is a list of entries, each holding a model name and an integer
 * type.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class CarInfoBeanRsp extends BaseHttpRespond {
    /**
     * Static nested class, so entries can be built on their own without an enclosing response
     * instance.
     */
    public static class CarInfoBean {
        private String model;
        private int type;

        public String getModel() {
            return model;
        }

        public int getType() {
            return type;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    private List<CarInfoBean> data;

    public List<CarInfoBean> getData() {
        return data;
    }

    public void setData(List<CarInfoBean> data) {
        this.data = data;
    }
}
