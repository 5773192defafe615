package com.jallalor.mds.sdk.vcidevice.ecu;

/**
 * What an ECU write stores: a program to install after the write, or a plain file.
 */
public enum EcuWriteType {
    ECU_WRITE_EXE,
    ECU_WRITE_FILE
}
