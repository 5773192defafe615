package com.jallalor.mds.sdk.okhttp.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Response;

/**
 * 网络请求的工具方法
 */
public class HttpUtils {

    private static Handler sMainHandler;

    /**
     * 在主线程执行；已在主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        Handler handler = JbtOkHttp.getInstance().getMainLooperHandler();
        if (handler == null) {
            synchronized (HttpUtils.class) {
                if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
            }
            handler = sMainHandler;
        }
        handler.post(runnable);
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * url 后拼接 key=value 参数（值做 URL 编码）
     */
    public static String buildUrlFromParams(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        sb.append(url.indexOf('?') > 0 ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?");
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 文件名：先取响应头 Content-Disposition，再取 url 的最后一段，都没有时用时间生成
     */
    public static String getNetFileName(Response response, String url) {
        String fileName = getHeaderFileName(response);
        if (TextUtils.isEmpty(fileName)) fileName = getUrlFileName(url);
        if (TextUtils.isEmpty(fileName)) fileName = "unknownfile_" + System.currentTimeMillis();
        try {
            fileName = URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception e) {
            JbtOkHttpLogger.w("decode file name failed: " + fileName);
        }
        return fileName;
    }

    private static String getHeaderFileName(Response response) {
        String disposition = response == null ? null : response.header("Content-Disposition");
        if (disposition == null) return null;
        String split = "filename=";
        int index = disposition.indexOf(split);
        if (index == -1) return null;
        String fileName = disposition.substring(index + split.length());
        int end = fileName.indexOf(';');
        if (end != -1) fileName = fileName.substring(0, end);
        return fileName.replaceAll("\"", "").trim();
    }

    private static String getUrlFileName(String url) {
        if (url == null) return null;
        String path = url;
        int query = path.indexOf('?');
        if (query != -1) path = path.substring(0, query);
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? null : name;
    }
}
