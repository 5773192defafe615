package com.jallalor.mds.sdk.tpms;

import com.jallalor.mds.sdk.protocol.ProtocolJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial device file (e.g. the internal /dev/ttyS1) opened at a baud rate through the native
 * open of {@link ProtocolJNI}; its streams read and write the port.
 */
public class SerialPort {

    private final FileDescriptor mFd;

    public SerialPort(File device, int baudrate, int flags) throws IOException {
        mFd = ProtocolJNI.open(device.getAbsolutePath(), baudrate, flags);
        if (mFd == null) {
            throw new IOException("cannot open " + device);
        }
    }

    public InputStream getInputStream() {
        return new FileInputStream(mFd);
    }

    public OutputStream getOutputStream() {
        return new FileOutputStream(mFd);
    }
}
