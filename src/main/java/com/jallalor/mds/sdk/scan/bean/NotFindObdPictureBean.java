/*
 * Display item with a type, tag, title, message and big picture id. Only the constructor sets all
 * five at once, and the setters can change them later. No no-argument constructor exists, so each
 * instance must be built with all five values.
 */
package com.jallalor.mds.sdk.scan.bean;

public class NotFindObdPictureBean {
    private String tag;
    private String Title;
    private int type;
    private int bigPictureId;
    private String message;

    /**
     * The parameter order (type, tag, title, message, pictureId) differs from the field order.
     * pictureId is stored in bigPictureId.
     */
    public NotFindObdPictureBean(int type, String tag, String title, String message, int pictureId) {
        this.type = type;
        this.tag = tag;
        Title = title;
        this.message = message;
        this.bigPictureId = pictureId;
    }

    public int getBigPictureId() {
        return bigPictureId;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return type;
    }

    public void setBigPictureId(int bigPictureId) {
        this.bigPictureId = bigPictureId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
