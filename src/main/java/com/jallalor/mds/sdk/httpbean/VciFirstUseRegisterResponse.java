/*
 * Reply type whose data field holds one VciRegisterInfo with the registration outcome.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class VciFirstUseRegisterResponse extends BaseHttpRespond {

  private VciRegisterInfo data;

  public VciRegisterInfo getData() {
    return data;
  }

  public void setData(VciRegisterInfo data) {
    this.data = data;
  }
}
