/*
 * Describes a strategy dialog: a title, content text, two timing integers and up to three buttons,
 * each with a text and an integer property. Because it implements Parcelable, the whole
 * description can be put into a Bundle or Intent. writeToParcel and the private Parcel constructor
 * must keep the same field order. Button properties are meant to take one of the three
 * *_BUTTON_PROPERTY constants, but the setters accept any int.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车辆处理的策略
 */
public class StrategyContent implements Parcelable {
    private String title;
    private String content;
    private int showTime;
    private int waitTime;
    private String leftButtonText;
    private String rightButtonText;
    private String middleButtonText;
    /**
     * Each property is 0 until a setter changes it, and 0 is the value of
     * ONLY_CLOSE_BUTTON_PROPERTY.
     */
    private int leftButtonProperty;
    private int rightButtonProperty;
    private int middleButtonProperty;

    /**
     * Property values run from 0 to 2; no code here checks that a stored property is one of them.
     */
    public static final int ONLY_CLOSE_BUTTON_PROPERTY = 0;
    public static final int ACTION_NEXT_BUTTON_PROPERTY = 1;
    public static final int ACTION_LAST_BUTTON_PROPERTY = 2;

    /**
     * Rebuilds instances through the private Parcel constructor, which is the only way code
     * outside this class can reach it.
     */
    public static final Parcelable.Creator<StrategyContent> CREATOR = new Parcelable.Creator<StrategyContent>() {
        public StrategyContent createFromParcel(Parcel source) {
            return new StrategyContent(source);
        }

        public StrategyContent[] newArray(int size) {
            return new StrategyContent[size];
        }
    };

    /**
     * Returns 0 because every field is a string or an int, and none holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return this.content;
    }

    public int getLeftButtonProperty() {
        return this.leftButtonProperty;
    }

    public String getLeftButtonText() {
        return this.leftButtonText;
    }

    public int getMiddleButtonProperty() {
        return this.middleButtonProperty;
    }

    public String getMiddleButtonText() {
        return this.middleButtonText;
    }

    public int getRightButtonProperty() {
        return this.rightButtonProperty;
    }

    public String getRightButtonText() {
        return this.rightButtonText;
    }

    public int getShowTime() {
        return this.showTime;
    }

    public String getTitle() {
        return this.title;
    }

    public int getWaitTime() {
        return this.waitTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftButtonProperty(int leftButtonProperty) {
        this.leftButtonProperty = leftButtonProperty;
    }

    public void setLeftButtonText(String strLeftTxt) {
        this.leftButtonText = strLeftTxt;
    }

    public void setMiddleButtonProperty(int middleButtonProperty) {
        this.middleButtonProperty = middleButtonProperty;
    }

    public void setMiddleButtonText(String strMiddleTxt) {
        this.middleButtonText = strMiddleTxt;
    }

    public void setRightButtonProperty(int rightButtonProperty) {
        this.rightButtonProperty = rightButtonProperty;
    }

    public void setRightButtonText(String strRightTxt) {
        this.rightButtonText = strRightTxt;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * The write order is title, content, showTime and waitTime, then the three texts in left,
     * right, middle order, then the three properties in that same order. Strings may be null, and
     * writeString records the null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.showTime);
        dest.writeInt(this.waitTime);
        dest.writeString(this.leftButtonText);
        dest.writeString(this.rightButtonText);
        dest.writeString(this.middleButtonText);
        dest.writeInt(this.leftButtonProperty);
        dest.writeInt(this.rightButtonProperty);
        dest.writeInt(this.middleButtonProperty);
    }

    /**
     * Leaves the strings null and the integers 0 for a caller to fill through the setters.
     */
    public StrategyContent() {
    }

    /**
     * Reads each value in exactly the write order. Swapping two reads of the same kind, such as
     * two strings, would not throw; it would put the values into the wrong fields.
     */
    private StrategyContent(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.showTime = in.readInt();
        this.waitTime = in.readInt();
        this.leftButtonText = in.readString();
        this.rightButtonText = in.readString();
        this.middleButtonText = in.readString();
        this.leftButtonProperty = in.readInt();
        this.rightButtonProperty = in.readInt();
        this.middleButtonProperty = in.readInt();
    }
}
