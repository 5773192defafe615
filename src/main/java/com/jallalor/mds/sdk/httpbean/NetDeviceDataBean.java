/*
 * Reply type carrying two parallel catalogues, apps as NetAppData and SDK packages as NetSdkData,
 * each with its own count, plus one version string. The counts are separate fields, and nothing
 * ties appcount to the size of appdata or sdkcount to the size of sdkdata, so a caller that relies
 * on one should not assume the other matches.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class NetDeviceDataBean extends BaseHttpRespond {

  private int appcount;
  private List<NetAppData> appdata;
  private int sdkcount;
  private List<NetSdkData> sdkdata;
  private String version;

  public int getAppcount() {
    return appcount;
  }

  public List<NetAppData> getAppdata() {
    return appdata;
  }

  public int getSdkcount() {
    return sdkcount;
  }

  public List<NetSdkData> getSdkdata() {
    return sdkdata;
  }

  public String getVersion() {
    return version;
  }

  public void setAppcount(int appcount) {
    this.appcount = appcount;
  }

  public void setAppdata(List<NetAppData> appdata) {
    this.appdata = appdata;
  }

  public void setSdkcount(int sdkcount) {
    this.sdkcount = sdkcount;
  }

  public void setSdkdata(List<NetSdkData> sdkdata) {
    this.sdkdata = sdkdata;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
