/*
 * Describes one SDK package inside NetDeviceDataBean's sdkdata list, with every value stored
 * unchanged; it mirrors NetAppData, except that pcbversionnum takes the place of minsdkversionnum.
 */
package com.jallalor.mds.sdk.httpbean;

public class NetSdkData {

  private String description;
  /**
   * Same int limit as NetAppData.filesize: a size past Integer.MAX_VALUE cannot be held.
   */
  private int filesize;
  private String pcbversionnum;
  private String url;
  private String versionnum;

  public String getDescription() {
    return description;
  }

  public int getFilesize() {
    return filesize;
  }

  public String getPcbversionnum() {
    return pcbversionnum;
  }

  public String getUrl() {
    return url;
  }

  public String getVersionnum() {
    return versionnum;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFilesize(int filesize) {
    this.filesize = filesize;
  }

  public void setPcbversionnum(String pcbversionnum) {
    this.pcbversionnum = pcbversionnum;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersionnum(String versionnum) {
    this.versionnum = versionnum;
  }
}
