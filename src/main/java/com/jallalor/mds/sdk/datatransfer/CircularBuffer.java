/*
 * A fixed 500 KB byte ring shared by one writer and one reader under a single lock. write copies a
 * chunk in at writeIndex, read copies a chunk out from readIndex, and count holds the unread bytes
 * between them. Either index wraps to the start of the array when a copy reaches the end, so one
 * chunk can be split into a tail part and a head part. A write that does not fit is dropped whole,
 * and a read asking for more than is stored returns null.
 */
package com.jallalor.mds.sdk.datatransfer;

import java.util.Arrays;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CircularBuffer {
    // 缓冲区
    private byte[] buffer = new byte[1024 * 500];
    // 锁
    private final Lock lock = new ReentrantLock();
    // 缓冲区非空条件
    private final Condition notEmpty = lock.newCondition();
    // 缓冲区非满条件
    private final Condition notFull = lock.newCondition();

    // 写入数据位置
    private int writeIndex = 0;
    // 读出数据位置
    private int readIndex = 0;
    // 缓冲区已用空间
    private int count = 0;

    /**
     * 写入数据
     *
     * @param src   源数组
     * @param pos   起始位置
     * @param limit 写入字节数组长度
     */
    public void write(byte[] src, int pos, int limit) {
        lock.lock();
        try {
            // 如果缓存区无法容纳数据则丢弃本次数据
            if (count + limit > 1024 * 500) {
                // Dropping the whole chunk rather than part of it keeps count equal to the bytes
                // actually stored.
                return;
            }
            // 如果写数据跨越缓存边界
            if ((writeIndex + limit) >= (1024 * 500)) {
                // 1.拷贝缓存尾部数据
                System.arraycopy(src, pos, buffer, writeIndex, 1024 * 500 - writeIndex);
                // 2.拷贝剩余数据
                System.arraycopy(src, pos + 1024 * 500 - writeIndex, buffer, 0, limit - (1024 * 500 - writeIndex));
                // Example: writeIndex 511990 and limit 20 put 10 bytes at the tail and 10 at the
                // head, leaving writeIndex 10. If writeIndex + limit is exactly 512000, the second
                // copy is empty and writeIndex becomes 0.
                writeIndex = writeIndex + limit - 1024 * 500;
            } else {
                System.arraycopy(src, pos, buffer, writeIndex, limit);
                writeIndex = writeIndex + limit;
            }
            // 累计可读数据长度
            count += limit;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 读取数据
     *
     * @param length 读取字节数组长度
     * @return 字节数组，数据不足时返回null
     */
    public byte[] read(int length) {
        byte[] result = null;
        lock.lock();
        try {
            // There are no partial reads: with count 100, read(200) returns null and leaves the
            // indexes unchanged.
            if (count < length) {
                return result;
            }
            if ((readIndex + length) >= 1024 * 500) {
                result = new byte[length];
                System.arraycopy(buffer, readIndex, result, 0, 1024 * 500 - readIndex);
                System.arraycopy(buffer, 0, result, 1024 * 500 - readIndex, length - (1024 * 500 - readIndex));
                // This wraps the same way as write, so readIndex stays below 512000.
                readIndex = readIndex + length - 1024 * 500;
            } else {
                result = Arrays.copyOfRange(buffer, readIndex, readIndex + length);
                readIndex = readIndex + length;
            }
            // 减少可读数据长度
            count -= length;
        } finally {
            lock.unlock();
        }
        return result;
    }

    /**
     * Resets both indexes and count so earlier bytes can no longer be read. The array itself is
     * not zeroed.
     */
    public void clear(){
        lock.lock();
        try {
            count = 0;
            writeIndex = 0;
            readIndex = 0;
        }finally {
            lock.unlock();
        }
    }

}
