/*
 * Carries one data stream item between Android components as a Parcelable. It holds an id, a
 * caption, a unit, a value with min, max and range text, grouping and display numbers, display
 * flags and notes. Callers fill it through setters. Some getters return an empty string in place
 * of null, while the rest return the raw field. Moving the object across a Parcel runs
 * writeToParcel, and then CREATOR calls the Parcel constructor, which reads the same values back
 * in the same order.
 */
package com.jallalor.mds.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/***  DS
 *  data info **/
public class DataStreamInfo implements Parcelable {
    private String strID;
    private String strCaption;
    private String strUnit;
    private String strMinValue;
    private String strMaxValue;
    private String strValue;
    private String strGroup;
    private String valueRange;
    /**
     * intGroupNum and intShowNum default to 0. They are separate from the String fields
     * strGroupNum and showNum, and no method here converts between the int and String forms.
     */
    private int intGroupNum = 0;
    private int intShowNum = 0;
    private String strGroupNum;
    private String showNum;
    /**
     * usUnit is a String whose default text is "false", not a boolean, so any check on it has to
     * compare text.
     */
    private String usUnit="false";
    private boolean isSelected=false;
    private String saveCsv;
    private String label;
    private String note ;
    private String type ;

    public DataStreamInfo() {
        super();
    }

    /**
     * Returns "" in place of null. The caption, unit, min, max, value and group getters below do
     * the same, while every other getter here may return null.
     */
    public String getStrID() {
        return null == strID ? "":strID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSaveCsv() {
        return saveCsv;
    }

    public String getUsUnit() {
        return usUnit;
    }

    public void setUsUnit(String usUnit) {
        this.usUnit = usUnit;
    }

    public void setSaveCsv(String saveCsv) {
        this.saveCsv = saveCsv;
    }

    public boolean isSelected() {

        return isSelected;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public String getStrCaption() {
        return null == strCaption ? "":strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getStrUnit() {
        return null == strUnit ? "":strUnit;
    }

    public void setStrUnit(String strUnit) {
        this.strUnit = strUnit;
    }

    public String getStrMinValue() {
        return null == strMinValue ? "":strMinValue;
    }

    public void setStrMinValue(String strMinValue) {
        this.strMinValue = strMinValue;
    }

    public String getStrMaxValue() {
        return null == strMaxValue ? "":strMaxValue;
    }

    public void setStrMaxValue(String strMaxValue) {
        this.strMaxValue = strMaxValue;
    }

    public String getStrValue() {
        return null == strValue ? "":strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    public String getStrGroup() {
        return null == strGroup ? "":strGroup;
    }

    public void setStrGroup(String strGroup) {
        this.strGroup = strGroup;
    }

    /**
     * These accessors read and write the intGroupNum field.
     */
    public int getIntGroup() {
        return intGroupNum;
    }

    public void setIntGroup(int intGroup) {
        this.intGroupNum = intGroup;
    }

    public int getIntShowNum() {
        return intShowNum;
    }

    public void setIntShowNum(int intShowNum) {
        this.intShowNum = intShowNum;
    }

   public String getStrGroupNum() {
        return strGroupNum;
    }

    public void setStrGroupNum(String strGroupNum) {
        this.strGroupNum = strGroupNum;
    }

    public void setValueRange(String valueRange) {
        this.valueRange = valueRange;
    }

    public String getValueRange() {

        return valueRange;
    }

    /**
     * Only the id, caption, unit, value and showNum appear in the output, and they are printed
     * raw, so an unset field shows as null rather than "".
     */
    @Override
    public String toString() {
        return "DataStreamInfo{" +
                "strID='" + strID + '\'' +
                ", strCaption='" + strCaption + '\'' +
                ", strUnit='" + strUnit + '\'' +
                ", strValue='" + strValue + '\'' +
                ", showNum='" + showNum + '\'' +
                '}';
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back by position.
     * Adding or moving a value here needs the same change there, or every later value lands in the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strID);
        dest.writeString(this.strCaption);
        dest.writeString(this.strUnit);
        dest.writeString(this.strMinValue);
        dest.writeString(this.strMaxValue);
        dest.writeString(this.strValue);
        dest.writeString(this.strGroup);
        dest.writeInt(this.intGroupNum);
        dest.writeInt(this.intShowNum);
        dest.writeString(this.showNum);
        dest.writeString(this.valueRange);
        // The boolean goes out as a single byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.usUnit);
        dest.writeString(this.saveCsv);
        dest.writeString(this.label);
        dest.writeString(this.note);
        dest.writeString(this.type);
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. usUnit is replaced by the
     * parcelled string, so a null written there comes back as null rather than "false".
     */
    protected DataStreamInfo(Parcel in) {
        this.strID = in.readString();
        this.strCaption = in.readString();
        this.strUnit = in.readString();
        this.strMinValue = in.readString();
        this.strMaxValue = in.readString();
        this.strValue = in.readString();
        this.strGroup = in.readString();
        this.intGroupNum = in.readInt();
        this.intShowNum = in.readInt();
        this.showNum = in.readString();
        this.valueRange = in.readString();
        this.isSelected = in.readByte() != 0;
        this.usUnit = in.readString();
        this.saveCsv = in.readString();
        this.label = in.readString();
        this.note = in.readString();
        this.type = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor. newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<DataStreamInfo> CREATOR = new Creator<DataStreamInfo>() {
        @Override
        public DataStreamInfo createFromParcel(Parcel source) {
            return new DataStreamInfo(source);
        }

        @Override
        public DataStreamInfo[] newArray(int size) {
            return new DataStreamInfo[size];
        }
    };
}
