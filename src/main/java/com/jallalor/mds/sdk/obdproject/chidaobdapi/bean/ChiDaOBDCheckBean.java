/*
 * Response envelope for both the OBD upload and the print request in ChiDaOBDCheckPresenter:
 * Status, ErrorMessage and a Data payload whose only field is zt.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

public class ChiDaOBDCheckBean {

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

    /**
     * The print-request handler counts a reply as accepted only when Data is non-null and zt
     * equals "1".
     */
    public static class DataBean {

        private String zt;

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
