/*
 * Wraps a file's input stream and, after every read that returns data, reports the running total
 * of bytes read, together with the file, to the listener.
 */
package com.jallalor.mds.sdk.feedback;

import com.jallalor.mds.sdk.feedback.utils.FTP;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream of a file sent over FTP that tells the listener how many bytes have been read.
 */
public class ProgressInputStream extends FilterInputStream {
    private final FTP.UploadProgressListener listener;
    private final File file;
    /**
     * The total of all bytes read so far; it is never reset.
     */
    private long uploadSize;

    public ProgressInputStream(InputStream in, FTP.UploadProgressListener listener, File file) {
        super(in);
        this.listener = listener;
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // -1 marks the end of the stream and is not counted.
        if (b != -1) progress(1);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // n may be -1 at the end or 0 for a zero-length read; only positive counts add progress.
        if (n > 0) progress(n);
        return n;
    }

    private void progress(int n) {
        uploadSize += n;
        if (listener != null) listener.onUploadProgress("ftp文件正在上传", uploadSize, file);
    }
}
