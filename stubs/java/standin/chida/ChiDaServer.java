package standin.chida;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StubHttp;

/**
 * Stand-in for the ChiDa emission-station API that the SDK's ChiDa presenters talk to
 * (com.jallalor.mds.sdk.obdproject.chidaobdapi), which can't be had here. A small HTTP server keeping its state in
 * memory: accounts, the vehicles waiting for their OBD check (by check number JCBH), the OBD data posted for them
 * and the print requests. Form posts, JSON answers {Status, ErrorMessage, Data}:
 * <ul>
 * <li>/api/cd/login (name, password, vcinumber): Status 200 with the account, 401 for a wrong name or password;</li>
 * <li>/api/cd/readdatapaifang (page, pagesize, Where): the waiting vehicles as {Rows, Total}; the Where filter is
 * the form the SDK sends, "column like '%text%'" joined with "or";</li>
 * <li>/api/cd/obd (jcbh, pzhm, pzlx, vin, data, flag, rylx, vcinumber, …): keeps the data for the check number,
 * 404 for an unknown one; Data.zt "1";</li>
 * <li>/api/cd/paifangprtcontrol (jcbh, …): Data.zt "1" once OBD data of the check is in, else "0".</li>
 * </ul>
 * Tests: {@code start(0)} gives the port on 127.0.0.1; {@link #stop()}. By hand: {@code main [port]} (8200).
 */
public final class ChiDaServer {

    private static final Pattern LIKE = Pattern.compile("(\\w+) like '%((?:[^']|'')*)%'");

    private final Gson gson = new Gson();
    private final Map<String, String> accounts = new HashMap<>();
    private final List<JsonObject> waiting = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> obdData = new LinkedHashMap<>();
    private final List<String> printed = new ArrayList<>();
    private HttpServer server;

    public synchronized int start(int port) throws IOException {
        server = StubHttp.serve(port, "/api/cd/", this::exchange);
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ----- the station's own data (a test's or the console's calls, not endpoints) -----

    public synchronized void addAccount(String name, String password) {
        accounts.put(name, password);
    }

    /** A vehicle waiting for its check: JCBH (check number), pzhm (plate), pzlx, clsbdh (VIN), rylx (fuel), … */
    public synchronized void addWaitingVehicle(Map<String, String> fields) {
        waiting.add(gson.toJsonTree(fields).getAsJsonObject());
    }

    /** The OBD posts received for a check number, oldest first. */
    public synchronized List<Map<String, String>> obdData(String jcbh) {
        List<Map<String, String>> posts = obdData.get(jcbh);
        return posts == null ? new ArrayList<>() : new ArrayList<>(posts);
    }

    public synchronized List<String> printRequests() {
        return new ArrayList<>(printed);
    }

    // ----- API -----

    private void exchange(HttpExchange ex) throws IOException {
        Map<String, String> form = StubHttp.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = ex.getRequestURI().getPath();
        JsonObject answer;
        synchronized (this) {
            answer = answer(path.substring(path.lastIndexOf('/') + 1), form);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, 200, "application/json;charset=UTF-8", out);
    }

    private JsonObject answer(String api, Map<String, String> form) {
        switch (api) {
            case "login": {
                String name = value(form, "name");
                if (!accounts.containsKey(name) || !accounts.get(name).equals(value(form, "password"))) {
                    return status(401, "用户名或密码错误");
                }
                JsonObject data = new JsonObject();
                data.addProperty("name", name);
                data.addProperty("vcinumber", value(form, "vcinumber"));
                data.addProperty("zt", "1");
                return ok(data);
            }
            case "readdatapaifang": {
                int page = Math.max(1, number(form, "page", 1));
                int size = Math.max(1, number(form, "pagesize", 50));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject v : waiting) {
                    if (matches(v, value(form, "Where"))) {
                        rows.add(v);
                    }
                }
                JsonArray pageRows = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                    pageRows.add(rows.get(i));
                }
                JsonObject data = new JsonObject();
                data.add("Rows", pageRows);
                data.addProperty("Total", rows.size());
                return ok(data);
            }
            case "obd": {
                String jcbh = value(form, "jcbh");
                if (find(jcbh) == null) {
                    return status(404, "无此检测编号:" + jcbh);
                }
                obdData.computeIfAbsent(jcbh, k -> new ArrayList<>()).add(form);
                return ok(zt("1"));
            }
            case "paifangprtcontrol": {
                String jcbh = value(form, "jcbh");
                if (!obdData.containsKey(jcbh)) {
                    JsonObject o = ok(zt("0"));
                    o.addProperty("ErrorMessage", "未上传OBD数据");
                    return o;
                }
                printed.add(jcbh);
                return ok(zt("1"));
            }
            default:
                return status(404, "无此接口");
        }
    }

    /** Empty filter: all; else any "column like '%text%'" of the filter holds (text compared without case). */
    private static boolean matches(JsonObject v, String where) {
        if (where.trim().isEmpty()) {
            return true;
        }
        Matcher m = LIKE.matcher(where);
        while (m.find()) {
            String column = v.has(m.group(1)) ? v.get(m.group(1)).getAsString() : "";
            if (column.toLowerCase(Locale.ROOT).contains(m.group(2).replace("''", "'").toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject find(String jcbh) {
        for (JsonObject v : waiting) {
            if (v.has("JCBH") && v.get("JCBH").getAsString().equals(jcbh)) {
                return v;
            }
        }
        return null;
    }

    private static JsonObject zt(String zt) {
        JsonObject data = new JsonObject();
        data.addProperty("zt", zt);
        return data;
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject o = status(200, "");
        o.add("Data", data);
        return o;
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("ErrorMessage", message);
        return o;
    }

    private static String value(Map<String, String> form, String key) {
        return form.getOrDefault(key, "");
    }

    private static int number(Map<String, String> form, String key, int otherwise) {
        try {
            return Integer.parseInt(value(form, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static void main(String[] args) throws IOException {
        ChiDaServer server = new ChiDaServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8200);
        server.addAccount("station", "station");
        Map<String, String> car = new LinkedHashMap<>();
        car.put("JCBH", "JC0001");
        car.put("pzhm", "TEST001");
        car.put("pzlx", "02");
        car.put("clsbdh", "LTEST000000000001");
        car.put("rylx", "汽油");
        server.addWaitingVehicle(car);
        System.out.println("ChiDa API: http://127.0.0.1:" + port + "/api/cd/ (account station/station)");
    }
}
