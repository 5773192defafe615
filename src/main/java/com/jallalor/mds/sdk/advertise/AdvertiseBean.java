/*
 * HTTP response wrapper carrying one advertise payload; AdvertiseData has no members, so concrete
 * subclasses define its contents.
 */
package com.jallalor.mds.sdk.advertise;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class AdvertiseBean extends BaseHttpRespond {

    private AdvertiseData data;

    public AdvertiseData getData() {
        return data;
    }

    public void setData(AdvertiseData data) {
        this.data = data;
    }

    public static abstract class AdvertiseData {

    }
}
