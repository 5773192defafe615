/*
 * Holds a tag plus two int image ids, all filled by the single constructor. With no no-arg
 * constructor, every instance is created with its three values.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * Desc: OBD 故障步骤   selectImgId 表示选中时候的图片  notSelectImgId 表示不选中时候的图片
 */

public class FindObdStepBean {

    private int selectImgId;
    private int notSelectImgId;
    private String tag;


    /**
     * The argument order is tag, selected id, unselected id, which differs from the field order.
     * Swapping the two ints still compiles and inverts the images.
     */
    public FindObdStepBean(String tag, int selectImgId, int notSelectImgId) {
        this.tag = tag;
        this.selectImgId = selectImgId;
        this.notSelectImgId = notSelectImgId;
    }

    public int getNotSelectImgId() {
        return notSelectImgId;
    }

    public int getSelectImgId() {
        return selectImgId;
    }

    public String getTag() {
        return tag;
    }

    public void setNotSelectImgId(int notSelectImgId) {
        this.notSelectImgId = notSelectImgId;
    }

    public void setSelectImgId(int selectImgId) {
        this.selectImgId = selectImgId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
