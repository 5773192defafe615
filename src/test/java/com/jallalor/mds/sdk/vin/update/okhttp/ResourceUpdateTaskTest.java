/*
 * Runs ResourceUpdatePresenter.updateResource for packages that the local CloudServer describes,
 * and collects each progress status its callback reports. startCloud sets up MMKV, the db config
 * and JbtOkHttp, starts the server, points AppConfig.apiUrl at it and stores temporary download
 * and program folders, so every test calls it first. update then idles the main looper for up to
 * 20 s until status 5 or 4 appears. Each test expects the last status to be 5.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import config.AppConfig;
import io.reactivex.plugins.RxJavaPlugins;
import standin.cloud.CloudServer;

/**
 * A vehicle data package from the cloud's list downloaded by the resource updater (ResourceUpdatePresenter
 * → ResourceUpdateManager → ResourceUpdateTask): fetched from its version path, md5-checked and unzipped
 * into the diagnosis program folder at its client path.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceUpdateTaskTest {
    /**
     * Gives each test fresh download and program folders, deleted afterwards.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final CloudServer cloud = new CloudServer();

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void downloadsAndUnzipsAVehiclePackage() throws Exception {
        String base = startCloud();
        String programs = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath();
        // The package's JSON as the cloud lists it, parsed with Gson into VehicleData.
        VehicleData data = new Gson().fromJson(cloud.vehicleData("BYD_DIAG"), VehicleData.class);
        List<Integer> statuses = update(data, base);
        assertEquals(statuses.toString(), 5, (int) statuses.get(statuses.size() - 1));
        // The package is unzipped under the program folder joined with its client path.
        File unzipped = new File(programs + data.getClientPath(), "Car_Type_Num.txt");
        assertTrue(unzipped.getPath(), unzipped.exists());
        assertEquals("BYD_DIAG,BYD,V1.00", new String(Files.readAllBytes(unzipped.toPath()), StandardCharsets.UTF_8).trim());
    }

    private String startCloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir() + "/mmkv");
        DbUtilsConfig.Ext.init(app);
        JbtOkHttp.getInstance().init(app);
        String base = cloud.start(0);
        AppConfig.apiUrl = base + "ds/v2";
        ScanPhoneSpUtils.INSTANCE.writeValue("download_path", dir.newFolder("download").getPath() + "/");
        ScanPhoneSpUtils.INSTANCE.writeValue("diagnosis_program_path", dir.newFolder("programs").getPath() + "/");
        return base;
    }

    private List<Integer> update(VehicleData data, String base) throws Exception {
        List<Integer> statuses = new ArrayList<>();
        new ResourceUpdatePresenter(RuntimeEnvironment.getApplication(), progress -> statuses.add(progress.status))
                .updateResource(data, base + "ims_new/ClientServletNew", "com.norleria.tuantuancar");
        // Stops on either 4 or 5 or after 20 s, so a failed run returns its statuses for the
        // caller's assert to show.
        for (long end = System.currentTimeMillis() + 20000; !statuses.contains(5) && !statuses.contains(4)
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return statuses;
    }

    @Test
    public void aConfirmThatCannotReachTheServerRaisesNoUnhandledError() throws Exception {
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Errors RxJava cannot deliver to a subscriber go to this global hook instead of being
        // thrown; the list must stay empty. The hook is reset to null in finally because it is
        // process-wide.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            String base = startCloud();
            // Only the API URL moves to port 1 on localhost, where nothing here listens. The
            // package itself is still served by the running cloud.
            AppConfig.apiUrl = "http://127.0.0.1:1/ds/v2";
            VehicleData data = new Gson().fromJson(cloud.vehicleData("BYD_COMMON"), VehicleData.class);
            List<Integer> statuses = update(data, base);
            assertEquals(statuses.toString(), 5, (int) statuses.get(statuses.size() - 1));
            // Gives a late failure from the unreachable call a second to reach the hook after
            // status 5.
            Thread.sleep(1000);
            assertTrue(unhandled.toString(), unhandled.isEmpty());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void aPackageSentWithoutAContentLengthIsInstalled() throws Exception {
        String base = startCloud();
        VehicleData data = new Gson().fromJson(cloud.vehicleData("TESLA_COMMON"), VehicleData.class);
        byte[] zip;
        // The package bytes are fetched straight from the cloud so the second server can replay
        // them.
        try (InputStream in = new URL(data.getVersionPath()).openStream()) {
            zip = in.readAllBytes();
        }
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", ex -> {
            // A length of 0 makes the JDK server use chunked encoding, so the response carries no
            // Content-Length.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(zip);
            }
        });
        chunked.start();
        try {
            // Only the base of the version path is swapped. The second server answers the same
            // bytes for any path.
            data.setVersionPath(data.getVersionPath().replace(base, "http://127.0.0.1:" + chunked.getAddress().getPort() + "/"));
            List<Integer> statuses = update(data, base);
            assertEquals(statuses.toString(), 5, (int) statuses.get(statuses.size() - 1));
        } finally {
            chunked.stop(0);
        }
    }
}
