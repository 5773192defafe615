package standin.anche;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StubHttp;

/**
 * Stand-in for the AnChe inspection-station server that the SDK's emission-check code talks to
 * (com.jallalor.mds.sdk.obdproject.anche), which can't be had here. It keeps its state in memory and has the two
 * channels the SDK uses:
 * <ul>
 * <li>the data-stream socket of {@code AnCheSocket} (the address and port are set at runtime): frames
 * [id][length, 2 bytes, whole frame][body][checksum: low byte of the sum of the bytes before it]; ids 0xEE (file)
 * and 0x14 (images) carry a 4-byte length. On a new link the station checks it (id 0, answered by the SDK with
 * id 0 body 01). It asks for a data stream (1) and keeps what comes
 * back: data streams (5, 6) by their id, JSON messages and files by frame id. Result data (13) is acknowledged
 * with 14 (end of the check). Frames with a wrong checksum are counted and dropped.</li>
 * <li>the HTTP work interface: POST /jiance/workInterface/queryObjectOut and writeObjectOut, form fields jkid and
 * jsonDoc, answers URL-encoded JSON {code, message, data}: H2017 the waiting list, S1047 takes a waiting vehicle
 * off it, H1027 takes the OBD data of a waiting vehicle (which then counts as inspected), S2059 success stories
 * (code 0 when a vehicle of the same model and engine was inspected, 1 when none, -1 when the query is bad).</li>
 * </ul>
 * Tests: {@code start(0, 0)}, then {@link #socketPort()} / {@link #httpPort()}; {@link #stop()}.
 * By hand: {@code main [socketPort [httpPort]]} (60100 and 8100 by default).
 */
public final class AnCheStation {

    private final Gson gson = new Gson();
    private final List<JsonObject> waiting = new ArrayList<>();
    private final List<JsonObject> inspected = new ArrayList<>();
    private final Map<String, String> dataStreams = new LinkedHashMap<>();
    private final Map<Integer, List<byte[]>> received = new HashMap<>();
    private int badFrames;
    private boolean linked;
    private ServerSocket serverSocket;
    private Socket link;
    private HttpServer http;

    public synchronized void start(int socketPort, int httpPort) throws IOException {
        serverSocket = new ServerSocket(socketPort, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLinks, "anche-accept");
        accept.setDaemon(true);
        accept.start();
        http = StubHttp.serve(httpPort, "/jiance/workInterface/", this::exchange);
    }

    public synchronized void stop() throws IOException {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (link != null) {
            link.close();
        }
        if (serverSocket != null) {
            serverSocket.close();
        }
    }

    public int socketPort() {
        return serverSocket.getLocalPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    // ----- the station's own actions and state (called by a test or the console, not by the SDK) -----

    /** Puts a vehicle on the waiting list (fields as the station sends them: jylsh, cphm, hpzl, cpxh, fdjxh, …). */
    public synchronized void addWaitingVehicle(Map<String, String> fields) {
        waiting.add(gson.toJsonTree(fields).getAsJsonObject());
    }

    public synchronized List<JsonObject> waitingVehicles() {
        return new ArrayList<>(waiting);
    }

    public synchronized List<JsonObject> inspectedVehicles() {
        return new ArrayList<>(inspected);
    }

    public synchronized boolean isLinked() {
        return linked;
    }

    /** Asks the linked SDK for one data stream, by its 4-digit hex id. */
    public void requestDataStream(String id) throws IOException {
        send(1, hex(id));
    }

    /** The data streams received so far, id (upper-case hex) to value. */
    public synchronized Map<String, String> dataStreams() {
        return new LinkedHashMap<>(dataStreams);
    }

    /** Bodies of the frames received with this id, oldest first. */
    public synchronized List<byte[]> received(int id) {
        List<byte[]> bodies = received.get(id & 0xFF);
        return bodies == null ? new ArrayList<>() : new ArrayList<>(bodies);
    }

    /** Waits until a frame with this id has come (or the time is up) and gives the latest body, or null. */
    public synchronized byte[] await(int id, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (received(id).isEmpty() && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        List<byte[]> bodies = received(id);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    public synchronized int badFrames() {
        return badFrames;
    }

    // ----- data-stream socket -----

    private void acceptLinks() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                synchronized (this) {
                    link = socket;
                    linked = false;
                }
                send(0, new byte[0]);
                readFrames(socket);
            } catch (IOException e) {
                // link closed or station stopped
            }
        }
    }

    private void readFrames(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        while (true) {
            int id = in.readUnsignedByte();
            boolean wide = id == 0xEE || id == 0x14;
            byte[] head = new byte[wide ? 5 : 3];
            head[0] = (byte) id;
            in.readFully(head, 1, head.length - 1);
            int length = wide ? (int) (((head[1] & 0xFFL) << 24) | ((head[2] & 0xFF) << 16) | ((head[3] & 0xFF) << 8) | (head[4] & 0xFF))
                    : ((head[1] & 0xFF) << 8) | (head[2] & 0xFF);
            if (length < head.length + 1) {
                synchronized (this) {
                    badFrames++;
                }
                continue;
            }
            byte[] rest = new byte[length - head.length];
            in.readFully(rest);
            int sum = checksum(head, head.length) + checksum(rest, rest.length - 1);
            byte[] body = new byte[rest.length - 1];
            System.arraycopy(rest, 0, body, 0, body.length);
            if ((byte) sum != rest[rest.length - 1]) {
                synchronized (this) {
                    badFrames++;
                }
                continue;
            }
            took(id, body);
        }
    }

    private void took(int id, byte[] body) throws IOException {
        synchronized (this) {
            received.computeIfAbsent(id, k -> new ArrayList<>()).add(body);
            if (id == 0) {
                linked = body.length > 0 && body[0] == 1;
            } else if (id == 5 && body.length >= 2) {
                dataStreams.put(hex(body, 0, 2), new String(body, 2, body.length - 2, StandardCharsets.UTF_8));
            } else if (id == 6) {
                for (int i = 0; i + 3 <= body.length; ) {
                    int len = body[i + 2] & 0xFF;
                    if (i + 3 + len > body.length) {
                        break;
                    }
                    dataStreams.put(hex(body, i, 2), new String(body, i + 3, len, StandardCharsets.UTF_8));
                    i += 3 + len;
                }
            }
            notifyAll();
        }
        if (id == 13) {
            send(14, new byte[0]);
        }
    }

    private void send(int id, byte[] body) throws IOException {
        Socket socket;
        synchronized (this) {
            socket = link;
        }
        if (socket == null) {
            throw new IOException("no SDK linked");
        }
        byte[] frame = new byte[body.length + 4];
        frame[0] = (byte) id;
        frame[1] = (byte) (frame.length >> 8);
        frame[2] = (byte) frame.length;
        System.arraycopy(body, 0, frame, 3, body.length);
        frame[frame.length - 1] = (byte) checksum(frame, frame.length - 1);
        OutputStream out = socket.getOutputStream();
        synchronized (out) {
            out.write(frame);
            out.flush();
        }
    }

    private static int checksum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += bytes[i];
        }
        return sum;
    }

    private static byte[] hex(String id) {
        int value = Integer.parseInt(id, 16);
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    private static String hex(byte[] bytes, int from, int count) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            text.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return text.toString();
    }

    // ----- HTTP work interface -----

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            Map<String, String> form = StubHttp.form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonElement doc = form.containsKey("jsonDoc") ? JsonParser.parseString(form.get("jsonDoc")) : null;
            synchronized (this) {
                answer = work(ex.getRequestURI().getPath(), form.get("jkid"), doc == null || !doc.isJsonObject() ? null : doc.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            answer = answer("-1", "请求格式错误");
        }
        byte[] out = URLEncoder.encode(gson.toJson(answer), "UTF-8").getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, 200, "text/plain;charset=UTF-8", out);
    }

    private JsonObject work(String path, String jkid, JsonObject doc) {
        boolean query = path.endsWith("/queryObjectOut");
        if (doc == null || (!query && !path.endsWith("/writeObjectOut"))) {
            return answer("-1", "请求格式错误");
        }
        if (query && "H2017".equals(jkid)) {
            JsonObject answer = answer("1", "成功");
            JsonArray data = new JsonArray();
            waiting.forEach(data::add);
            answer.add("data", data);
            return answer;
        }
        if (query && "S2059".equals(jkid)) {
            String model = text(doc, "cpxh"), engine = text(doc, "fdjxh");
            if (model.isEmpty() && engine.isEmpty()) {
                return answer("-1", "车辆型号为空");
            }
            for (JsonObject v : inspected) {
                if (model.equals(text(v, "cpxh")) && engine.equals(text(v, "fdjxh"))) {
                    return answer("0", "有成功案例");
                }
            }
            return answer("1", "无成功案例");
        }
        if (!query && "S1047".equals(jkid)) {
            JsonObject v = take(text(doc, "cphm"), text(doc, "hpzl"));
            return v == null ? answer("0", "无此待检车辆") : answer("1", "删除成功");
        }
        if (!query && "H1027".equals(jkid)) {
            JsonObject data = doc.has("data") && doc.get("data").isJsonObject() ? doc.getAsJsonObject("data") : new JsonObject();
            JsonObject v = take(text(data, "hphm"), null);
            if (v == null) {
                return answer("0", "无此待检车辆");
            }
            v.add("obd", data);
            inspected.add(v);
            return answer("1", "上传成功");
        }
        return answer("-1", "未知接口 " + jkid);
    }

    private JsonObject take(String plate, String plateType) {
        for (Iterator<JsonObject> it = waiting.iterator(); it.hasNext(); ) {
            JsonObject v = it.next();
            if (!plate.isEmpty() && plate.equals(text(v, "cphm")) && (plateType == null || plateType.equals(text(v, "hpzl")))) {
                it.remove();
                return v;
            }
        }
        return null;
    }

    private static JsonObject answer(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public static void main(String[] args) throws Exception {
        AnCheStation station = new AnCheStation();
        station.start(args.length > 0 ? Integer.parseInt(args[0]) : 60100, args.length > 1 ? Integer.parseInt(args[1]) : 8100);
        Map<String, String> car = new LinkedHashMap<>();
        car.put("jylsh", "1");
        car.put("cphm", "TEST001");
        car.put("hpzl", "02");
        car.put("cpxh", "MODEL-A");
        car.put("fdjxh", "ENGINE-A");
        station.addWaitingVehicle(car);
        System.out.println("AnChe station: socket 127.0.0.1:" + station.socketPort() + ", work interface http://127.0.0.1:" + station.httpPort() + "/jiance/workInterface/");
    }
}
