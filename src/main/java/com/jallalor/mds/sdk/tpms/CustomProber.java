/*
 * Builds a prober whose table maps one extra vendor and product ID pair to the CDC ACM driver,
 * used for devices the default prober misses.
 */
package com.jallalor.mds.sdk.tpms;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.ProbeTable;
import com.hoho.android.usbserial.driver.UsbSerialProber;

class CustomProber {

    static UsbSerialProber getCustomProber() {
        ProbeTable customTable = new ProbeTable();
        customTable.addProduct(0x16D0, 0x087E, CdcAcmSerialDriver.class);
        return new UsbSerialProber(customTable);
    }

}
