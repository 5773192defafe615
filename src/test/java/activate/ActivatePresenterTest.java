/*
 * Robolectric test that runs a two-system scan through ActivatePresenter against the VCI from
 * SdkServices.carBehindVci. It collects progress names and the finished ScanResult through a
 * ScanListener, waits with SdkServices.runUntil, and then checks the systems, the trouble codes
 * and the first data stream entry.
 */
package activate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.scan.ui.UiShowData;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.SdkServices;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scan.bean.ActivateInfo;
import com.jallalor.mds.sdk.scan.bean.ScanDataStreamInfo;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.StoragePaths;
import standin.device.BluetoothVci;

/**
 * A full scan (ActivatePresenter.scanFromPathList) of the car behind the device stand-in's VCI with the cloud's
 * diagnosis package installed: each system of the path list activated and its scan menus read through
 * DiagnosisController (ECU information, the trouble codes with DtcScanTask, then the live data that the engine's scan
 * keeps, with DataStreamPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivatePresenterTest {
    @Test
    public void scansTheSystemsOfTheCarBehindTheVci() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same key is passed to SdkServices.forget during cleanup.
        BluetoothVci vci = SdkServices.carBehindVci(app, "BYD_DIAG");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> progress = new ArrayList<>();
        List<ScanResult> finished = new ArrayList<>();
        // The listener callbacks only record into lists: names, pauses and errors go to progress,
        // and the final result goes to finished.
        ActivatePresenter scan = new ActivatePresenter(activity, new ScanListener() {
            @Override public void scanProgress(String name, ScanResult result, int trans, int total) { progress.add(name); }
            @Override public void scanOnPause(ScanResult result) { progress.add("paused"); }
            @Override public void scanFinish(ScanResult result) { finished.add(result); }
            @Override public void scanErrorMessage(String msg) { progress.add(msg); }
            @Override public void matchCountryBrand(String caption, String descr, String type) { }
            @Override public void onResultList(UiShowData data) { }
        }, "IMS_TJXL", null, JbtSdk.getInstance().getSharedFileUtils(), false);
        scan.setFunctionPathDir(StoragePaths.diagnosisProgramDir + "NewEnergy/NewDiagnosis/");
        ActivatePathList paths = new ActivatePathList();
        // The two systems are added in this order, and systems.get(0) below is taken to be the
        // first path's system.
        paths.add(path("ENGINE"));
        paths.add(path("ABS"));

        scan.scanFromPathList(paths, "LNBSCB3F4KR068413");
        // Waits up to 60000 ms for scanFinish; only the first result is examined.
        SdkServices.runUntil(() -> !finished.isEmpty(), 60000);

        List<ActivateInfo> systems = finished.get(0).getActivateInfoList();
        // The progress trail is the assertion message, so a failing count shows how far the scan
        // got.
        assertEquals(progress.toString(), 2, systems.size());
        // The code list of the first DTC group and the fault codes of its Dtc objects must agree
        // in both content and order.
        assertEquals(Arrays.asList("P0171", "P0420"), systems.get(0).getDtcInfoList().get(0).getDtcIdCodeList());
        List<String> codes = new ArrayList<>();
        for (Dtc dtc : systems.get(0).getDtcInfoList().get(0).getDtcList()) codes.add(dtc.getFaultCode());
        assertEquals(Arrays.asList("P0171", "P0420"), codes);
        ScanDataStreamInfo mileage = systems.get(0).getDataStreamInfoList().get(0);
        // The first data stream entry is checked in one comparison, with its id and value joined
        // by '='.
        assertEquals("0007=68250", mileage.getId() + "=" + mileage.getValue());
        // Cleanup after carBehindVci: the key is forgotten, noVci is applied to the app, and the
        // VCI is stopped.
        SdkServices.forget("BYD_DIAG");
        SdkServices.noVci(app);
        vci.stop();
    }

    /**
     * Every path shares the same country and brand; the action path and the caption are both the
     * system name.
     */
    private static ActivateFunctionPath path(String system) {
        ActivateFunctionPath path = new ActivateFunctionPath();
        path.setCountry("NEV");
        path.setBrand("BYD");
        path.setActionPath(system);
        path.setCaption(system);
        return path;
    }
}
