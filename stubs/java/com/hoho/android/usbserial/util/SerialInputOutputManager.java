// Stand-in for usb-serial-for-android's SerialInputOutputManager (not served): the TPMS tool code
// only declares a field of this type.
package com.hoho.android.usbserial.util;

/**
 * Empty here, unlike the library class, which is a Runnable that reads a serial port and hands the
 * data to a listener.
 */
public class SerialInputOutputManager {
}
