package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import config.StoragePaths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.cloud.CloudServer;

/**
 * The vendor cloud's vehicle data through VehicleMenuManager: the list of packages and which need an update,
 * a package downloaded with its progress and unpacked (DownloadVehiclePresenter), then no longer needing an
 * update and offering its system menus.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDataTest {
    private final CloudServer cloud = new CloudServer();

    @After
    public void stop() {
        cloud.stop();
        SdkServices.forget("BYD_COMMON");
    }

    private static VehicleData named(List<VehicleData> list, String vehiclenum) {
        for (VehicleData data : list) {
            if (vehiclenum.equals(data.getVehiclenum())) {
                return data;
            }
        }
        return null;
    }

    @Test
    public void listsDownloadsAndUnpacksAVehiclePackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        JbtSdk.getInstance().init(app, "IMS_TJXL", app.getPackageName());
        SdkServices.cloud(cloud.start(0));
        shadowOf(Looper.getMainLooper()).idle();
        VehicleMenuManager menus = VehicleMenuManager.getInstance();
        List<List<VehicleData>> answers = new ArrayList<>();

        menus.getNeedUpdateVehicleDataList(app, answers::add);
        SdkServices.runUntil(() -> !answers.isEmpty(), 10000);
        VehicleData pack = named(answers.get(0), "BYD_COMMON");
        assertTrue(pack.isNeedUpdate());
        assertTrue(named(answers.get(0), "BYD_DIAG").isNeedUpdate());

        SdkServices.forget("BYD_COMMON");
        List<Integer> statuses = new ArrayList<>();
        menus.startDownloadVehicleData(pack, app, progress -> statuses.add(progress.status));
        SdkServices.runUntil(() -> statuses.contains(Progress.FINISH) || statuses.contains(Progress.ERROR), 20000);
        assertEquals(Progress.FINISH, (int) statuses.get(statuses.size() - 1));
        assertTrue(new File(StoragePaths.diagnosisProgramDir + "NewEnergy/BATTERYPACK/NEV/BYD/COMMON/BMS/Main.xml").isFile());

        answers.clear();
        menus.getNeedUpdateVehicleDataList(app, answers::add);
        SdkServices.runUntil(() -> !answers.isEmpty(), 10000);
        assertEquals(null, named(answers.get(0), "BYD_COMMON"));
        assertTrue(named(answers.get(0), "BYD_DIAG").isNeedUpdate());

        List<VehicleMenu> systems = menus.getVehicleSystemMenu("NewEnergy/BATTERYPACK/NEV/BYD");
        assertEquals("COMMON", systems.get(0).getEnglish());
    }
}
