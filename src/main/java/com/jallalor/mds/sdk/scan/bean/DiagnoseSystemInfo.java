/*
 * Declares no members of its own, so it behaves exactly like ActivateInfo.
 */
package com.jallalor.mds.sdk.scan.bean;

public class DiagnoseSystemInfo extends ActivateInfo {
}
