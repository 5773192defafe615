/*
 * Contract for a two-way byte link to a device: start it with a listener for incoming bytes,
 * optionally over given streams, then send, check isRunning, toggle Ymodem mode and stop.
 */
package com.jallalor.mds.sdk.datatransfer;

import java.io.InputStream;
import java.io.OutputStream;

public interface DataChannel {

    void start(ReceiveDataListener receiveDataListener);

    boolean sendDataToDevice(byte[] data, int len);

    void start(InputStream inputStream, OutputStream outputStream, ReceiveDataListener receiveDataListener);

    boolean isRunning();

    ReceiveDataListener getReceiveDataListener();

    void setReceiveDataListener(ReceiveDataListener receiveDataListener);

    void stop();

    void setYmodemMode(boolean enable);

}
