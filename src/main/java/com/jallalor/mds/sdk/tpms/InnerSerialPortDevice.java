/*
 * Drives a fixed on-board serial device node at 115200 baud through SerialPort, handing its input
 * and output streams to the inherited inStream and outStream fields so DeviceTransferThread
 * performs the transfers; init opens the port and clearSerialPort releases it.
 */
package com.jallalor.mds.sdk.tpms;

import com.jallalor.mds.sdk.datatransfer.DeviceTransferThread;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InnerSerialPortDevice extends DeviceTransferThread {
    private static final String TAG = "DataTransfer";
    private static final String devicePath = "/dev/ttyS1";
    private static final int baudrate = 115200;

    private static InnerSerialPortDevice instance;
    private SerialPort serialPort = null;

    public static InnerSerialPortDevice getInstance() {
        if (instance == null) {
            synchronized (InnerSerialPortDevice.class) {
                instance = new InnerSerialPortDevice();
            }
        }
        return instance;
    }

    /**
     * Closes both streams and drops the port so the next init reopens it; a stream whose close
     * throws keeps its reference.
     */
    public void clearSerialPort() {
        if (outStream != null) {
            try {
                outStream.close();
                outStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (inStream != null) {
            try {
                inStream.close();
                inStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        serialPort = null;
    }

    /**
     * Opens the port only while serialPort is null, so a repeated init just replaces the listener;
     * if opening throws, serialPort stays null and hasInnerSerialPort returns false.
     */
    public void init(ReceiveDataListener receiveDataListener) {

        try {
            this.receiveDataListener = receiveDataListener;
            if (serialPort == null) {
                serialPort = new SerialPort(new File(devicePath), baudrate, 0);
                inStream = serialPort.getInputStream();
                outStream = serialPort.getOutputStream();
            }
        } catch (Exception e) {
            serialPort = null;
            e.printStackTrace();
        }
    }

    public boolean hasInnerSerialPort() {
        return serialPort != null;
    }

    public SerialPort getSerialPort() {
        return serialPort;
    }

    @Override
    public boolean sendDataToDevice(byte[] dataBytes, int bufferSize) {
        // Clears the received data held by the parent before the parent performs the write.
        resetReceivedData();
        return super.sendDataToDevice(dataBytes,bufferSize);
    }
}
