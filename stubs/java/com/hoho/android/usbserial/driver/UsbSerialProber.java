// Stand-in for usb-serial-for-android (com.hoho.android.usbserial), which no registry serves:
// finds the driver for a USB device: by the probe table's vendor and product ids; the default prober takes any
// device with a CDC ACM data interface (this stand-in has no FTDI, CP21xx, CH34x or PL2303 drivers).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

public class UsbSerialProber {
    private final ProbeTable table;

    public UsbSerialProber(ProbeTable table) {
        this.table = table;
    }

    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber(null);
    }

    public UsbSerialDriver probeDevice(UsbDevice device) {
        if (table == null) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) return new CdcAcmSerialDriver(device);
            }
            return null;
        }
        Class<? extends UsbSerialDriver> driverClass = table.findDriver(device.getVendorId(), device.getProductId());
        if (driverClass == null) return null;
        try {
            return driverClass.getConstructor(UsbDevice.class).newInstance(device);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
