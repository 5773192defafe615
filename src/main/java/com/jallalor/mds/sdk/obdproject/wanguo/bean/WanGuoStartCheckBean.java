/*
 * Start-check message bean with a command, a serial and the WanGuoVehicleResultBean to check. It
 * has the shape of WanGuoDataStreamBean without the streams and protocol fields.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoStartCheckBean {

    private String CMD;	//	字符型	app传给诊断仪的指令
    private String Serial;	//	字符型	交易流水，传给诊断仪后诊断仪返回相同的值
    private WanGuoVehicleResultBean Vehicle;	//	对象	车辆信息

    public String getCMD() {
        return CMD;
    }

    public String getSerial() {
        return Serial;
    }

    public WanGuoVehicleResultBean getVehicle() {
        return Vehicle;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setVehicle(WanGuoVehicleResultBean Vehicle) {
        this.Vehicle = Vehicle;
    }
}
