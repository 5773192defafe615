package com.jallalor.mds.sdk.obdproject.nmobd;

/**
 * 待测车辆应答的报文头
 */
public class NMHead {
}
