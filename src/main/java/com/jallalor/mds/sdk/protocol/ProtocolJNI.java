package com.jallalor.mds.sdk.protocol;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.model.ByteArray;

import java.io.FileDescriptor;

/**
 * 基于 NDK 用于提供串口数据传输的
 */
public class ProtocolJNI {

    // Used to load the native library on class initialization.
    static {
        // The native library is loaded once, when the class is initialised, so the first use of
        // any method here fails if the library cannot be found on the device.
        System.loadLibrary("main_jni_20240111");
    }

    /**
     * 打开设备
     *
     * @param device device : dev/*
     * @param baudrate 串口通讯的波特率
     * @param flags setFlags
     * @return 串口描述符
     */
    public static native FileDescriptor open(String device, int baudrate, int flags);

    /**
     * 关闭串口设备
     */
    public static native void close();

    /**
     * 初始化, 以指定的波特率打开串口并设置协议配置
     *
     * @param path           设备路径
     * @param baudRate       波特率
     * @param protocolConfig 协议解析数据
     * @return 底层返回的结果码
     */
    public static native int initProtocolConfig(String path, int baudRate, byte[] protocolConfig);

    /**
     * 调用底层接口, 发送指令数据并取回响应数据
     *
     * @param cmdId      指令标识
     * @param commandArg 指令参数
     * @param outputData 传回数据
     * @return 底层返回的结果码
     */
    public static native int callInterface(String cmdId, byte[] commandArg, ByteArray outputData);

    /**
     * 注册 {@link DataTransferService} 实现的数据传输回调
     *
     * @param receiveService 回调对象
     * @param callBackName   回调方法名
     * @return 底层返回的结果码
     */
    public static native int registerCallBack(DataTransferService receiveService, String callBackName);

    /**
     * 将接收到的数据交给底层处理
     *
     * @param name   名称
     * @param data   数据
     * @param length 数据长度
     * @return 底层返回的结果码
     */
    public static native int callReceive(String name, byte[] data, int length);

    /**
     * 解除注册
     */
    public static native void unRegister();

    /**
     * 销毁回调
     */
    public static native void destroyCallBack();

}
