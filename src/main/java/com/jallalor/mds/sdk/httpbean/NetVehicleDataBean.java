/*
 * Reply type holding a list of VehicleData entries, a count and an md5 string. The md5 is only
 * stored, and no method here computes it or checks it against the content.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class NetVehicleDataBean extends BaseHttpRespond {

  private List<VehicleData> content;
  private int count;
  private String md5;

  public List<VehicleData> getContent() {
    return content;
  }

  public int getCount() {
    return count;
  }

  public String getMd5() {
    return md5;
  }

  public void setContent(List<VehicleData> content) {
    this.content = content;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }
}
