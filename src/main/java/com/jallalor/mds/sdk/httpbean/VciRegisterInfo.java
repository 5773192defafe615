/*
 * Holds activationTime as an unparsed String, an int state and the vicNum string, each stored and
 * returned unchanged.
 */
package com.jallalor.mds.sdk.httpbean;

public class VciRegisterInfo{

  /**
   * activationTime stays as text, so callers must parse it if they need a time value.
   */
  private String activationTime;
  private int state;
  private String vicNum;

  public String getActivationTime() {
    return activationTime;
  }

  public int getState() {
    return state;
  }

  public String getVicNum() {
    return vicNum;
  }

  public void setActivationTime(String activationTime) {
    this.activationTime = activationTime;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setVicNum(String vicNum) {
    this.vicNum = vicNum;
  }
}
