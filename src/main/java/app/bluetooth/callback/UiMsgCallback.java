package app.bluetooth.callback;

import app.scan.ui.UiShowData;

/**
 * 获取诊断生命周期过程中UI信息所需的回调函数
 */
public interface UiMsgCallback {
    /**
     * 显示UI信息
     *
     * @param msg 信息包装对象
     */
    public void showUIMsg(UiShowData msg);

    /**
     * 通知激活结果
     *
     * @param msg 信息包装对象
     */
    public void notifyActiveResult(UiShowData msg);
}
