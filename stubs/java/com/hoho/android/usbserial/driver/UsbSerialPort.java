// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which no registry serves:
// one serial port of a USB device.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

public interface UsbSerialPort {
    /**
     * PARITY_NONE is the only constant here; the library's interface also defines the DATABITS,
     * STOPBITS and other PARITY constants.
     */
    int PARITY_NONE = 0;

    void open(UsbDeviceConnection connection) throws IOException;

    void close() throws IOException;

    boolean isOpen();

    /** Reads what arrives within the timeout; returns the number of bytes read (0 on timeout). */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    void write(byte[] src, int timeoutMillis) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;
}
