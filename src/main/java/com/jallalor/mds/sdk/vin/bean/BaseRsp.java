/*
 * Common response base holding a result code string and a message, parcelable so it and its
 * subclasses can be passed between components. Both success and the code's text come from
 * ResultCode.parse applied to result.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseRsp implements Parcelable {
    public String result;
    public String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only when the parsed code is ResultCode.SUCCESS; a result that parses to any other
     * value, or to null, counts as failure.
     */
    public boolean isSuccess() {
        ResultCode resultCode = ResultCode.parse(result);
        return resultCode == ResultCode.SUCCESS;
    }

    public String getResultCodeMessage(){
        ResultCode resultCode = ResultCode.parse(result);
        // When the result string parses to null, an empty string is returned instead of null.
        if(resultCode!=null){
            return resultCode.getMessage();
        }
        return "";
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseRsp{" +
                "result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public BaseRsp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only result and message are parceled, and the constructor below reads them back in this
        // same order.
        dest.writeString(this.result);
        dest.writeString(this.message);
    }

    protected BaseRsp(Parcel in) {
        this.result = in.readString();
        this.message = in.readString();
    }

    public static final Creator<BaseRsp> CREATOR = new Creator<BaseRsp>() {
        @Override
        public BaseRsp createFromParcel(Parcel source) {
            return new BaseRsp(source);
        }

        @Override
        public BaseRsp[] newArray(int size) {
            return new BaseRsp[size];
        }
    };
}
