/*
 * Holds a vehicle's external id and sales description as two strings, both null until set.
 */
package com.jallalor.mds.sdk.scan.bean;

public class ReportVehicle {
    private String autohomeid;
    private String salesdesc;

    public String getAutohomeid() {
        return autohomeid;
    }

    public String getSalesdesc() {
        return salesdesc;
    }

    public void setAutohomeid(String autohomeid) {
        this.autohomeid = autohomeid;
    }

    public void setSalesdesc(String salesdesc) {
        this.salesdesc = salesdesc;
    }


}
