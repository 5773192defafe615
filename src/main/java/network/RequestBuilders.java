/*
 * Static builders that rebuild an OkHttp request from a parameter map. GET requests get the
 * parameters in the query, and POST requests get them either as a form body or appended raw to the
 * URL next to a JSON body. rebuildRequest and rebuildRequestWithBody choose by the original method
 * and return null for any method other than GET or POST, which the caller must handle.
 */
package network;

import java.util.Map;

import config.AppConfig;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class RequestBuilders {

    public static boolean isGet(Request request){
        // The compare is exact and case-sensitive against the upper-case method name.
        return "GET".equals(request.method());
    }

    public static boolean isPost(Request request){
        return "POST".equals(request.method());
    }

    public static Request rebuildRequest(Request request, HttpUrl url, Headers headers, Map<String, String> params){
        Request result = null;
        if(isGet(request)){
            result = buildGet(url, headers, params);
        }
        else if (isPost(request)){
            result = buildPostForm(url, headers, params);
        }

        return result;
    }

    /**
     * 如果是POST请求，并且body里传数据，则需要用到此方法来构建请求
     *
     * @param request 原始的请求
     * @param url 新请求的url
     * @param headers 新请求的headers，传入null则不设置
     * @param params 请求的键值对参数
     * @param bodyBytes 请求体
     */
    public static Request rebuildRequestWithBody(Request request, HttpUrl url, Headers headers, Map<String, String> params, byte[] bodyBytes){
        Request result = null;
        if(isGet(request)){
            result = buildGet(url, headers, params);
        }
        else if (isPost(request)){
            result = buildPostBody(url, headers, params, bodyBytes);
        }

        return result;
    }


    public static Request buildGet(HttpUrl url, Headers headers, Map<String, String> params){
        return buildGetRequest(url, headers, params, false);
    }

    public static Request buildGetRequest(HttpUrl url, Headers headers, Map<String, String> params, boolean encoded){
        Request.Builder builder = new Request.Builder();
        builder.addHeader("token", AppConfig.extraText2);
        builder.url(url);
        if(headers != null) {
            builder.headers(headers);
        }
        HttpUrl.Builder newUrlBuilder = url.newBuilder();
        // Each key first drops every existing query value of that name, so parameters replace
        // rather than duplicate: ?a=1&b=2 with {a=3} becomes ?b=2&a=3.
        for(String k : params.keySet()){
            newUrlBuilder.removeAllQueryParameters(k);
            // encoded=true passes values through as already percent-encoded. buildGet always
            // passes false, letting HttpUrl encode them.
            if(encoded)
                newUrlBuilder.addEncodedQueryParameter(k, params.get(k));
            else
                newUrlBuilder.addQueryParameter(k, params.get(k));
        }
        url = newUrlBuilder.build();

        return builder.url(url).get().build();
    }

    /**
     * Keys and values are the plain ones InterceptorUtils.getParams read; the form builder encodes them.
     */
    public static Request buildPostForm(HttpUrl url, Headers headers, Map<String, String> params){
        FormBody.Builder builder = new FormBody.Builder();
        for(String k : params.keySet()){
            builder.add(k, params.get(k));
        }

        Request.Builder requestBuilder = new Request.Builder();

        if(headers != null) {
            requestBuilder.addHeader("token", AppConfig.extraText2);
            requestBuilder.headers(headers);
        }
        // The form body is posted to url unchanged, and the parameters go only into the body.
        return requestBuilder.url(url).post(builder.build()).build();
    }

    /**
     * 构建POST请求, 注意此时body传数据不能放到表单里面
     *
     * @param url POST请求的url
     * @param headers POST请求header
     * @param params 拼接在url后面的参数，不做编码
     * @param body POST请求的body
     */
    public static Request buildPostBody(HttpUrl url, Headers headers, Map<String, String> params, byte[] body){
        // A non-null body is sent with content type application/json.
        RequestBody req = body!=null ? RequestBody.create(MediaType.parse("application/json"), body) : null;
        String newUrl = appendQuery(url.toString(), params);
        Request.Builder builder = new Request.Builder();
        if(headers != null) {
            builder.addHeader("token", AppConfig.extraText2);
            builder.headers(headers);
        }
        return builder.url(newUrl).post(req).build();
    }


    public static String appendQuery(String url, Map<String, String> params){
        String result = url;
        if(params != null){
            // Pairs are joined as key=value with no encoding, in the map's iteration order.
            StringBuffer sb = new StringBuffer();
            for(Map.Entry<String, String> entry : params.entrySet()){
                sb.append(entry.getKey() + "=" + entry.getValue());
                sb.append("&");
            }
            String s = sb.toString();
            if(s.endsWith("&")){
                s = s.substring(0, s.length() - 1);
            }
            if(url.indexOf("?") > 0){
                result = result + "&" + s;
            }else{
                result = result + "?" + s;
            }
        }
        return result;
    }
}
