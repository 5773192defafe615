/*
 * Serves HTTP on the loopback address from a four-thread pool, sending every path to one handler.
 * That handler gathers the verb, path, headers, query and body into a Cloud.Req: form, multipart
 * and JSON bodies also become params, and file parts become files. It then calls Cloud.handle
 * while holding the lock on the shared cloud object, and replies with the raw bytes or the Gson
 * JSON of the Cloud.Resp. The test-side publish, pay and state methods hold the same lock, so they
 * never interleave with a request.
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the vendor diagnostic cloud that the SDK (com.jallalor.mds.sdk) talks to, which can't be had
 * here: the ClientServlet/ClientServletNew service numbers (vehicle data list 105, firmware 110, package
 * download 124/111, menus 104, app update 37), the "ds.*" method gateway (with its "e." and "mds." variants),
 * the two "ims" API hosts (log upload, problem feedback, STS token, TPMS records, battery mapping paths), the
 * token services, the ads address, OSS uploads and the downloads of the packages and firmware it offers.
 * A small working HTTP server on the JDK's com.sun.net.httpserver: it keeps its own state in memory (Cloud),
 * checks the signatures and tokens the SDK sends, and builds the vehicle data packages and firmware images it
 * serves from its data files (Packages, standin/cloud/ on the class path). The packages hold their programs as the
 * vendor ships them: encrypted with the SDK's AppConfig.encryptionKey and encryptionIv (ProgramCrypto), without
 * the developer marker debug.txt.
 * <p>
 * What the real service grants only for a payment or a key stays refused: reports stay unpaid unless a test's
 * own call ({@link #markPaid}) pays one; no device is ever deployed, no package authorisation code, VCI
 * authorisation or secret key is issued.
 * <p>
 * Paths under the base URL ("http://127.0.0.1:<port>/"): ims_new/ClientServletNew, ims_new/ClientServlet,
 * v1 (apiBaseUrl), v2 (apiBaseUrlV2), ds/v2 (the gateway), token/api/v1/service (the MDS token),
 * gateway/api/v1/service (the e-diagnosis login), getUrl (ads), oss/&lt;bucket&gt;/&lt;key&gt; (PUT),
 * download/… (files). Tests: {@code new CloudServer().start(0)}, {@link #stop()}; by hand: {@code main [port]}.
 */
public final class CloudServer {

    private final Cloud cloud = new Cloud(new Packages("standin/cloud/"));
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;

    /** Starts on 127.0.0.1 at the port (0: a free one) and gives the base URL, "http://127.0.0.1:<port>/". */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ----- a test's own calls: not endpoints, the SDK can't reach them -----

    /** Publishes a new version of a vehicle data package (e.g. "V1.01"); the package is rebuilt with it. */
    public void publishVehicle(String vehiclenum, String version) {
        synchronized (cloud) {
            cloud.publishVehicle(vehiclenum, version);
        }
    }

    /** Publishes a VCI firmware image: kind "SDK" (base = the PCB version) or "APP" (base = the least SDK). */
    public void publishFirmware(String kind, String version, String base, String description) {
        synchronized (cloud) {
            cloud.publishFirmware(kind, version, base, description);
        }
    }

    /** Publishes an app version for the update queries (no APK is served for it: its download gives 404). */
    public void publishApk(int version, String versionName, String description) {
        synchronized (cloud) {
            cloud.publishApk(version, versionName, description);
        }
    }

    /** Marks a pay order paid, as the pay provider's notice would; false when there is no such unpaid order. */
    public boolean markPaid(String orderNo) {
        synchronized (cloud) {
            return cloud.markPaid(orderNo);
        }
    }

    /**
     * The vehicle data entry of a package as the list (serviceno 105) gives it, download address included:
     * what the app backend's catalogue holds for the vehicle.
     */
    public JsonObject vehicleData(String vehiclenum) {
        synchronized (cloud) {
            return cloud.vehicleData(vehiclenum, base());
        }
    }

    /** The bytes of an object uploaded to the OSS bucket under the key, or null. */
    public byte[] ossObject(String bucket, String key) {
        synchronized (cloud) {
            return cloud.ossObjects.get(bucket + "/" + key);
        }
    }

    /**
     * A copy of the state as JSON: "devices", "vehicles", "firmware", "apks", "tokens", "sts", "logs" (log
     * uploads), "feedback", "reports", "orders", "records" (TPMS, OBD, stat, clear-code and heartbeat uploads),
     * "confirms" (resource downloads confirmed) or "oss" (object keys and sizes).
     */
    public JsonArray state(String name) {
        synchronized (cloud) {
            return gson.toJsonTree(cloud.state(name)).getAsJsonArray();
        }
    }

    private String base() {
        return server == null ? "http://127.0.0.1/" : baseUrl();
    }

    // ----- HTTP -----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Cloud.Req r = new Cloud.Req();
            r.verb = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            parse(ex.getRequestURI().getRawQuery(), r.params);
            r.body = readAll(ex.getRequestBody());
            String type = r.headers.get("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(r.body, StandardCharsets.UTF_8), r.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(r.body, type, r);
            } else if (type != null && type.startsWith("application/json")) {
                json(new String(r.body, StandardCharsets.UTF_8), r.params);
            }
            Cloud.Resp resp;
            synchronized (cloud) {
                resp = cloud.handle(r);
            }
            byte[] body = resp.bytes != null ? resp.bytes
                    : gson.toJson(resp.json).getBytes(StandardCharsets.UTF_8);
            for (Map.Entry<String, String> h : resp.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            send(ex, resp.status, resp.type, "HEAD".equals(r.verb) ? null : body, body.length);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "text/plain; charset=utf-8", b, b.length);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, int length) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** URL-encoded pairs; a value that isn't valid %-encoding is taken as it stands. */
    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A JSON object body: its members become fields (objects and lists as their JSON text). */
    private static void json(String body, Map<String, String> into) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) return;
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                into.put(m.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
            }
        } catch (RuntimeException ignored) {
            // not JSON: the body stays as it came
        }
    }

    /** multipart/form-data: text parts become fields, parts with a file name become files. */
    private static void multipart(byte[] body, String type, Cloud.Req r) {
        String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = headers.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                if (headers.contains("filename=\"")) {
                    r.files.put(name, content);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the stand-in by hand: {@code CloudServer [port]} (default 8090), until the process ends. */
    public static void main(String[] args) throws IOException {
        CloudServer s = new CloudServer();
        String url = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("[cloud stand-in] vendor diagnostic cloud at " + url);
        System.out.println("  clientServletNewUrl=" + url + "ims_new/ClientServletNew  apiBaseUrl=" + url + "v1"
                + "  apiBaseUrlV2=" + url + "v2  extraValue7=" + url + "ds/v2");
    }
}
