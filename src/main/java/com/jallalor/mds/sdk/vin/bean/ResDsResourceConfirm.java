/*
 * Response type that adds nothing to what BaseRsp declares.
 */
package com.jallalor.mds.sdk.vin.bean;

public class ResDsResourceConfirm extends BaseRsp {
}
