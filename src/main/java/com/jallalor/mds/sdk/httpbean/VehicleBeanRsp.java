/*
 * Reply type whose data field carries the list of VehicleBean entries; getData returns the stored
 * list itself rather than a copy.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class VehicleBeanRsp extends BaseHttpRespond {

  private List<VehicleBean> data;

  public List<VehicleBean> getData() {
    return data;
  }

  public void setData(List<VehicleBean> data) {
    this.data = data;
  }
}
