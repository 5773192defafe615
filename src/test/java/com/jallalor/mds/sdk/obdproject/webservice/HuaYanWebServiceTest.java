/*
 * Drives the PDA SOAP web service presenter against a local SOAP server, reading each answer from
 * the calls its recording view receives. The server address is a public static field on the
 * presenter, so setUp writes the server's endpoint into it and the second test later points it at
 * a closed port. Successful answers carry a JSON string, which result() checks and parses.
 */
package com.jallalor.mds.sdk.obdproject.webservice;

import static com.jallalor.mds.sdk.obdproject.StationViews.activity;
import static com.jallalor.mds.sdk.obdproject.StationViews.await;
import static com.jallalor.mds.sdk.obdproject.StationViews.settings;
import static com.jallalor.mds.sdk.obdproject.StationViews.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallalor.mds.sdk.obdproject.webservice.presenter.HuaYanWebServicePresenter;
import com.jallalor.mds.sdk.obdproject.webservice.view.IHuaYanWebServiceRequestView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.huayan.HuaYanPdaServer;

/**
 * The HuaYan PDA web service (SOAP) through the SDK's presenter, against its stand-in reached through the
 * presenter's server address setting: PDA login, vehicle query, the OBD check result and real-time data uploads;
 * then a refused upload and an unreachable service.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaYanWebServiceTest {

    /**
     * A new server per test instance; tearDown stops it.
     */
    private final HuaYanPdaServer server = new HuaYanPdaServer();
    private final List<Object[]> calls = new ArrayList<>();
    private HuaYanWebServicePresenter presenter;

    @Before
    public void setUp() throws Exception {
        // start returns the full endpoint address; the field is static, so every presenter
        // instance uses it.
        HuaYanWebServicePresenter.serverAddr = server.start(0);
        server.addAccount("pda", "s3cret");
        Map<String, String> car = new LinkedHashMap<>();
        car.put("JCLSH", "HY0001");
        car.put("HPHM", "TEST001");
        car.put("HPZL", "02");
        server.addCar(car);
        Activity activity = activity();
        // The view's settings hold only a device number.
        presenter = new HuaYanWebServicePresenter(view(IHuaYanWebServiceRequestView.class, activity, settings("devno", "PDA01"), calls));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginQueryAndUploads() throws Exception {
        presenter.huaYanPDALogin("pda", "s3cret", "PDA01", "1", "4G");
        await(calls, 1);
        // Index 1 of a success call names the service method that answered.
        assertEquals(HuaYanWebServicePresenter.METHOD_LABEL_PDALOGIN, calls.get(0)[1]);
        // Code 1 marks an accepted request; the refused upload below gets 0.
        assertEquals("1", result(0).get("Code").getAsString());

        presenter.huaYanQueryCarInfo("TEST001", "02");
        await(calls, 2);
        assertEquals("HY0001", result(1).getAsJsonObject("CarInfo").get("JCLSH").getAsString());

        // Two uploads are sent back to back without waiting between them, so the test waits once
        // for both answers.
        presenter.huaYanUploadObdCheckCar("HY0001", "", "0", "<q/>", "<r/>", "2024-01-01 10:00:00", "2024-01-01 10:05:00", "TEST001", "02", "A");
        presenter.huaYanHBObdRTData("{\"Velocity\":\"0\"}");
        await(calls, 4);
        assertEquals("1", server.uploads("HBObdCheckCar").get(0).get("JCCS").getAsString());
        assertEquals("{\"Velocity\":\"0\"}", server.uploads("HBObdRTData").get(0).get("RTDataXml").getAsString());
    }

    @Test
    public void refusedUploadAndUnreachableService() throws Exception {
        // HY9999 was never seeded, so the upload is answered, but refused.
        presenter.huaYanUploadObdCheckCar("HY9999", "1", "0", "", "", "", "", "TEST001", "02", "A");
        await(calls, 1);
        assertEquals("0", result(0).get("Code").getAsString());

        // Binding a socket on port 0 and closing it at once gives a port with nothing listening,
        // so the next request cannot connect.
        try (ServerSocket free = new ServerSocket(0)) {
            HuaYanWebServicePresenter.serverAddr = "http://127.0.0.1:" + free.getLocalPort() + "/pda.asmx";
        }
        presenter.huaYanTimeSync("1", "PDA01");
        await(calls, 2);
        // The failure callback fires, and the refused upload left nothing stored.
        assertEquals("huaYanWebServiceRequestFailed", calls.get(1)[0]);
        assertTrue(server.uploads("HBObdCheckCar").isEmpty());
    }

    /**
     * Asserts that the call at that index was a success, then parses its argument at index 2, the
     * answer text, as a JSON object.
     */
    private JsonObject result(int call) {
        assertEquals("huaYanWebServiceRequestSuccess", calls.get(call)[0]);
        return JsonParser.parseString((String) calls.get(call)[2]).getAsJsonObject();
    }
}
