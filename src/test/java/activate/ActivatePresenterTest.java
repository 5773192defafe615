/*
 * Drives two diagnosis flows against a simulated car reached through a VCI, under Robolectric with
 * the real main looper. The first test runs a full path-list scan through ActivatePresenter and
 * checks the trouble codes and the first live-data value of the first system. The second test
 * writes its own encrypted program configuration with two menus, then runs two activations back to
 * back through EcuActivateController while the build flavour is switched to IMS_DFHS. Each test
 * opens the car and VCI first and tears them down in the same order at the end: forget the car,
 * drop the VCI, stop the device.
 */
package activate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.bluetooth.callback.DiagnosisUiCallback;
import app.scan.ScanController;
import app.scan.ui.UiShowData;
import build.AppBuildConfig;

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

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import config.StoragePaths;
import protocol.ResponseData;
import standin.cloud.ProgramCrypto;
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
        // The car key passed here must match the one given to SdkServices.forget at the end, or
        // the next test would find this car still registered.
        BluetoothVci vci = SdkServices.carBehindVci(app, "BYD_DIAG");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener only records events: progress names, pause markers and error messages go
        // into one list, so a failed size check prints the whole sequence.
        List<String> progress = new ArrayList<>();
        List<ScanResult> finished = new ArrayList<>();
        ActivatePresenter scan = new ActivatePresenter(activity, new ScanListener() {
            @Override public void scanProgress(String name, ScanResult result, int trans, int total) { progress.add(name); }
            @Override public void scanOnPause(ScanResult result) { progress.add("paused"); }
            @Override public void scanFinish(ScanResult result) { finished.add(result); }
            @Override public void scanErrorMessage(String msg) { progress.add(msg); }
            @Override public void matchCountryBrand(String caption, String descr, String type) { }
            @Override public void onResultList(UiShowData data) { }
        }, "IMS_TJXL", null, JbtSdk.getInstance().getSharedFileUtils(), false);
        // The function path directory plus each path's country, brand and action path locate the
        // diagnosis program to activate.
        scan.setFunctionPathDir(StoragePaths.diagnosisProgramDir + "NewEnergy/NewDiagnosis/");
        ActivatePathList paths = new ActivatePathList();
        paths.add(path("ENGINE"));
        paths.add(path("ABS"));

        scan.scanFromPathList(paths, "LNBSCB3F4KR068413");
        // Scan callbacks are delivered asynchronously, so the test polls until scanFinish has
        // stored a result or the limit passes.
        SdkServices.runUntil(() -> !finished.isEmpty(), 60000);

        List<ActivateInfo> systems = finished.get(0).getActivateInfoList();
        assertEquals(progress.toString(), 2, systems.size());
        // getDtcIdCodeList and the fault codes of the Dtc objects are checked separately, since
        // both must list the same two codes in the same order.
        assertEquals(Arrays.asList("P0171", "P0420"), systems.get(0).getDtcInfoList().get(0).getDtcIdCodeList());
        List<String> codes = new ArrayList<>();
        for (Dtc dtc : systems.get(0).getDtcInfoList().get(0).getDtcList()) codes.add(dtc.getFaultCode());
        assertEquals(Arrays.asList("P0171", "P0420"), codes);
        ScanDataStreamInfo mileage = systems.get(0).getDataStreamInfoList().get(0);
        // Id and value are joined with "=" so one assertion reports both on failure.
        assertEquals("0007=68250", mileage.getId() + "=" + mileage.getValue());
        SdkServices.forget("BYD_DIAG");
        SdkServices.noVci(app);
        vci.stop();
    }

    /**
     * In the DFHS flavour an activation of a program whose first configuration names a system the car lacks goes on
     * to its second, the engine; an activation of the engine program after it starts again at its first (and only)
     * configuration.
     */
    @Test
    public void aLaterActivationInTheDfhsFlavourStartsAtTheFirstConfiguration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothVci vci = SdkServices.carBehindVci(app, "BYD_DIAG");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String brand = StoragePaths.diagnosisProgramDir + "NewEnergy/NewDiagnosis/NEV/BYD/";
        // The menu template carries the placeholder SYSTEM in its enter_system parameter; the two
        // replacements produce a first configuration that names a system the car lacks and a
        // second that names the engine.
        String menu = "<menu file_path=\"../ENGINE/EMS\" quit_function=\"exit_system_function\" idle_function=\"\" str_table=\"\""
                + " active_count=\"1\"><function ID=\"__Active_ECU_Function__\"><call_protocol label=\"active_ecu\""
                + " function=\"enter_system\"><param type=\"string\" value=\"SYSTEM\"/></call_protocol>"
                + "<judge_tip_jump label=\"judge_active\" use_label=\"active_ecu\"/></function></menu>";
        new File(brand, "TWO").mkdirs();
        // The configuration is encrypted with ProgramCrypto before writing, so it is read the same
        // way as an installed program file.
        Files.write(new File(brand, "TWO/VCICfg.xml").toPath(), ProgramCrypto.encrypt(("<VCICfg so_dir=\"\" so_name=\"\">"
                + menu.replace("SYSTEM", "NONE") + menu.replace("SYSTEM", "ENGINE") + "</VCICfg>").getBytes(StandardCharsets.UTF_8)));
        // the user closes the tip that the car did not answer
        DiagnosisUiCallback ui = (DiagnosisUiCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DiagnosisUiCallback.class}, (proxy, method, args) -> {
                    // Only showDialogMsg is answered: a response with code 2 and the single item
                    // "OK" is queued on the scan controller's status parameters, so the waiting
                    // activation can continue; every other callback returns null.
                    if (method.getName().equals("showDialogMsg")) {
                        ResponseData ok = new ResponseData();
                        ok.setCode(2);
                        ok.setItems(new Vector<>(Arrays.asList("OK")));
                        ScanController.getInstance().getStatusParams().offerPacket(ok);
                    }
                    return null;
                });
        EcuActivateController ecu = new EcuActivateController(activity, ui);
        ecu.setDiagSession(JbtSdk.getInstance().getSharedFileUtils());
        List<String> results = new ArrayList<>();
        EcuExecuteListener listener = new EcuExecuteListener() {
            @Override public void executeProgress(int total, String ecuName) { }
            @Override public void executeEcuSuccess(int total, Object result) { results.add("activated"); }
            @Override public void executeEcuError(int total, String msg) { results.add(msg); }
        };
        // The flavour is a static field shared by all tests, so the old value is saved here and
        // restored in the finally block even when an activation throws.
        String flavor = AppBuildConfig.flavor;
        AppBuildConfig.flavor = "IMS_DFHS";
        try {
            ecu.activate(brand, path("TWO"), listener);
            SdkServices.runUntil(() -> !results.isEmpty(), 30000);
            // Exiting between the two activations means the second starts from a closed session;
            // the test expects it to begin again at the engine program's only configuration.
            ecu.exitActivation();
            ecu.activate(brand, path("ENGINE"), listener);
            SdkServices.runUntil(() -> results.size() > 1, 30000);
        } finally {
            AppBuildConfig.flavor = flavor;
        }
        // Both activations must report success and neither an error message, in call order.
        assertEquals(Arrays.asList("activated", "activated"), results);
        SdkServices.forget("BYD_DIAG");
        SdkServices.noVci(app);
        vci.stop();
    }

    /**
     * Country and brand are fixed, so a path differs only in the system name, which serves as both
     * action path and caption.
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
