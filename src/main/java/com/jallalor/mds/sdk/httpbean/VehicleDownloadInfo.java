/*
 * Response body that gives where a vehicle package's client and version files are, its cipher
 * code, vehicle number and version number, and inherits everything else from BaseHttpRespond. The
 * first four field names match VehicleData's, but the getters and setters use different casing,
 * for example getClientpath against getClientPath. Accessors only read and assign.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class VehicleDownloadInfo extends BaseHttpRespond {
    private String clientpath;
    private String versionpath;
    private String ciphercode;
    private String vehiclenum;
    private String versionnum;

    public String getCiphercode() {
        return ciphercode;
    }

    public String getClientpath() {
        return clientpath;
    }

    public String getVehiclenum() {
        return vehiclenum;
    }

    public String getVersionnum() {
        return versionnum;
    }

    public String getVersionpath() {
        return versionpath;
    }

    public void setCiphercode(String ciphercode) {
        this.ciphercode = ciphercode;
    }

    public void setClientpath(String clientpath) {
        this.clientpath = clientpath;
    }

    public void setVehiclenum(String vehiclenum) {
        this.vehiclenum = vehiclenum;
    }

    public void setVersionnum(String versionnum) {
        this.versionnum = versionnum;
    }

    public void setVersionpath(String versionpath) {
        this.versionpath = versionpath;
    }
}
