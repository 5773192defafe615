/*
 * byteArray stays null until setByteArray runs, and getByteArray returns that same array, with no
 * copy made.
 */
package com.jallalor.mds.sdk.model;

/**
 * Out-parameter of the native protocol calls: the native side stores the reply bytes here.
 */
public class ByteArray {

    private byte[] byteArray;

    public byte[] getByteArray() {
        return byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }
}
