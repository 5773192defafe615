// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which no registry serves:
// uploads files with an HTTP PUT to the endpoint it is given, signed with the STS credentials of the provider
// (OSS header signature: HMAC-SHA1 of verb, type, date, security token and resource). The bucket goes in the host
// name, or in the path when the endpoint is an IP address or localhost.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {
    private static final String CONTENT_TYPE = "application/octet-stream";
    private final HttpUrl endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final OkHttpClient http;
    private final ExecutorService executor;
    private final int maxErrorRetry;

    /**
     * The context is ignored here, while the SDK's client keeps the application context.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        HttpUrl url = HttpUrl.parse(endpoint.contains("://") ? endpoint : "http://" + endpoint);
        if (url == null) throw new IllegalArgumentException("Bad endpoint: " + endpoint);
        this.endpoint = url;
        this.credentialProvider = credentialProvider;
        ClientConfiguration c = conf != null ? conf : new ClientConfiguration();
        http = new OkHttpClient.Builder().connectTimeout(c.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(c.socketTimeout, TimeUnit.MILLISECONDS).writeTimeout(c.socketTimeout, TimeUnit.MILLISECONDS).build();
        executor = Executors.newFixedThreadPool(Math.max(1, c.maxConcurrentRequest));
        maxErrorRetry = c.maxErrorRetry;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        for (int attempt = 0; ; attempt++) {
            try {
                return put(request);
            } catch (ClientException e) {
                if (attempt >= maxErrorRetry) throw e;
            }
        }
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (callback != null) callback.onSuccess(request, result);
            } catch (ClientException e) {
                if (callback != null) callback.onFailure(request, e, null);
            } catch (ServiceException e) {
                if (callback != null) callback.onFailure(request, null, e);
            }
        });
    }

    private PutObjectResult put(PutObjectRequest request) throws ClientException, ServiceException {
        OSSFederationToken token = credentialProvider.getFederationToken();
        String bucket = request.getBucketName(), key = request.getObjectKey();
        String host = endpoint.host();
        boolean pathStyle = host.equals("localhost") || host.matches("[0-9.]+|.*:.*");
        HttpUrl.Builder url = endpoint.newBuilder();
        if (pathStyle) url.addPathSegment(bucket);
        else url.host(bucket + "." + host);
        url.addPathSegments(key);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String securityToken = token.getSecurityToken();
        String canonical = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n"
                + (securityToken != null ? "x-oss-security-token:" + securityToken + "\n" : "") + "/" + bucket + "/" + key;
        Request.Builder http = new Request.Builder().url(url.build())
                .put(RequestBody.create(new File(request.getUploadFilePath()), MediaType.get(CONTENT_TYPE)))
                .header("Date", date)
                .header("Authorization", "OSS " + token.getTempAK() + ":" + sign(token.getTempSK(), canonical));
        if (securityToken != null) http.header("x-oss-security-token", securityToken);
        try (Response response = this.http.newCall(http.build()).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                if (OSSLog.isEnableLog()) Log.w("OSS", "upload of " + key + " failed: " + response.code() + " " + body);
                throw new ServiceException(response.code(), response.message(), body);
            }
            return new PutObjectResult(response.code(), response.header("ETag"));
        } catch (IOException e) {
            throw new ClientException("upload of " + key + " failed: " + e.getMessage(), e);
        }
    }

    private static String sign(String secret, String text) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException("can't sign the request", e);
        }
    }
}
