/*
 * Two Robolectric tests of ReadVinInfoPresenter's path-by-path activation. In one, noVci is
 * applied and the scan must end after the first path. In the other, the VCI comes from
 * SdkServices.carBehindVci and the engine's VIN must come back. Each test collects the callback's
 * progress texts and completions in a list or an array, and asserts on them after the main looper
 * or runUntil has let the work finish.
 */
package activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.Message;

import app.scan.ui.UiShowData;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.SdkServices;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import config.StoragePaths;
import standin.device.BluetoothVci;
import java.util.ArrayList;
import java.util.List;

/**
 * The scan's activation of a car's systems path by path: with no VCI connected the first activation
 * fails, the remaining paths are not tried and the scan ends as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadVinInfoPresenterTest {
    /**
     * A fresh temporary folder per test serves as the scan's default path in the first test.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void withoutAVciTheScanEndsAfterTheFirstPath() {
        Application app = RuntimeEnvironment.getApplication();
        // Setup order: register the services, initialise the SDK, run the posted main-thread work,
        // then apply noVci before the presenter exists.
        SdkServices.register(app);
        JbtSdk.getInstance().init(app, "IMS_TJXL", "client");
        shadowOf(Looper.getMainLooper()).idle();
        SdkServices.noVci(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> progress = new ArrayList<>();
        // This is a one-element array because the anonymous callback can only capture effectively
        // final locals.
        int[] completed = {0};
        ReadVinInfoPresenter scan = new ReadVinInfoPresenter(activity, "IMS_SCAN", JbtSdk.getInstance().getSharedFileUtils(),
                new ReadVinInfoCallback() {
                    @Override public void onGroupSelected(UiShowData showData) { }
                    @Override public void executeProgress(int dataNo, String dataName) { progress.add(dataName); }
                    @Override public void showScanDialog(UiShowData showData, int urlId) { }
                    @Override public void onScanComplete() { completed[0]++; }
                }, false);
        scan.setDefaultPath(dir.getRoot().getPath() + File.separator);
        ActivatePathList paths = new ActivatePathList();
        paths.add(path("ENG"));
        paths.add(path("ABS"));

        scan.startActivate(paths);
        // Runs the main-thread work queued by startActivate before the assertions read the lists.
        shadowOf(Looper.getMainLooper()).idle();

        // There is exactly one completion call for the whole list of paths.
        assertEquals(1, completed[0]);
        assertEquals(activity.getString(R.string.bluetooth_disconnected), progress.get(progress.size() - 1));
        assertTrue(progress.get(0).startsWith(activity.getString(R.string.str_scan_activating)));
        // Only one progress text starts with the activating text, so the second path was never
        // tried.
        assertEquals(1, progress.stream().filter(p -> p.startsWith(activity.getString(R.string.str_scan_activating))).count());
        // The sticky Message left on the default EventBus must carry the expected code in its what
        // field.
        assertEquals("activation failed", 1245187, EventBus.getDefault().getStickyEvent(Message.class).what);
    }

    /**
     * The VIN read of a scan with the device stand-in's VCI connected and the cloud's diagnosis package installed:
     * the engine system is activated, its ECU information read (DiagnosisController) and the VIN taken from it.
     */
    @Test
    public void readsTheVinFromTheEngineOfTheCarBehindTheVci() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothVci vci = SdkServices.carBehindVci(app, "BYD_DIAG");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> progress = new ArrayList<>();
        List<UiShowData> found = new ArrayList<>();
        ReadVinInfoPresenter scan = new ReadVinInfoPresenter(activity, "IMS_SCAN", JbtSdk.getInstance().getSharedFileUtils(),
                new ReadVinInfoCallback() {
                    @Override public void onGroupSelected(UiShowData showData) { found.add(showData); }
                    @Override public void executeProgress(int dataNo, String dataName) { progress.add(dataName); }
                    @Override public void showScanDialog(UiShowData showData, int urlId) { }
                    // Completion appends null, so runUntil also returns when the scan ends without
                    // a group.
                    @Override public void onScanComplete() { found.add(null); }
                }, false);
        // Uses the same diagnosis program folder as ActivatePresenterTest.
        scan.setDefaultPath(StoragePaths.diagnosisProgramDir + "NewEnergy/NewDiagnosis/");
        ActivatePathList paths = new ActivatePathList();
        ActivateFunctionPath engine = path("ENGINE");
        // Replaces the helper's country on this one path.
        engine.setCountry("NEV");
        paths.add(engine);

        scan.startActivateWithPath(paths, null);
        // Waits up to 30000 ms; found.get(0) must be the selected group, not the null added on
        // completion.
        SdkServices.runUntil(() -> !found.isEmpty(), 30000);

        assertEquals(progress.toString(), "LNBSCB3F4KR068413", found.get(0).getVin());
        // The progress texts must include the read-VIN text followed directly by the same VIN.
        assertTrue(progress.contains(activity.getString(R.string.str_auto_scan_read_up_vin) + "LNBSCB3F4KR068413"));
        // Same cleanup as the full scan test: forget the key, apply noVci, and stop the VCI.
        SdkServices.forget("BYD_DIAG");
        SdkServices.noVci(app);
        vci.stop();
    }

    /**
     * Unlike ActivatePresenterTest's helper, the paths built here carry no caption.
     */
    private static ActivateFunctionPath path(String system) {
        ActivateFunctionPath path = new ActivateFunctionPath();
        path.setCountry("China");
        path.setBrand("BYD");
        path.setActionPath(system);
        return path;
    }
}
