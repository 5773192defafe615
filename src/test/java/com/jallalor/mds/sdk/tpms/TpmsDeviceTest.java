package com.jallalor.mds.sdk.tpms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.widget.TextView;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.datatransfer.DataTransferService;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.flow.steps.DataChannelStep;
import standin.device.TpmsTool;

/**
 * The TPMS tool on its USB serial link (CommonlySerialPortDevice over the usb-serial stand-in): the first
 * detection resets it and reads its battery level; a program's TPMS data channel step brings it online and
 * then carries the program's bus messages through it to the car's tyre sensors; the update reads its version
 * and, with a newer image, runs the update chain up to the download, where it stops: the image has to be
 * decrypted with the key that the program leaves empty (TpmsUtils), so the update reports failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TpmsDeviceTest.UsbLink.class)
public class TpmsDeviceTest {
    /** Robolectric's USB connection only writes; this one also reads what the tool sends (bulk IN). */
    @Implements(UsbDeviceConnection.class)
    public static class UsbLink {
        static PipedOutputStream fromHost;
        static PipedInputStream toHost;

        @Implementation
        protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
            return true;
        }

        @Implementation
        protected boolean releaseInterface(UsbInterface usbInterface) {
            return true;
        }

        @Implementation
        protected int controlTransfer(int type, int request, int value, int index, byte[] buffer, int length, int timeout) {
            return length;
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            try {
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    fromHost.write(buffer, offset, length);
                    fromHost.flush();
                    return length;
                }
                for (long end = System.currentTimeMillis() + timeout; toHost.available() == 0; Thread.sleep(1)) {
                    if (System.currentTimeMillis() > end) return 0;
                }
                return toHost.read(buffer, offset, Math.min(length, toHost.available()));
            } catch (IOException | InterruptedException e) {
                return -1;
            }
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }
    }

    public static class Bus {
        final List<Integer> powerLevels = new ArrayList<>();

        @Subscribe
        public void on(Message message) {
            if (message.what == 100011) powerLevels.add(message.arg1);
        }
    }

    private final TpmsTool tool = new TpmsTool(3800);
    private final Bus bus = new Bus();
    private final List<Integer> results = new ArrayList<>();

    @After
    public void tearDown() {
        tool.stop();
        EventBus.getDefault().unregister(bus);
        TPMSDevice.getInstance().stopQueryPowerLevel();
    }

    /**
     * Runs the main looper until done; its clock goes a fifth as fast as the real one, on which the tool answers (a
     * faster one lets the SDK's own time-outs, e.g. the 200 ms of the first check, run out before the answer on a
     * loaded machine).
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(5);
        }
    }

    /** The SDK started, the tool plugged in (a CDC serial device) and its link served by the stand-in. */
    private Activity plugIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        JbtSdk.getInstance().init(app, "IMS_SCAN_PHONE", app.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();
        UsbLink.fromHost = new PipedOutputStream();
        PipedInputStream toTool = new PipedInputStream(UsbLink.fromHost, 1 << 16);
        PipedOutputStream fromTool = new PipedOutputStream();
        UsbLink.toHost = new PipedInputStream(fromTool, 1 << 16);
        tool.serve(toTool, fromTool);

        UsbInterface data = new UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[]{new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "tpms", 0, 50);
        configuration.setInterfaces(new Parcelable[]{data});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x16D0, 0x087E, 0, 0, 0, "tool", "TPMS", "1.0",
                new UsbConfiguration[]{configuration}, "TP0001", false, false, false, false, false).build(new IUsbSerialReader.Default());
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        EventBus.getDefault().register(bus);
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Android's answer once the user allows the app to use the tool. */
    private static void userAllowsUsb() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.usb.USB_PERMISSION")
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
    }

    @Test
    public void detectsTheToolReadsItsBatteryAndCarriesAProgramsBusMessages() throws Exception {
        Activity activity = plugIn();
        TPMSDevice tpms = TPMSDevice.getInstance();

        tpms.firstDetectDeviceOnlineState(activity, results::add);
        userAllowsUsb();
        runUntil(() -> !results.isEmpty());
        assertEquals(List.of(ITpmsResult.TPMS_FIRST_CONNECT_SUCCESS), results);
        assertEquals("3.8 V is level 2", List.of(2), bus.powerLevels);

        // a program's data channel step: the first one finds the tool offline and checks it, the next one uses it
        DataChannelStep step = new DataChannelStep();
        step.setChannelType("TPMS");
        step.setSuccess("tpms");
        step.process2(null, null, activity);
        assertEquals("", step.getResolvedData());
        runUntil(() -> tpms.isOnLine() && bus.powerLevels.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        step.process2(null, null, activity);
        assertEquals("tpms", step.getResolvedData());

        // read 0001 (front left tyre pressure) from the tyre sensors (bus address 04)
        DataTransferService service = JbtSdk.getInstance().getDataTransferService();
        byte[] read = {0x30, 0x00, 0x08, 0x04, 0x22, 0x00, 0x01, 0};
        for (int i = 0; i < 7; i++) read[7] += read[i];
        service.send(read, read.length);
        byte[] head = service.recv(3, 3000);
        assertEquals(3, head.length);
        byte[] answer = service.recv(((head[1] & 0xFF) << 8 | (head[2] & 0xFF)) - 3, 3000);
        assertEquals(0x04, answer[0]);
        assertEquals(0x62, answer[1]);
        String pressure = new String(answer, 4, answer.length - 5, StandardCharsets.US_ASCII);
        assertTrue(pressure, Double.parseDouble(pressure) > 200);
        tpms.setTpmsData(false);
    }

    @Test
    public void theUpdateSkipsTheSameVersionAndStopsAtTheImageThatNeedsTheMissingKey() throws Exception {
        Activity activity = plugIn();
        TPMSDevice tpms = TPMSDevice.getInstance();
        File dir = new File(activity.getFilesDir(), "tpms");
        dir.mkdirs();
        File same = new File(dir, "TP_V1.0.0.bin");
        Files.write(same.toPath(), new byte[2048]);

        tpms.detectDeviceOnlineState(activity, results::add, same.getPath());
        userAllowsUsb();
        runUntil(() -> !results.isEmpty());
        assertEquals("the tool already runs it", List.of(ITpmsResult.UPDATE_SUCCESS), results);

        File newer = new File(dir, "TP_V1.0.1.bin");
        Files.write(newer.toPath(), new byte[2048]);
        results.clear();
        tpms.detectDeviceOnlineState(activity, results::add, newer.getPath());
        runUntil(() -> results.contains(ITpmsResult.TPMS_OFFLINE));
        assertTrue(results.toString(), results.contains(ITpmsResult.TPMS_OFFLINE));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.lab_message);
        assertEquals(activity.getString(R.string.tpms_update_failed), message.getText().toString());
        assertFalse("no decrypted image was made", new File(newer.getPath() + ".tmp").exists());
    }

    @Test
    public void aDialogMadeWithOnlyTheContextShowsTheTpmsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TpmsDialog dialog = new TpmsDialog(activity);
        dialog.show();
        TextView title = dialog.findViewById(R.id.lab_title);
        assertEquals(activity.getString(R.string.tpms_update_progress_title), title.getText().toString());
    }
}
