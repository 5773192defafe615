/*
 * Callbacks of YModem: every outgoing packet, byte counts after each data block, then either
 * success or a failure reason.
 */
package ymodem;

/**
 * Events of a YModem send: a packet to write to the receiver, progress, the end.
 */
public interface YModemListener {

    void onDataReady(byte[] data);

    void onProgress(int current, int total);

    void onSuccess();

    void onFailed(String reason);
}
