/*
 * Carries a payType int and two payment request forms: aliAppPayRequest as a raw String and
 * wechatAppPayRequest as a structured WeChatAppPayRequestBean. Both can be set at once, and
 * nothing here ties payType to which one is filled.
 */
package com.jallalor.mds.sdk.httpbean;

public class PayDataBean {

  private String aliAppPayRequest;
  private int payType;
  private WeChatAppPayRequestBean wechatAppPayRequest;

  public String getAliAppPayRequest() {
    return aliAppPayRequest;
  }

  public int getPayType() {
    return payType;
  }

  public WeChatAppPayRequestBean getWechatAppPayRequest() {
    return wechatAppPayRequest;
  }

  public void setAliAppPayRequest(String aliAppPayRequest) {
    this.aliAppPayRequest = aliAppPayRequest;
  }

  public void setPayType(int payType) {
    this.payType = payType;
  }

  public void setWechatAppPayRequest(
      WeChatAppPayRequestBean wechatAppPayRequest) {
    this.wechatAppPayRequest = wechatAppPayRequest;
  }
}
