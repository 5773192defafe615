/*
 * Pairs a type string with two int picture ids, small and big. All three are set through the only
 * constructor and can be changed later by setters.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * Desc: OBD 故障图片
 */
public class FindObdPictureBean {

    private String type;
    private int smallPictureId;
    private int bigPictureId;

    /**
     * Both ids are ints, so passing big before small compiles and silently swaps them.
     */
    public FindObdPictureBean(String type, int smallPictureId, int bigPictureId) {
        this.type = type;
        this.smallPictureId = smallPictureId;
        this.bigPictureId = bigPictureId;
    }

    public int getBigPictureId() {
        return bigPictureId;
    }

    public int getSmallPictureId() {
        return smallPictureId;
    }

    public String getType() {
        return type;
    }

    public void setBigPictureId(int bigPictureId) {
        this.bigPictureId = bigPictureId;
    }

    public void setSmallPictureId(int smallPictureId) {
        this.smallPictureId = smallPictureId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
