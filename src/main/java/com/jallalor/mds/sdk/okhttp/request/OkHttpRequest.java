/*
 * Builds GET, form POST, raw-file and multipart requests and sends them all through execute, which
 * enqueues the call on OkHttp. onRequestBefore runs on the caller's thread and onRequestComplete
 * on OkHttp's thread. Each remaining outcome hook is posted to the UI thread through
 * HttpUtils.runOnUiThread. Bodies are parsed with GsonUtils into the callback's mType. A null
 * client defers to JbtOkHttp's shared client on each call.
 */
package com.jallalor.mds.sdk.okhttp.request;

import com.google.gson.JsonParseException;
import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 发送 GET/POST/上传请求，结果在主线程交给 BaseOkHttpCallback；getInstance() 用 JbtOkHttp 的客户端
 */
public class OkHttpRequest {

    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static OkHttpRequest instance;

    private final OkHttpClient client;

    public OkHttpRequest(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Lazily created with a null client, so the shared instance always uses JbtOkHttp's client.
     */
    public static OkHttpRequest getInstance() {
        if (instance == null) {
            synchronized (OkHttpRequest.class) {
                if (instance == null) {
                    instance = new OkHttpRequest(null);
                }
            }
        }
        return instance;
    }

    /**
     * Resolved per request rather than cached, so JbtOkHttp's client is needed only once a request
     * is sent.
     */
    private OkHttpClient client() {
        return client != null ? client : JbtOkHttp.getInstance().getOkHttpClient();
    }

    public void get(String url, BaseOkHttpCallback callback) {
        get(url, null, callback);
    }

    /**
     * 参数拼在 url 后
     */
    public void get(String url, Map<String, ?> params, BaseOkHttpCallback callback) {
        Request request = new Request.Builder().url(HttpUtils.buildUrlFromParams(url, params)).get().build();
        execute(request, callback);
    }

    /**
     * 参数作为表单提交
     */
    public void post(String url, Map<String, ?> params, BaseOkHttpCallback callback) {
        // Null values are sent as empty strings rather than the text null; a null map gives an
        // empty form.
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        execute(new Request.Builder().url(url).post(form.build()).build(), callback);
    }

    /**
     * 文件内容作为请求体上传（文件名在 url 中）
     */
    public void uploadObdPrintFile(String url, File file, BaseOkHttpCallback callback) {
        // The whole file is streamed as application/octet-stream with no multipart wrapper.
        RequestBody body = RequestBody.create(file, STREAM);
        execute(new Request.Builder().url(url).post(body).build(), callback);
    }

    /**
     * 多文件表单上传；fileParams 为 表单字段名 → 文件路径，其余文件用字段名 file
     */
    public void uploadFile(String url, List<String> filePaths, Map<String, String> fileParams, BaseOkHttpCallback callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each path becomes one part, named by the key whose value equals the path (the last match
        // wins), otherwise file, so several parts may share the name file. Example: fileParams
        // {log -> /a.txt} with paths [/a.txt, /b.bin] gives parts log and file.
        for (String path : filePaths) {
            String name = "file";
            if (fileParams != null) {
                for (Map.Entry<String, String> entry : fileParams.entrySet()) {
                    if (path.equals(entry.getValue())) name = entry.getKey();
                }
            }
            File file = new File(path);
            multipart.addFormDataPart(name, file.getName(), RequestBody.create(file, STREAM));
        }
        execute(new Request.Builder().url(url).post(multipart.build()).build(), callback);
    }

    private void execute(final Request request, final BaseOkHttpCallback callback) {
        // Returning false means no call is made and no other hook fires.
        if (!callback.onRequestBefore(request)) {
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                HttpUtils.runOnUiThread(() -> callback.onRequestFailure(request, e));
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Runs on OkHttp's worker thread before the status check, so it sees every
                // response, successful or not.
                callback.onRequestComplete(response);
                if (!response.isSuccessful()) {
                    final int code = response.code();
                    // The body is closed before the UI-thread hooks run, so onTokenError and
                    // onError must not read it.
                    response.close();
                    if (code == 401 || code == 402 || code == 403) {
                        HttpUtils.runOnUiThread(() -> callback.onTokenError(response, code));
                    } else {
                        HttpUtils.runOnUiThread(() -> callback.onError(response, code, null));
                    }
                    return;
                }
                // string() reads the whole body on this worker thread and closes it, so the
                // response handed to the hooks has no readable body left.
                final String json = response.body() == null ? "" : response.body().string();
                // String callbacks get the raw text without JSON parsing.
                if (callback.mType == String.class) {
                    HttpUtils.runOnUiThread(() -> callback.onSuccess(response, json));
                    return;
                }
                final Object result;
                // A body that is not valid JSON for mType goes to onError with the parse exception
                // and the HTTP code.
                try {
                    result = GsonUtils.fromJson(json, callback.mType);
                } catch (JsonParseException e) {
                    HttpUtils.runOnUiThread(() -> callback.onError(response, response.code(), e));
                    return;
                }
                // A 2xx response can still be a token error: a BaseHttpRespond whose result code
                // is 0012 goes to onTokenError with the HTTP code, for example 200.
                if (result instanceof BaseHttpRespond && "0012".equals(((BaseHttpRespond) result).getResultcode())) {
                    HttpUtils.runOnUiThread(() -> callback.onTokenError(response, response.code()));
                } else {
                    HttpUtils.runOnUiThread(() -> callback.onSuccess(response, result));
                }
            }
        });
    }
}
