/*
 * Message bean carrying a command, a serial, the vehicle, one StreamsBean of readings and a
 * protocol string. Per the field comment, the device returns the serial it was sent, so a reply is
 * matched to its request by comparing Serial.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoDataStreamBean {
    private String CMD;	//	字符型	app传给诊断仪的指令
    private String Serial;	//	字符型	交易流水，传给诊断仪后诊断仪返回相同的值
    private WanGuoVehicleResultBean Vehicle;	//	对象	车辆信息
    private StreamsBean Streams;	//	对象	诊断仪上传的参数信息
    /**
     * Separate from the Protocol field inside Vehicle; nothing here keeps the two in step.
     */
    private String Protocol;

    public String getCMD() {
        return CMD;
    }

    public String getProtocol() {
        return Protocol;
    }

    public String getSerial() {
        return Serial;
    }

    public StreamsBean getStreams() {
        return Streams;
    }

    public WanGuoVehicleResultBean getVehicle() {
        return Vehicle;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setProtocol(String Protocol) {
        this.Protocol = Protocol;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setStreams(StreamsBean Streams) {
        this.Streams = Streams;
    }

    public void setVehicle(WanGuoVehicleResultBean Vehicle) {
        this.Vehicle = Vehicle;
    }
}
