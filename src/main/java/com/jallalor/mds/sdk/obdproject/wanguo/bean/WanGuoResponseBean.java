/*
 * Generic reply bean with command, status, message and serial, all strings set and read as given.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoResponseBean {
    //    CMD	服务返回为固定值，不可修改	spResp
//    Status	状态值，0 成功，-1 失败	0
//    Message	返回的说明信息
//    Serial	交易流水，传给诊断仪后诊断仪返回相同的值 目前为时间戳	1551603193
    private String CMD;
    /**
     * Status is text: per the comment above, 0 means success and -1 failure. Test it with
     * "0".equals(getStatus()), which handles null without throwing.
     */
    private String Status;
    private String Message;
    private String Serial;

    public String getCMD() {
        return CMD;
    }

    public String getMessage() {
        return Message;
    }

    public String getSerial() {
        return Serial;
    }

    public String getStatus() {
        return Status;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
