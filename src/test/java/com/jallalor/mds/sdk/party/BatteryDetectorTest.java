package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.party.battery.BatteryCheckResultInfo;
import com.jallalor.mds.sdk.party.battery.BatteryDetector;
import com.jallalor.mds.sdk.party.battery.IBatteryDetectorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery check through the SDK facade: without a connected VCI the activation fails with the
 * Bluetooth message; a malformed activation path is refused before anything starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetectorTest {

    static class Calls implements IBatteryDetectorCallback {
        final List<String> progress = new ArrayList<>();
        DetectorResultCode code;
        String error;

        @Override
        public void batteryDetectorError(DetectorResultCode code, String errorMsg) {
            this.code = code;
            this.error = errorMsg;
        }

        @Override
        public void batteryDetectorProgress(int progress, String msg) {
            this.progress.add(msg);
        }

        @Override
        public void batteryDetectorResult(DetectorResultCode resultCode, BatteryCheckResultInfo info) {
        }

        @Override
        public void batteryCurrentData(String[] datas) {
        }

        @Override
        public void updateBatterySocPower(String power) {
        }
    }

    private Activity sdkReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, DataTransferService.class), new ComponentName(app, DataTransferService.class),
                Robolectric.buildService(DataTransferService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, FeedbackService.class), new ComponentName(app, FeedbackService.class),
                Robolectric.buildService(FeedbackService.class).create().get().onBind(null));
        JbtSdk.getInstance().init(app, "IMS_TJXL", "client");
        shadowOf(Looper.getMainLooper()).idle();
        if (JbtSdk.getInstance().isVciConnected()) {
            // a link left open by an earlier test: drop it the way Android reports a lost device
            JbtSdk.getInstance().disconnectVci();
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(JbtSdk.getInstance().isVciConnected());
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void withoutAVciTheActivationReportsTheBluetoothError() {
        Activity activity = sdkReady();
        Calls calls = new Calls();

        BatteryDetector.getInstance().startBatteryDetector(activity, "VIN123", "NewEnergy/BATTERYPACK/China/BYD", "BMS", calls);

        assertEquals("正在激活系统", calls.progress.get(0));
        assertEquals(DetectorResultCode.DETECTOR_ERROR, calls.code);
        assertEquals("检测到蓝牙已断开或不支持蓝牙设备", calls.error);
    }

    @Test
    public void aShortActivationPathIsRefused() {
        Activity activity = sdkReady();
        Calls calls = new Calls();

        BatteryDetector.getInstance().startBatteryDetector(activity, "VIN123", "China/BYD", "BMS", calls);

        assertTrue(calls.progress.isEmpty());
        assertNull(calls.code);
        assertEquals("激活路径存在错误", ShadowToast.getTextOfLatestToast());
    }
}
