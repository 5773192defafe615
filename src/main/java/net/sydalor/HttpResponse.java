/*
 * Carries the outcome of a request: a success flag, headers, content type, a scale value, a
 * compressed flag, and either a downloaded file or an open buffered stream. The two constructors
 * differ only in whether they record the URL or the stream. The stream constructor leaves url
 * null, and the URL constructor leaves stream null. Fields are package-private, so code in
 * net.sydalor can change them after construction.
 */
package net.sydalor;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class HttpResponse {
    Map<String, String> headers;
    File file;
    float scale;
    boolean compressed;
    boolean success;
    String url,contentType;
    BufferedInputStream stream;

    public File getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getContentType() {
        return contentType;
    }

    public float getScale() {
        return scale;
    }

    public String getUrl(){
        return url;
    }

    public BufferedInputStream getStream() {
        return stream;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isSuccess() {
        return success;
    }

    public HttpResponse(String url, Map<String, String> headers, boolean success, float scale, boolean compressed, File file, String contentType) {
        this.url = url;
        this.headers = headers;
        this.success = success;
        this.scale = scale;
        this.compressed = compressed;
        this.file = file;
        this.contentType = contentType;
    }

    public HttpResponse(BufferedInputStream stream, Map<String, String> headers, boolean success, float scale, boolean compressed, File file, String contentType) {
        this.headers = headers;
        this.success = success;
        this.scale = scale;
        this.compressed = compressed;
        this.file = file;
        this.contentType = contentType;
        this.stream = stream;
    }

}
