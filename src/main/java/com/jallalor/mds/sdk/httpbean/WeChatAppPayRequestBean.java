package com.jallalor.mds.sdk.httpbean;

/**
 * PayDataBean's WeChat app-pay request; nothing reads its fields, so it declares none.
 */
public class WeChatAppPayRequestBean {
}
