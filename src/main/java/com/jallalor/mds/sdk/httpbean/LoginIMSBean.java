/*
 * Groups a guid string, a nested LoginUser object and a list of DeviceBean entries under one reply
 * type derived from BaseHttpRespond. The user is held here as a separate object, whereas LoginBean
 * inherits from LoginUser instead.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class LoginIMSBean extends BaseHttpRespond {

  private String guid;
  private LoginUser user;
  private List<DeviceBean> vciList;

  public String getGuid() {
    return guid;
  }

  public LoginUser getUser() {
    return user;
  }

  public List<DeviceBean> getVciList() {
    return vciList;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setUser(LoginUser user) {
    this.user = user;
  }

  public void setVciList(List<DeviceBean> vciList) {
    this.vciList = vciList;
  }
}
