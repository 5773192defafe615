/*
 * Wraps a single MoliniUser object in the data field of a BaseHttpRespond reply.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class MoliniLoginBean extends BaseHttpRespond {

  private MoliniUser data;

  public MoliniUser getData() {
    return data;
  }

  public void setData(MoliniUser data) {
    this.data = data;
  }
}
