/*
 * Shows the battery-pack vehicles known to VehicleMenuManager and opens or downloads one on tap.
 * vehicleList is the single list the adapter was given, and loadVehicleList refills it in place.
 * It runs on creation, after the server's update check and after a finished download, so the rows
 * always reflect the manager's current data.
 */
package com.norleria.vcilibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.party.VehicleMenuManager;
import com.jallalor.mds.sdk.recyclerview.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池包车型列表：显示电池包诊断包的版本和有无更新；有更新的先下载，已是最新的进入系统菜单
 */
public class BatteryPackVehicleDataActivity extends AppCompatActivity {

    private final List<VehicleData> vehicleList = new ArrayList<>();
    private VehicleDataAdapter vehicleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_data);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vehicleAdapter = new VehicleDataAdapter(this, vehicleList);
        recyclerView.setAdapter(vehicleAdapter);
        vehicleAdapter.setItemEventListener(new BaseRecyclerViewAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes vehicleList directly, which matches the adapter since both
                // share that list.
                openVehicle(vehicleList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        // The local list shows at once; the update check that follows reloads it when the server
        // answers.
        loadVehicleList();
        // 从服务器更新车型列表后重新显示
        VehicleMenuManager.getInstance().getNeedUpdateVehicleDataList(this, vehicleDatas -> loadVehicleList());
    }

    private void loadVehicleList() {
        List<VehicleData> vehicleDatas = VehicleMenuManager.getInstance().getVehicleDataForFunctionType(VehicleMenuManager.BATTERY_PACK_VEHICLE);
        vehicleList.clear();
        // A null result from the manager leaves an empty list rather than the previous rows.
        if (vehicleDatas != null) {
            vehicleList.addAll(vehicleDatas);
        }
        vehicleAdapter.notifyDataSetChanged();
    }

    private void openVehicle(VehicleData vehicleData) {
        if (!vehicleData.isNeedUpdate()) {
            Intent intent = new Intent(this, BatteryPackVehicleSystemActivity.class);
            // The extra is passed as a Parcelable, so VehicleData must implement it or the cast
            // throws.
            intent.putExtra("VehicleData", (Parcelable) vehicleData);
            startActivity(intent);
            return;
        }
        ToastUtils.show(this, "正在下载车型数据…");
        VehicleMenuManager.getInstance().startDownloadVehicleData(vehicleData, this, progress -> {
            Log.i("JBT_SDK", "onProgress: 状态：" + progress.status + ", 进度：" + progress.fraction);
            // A finished download reloads the list, so the same row then opens the system menu;
            // other statuses are only logged.
            if (progress.status == Progress.FINISH) {
                loadVehicleList();
            } else if (progress.status == Progress.ERROR) {
                ToastUtils.show(this, "车型数据下载失败");
            }
        });
    }
}
