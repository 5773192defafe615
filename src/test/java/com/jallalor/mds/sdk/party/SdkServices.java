package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.FeedbackService;

import org.robolectric.Robolectric;

/** The SDK's two services answering its bindService calls, and no VCI link left from an earlier test. */
public final class SdkServices {
    private SdkServices() {
    }

    public static void register(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, DataTransferService.class),
                new ComponentName(app, DataTransferService.class),
                Robolectric.buildService(DataTransferService.class).create().get().onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FeedbackService.class),
                new ComponentName(app, FeedbackService.class),
                Robolectric.buildService(FeedbackService.class).create().get().onBind(null));
    }

    /** Drops a link left open by an earlier test the way Android reports a lost device. */
    public static void noVci(Application app) {
        if (JbtSdk.getInstance().isVciConnected()) {
            JbtSdk.getInstance().disconnectVci();
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
            shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(JbtSdk.getInstance().isVciConnected());
    }
}
