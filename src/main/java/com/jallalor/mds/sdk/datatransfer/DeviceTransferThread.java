/*
 * Polls a device InputStream on its own thread and passes the bytes on, and writes to the device
 * OutputStream when asked. start stores the streams and listener and launches a new thread running
 * this object. run checks about once a millisecond and reads at most 1024 bytes per pass into
 * mReadData. In normal mode the bytes go to analyzeReceivedData, but only while isStart is set; in
 * Ymodem mode they go to sendReceivedData whatever isStart is. stop, or a read error, clears
 * isRunning, and that ends the loop.
 */
package com.jallalor.mds.sdk.datatransfer;

import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 连接设备线程
 */
public class DeviceTransferThread extends DataReceiver implements Runnable,
		DataChannel {
	// 数据传输线程
	protected Thread transferThread;
	// 线程运行标志
	protected boolean isRunning = false;
	// 为false时暂停读取和解析设备数据
	protected boolean isStart = true;
	// 是否为Ymodem模式
	protected boolean isYmodem=false;
	// 设备输入流
	protected InputStream inStream;
	// 设备输出流
	protected OutputStream outStream;
	// 接收协议层数据
	protected byte[] mReadData = new byte[1024];

	@Override
	public ReceiveDataListener getReceiveDataListener() {
		return this.receiveDataListener;
	}

	/**
	 * 线程是否在运行
	 * 
	 * @return 在运行时返回真
	 */
	@Override
	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * 读取数据失败
	 * 
	 * @param e
	 */
	protected void readDataError(Exception e) {
		// Clearing both flags makes run leave its loop after the current pass.
		if (e != null)
			e.printStackTrace();
		this.isRunning = false;
		this.isStart = false;
	}

	/**
	 * 从设备读取数据
	 * 
	 * @return 读取的字节数，失败时返回-1
	 */
	protected synchronized int readDataFromDevice() {
		int red = -1;
		try {
			if (inStream == null)
				return red;
			// Reading only what available() reports lets the loop return to its isRunning check
			// instead of waiting inside read. The 1024 cap matches the size of mReadData.
			red = inStream.available();
			if (red > 0) {
				if (red > 1024) {
					red = 1024;
				}
				inStream.read(mReadData, 0, red);
			}
			return red;
		} catch (Exception e) {
			this.readDataError(e);
			return -1;
		}
	}

	/**
	 * 清除数据接收临时变量
	 */
	protected void resetReceivedData() {
		// These counters come from DataReceiver; zeroing them before each run keeps values from an
		// earlier session from carrying over.
		frameLen = 0;
		readFrameLen = 0;
		readHeadLen = 0;
	}

	/**
	 * 启动运行线程
	 */
	@Override
	public void run() {
		// Looper.loop below is reached only after the polling loop ends.
		Looper.prepare();
		this.resetReceivedData();
		this.isRunning = true;

		
		while (this.isRunning) {
			try {
				Thread.sleep(1);
			} catch (Exception e) {
				 e.printStackTrace();
			}

			if (!isYmodem) {
                if(isStart) {
                    int red = this.readDataFromDevice();
                    // 当前读取设备数据计数
                    if (red > 0) {
                        this.analyzeReceivedData(mReadData, red);
                    }
                }
            } else {
                int red = this.readDataFromDevice();
                if (red > 0) {
					sendReceivedData(mReadData,red);
				}
			}
		}

		Looper.loop();
	}

	/**
	 * 发送数据到设备
	 * 
	 * @param buffer
	 * @param len
	 */
	@Override
	public boolean sendDataToDevice(byte[] buffer, int len) {

		try {
			// Returns false when no stream is set, as after stop, and on any IOException.
			if (outStream == null)
				return false;
			outStream.write(buffer, 0, len);
			return true;
		} catch (IOException e) {
			Log.e("JBT_SDK", "sendDataToDevice:" + e.getMessage());
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void setReceiveDataListener(ReceiveDataListener value) {
		this.receiveDataListener = value;
	}

	public void setStart(boolean start) {
		isStart = start;
	}

	@Override
	public void setYmodemMode(boolean mode) {
	    this.isYmodem=mode;
	    // Zeroing readFrameLen on a mode switch discards a count left over from the other mode.
	    readFrameLen = 0;
    }

	@Override
	public void start(InputStream inputStream,OutputStream outputStream,ReceiveDataListener receiveDataListener) {
		this.inStream=inputStream;
		this.outStream=outputStream;
		start(receiveDataListener);
	}

	@Override
	public void stop() {
		this.isRunning = false;
		if (this.transferThread != null)
			this.transferThread.interrupt();
		this.transferThread = null;
		// With the streams nulled, readDataFromDevice returns -1 and sendDataToDevice returns
		// false.
		this.inStream = null;
		this.outStream = null;
	}

	@Override
	public void start(ReceiveDataListener listener){
		this.receiveDataListener=listener;
		isStart=true;
		// Each call creates and starts a new thread running this object, so stop should come first
		// if a thread is already running.
		this.transferThread = new Thread(this);

		this.transferThread.start();
	}
}
