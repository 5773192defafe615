/*
 * Fixtures the SDK tests call in a fixed order: register before JbtSdk.init, cloud before install,
 * and install before connect. noVci and forget undo state that the JbtSdk, VciConnector and
 * download singletons keep across tests in one JVM. carBehindVci chains the whole sequence.
 * Anything asynchronous is driven by runUntil, which advances the main looper against a wall-clock
 * deadline.
 */
package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.OkHttpDownloadManager;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bluetooth.VciConnector;
import config.AppConfig;
import standin.cloud.CloudServer;
import standin.device.BluetoothVci;

/** The SDK's two services answering its bindService calls, and no VCI link left from an earlier test. */
public final class SdkServices {
    /**
     * SERIAL is both the name given to the shadow device and the serial passed to connectVci, so
     * the scan finds the device by that name.
     */
    public static final String SERIAL = "502411000117";
    public static final String ADDRESS = "00:11:22:33:44:55";

    private SdkServices() {
    }

    public static void register(Application app) {
        // Each call builds fresh service instances and replaces the bindings set by any earlier
        // register.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DataTransferService.class),
                new ComponentName(app, DataTransferService.class),
                Robolectric.buildService(DataTransferService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FeedbackService.class),
                new ComponentName(app, FeedbackService.class),
                Robolectric.buildService(FeedbackService.class).create().get().onBind(null));
    }

    /** Drops a link left open by an earlier test the way Android reports a lost device. */
    public static void noVci(Application app) {
        // The disconnect is only done when a link exists; otherwise the method just asserts that
        // there is none.
        if (JbtSdk.getInstance().isVciConnected()) {
            JbtSdk.getInstance().disconnectVci();
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
            // The device gets the LE type before the ACL-disconnected broadcast is sent. Idling
            // the looper then delivers that broadcast before the assertion below.
            shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(JbtSdk.getInstance().isVciConnected());
    }

    /** The SDK's cloud settings pointed at the vendor cloud stand-in's base URL. */
    public static void cloud(String base) {
        // base must end in '/' because the paths are appended with no separator; serverHost is the
        // same string with that last slash cut off.
        AppConfig.serverHost = base.substring(0, base.length() - 1);
        AppConfig.clientServletNewUrl = base + "ims_new/ClientServletNew";
        AppConfig.clientServletUrl = base + "ims_new/ClientServlet";
        AppConfig.apiBaseUrl = base + "v1";
        AppConfig.apiBaseUrlV2 = base + "v2";
    }

    /** A vehicle package of the cloud downloaded and unpacked as the app does it (VehicleMenuManager). */
    public static void install(Application app, CloudServer cloud, String vehiclenum) throws Exception {
        // The record is cleared first, so the download starts with no entry left by an earlier
        // test.
        forget(vehiclenum);
        VehicleData data = new Gson().fromJson(cloud.vehicleData(vehiclenum), VehicleData.class);
        List<Integer> statuses = new ArrayList<>();
        VehicleMenuManager.getInstance().startDownloadVehicleData(data, app, progress -> statuses.add(progress.status));
        runUntil(() -> statuses.contains(Progress.FINISH) || statuses.contains(Progress.ERROR), 20000);
        // Either FINISH or ERROR ends the wait; this assertion fails unless the last status
        // reported is FINISH.
        assertEquals(Progress.FINISH, (int) statuses.get(statuses.size() - 1));
    }

    /** The SDK started, the cloud's package installed and the device stand-in's VCI linked to the car. */
    public static BluetoothVci carBehindVci(Application app, String vehiclenum) throws Exception {
        register(app);
        JbtSdk.getInstance().init(app, "IMS_TJXL", app.getPackageName());
        CloudServer cloud = new CloudServer();
        cloud(cloud.start(0));
        install(app, cloud, vehiclenum);
        cloud.stop();
        return connect(app);
    }

    /** No download of the package left from an earlier test in this JVM (a fresh process has none). */
    public static void forget(String vehiclenum) {
        OkHttpDownloadManager.getInstance().removeDownloadTask(vehiclenum);
        OkHttpDownloadDB.getInstance().delete(vehiclenum);
    }

    /** JbtSdk.connectVci to the device stand-in found by its serial; returns it linked to the car. */
    public static BluetoothVci connect(Application app) throws Exception {
        // The runnable starts connectVci with false and an empty state listener; the overload
        // below runs it once the Bluetooth setup is ready.
        return connect(app, SERIAL, () -> JbtSdk.getInstance().connectVci(app, SERIAL, false, state -> { }));
    }

    /** The device stand-in with this serial answering the scan and the link that start begins. */
    public static BluetoothVci connect(Application app, String serial, Runnable start) throws Exception {
        // Scan and connect permissions are granted and the adapter enabled before start.run, so
        // the SDK's scan is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName(serial);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothVci vci = new BluetoothVci(serial, ADDRESS);
        // connectVci starts first, then vci.found answers the scan. Idling the looper lets the SDK
        // open its socket, which must exist before the reflection below reads it.
        start.run();
        vci.found(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The private mSocket field of the VciConnector singleton is read by reflection. Its
        // shadow's streams go to vci, so bytes the SDK writes reach vci and vci's replies feed the
        // SDK's input.
        Field f = VciConnector.class.getDeclaredField("mSocket");
        f.setAccessible(true);
        ShadowBluetoothSocket socket = shadowOf((BluetoothSocket) f.get(VciConnector.getInstance()));
        vci.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        vci.linked(app);
        // The link counts as up only once isConnected2 is true; the test fails after 5 s of wall
        // time.
        runUntil(() -> VciConnector.getInstance().isConnected2(), 5000);
        return vci;
    }

    /** Runs the main looper until done, failing after ms. */
    public static void runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        // done is checked first, so a condition that is already true returns at once. Each pass
        // moves looper time 100 ms and sleeps 5 ms of real time for background threads. With ms
        // 5000 and done never true, the assertion fails once about 5 s of real time has passed.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }
}
