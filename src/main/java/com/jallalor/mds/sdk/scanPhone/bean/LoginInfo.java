/*
 * Parcelable login state: token, phone, expiry time, VCI list, initialization info, logged-in
 * flag, VCI info, user name, login type and two extra strings. The constructor reads fields in the
 * same order writeToParcel writes them, so adding a field means changing both methods at the same
 * position.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.scan.bean.InitializeInfo;

public class LoginInfo implements Parcelable {
    private String token;
    private String phone;//手机
    private Long tokenExpiryTime;//token过期时间
    private VciListInfo data;
    private InitializeInfo initializeInfo;//初始化信息
    private boolean loggedIn;
    private ScanPhoneVciInfo vciInfo;
    private String userName;
    private int loginType;
    private String extra1;
    private String extra2;

    protected LoginInfo(Parcel in) {
        token = in.readString();
        phone = in.readString();
        // The nullable expiry time is preceded by a presence byte: null is written as a single 0,
        // while a value such as 1000L is written as 1 followed by the long, so the byte is checked
        // before any long is read.
        if (in.readByte() == 0) {
            tokenExpiryTime = null;
        } else {
            tokenExpiryTime = in.readLong();
        }
        data = in.readParcelable(VciListInfo.class.getClassLoader());
        initializeInfo = in.readParcelable(InitializeInfo.class.getClassLoader());
        loggedIn = in.readByte() != 0;
        vciInfo = in.readParcelable(ScanPhoneVciInfo.class.getClassLoader());
        userName=in.readString();
        loginType=in.readInt();
        extra1=in.readString();
        extra2=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints only token, phone, expiry time, data and initializeInfo; the logged-in flag, VCI
        // info, user name, login type and extras are left out.
        return "LoginInfo{" +
                "token='" + token + '\'' +
                ", phone='" + phone + '\'' +
                ", tokenExpiryTime=" + tokenExpiryTime +
                ", data=" + data +
                ", initializeInfo=" + initializeInfo +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(phone);
        if (tokenExpiryTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tokenExpiryTime);
        }
        dest.writeParcelable(data, flags);
        dest.writeParcelable(initializeInfo, flags);
        // loggedIn goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (loggedIn ? 1 : 0));
        dest.writeParcelable(vciInfo, flags);
        dest.writeString(userName);
        dest.writeInt(loginType);
        dest.writeString(extra1);
        dest.writeString(extra2);
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
