/*
 * Binds each VehicleData to a vehicle_data_item row, showing its brand, its maximum version and a
 * label that depends on whether it needs an update.
 */
package com.norleria.vcilibrary;

import android.content.Context;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.recyclerview.BaseViewHolder;
import com.jallalor.mds.sdk.recyclerview.SimpleRecyclerViewAdapter;

import java.util.List;

public class VehicleDataAdapter extends SimpleRecyclerViewAdapter<VehicleData> {

    public VehicleDataAdapter(Context context, List<VehicleData> mDatas) {
        super(context, mDatas, R.layout.vehicle_data_item);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VehicleData item, int position) {
        holder.getTextView(R.id.tvCBName).setText(item.getVehicleBrand());
        holder.getTextView(R.id.tvCBVersion).setText(item.getMaxver());
        // One of the two fixed labels is always written, so a recycled row never keeps an old
        // item's label.
        if (item.isNeedUpdate()){
            holder.getTextView(R.id.tvHaveUpdate).setText(" 有更新");
        }else{
            holder.getTextView(R.id.tvHaveUpdate).setText(" 无更新");
        }

    }
}
