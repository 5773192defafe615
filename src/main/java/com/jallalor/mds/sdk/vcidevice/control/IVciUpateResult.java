package com.jallalor.mds.sdk.vcidevice.control;

/**
 * Told when a VCI firmware update has finished and the VCI is ready again.
 */
public interface IVciUpateResult {

    void vciUpdateSuccess();
}
