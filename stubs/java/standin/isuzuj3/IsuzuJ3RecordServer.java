package standin.isuzuj3;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StubHttp;

/**
 * Stand-in for the J3 check-record server that IsuzuJ3UploadRecordPresenter uploads record files to, which can't be
 * had here. POST /app/upload/dbFile, multipart: every file part is kept under its file name (in memory); a file
 * already held with other content, or an empty one, is refused. Answer in the SDK's envelope: result "10000" and
 * data, one {fileName, result (1 kept, 0 refused), message} per file; "53002" when the request holds no file.
 * Tests: {@code start(0)} gives the upload address on 127.0.0.1; {@link #stop()}. By hand: {@code main [port]}
 * (18091, the port the SDK's upload setting points at on this machine).
 */
public final class IsuzuJ3RecordServer {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts on 127.0.0.1 and gives the upload address, "http://127.0.0.1:<port>/app/upload/dbFile". */
    public synchronized String start(int port) throws IOException {
        server = StubHttp.serve(port, "/app/upload/dbFile", this::exchange);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/upload/dbFile";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The content of a file received, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        int at = type.indexOf("boundary=");
        if (at >= 0) {
            byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int next = indexOf(body, boundary, start + boundary.length);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd > 0 && headersEnd < next) {
                    String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                    Matcher name = FILE_NAME.matcher(headers);
                    if (name.find()) {
                        data.add(keep(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2)));
                    }
                }
                start = next;
            }
        }
        answer.addProperty("result", data.size() == 0 ? "53002" : "10000");
        answer.addProperty("message", data.size() == 0 ? "没有上传文件" : "成功");
        answer.add("data", data);
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        StubHttp.reply(ex, 200, "application/json;charset=UTF-8", out);
    }

    private synchronized JsonObject keep(String name, byte[] content) {
        JsonObject result = new JsonObject();
        result.addProperty("fileName", name);
        byte[] held = files.get(name);
        boolean refused = content.length == 0 || (held != null && !Arrays.equals(held, content));
        if (!refused) {
            files.put(name, content);
        }
        result.addProperty("result", refused ? 0 : 1);
        result.addProperty("message", content.length == 0 ? "空文件" : refused ? "同名文件已存在" : "已保存");
        return result;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = Math.max(0, from); i + pattern.length <= data.length; i++) {
            int j = 0;
            while (j < pattern.length && data[i + j] == pattern[j]) {
                j++;
            }
            if (j == pattern.length) {
                return i;
            }
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        IsuzuJ3RecordServer server = new IsuzuJ3RecordServer();
        System.out.println("J3 record server: " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 18091));
    }
}
