/*
 * Checked exception for download failures, so callers must catch or declare it; each static
 * factory returns a new instance with a fixed message rather than a shared one.
 */
package com.jallalor.mds.sdk.okhttp.exception;

/**
 * 下载过程中的异常
 */
public class JbtOkHttpException extends Exception {

    private static final long serialVersionUID = -8641198158155821498L;

    public JbtOkHttpException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * A new object per call means the stack trace records where the failure was created, and
     * callers can tell the cases apart only by message text.
     */
    public static JbtOkHttpException UNZIP_FAILED() {
        return new JbtOkHttpException("unzip failed");
    }

    public static JbtOkHttpException RESPONSE_ILLEGAL() {
        return new JbtOkHttpException("response is illegal");
    }

    public static JbtOkHttpException BREAKPOINT_EXPIRED() {
        return new JbtOkHttpException("breakpoint file has expired");
    }

    public static JbtOkHttpException STORAGE_EXCEPTION() {
        return new JbtOkHttpException("storage is not available");
    }

    public static JbtOkHttpException URL_ILLEGAL() {
        return new JbtOkHttpException("url is illegal");
    }

    public static JbtOkHttpException FILE_VERIFICATION_FAILED() {
        return new JbtOkHttpException("file verification failed");
    }
}
