/*
 * Reply to an account cancellation request. It carries an unsubscribe flag alongside a list of
 * type and reason entries, in addition to the fields inherited from BaseHttpRespond.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class CancelAccountBean extends BaseHttpRespond {

    private boolean unsubscribe;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isUnsubscribe() {
        return unsubscribe;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setUnsubscribe(boolean unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    /**
     * Static nested class, so entries can be created without an outer CancelAccountBean; each
     * entry pairs a type string with its reason text.
     */
    public static class DataBean {
        private String type;
        private String reason;

        public String getReason() {
            return reason;
        }

        public String getType() {
            return type;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
