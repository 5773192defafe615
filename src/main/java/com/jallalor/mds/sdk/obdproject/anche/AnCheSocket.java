/*
 * Keeps one TCP connection to a configured server and exchanges binary messages over it. A connect
 * request starts a short-lived thread that opens the socket, keeps it behind a weak reference and
 * starts a reader thread. Each state change is posted to EventBus as a sticky Message whose what
 * field holds one of the state constants. The reader forwards either raw chunks or whole
 * length-prefixed frames, depending on the flavor given to init, as local broadcasts. All writes
 * go through one single-thread executor. Field-built frames are an id byte, a two-byte big-endian
 * length, a payload and a checksum byte.
 */
package com.jallalor.mds.sdk.obdproject.anche;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.HexUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class AnCheSocket {

    /**
     * Connection states, posted as Message.what by sendConnectStateMessage and returned by
     * getConnectState.
     */
    public static final int ANCHE_SOCKET_CONNECTED = 1002;
    public static final int ANCHE_SOCKET_DISCONNECTED = 1001;
    public static final int ANCHE_SOCKET_CONNECT_FAIL = 1003;
    public static final int ANCHE_SOCKET_NOT_SET = 1004;
    public static final String ACTION_DATA_STREAM_REQUEST = "DATA_STREAM_REQUEST";
    public static final String ACTION_WAIT_CHECK_CAR_REQUEST = "WAIT_CHECK_CAR_REQUEST";
    /**
     * Target used by initSocket; startConnect overwrites both fields, while autoConnect reuses
     * whatever is stored.
     */
    public String serverAddress = "";
    public int serverPort = 60100;
    private static final String TAG = "";
    /**
     * Only a weak reference to the live socket is kept here; every sender returns silently when it
     * is null or cleared.
     */
    private WeakReference<Socket> weakSocket;
    private LocalBroadcastManager mLocalBroadcastManager;

    private ReadThread readThread;
    /**
     * Written by the connect thread, the reader thread and the send executor, and read by callers
     * through getConnectState.
     */
    private int connectState = ANCHE_SOCKET_DISCONNECTED;
    private static AnCheSocket mInstance;
    /**
     * Chooses the reader mode in ReadThread on every loop pass: raw chunks when it equals
     * IMS_ANCHE or another compared value, length-framed reads otherwise. Null, which is what it
     * stays if init is never called, gives framed mode.
     */
    private String mBuildConfigFlavor;
    // 所有发送按调用顺序在同一线程写出，帧不会乱序或交错
    private final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();


    /**
     * Adds the first length bytes as signed values. Callers keep only the low 8 bits, which equal
     * the unsigned sum mod 256 under two's complement. For example, 0x00, 0x00, 0x05 and 0x01 sum
     * to 6, the last byte of sendRequestFrames.
     */
    private int getByteArraysCheckSum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += bytes[i];
        }
        return sum;
    }

    public static AnCheSocket getInstance() {
        //双重校验锁实现单例模式
        if (mInstance == null) {
            synchronized (AnCheSocket.class) {
                if (mInstance == null) {
                    mInstance = new AnCheSocket();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds only the header of a file upload: id 0xEE, total length, one name-length byte, the
     * name bytes and the file size. The body and checksum are written later by sendFileToServer.
     */
    private byte[] getSendFileHeadMessage(String nameDownload, int size) {
        byte uploadMsgId = (byte) 0xee;
        try {
            byte[] nameByte = nameDownload.getBytes();
            // The declared length covers the header, the file body and the trailing checksum byte.
            // A 5-byte name and a 100-byte file give 10+5+100+1 = 116.
            byte[] lgthValue = HexUtils.intToBytes(10 + nameByte.length + size + 1);//消息长度
            // The ten fixed bytes hold the id, a length, the name-length byte and a size, with
            // each value taking four bytes from HexUtils.intToBytes, as the offsets imply.
            byte[] bytesRes = new byte[10 + nameByte.length];
            int startIndex = 0; //开始索引
            bytesRes[startIndex] = uploadMsgId; //封包头
            startIndex++;
            System.arraycopy(lgthValue, 0, bytesRes, startIndex, lgthValue.length);
            startIndex += lgthValue.length;
            // Only the low 8 bits of the name length fit in this byte.
            bytesRes[startIndex] = (byte) (nameByte.length & 0xFF); //文件名长度

            // 封装文件名
            startIndex++;
            System.arraycopy(nameByte, 0, bytesRes, startIndex, nameByte.length);

            // 封装文件大小
            startIndex += nameByte.length;
            byte[] fileLenth = HexUtils.intToBytes(size);
            System.arraycopy(fileLenth, 0, bytesRes, startIndex, fileLenth.length);
            return bytesRes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the result is null, and sendFileToServer then sends nothing.
        return null;
    }


    /**
     * Queues a file upload on the send executor. It writes the header, then the file in 1 KiB
     * chunks, then one checksum byte. file.length() is cast to int, so the size fields assume the
     * file fits in an int. An IOException marks the connection disconnected and posts that state.
     */
    public void sendFileToServer(final File file) {
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (file != null && file.isFile() && file.exists()) {
                        //协议头为  消息ID(1个字节) + 消息长度+ 文件名长度(1个字节)+ 文件名内容+ 文件大小

                        byte[] fileHeadArray = getSendFileHeadMessage(file.getName(), (int) file.length());
                        if (fileHeadArray == null) {
                            return;
                        }
                        if (weakSocket == null || weakSocket.get() == null) {
                            return;
                        }
                        Socket socket = weakSocket.get();
                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                            OutputStream outStream = socket.getOutputStream();

                            outStream.write(fileHeadArray);
                            String hexMsg = HexUtils.toHexString(fileHeadArray, fileHeadArray.length);
                            Log.i(TAG, "hexMsg:" + hexMsg);
                            // The running sum spans the header and every chunk, so the single
                            // trailing byte checks the whole message.
                            int checkSumTmpInt = getByteArraysCheckSum(fileHeadArray, fileHeadArray.length);
                            FileInputStream fileItem = new FileInputStream(file);
                            byte[] fileArray = new byte[1024];
                            int nFileSize = 0;
                            while ((nFileSize = fileItem.read(fileArray)) != -1) {//读取文件---->byte数组
                                outStream.write(fileArray, 0, nFileSize);            //通过流发送数据
                                String bufMsg = HexUtils.toHexString(fileArray, nFileSize);
                                Log.i(TAG, "bufMsg:" + bufMsg);
                                checkSumTmpInt = checkSumTmpInt + getByteArraysCheckSum(fileArray, nFileSize);
                            }

                            byte[] byteCheckSum = new byte[1];
                            byteCheckSum[0] = (byte) (checkSumTmpInt & 0xff);
                            outStream.write(byteCheckSum);
                        }

                    } else {
                        LogUtil.de(TAG, "找不到要上传的文件");
                    }
                } catch (IOException e) {
                    connectState = ANCHE_SOCKET_DISCONNECTED;
                    sendConnectStateMessage();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 向服务器发送图片数据包
     */
    public void sendImageToServer(final ArrayList<byte[]> lImageByte, final ArrayList<String> listBitmapPath, final String strJsonData) {

        // Paths and byte arrays are paired by index, so lImageByte needs at least as many entries
        // as listBitmapPath.
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //协议头为  消息ID(1个字节) + 消息长度(4个字节)+ 图片个数(1个字节) + JSON长度（2个字节） + JSON内容 + 第N张图片的文件名长度（2个字节）+内容+ 文件大小（4个字节）+文件内容

                    //校验+JSON数据内容
                    if (!TextUtils.isEmpty(strJsonData)) {
                        byte[] bmpNameSize = new byte[2];//图片名称长度
                        byte[] jsonSize = new byte[2];//JSON包长度
                        // The header is the id (1 byte), the total length (4), the image count
                        // (1), the JSON length (2) and the JSON bytes.
                        int hreadTotalLen = 3 + 5 + strJsonData.getBytes().length;//消息头长度
                        int sTotalLeng = 0;//总长度
                        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                        // The image part is built in memory first, so the total length is known
                        // before the header is written.
                        for (int i = 0; i < listBitmapPath.size(); i++) {
                            int positions = listBitmapPath.get(i).lastIndexOf("/");
                            String bmpName = listBitmapPath.get(i).substring(positions + 1);
                            // Each image adds a 2-byte name length, the name after the last '/', a
                            // 4-byte size and the content. A 20-byte JSON and one 1000-byte image
                            // x.jpg give a 28-byte header, 2+5+4+1000 = 1011 image bytes and a
                            // declared length of 28+1011+1 = 1040.
                            sTotalLeng = sTotalLeng + 4 + bmpName.getBytes().length + 2 + lImageByte.get(i).length;//1张图片总长度
                            //图片名称长度
                            bmpNameSize[0] = (byte) ((bmpName.getBytes().length >> 8) & 0xFF);
                            bmpNameSize[1] = (byte) (bmpName.getBytes().length & 0xFF);
                            byte[] fileLenth = intToByteArray(lImageByte.get(i).length);
                            swapStream.write(bmpNameSize);
                            swapStream.write(bmpName.getBytes());
                            swapStream.write(fileLenth);
                            swapStream.write(lImageByte.get(i));
                        }
                        // The body is assembled before the socket is checked, so with no socket
                        // the work is discarded.
                        if (weakSocket == null || weakSocket.get() == null) {
                            return;
                        }
                        Socket socket = weakSocket.get();
                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                            OutputStream outStream = socket.getOutputStream();

                            byte[] fileHeadArray = new byte[hreadTotalLen];
                            fileHeadArray[0] = (byte) 0x14;
                            //消息总长度
                            byte[] lgthValue = intToByteArray(hreadTotalLen + sTotalLeng + 1);//消息长度
                            System.arraycopy(lgthValue, 0, fileHeadArray, 1, lgthValue.length);
                            //图片个数
                            fileHeadArray[5] = (byte) listBitmapPath.size();
                            //JSON报文比特数
                            jsonSize[0] = (byte) ((strJsonData.getBytes().length >> 8) & 0xFF);
                            jsonSize[1] = (byte) (strJsonData.getBytes().length & 0xFF);
                            System.arraycopy(jsonSize, 0, fileHeadArray, 6, 2);
                            //JSON总报文
                            System.arraycopy(strJsonData.getBytes(), 0, fileHeadArray, 8, strJsonData.getBytes().length);

                            outStream.write(fileHeadArray);

                            // The checksum starts over the header and then adds the image bytes,
                            // ending in one trailing byte like the file upload.
                            int checkSumTmpInt = getByteArraysCheckSum(fileHeadArray, hreadTotalLen);

                            byte[] file = swapStream.toByteArray();

                            swapStream.close();

                            // With no images, only the header and checksum go out.
                            if (file.length != 0) {
                                outStream.write(file);
                                checkSumTmpInt = checkSumTmpInt + getByteArraysCheckSum(file, file.length);
                            }

                            byte[] byteCheckSum = new byte[1];
                            byteCheckSum[0] = (byte) (checkSumTmpInt & 0xff);

                            outStream.write(byteCheckSum);
                        }

                    } else {
                        LogUtil.de(TAG, "找不到要上传的信息");
                    }
                } catch (IOException e) {
                    connectState = ANCHE_SOCKET_DISCONNECTED;
                    sendConnectStateMessage();
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reconnects to the stored address and port unless already connected. Unlike startConnect, it
     * does not check for an unset address.
     */
    public void autoConnect() {
        if (connectState == ANCHE_SOCKET_CONNECTED) {
            return;
        }
        InitSocketThread initSocketThread = new InitSocketThread();
        initSocketThread.start();
    }

    public int getConnectState() {
        return connectState;
    }

    /**
     * An empty address or port 0 posts NOT_SET and opens nothing.
     */
    public void startConnect(String address, int port) {
        if (TextUtils.isEmpty(address) || port == 0) {
            connectState = ANCHE_SOCKET_NOT_SET;
            sendConnectStateMessage();
            return;
        }

        // While connected, a new address is ignored rather than switching servers.
        if (connectState == ANCHE_SOCKET_CONNECTED) {
            return;
        }

        this.serverAddress = address;
        this.serverPort = port;
        InitSocketThread initSocketThread = new InitSocketThread();
        initSocketThread.start();
    }


    /**
     * Closing makes a read blocked in ReadThread throw a SocketException, so its catch posts
     * DISCONNECTED as well.
     */
    public void closeSocket() {
        if (weakSocket != null && weakSocket.get() != null) {
            Socket socket = weakSocket.get();
            try {
                socket.close();
                connectState = ANCHE_SOCKET_DISCONNECTED;
                sendConnectStateMessage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Must be set before any data arrives: sendAnCheBroadcast uses it without a null check. A
     * failure there on the reader thread is caught and reported as a disconnect.
     */
    public void setLocalBroadcastManager(LocalBroadcastManager broadcastManager) {
        this.mLocalBroadcastManager = broadcastManager;
    }

    public void init(String sBuild_CONFIG_FLAVOR) {
        this.mBuildConfigFlavor = sBuild_CONFIG_FLAVOR;

    }

    /**
     * Constructing a Socket blocks until the connection is made or fails, so it runs on its own
     * thread.
     */
    private class InitSocketThread extends Thread {

        @Override
        public void run() {
            super.run();
            initSocket();
        }
    }


    /**
     * Opens the socket, records CONNECTED and starts the reader. Any exception, such as an unknown
     * host or a refused connection, records CONNECT_FAIL instead.
     */
    private void initSocket() {
        Socket socket = null;
        try {
            socket = new Socket(serverAddress, serverPort);
            connectState = ANCHE_SOCKET_CONNECTED;
            weakSocket = new WeakReference<Socket>(socket);
            // The reader's run method holds the socket in a local variable while its loop runs,
            // keeping it strongly reachable.
            readThread = new ReadThread(socket);
            readThread.start();
        } catch (Exception e) {
            connectState = ANCHE_SOCKET_CONNECT_FAIL;
            e.printStackTrace();
        } finally {
            // Posted on both paths, so listeners see CONNECTED or CONNECT_FAIL for every attempt.
            sendConnectStateMessage();
        }
    }

    /**
     * Reads on its own thread until the socket closes, input shuts down, the flag is cleared or an
     * exception ends the loop. Each received unit goes to sendReceivedData.
     */
    private class ReadThread extends Thread {

        private WeakReference<Socket> mWeakSocket;

        private boolean isStart = true;

        public ReadThread(Socket socket) {
            mWeakSocket = new WeakReference<>(socket);
        }

        /**
         * Stops the loop after the current pass and closes the socket, which also unblocks a
         * pending read.
         */
        public void release() {
            isStart = false;
            releaseLastSocket(mWeakSocket);
        }

        @Override
        public void run() {
            super.run();
            Socket socket = mWeakSocket.get();
            if (null == socket) {
                return;
            }
            try {
                InputStream is = socket.getInputStream();
                // A 1000 KiB buffer shared by both modes and reused on each read. sendReceivedData
                // copies data out before the next read overwrites it.
                byte[] buffer = new byte[1000 * 1024];
                int frameLen;
                while (!socket.isClosed()
                        && !socket.isInputShutdown()
                        && isStart) {
                    int offSet = 0;
                    if ("IMS_ANCHE".equals(mBuildConfigFlavor) ||  ("".equals(mBuildConfigFlavor))||  ("".equals(mBuildConfigFlavor))
                            ||  ("".equals(mBuildConfigFlavor)) ||  ("".equals(mBuildConfigFlavor))) {
                        // Forwards whatever one read returns, so a chunk may hold part of a
                        // message or several messages.
                        int size = is.read(buffer);
                        if (size > 0) {
                            sendReceivedData(buffer, size);
                        } else if (size < 0) {
                            isStart = false;
                            connectState = ANCHE_SOCKET_DISCONNECTED;
                            sendConnectStateMessage();
                        }
                    } else {

                        // Loops until the 3-byte header (id plus big-endian length) is complete,
                        // because a read may return fewer bytes than asked.
                        while (true) {
                            offSet = offSet + is.read(buffer, offSet, 3 - offSet);
                            if (offSet >= 3) {
                                break;
                            }
                        }

                        // The masks undo the sign extension of Java bytes. Header bytes 0x01 and
                        // 0x90 give 0x100 | 0x90 = 400. The length counts the whole frame
                        // including these three bytes, so header 00 00 05 leaves two more bytes to
                        // read.
                        frameLen = (0x0ff00 & (buffer[1] << 8)) | (0xff & buffer[2]);
                        Log.i(TAG, "run: frameLen:" + frameLen);
                        // A frame longer than the buffer ends the loop and is reported as a
                        // disconnect instead of being read.
                        if (frameLen > 1000 * 1024) {
                            isStart = false;
                            connectState = ANCHE_SOCKET_DISCONNECTED;
                            sendConnectStateMessage();
                        } else {

                            // offSet continues from 3, filling the rest of the frame in place
                            // after the header.
                            while (true) {
                                offSet = offSet + is.read(buffer, offSet, frameLen - offSet);
                                if (offSet >= frameLen) {
                                    break;
                                }
                            }

                            sendReceivedData(buffer, frameLen);
                        }
                    }
                }
            } catch (Exception e) {
                Log.i(TAG, "run: e.getMessage():" + e.getMessage());
                connectState = ANCHE_SOCKET_DISCONNECTED;
                sendConnectStateMessage();
                e.printStackTrace();
            }
        }
    }

    /**
     * Sticky posting keeps the last state for subscribers that register later.
     */
    private void sendConnectStateMessage() {
        Message msg = new Message();
        msg.what = connectState;
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * Copies exactly size bytes because the reader buffer is reused. A unit whose first byte is
     * 0x00 is answered at once with sendRequestFrames and is still broadcast.
     */
    private void sendReceivedData(byte[] dataByte, int size) {
        byte[] copyData = new byte[size];
        System.arraycopy(dataByte, 0, copyData, 0, size);

        if (copyData[0] == 0x00) {
            sendRequestFrames();
        }

        sendAnCheBroadcast(copyData);
    }

    /**
     * Delivers the copied bytes under the extra "data" with ACTION_DATA_STREAM_REQUEST.
     */
    private void sendAnCheBroadcast(byte[] bleData) {
        Intent intent = new Intent();
        intent.setAction(ACTION_DATA_STREAM_REQUEST);
        intent.putExtra("data", bleData);
        mLocalBroadcastManager.sendBroadcast(intent);
    }


    /**
     * Passes the string's UTF-8 bytes unframed. Java always supports UTF-8, so the catch is not
     * expected to run.
     */
    private boolean sendMessage(String httpMessage) {
        try {
            return sendMessage(httpMessage.getBytes("UTF-8"), httpMessage.getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Queues the write and returns true at once, so the result means only that the frame was
     * queued. A missing socket drops the frame, a closed socket posts DISCONNECTED, and an
     * IOException is printed without changing state.
     */
    private boolean sendMessage(byte[] httpMessage, int size) {
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (weakSocket == null || weakSocket.get() == null) {
                    return;
                }

                Socket socket = weakSocket.get();
                try {
                    if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        OutputStream outputStream = socket.getOutputStream();
                        outputStream.write(httpMessage, 0, size);
                    } else {
                        connectState = ANCHE_SOCKET_DISCONNECTED;
                        sendConnectStateMessage();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    /**
     * Closes the referenced socket if it is still open; used by ReadThread.release.
     */
    private void releaseLastSocket(WeakReference<Socket> mSocket) {
        try {
            if (null != mSocket) {
                Socket sk = mSocket.get();
                if (!sk.isClosed()) {
                    sk.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The length field 6 equals the array size, and the last byte is the checksum:
     * 0x13+0x00+0x06+0x00+0x00 = 0x19.
     */
    public boolean sendResetFrames() {
        byte[] bytes = new byte[]{0x13, 0x00, 0x06, 0x00, 0x00, 0x19};
        return sendMessage(bytes, 6);
    }

    /**
     * Checksum 0x00+0x00+0x05+0x01 = 0x06. This frame is also sent on its own by sendReceivedData.
     */
    public boolean sendRequestFrames() {
        byte[] bytes = new byte[]{0x00, 0x00, 0x05, 0x01, 0x06};
        return sendMessage(bytes, 5);
    }

    /**
     * The start and finish frames differ only in the flag byte, and their checksums follow it:
     * 0x14 versus 0x13.
     */
    public boolean sendDataStreamStartFrames() {
        byte[] bytes = new byte[]{0x0E, 0x00, 0x05, 0x01, 0x14};
        return sendMessage(bytes, 5);
    }

    public boolean sendDataStreamFinishFrames() {
        byte[] bytes = new byte[]{0x0E, 0x00, 0x05, 0x00, 0x13};
        return sendMessage(bytes, 5);
    }

    /**
     * Checksum 0x07+0x00+0x05+0x01 = 0x0D.
     */
    public boolean requestVehicleDatas() {
        byte[] bytes = new byte[]{0x07, 0x00, 0x05, 0x01, 0x0D};
        return sendMessage(bytes, 5);
    }

    /**
     * Frame 0x06 holds, per item, two id bytes decoded from the hex showNum, a one-byte value
     * length and the value bytes. One item with a 3-byte value fills indexes 3 to 8, so startIndex
     * ends at 9, the length is 10 and the checksum sits at index 9. The frame must fit in 10240
     * bytes or an ArrayIndexOutOfBoundsException is thrown on the calling thread.
     */
    public boolean sendDataStreams(List<DataStreamInfo> dataStreams) {
        byte[] dataStreamRes = new byte[1024 * 10];
        //ID+数据流数量+数据流项+校验码
        int startIndex = 0;
        //数据ID
        dataStreamRes[startIndex] = 0x06;
        //数据流数量+数据流项
        startIndex += 3;
        for (DataStreamInfo item : dataStreams) {
            // showNum must decode to at least two bytes.
            byte[] streamNum = HexUtils.hexToBytes(item.getShowNum());
            dataStreamRes[startIndex] = streamNum[0];
            dataStreamRes[++startIndex] = streamNum[1];
            byte[] strValue = item.getStrValue().getBytes();
            // The value length wraps past 255 because only the low byte is stored.
            dataStreamRes[++startIndex] = (byte) (strValue.length & 0xFF);
            startIndex++;
            for (int i = 0; i < strValue.length; i++) {
                dataStreamRes[startIndex + i] = strValue[i];
            }
            startIndex += strValue.length;
        }

        //计算最后位置长度(不包含校验码,所以最后加上1)
        int length = startIndex + 1;
        dataStreamRes[1] = (byte) (length >> 8 & 0xFF);
        dataStreamRes[2] = (byte) (length & 0xFF);

        int checkByte = startIndex;
        // The length bytes are filled in first, so the sum covers id, length and all items.
        int checkSum = getByteArraysCheckSum(dataStreamRes, startIndex);
        dataStreamRes[checkByte] = (byte) (checkSum & 0xFF);
        return sendMessage(dataStreamRes, length);
    }

    public boolean sendSingleDataStream(DataStreamInfo dataStreamInfo) {
        byte[] dataStreamRes = new byte[1024 * 10];
        int startIndex = 0;
        //数据ID
        dataStreamRes[startIndex] = 0x05;
        //数据流项
        int strVerLength = dataStreamInfo.getStrValue().getBytes().length;
        // Unlike sendDataStreams there is no value-length byte: id, length, two id bytes, value
        // and checksum. A 4-byte value gives a 10-byte frame with its checksum at index 9.
        int messageLength = 6 + strVerLength;
        dataStreamRes[++startIndex] = (byte) (messageLength >> 8 & 0xFF);
        dataStreamRes[++startIndex] = (byte) (messageLength & 0xFF);

        byte[] streamNum = HexUtils.hexToBytes(dataStreamInfo.getShowNum());
        dataStreamRes[++startIndex] = streamNum[0];
        dataStreamRes[++startIndex] = streamNum[1];
        byte[] itemValues = dataStreamInfo.getStrValue().getBytes();
        for (int i = 0; i < itemValues.length; i++) {
            dataStreamRes[++startIndex] = itemValues[i];
        }

        int checkByte = 5 + strVerLength;
        int checkSum = getByteArraysCheckSum(dataStreamRes, checkByte);
        dataStreamRes[checkByte] = (byte) (checkSum & 0xFF);

        return sendMessage(dataStreamRes, messageLength);
    }

    public boolean sendErrorDataMsg(String dataStreamParam) {
        byte[] dataStreamRes = new byte[1024 * 10];
        int startIndex = 0;
        dataStreamRes[startIndex] = (byte) 0x04;
        // Always 6 bytes: id 0x04, length 6, two bytes decoded from the hex parameter, and the
        // checksum at index 5.
        int messageLength = 6;
        dataStreamRes[++startIndex] = (byte) (messageLength >> 8 & 0xFF);
        dataStreamRes[++startIndex] = (byte) (messageLength & 0xFF);
        byte[] errorParams = HexUtils.hexToBytes(dataStreamParam);

        dataStreamRes[++startIndex] = errorParams[0];
        dataStreamRes[++startIndex] = errorParams[1];


        int checkByte = 5;
        int checkSum = getByteArraysCheckSum(dataStreamRes, checkByte);
        dataStreamRes[checkByte] = (byte) (checkSum & 0xFF);

        return sendMessage(dataStreamRes, messageLength);
    }

    /**
     * 发送实时数据流
     *
     * @param lengthAndMsg 长度+实时数据流原码
     */
    public boolean sendRealTimeDataStreamMsg(String lengthAndMsg) {
        // No id, length or checksum is added; the string's UTF-8 bytes go out as they are.
        return sendMessage(lengthAndMsg);
    }

    public boolean sendStartCheckMsg(String lengthAndMsg) {
        return sendMessage(lengthAndMsg);
    }

    public boolean sendCheckResponseMsg(String lengthAndMsg) {
        return sendMessage(lengthAndMsg);
    }

    public boolean sendActivateMsg(String lengthAndMsg) {
        return sendMessage(lengthAndMsg);
    }

    public boolean sendJbtResultData(int msgId, String lengthAndMsg) {
        byte[] dataStreamRes = new byte[1024 * 10];
        int startIndex = 0;
        //数据ID
        dataStreamRes[startIndex] = (byte) msgId;
        //数据流项
        byte[] lengthAndMsgByte = lengthAndMsg.getBytes();
        // The payload is wrapped with one id byte, two length bytes and one checksum byte. A
        // 10-byte string gives a 14-byte frame with its checksum at index 13; msgId keeps only its
        // low 8 bits.
        int messageLength = lengthAndMsgByte.length + 4;
        dataStreamRes[++startIndex] = (byte) (messageLength >> 8 & 0xFF);
        dataStreamRes[++startIndex] = (byte) (messageLength & 0xFF);

        System.arraycopy(lengthAndMsgByte, 0, dataStreamRes, 3, lengthAndMsgByte.length);

        int checkByte = lengthAndMsgByte.length + 3;
        int checkSum = getByteArraysCheckSum(dataStreamRes, checkByte);
        dataStreamRes[checkByte] = (byte) (checkSum & 0xFF);

        return sendMessage(dataStreamRes, messageLength);
    }

    public boolean sendJbtDataStreamResultData(String lengthAndMsg) {//数据流
        return sendJbtResultData(13, lengthAndMsg);
    }

    public boolean sendJbtAppearanceCheckData(String lengthAndMsg) {//外形检查
        return sendJbtResultData(15, lengthAndMsg);
    }

    public boolean sendJbtRealTimeDataStream(int msgId, String lengthAndMsg) {//实时数据流
        // Casting to byte and back to int keeps the same low 8 bits that sendJbtResultData writes.
        return sendJbtResultData((byte) msgId, lengthAndMsg);
    }

    public boolean sendJbtRealTimeDtcData(String lengthAndMsg) {//实时故障码
        return sendJbtResultData(18, lengthAndMsg);
    }

    public boolean sendTimeMessage(String lengthAndMsg) {//时间同步
        return sendJbtResultData(22, lengthAndMsg);
    }

    public boolean sendSoftwareVersion(String lengthAndMsg) {//软件版本
        return sendJbtResultData(24, lengthAndMsg);
    }

    public boolean sendBluetoothStatus(String lengthAndMsg) {//蓝牙状态
        return sendJbtResultData(25, lengthAndMsg);
    }

    /**
     * sendProcess, sendStartTest and sendAbort build the same id 26 frame; only their payloads
     * differ.
     */
    public boolean sendProcess(String lengthAndMsg) {//进度
        return sendJbtResultData(26, lengthAndMsg);
    }

    public boolean sendStartTest(String lengthAndMsg) {//-------------------------------------------------------------------------------------------排放设备-开始检测
        return sendJbtResultData(26, lengthAndMsg);
    }

    public boolean sendAbort(String lengthAndMsg) {//--------------------------------------------------------------------------------------中断
        return sendJbtResultData(26, lengthAndMsg);
    }

    public boolean sendJbtEmissionDeviceData(String lengthAndMsg) {//排放设备
        return sendJbtResultData(27, lengthAndMsg);
    }



    /**
     * The WanGuo senders pass the string through unframed in the platform default charset, whereas
     * sendMessage(String) uses UTF-8.
     */
    public boolean sendWanGuoStartCheck(String lengthAndMsg) {
        return sendMessage(lengthAndMsg.getBytes(), lengthAndMsg.getBytes().length);
    }

    public boolean sendWanGuoWaitCheck(String lengthAndMsg) {
        return sendMessage(lengthAndMsg.getBytes(), lengthAndMsg.getBytes().length);
    }

    public boolean sendWanGuoReportData(String lengthAndMsg) {
        return sendMessage(lengthAndMsg.getBytes(), lengthAndMsg.getBytes().length);
    }

    public boolean sendWanGuoRealTimeDataStreamMsg(String lengthAndMsg) {
        return sendMessage(lengthAndMsg.getBytes(), lengthAndMsg.getBytes().length);
    }

    /**
     * Sends a JSON-only upload with the same 0x14 header as the other overload when the list is
     * empty. The header is jsonLength+8 bytes, the declared length jsonLength+9 and the image
     * count 0, followed by the checksum byte. A 10-byte JSON gives an 18-byte header and length
     * 19.
     */
    public void sendImageToServer(final List<Object> lImageByte, final String sJsonData) {
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(sJsonData)) {
                        LogUtil.de(TAG, "找不到要上传的信息");
                        return;
                    }
                    byte[] jsonSize = new byte[2];//JSON包长度
                    int jsonLength = sJsonData.getBytes().length;
                    int hreadTotalLen = jsonLength + 8;//消息头长度
                    ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
                    Iterator<Object> iterator = lImageByte.iterator();
                    if (!iterator.hasNext()) {
                        if (weakSocket != null && weakSocket.get() != null) {
                            Socket socket = weakSocket.get();
                            if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                OutputStream outStream = socket.getOutputStream();

                                byte[] fileHeadArray = new byte[hreadTotalLen];
                                fileHeadArray[0] = (byte) 0x14;
                                //消息总长度
                                byte[] lgthValue = intToByteArray(jsonLength + 9);
                                System.arraycopy(lgthValue, 0, fileHeadArray, 1, lgthValue.length);
                                //图片个数
                                fileHeadArray[5] = 0x00;
                                //JSON报文比特数
                                jsonSize[0] = (byte) ((sJsonData.getBytes().length >> 8) & 0xFF);
                                jsonSize[1] = (byte) (sJsonData.getBytes().length & 0xFF);
                                System.arraycopy(jsonSize, 0, fileHeadArray, 6, 2);
                                //JSON总报文
                                System.arraycopy(sJsonData.getBytes(), 0, fileHeadArray, 8, sJsonData.getBytes().length);

                                outStream.write(fileHeadArray);

                                int checkSumTmpInt = getByteArraysCheckSum(fileHeadArray, hreadTotalLen);

                                byte[] file = swapStream.toByteArray();

                                swapStream.close();

                                if (file.length != 0) {
                                    outStream.write(file);
                                    checkSumTmpInt = checkSumTmpInt + getByteArraysCheckSum(file, file.length);
                                }

                                byte[] byteCheckSum = new byte[1];
                                byteCheckSum[0] = (byte) (checkSumTmpInt & 0xff);

                                outStream.write(byteCheckSum);
                            }
                        }
                        return;
                    }
                    NullCastGuard.assertNull(iterator.next());
                } catch (IOException e) {
                    connectState = ANCHE_SOCKET_DISCONNECTED;
                    sendConnectStateMessage();
                    e.printStackTrace();
                    return;
                }
                throw null;
            }
        });
    }


    /**
     * Delegates to HexUtils.intToBytes; the image uploads use it for their length and size fields.
     */
    public static byte[] intToByteArray(int length) {
        return HexUtils.intToBytes(length);
    }
}
