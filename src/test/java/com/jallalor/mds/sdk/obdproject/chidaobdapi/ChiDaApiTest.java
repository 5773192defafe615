/*
 * Runs login, waiting-vehicle search, OBD check upload and print request against a local
 * emission-station server through the SDK's presenters, with each view recording its calls into
 * one shared list. setUp seeds one account and one waiting vehicle under check number JC0001 and
 * resets the static OBDParametersList state. The check presenter reads the vehicle being checked
 * from that static state, so the tests set it before uploading. The refused cases assert both on
 * what the user is shown and on what the server stored.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.await;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.view;
import static com.jallalor.mds.sdk.obdproject.StationViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jallalor.mds.sdk.obdproject.OBDParametersList;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaLoginBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaOBDCheckBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.bean.ChiDaWaitCheckCarBean;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter.ChiDaOBDCheckPresenter;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter.ChiDaOBDGetWaitCheckCarPresenter;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.presenter.ChiDaOBDLoginPresenter;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDCheckView;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDLoginView;
import com.jallalor.mds.sdk.obdproject.chidaobdapi.views.IChiDaOBDWaitCheckCarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppPrefs;
import standin.chida.ChiDaServer;

/**
 * The ChiDa emission-station API through the SDK's presenters, against its stand-in reached through the
 * address and port settings: login, the waiting vehicles found by plate, the OBD data of a check and its print
 * request; then a refused login and an upload for an unknown check.
 */
@RunWith(RobolectricTestRunner.class)
public class ChiDaApiTest {

    /**
     * A new server per test instance; tearDown stops it.
     */
    private final ChiDaServer server = new ChiDaServer();
    /**
     * Entries are read as the view method's name at index 0 followed by its arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private Activity activity;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take a free port, which start returns for the settings.
        int port = server.start(0);
        server.addAccount("station", "s3cret");
        // The waiting vehicle; its check number JC0001 is what the server later keys the uploaded
        // data and the print request by.
        Map<String, String> car = new LinkedHashMap<>();
        car.put("JCBH", "JC0001");
        car.put("pzhm", "TEST001");
        car.put("pzlx", "02");
        car.put("clsbdh", "LNBSCB3F4KR068413");
        car.put("rylx", "汽油");
        server.addWaitingVehicle(car);
        // Address and port the presenters read to reach the server.
        prefs = settings("chi_da_addr", "127.0.0.1", "chi_da_port", String.valueOf(port));
        activity = activity();
        // Resets the shared static parameter state before each test, since both tests write to it.
        OBDParametersList.chiDaInit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginFindVehicleUploadAndPrint() throws Exception {
        new ChiDaOBDLoginPresenter(view(IChiDaOBDLoginView.class, activity, prefs, calls)).chiDaOBDLogin("station", "s3cret");
        await(calls, 1);
        // The login view receives the parsed login bean, whose data name matches the account.
        assertEquals("station", ((ChiDaLoginBean) calls.get(0)[1]).getData().getName());

        ChiDaOBDGetWaitCheckCarPresenter list = new ChiDaOBDGetWaitCheckCarPresenter(view(IChiDaOBDWaitCheckCarView.class, activity, prefs, calls));
        // The search text is lower case and only part of the plate, yet TEST001 is expected as the
        // single match.
        list.chiDaOBDGetWaitCheckCar("test0");
        await(calls, 2);
        ChiDaWaitCheckCarBean found = (ChiDaWaitCheckCarBean) calls.get(1)[1];
        assertEquals(1, found.getData().getTotal());
        // A text matching no plate still reaches the view, with a total of 0 rather than an error.
        list.chiDaOBDGetWaitCheckCar("NONE");
        await(calls, 3);
        assertEquals(0, ((ChiDaWaitCheckCarBean) calls.get(2)[1]).getData().getTotal());

        // The check presenter takes its vehicle from this static slot, so it must be set before
        // the upload.
        OBDParametersList.setRowsBean(found.getData().getRows().get(0));
        ChiDaOBDCheckPresenter check = new ChiDaOBDCheckPresenter(view(IChiDaOBDCheckView.class, activity, prefs, calls));
        // Uploads the data for JC0001; the server keeps it under that check number, which the
        // assertion below reads.
        check.uploadChiDaOBDCheck("{\"SPEED\":\"0\"}", "1");
        await(calls, 4);
        assertEquals("chiDaOBDCheckSuccess", calls.get(3)[0]);
        assertEquals("1", ((ChiDaOBDCheckBean) calls.get(3)[1]).getData().getZt());
        assertEquals("{\"SPEED\":\"0\"}", server.obdData("JC0001").get(0).get("data"));

        // The print request makes no view call, so the test waits on the server's list of print
        // requests instead.
        check.uploadChiDaPrintReportCmd();
        waitFor(() -> !server.printRequests().isEmpty());
        assertEquals("JC0001", server.printRequests().get(0));
    }

    @Test
    public void wrongPasswordAndUnknownCheckAreRefused() throws Exception {
        // A wrong password ends in a toast carrying status 401 and no view call.
        new ChiDaOBDLoginPresenter(view(IChiDaOBDLoginView.class, activity, prefs, calls)).chiDaOBDLogin("station", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("401"));
        assertTrue(calls.isEmpty());

        // Points the vehicle in the static state at a check number the server never seeded, so the
        // upload fails and nothing is stored.
        OBDParametersList.getRowsBean().setJCBH("JC9999");
        new ChiDaOBDCheckPresenter(view(IChiDaOBDCheckView.class, activity, prefs, calls)).uploadChiDaOBDCheck("{}", "1");
        await(calls, 1);
        assertEquals("chiDaOBDCheckFailure", calls.get(0)[0]);
        assertTrue(server.obdData("JC9999").isEmpty());
    }
}
