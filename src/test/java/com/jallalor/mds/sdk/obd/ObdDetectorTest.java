package com.jallalor.mds.sdk.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.party.SdkServices;

import config.AppConfig;
import config.StoragePaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import rxhttp.RxHttp;

import java.io.File;

import com.jallalor.mds.sdk.vcidevice.VciUpdate;

import standin.device.BluetoothVci;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The OBD SDK as an app uses it: init, then the detector's VCI set-up and test start, which refuse an
 * unknown VCI serial and a start without a connected VCI.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdDetectorTest {
    private final List<AbortCode> aborts = new ArrayList<>();
    private int stops;
    private final List<Integer> states = new ArrayList<>();
    private ObdDetector detector;

    private final Map<Field, Object> settings = new HashMap<>();

    @Before
    public void sdk() throws Exception {
        for (Class<?> holder : new Class<?>[] {AppConfig.class, StoragePaths.class}) {
            for (Field field : holder.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    settings.put(field, field.get(null));
                }
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        JbtOBDSDK.getInstance().init(app, "IMS_OBD");
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        detector = ObdDetector.getInstance().init(activity, new IObdDetector() {
            @Override public void obdDiagnosisInitFinish() { }
            @Override public void abortError(AbortCode abortCode) { aborts.add(abortCode); }
            @Override public void stopFinish() { stops++; }
            @Override public void activeSuccess() { }
            @Override public void updateDataStream(DataStreamInfo dsi) { }
            @Override public void updateRealDtc(List<Dtc> dtcs) { }
            @Override public void updateRealFreezeFrameDataStream(List<DataStreamInfo> freezeFrameDatas) { }
            @Override public void updateVciConnectedState(int address) { states.add(address); }
        });
        SdkServices.noVci(app);
    }

    /**
     * init points the SDK's settings at the OBD service and gives RxHttp the vendor cloud's interceptors;
     * later tests get the settings and the plain client back.
     */
    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
        RxHttp.init(new OkHttpClient(), false);
    }

    @Test
    public void initPreparesTheSdkAndItsStorage() {
        assertEquals("IMS_OBD", JbtOBDSDK.mBuildFlavor);
        assertTrue(new File(StoragePaths.downloadDir).isDirectory());
        assertTrue(JbtOBDSDK.getInstance().getDataTransferService() != null);
    }

    @Test
    public void anUnknownVciSerialIsRefusedAndNotSaved() {
        JbtOBDSDK.getInstance().getSharedFileUtils().setObdSdkVci("");

        detector.commInit("123456789", "AA:BB:CC:DD:EE:FF", "1234", true, true);

        assertEquals(AbortCode.VCI_ILLEGAL, aborts.get(0));
        assertEquals("", JbtOBDSDK.getInstance().getSharedFileUtils().getObdSdkVci());
    }

    @Test
    public void startingWithoutAVciAbortsAndStops() {
        assertFalse(detector.startTest(0, "", false));

        assertEquals(AbortCode.VCI_NO_CONNETCION, aborts.get(0));
        assertEquals(1, stops);
        assertFalse(detector.isDetecting());
    }

    /**
     * A VCI with a serial of the OBD series, set up by commInit: found, linked and reported connected once its
     * firmware check is done; the test then starts, and the scan ends where the vehicle paths of the OBD program
     * would be matched (the program ships as an app asset that is not in the first commit).
     */
    @Test
    public void aVciOfTheObdSeriesIsConnectedAndTheScanStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String serial = "501903000117";
        VciUpdate.getInstance().setVciUpdateCallback(null); // none left by an earlier test's JbtSdk.startVciUpdate
        BluetoothVci vci = SdkServices.connect(app, serial,
                () -> detector.commInit(serial, SdkServices.ADDRESS, "1234", false, true));
        SdkServices.runUntil(() -> states.contains(1), 10000);
        assertEquals(serial + "_" + SdkServices.ADDRESS + "_1234", JbtOBDSDK.getInstance().getSharedFileUtils().getObdSdkVci());

        assertTrue(detector.startTest(0, "", false));
        SdkServices.runUntil(() -> !aborts.isEmpty(), 20000);
        // the OBD program (ANCHE.zip, an asset the first commit lacks) gives no vehicle path: the scan ends there
        assertEquals(AbortCode.UNABLE_IDENTIFY_VEHICLE, aborts.get(0));
        assertEquals(1, stops);
        SdkServices.noVci(app);
        vci.stop();
    }

    @Test
    public void resultsBeforeATestAreRefused() {
        assertEquals("", detector.getVin());
        assertTrue(detector.getDtc().isEmpty());
        assertEquals(AbortCode.NOT_STARTED_OR_FINISHED, aborts.get(1));
    }
}
