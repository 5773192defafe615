/*
 * Reply type listing devices: the public data field has no accessors, while vcilist, marked
 * Deprecated, is reached through getVcilist and setVcilist.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class MyDeviceBeen extends BaseHttpRespond {

  public List<VciDevice> data;
  /**
   * vcicount is kept apart from the size of either list.
   */
  private int vcicount;
  @Deprecated
  private List<VciDevice> vcilist;

  public int getVcicount() {
    return vcicount;
  }

  public List<VciDevice> getVcilist() {
    return vcilist;
  }

  public void setVcicount(int vcicount) {
    this.vcicount = vcicount;
  }

  public void setVcilist(List<VciDevice> vcilist) {
    this.vcilist = vcilist;
  }
}
