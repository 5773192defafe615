/*
 * Reply bean with a command, a serial and a list of WanGuoVehicleResultBean entries, so one reply
 * can name several vehicles or none. Check for a null or empty list before taking the first
 * element.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

import java.util.List;

public class WanGuoGetVehicleResultBean {
    private String CMD;	//	字符型	app传给诊断仪的指令
    private String Serial;	//	字符型	交易流水，传给诊断仪后诊断仪返回相同的值
    private List<WanGuoVehicleResultBean> Vehicle;	//	列表	车辆信息

    public String getCMD() {
        return CMD;
    }

    public String getSerial() {
        return Serial;
    }

    public List<WanGuoVehicleResultBean> getVehicle() {
        return Vehicle;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setVehicle(List<WanGuoVehicleResultBean> Vehicle) {
        this.Vehicle = Vehicle;
    }
}
