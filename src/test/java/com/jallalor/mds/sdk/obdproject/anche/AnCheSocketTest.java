/*
 * Connects the singleton AnCheSocket to a local station over TCP and checks traffic in both
 * directions. Station requests arrive as local broadcasts collected in requests, and frames sent
 * by the socket or by OBDDataStreamAndDTCPresenter are checked through what the station received.
 * The connection state is read both from the socket and from the sticky Message on the default
 * EventBus. Tests wait by polling while idling Robolectric's main looper, because broadcasts and
 * posted callbacks run only when it is idled. tearDown closes the socket, stops the station and
 * clears sticky events, since the socket and EventBus outlive each test.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParser;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.obdproject.StationViews;
import com.jallalor.mds.sdk.obdproject.obdpresenter.OBDDataStreamAndDTCPresenter;
import com.jallalor.mds.sdk.obdproject.view.IOBDDataStreamAndDTCView;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.SdkServices;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import bluetooth.VciConnector;
import standin.anche.AnCheStation;
import standin.device.BluetoothVci;

/**
 * The AnChe station link: AnCheSocket against the station stand-in on 127.0.0.1 (address and port set at
 * runtime), the station's requests reaching the SDK as broadcasts and the SDK's data-stream frames (one sent by
 * OBDDataStreamAndDTCPresenter) reaching the station; then the connection states when no station can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AnCheSocketTest {

    private final AnCheStation station = new AnCheStation();
    private final List<byte[]> requests = new ArrayList<>();
    /**
     * getInstance hands every test the same object, which is why tearDown must close its socket.
     */
    private final AnCheSocket socket = AnCheSocket.getInstance();

    @Before
    public void setUp() throws Exception {
        station.start(0, 0);
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        // A receiver is registered again for each test, and requests belongs to the new test
        // instance, so receivers left from earlier tests fill lists no test reads.
        manager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                requests.add(intent.getByteArrayExtra("data"));
            }
        }, new IntentFilter(AnCheSocket.ACTION_DATA_STREAM_REQUEST));
        // The socket broadcasts through this same manager, so its requests reach the receiver
        // above.
        socket.setLocalBroadcastManager(manager);
        socket.init("IMS_JBTOBD");
    }

    @After
    public void tearDown() throws Exception {
        socket.closeSocket();
        station.stop();
        // Without this, lastState could return a Message left by an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void stationAndSdkExchangeDataStreams() throws Exception {
        // The port is read from the station after it starts, so no test depends on a fixed port.
        socket.startConnect("127.0.0.1", station.socketPort());
        waitFor(station::isLinked);
        assertEquals(AnCheSocket.ANCHE_SOCKET_CONNECTED, socket.getConnectState());

        station.requestDataStream("0204");
        // Two broadcasts are awaited and the second is taken as the request for "0204", which
        // appears in it as the bytes 0x02 0x04.
        waitFor(() -> requests.size() >= 2);
        byte[] request = requests.get(1);
        assertArrayEquals(new byte[]{1, 0, 6, 0x02, 0x04, 13}, request);

        // with a VCI connected, the data-stream/DTC presenter answers it from its data-stream values
        BluetoothVci vci = connectVci();
        try {
            Activity activity = StationViews.activity();
            OBDDataStreamAndDTCPresenter presenter = new OBDDataStreamAndDTCPresenter(activity,
                    new ArrayList<>(Arrays.asList(stream("0101", "800"), stream("0204", "35"))), "IMS_JBTOBD",
                    JbtSdk.getInstance().getSharedFileUtils(),
                    StationViews.view(IOBDDataStreamAndDTCView.class, activity, null, new ArrayList<>()));
            // The request goes straight to the presenter, whose list holds 0204 with value 35;
            // station.await(5, 5000) must then return a frame.
            presenter.handleReceiveData(request);
            assertNotNull(station.await(5, 5000));
        } finally {
            // This runs in finally, so a failed assertion still drops the VCI link and stops the
            // VCI before later tests.
            SdkServices.noVci(RuntimeEnvironment.getApplication());
            vci.stop();
        }
        // This list has no 0204, so the "35" checked below can only come from the presenter's
        // reply.
        socket.sendDataStreams(Arrays.asList(stream("0101", "800"), stream("010A", "12.5")));
        assertNotNull(station.await(6, 5000));
        assertEquals("35", station.dataStreams().get("0204"));
        assertEquals("800", station.dataStreams().get("0101"));
        assertEquals("12.5", station.dataStreams().get("010A"));

        // The result JSON must lead to a third broadcast whose first byte is 14.
        socket.sendJbtDataStreamResultData("{\"vin\":\"LTEST000000000001\"}");
        waitFor(() -> requests.size() >= 3);
        assertEquals(14, requests.get(2)[0]);
        assertEquals(0, station.badFrames());
    }

    @Test
    public void aDataStreamValueWithMultiByteCharactersArrivesWhole() throws Exception {
        socket.startConnect("127.0.0.1", station.socketPort());
        waitFor(station::isLinked);
        // The ℃ sign takes three bytes in UTF-8, so "25℃" is 5 bytes for 3 characters; a frame
        // length counted in characters would not match the bytes sent.
        socket.sendSingleDataStream(stream("0105", "25℃"));
        assertNotNull(station.await(5, 5000));
        assertEquals("25℃", station.dataStreams().get("0105"));
        assertEquals(0, station.badFrames());
    }

    @Test
    public void framesSentInQuickSuccessionArriveInOrder() throws Exception {
        socket.startConnect("127.0.0.1", station.socketPort());
        waitFor(station::isLinked);
        List<String> sent = new ArrayList<>();
        // Sends 200 frames without pausing; the station must record their values in the same
        // order.
        for (int i = 0; i < 200; i++) {
            sent.add(String.valueOf(i));
            socket.sendSingleDataStream(stream("0101", String.valueOf(i)));
        }
        waitFor(() -> station.received(5).size() >= sent.size());
        List<String> arrived = new ArrayList<>();
        for (byte[] body : station.received(5)) {
            // Skips the first two bytes of each body and decodes the rest as the value; for
            // example, a 4-byte body yields "17".
            arrived.add(new String(body, 2, body.length - 2, StandardCharsets.UTF_8));
        }
        assertEquals(sent, arrived);
    }

    @Test
    public void eachInspectionReportsItsOwnStartTime() throws Exception {
        // Sleeping more than a second between calls lets the two kssj values differ even if kssj
        // holds whole seconds; clear() resets the shared AnCheSingleton between the two
        // inspections.
        String first = AnCheReportData.getInstance().saveDataStreamResultData(null, null, "", "IMS_JBTOBD");
        Thread.sleep(1100);
        AnCheSingleton.getInstance().clear();
        String second = AnCheReportData.getInstance().saveDataStreamResultData(null, null, "", "IMS_JBTOBD");
        assertNotEquals(kssj(first), kssj(second));
    }

    @Test
    public void stationClosingTheLinkIsReportedAsADisconnect() throws Exception {
        // Re-initialises the socket with "IMS_ANCHE", which differs from setUp's "IMS_JBTOBD".
        socket.init("IMS_ANCHE");
        socket.startConnect("127.0.0.1", station.socketPort());
        waitFor(station::isLinked);
        // Stopping the station closes the link from its side; the socket must then post
        // DISCONNECTED as the sticky Message.
        station.stop();
        waitFor(() -> lastState() == AnCheSocket.ANCHE_SOCKET_DISCONNECTED);
    }

    @Test
    public void connectionStatesWhenNoStationAnswers() throws Exception {
        // An empty host is asserted without waiting, so NOT_SET must be posted before startConnect
        // returns.
        socket.startConnect("", 60100);
        assertEquals(AnCheSocket.ANCHE_SOCKET_NOT_SET, lastState());

        int closedPort;
        // The socket is closed before use, leaving a port with no listener.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        socket.startConnect("127.0.0.1", closedPort);
        // Both the socket's own state and the sticky Message must reach CONNECT_FAIL.
        waitFor(() -> socket.getConnectState() == AnCheSocket.ANCHE_SOCKET_CONNECT_FAIL);
        waitFor(() -> lastState() == AnCheSocket.ANCHE_SOCKET_CONNECT_FAIL);
    }

    private int lastState() {
        Message message = EventBus.getDefault().getStickyEvent(Message.class);
        // Returns -1 while no sticky Message has been posted.
        return message == null ? -1 : message.what;
    }

    /** The VCI stand-in found by its serial and linked over Robolectric's Bluetooth, as JbtSdk.connectVci finds one. */
    private static BluetoothVci connectVci() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and an enabled adapter are set up before connectVci is called under
        // Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StationViews.settings();
        SdkServices.noVci(app);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The device is named with the same serial passed to connectVci and is marked bonded.
        shadowOf(device).setName("502411000117");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothVci vci = new BluetoothVci("502411000117", "00:11:22:33:44:55");
        JbtSdk.getInstance().connectVci(app, "502411000117", false, code -> { });
        vci.found(app);
        // Runs the tasks queued on the main looper before the socket field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads VciConnector's private mSocket by reflection, so renaming that field breaks this
        // helper; the shadow socket's streams go to vci, which serves the SDK's Bluetooth traffic.
        Field field = VciConnector.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        ShadowBluetoothSocket link = shadowOf((BluetoothSocket) field.get(VciConnector.getInstance()));
        vci.serve(link.getOutputStreamSink(), link.getInputStreamFeeder());
        vci.linked(app);
        // Polls for up to 10 s of real time, advancing the main looper 100 ms per round, until
        // JbtSdk reports the VCI connected.
        for (long end = System.currentTimeMillis() + 10000; !JbtSdk.getInstance().isVciConnected(); Thread.sleep(5)) {
            assertTrue("no VCI link", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return vci;
    }

    private static String kssj(String resultData) {
        return JsonParser.parseString(resultData).getAsJsonObject().get("kssj").getAsString();
    }

    /**
     * Only showNum and strValue are set; the tests use showNum as the stream id, such as "0204".
     */
    private static DataStreamInfo stream(String id, String value) {
        DataStreamInfo info = new DataStreamInfo();
        info.setShowNum(id);
        info.setStrValue(value);
        return info;
    }

    /**
     * Polls every 20 ms for up to 5 s of real time, idling the main looper each round so
     * LocalBroadcastManager deliveries and other posted callbacks run.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
