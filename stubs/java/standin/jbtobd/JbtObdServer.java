package standin.jbtobd;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StubHttp;

/**
 * Stand-in for the JBT OBD inspection server that the SDK's JBT OBD presenters talk to
 * (com.jallalor.mds.sdk.obdproject.jbtobd), which can't be had here. A small HTTP server keeping its state in
 * memory: accounts, the order list of vehicles booked for an OBD check, and the OBD data uploaded for them. Form
 * posts (query for the time), answers in the SDK's envelope {result, message, data}, "10000" for success:
 * <ul>
 * <li>/OBDLogin (userName, password, vciSn): the account, "20001" for a wrong name or password;</li>
 * <li>/getOrderCarList (pageNum, pageSize, plateNumOrVin): the booked vehicles not yet checked whose plate or VIN
 * contains the text;</li>
 * <li>/getSystemTime (padTime): the server's time, "yyyy-MM-dd HH:mm:ss";</li>
 * <li>/uploadOBDInfor (plateNum, vehicleType, cylsh, vin, fuelType, obdData, flag, versions, times): keeps the data
 * of a booked vehicle (by cylsh, else plate) and marks it checked; "20002" for a vehicle not on the list.</li>
 * </ul>
 * Tests: {@code start(0)} gives the port on 127.0.0.1; {@link #stop()}. By hand: {@code main [port]} (8300).
 */
public final class JbtObdServer {

    private final Gson gson = new Gson();
    private final Map<String, String> accounts = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<Map<String, String>> uploads = new ArrayList<>();
    private HttpServer server;

    public synchronized int start(int port) throws IOException {
        server = StubHttp.serve(port, "/", this::exchange);
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ----- the server's own data (a test's or the console's calls, not endpoints) -----

    public synchronized void addAccount(String userName, String password) {
        accounts.put(userName, password);
    }

    /** A booked vehicle: vin, plateNum, cylsh (check serial), vehicleType, fuelType, … */
    public synchronized void addOrder(Map<String, String> fields) {
        orders.add(gson.toJsonTree(fields).getAsJsonObject());
    }

    public synchronized List<Map<String, String>> uploads() {
        return new ArrayList<>(uploads);
    }

    // ----- API -----

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, String> form = StubHttp.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form.putAll(StubHttp.form(query));
        }
        JsonObject answer;
        synchronized (this) {
            answer = answer(ex.getRequestURI().getPath(), form);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, answer == null ? 404 : 200, "application/json;charset=UTF-8", out);
    }

    private JsonObject answer(String path, Map<String, String> form) {
        switch (path) {
            case "/OBDLogin": {
                String name = value(form, "userName");
                if (!accounts.containsKey(name) || !accounts.get(name).equals(value(form, "password"))) {
                    return result("20001", "账号或密码错误", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("userName", name);
                return result("10000", "登录成功", data);
            }
            case "/getOrderCarList": {
                String text = value(form, "plateNumOrVin").toUpperCase(Locale.ROOT);
                int size = Math.max(1, number(value(form, "pageSize"), 20));
                int page = Math.max(1, number(value(form, "pageNum"), 1));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : orders) {
                    if (!o.has("checked") && (field(o, "plateNum").toUpperCase(Locale.ROOT).contains(text)
                            || field(o, "vin").toUpperCase(Locale.ROOT).contains(text))) {
                        found.add(o);
                    }
                }
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    data.add(found.get(i));
                }
                return result("10000", "成功", data);
            }
            case "/getSystemTime": {
                JsonObject o = result("10000", "成功", null);
                o.addProperty("data", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
                return o;
            }
            case "/uploadOBDInfor": {
                JsonObject order = null;
                for (JsonObject o : orders) {
                    boolean same = !value(form, "cylsh").isEmpty() ? field(o, "cylsh").equals(value(form, "cylsh"))
                            : field(o, "plateNum").equals(value(form, "plateNum"));
                    if (same) {
                        order = o;
                    }
                }
                if (order == null) {
                    return result("20002", "车辆不在待检列表中", null);
                }
                order.addProperty("checked", true);
                uploads.add(form);
                return result("10000", "上传成功", null);
            }
            default:
                return null;
        }
    }

    private static JsonObject result(String result, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String value(Map<String, String> form, String key) {
        return form.getOrDefault(key, "");
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static void main(String[] args) throws IOException {
        JbtObdServer server = new JbtObdServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8300);
        server.addAccount("station", "station");
        Map<String, String> car = new LinkedHashMap<>();
        car.put("vin", "LTEST000000000001");
        car.put("plateNum", "TEST001");
        car.put("cylsh", "CY0001");
        car.put("vehicleType", "K33");
        car.put("fuelType", "汽油");
        server.addOrder(car);
        System.out.println("JBT OBD server: http://127.0.0.1:" + port + " (account station/station)");
    }
}
