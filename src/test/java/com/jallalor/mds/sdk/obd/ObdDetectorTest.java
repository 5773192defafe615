/*
 * Brings up JbtOBDSDK with the stored SDK version reset to 0 and waits until resource installation
 * records 35. It then registers an IObdDetector whose callbacks fill the lists and maps the tests
 * assert on. Every static, non-final setting of AppConfig and StoragePaths is copied before init
 * and written back after each test, and RxHttp gets a plain client again. Tests connect a VCI
 * through SdkServices and read a whole test, rerun init over version 34 to keep downloaded
 * programs, or start with no VCI.
 */
package com.jallalor.mds.sdk.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.party.SdkServices;

import app.util.AppPrefs;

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
import java.nio.file.Files;
import java.util.Arrays;

import com.jallalor.mds.sdk.vcidevice.VciUpdate;

import standin.device.BluetoothVci;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The OBD SDK as a station app uses it: init (which installs the OBD program and its path database from the app's
 * assets), then the detector's VCI set-up and a test on the car behind the device stand-in's VCI, read to its
 * result and stopped; a start without a connected VCI is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdDetectorTest {
    /**
     * Callback sinks: aborts and stops record how a test ended, states the reported VCI states,
     * liveData the latest value per stream id, and realDtcs one copy of each trouble-code list.
     */
    private final List<AbortCode> aborts = new ArrayList<>();
    private int stops;
    private final List<Integer> states = new ArrayList<>();
    private final Map<String, String> liveData = new HashMap<>();
    private final List<List<Dtc>> realDtcs = new ArrayList<>();
    private final List<DataStreamInfo> freezeFrame = new ArrayList<>();
    private ObdDetector detector;

    /**
     * Earlier values of the static settings, taken before init changes them and restored after
     * each test.
     */
    private final Map<Field, Object> settings = new HashMap<>();

    @Before
    public void sdk() throws Exception {
        for (Class<?> holder : new Class<?>[] {AppConfig.class, StoragePaths.class}) {
            for (Field field : holder.getDeclaredFields()) {
                // Static final fields are skipped because Field.set cannot write them back; only
                // reassignable statics are saved.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    settings.put(field, field.get(null));
                }
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        AppPrefs prefs = AppPrefs.getInstance(app, "shared_file");
        prefs.setSdkVersionCode(0); // a first start: the SDK's resources not installed yet
        JbtOBDSDK.getInstance().init(app, "IMS_OBD");
        SdkServices.runUntil(() -> prefs.getSdkVersionCode() == 35, 10000); // ResourceInstaller done
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init returns the detector itself, so this instance receives the callbacks defined here.
        detector = ObdDetector.getInstance().init(activity, new IObdDetector() {
            @Override public void obdDiagnosisInitFinish() { }
            @Override public void abortError(AbortCode abortCode) { aborts.add(abortCode); }
            @Override public void stopFinish() { stops++; }
            @Override public void activeSuccess() { }
            @Override public void updateDataStream(DataStreamInfo dsi) { liveData.put(dsi.getStrID(), dsi.getStrValue()); }
            @Override public void updateRealDtc(List<Dtc> dtcs) { realDtcs.add(new ArrayList<>(dtcs)); }
            @Override public void updateRealFreezeFrameDataStream(List<DataStreamInfo> frame) { freezeFrame.addAll(frame); }
            @Override public void updateVciConnectedState(int address) { states.add(address); }
        });
        // Every test starts with no VCI connected, which the no-VCI test depends on.
        SdkServices.noVci(app);
    }

    /**
     * init points the SDK's settings at the OBD service and gives RxHttp the vendor cloud's interceptors;
     * later tests get the settings and the plain client back.
     */
    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            // set(null, ...) writes each static field back, undoing whatever init assigned.
            setting.getKey().set(null, setting.getValue());
        }
        RxHttp.init(new OkHttpClient(), false);
    }

    /**
     * A VCI of the OBD series set up by commInit; the test scans the car with the program's path (VIN, trouble codes,
     * readiness, IUPR), reads its live data and trouble codes until stopped, then its freeze frame, and finishes.
     */
    @Test
    public void aTestOnTheCarBehindTheVciReadsItsResultAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String serial = "501903000117";
        VciUpdate.getInstance().setVciUpdateCallback(null); // none left by an earlier test's JbtSdk.startVciUpdate
        BluetoothVci vci = SdkServices.connect(app, serial,
                () -> detector.commInit(serial, SdkServices.ADDRESS, "1234", false, true));
        // Waits up to ten seconds for a reported VCI state of 1 before starting the test.
        SdkServices.runUntil(() -> states.contains(1), 10000);
        JbtOBDSDK.getInstance().getSharedFileUtils().setAppLanguage(0); // the station app's language, Chinese

        assertTrue(detector.startTest(0, "", false));
        // Stops waiting at the first abort, or once stream 00012000 has a value and a trouble-code
        // list has arrived. The 60-second limit covers the whole scan.
        SdkServices.runUntil(() -> !aborts.isEmpty() || liveData.get("00012000") != null && !realDtcs.isEmpty(), 60000);

        // Compared as a string so that a failure prints the abort codes.
        assertEquals("[]", aborts.toString());
        assertEquals("LNBSCB3F4KR068413", detector.getVin());
        List<String> codes = new ArrayList<>();
        for (Dtc dtc : detector.getDtc()) codes.add(dtc.getFaultCode());
        assertEquals(Arrays.asList("P0171", "P0420"), codes);
        List<DataStreamInfo> readiness = detector.getSystemCheckState();
        assertEquals(7, readiness.size());
        // The fourth readiness entry, with caption and value in Chinese, the language set above.
        assertEquals("催化器监测=完成", readiness.get(3).getStrCaption() + "=" + readiness.get(3).getStrValue());
        assertEquals("152/187", detector.getIUPRState().get(2).getStrValue());
        assertTrue(Integer.parseInt(liveData.get("00012000")) > 700); // engine speed at idle
        assertEquals(2, realDtcs.get(0).size());

        detector.stopTest();
        // stopFinish must be heard exactly once, and by then the freeze frame has been delivered.
        SdkServices.runUntil(() -> stops == 1, 20000);
        assertFalse(detector.isDetecting());
        assertEquals("2450", freezeFrame.get(0).getStrValue());
        // Disconnects and stops the simulated VCI so later tests start without one.
        SdkServices.noVci(app);
        vci.stop();
    }

    /** An SDK update installs its OBD program again; a vehicle program downloaded beside it stays. */
    @Test
    public void anSdkUpdateKeepsTheDownloadedVehiclePrograms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A file placed where a downloaded vehicle program sits, before init installs its program
        // again.
        File downloaded = new File(StoragePaths.diagnosisProgramDir + "BYD/Car_Type_Num.txt");
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), "1".getBytes());
        AppPrefs prefs = AppPrefs.getInstance(app, "shared_file");
        // A stored version below 35 makes init install the SDK's resources again, and the wait
        // below waits for that install to finish.
        prefs.setSdkVersionCode(34); // the resources of the SDK before the update

        JbtOBDSDK.getInstance().init(app, "IMS_OBD");
        SdkServices.runUntil(() -> prefs.getSdkVersionCode() == 35, 10000);

        assertTrue(downloaded.exists());
        // The reinstalled OBD program is in place beside the kept file.
        assertTrue(new File(StoragePaths.diagnosisProgramDir + "ANCHE/ANCHE/China/ANCHE/Car_Type_Num.txt").exists());
    }

    @Test
    public void startingWithoutAVciAbortsAndStops() {
        // setUp called noVci, so startTest refuses at once. It returns false, and the abort and
        // the stop have already been reported without any looper run.
        assertFalse(detector.startTest(0, "", false));

        assertEquals(AbortCode.VCI_NO_CONNETCION, aborts.get(0));
        assertEquals(1, stops);
        assertFalse(detector.isDetecting());
    }
}
