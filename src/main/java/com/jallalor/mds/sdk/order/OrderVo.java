/*
 * Holds one purchase order's header and moves it through a Parcel. writeToParcel emits the fields
 * in a fixed sequence, and the protected constructor, reached through CREATOR, reads them back in
 * that same sequence.
 */
package com.jallalor.mds.sdk.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买订单数据类型
 */
public class OrderVo implements Parcelable {
    public int orderId; // 订单id
    public String orderNo; // 订单号
    public float discount; // 折扣
    public float amount; // 总金额
    public int status; // 状态
    public String createDate; // 创建时间
    public String payDate; // 支付时间
    public String customerName; // 购买人
    public int payType; // 支付类型
    public String address; // 配送地址
    /**
     * Millisecond timestamps, parcelled separately from the createDate and payDate strings;
     * nothing here keeps the two forms in agreement.
     */
    public long createTimeMillis;
    public long updateTimeMillis;
    public long expireTimeMillis;
    public long payTimeMillis;
    public long finishTimeMillis;
    public String remark; // 备注

    /**
     * Reads ints, strings, floats and longs in exactly the order writeToParcel writes them. A new
     * field must go at the same position in both methods, or every later value shifts.
     */
    protected OrderVo(Parcel in) {
        orderId = in.readInt();
        orderNo = in.readString();
        discount = in.readFloat();
        amount = in.readFloat();
        status = in.readInt();
        createDate = in.readString();
        payDate = in.readString();
        customerName = in.readString();
        payType = in.readInt();
        address = in.readString();
        createTimeMillis = in.readLong();
        updateTimeMillis = in.readLong();
        expireTimeMillis = in.readLong();
        payTimeMillis = in.readLong();
        finishTimeMillis = in.readLong();
        remark = in.readString();
    }

    /**
     * Rebuilds OrderVo instances from a Parcel, including when OrderDetailVo reads its nested
     * header.
     */
    public static final Creator<OrderVo> CREATOR = new Creator<OrderVo>() {
        @Override
        public OrderVo createFromParcel(Parcel in) {
            return new OrderVo(in);
        }

        @Override
        public OrderVo[] newArray(int size) {
            return new OrderVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeString(orderNo);
        dest.writeFloat(discount);
        dest.writeFloat(amount);
        dest.writeInt(status);
        dest.writeString(createDate);
        dest.writeString(payDate);
        dest.writeString(customerName);
        dest.writeInt(payType);
        dest.writeString(address);
        dest.writeLong(createTimeMillis);
        dest.writeLong(updateTimeMillis);
        dest.writeLong(expireTimeMillis);
        dest.writeLong(payTimeMillis);
        dest.writeLong(finishTimeMillis);
        dest.writeString(remark);
    }
}
