/*
 * Unchecked exception for failed HTTP responses; NET_ERROR builds a fresh instance with a fixed
 * message on each call.
 */
package com.jallalor.mds.sdk.okhttp.exception;

/**
 * 服务器返回 404 或 5xx 时的异常
 */
public class HttpException extends RuntimeException {

    private static final long serialVersionUID = 8773734741709178425L;

    public HttpException(String message) {
        super(message);
    }

    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }
}
