/*
 * Declares an empty public class with no fields or methods.
 */
package com.jallalor.mds.sdk.party.battery;

public class ReadBatteryPackDataStreamInfo {
}
