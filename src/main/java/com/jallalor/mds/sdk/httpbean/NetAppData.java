/*
 * Describes one downloadable app build inside NetDeviceDataBean's appdata list: description, url,
 * version strings and a size. Values are stored as given, and nothing here compares versions or
 * checks the url.
 */
package com.jallalor.mds.sdk.httpbean;

public class NetAppData {

  private String description;
  /**
   * filesize is an int, so a size above Integer.MAX_VALUE bytes cannot be held.
   */
  private int filesize;
  private String minsdkversionnum;
  private String url;
  private String versionnum;

  public String getDescription() {
    return description;
  }

  public int getFilesize() {
    return filesize;
  }

  public String getMinsdkversionnum() {
    return minsdkversionnum;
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

  public void setMinsdkversionnum(String minsdkversionnum) {
    this.minsdkversionnum = minsdkversionnum;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVersionnum(String versionnum) {
    this.versionnum = versionnum;
  }
}
