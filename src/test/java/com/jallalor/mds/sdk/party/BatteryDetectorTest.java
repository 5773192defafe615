/*
 * Drives BatteryDetector.startBatteryDetector through both of its overloads and records every
 * callback in a Calls instance, so each test can assert on what the detector reported. Every test
 * first calls sdkReady. The end-to-end tests then start CloudServer, install the BYD_COMMON
 * package and connect a BluetoothVci. Next they pump the main looper with SdkServices.runUntil
 * until an error or result code arrives. Tests that open a link call noVci and stop the vci
 * afterwards, because the JbtSdk and BatteryDetector singletons outlive each test in the JVM.
 */
package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.party.battery.BatteryCheckResultInfo;
import com.jallalor.mds.sdk.party.battery.BatteryDetector;
import com.jallalor.mds.sdk.party.battery.BmsCheckResult;
import com.jallalor.mds.sdk.party.battery.IBatteryDetectorCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.cloud.CloudServer;
import standin.device.BluetoothVci;
import java.util.List;

/**
 * The battery check through the SDK facade: without a connected VCI the activation fails with the
 * Bluetooth message; a malformed activation path is refused before anything starts.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryDetectorTest {

    /**
     * The error and result callbacks both write code, and the last call wins. A test can therefore
     * wait on code alone becoming non-null, whichever way the check ends.
     */
    public static class Calls implements IBatteryDetectorCallback {
        final List<String> progress = new ArrayList<>();
        public DetectorResultCode code;
        public String error;
        public BatteryCheckResultInfo result;

        /**
         * The error path sets code and error but leaves result null, so reading result after an
         * error throws a NullPointerException.
         */
        @Override
        public void batteryDetectorError(DetectorResultCode code, String errorMsg) {
            this.code = code;
            this.error = errorMsg;
        }

        /**
         * Only the message text is kept, in call order, and the int progress is dropped. Index 0
         * is therefore the first message the detector reported.
         */
        @Override
        public void batteryDetectorProgress(int progress, String msg) {
            this.progress.add(msg);
        }

        @Override
        public void batteryDetectorResult(DetectorResultCode resultCode, BatteryCheckResultInfo info) {
            this.code = resultCode;
            this.result = info;
        }

        @Override
        public void batteryCurrentData(String[] datas) {
        }

        @Override
        public void updateBatterySocPower(String power) {
        }
    }

    /**
     * The order is required. Services are registered before init binds them, and the looper is
     * idled so the bind callbacks land. Then noVci clears any link an earlier test left. A fully
     * set-up Activity is returned because startBatteryDetector takes one.
     */
    private Activity sdkReady() {
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        JbtSdk.getInstance().init(app, "IMS_TJXL", "client");
        shadowOf(Looper.getMainLooper()).idle();
        SdkServices.noVci(app);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void withoutAVciTheActivationReportsTheBluetoothError() {
        Activity activity = sdkReady();
        Calls calls = new Calls();

        // The assertions follow with no looper pumping, so this test expects the progress message
        // and the error to arrive during this call itself.
        BatteryDetector.getInstance().startBatteryDetector(activity, "VIN123", "NewEnergy/BATTERYPACK/China/BYD", "BMS", calls);

        assertEquals("正在激活系统", calls.progress.get(0));
        assertEquals(DetectorResultCode.DETECTOR_ERROR, calls.code);
        assertEquals("检测到蓝牙已断开或不支持蓝牙设备", calls.error);
    }

    /**
     * The app's call on the battery-pack package from the cloud with the device stand-in's VCI connected: the BMS is
     * entered, its battery menu read group by group, and the result carries the pack's readings.
     */
    @Test
    public void checksTheBatteryPackOfTheCarBehindTheVci() throws Exception {
        Activity activity = sdkReady();
        CloudServer cloud = new CloudServer();
        // start(0) returns the base URL that SdkServices.cloud turns into the SDK's endpoint
        // settings.
        SdkServices.cloud(cloud.start(0));
        SdkServices.install(activity.getApplication(), cloud, "BYD_COMMON");
        // The server is stopped once the package is installed, because the check below runs from
        // the unpacked package on disk.
        cloud.stop();
        BluetoothVci vci = SdkServices.connect(activity.getApplication());
        Calls calls = new Calls();

        BatteryDetector.getInstance().startBatteryDetector(activity, "NEV/BYD/COMMON", 1, 0L, calls);
        // This waits up to 60 s of wall time. code turns non-null on either an error or a result,
        // so a failure also ends the wait instead of timing out.
        SdkServices.runUntil(() -> calls.code != null, 60000);
        // Clearing the download record keeps later tests in this JVM from finding BYD_COMMON
        // already downloaded.
        SdkServices.forget("BYD_COMMON");

        // calls.error is the assertion message, so a failed check shows the detector's own error
        // text.
        assertEquals(calls.error, DetectorResultCode.DETECTOR_FINISH, calls.code);
        BmsCheckResult bms = calls.result.getBatteryInfo().getBmsCheckResult();
        assertEquals("94", bms.getSocHealth());
        assertEquals("NCM", bms.getBatteryType());
        assertEquals(24, calls.result.getBatteryInfo().getSingleVoltage().size());
        assertEquals(4, calls.result.getBatteryInfo().getSingleTemperature().size());
        // Cleanup runs after the assertions, so if one fails the link stays open until the next
        // test's sdkReady calls noVci.
        SdkServices.noVci(activity.getApplication());
        vci.stop();
    }

    /** A check that the user stopped earlier does not cut short the next check started by activation path. */
    @Test
    public void aCheckAfterAStoppedOneStillReadsTheWholePack() throws Exception {
        Activity activity = sdkReady();
        CloudServer cloud = new CloudServer();
        SdkServices.cloud(cloud.start(0));
        SdkServices.install(activity.getApplication(), cloud, "BYD_COMMON");
        cloud.stop();
        BluetoothVci vci = SdkServices.connect(activity.getApplication());
        Calls calls = new Calls();

        // stopDetector is called while no check is running; the assertions below show it leaves
        // nothing that cuts the next check short.
        BatteryDetector.getInstance().stopDetector();
        BatteryDetector.getInstance().startBatteryDetector(activity, "NEV/BYD/COMMON", 1, 0L, calls);
        SdkServices.runUntil(() -> calls.code != null, 60000);
        SdkServices.forget("BYD_COMMON");
        // Here cleanup runs before the assertions, so the link is closed even when an assertion
        // fails.
        SdkServices.noVci(activity.getApplication());
        vci.stop();

        assertEquals(calls.error, DetectorResultCode.DETECTOR_FINISH, calls.code);
        assertEquals(24, calls.result.getBatteryInfo().getSingleVoltage().size());
        assertEquals(4, calls.result.getBatteryInfo().getSingleTemperature().size());
    }

    @Test
    public void aShortActivationPathIsRefused() {
        Activity activity = sdkReady();
        Calls calls = new Calls();

        // The path has only two segments, against four in the first test. It is refused with a
        // toast before any progress or result callback.
        BatteryDetector.getInstance().startBatteryDetector(activity, "VIN123", "China/BYD", "BMS", calls);

        assertTrue(calls.progress.isEmpty());
        assertNull(calls.code);
        assertEquals("激活路径存在错误", ShadowToast.getTextOfLatestToast());
    }
}
