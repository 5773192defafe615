package bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;
import com.jallalor.mds.sdk.model.ByteArray;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.VciUpdateStatus;
import com.jallalor.mds.sdk.vcidevice.control.VciFirmwareManager;
import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;
import com.jallalor.mds.sdk.party.JbtSdk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.StoragePaths;
import standin.device.BluetoothVci;

/**
 * Connecting the VCI over Bluetooth: JbtSdk.connectVci scans, finds the VCI by its serial, opens the RFCOMM
 * socket and, once the link is up, starts the byte pipe and reports connected (EventBus message 1); the protocol
 * library's commands then travel to the car and back; a dropped link reports disconnected (2). Over that link the
 * VCI's firmware is read, sent by YModem and programmed (JbtSdk.startVciUpdate).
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
        return app;
    }

    private static BluetoothSocket socket() throws Exception {
        Field f = VciConnector.class.getDeclaredField("mSocket");
        f.setAccessible(true);
        return (BluetoothSocket) f.get(VciConnector.getInstance());
    }

    private BluetoothVci connect(Application app, BluetoothDevice device) throws Exception {
        shadowOf(device).setName(SERIAL);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothVci vci = new BluetoothVci(SERIAL, ADDRESS);

        JbtSdk.getInstance().connectVci(app, SERIAL, false, results::add);
        vci.found(app);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBluetoothSocket socket = shadowOf(socket());
        vci.serve(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        vci.linked(app);
        runUntil(() -> JbtSdk.getInstance().isVciConnected(), 5000);
        return vci;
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
    public void updatesTheVciFirmware() throws Exception {
        Application app = startSdk();
        BluetoothVci vci = connect(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        String dir = StoragePaths.vciDir + "IMS_HJG";
        new File(dir).mkdirs();
        File image = new File(dir, "SDK_315_V1.0.1.bin");
        Files.write(image.toPath(), new byte[4096]);
        VciFirmware firmware = new VciFirmware();
        firmware.setBaseVersion("315_BT");
        firmware.setFileType("SDK");
        firmware.setFileVersion("SDK_315_V1.0.1");
        firmware.setFilePath(image.getPath());
        VciFirmwareManager.saveFirmware(firmware, dir);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VciUpdateStatus> statuses = new ArrayList<>();

        JbtSdk.getInstance().startVciUpdate(activity, true, (status, retry) -> statuses.add(status));
        runUntil(() -> statuses.contains(VciUpdateStatus.UPDATE_FINISH) || statuses.contains(VciUpdateStatus.UPDATE_FAIL), 20000);
        assertEquals(VciUpdateStatus.READ_VCI_INFO, statuses.get(0));
        assertTrue(statuses.toString(), statuses.contains(VciUpdateStatus.SDK_UPDATING));
        assertEquals(VciUpdateStatus.UPDATE_FINISH, statuses.get(statuses.size() - 1));

        // the VCI now reports the new version when its information is read again
        statuses.clear();
        JbtSdk.getInstance().startVciUpdate(activity, true, (status, retry) -> statuses.add(status));
        runUntil(() -> statuses.contains(VciUpdateStatus.UPDATE_FINISH) || statuses.contains(VciUpdateStatus.UPDATE_FAIL), 20000);
        assertEquals("SDK_315_V1.0.1", VciUpdate.getInstance().getVciInfo().getSdkVersion());
        vci.stop();
    }
}
