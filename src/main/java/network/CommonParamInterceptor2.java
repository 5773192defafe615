/*
 * OkHttp interceptor that reads each request's parameters through InterceptorUtils.getParams, logs
 * them and sends a request rebuilt by RequestBuilders. For URLs containing "report/create", the
 * "info" parameter is moved out of the parameters and sent as the UTF-8 request body, while the
 * rest go into the query string.
 */
package network;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.InterceptorUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统一处理请求参数，并据此重建请求
 */
public class CommonParamInterceptor2 implements Interceptor{

    /**
     * getClass() makes the log tag the runtime subclass name when this class is extended.
     */
    protected String tag = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        HttpUrl url = originalRequest.url();

        Map<String, String> params = InterceptorUtils.getParams(originalRequest);
        LogUtil.dd(tag, "###CommonParamInterceptor intercept  url:"+url+" "+params);
        Request request;
        if (url.toString().contains("report/create")){
            // remove takes "info" out of the map so buildPostBody does not also append it to the
            // URL. When it is absent, the plain rebuild path is used.
            String body = params.remove("info");
            if(body != null)
                request = RequestBuilders.rebuildRequestWithBody(originalRequest, originalRequest.url(),originalRequest.headers(),params, body.getBytes(Charset.forName("UTF-8")));
            else
                request = RequestBuilders.rebuildRequest(originalRequest, originalRequest.url(),
                        originalRequest.headers(), params);
        }else {
            request = RequestBuilders.rebuildRequest(originalRequest, originalRequest.url(),
                    originalRequest.headers(), params);
        }
        // If the method is neither GET nor POST, the rebuilt request is null and the original is sent.
        if (request == null)
            request = originalRequest;
        return chain.proceed(request);
    }
}
