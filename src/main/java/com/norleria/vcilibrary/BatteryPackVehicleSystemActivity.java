/*
 * Shows a navigable list of battery-pack system menus for one vehicle and, when a menu with no
 * lower level is tapped, runs a battery detection on it. onCreate reads the vehicle from the
 * launching intent and loads its top menu. Taps go down a level and the back button goes up one,
 * both through VehicleMenuManager, and both rewrite the single menuList that the adapter shows. A
 * leaf tap hides the list and the back control, starts a blinking reading hint through
 * readingHintHandler and calls BatteryDetector. The result and error callbacks undo those view
 * changes and stop the blink.
 */
package com.norleria.vcilibrary;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.party.DetectorResultCode;
import com.jallalor.mds.sdk.party.VehicleMenuManager;
import com.jallalor.mds.sdk.party.battery.BatteryCheckResultInfo;
import com.jallalor.mds.sdk.party.battery.BatteryDetector;
import com.jallalor.mds.sdk.party.battery.IBatteryDetectorCallback;
import com.jallalor.mds.sdk.recyclerview.BaseRecyclerViewAdapter;
import com.jallalor.mds.sdk.widget.CustomProgress;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import java.util.ArrayList;
import java.util.List;

public class BatteryPackVehicleSystemActivity extends AppCompatActivity {

    private RecyclerView menuRecyclerView;
    private VehicleSystemAdapter menuAdapter;
    /**
     * Cleared and refilled in place, never reassigned, so the instance given to the adapter in
     * onCreate stays the one being changed. Each change must be followed by notifyDataSetChanged.
     */
    private List<VehicleMenu> menuList;
    private View backLevelView; //上一层按钮View
    /**
     * Read once in onCreate. Its client path selects the top menu and is passed again to the
     * detector for leaf menus.
     */
    private VehicleData vehicleData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_system);

        backLevelView = findViewById(R.id.backLevelView);
        menuRecyclerView = findViewById(R.id.recyclerView);
        // A grid with a span count of 1 lays the items out as a single column.
        menuRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        menuRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Offsets are raw pixels, not dp. With top and bottom set to 2 each, neighbouring
                // rows end up 4 px apart.
                outRect.left = 5;
                outRect.right = 10;
                outRect.top = 2;//px
                outRect.bottom = 2;
            }
        });
        menuList = new ArrayList();
        menuAdapter = new VehicleSystemAdapter(this, menuList);
        menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setItemEventListener(new BaseRecyclerViewAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap either replaces the list with the next level or, on a leaf, starts
                // detection; see enterSubMenu.
                enterSubMenu(menuList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        findViewById(R.id.btBackLevel).setOnClickListener(v -> onBackClick(v));
        // This button only logs the detector's current data. It is hidden here, shown when
        // detection starts and hidden again when a result or error arrives.
        findViewById(R.id.btStopDetector).setOnClickListener(v -> logBatteryCurrentData(v));

        findViewById(R.id.btStopDetector).setVisibility(View.GONE);

        // The launching intent must carry this parcelable extra, because loadSystemMenu
        // dereferences it at once.
        vehicleData = getIntent().getParcelableExtra("VehicleData");

        loadSystemMenu(vehicleData);
    }

    private void onBackClick(View view) {
        loadParentMenu();
    }

    /**
     * Static, and ignores its View argument. It reads the detector's array again on each use and
     * logs every element with its index, or logs a single null line when the detector has no data.
     */
    private static void logBatteryCurrentData(View v) {
        //仅做演示调用，实际使用中此方法可传null
        if (BatteryDetector.getInstance().getBatteryCurrentData() != null) {
            for (int i = 0; i < BatteryDetector.getInstance().getBatteryCurrentData().length; i++) {
                Log.i("JBT_SDK", "getBatteryCurrentData[" + i + "]: " + BatteryDetector.getInstance().getBatteryCurrentData()[i]);
            }
        } else {
            Log.i("JBT_SDK", "getBatteryCurrentData: " + null);
        }
    }

    /**
     * 进入上一层数据流
     */
    private void loadParentMenu() {
        // The first shown item is the reference for finding the level above, so menuList must hold
        // at least one entry here.
        List<VehicleMenu> parentMenuList = VehicleMenuManager.getInstance().getVehicleSystemParentMenu(menuList.get(0));
        if (parentMenuList != null && parentMenuList.size() > 0) {
            menuList.clear();
            menuList.addAll(parentMenuList);
            menuAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(this, "已到顶层菜单！");
        }
    }

    /**
     * 加载系统主菜单
     */


    private void loadSystemMenu(VehicleData vehicleData) {
        // The top menu is looked up by the vehicle's client path. A null or empty result leaves
        // the list unchanged and shows a toast saying the resources are missing or unsupported.
        List<VehicleMenu> vehicleSystemMenu = VehicleMenuManager.getInstance().getVehicleSystemMenu(vehicleData.getClientPath());
        if (vehicleSystemMenu != null && vehicleSystemMenu.size() > 0) {
            menuList.clear();
            menuList.addAll(vehicleSystemMenu);
            menuAdapter.notifyDataSetChanged();
            backLevelView.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(this, "资源未下载或资源格式不支持！");
        }
    }

    // 读取中提示闪烁
    private Handler readingHintHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 flips the hint's visibility and reposts itself after 1500 ms, so the hint
            // blinks with a 3 s full cycle until removeMessages(1) is called. Other what values
            // are ignored.
            if (msg.what == 1) {
                if (findViewById(R.id.tvReadingHint).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.tvReadingHint).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tvReadingHint).setVisibility(View.VISIBLE);
                }
                readingHintHandler.sendEmptyMessageDelayed(1, 1500);
            }
        }

    };

    /**
     * 进入下一层选择菜单，如果没有下一层菜单则进入电池包数据流检测
     */
    private void enterSubMenu(VehicleMenu vehicleMenu) {
        // A non-empty next level replaces the list. A null or empty one marks vehicleMenu as a
        // leaf and starts detection on it.
        List<VehicleMenu> vehicleSystemNextMenu = VehicleMenuManager.getInstance().getVehicleSystemNextMenu(vehicleMenu);
        if (vehicleSystemNextMenu != null && vehicleSystemNextMenu.size() > 0) {
            menuList.clear();
            menuList.addAll(vehicleSystemNextMenu);
            menuAdapter.notifyDataSetChanged();
            backLevelView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btStopDetector).setVisibility(View.VISIBLE);
            // While detection runs, the back control and the menu list are hidden, so the current
            // level cannot be changed through them.
            backLevelView.setVisibility(View.GONE);
            menuRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.tvReadingHint).setVisibility(View.VISIBLE);
            // The hint was just made visible, so this immediate message hides it on first
            // handling. It reappears 1.5 s later, and so on.
            readingHintHandler.sendEmptyMessage(1);
            // Detection uses the vehicle's client path together with the leaf's own path.
            BatteryDetector.getInstance().startBatteryDetector(this, vehicleData.getClientPath(), vehicleMenu.getPath(), new IBatteryDetectorCallback() {
                @Override
                public void batteryDetectorResult(DetectorResultCode resultCode, BatteryCheckResultInfo resultInfo) {
                    //检测结果回调
                    Log.i("JBT_SDK", "batteryDetectorResult: resultCode:" + resultCode);
                    // Result and error both restore the same views that were hidden when detection
                    // started and cancel the pending blink message, so the screen returns to the
                    // menu at the same level.
                    CustomProgress.dismissDialog();
                    backLevelView.setVisibility(View.VISIBLE);
                    menuRecyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.btStopDetector).setVisibility(View.GONE);
                    findViewById(R.id.tvReadingHint).setVisibility(View.GONE);
                    readingHintHandler.removeMessages(1);
                }

                @Override
                public void batteryDetectorError(DetectorResultCode resultCode, String errorMsg) {
                    //检测异常过程回调
                    Log.i("JBT_SDK", "batteryDetectorError: errorMsg:" + errorMsg);
                    CustomProgress.dismissDialog();
                    backLevelView.setVisibility(View.VISIBLE);
                    menuRecyclerView.setVisibility(View.VISIBLE);
                    findViewById(R.id.btStopDetector).setVisibility(View.GONE);
                    findViewById(R.id.tvReadingHint).setVisibility(View.GONE);
                    readingHintHandler.removeMessages(1);
                }

                // Progress updates are ignored, and the data and SOC callbacks below only log.
                @Override
                public void batteryDetectorProgress(int progress, String batteryOutputCurrent) {
                    //检测执行过程百分比回调
                }

                @Override
                public void batteryCurrentData(String[] recordData) {
                    //数据流回调
                    Log.i("JBT_SDK", "batteryCurrentData: recordData:"+recordData);
                }

                @Override
                public void updateBatterySocPower(String socValue) {
                    //电池包SOC值回调
                    Log.i("JBT_SDK", "updateBatterySocPower: socValue:" + socValue);
                }
            });
        }
    }


}
