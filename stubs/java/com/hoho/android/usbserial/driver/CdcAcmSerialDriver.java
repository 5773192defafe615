// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which no registry serves:
// the CDC ACM driver over Android's USB host API: claims the control and data interfaces, sets the line coding
// with SET_LINE_CODING and moves data with bulk transfers.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port = new CdcAcmSerialPort();

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private class CdcAcmSerialPort implements UsbSerialPort {
        private static final int USB_RT_ACM = 0x21, SET_LINE_CODING = 0x20, SET_CONTROL_LINE_STATE = 0x22;
        private UsbDeviceConnection connection;
        private UsbInterface control, data;
        private UsbEndpoint in, out;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) throw new IOException("Already open");
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && control == null) control = usbInterface;
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && data == null) data = usbInterface;
            }
            if (data == null) throw new IOException("No CDC data interface");
            for (UsbInterface usbInterface : control == null ? new UsbInterface[]{data} : new UsbInterface[]{control, data}) {
                if (!connection.claimInterface(usbInterface, true)) throw new IOException("Could not claim interface " + usbInterface.getId());
            }
            for (int i = 0; i < data.getEndpointCount(); i++) {
                UsbEndpoint endpoint = data.getEndpoint(i);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in == null || out == null) throw new IOException("No bulk endpoints");
            this.connection = connection;
            control(SET_CONTROL_LINE_STATE, 0x03, null);
        }

        @Override
        public void close() throws IOException {
            if (connection == null) throw new IOException("Already closed");
            if (control != null) connection.releaseInterface(control);
            connection.releaseInterface(data);
            connection.close();
            connection = null;
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int n = connection.bulkTransfer(in, dest, dest.length, timeoutMillis);
            return Math.max(n, 0);
        }

        @Override
        public void write(byte[] src, int timeoutMillis) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            for (int offset = 0; offset < src.length; ) {
                int n = connection.bulkTransfer(out, src, offset, src.length - offset, timeoutMillis);
                if (n <= 0) throw new IOException("Error writing " + (src.length - offset) + " bytes at offset " + offset);
                offset += n;
            }
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // There are no argument checks here, and any stopBits other than 2 is sent as 0 (one
            // stop bit); usb-serial-for-android maps STOPBITS_1_5 (3) to 1 and throws
            // IllegalArgumentException on a bad baud rate, data bits or parity.
            byte stop = (byte) (stopBits == 2 ? 2 : 0);
            control(SET_LINE_CODING, 0, new byte[]{(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16),
                    (byte) (baudRate >> 24), stop, (byte) parity, (byte) dataBits});
        }

        private void control(int request, int value, byte[] buffer) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int index = control != null ? control.getId() : 0;
            int n = connection.controlTransfer(USB_RT_ACM, request, value, index, buffer, buffer == null ? 0 : buffer.length, 5000);
            if (n < 0) throw new IOException("Control transfer " + request + " failed");
        }
    }
}
