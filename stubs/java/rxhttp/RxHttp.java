// Stand-in for RxHttp (rxhttp.RxHttp, RxJava 2), which no registry serves (JitPack only): a request built with
// get/postForm/postJson and add(), sent on okhttp when an as...() Observable is subscribed, on an io thread.
// asClass parses the body with Gson; asDownloadProgress writes the body to a file (appending after a ranged
// request) and emits its progress, then one holding the file's path. The library's Progress class stands in the
// program itself as progress.DownloadProgress (a result-only progress, percent -1, marks the end).
package rxhttp;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import progress.DownloadProgress;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    /** The library takes it from the app's @DefaultDomain field; empty while the program declares none. */
    public static String defaultDomain = "";

    private final String method;
    private String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private long rangeStart = -1;

    private RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient, boolean debugMode) {
        client = okHttpClient;
        debug = debugMode;
    }

    public static RxHttp get(String url) {
        return new RxHttp("GET", url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp("FORM", url);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp("JSON", url);
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** No global parameter assembly is set up in this program, so there is nothing to switch off. */
    public RxHttp setAssemblyEnabled(boolean enabled) {
        return this;
    }

    public RxHttp setRangeHeader(long startIndex) {
        rangeStart = startIndex;
        return this;
    }

    public RxHttp addDefaultDomainIfAbsent() {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = defaultDomain + url;
        }
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asString().map(body -> {
            T value = new Gson().fromJson(body, type);
            if (value == null) throw new IOException("empty response from " + url);
            return value;
        });
    }

    public Observable<DownloadProgress<String>> asDownloadProgress(String destPath, long offsetSize) {
        return Observable.<DownloadProgress<String>>create(emitter -> {
            try (Response response = execute()) {
                ResponseBody body = response.body();
                boolean append = offsetSize > 0 && response.code() == 206;
                long offset = append ? offsetSize : 0;
                long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
                File file = new File(destPath);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                long current = offset;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1 && !emitter.isDisposed(); ) {
                        out.write(buffer, 0, n);
                        current += n;
                        int percent = total > 0 ? (int) (current * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            emitter.onNext(new DownloadProgress<>(percent, current, total));
                        }
                    }
                }
                emitter.onNext(new DownloadProgress<>(destPath));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    private Response execute() throws IOException {
        Request.Builder builder = new Request.Builder();
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(urlBuilder.build()).get();
        } else if ("JSON".equals(method)) {
            builder.url(url).post(RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8")));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(url).post(form.build());
        }
        if (rangeStart >= 0) builder.header("RANGE", "bytes=" + rangeStart + "-");
        Response response = client.newCall(builder.build()).execute();
        // Debug output here is one line on standard output with the method, URL and status; RxHttp
        // itself logs through Android's Log, with the request and response in detail.
        if (debug) System.out.println("RxHttp " + method + " " + response.request().url() + " -> " + response.code());
        if (!response.isSuccessful()) {
            response.close();
            // A failed status gives a plain IOException here; RxHttp itself throws its
            // HttpStatusCodeException, which carries the status code and the response body.
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response;
    }
}
