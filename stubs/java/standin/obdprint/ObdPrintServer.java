package standin.obdprint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StubHttp;

/**
 * Stand-in for the station's report print service that OBDUploadReportFilePresenter uploads the OBD report to,
 * which can't be had here. POST /FileUpload/pdf/&lt;name&gt; with the file as the raw body: the report is queued
 * for printing (kept in memory under its name) and answered "success"; an empty body gets 415 "empty report". Tests: {@code start(0)} gives the port on 127.0.0.1; {@link #stop()}. By hand:
 * {@code main [port]} (8123, the SDK's default print port).
 */
public final class ObdPrintServer {

    private final Map<String, byte[]> queued = new LinkedHashMap<>();
    private HttpServer server;

    public synchronized int start(int port) throws IOException {
        server = StubHttp.serve(port, "/FileUpload/pdf/", this::exchange);
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The reports queued for printing, name to content. */
    public synchronized Map<String, byte[]> queued() {
        return new LinkedHashMap<>(queued);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8");
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean ok = body.length > 0 && !name.isEmpty();
        if (ok) {
            synchronized (this) {
                queued.put(name, body);
            }
        }
        byte[] out = (ok ? "success" : "empty report").getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, ok ? 200 : 415, null, out);
    }

    public static void main(String[] args) throws IOException {
        ObdPrintServer server = new ObdPrintServer();
        System.out.println("OBD print service: http://127.0.0.1:" + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8123) + "/FileUpload/pdf/");
    }
}
