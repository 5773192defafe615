/*
 * Describes one QR code entry: how its output is used (type), what it does (function), where it
 * goes (target), its content in data and url, and a login-check flag. The string constants give
 * the expected values of type, function and target, though the setters accept any string. It is
 * Parcelable so lists of it can be nested inside ReportInfo and RspDsPayCreateInfo, and
 * writeToParcel and the Parcel constructor must keep the same six-field order.
 */
package com.jallalor.mds.sdk.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QrCodeInfo implements Parcelable {
    public static final String QR_CODE_TYPE_URL = "url";
    public static final String QR_CODE_TYPE_CONTENT = "content";
    public static final String QR_CODE_TYPE_LOCAL = "local";

    public static final String QR_CODE_FUNCTION_REPORT = "report";
    public static final String QR_CODE_FUNCTION_VIP = "vip";
    public static final String QR_CODE_FUNCTION_VIEW = "view";

    public static final String QR_CODE_TARGET_QD_APP = "qdapp";
    public static final String QR_CODE_TARGET_QX_APP = "qxapp";
    public static final String QR_CODE_TARGET_WX_APP = "wxapp";


    /**
     * type : 二维码输出类型 url-跳转URL、content-二维码内容、local-本地接口界面
     */
    private String type;
    /**
     * 二维码执行的操作
     */
    private String function;
    /**
     * target : 二维码投递目标：qdapp：本APP,  qxapp：千分分APP,  wxapp：微信小程序
     */
    private String target;

    /**
     * 二维码的数据： url-用于生成二维码的连接, 这种情况下url和data的值是一样的；content-用于生成二维码的内容, 这种情况下url为空
     */
    private String data;
    /**
     * url为空时可以直接将data作为二维码的内容生成二维码；url非空时，将url作为二维码的内容生成二维码。
     */
    private String url;
    /**
     * 是否需要登录检测 0 需要登录检测，1不需要登录检测
     */
    private int checkType;

    /**
     * Returns the raw flag; an instance whose flag was never set reads 0, which the field note
     * treats as needing a login check.
     */
    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public String getFunction() {
        return function;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists type, function, target and data only; url and checkType are left out of the text.
        return "QrCodeInfo{" +
                "type='" + type + '\'' +
                ", function='" + function + '\'' +
                ", target='" + target + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the reader takes five strings and then the int back in
        // exactly this sequence, so adding or reordering a field means changing the Parcel
        // constructor too.
        dest.writeString(this.type);
        dest.writeString(this.function);
        dest.writeString(this.target);
        dest.writeString(this.data);
        dest.writeString(this.url);
        dest.writeInt(this.checkType);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a null string comes back as null.
     */
    protected QrCodeInfo(Parcel in) {
        this.type = in.readString();
        this.function = in.readString();
        this.target = in.readString();
        this.data = in.readString();
        this.url = in.readString();
        this.checkType = in.readInt();
    }

    /**
     * Used by Parcel to rebuild instances, including by createTypedArrayList when a QrCodeInfo
     * list is read.
     */
    public static final Creator<QrCodeInfo> CREATOR = new Creator<QrCodeInfo>() {
        @Override
        public QrCodeInfo createFromParcel(Parcel source) {
            return new QrCodeInfo(source);
        }

        @Override
        public QrCodeInfo[] newArray(int size) {
            return new QrCodeInfo[size];
        }
    };
}
