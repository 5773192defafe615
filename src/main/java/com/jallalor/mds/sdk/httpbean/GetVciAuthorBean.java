/*
 * Models a reply nested three levels deep: a top-level count and list, each DataBean entry pairing
 * a vcisn string with its own count and a list of ContentBean entries, each of which carries one
 * vehiclenum string. The classes only store and return values, and nothing checks that either
 * count matches the size of its list.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class GetVciAuthorBean extends BaseHttpRespond {

  private int count;
  private List<DataBean> data;

  public int getCount() {
    return count;
  }

  public List<DataBean> getData() {
    return data;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  /**
   * Declared static, so an instance can be created without an enclosing GetVciAuthorBean; the same
   * holds for ContentBean inside it.
   */
  public static class DataBean {

    private String vcisn;
    private int count;
    private List<ContentBean> content;

    public String getVcisn() {
      return vcisn;
    }

    public int getCount() {
      return count;
    }

    public List<ContentBean> getContent() {
      return content;
    }

    public void setVcisn(String vcisn) {
      this.vcisn = vcisn;
    }

    public void setCount(int count) {
      this.count = count;
    }

    public void setContent(List<ContentBean> content) {
      this.content = content;
    }

    public static class ContentBean {

      private String vehiclenum;

      public String getVehiclenum() {
        return vehiclenum;
      }

      public void setVehiclenum(String vehiclenum) {
        this.vehiclenum = vehiclenum;
      }
    }
  }
}
