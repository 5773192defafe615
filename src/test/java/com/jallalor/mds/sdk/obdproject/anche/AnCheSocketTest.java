package com.jallalor.mds.sdk.obdproject.anche;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallalor.mds.sdk.model.DataStreamInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.anche.AnCheStation;

/**
 * The AnChe station link: AnCheSocket against the station stand-in on 127.0.0.1 (address and port set at
 * runtime), the station's requests reaching the SDK as broadcasts and the SDK's data-stream frames reaching
 * the station; then the connection states when no station can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AnCheSocketTest {

    private final AnCheStation station = new AnCheStation();
    private final List<byte[]> requests = new ArrayList<>();
    private final AnCheSocket socket = AnCheSocket.getInstance();

    @Before
    public void setUp() throws Exception {
        station.start(0, 0);
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                requests.add(intent.getByteArrayExtra("data"));
            }
        }, new IntentFilter(AnCheSocket.ACTION_DATA_STREAM_REQUEST));
        socket.setLocalBroadcastManager(manager);
        socket.init("IMS_JBTOBD");
    }

    @After
    public void tearDown() throws Exception {
        socket.closeSocket();
        station.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void stationAndSdkExchangeDataStreams() throws Exception {
        socket.startConnect("127.0.0.1", station.socketPort());
        waitFor(station::isLinked);
        assertEquals(AnCheSocket.ANCHE_SOCKET_CONNECTED, socket.getConnectState());

        station.requestDataStream("0204");
        waitFor(() -> requests.size() >= 2);
        byte[] request = requests.get(1);
        assertArrayEquals(new byte[]{1, 0, 6, 0x02, 0x04, 13}, request);

        socket.sendSingleDataStream(stream("0204", "35"));
        assertNotNull(station.await(5, 5000));
        socket.sendDataStreams(Arrays.asList(stream("0101", "800"), stream("010A", "12.5")));
        assertNotNull(station.await(6, 5000));
        assertEquals("35", station.dataStreams().get("0204"));
        assertEquals("800", station.dataStreams().get("0101"));
        assertEquals("12.5", station.dataStreams().get("010A"));

        socket.sendJbtDataStreamResultData("{\"vin\":\"LTEST000000000001\"}");
        waitFor(() -> requests.size() >= 3);
        assertEquals(14, requests.get(2)[0]);
        assertEquals(0, station.badFrames());
    }

    @Test
    public void connectionStatesWhenNoStationAnswers() throws Exception {
        socket.startConnect("", 60100);
        assertEquals(AnCheSocket.ANCHE_SOCKET_NOT_SET, lastState());

        int closedPort;
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        socket.startConnect("127.0.0.1", closedPort);
        waitFor(() -> socket.getConnectState() == AnCheSocket.ANCHE_SOCKET_CONNECT_FAIL);
        waitFor(() -> lastState() == AnCheSocket.ANCHE_SOCKET_CONNECT_FAIL);
    }

    private int lastState() {
        Message message = EventBus.getDefault().getStickyEvent(Message.class);
        return message == null ? -1 : message.what;
    }

    private static DataStreamInfo stream(String id, String value) {
        DataStreamInfo info = new DataStreamInfo();
        info.setShowNum(id);
        info.setStrValue(value);
        return info;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
