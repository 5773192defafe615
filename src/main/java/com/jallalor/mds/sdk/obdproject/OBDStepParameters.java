/*
 * Two private fields with defaults, false and an empty String, and no accessors.
 */
package com.jallalor.mds.sdk.obdproject;

/**
 * OBD检测步骤参数
 */

public class OBDStepParameters {
    private boolean isRegister = false;
    private String checkPeople = "";
}
