/*
 * Static helpers only; in form a repeated name keeps its first position and its last value, and a
 * pair lacking '=' is dropped like a nameless one.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The HTTP plumbing the station stand-ins (chida, jbtobd, huayan, obdprint, isuzuj3, anche) share: a server on
 * 127.0.0.1, a URL-encoded form, and the reply.
 */
public final class StubHttp {

    private StubHttp() {
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with the handler on the context path. */
    public static HttpServer serve(int port, String context, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(context, handler);
        server.start();
        return server;
    }

    /** A URL-encoded form (a body or a query), in its order; pairs without a name are left out. */
    public static Map<String, String> form(String text) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Sends the reply (with its Content-Type, unless null) and closes the exchange. */
    public static void reply(HttpExchange ex, int status, String contentType, byte[] out) throws IOException {
        if (contentType != null) {
            ex.getResponseHeaders().set("Content-Type", contentType);
        }
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
