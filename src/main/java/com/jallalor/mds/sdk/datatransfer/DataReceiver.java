/*
 * Rebuilds length-prefixed frames from chunks that may split or join frames anywhere, and passes
 * each complete frame to the listener. Bytes 1 and 2 of the 3-byte header hold the total frame
 * length, high byte first, counting the header; a length of 3 or less, or over 1024, is rejected.
 * Partial header and body bytes wait in dataBuffer between calls, so the counters below form one
 * parser state shared by all calls.
 */
package com.jallalor.mds.sdk.datatransfer;

/**
 * 数据接收类
 */
public class DataReceiver {
    protected static final String TAG = "JBT_SDK";
    public static final int mMaxLength = 1024;
    protected byte[] mReadData = new byte[mMaxLength];
    protected ReceiveDataListener receiveDataListener;

    protected byte[] dataBuffer = new byte[mMaxLength];
    protected int frameLen = 0; //一帧数据的总长度
    protected int readFrameLen = 0; //已经读出的Frame的长度
    /**
     * Header bytes collected so far, 0 to 3; while it is below 3, the next call fills the header
     * first.
     */
    protected int readHeadLen = 0;

    /**
     * 解析接收到的读取
     * @param data 需要解析的数据
     * @param data_length 需要解析的长度
     */
    public synchronized void analyzeReceivedData(byte[] data, int data_length) {
        int frameStartIndex = 0; //一帧数据的开始位置
        int leftLen = data_length - frameStartIndex; //传入的buffer中剩余的数据个数
        do {
            leftLen = data_length - frameStartIndex;
            if (readHeadLen < 3) {
                if ((3 - readHeadLen) > leftLen) { //还未读出3个bytes
                    System.arraycopy(data, frameStartIndex, dataBuffer, readHeadLen, data_length
                            - frameStartIndex);
                    readFrameLen = readHeadLen += data_length - frameStartIndex;
                    break;
                } else {
                    System.arraycopy(data, frameStartIndex, dataBuffer, readHeadLen, 3 - readHeadLen);
                    frameStartIndex += 3 - readHeadLen;
                    readHeadLen = 3;
                    readFrameLen = 3;
                    // Example: header bytes ?, 0x00, 0x08 give frameLen 8. A 5-byte chunk fills
                    // the header plus 2 body bytes (readFrameLen 5), and a later 3-byte chunk
                    // completes and sends the frame.
                    frameLen = (0xff & dataBuffer[2]) | ((dataBuffer[1] << 8) & 0xff00);
                    //如果读出的frameHear中frameLen是大于3的，而且小于MAX_LENGTH的
                    if (frameLen <= 3 || frameLen > mMaxLength) {
                        // A bad length resets the parser and drops the rest of this chunk.
                        frameLen = 0;
                        readFrameLen = 0;
                        readHeadLen = 0;
                        break;
                    }
                }
            }

            //一个frame的数据在这个buffer中读取不完
            if ((frameLen - readFrameLen) > (data_length - frameStartIndex)) {
                System.arraycopy(data, frameStartIndex, dataBuffer, readFrameLen,
                        data_length - frameStartIndex);
                readFrameLen += data_length - frameStartIndex;
                break;
            } else {    //一个frame的数据够了

                System.arraycopy(data, frameStartIndex, dataBuffer, readFrameLen, frameLen - readFrameLen);

                frameStartIndex += frameLen - readFrameLen;
                // The listener receives dataBuffer itself, which the next frame overwrites, so it
                // must copy any bytes it keeps.
                sendReceivedData(dataBuffer, frameLen);
                readFrameLen = 0;
                readHeadLen = 0;
            }
        } while (frameStartIndex < data_length);
    }

    public ReceiveDataListener getReceiveDataListener() {
        return receiveDataListener;
    }

    public void sendReceivedData(byte[] data, int data_length) {
        if (receiveDataListener != null) {
            receiveDataListener.receiveData(data, data_length);
        }
    }

    public void setReceiveDataListener(ReceiveDataListener receiveDataListener) {
        this.receiveDataListener = receiveDataListener;
    }
}
