/*
 * Holds three strings from a reply, checkcode, telcode and telno, alongside whatever
 * BaseHttpRespond supplies; the getters and setters read and write them directly, with no
 * validation or trimming.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class IdentifyCode extends BaseHttpRespond {

  private String checkcode;
  private String telcode;
  private String telno;

  public String getCheckcode() {
    return checkcode;
  }

  public String getTelcode() {
    return telcode;
  }

  public String getTelno() {
    return telno;
  }

  public void setCheckcode(String checkcode) {
    this.checkcode = checkcode;
  }

  public void setTelcode(String telcode) {
    this.telcode = telcode;
  }

  public void setTelno(String telno) {
    this.telno = telno;
  }
}
