/*
 * A bean filled by JSON mapping: data stays null until the parser sets it, and getData returns
 * that same list, uncopied.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

/**
 * Reply of the vehicle data download query: the result code and the package entries.
 */
public class VehicleDownloadBean extends BaseHttpRespond {
    private List<VehicleDownloadInfo> data;

    public List<VehicleDownloadInfo> getData() {
        return data;
    }
}
