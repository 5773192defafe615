package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * 安车服务器下发消息的基类
 */
public class AnCheResponseBean {
}
