/*
 * Builds resumable HTTP GET downloads with OkHttp. Each call makes a request for the stored URL
 * with a Range header that starts at the byte offset already saved, keeps that request in
 * mRequest, and either returns the unstarted Call or runs it synchronously.
 */
package com.jallalor.mds.sdk.okhttp.download;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest implements Serializable {


    private static final long serialVersionUID = 3845760911295073349L;
    protected String url;
    /**
     * Transient fields are skipped by Java serialization, so a serialized request keeps only its
     * url.
     */
    protected transient OkHttpClient client;
    protected transient Request mRequest;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public Response execute(OkHttpClient client, long currentLength) throws IOException {
        return getRawCall(client, currentLength).execute();
    }

    public Call getRawCall(OkHttpClient client, long currentLength) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // For currentLength 1024 the header is "bytes=1024-", which asks for byte 1024 through the
        // end; 0 asks for the whole resource.
        builder.header("RANGE", "bytes=" + currentLength + "-");
        builder.get();
        mRequest = builder.build();
        return client.newCall(mRequest);

    }
}
