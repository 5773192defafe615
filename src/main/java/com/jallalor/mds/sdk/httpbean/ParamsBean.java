package com.jallalor.mds.sdk.httpbean;

/**
 * The parameters of WebLocationBean's link; nothing reads its fields, so it declares none.
 */
public class ParamsBean {
}
