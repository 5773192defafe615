package com.jallalor.mds.sdk.vin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jallalor.mds.sdk.obd.JbtOBDSDK;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.party.SdkServices;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.DsClearCodeUpLoadResult;
import com.jallalor.mds.sdk.vin.bean.vtool.RspVehicleUnitInfo;
import com.jallalor.mds.sdk.vin.network.interceptor.CommonParamInterceptorForCly4g;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttp;
import standin.cloud.CloudServer;

/**
 * VinService as JbtOBDSDK.init starts it, asked for the VIN tool's brand list: the token interceptor applies
 * for the app's token at the token service and the scan-phone interceptors sign the call for the ds gateway.
 * In the app's flavor (IMS_SCAN_PHONE) the call then carries the scan-phone user's token instead, which only
 * that product's sign-in stores (nothing in this tree does), so the gateway refuses it (53006) once the
 * signature has passed. The VIN query itself (ds.vintool.vehicleNumber.get) stops before that: its info
 * field is encrypted with the keys the SDK keeps as placeholders, which yields no value to sign.
 */
@RunWith(RobolectricTestRunner.class)
public class VinServiceTest {
    private final CloudServer cloud = new CloudServer();
    private final Map<Field, Object> settings = new HashMap<>();

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        for (Map.Entry<Field, Object> setting : settings.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
        RxHttp.init(new OkHttpClient(), false);
    }

    @Test
    public void aVinToolListGetsTheAppsTokenAndASignatureTheGatewayAccepts() throws Exception {
        for (Field field : AppConfig.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                settings.put(field, field.get(null));
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        SdkServices.register(app);
        JbtOBDSDK.getInstance().init(app, "IMS_OBD");
        String base = cloud.start(0);
        AppConfig.extraValue7 = base + "ds/v2";
        AppConfig.APPLY_TOKEN_URL = TokenInterceptor.DEBUG_APPLY_TOKEN_PARSE_URL = base + "token/api/v1/service";
        TokenInterceptor.clearToken();

        AtomicReference<RspVehicleUnitInfo> answer = new AtomicReference<>();
        VinUtils.getVehicleBrandList(new SimpleOkHttpCallback<RspVehicleUnitInfo>() {
            public void onSuccess(Response response, RspVehicleUnitInfo rsp) {
                answer.set(rsp);
            }
        });
        for (long end = System.currentTimeMillis() + 15000; answer.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("answered", answer.get());
        assertEquals("the token service issued the app's token", 1, cloud.state("tokens").size());
        assertEquals(answer.get().toString(), "53006", answer.get().getResult());
    }

    @Test
    public void aCly4gSignedCallIsSentOnceAndItsAnswerPassedOnWhateverItIs() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            calls.add(path);
            byte[] body = (path.equals("/expired") ? "{\"result\":\"2222\"}" : "PK\u0003\u0004").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(path.equals("/refused") ? 500 : 200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamInterceptorForCly4g()).build();
        List<String> answers = new ArrayList<>();
        try {
            for (String path : new String[]{"/refused", "/expired", "/file.zip"}) {
                Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + path + "?method=ds.x").build();
                try (Response response = client.newCall(request).execute()) {
                    answers.add(response.code() + " " + response.body().string());
                }
            }
        } finally {
            server.stop(0);
        }
        assertEquals(Arrays.asList("/refused", "/expired", "/file.zip"), calls);
        assertEquals(Arrays.asList("500 PK\u0003\u0004", "200 {\"result\":\"2222\"}", "200 PK\u0003\u0004"), answers);
    }

    @Test
    public void aClearCodeUploadAnswerKeepsItsReportNumberCountAndDevice() {
        DsClearCodeUpLoadResult rsp = GsonUtils.fromJson("{\"showType\":1,\"result\":\"0\",\"message\":\"\","
                + "\"data\":{\"clearCodeReportSn\":\"1\",\"count\":1,\"deviceSn\":\"12345\"}}", DsClearCodeUpLoadResult.class);
        assertEquals("1", rsp.getData().getClearCodeReportSn());
        assertEquals(1, rsp.getData().getCount());
        assertEquals("12345", rsp.getData().getDeviceSn());
    }
}
