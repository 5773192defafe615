/*
 * Helpers for OkHttp interceptors that read a request's parameters, rebuild a request of the same
 * method from edited values, and fabricate a local JSON reply. Parameters come from the URL query
 * for GET and from a form body for POST, landing in a plain string map. A caller typically reads
 * them with getParams or queryParameter, changes the map, then passes the original request to
 * buildRequest so its method picks the GET or POST builder. The methods are static and share no
 * state; for other HTTP methods reading yields an empty map or null and building yields null.
 */
package com.jallalor.mds.sdk.vin;

import com.google.gson.Gson;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 说明：拦截器工具
 */
public class InterceptorUtils {

    /**
     * Serializes the object with Gson, encodes the JSON as UTF-8 and wraps the bytes in a
     * fabricated response; null comes back only when that encoding throws.
     */
    public static Response generateResponse(final Request request, final Object vinSdkResponse) {
        final String json = new Gson().toJson(vinSdkResponse);
        try {
            return generateResponse(request, json.getBytes("UTF-8"));
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call fills a fresh map, so a POST whose body is not a FormBody (for example a raw JSON
     * body) gives an empty map.
     */
    public static Map<String, String> getParams(final Request request) {
        final Map<String, String> paramsTemp = new HashMap<>();
        if (isMethodGet(request)) {
            loadParamGet(request, paramsTemp);
        }
        else if (isMethodPost(request)) {
            loadParamPost(request, paramsTemp);
        }
        return paramsTemp;
    }

    public static String getVeDuToken() {
        return AppConfig.extraValue11;
    }

    public static boolean isMethodGet(final Request request) {
        return "GET".equals(request.method());
    }

    public static boolean isMethodPost(final Request request) {
        return "POST".equals(request.method());
    }

    /**
     * queryParameterNames lists each name once and queryParameter returns its first decoded value,
     * so "?a=1&a=2" stores a=1; existing map entries with the same key are overwritten.
     */
    public static void loadParamGet(final Request request, final Map<String, String> params) {
        final HttpUrl url = request.url();
        if (url != null) {
            final Set<String> paramNames = url.queryParameterNames();
            if (paramNames != null) {
                for (final String key : paramNames) {
                    final String value = url.queryParameter(key);
                    params.put(key, value);
                }
            }
        }
    }

    /**
     * Fields are read in body order and put overwrites, so for a duplicate name the last value
     * wins: "a=1&a=2" stores a=2.
     */
    public static void loadParamPost(final Request request, final Map<String, String> params) {
        final RequestBody body = request.body();
        if (body != null && body instanceof FormBody) {
            for (int i = 0; i < ((FormBody)body).size() ; i++) {
                final String key = ((FormBody)body).name(i);
                final String value = ((FormBody)body).value(i);
                params.put(key, value);
            }
        }
    }

    /**
     * For POST the form is scanned in order and the first match returns, unlike loadParamPost,
     * which keeps the last value; null comes back for an absent name, a null name or a non-form
     * body.
     */
    public static String queryParameter(final Request request, final String name) {
        if (InterceptorUtils.isMethodGet(request)) {
            return request.url().queryParameter(name);
        }
        else if (InterceptorUtils.isMethodPost(request)) {
            final RequestBody body = request.body();
            if (body != null && body instanceof FormBody) {
                for (int i = 0; i < ((FormBody)body).size() ; i++) {
                    final String key = ((FormBody)body).name(i);
                    final String value = ((FormBody)body).value(i);
                    if (name != null && name.equals(key)) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the method of rawRequest is used; the new request's URL, headers and parameters all
     * come from the other arguments.
     */
    public static Request buildRequest(final Request rawRequest, final HttpUrl url, final Headers headers, final Map<String, String> params) {
        if (isMethodGet(rawRequest)) {
            return buildRequestGet(url, headers, params);
        }
        else if (isMethodPost(rawRequest)) {
            return buildRequestPost(url, headers, params);
        }
        return null;
    }

    /**
     * Passing false makes the URL builder percent-encode each value itself.
     */
    public static Request buildRequestGet(final HttpUrl url, final Headers headers, final Map<String, String> params) {
        return buildRequestGet(url, headers, params, false);
    }

    /**
     * Values are the plain (decoded) ones that loadParamPost read; the form builder encodes them.
     */
    public static Request buildRequestPost(final HttpUrl url, final Headers headers, final Map<String, String> params) {
        final FormBody.Builder formBuilder = new FormBody.Builder();
        // Field order follows the map's iteration order, which for the HashMap from getParams need
        // not match the original body.
        for (final String key : params.keySet()) {
            formBuilder.add(key, params.get(key));
        }

        final Request.Builder builder = new Request.Builder();
        if (headers != null) {
            builder.headers(headers);
        }
        builder.url(url).post(formBuilder.build()).build();

        return builder.build();
    }

    /**
     * For POST the raw bytes become the body and the parameters move into the URL query; for GET
     * the bytes are ignored.
     */
    public static Request buildRequest(final Request rawRequest, final HttpUrl url, final Headers headers, final Map<String, String> params, final byte[] body) {
        if (isMethodGet(rawRequest)) {
            return buildRequestGet(url, headers, params);
        }
        else if (isMethodPost(rawRequest)) {
            return buildRequestPost(url, headers, params, body);
        }
        return null;
    }

    public static Request buildRequestPost(final HttpUrl url, final Headers headers, final Map<String, String> params, final byte[] body) {
        RequestBody reqBody = null;
        if (body != null) {
            // The body is sent as application/octet-stream whatever the bytes hold.
            reqBody = RequestBody.create(MediaType.parse("application/octet-stream"), body);
        }

        final String urlPath = url.toString();
        final String newUrlPath = buildUrlFromParams(urlPath, params);

        final Request.Builder builder = new Request.Builder();
        if (headers != null) {
            builder.headers(headers);
        }
        final Request newRequest = builder.url(newUrlPath).post(reqBody).build();

        return newRequest;
    }

    /**
     * Dispatches exactly as the five-argument buildRequest does.
     */
    public static Request buildStreamBodyRequest(final Request rawRequest, final HttpUrl url, final Headers headers, final Map<String, String> params, final byte[] body) {
        if (isMethodGet(rawRequest)) {
            return buildRequestGet(url, headers, params);
        }
        else if (isMethodPost(rawRequest)) {
            return buildRequestPost(url, headers, params, body);
        }
        return null;
    }

    public static String buildUrlFromParams(final String urlPath, final Map<String, String> params) {
        String newUrlPath = urlPath;
        // A null map leaves the URL untouched.
        if (params == null) {
            return newUrlPath;
        }

        final StringBuffer sbData = new StringBuffer();
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            sbData.append(encodeQueryComponent(entry.getKey()) + "=" + encodeQueryComponent(entry.getValue()));
            sbData.append("&");
        }
        String content = sbData.toString();
        // Removes the separator added after the last pair.
        if (content.endsWith("&")) {
            content = content.substring(0, content.length()-1);
        }
        // A "?" anywhere after the first character means a query already exists, so the pairs are
        // joined with "&" instead.
        if (urlPath.indexOf("?") > 0) {
            newUrlPath = urlPath + "&" + content;
        }
        else {
            newUrlPath = urlPath + "?" + content;
        }
        return newUrlPath;
    }

    private static String encodeQueryComponent(final String value) {
        try {
            // String.valueOf turns a null value into the text "null"; URLEncoder uses form
            // encoding, so a space becomes "+" and "&" becomes "%26".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Response generateResponse(final Request request, final byte[] body) {
        // Status 200, HTTP/1.0 and a Content-Length taken from the byte count; attaching the
        // request lets it stand as the reply to that call.
        return new Response.Builder()
                .code(200)
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .addHeader("content-type", "application/json")
                .addHeader("Content-Length", "" + body.length)
                .message("jbt")
                .build();
    }

    /**
     * Each key in params replaces every existing value of that name, while names not in params
     * stay: "?a=1&a=2&b=5" with {a:"3"} becomes "?a=3&b=5". When withAmpersandEncode is true the
     * values are added as already encoded, so the caller must pass them percent-encoded.
     */
    public static Request buildRequestGet(final HttpUrl url, final Headers headers, final Map<String, String> params, final boolean withAmpersandEncode) {
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (headers != null) {
            builder.headers(headers);
        }

        final HttpUrl.Builder urlBuilder = url.newBuilder();
        for (final String key : params.keySet()) {
            urlBuilder.removeAllQueryParameters(key);
            if (withAmpersandEncode) {
                urlBuilder.addEncodedQueryParameter(key, params.get(key));
            }
            else {
                urlBuilder.addQueryParameter(key, params.get(key));
            }
        }
        final HttpUrl newUrl = urlBuilder.build();

        // The URL set earlier is replaced here by the rebuilt one.
        return builder.url(newUrl).get().build();
    }
}
