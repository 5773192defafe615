/*
 * Response envelope for the waiting-vehicle query: Status and ErrorMessage, plus a Data page
 * holding RowsBean rows and a Total count. ChiDaOBDGetWaitCheckCarPresenter passes the whole bean
 * to its view only when Status is 200.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

import java.util.List;

public class ChiDaWaitCheckCarBean {

    private DataBean Data;
    private String ErrorMessage;
    private int Status;

    public DataBean getData() {
        return Data;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setErrorMessage(String ErrorMessage) {
        this.ErrorMessage = ErrorMessage;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class DataBean {
        private List<RowsBean> Rows;
        /**
         * Total is stored apart from Rows, and nothing here ties it to Rows.size().
         */
        private int Total;

        public List<RowsBean> getRows() {
            return Rows;
        }

        public int getTotal() {
            return Total;
        }

        public void setRows(List<RowsBean> Rows) {
            this.Rows = Rows;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }
    }
}
