package com.jallalor.mds.sdk.vedu.testselection.bean;

/**
 * 检测系统
 */
public class GetSystem {
}
