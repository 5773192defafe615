/*
 * Runs one package through its full lifecycle against CloudServer: the update list, the download
 * of BYD_COMMON, the list again, its system menus, then a newer published version and a second
 * download. Each list request answers through a callback, collected in answers, and runUntil waits
 * for the first answer. The @After step stops the server and clears the download record even when
 * the test fails.
 */
package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.sdk.SdkInitializer;
import config.StoragePaths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.cloud.CloudServer;

/**
 * The vendor cloud's vehicle data through VehicleMenuManager: the list of packages and which need an update,
 * a package downloaded with its progress and unpacked (DownloadVehiclePresenter), then no longer needing an
 * update and offering its system menus, and updated once the cloud publishes a newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDataTest {
    /**
     * There is one server per test instance, and start(0) is called in the test itself.
     */
    private final CloudServer cloud = new CloudServer();

    @After
    public void stop() {
        cloud.stop();
        SdkServices.forget("BYD_COMMON");
    }

    /**
     * This is a linear search by vehiclenum that returns null when the package is absent. The test
     * uses that null to show an installed package has left the update list.
     */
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
        // a fresh process: the app starts the SDK (SdkInitializer, once a process)
        java.lang.reflect.Field once = SdkInitializer.class.getDeclaredField("initialized");
        once.setAccessible(true);
        once.setBoolean(null, false);
        SdkInitializer.init(app);
        SdkServices.cloud(cloud.start(0));
        // Idling delivers the service bindings started by init before the first list request.
        shadowOf(Looper.getMainLooper()).idle();
        VehicleMenuManager menus = VehicleMenuManager.getInstance();
        List<List<VehicleData>> answers = new ArrayList<>();

        menus.getNeedUpdateVehicleDataList(app, answers::add);
        SdkServices.runUntil(() -> !answers.isEmpty(), 10000);
        VehicleData pack = named(answers.get(0), "BYD_COMMON");
        assertTrue(pack.isNeedUpdate());
        assertTrue(named(answers.get(0), "BYD_DIAG").isNeedUpdate());

        // The record is cleared so this first download has no prior entry.
        SdkServices.forget("BYD_COMMON");
        List<Integer> statuses = new ArrayList<>();
        menus.startDownloadVehicleData(pack, app, progress -> statuses.add(progress.status));
        SdkServices.runUntil(() -> statuses.contains(Progress.FINISH) || statuses.contains(Progress.ERROR), 20000);
        assertEquals(Progress.FINISH, (int) statuses.get(statuses.size() - 1));
        assertTrue(new File(StoragePaths.diagnosisProgramDir + "NewEnergy/BATTERYPACK/NEV/BYD/COMMON/BMS/Main.xml").isFile());

        answers.clear();
        menus.getNeedUpdateVehicleDataList(app, answers::add);
        SdkServices.runUntil(() -> !answers.isEmpty(), 10000);
        // After the install, BYD_COMMON is gone from the list while BYD_DIAG still needs an
        // update, so the list is per package.
        assertEquals(null, named(answers.get(0), "BYD_COMMON"));
        assertTrue(named(answers.get(0), "BYD_DIAG").isNeedUpdate());

        // The menus come from the package just unpacked under this path, and COMMON is its first
        // system.
        List<VehicleMenu> systems = menus.getVehicleSystemMenu("NewEnergy/BATTERYPACK/NEV/BYD");
        assertEquals("COMMON", systems.get(0).getEnglish());

        // the cloud publishes a newer version; the update (its download record is there) installs it
        cloud.publishVehicle("BYD_COMMON", "V1.07");
        answers.clear();
        menus.getNeedUpdateVehicleDataList(app, answers::add);
        SdkServices.runUntil(() -> !answers.isEmpty(), 10000);
        statuses.clear();
        // The entry from the new list carries the newer version. forget is not called, because the
        // update relies on the existing download record.
        menus.startDownloadVehicleData(named(answers.get(0), "BYD_COMMON"), app, progress -> statuses.add(progress.status));
        SdkServices.runUntil(() -> statuses.contains(Progress.FINISH) || statuses.contains(Progress.ERROR), 20000);
        assertEquals(Progress.FINISH, (int) statuses.get(statuses.size() - 1));
        File carType = new File(StoragePaths.diagnosisProgramDir + "NewEnergy/BATTERYPACK/NEV/BYD/Car_Type_Num.txt");
        // The first line of Car_Type_Num.txt holds the vehiclenum, brand and version, and shows
        // V1.07 replaced the earlier install.
        assertEquals("BYD_COMMON,BYD,V1.07", Files.readAllLines(carType.toPath()).get(0));
    }
}
