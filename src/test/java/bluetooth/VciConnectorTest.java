package bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.jallalor.mds.sdk.datatransfer.DataChannel;
import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.model.ByteArray;
import com.jallalor.mds.sdk.obd.VciFirmwareResource;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.VciUpdateStatus;
import com.jallalor.mds.sdk.vcidevice.ecu.EcuWrite;
import com.jallalor.mds.sdk.vcidevice.ecu.EcuWriteResult;
import com.jallalor.mds.sdk.vcidevice.ecu.EcuWriteType;
import com.jallalor.mds.sdk.vcidevice.ecu.FlashInfo;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.SdkServices;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import config.AppConfig;
import standin.cloud.CloudServer;
import standin.device.BluetoothVci;

/**
 * Connecting the VCI over Bluetooth: JbtSdk.connectVci scans, finds the VCI by its serial, opens the RFCOMM
 * socket and, once the link is up, starts the byte pipe and reports connected (EventBus message 1); the protocol
 * library's commands then travel to the car and back; a dropped link reports disconnected (2). Over that link the
 * VCI's firmware is checked and downloaded from the cloud (VciFirmwareResource), sent by YModem and programmed
 * (JbtSdk.startVciUpdate).
 */
@RunWith(RobolectricTestRunner.class)
public class VciConnectorTest {
    private static final String SERIAL = "502411000117";
    private static final String ADDRESS = "00:11:22:33:44:55";
    private final List<Integer> results = new ArrayList<>();

    private static void runUntil(BooleanSupplier done, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    private Application startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent intent = new Intent(app, DataTransferService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, DataTransferService.class),
                Robolectric.setupService(DataTransferService.class).onBind(intent));
        Intent feedback = new Intent(app, FeedbackService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(feedback, new ComponentName(app, FeedbackService.class),
                Robolectric.setupService(FeedbackService.class).onBind(feedback));
        JbtSdk.getInstance().init(app, "IMS_SCAN_PHONE", app.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        SdkServices.noVci(app);
        return app;
    }

    private static BluetoothSocket socket() throws Exception {
        Field f = VciConnector.class.getDeclaredField("mSocket");
        f.setAccessible(true);
        return (BluetoothSocket) f.get(VciConnector.getInstance());
    }

    /** The adapter the connector holds (Robolectric makes a new default adapter for each test). */
    private static BluetoothAdapter adapter() throws Exception {
        Field f = VciConnector.class.getDeclaredField("mBluetoothAdapter");
        f.setAccessible(true);
        return (BluetoothAdapter) f.get(VciConnector.getInstance());
    }

    private BluetoothVci connect(Application app, BluetoothDevice device) throws Exception {
        JbtSdk.getInstance().connectVci(app, SERIAL, false, results::add);
        return found(app, device);
    }

    /** The VCI turns up in the running scan and takes the socket that the connector opens. */
    private BluetoothVci found(Application app, BluetoothDevice device) throws Exception {
        shadowOf(device).setName(SERIAL);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        BluetoothVci vci = new BluetoothVci(SERIAL, ADDRESS);
        vci.found(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBluetoothSocket socket = shadowOf(socket());
        vci.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        vci.linked(app);
        runUntil(() -> JbtSdk.getInstance().isVciConnected(), 5000);
        return vci;
    }

    @After
    public void tearDown() {
        // the link closes with the test (one left open is dropped in the next test after its MainActivity has started,
        // and MainActivity resets the diagnosis on a drop)
        JbtSdk.getInstance().disconnectVci();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectsToTheVciFoundByItsSerial() throws Exception {
        Application app = startSdk();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        BluetoothVci vci = connect(app, device);

        assertTrue(JbtSdk.getInstance().isVciConnected());
        assertFalse("discovery is stopped once the VCI is found", BluetoothAdapter.getDefaultAdapter().isDiscovering());
        assertEquals(1, EventBus.getDefault().getStickyEvent(Message.class).what);

        // the protocol library's commands now reach the car through the service, the link and the VCI
        ProtocolJNI.registerCallBack(JbtSdk.getInstance().getDataTransferService(), app.getFilesDir() + "/libprotocol.so");
        ByteArray reply = new ByteArray();
        // the parameters as the flow steps pack them: count, then each length and its bytes ending in 0 (little endian)
        byte[] args = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(7).put("ENGINE\0".getBytes(StandardCharsets.US_ASCII)).array();
        ProtocolJNI.callInterface("enter_system", args, reply);
        assertEquals("entered", 1, reply.getByteArray()[0]);
        ProtocolJNI.callInterface("read_vin", new byte[0], reply);
        String text = new String(reply.getByteArray(), StandardCharsets.US_ASCII);
        assertTrue(text, text.endsWith("LNBSCB3F4KR068413"));

        JbtSdk.getInstance().disconnectVci();
        // Android tells of the dropped link once the socket is closed
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(JbtSdk.getInstance().isVciConnected());
        assertEquals(2, EventBus.getDefault().getStickyEvent(Message.class).what);
        vci.stop();
    }

    @Test
    public void updatesTheVciFirmwareFromTheCloud() throws Exception {
        Application app = startSdk();
        BluetoothVci vci = connect(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        CloudServer cloud = new CloudServer();
        AppConfig.clientServletNewUrl = cloud.start(0) + "ims_new/ClientServletNew";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // the check (serviceno 110) finds the cloud's newer images, the download saves them as the VCI's firmware
        List<String> codes = new ArrayList<>();
        VciFirmwareResource.getInstance().isHaveNew(activity, codes::add);
        runUntil(() -> !codes.isEmpty(), 10000);
        assertEquals("1000", codes.get(0));
        List<Integer> downloads = new ArrayList<>();
        VciFirmwareResource.getInstance().startDownload(p -> downloads.add(p == null ? -1 : p.status));
        runUntil(() -> downloads.contains(5) || downloads.contains(4), 20000);
        assertEquals(downloads.toString(), 5, (int) downloads.get(downloads.size() - 1));
        cloud.stop();
        List<VciUpdateStatus> statuses = new ArrayList<>();

        JbtSdk.getInstance().startVciUpdate(activity, true, (status, retry) -> statuses.add(status));
        runUntil(() -> statuses.contains(VciUpdateStatus.UPDATE_FINISH) || statuses.contains(VciUpdateStatus.UPDATE_FAIL), 20000);
        assertEquals(VciUpdateStatus.READ_VCI_INFO, statuses.get(0));
        assertTrue(statuses.toString(), statuses.contains(VciUpdateStatus.SDK_UPDATING));
        assertEquals(statuses.toString(), VciUpdateStatus.UPDATE_FINISH, statuses.get(statuses.size() - 1));

        // the VCI now reports the new version when its information is read again
        statuses.clear();
        JbtSdk.getInstance().startVciUpdate(activity, true, (status, retry) -> statuses.add(status));
        runUntil(() -> statuses.contains(VciUpdateStatus.UPDATE_FINISH) || statuses.contains(VciUpdateStatus.UPDATE_FAIL), 20000);
        assertEquals("SDK_315_V1.0.1", VciUpdate.getInstance().getVciInfo().getSdkVersion());
        assertEquals("APP_315_V1.0.1", VciUpdate.getInstance().getVciInfo().getAppVersion());
        vci.stop();
    }

    @Test
    public void anEcuWriteRunsOnTheVciLinkAndReadsEverySection() throws Exception {
        startSdk();
        DataChannel link = VciConnector.getInstance().getTransport();
        ReceiveDataListener old = link.getReceiveDataListener();
        EcuWrite ecu = EcuWrite.getInstance();
        ecu.startEcuWrite();
        assertSame(ecu, link.getReceiveDataListener());
        // the VCI's flash info, then the head of each section (wiped i+1 times, holding another file)
        ecu.receiveData(new byte[]{(byte) 0xc7, 0, 12, 2, 0, 0, 0, 0, 0, 0x10, 0, 0}, 12);
        for (int i = 0; i < FlashInfo.SECTION_COUNT; i++) {
            ecu.receiveData(new byte[]{(byte) 0xca, 0, 15, 0, 0, 0, (byte) (i + 1), 1, 2, 3, 4, 0, 0, 4, 0}, 15);
        }
        link.setReceiveDataListener(old);
    }

    /** A VCI link that keeps the frames sent to the VCI. */
    static class Link implements DataChannel {
        final List<byte[]> sent = new ArrayList<>();
        ReceiveDataListener listener;
        @Override public void start(ReceiveDataListener l) { }
        @Override public boolean sendDataToDevice(byte[] data, int len) { return sent.add(Arrays.copyOf(data, len)); }
        @Override public void start(InputStream in, OutputStream out, ReceiveDataListener l) { }
        @Override public boolean isRunning() { return true; }
        @Override public ReceiveDataListener getReceiveDataListener() { return listener; }
        @Override public void setReceiveDataListener(ReceiveDataListener l) { listener = l; }
        @Override public void stop() { }
        @Override public void setYmodemMode(boolean enable) { }
    }

    private static final byte[] WIPED = {(byte) 0xc8, 0, 5, 0, 0};
    private static final byte[] WRITTEN = {(byte) 0xc9, 0, 9, 0, 0, 0, 0, 0, 0};

    /**
     * An ECU write of file on a link whose receiver was old: the VCI reports its flash and the heads of its sections
     * (section i wiped i+1 times and holding another file, but section holding this one), then gives the replies.
     */
    private static Link ecuWrite(EcuWriteType type, byte[] file, int holding, ReceiveDataListener old,
            List<EcuWriteResult> results, byte[]... replies) throws Exception {
        Link link = new Link();
        link.setReceiveDataListener(old);
        Field f = VciConnector.class.getDeclaredField("mTransport");
        f.setAccessible(true);
        Object transport = f.get(VciConnector.getInstance());
        f.set(VciConnector.getInstance(), link);
        try {
            EcuWrite ecu = EcuWrite.getInstance().setWriteType(type).setFileContent(file).setEcuWriteListener(results::add);
            ecu.startEcuWrite();
            ecu.receiveData(new byte[]{(byte) 0xc7, 0, 12, 2, 0, 0, 0, 0, 0, 0x10, 0, 0}, 12);
            CRC32 crc = new CRC32();
            crc.update(file);
            // the head of section i once it is read (after the flash info and i earlier reads)
            for (int i = 0; i < FlashInfo.SECTION_COUNT && link.sent.size() == i + 2; i++) {
                byte[] head = {(byte) 0xca, 0, 15, 0, 0, 0, (byte) (i + 1), 1, 2, 3, 4, 0, 0, 4, 0};
                if (i == holding) {
                    ByteBuffer.wrap(head, 7, 8).putInt((int) crc.getValue()).putInt(file.length);
                }
                ecu.receiveData(head, head.length);
            }
            for (byte[] reply : replies) {
                ecu.receiveData(reply, reply.length);
            }
        } finally {
            f.set(VciConnector.getInstance(), transport);
        }
        return link;
    }

    @Test
    public void anEcuWriteWritesTheFileToTheLeastWipedSectionInstallsItAndGivesTheLinkBack() throws Exception {
        startSdk();
        ReceiveDataListener old = (data, len) -> { };
        List<EcuWriteResult> results = new ArrayList<>();
        byte[] file = new byte[1500];
        Arrays.fill(file, (byte) 7);
        // wiped; the wipe count, the size, the file in two parts and its CRC32 written; the CRC checked; installed
        Link link = ecuWrite(EcuWriteType.ECU_WRITE_EXE, file, -1, old, results, WIPED, WRITTEN, WRITTEN, WRITTEN, WRITTEN,
                WRITTEN, new byte[]{(byte) 0xcb, 0, 9, 0, 0, 0, 0, 0, 0}, new byte[]{(byte) 0xcc, 0, 5, 0, 0});

        // after the flash info and the 8 section reads: section 0 (wiped once) is wiped and now counts 2 wipes
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 0, 2}, Arrays.copyOfRange(link.sent.get(10), 3, 11));
        assertArrayEquals(new byte[]{0, 0, 0, 4, 0, 0, 0x05, (byte) 0xdc}, Arrays.copyOfRange(link.sent.get(11), 3, 11));
        assertArrayEquals(Arrays.copyOf(file, 1024), Arrays.copyOfRange(link.sent.get(12), 7, 7 + 1024));
        assertArrayEquals(Arrays.copyOfRange(file, 1024, 1500), Arrays.copyOfRange(link.sent.get(13), 7, 7 + 476));
        assertEquals((byte) 0xcc, link.sent.get(16)[0]);
        assertEquals(Arrays.asList(EcuWriteResult.RESULT_APP_CC_SUCCESS), results);
        assertSame(old, link.getReceiveDataListener());
    }

    @Test
    public void anEcuWriteOfAFileTheFlashHoldsAlreadyChecksAndInstallsIt() throws Exception {
        startSdk();
        ReceiveDataListener old = (data, len) -> { };
        List<EcuWriteResult> results = new ArrayList<>();
        Link link = ecuWrite(EcuWriteType.ECU_WRITE_EXE, new byte[]{1, 2, 3}, 2, old, results,
                new byte[]{(byte) 0xcb, 0, 9, 0, 0, 0, 0, 0, 0}, new byte[]{(byte) 0xcc, 0, 5, 0, 0});
        // after the flash info and the reads of sections 0 to 2: no wipe, the check of section 2's file, its install
        assertEquals(6, link.sent.size());
        assertArrayEquals(new byte[]{(byte) 0xcb, 0, 8, 0, (byte) 0x80, 0, 4}, Arrays.copyOf(link.sent.get(4), 7));
        assertEquals(Arrays.asList(EcuWriteResult.RESULT_APP_CC_SUCCESS), results);
        assertSame(old, link.getReceiveDataListener());
    }

    @Test
    public void anEcuWriteReportsAFailedStepAndGivesTheLinkBack() throws Exception {
        startSdk();
        ReceiveDataListener old = (data, len) -> { };
        List<EcuWriteResult> results = new ArrayList<>();
        Link link = ecuWrite(EcuWriteType.ECU_WRITE_FILE, new byte[]{1, 2, 3}, -1, old, results, new byte[]{(byte) 0xc8, 0, 5, 1, 0});
        assertEquals(Arrays.asList(EcuWriteResult.RESULT_WIPE_FLASH_ERROR), results);
        assertSame(old, link.getReceiveDataListener());
        results.clear();
        link = ecuWrite(EcuWriteType.ECU_WRITE_FILE, new byte[]{1, 2, 3}, -1, old, results, WIPED, WRITTEN,
                new byte[]{(byte) 0xc9, 0, 9, 0, 0, 0, 0, 5, 0});
        assertEquals(Arrays.asList(EcuWriteResult.RESULT_WRITE_FLASH_ERROR), results);
        assertSame(old, link.getReceiveDataListener());
    }

    public static class Bus {
        final List<Integer> messages = new ArrayList<>();

        @Subscribe
        public void on(Message message) {
            messages.add(message.what);
        }
    }

    @Test
    public void bondingAnotherDeviceLeavesTheVciLinkAlone() throws Exception {
        Application app = startSdk();
        BluetoothVci vci = connect(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        Bus bus = new Bus();
        EventBus.getDefault().register(bus);

        // the user pairs headphones: no connect step runs again for the VCI
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        shadowOf(other).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(bus.messages.toString(), bus.messages.contains(1));
        EventBus.getDefault().unregister(bus);
        vci.stop();
    }

    @Test
    public void aConnectWithBluetoothOffScansOnceItIsOn() throws Exception {
        Application app = startSdk();
        BluetoothAdapter adapter = adapter();
        shadowOf(adapter).setEnabled(false);
        Intent state = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        app.sendBroadcast(state.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        // the connect turns Bluetooth on; Android then tells that it is on
        JbtSdk.getInstance().connectVci(app, SERIAL, false, results::add);
        assertTrue(adapter.isEnabled());
        app.sendBroadcast(state.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the scan for the VCI starts", adapter.isDiscovering());
        BluetoothVci vci = found(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        assertTrue(JbtSdk.getInstance().isVciConnected());
        vci.stop();
    }

    @Test
    public void reportsATimeoutWhenTheVciIsAwayAndReconnectsAfterADrop() throws Exception {
        Application app = startSdk();
        Bus bus = new Bus();
        EventBus.getDefault().register(bus);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);

        // no VCI answers to this serial: after 10 s the scan stops and message 6 tells of the timeout
        JbtSdk.getInstance().connectVci(app, "502411000999", false, results::add);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertTrue(bus.messages.toString(), bus.messages.contains(6));
        assertFalse(JbtSdk.getInstance().isVciConnected());

        // with reconnect asked for, a dropped link is scanned for again after 5 s and comes back
        JbtSdk.getInstance().connectVci(app, SERIAL, true, results::add);
        BluetoothVci vci = found(app, device);
        assertTrue(JbtSdk.getInstance().isVciConnected());
        vci.stop();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, EventBus.getDefault().getStickyEvent(Message.class).what);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        vci = found(app, device);
        assertTrue(JbtSdk.getInstance().isVciConnected());
        assertEquals(1, EventBus.getDefault().getStickyEvent(Message.class).what);
        EventBus.getDefault().unregister(bus);
        vci.stop();
    }
}
