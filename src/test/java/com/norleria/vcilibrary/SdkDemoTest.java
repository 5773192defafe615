/*
 * Drives the VCI library's demo activities in Robolectric, with CloudServer serving firmware and
 * packages and a BluetoothVci answering on the far side of a shadow Bluetooth socket. JbtSdk,
 * VciConnector, VciUpdate and the static AppConfig URLs are process-wide, so setUp drops any
 * earlier link and points the URLs at this test's server. tearDown closes the activity, the link
 * and both servers. Progress is read from the SDK's JBT_SDK log lines and from the demo's views,
 * while runUntil advances the main looper as the SDK, device and server threads work.
 */
package com.norleria.vcilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallalor.mds.sdk.obd.VciFirmwareResource;
import com.jallalor.mds.sdk.party.BatteryDetectorTest;
import com.jallalor.mds.sdk.party.DetectorResultCode;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.SdkServices;
import com.jallalor.mds.sdk.party.battery.BatteryDetector;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.VciUpdateStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import bluetooth.VciConnector;
import config.AppConfig;
import standin.cloud.CloudServer;
import standin.device.BluetoothVci;

/**
 * The SDK demo (VciMainActivity) as a user drives it: checks the cloud for VCI firmware, downloads it, connects
 * the VCI found by its serial (the device stand-in on the far side of Robolectric's Bluetooth), which starts the
 * firmware update, and the VCI then runs the new firmware; a forced update flashes it again and a battery check on
 * that link reaches its result; the battery-pack vehicles, whose package is downloaded on the first pick, their
 * system menus and the battery detector started on a menu without submenus.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkDemoTest {
    private static final String SERIAL = "502411000117";
    private static final String ADDRESS = "00:11:22:33:44:66";

    private final CloudServer cloud = new CloudServer();
    private Application app;
    private BluetoothVci vci;
    private ActivityController<VciMainActivity> screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Grants the Bluetooth and location permissions, so the demo's scan and connect are not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        SdkServices.register(app);
        // The idle that follows runs whatever init posted to the main thread before the link is
        // reset.
        JbtSdk.getInstance().init(app, "IMS_SCAN_PHONE", app.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        // a link left open by an earlier test would take this test's commands to that test's VCI
        SdkServices.noVci(app);
        // Port 0 picks a free port. The code treats the returned base URL as ending in a
        // separator: serverHost drops that last character, and the servlet URLs append their paths
        // straight after it.
        String base = cloud.start(0);
        AppConfig.serverHost = base.substring(0, base.length() - 1);
        AppConfig.clientServletNewUrl = base + "ims_new/ClientServletNew";
        AppConfig.clientServletUrl = base + "ims_new/ClientServlet";
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // the demo closes with the test (a demo left open would start its own update on the next test's link)
        screen.pause().stop().destroy();
        JbtSdk.getInstance().disconnectVci();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // The ACL-disconnected broadcast for the VCI's address announces the end of the link, as a
        // real Bluetooth drop would.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        // vci is set only by connect, so it is still null in a test that never connected.
        if (vci != null) {
            vci.stop();
        }
        cloud.stop();
    }

    @Test
    public void checksDownloadsConnectsAndUpdatesTheVci() throws Exception {
        VciMainActivity demo = (screen = Robolectric.buildActivity(VciMainActivity.class).setup()).get();
        demo.findViewById(R.id.btVciCheckUpdate).performClick();
        // Waits for the log line of an available update before starting the download.
        runUntil(() -> logged("VCI固件: 有更新"));
        demo.findViewById(R.id.btVciDownload).performClick();
        runUntil(() -> VciFirmwareResource.getInstance().getLocalVersion().contains("SDK_315_V1.0.1"));

        connect(demo);

        // connected (EventBus 1): the demo starts the update itself; once done, reading the VCI shows the new firmware
        runUntil(() -> logged("getStatusCode(): " + VciUpdateStatus.UPDATE_FINISH.getStatusCode() + ","));
        // 升级固件 forces a second update: it reads the VCI first, then flashes again; the link is the update's until it ends
        ShadowLog.clear();
        demo.findViewById(R.id.btUpdateVciFirmware).performClick();
        runUntil(() -> logged("getStatusCode(): " + VciUpdateStatus.UPDATE_FINISH.getStatusCode() + ","));
        assertEquals("SDK_315_V1.0.1", VciUpdate.getInstance().getVciInfo().getSdkVersion());
        assertEquals("APP_315_V1.0.1", VciUpdate.getInstance().getVciInfo().getAppVersion());
        assertTrue(JbtSdk.getInstance().isVciConnected());

        // then the same link carries the car's answers: the battery check reaches its result
        SdkServices.install(app, cloud, "BYD_COMMON");
        BatteryDetectorTest.Calls calls = new BatteryDetectorTest.Calls();
        // Result, error and code come back on calls, and runUntil waits for the code; the error
        // text becomes the assertion message.
        BatteryDetector.getInstance().startBatteryDetector(demo, "NEV/BYD/HAN_EV", 1, 0L, calls);
        runUntil(() -> calls.code != null);
        SdkServices.forget("BYD_COMMON");
        assertEquals(calls.error, DetectorResultCode.DETECTOR_FINISH, calls.code);
        // The battery info must list 24 cell voltages.
        assertEquals(24, calls.result.getBatteryInfo().getSingleVoltage().size());
    }

    @Test
    public void browsesBatteryPackMenusAndRunsTheBatteryDetector() throws Exception {
        VciMainActivity demo = (screen = Robolectric.buildActivity(VciMainActivity.class).setup()).get();
        connect(demo);
        demo.findViewById(R.id.btBatteryPackVehicleList).performClick();
        BatteryPackVehicleDataActivity list = Robolectric.buildActivity(BatteryPackVehicleDataActivity.class,
                shadowOf(demo).getNextStartedActivity()).setup().get();
        RecyclerView vehicles = list.findViewById(R.id.recyclerView);
        // The vehicle list loads in the background; two vehicles are expected.
        runUntil(() -> vehicles.getAdapter().getItemCount() == 2);

        // the package is not on the device yet: the first pick downloads it, the next opens its systems
        click(vehicles, 0);
        // The first click starts the download; the row's update text changes to the no-update text
        // once the package is on the device.
        runUntil(() -> notNeedingUpdate(vehicles));
        click(vehicles, 0);
        Intent systems = shadowOf(list).getNextStartedActivity();
        BatteryPackVehicleSystemActivity menus = Robolectric.buildActivity(BatteryPackVehicleSystemActivity.class, systems).setup().get();
        RecyclerView menu = menus.findViewById(R.id.recyclerView);
        assertTrue(menu.getAdapter().getItemCount() > 0);
        // Each click on the first row opens its submenu; the loop ends when a menu without
        // submenus shows the stop button.
        while (menus.findViewById(R.id.btStopDetector).getVisibility() != View.VISIBLE) {
            click(menu, 0);
        }
        // a menu without submenus starts the battery detector on it: the menus give way to the reading hint
        assertEquals(View.GONE, menu.getVisibility());
        // it has entered the battery management system of the car behind the VCI
        runUntil(() -> logged("executeEcuSuccess"));
    }

    private void connect(VciMainActivity demo) throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // The name and bond state are what the demo can see of the device; the name is the serial
        // typed in below.
        shadowOf(device).setName(SERIAL);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        vci = new BluetoothVci(SERIAL, ADDRESS);
        ((EditText) demo.findViewById(R.id.etVciSn)).setText(SERIAL);
        demo.findViewById(R.id.connectVci).performClick();
        // found announces the device, and the idle lets the SDK open its socket. That socket is
        // then read from VciConnector, and serve joins the device to it: the sink takes what the
        // SDK writes, and the feeder supplies what it reads.
        vci.found(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBluetoothSocket socket = shadowOf(socket());
        vci.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        // linked announces the connection, after which the wait ends once the SDK reports the VCI
        // connected.
        vci.linked(app);
        runUntil(() -> JbtSdk.getInstance().isVciConnected());
    }

    private static boolean notNeedingUpdate(RecyclerView vehicles) {
        // A RecyclerView has no child views until it is measured and laid out; 1000 by 1000 gives
        // room for the first rows.
        vehicles.measure(0, 0);
        vehicles.layout(0, 0, 1000, 1000);
        TextView update = vehicles.getChildAt(0).findViewById(R.id.tvHaveUpdate);
        return update.getText().toString().contains("无更新");
    }

    private static void click(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // getChildAt counts laid-out rows, which equals the adapter position only while the list
        // is scrolled to its top.
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String text) {
        // Matches any captured message under the JBT_SDK tag that contains the text.
        return ShadowLog.getLogsForTag("JBT_SDK").stream().anyMatch(log -> log.msg.contains(text));
    }

    private static BluetoothSocket socket() throws Exception {
        // mSocket is private on the VciConnector singleton, so reflection reads the socket the SDK
        // opened.
        Field f = VciConnector.class.getDeclaredField("mSocket");
        f.setAccessible(true);
        return (BluetoothSocket) f.get(VciConnector.getInstance());
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 seconds of real time. Each round moves the looper clock on by 100 ms
        // and sleeps 5 ms so that background threads get to run. For example, 100 rounds cover 10
        // seconds of looper time and at least half a second of real time.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }
}
