/*
 * Holds one display row of start-engine detail content, where type selects the kind of row using
 * the four TYPE_ constants 0 to 3. An instance built with the no-argument constructor has type 0,
 * which equals TYPE_TITLE, null strings and a bigPictureId of 0.
 */
package com.jallalor.mds.sdk.scan.bean;

public class StartEngineDetailInfo {
    /*
    标题类型
     */
    public static final int TYPE_TITLE = 0;

    /*
    大图类型
     */
    public static final int TYPE_BIG_PICTURE = 1;

    /*
   普通文字根据
    */
    public static final int TYPE_NORMAL_CONTENT = 2;

    /*
    标题加内容
     */

    public static final int TYPE_TITLE_CONTENT = 3;

    /*
    显示类型
     */
    private int type;
    /*
    标题内容
     */
    private String title;

    /*
    提示内容
     */
    private String titleMassage;

    /*
    显示的内容
     */
    private String message;

    /*
    大图id
     */
    private int bigPictureId;

    public StartEngineDetailInfo() {

    }

    public int getBigPictureId() {
        return bigPictureId;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleMassage() {
        return titleMassage;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleMassage(String titleMassage) {
        this.titleMassage = titleMassage;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Fills every field at once, and the last argument is stored as bigPictureId. For example, new
     * StartEngineDetailInfo(TYPE_BIG_PICTURE, null, null, null, id) gives a row of type 1 whose
     * three strings are null.
     */
    public StartEngineDetailInfo(int type, String title, String titleMassage, String message, int pictureId) {
        this.type = type;
        this.title = title;
        this.titleMassage = titleMassage;
        this.message = message;
        this.bigPictureId = pictureId;
    }
}
