package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

/**
 * 人工检测的一项
 */
public class VisualTestBean {
}
