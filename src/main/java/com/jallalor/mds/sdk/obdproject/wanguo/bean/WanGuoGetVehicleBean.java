/*
 * Request bean with a command, a serial and a WanGuoVehicleBean whose only field is the plate
 * number. Per the field comment, the device echoes the serial back unchanged.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class WanGuoGetVehicleBean {
    private String Serial;	//	字符型	交易流水，传给诊断仪后诊断仪返回相同的值
    private String CMD;	//	字符型	app传给诊断仪的指令
    private WanGuoVehicleBean Vehicle;	//	对象	车牌号

    public String getCMD() {
        return CMD;
    }

    public String getSerial() {
        return Serial;
    }

    public WanGuoVehicleBean getVehicle() {
        return Vehicle;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setVehicle(WanGuoVehicleBean Vehicle) {
        this.Vehicle = Vehicle;
    }
}
