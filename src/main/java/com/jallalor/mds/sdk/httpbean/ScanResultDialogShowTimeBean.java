/*
 * Holds when a dialog was last shown and a flag to suppress it for the day; this class derives
 * neither field from the other.
 */
package com.jallalor.mds.sdk.httpbean;

public class ScanResultDialogShowTimeBean {

  /**
   * A boxed Long, so it stays null until set, unlike the boolean flag, which defaults to false.
   */
  private Long lastDisplayTime;
  private boolean isTodayNotShow;

  public Long getLastDisplayTime() {
    return lastDisplayTime;
  }

  public boolean isTodayNotShow() {
    return isTodayNotShow;
  }

  public void setLastDisplayTime(Long lastDisplayTime) {
    this.lastDisplayTime = lastDisplayTime;
  }

  public void setTodayNotShow(boolean todayNotShow) {
    isTodayNotShow = todayNotShow;
  }

  @Override
  public String toString() {
    return "ScanResultDialogShowTimeBean{" +
        "lastDisplayTime=" + lastDisplayTime +
        ", isTodayNotShow=" + isTodayNotShow +
        '}';
  }
}
