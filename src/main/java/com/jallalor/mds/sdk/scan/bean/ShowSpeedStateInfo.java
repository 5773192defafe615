/*
 * Carries one step of a guided speed-condition display: step and state codes, a speed value string
 * with its unit, min, max and average bounds, flags for showing the dial and for the last step, a
 * prompt string with optional styled segments, and an attached ScanResult. The whole object can be
 * parceled, including the nested ScanResult and the RequireSpeedMsgBuffer list. writeToParcel and
 * the Parcel constructor share one field order that must stay identical in both.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class ShowSpeedStateInfo implements Parcelable {

    /**
     * Source-only marker, discarded after compilation, for the step values. STEP1 to STEP4 run 0
     * to 3, so STEPn holds n minus 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeedStep {
    }

    public static final int STEP1 = 0;
    public static final int STEP2 = 1;
    public static final int STEP3 = 2;
    public static final int STEP4 = 3;

    /**
     * Source-only marker for the state codes below. The values are 11, 33 and 22 in declaration
     * order, so compare against the named constants rather than relying on numeric order.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeedState {
    }

    public static final int SPEED_STATE_IS_WAITING = 11;
    public static final int SPEED_STATE_IS_CURRENT_EXECUTE = 33;
    public static final int SPEED_STATE_IS_COMPLETE = 22;

    /**
     * Android looks up this field by name. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates.
     */
    public static final Parcelable.Creator<ShowSpeedStateInfo> CREATOR = new Parcelable.Creator<ShowSpeedStateInfo>() {
        @Override
        public ShowSpeedStateInfo createFromParcel(Parcel source) {
            return new ShowSpeedStateInfo(source);
        }

        @Override
        public ShowSpeedStateInfo[] newArray(int size) {
            return new ShowSpeedStateInfo[size];
        }
    };
    private float speedConditionMax; //数显条件值max值
    private float speedConditionMin; //数显条件值min值
    /**
     * Defaults to "/min" for instances built with the no-argument constructor. After unparcelling
     * it holds whatever was written, including null if setSpeedUnit(null) was called.
     */
    private String speedUnit = "/min"; //数显单位
    private String speedValue; //转速信息
    private String stateName; //进行状态项名称
    private String requireSpeedMsgStr; //数显提示
    private int step; //进行执行状态
    private int state; //条件状态
    /**
     * Kept as an int while the min and max bounds are floats, so it goes through writeInt and
     * readInt rather than the float calls.
     */
    private int speedConditionAverage; //数显条件均值Average值
    private int speedDashboardBgId; //数显表盘id
    private boolean showSpeed; //转速表盘显示与否
    private boolean isEndStep; //是否没有步骤了
    private List<RequireSpeedMsgBuffer> mRequireSpeedMsgBuffers; // 数显提醒富文本
    /**
     * A full ScanResult nested inside this object. Its own field order applies within this parcel.
     */
    private ScanResult scanResult;

    public ShowSpeedStateInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RequireSpeedMsgBuffer> getRequireSpeedMsgBuffers() {
        return mRequireSpeedMsgBuffers;
    }

    public String getRequireSpeedMsgStr() {
        return requireSpeedMsgStr;
    }

    public ScanResult getScanResult() {
        return scanResult;
    }

    public int getSpeedConditionAverage() {
        return speedConditionAverage;
    }

    public float getSpeedConditionMax() {
        return speedConditionMax;
    }

    public float getSpeedConditionMin() {
        return speedConditionMin;
    }

    public int getSpeedDashboardBgId() {
        return speedDashboardBgId;
    }

    public String getSpeedUnit() {
        return speedUnit;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public int getStep() {
        return step;
    }

    public boolean isEndStep() {
        return isEndStep;
    }

    public boolean isShowSpeed() {
        return showSpeed;
    }

    public void setEndStep(boolean endStep) {
        isEndStep = endStep;
    }

    public void setRequireSpeedMsgBuffers(
            List<RequireSpeedMsgBuffer> requireSpeedMsgBuffers) {
        mRequireSpeedMsgBuffers = requireSpeedMsgBuffers;
    }

    public void setRequireSpeedMsgStr(String requireSpeedMsgStr) {
        this.requireSpeedMsgStr = requireSpeedMsgStr;
    }

    public void setScanResult(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    public void setShowSpeed(boolean showSpeed) {
        this.showSpeed = showSpeed;
    }

    public void setSpeedConditionAverage(int speedConditionAverage) {
        this.speedConditionAverage = speedConditionAverage;
    }

    public void setSpeedConditionMax(float speedConditionMax) {
        this.speedConditionMax = speedConditionMax;
    }

    public void setSpeedConditionMin(float speedConditionMin) {
        this.speedConditionMin = speedConditionMin;
    }

    public void setSpeedDashboardBgId(int speedDashboardBgId) {
        this.speedDashboardBgId = speedDashboardBgId;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setSpeedValue(String speedValue) {
        this.speedValue = speedValue;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * The order here must match the Parcel constructor one for one. Moving or inserting a write
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.step);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
        dest.writeString(this.speedValue);
        dest.writeString(this.speedUnit);
        dest.writeFloat(this.speedConditionMax);
        dest.writeFloat(this.speedConditionMin);
        dest.writeInt(this.speedConditionAverage);
        dest.writeInt(this.speedDashboardBgId);
        // Both flags go out as one byte each, 1 or 0. Reading treats any non-zero byte as true.
        dest.writeByte(this.showSpeed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEndStep ? (byte) 1 : (byte) 0);
        dest.writeString(this.requireSpeedMsgStr);
        // A null buffer list is written as -1 and reads back as null. An empty list reads back
        // empty.
        dest.writeTypedList(this.mRequireSpeedMsgBuffers);
        // Written with its class name. A null scanResult reads back as null.
        dest.writeParcelable(this.scanResult, flags);
    }

    /**
     * Reached through CREATOR. Reads each field in the sequence writeToParcel used; for the speed
     * unit, this replaces the "/min" default with the written value.
     */
    protected ShowSpeedStateInfo(Parcel in) {
        this.step = in.readInt();
        this.state = in.readInt();
        this.stateName = in.readString();
        this.speedValue = in.readString();
        this.speedUnit = in.readString();
        this.speedConditionMax = in.readFloat();
        this.speedConditionMin = in.readFloat();
        this.speedConditionAverage = in.readInt();
        this.speedDashboardBgId = in.readInt();
        this.showSpeed = in.readByte() != 0;
        this.isEndStep = in.readByte() != 0;
        this.requireSpeedMsgStr = in.readString();
        // The typed list carries no class names, so RequireSpeedMsgBuffer.CREATOR must read
        // exactly what that class writes.
        this.mRequireSpeedMsgBuffers = in.createTypedArrayList(RequireSpeedMsgBuffer.CREATOR);
        // ScanResult's class loader lets readParcelable load the class named in the parcel.
        this.scanResult = in.readParcelable(ScanResult.class.getClassLoader());
    }

    /**
     * One segment of the prompt: a text piece, an int font colour, and a flag marking whether the
     * piece is numeric. A list of these sits in ShowSpeedStateInfo and is rebuilt entry by entry
     * through this CREATOR.
     */
    public static class RequireSpeedMsgBuffer implements Parcelable {

        public static final Parcelable.Creator<RequireSpeedMsgBuffer> CREATOR = new Parcelable.Creator<RequireSpeedMsgBuffer>() {
            @Override
            public RequireSpeedMsgBuffer createFromParcel(Parcel source) {
                return new RequireSpeedMsgBuffer(source);
            }

            @Override
            public RequireSpeedMsgBuffer[] newArray(int size) {
                return new RequireSpeedMsgBuffer[size];
            }
        };
        private String requireMsg; //提醒信息
        private int fontColor; //字体颜色
        private boolean isSpeedNum; //是否是数字（决定是否改变）

        public RequireSpeedMsgBuffer() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getFontColor() {
            return fontColor;
        }

        public String getRequireMsg() {
            return requireMsg;
        }

        public boolean isSpeedNum() {
            return isSpeedNum;
        }

        public void setFontColor(int fontColor) {
            this.fontColor = fontColor;
        }

        public void setRequireMsg(String requireMsg) {
            this.requireMsg = requireMsg;
        }

        public void setSpeedNum(boolean speedNum) {
            isSpeedNum = speedNum;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.requireMsg);
            dest.writeInt(this.fontColor);
            dest.writeByte(this.isSpeedNum ? (byte) 1 : (byte) 0);
        }

        /**
         * Package-private and reached through CREATOR. Reads text, colour, then flag, the same
         * order writeToParcel writes them.
         */
        RequireSpeedMsgBuffer(Parcel in) {
            this.requireMsg = in.readString();
            this.fontColor = in.readInt();
            this.isSpeedNum = in.readByte() != 0;
        }
    }
}
