/*
 * Drives a station's vehicle-inspection work through the SDK's presenters, each given a recording
 * view, and reads the results back from one shared calls list in arrival order. setUp starts the
 * station server on free ports, seeds two waiting vehicles and builds settings that point the
 * presenters at its HTTP port. Each test then checks the station's own lists to see what the
 * requests changed. The steps of the first test depend on each other: the same story query is sent
 * twice and is expected to answer differently once the upload has been made.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.await;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.view;
import static com.jallalor.mds.sdk.obdproject.StationViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallalor.mds.sdk.obdproject.anche.bean.CheckListDataBean;
import com.jallalor.mds.sdk.obdproject.anche.presenter.DeleteWaitCheckVehiclePresenter;
import com.jallalor.mds.sdk.obdproject.anche.presenter.GetWaitCheckVehiclesListPresenter;
import com.jallalor.mds.sdk.obdproject.anche.presenter.QuerySuccessStoriesPresenter;
import com.jallalor.mds.sdk.obdproject.anche.presenter.UploadOBDInforPresenter;
import com.jallalor.mds.sdk.obdproject.anche.view.IDeleteWaitCheckVehicleView;
import com.jallalor.mds.sdk.obdproject.anche.view.IGetWaitCheckVehiclesListView;
import com.jallalor.mds.sdk.obdproject.anche.view.IQuerySuccessStoriesView;
import com.jallalor.mds.sdk.obdproject.anche.view.IUploadOBDInforView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppPrefs;
import standin.anche.AnCheStation;

/**
 * The AnChe station's work interface through the SDK's presenters, against the station stand-in reached through
 * the waiting-list address and port settings: the waiting list, the OBD data upload of a waiting vehicle, the
 * success stories it then gives, taking a vehicle off the list; then an unknown vehicle and missing settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AnCheWorkInterfaceTest {

    /**
     * Built anew for each test instance and stopped in tearDown, so each test sees only the two
     * seeded vehicles.
     */
    private final AnCheStation station = new AnCheStation();
    /**
     * Shared by every recording view of a test; each entry is read as the called view method's
     * name at index 0 followed by its arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private Activity activity;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // Zero ports let the server pick free ones; httpPort() then reports the one the settings
        // must name.
        station.start(0, 0);
        // Seeded in this order, so the waiting list is expected to start with TEST001.
        station.addWaitingVehicle(car("TEST001", "MODEL-A"));
        station.addWaitingVehicle(car("TEST002", "MODEL-A"));
        // Address and port are the settings the presenters read to find the station; without them
        // no request is made, as the second test shows.
        prefs = settings("anche_wait_check_addr", "127.0.0.1", "anche_wait_check_port", String.valueOf(station.httpPort()));
        activity = activity();
    }

    @After
    public void tearDown() throws Exception {
        station.stop();
    }

    @Test
    public void waitingListUploadStoriesAndDelete() throws Exception {
        new GetWaitCheckVehiclesListPresenter(view(IGetWaitCheckVehiclesListView.class, activity, prefs, calls)).getWaitCheckVehiclesList();
        await(calls, 1);
        // Index 1 of the first recorded call holds the list the view received.
        List<?> cars = (List<?>) calls.get(0)[1];
        assertEquals("TEST001", ((CheckListDataBean) cars.get(0)).getCphm());
        assertEquals(2, cars.size());

        IQuerySuccessStoriesView storiesView = view(IQuerySuccessStoriesView.class, activity, prefs, calls);
        // Asked before any upload, when the station has no inspected vehicle, so the view is told
        // there are no stories.
        new QuerySuccessStoriesPresenter(storiesView).querySuccessStories("1", "TEST002", "02", "A", "", "", "MODEL-A", "ENGINE-A");
        await(calls, 2);
        assertEquals("queryNoSuccessStories", calls.get(1)[0]);

        // TEST001 is on the waiting list, so the station accepts the upload and records one
        // inspected vehicle.
        new UploadOBDInforPresenter(view(IUploadOBDInforView.class, activity, prefs, calls)).UploadOBDInfor("TEST001", "A", "{}", "{\"speed\":\"0\"}", "{}");
        await(calls, 3);
        assertEquals("UploadOBDInforSuccess", calls.get(2)[0]);
        assertEquals(1, station.inspectedVehicles().size());

        // Same arguments as before; the answer now differs only because the upload has given the
        // station an inspected vehicle.
        new QuerySuccessStoriesPresenter(storiesView).querySuccessStories("1", "TEST002", "02", "A", "", "", "MODEL-A", "ENGINE-A");
        await(calls, 4);
        assertEquals("queryHaveSuccessStories", calls.get(3)[0]);

        // Takes TEST002, plate type 02, off the waiting list.
        new DeleteWaitCheckVehiclePresenter(view(IDeleteWaitCheckVehicleView.class, activity, prefs, calls)).deleteWaitCheckVehicle("TEST002", "02");
        await(calls, 5);
        assertEquals("deleteWaitCheckVehicleView", calls.get(4)[0]);
        assertTrue(station.waitingVehicles().isEmpty());
    }

    @Test
    public void unknownVehicleAndMissingSettings() throws Exception {
        // An unknown plate is refused: the view is told of a failure and the waiting list keeps
        // both vehicles.
        new UploadOBDInforPresenter(view(IUploadOBDInforView.class, activity, prefs, calls)).UploadOBDInfor("NOPE", "A", "{}", "{}", "{}");
        await(calls, 1);
        assertEquals("UploadOBDInforFail", calls.get(0)[0]);
        assertEquals(2, station.waitingVehicles().size());

        // Settings holding no station address or port.
        AppPrefs unset = settings();
        new GetWaitCheckVehiclesListPresenter(view(IGetWaitCheckVehiclesListView.class, activity, unset, calls)).getWaitCheckVehiclesList();
        // Without settings the presenter shows a toast and calls no view method, so the test waits
        // on the toast instead of on calls.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("设置"));
        // Still only the failed upload's entry, so the list request reached no view method.
        assertEquals(1, calls.size());
    }

    @Test
    public void anEmptyAnswerToAnUploadIsReportedAsFailed() throws Exception {
        // A bare HTTP server on a free port that answers every path with status 200 and no body.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            // A length of -1 tells HttpServer that no body follows.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        empty.start();
        try {
            AppPrefs emptyStation = settings("anche_wait_check_addr", "127.0.0.1", "anche_wait_check_port", String.valueOf(empty.getAddress().getPort()));
            // An OK status with an empty body must still end in the upload's failure callback.
            new UploadOBDInforPresenter(view(IUploadOBDInforView.class, activity, emptyStation, calls)).UploadOBDInfor("TEST001", "A", "{}", "{}", "{}");
            await(calls, 1);
            assertEquals("UploadOBDInforFail", calls.get(0)[0]);
        } finally {
            // Stopped in finally so a failed assertion does not leave the server holding its port.
            empty.stop(0);
        }
    }

    /**
     * Builds a waiting-vehicle record under the field keys the station reads; every car gets plate
     * type 02 and engine model ENGINE-A.
     */
    private static Map<String, String> car(String plate, String model) {
        Map<String, String> car = new LinkedHashMap<>();
        // The plate after its first four characters, e.g. TEST001 gives 001.
        car.put("jylsh", plate.substring(4));
        car.put("cphm", plate);
        car.put("hpzl", "02");
        car.put("cpxh", model);
        car.put("fdjxh", "ENGINE-A");
        return car;
    }
}
