/*
 * Response envelope with an integer Status, an ErrorMessage and a nested DataBean of four strings,
 * holding plain getters and setters and no logic. The capitalised field names are kept as they
 * stand, since they appear to mirror the response keys when bound by name.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

public class ChiDaLoginBean {

    private DataBean Data;
    private String ErrorMessage;
    /**
     * An int, so an absent value reads as 0, never null.
     */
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
     * Nested payload of four strings, each null until its setter runs.
     */
    public static class DataBean {

        private String name;
        private String password;
        private String vcinumber;
        private String zt;

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getVcinumber() {
            return vcinumber;
        }

        public String getZt() {
            return zt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setVcinumber(String vcinumber) {
            this.vcinumber = vcinumber;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }
    }
}
