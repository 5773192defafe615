/*
 * Has no setters, so its fields can be filled only reflectively, as by a JSON parser or Java
 * deserialization; until then they hold null or 0.
 */
package com.jallalor.mds.sdk.vin.bean;

import java.io.Serializable;

/**
 * One block of a split APK download: where it is, its MD5, size and place in the file.
 */
public class ClientPartInfo implements Serializable {

    private String url;
    private String verifyValue;
    private long size;
    private int index;

    public String getUrl() {
        return url;
    }

    public String getVerifyValue() {
        return verifyValue;
    }

    public long getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }
}
