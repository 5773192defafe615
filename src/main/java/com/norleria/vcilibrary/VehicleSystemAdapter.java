/*
 * Binds each VehicleMenu to a vehicle_system_item row by writing its caption, taken with
 * getCaption(true), into the row's single text view.
 */
package com.norleria.vcilibrary;

import android.content.Context;

import com.jallalor.mds.sdk.recyclerview.BaseViewHolder;
import com.jallalor.mds.sdk.recyclerview.SimpleRecyclerViewAdapter;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import java.util.List;

public class VehicleSystemAdapter extends SimpleRecyclerViewAdapter<VehicleMenu> {

    public VehicleSystemAdapter(Context context, List<VehicleMenu> mDatas) {
        super(context, mDatas, R.layout.vehicle_system_item);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, VehicleMenu item, int position) {
        holder.getTextView(R.id.tvCBName).setText(item.getCaption(true));
    }
}
