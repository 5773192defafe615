/*
 * A demo screen that wires buttons to SDK calls for the VCI device. They read the local firmware
 * version; check for, download and install new firmware; connect and disconnect by serial number;
 * and open the battery-pack vehicle list. onCreate requests runtime permissions through
 * PermissionHelper, which reports back through the PermissionInterface methods. It also registers
 * for EventBus Message events, and onDestroy unregisters them. Those events let the SDK start a
 * firmware update, disconnect the VCI, or trigger toasts about bluetooth permission and
 * connection.
 */
package com.norleria.vcilibrary;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obd.IVciUpdateResult;
import com.jallalor.mds.sdk.obd.VciFirmwareResource;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.permissionmanager.PermissionHelper;
import com.jallalor.mds.sdk.permissionmanager.PermissionInterface;
import com.jallalor.mds.sdk.vcidevice.IVciUpdateCallback;
import com.jallalor.mds.sdk.vcidevice.VciUpdateStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VciMainActivity extends AppCompatActivity implements PermissionInterface, View.OnClickListener {

    //该SN为测试用，实际使用应为VCI连接时APP传的SN值
    private EditText snInput;
    protected PermissionHelper permissionHelper;
    /**
     * Set from VciFirmwareResource in onCreate. The local-version, check and download actions all
     * go through it.
     */
    private VciFirmwareResource firmwareResource;

    private void checkFirmwareUpdate() {
        firmwareResource.isHaveNew(this, new IVciUpdateResult() {
            @Override
            public void vciUpdateResult(String resultCode) {
                //查询VCI固件是否有新版本回调
                if (resultCode.equals("1000")) {
                    // resultCode must not be null, since equals is called on it. Codes are matched
                    // as exact strings, so 10000 does not fall into the 1000 branch, and any other
                    // code is logged as it is.
                    Log.i("JBT_SDK", "VCI固件: 有更新");
                } else if(resultCode.equals("0022")){
                    Log.i("JBT_SDK", "VCI固件: 无更新");
                }else if (resultCode.equals("10000")) {
                    Log.i("JBT_SDK", "VCI固件: 无网络连接");
                } else {
                    Log.i("JBT_SDK", "VCI固件: resultCode："+resultCode);
                }
            }
        });
    }

    private void downloadFirmware() {
        firmwareResource.startDownload(new ProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Called repeatedly during the download. Each call logs the status and the
                // completed fraction.
                Log.i("JBT_SDK", "onProgress: 状态：" + progress.status +", 进度："+progress.fraction);
            }
        });
    }

    /**
     * The update button passes true and EventBus message 1 passes false. In both cases the
     * callback below only logs the status code and progress.
     */
    private void updateVciFirmware(boolean isShowDialog) {
        //如果想自定义UI，可以isShowDialog = false，然后在vciUpdateCallback回调进行更新
        JbtSdk.getInstance().startVciUpdate(this, isShowDialog, new IVciUpdateCallback() {
            @Override
            public void vciUpdateCallback(VciUpdateStatus updateStatus, int progress) {
                //更新VCI固件进度回调
                Log.i("JBT_SDK", "vciUpdateCallback: " +
                        "updateStatus.getStatusCode(): " + updateStatus.getStatusCode() +
                        ", updateStatus.getStatusCode()" + updateStatus.getStatusCode() +
                        ", progress:" + progress);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_lib);

        snInput = findViewById(R.id.etVciSn);
        // A fixed serial is prefilled for trying the connection. Connecting reads whatever the
        // field holds at click time.
        snInput.setText("902308000860");
        // This registers before firmwareResource is assigned. A sticky Message already posted is
        // delivered during register, and no branch of onEvent uses firmwareResource. Keep it that
        // way, or move this line down.
        EventBus.getDefault().register(this);
        firmwareResource = VciFirmwareResource.getInstance();
        permissionHelper = new PermissionHelper(this, this);
        // Results come back through requestPermissionsSuccess or requestPermissionsFail, which
        // only log. The buttons below are wired whatever the outcome.
        permissionHelper.requestPermissions();

        findViewById(R.id.btVciLocalVersion).setOnClickListener(this);
        findViewById(R.id.btVciCheckUpdate).setOnClickListener(this);
        findViewById(R.id.btVciDownload).setOnClickListener(this);
        findViewById(R.id.btBatteryPackVehicleList).setOnClickListener(this);
        findViewById(R.id.btVciLocalVersion).setOnClickListener(this);
        findViewById(R.id.connectVci).setOnClickListener(this);
        findViewById(R.id.diconnectVci).setOnClickListener(this);
        findViewById(R.id.btUpdateVciFirmware).setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus stops holding and calling this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky means the most recently posted Message is also delivered right after registering.
     * MAIN runs the handler on the UI thread, where the toasts are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1000, sticky = true)
    public void onEvent(Message msg) {
        Log.i("JBT_SDK", "处理EventBus消息DDD msg.what:"+msg.what);
        switch (msg.what) {
            case 1: //触发VCI固件升级
                updateVciFirmware(false);
                break;
            case 2: //提示断开VCI连接
                JbtSdk.getInstance().disconnectVci();
                break;
            case 5: //非法设备
                ToastUtils.show(this, "此VCI为非法设备，禁止使用。", Toast.LENGTH_SHORT);
                break;
            // Code 6 and any value not listed do nothing.
            case 6: //找不到蓝牙扫码
                break;
            case 11: //无蓝牙权限必须处理，否则无法使用
                ToastUtils.show(this, "无蓝牙权限", Toast.LENGTH_SHORT);
                break;
            case 12: //已连接VCI成功之后可以做其他UI提示或处理
                ToastUtils.show(this, "设备已连接", Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void requestPermissionsFail() {
        Log.i("JBT_SDK", "requestPermissionsFail:  " +
                "授权失败！请把定位、存储等权限授权给应用， 否则无法使用");
    }

    @Override
    public void requestPermissionsSuccess() {
        Log.i("JBT_SDK", "requestPermissionsSuccess:  " +
                "授权成功， 可以正常使用");
    }

    @Override
    public int getPermissionsRequestCode() {
        // A fixed request code handed to the permission helper for matching the permission result.
        return 1000;
    }

    @Override
    public String[] getPermissions() {
        // Above API 30 the three Bluetooth runtime permissions, which exist from API 31, are
        // requested as well. Older versions get only the five storage, phone and location
        // permissions.
        if (Build.VERSION.SDK_INT > 30) {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch works by comparing view ids. A click on any other view does nothing.
        int viewId = view.getId();
        if (viewId == R.id.btVciLocalVersion) {
            //获取VCI固件当前版本
            Log.i("JBT_SDK", "当前固件程序版本: " + firmwareResource.getLocalVersion());
        } else if (viewId == R.id.btVciCheckUpdate) {
            //检查VCI固件是否有新版本可升级
            checkFirmwareUpdate();
        } else if (viewId == R.id.btVciDownload) {
            //下载最新VCI固件
            downloadFirmware();
        } else if (viewId == R.id.btBatteryPackVehicleList) {
            //进入电池包车型列表界面
            Intent intent = new Intent(this, BatteryPackVehicleDataActivity.class);
            startActivity(intent);
        }else if (viewId == R.id.connectVci) {
            //连接VCI
            JbtSdk.getInstance().connectVci(this, snInput.getText().toString(), true, null);
        }else if (viewId == R.id.diconnectVci) {
            //断开VCI
            JbtSdk.getInstance().disconnectVci();
        }else if (viewId == R.id.btUpdateVciFirmware) {
            //升级VCI固件程序
            updateVciFirmware(true);
        }
    }
}
