package com.jallalor.mds.sdk.vin.bean;

/**
 * Reply of a gateway call that carries no payload the SDK reads.
 */
public class RspLoadAdvertise extends BaseRsp {
}
