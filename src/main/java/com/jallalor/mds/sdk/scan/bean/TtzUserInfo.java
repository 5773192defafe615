package com.jallalor.mds.sdk.scan.bean;

/**
 * The user of the partner platform returned by its user query (read as JSON; no field is read here).
 */
public class TtzUserInfo {
}
