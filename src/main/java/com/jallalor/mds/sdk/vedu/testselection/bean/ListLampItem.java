package com.jallalor.mds.sdk.vedu.testselection.bean;

/**
 * 故障灯检测项
 */
public class ListLampItem {
}
