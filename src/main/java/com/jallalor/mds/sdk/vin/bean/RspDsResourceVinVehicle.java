/*
 * Response holding a VinLibDownloadEntity as data, a status string and an update flag, beside
 * BaseRsp's fields. The accessors only store and return these values, and the flag is false until
 * set.
 */
package com.jallalor.mds.sdk.vin.bean;

public class RspDsResourceVinVehicle extends BaseRsp {

    /**
     * 判断是否需要更新vin库
     */
    private boolean isNeedUpdate;

    private String status;

    private VinLibDownloadEntity data;

    public VinLibDownloadEntity getData() {
        return data;
    }

    public void setData(VinLibDownloadEntity data) {
        this.data = data;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }
}
