/*
 * Pulls payload bytes out of checksummed frames and passes them on from a background thread.
 * parseFrames scans incoming chunks for frames, checks each one, strips the header and checksum,
 * and appends the payload to a 100 KB buffer. A valid frame whose ID matches an entry set through
 * setPendingIds removes that entry. The polling task queued by the constructor empties the buffer
 * through drainTo and sends the bytes to native protocol code and to the log. drainTo, parseFrames
 * and setPendingIds each take the same lock.
 */
package com.jallalor.mds.sdk.datatransfer;

import android.os.Handler;
import android.os.HandlerThread;

import app.util.HexUtils;

import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ReceiveFrameBuffer {

    private final Lock lock = new ReentrantLock();

    private static ReceiveFrameBuffer instance;

    private byte[] buffer = new byte[100 * 1024];

    private int dataLength = 0;

    private int offset = 0;

    private boolean running = true;

    /**
     * The instance is created lazily with double-checked locking, and its constructor starts the
     * polling thread.
     */
    public static ReceiveFrameBuffer getInstance() {
        if (instance == null) {
            synchronized (ReceiveFrameBuffer.class) {
                if (instance == null) {
                    instance = new ReceiveFrameBuffer();
                }
            }
        }
        return instance;
    }

    /**
     * dst must hold at least dataLength bytes. The stored payload is copied out and the buffer
     * emptied under the lock that parseFrames uses.
     */
    public void drainTo(byte [] dst){
        try {
            lock.lock();
            System.arraycopy(buffer, 0, dst, 0, dataLength);
            dataLength = 0;
        }finally {
            lock.unlock();
        }
    }

    // 帧以0xE0开头，后跟2字节帧长，末字节为校验和
    public void parseFrames(byte[] data, int len) {
        try {
            lock.lock();
            // A frame is 0xE0, a two-byte length, then body bytes, then a one-byte checksum. Bytes
            // before a 0xE0 marker are skipped one at a time.
            int startIndex = 0;
            while (startIndex < len) {
                if(dataLength > 100 * 1024){
                    return;
                }
                if (startIndex + 4 > len) {
                    return;
                }
                if (data[startIndex] == (byte) 0xE0) {
                    // The length is big-endian and counts the whole frame, header and checksum
                    // included. Below 4 it cannot hold both, so the scan moves on by one byte.
                    int frameLen = (((data[startIndex + 1] & 0xFF) << 8) | (data[startIndex + 2] & 0xFF));
                    if (frameLen < 4) {
                        startIndex++;
                        continue;
                    }
                    // A frame cut off at the end of data stops the scan, and its bytes are not
                    // kept for the next call.
                    if ((startIndex + frameLen) > len) {
                        return;
                    }
                    int checkSum = 0;
                    // The checksum is the low byte of the sum of every frame byte except the last.
                    // Example: E0 00 05 01 sums to 0xE6, so that 5-byte frame must end in E6.
                    for (int i = startIndex; i < startIndex + frameLen - 1; i++) {
                        checkSum += data[i];
                    }
                    if ((byte) checkSum == data[startIndex + frameLen - 1]) {
                        if (pendingIds.size() > 0) {
                            // The ID length is frameLen minus the byte at offset 3, minus 5,
                            // capped at 4. The ID bytes start at offset 4 and are right-aligned
                            // into id, so shorter IDs get leading zeros. Example: frameLen 12 with
                            // byte 3 equal to 4 gives idlen 3, which fills id[1] to id[3].
                            int idlen = frameLen - data[startIndex + 3] - 5;
                            byte[] id = new byte[4];
                            if(idlen > 4){
                                idlen = 4;
                            }
                            if (idlen >= 0 && startIndex + 4 + idlen <= len) {
                                System.arraycopy(data, startIndex + 4, id, 4 - idlen, idlen);
                                Integer idvalue = HexUtils.readInt(id, 0);
                                if (pendingIds.contains(idvalue)) {
                                    int index = pendingIds.indexOf(idvalue);
                                    // This removes by position, so only the first matching entry
                                    // goes.
                                    pendingIds.remove(index);
                                }
                            }
                        } else {
                            // The flag is set only when no IDs are pending.
                            AppConfig.isFlagFour = true;
                        }
                        if (dataLength + (frameLen - 4) > buffer.length) {
                            return;
                        }
                        // The payload is everything after the marker and length bytes, minus the
                        // checksum; for E0 00 05 01 E6 it is the single byte 01.
                        startIndex += 3;
                        System.arraycopy(data, startIndex, buffer, dataLength, frameLen - 4);
                        dataLength += (frameLen - 4);
                        if(dataLength > 100 * 1024){
                            return;
                        }
                        // Together with the earlier +3, this moves startIndex forward by exactly
                        // frameLen, to the next frame.
                        startIndex += frameLen - 3;
                        continue;
                    }
                    startIndex++;
                }
                startIndex++;
            }
        }finally {
            lock.unlock();
        }
    }

    /**
     * Runs on the Receive HandlerThread while running is true, so it keeps that looper busy. About
     * once a millisecond it hands all stored payload to ProtocolJNI.callReceive and the diagnostic
     * log. While AppConfig.isFlagThree is set it leaves the payload in the buffer.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            while(running){
                try {
                    if(dataLength > 0 && !AppConfig.isFlagThree){
                        byte [] dst = new byte[dataLength];
                        drainTo(dst);
                        int size = dst.length;
                        ProtocolJNI.callReceive("Receive",dst, size);
                        LogSaveUtils.getInstance().saveDiagLog(dst, size,1);
                    }
                    Thread.sleep(1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * These are the IDs still awaited. Each is removed by a valid frame carrying it, and
     * setPendingIds replaces the whole list.
     */
    private ArrayList pendingIds = new ArrayList();

    private HandlerThread thread =
            new HandlerThread("Receive", Thread.NORM_PRIORITY);

    private Handler handler;

    /**
     * Starting the thread and queuing pollTask here gives each instance exactly one polling
     * thread.
     */
    public ReceiveFrameBuffer(){
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(pollTask);
    }

    /**
     * Ends pollTask's loop and quits the looper. Only the constructor starts the thread, so this
     * instance cannot poll again.
     */
    public void stop(){
        running = false;
        thread.getLooper().quit();
    }

    public void setPendingIds(List ids) {
        try {
            lock.lock();
            pendingIds.clear();
            pendingIds.addAll(ids);
        }finally {
            lock.unlock();
        }
    }


}
