/*
 * Moves one order and its line items between Android components by flattening them into a Parcel.
 * OrderDetailVo writes its OrderVo header as a nested Parcelable, then its child list as a typed
 * list. Each OrderChildListVo in turn writes its scalar fields, then its ComboVo list. Objects are
 * rebuilt through the CREATOR fields, so every constructor must read values in exactly the order
 * its writeToParcel wrote them.
 */
package com.jallalor.mds.sdk.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallalor.mds.sdk.combo.bean.ComboVo;

import java.util.List;

public class OrderDetailVo implements Parcelable {
    public OrderVo orderVo;
    public List<OrderChildListVo> childList;

    /**
     * Reads the header first and the item list second, as writeToParcel writes them; swapping the
     * two reads would misread the stream.
     */
    protected OrderDetailVo(Parcel in) {
        orderVo = in.readParcelable(OrderVo.class.getClassLoader());
        // A list written as null comes back as null rather than empty, so check childList before
        // iterating.
        childList = in.createTypedArrayList(OrderChildListVo.CREATOR);
    }

    public static final Creator<OrderDetailVo> CREATOR = new Creator<OrderDetailVo>() {
        @Override
        public OrderDetailVo createFromParcel(Parcel in) {
            return new OrderDetailVo(in);
        }

        @Override
        public OrderDetailVo[] newArray(int size) {
            return new OrderDetailVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(orderVo, flags);
        dest.writeTypedList(childList);
    }

    public static class OrderChildListVo implements Parcelable {
        public int seq;
        public int count;
        public int flag;
        public int quantity;
        public String partNo;
        public String partName;
        public float price;
        public float totalPrice;
        public String unit;
        public String remark;
        public List<ComboVo> comboList;

        /**
         * Reads four ints, then partNo, the two floats, the remaining strings and the combo list,
         * matching writeToParcel below. A change on one side needs the same change on the other.
         */
        protected OrderChildListVo(Parcel in) {
            seq = in.readInt();
            count = in.readInt();
            flag = in.readInt();
            quantity = in.readInt();
            partNo = in.readString();
            price = in.readFloat();
            totalPrice = in.readFloat();
            partName = in.readString();
            unit = in.readString();
            remark = in.readString();
            comboList = in.createTypedArrayList(ComboVo.CREATOR);
        }

        public static final Creator<OrderChildListVo> CREATOR = new Creator<OrderChildListVo>() {
            @Override
            public OrderChildListVo createFromParcel(Parcel in) {
                return new OrderChildListVo(in);
            }

            @Override
            public OrderChildListVo[] newArray(int size) {
                return new OrderChildListVo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(seq);
            dest.writeInt(count);
            dest.writeInt(flag);
            dest.writeInt(quantity);
            dest.writeString(partNo);
            dest.writeFloat(price);
            dest.writeFloat(totalPrice);
            dest.writeString(partName);
            dest.writeString(unit);
            dest.writeString(remark);
            dest.writeTypedList(comboList);
        }
    }


}
