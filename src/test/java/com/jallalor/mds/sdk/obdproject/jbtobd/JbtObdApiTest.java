/*
 * Runs login, booked-vehicle listing and OBD data upload against a local inspection server through
 * the SDK's presenters, each view recording its calls into one shared list. setUp seeds one
 * account and one order for TEST001 and resets the static OBDParametersList state. The upload
 * presenter takes its vehicle from that static state, so the first test stores the listed vehicle
 * there before uploading. The refused cases check both the failure callback and that the server
 * stored nothing.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.await;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.CarListBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.OBDLoginBean;
import com.jallalor.mds.sdk.obdproject.jbtobd.presenter.GetOrderCarListPresenter;
import com.jallalor.mds.sdk.obdproject.jbtobd.presenter.OBDLoginPresenter;
import com.jallalor.mds.sdk.obdproject.jbtobd.presenter.UploadOBDInformationPresenter;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IGetOrderCarListView;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IOBDLoginView;
import com.jallalor.mds.sdk.obdproject.jbtobd.view.IUploadOBDInformationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppPrefs;
import standin.jbtobd.JbtObdServer;

/**
 * The JBT OBD inspection API through the SDK's presenters, against its stand-in reached through the server
 * setting: login, the list of booked vehicles, the OBD data upload; then refused login and upload.
 */
@RunWith(RobolectricTestRunner.class)
public class JbtObdApiTest {

    /**
     * A new server per test instance; tearDown stops it.
     */
    private final JbtObdServer server = new JbtObdServer();
    private final List<Object[]> calls = new ArrayList<>();
    private Activity activity;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, which start returns.
        int port = server.start(0);
        server.addAccount("station", "s3cret");
        Map<String, String> car = new LinkedHashMap<>();
        car.put("vin", "LNBSCB3F4KR068413");
        car.put("plateNum", "TEST001");
        car.put("cylsh", "CY0001");
        car.put("fuelType", "电动");
        server.addOrder(car);
        // Unlike the other station tests, the server is named by a single address setting holding
        // the whole base URL, scheme and port included.
        prefs = settings("chi_da_addr", "http://127.0.0.1:" + port);
        activity = activity();
        // Resets the static parameter state before each test; the tests write the current vehicle
        // into it.
        OBDParametersList.newEnergyInit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginListAndUpload() throws Exception {
        new OBDLoginPresenter(view(IOBDLoginView.class, activity, prefs, calls)).obdLogin("station", "s3cret");
        await(calls, 1);
        assertEquals("obdLoginSuccess", calls.get(0)[0]);
        // The success callback receives the login bean, carrying the account's user name.
        assertEquals("station", ((OBDLoginBean) calls.get(0)[1]).getUserName());

        // Asked with only part of a plate; the one seeded order is expected back.
        new GetOrderCarListPresenter(view(IGetOrderCarListView.class, activity, prefs, calls)).getOrderCarList(1, 20, "TEST");
        await(calls, 2);
        List<?> cars = (List<?>) calls.get(1)[1];
        assertEquals(1, cars.size());
        CarListBean car = (CarListBean) cars.get(0);
        assertEquals("CY0001", car.getCylsh());
        // Stored statically so the upload presenter sends this vehicle's plate.
        OBDParametersList.setCarListBean(car);

        new UploadOBDInformationPresenter(view(IUploadOBDInformationView.class, activity, prefs, calls))
                .uploadOBDInformation("{\"soc\":\"78.4\"}", "2", "V1.0", "1.0", "2024-01-01 10:00:00", "2024-01-01 10:05:00");
        await(calls, 3);
        assertEquals("uploadOBDInformationSuccess", calls.get(2)[0]);
        // The server keeps the raw OBD data as sent and the plate taken from the stored vehicle.
        assertEquals("{\"soc\":\"78.4\"}", server.uploads().get(0).get("obdData"));
        assertEquals("TEST001", server.uploads().get(0).get("plateNum"));
    }

    @Test
    public void wrongPasswordAndUnbookedVehicleAreRefused() throws Exception {
        new OBDLoginPresenter(view(IOBDLoginView.class, activity, prefs, calls)).obdLogin("station", "wrong");
        await(calls, 1);
        assertEquals("obdLoginFail", calls.get(0)[0]);

        // A vehicle with no order on the server; only its plate is set.
        CarListBean stranger = new CarListBean();
        stranger.setPlateNum("OTHER99");
        OBDParametersList.setCarListBean(stranger);
        new UploadOBDInformationPresenter(view(IUploadOBDInformationView.class, activity, prefs, calls))
                .uploadOBDInformation("{}", "2", "V1.0", "1.0", "", "");
        await(calls, 2);
        assertEquals("uploadOBDInformationFailure", calls.get(1)[0]);
        // The refused upload leaves the server's upload list empty.
        assertTrue(server.uploads().isEmpty());
    }
}
