/*
 * Extends LoginUser with the extra values of a login reply: the strings ciphercode, guid and
 * token, two counts, and three lists. Each accessor returns or replaces the field itself, so
 * callers share the stored list objects, and a field never set stays null.
 */
package com.jallalor.mds.sdk.httpbean;

import java.util.List;

public class LoginBean extends LoginUser {

  private String ciphercode;
  private int count;
  /**
   * Typed with VciVehicleAuthorBean, whose content is a list of plain strings, unlike the nested
   * ContentBean lists in GetVciAuthorBean.
   */
  private List<VciVehicleAuthorBean> data;
  private String guid;
  private String token;
  private List<LoginUserInfo> UserInfoList;
  /**
   * vcicount and count are stored apart from the lengths of vcilist and data, and nothing here
   * keeps them in step.
   */
  private int vcicount;
  private List<VciDevice> vcilist;

  public String getCiphercode() {
    return ciphercode;
  }

  public int getCount() {
    return count;
  }

  public List<VciVehicleAuthorBean> getData() {
    return data;
  }

  public String getGuid() {
    return guid;
  }

  public String getToken() {
    return token;
  }

  public List<LoginUserInfo> getUserInfoList() {
    return UserInfoList;
  }

  public int getVcicount() {
    return vcicount;
  }

  public List<VciDevice> getVcilist() {
    return vcilist;
  }

  public void setCiphercode(String ciphercode) {
    this.ciphercode = ciphercode;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setData(List<VciVehicleAuthorBean> data) {
    this.data = data;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setUserInfoList(List<LoginUserInfo> userInfoList) {
    UserInfoList = userInfoList;
  }

  public void setVcicount(int vcicount) {
    this.vcicount = vcicount;
  }

  public void setVcilist(List<VciDevice> vcilist) {
    this.vcilist = vcilist;
  }
}
