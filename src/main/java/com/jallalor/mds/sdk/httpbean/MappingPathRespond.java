/*
 * Reply type whose data list carries MappingPathData entries, the same class that is also
 * annotated for storage in the MappingData table.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class MappingPathRespond extends BaseHttpRespond {

  private List<MappingPathData> data;

  public List<MappingPathData> getData() {
    return data;
  }

  public void setData(List<MappingPathData> data) {
    this.data = data;
  }
}
