/*
 * ORM entity for the vehicle details of one inspection, stored in the table named by
 * DBIsuzuJ3OdbDataManager.TABLE_RECORD_INFO. Every value except the key is held as text, including
 * the manufacture, registration and check dates and the odometer reading, so no format is checked
 * when a row is saved. The table and column names come from the annotations, not from the field
 * names, so renaming a field leaves its stored column unchanged.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * J3车系车辆信息
 */
@Table(name = DBIsuzuJ3OdbDataManager.TABLE_RECORD_INFO)
public class IsuzuJ3CarMsg {
    /**
     * autoGen = true marks this as the key the database assigns, so new objects need no id set by
     * the caller.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "vehicleVin")
    private String vehicleVin;//	车辆VIN
    @Column(name = "plateNum")
    private String plateNum;//	车牌号
    @Column(name = "manufacture")
    private String manufacture;//	生产日期
    @Column(name = "registerTime")
    private String registerTime;//	注册时间
    /**
     * The odometer value is a string; comparing or summing readings needs parsing first, e.g.
     * "12000" into 12000.
     */
    @Column(name = "odoMeter")
    private String odoMeter;//	里程表数值
    @Column(name = "engineType")
    private String engineType;//	发动机型号
    @Column(name = "vehicleCode")
    private String vehicleCode;//	车型代码
    @Column(name = "checkTime")
    private String checkTime;//	检测时间
    /**
     * The station id is kept as text, like every other descriptive field of this entity.
     */
    @Column(name = "checkStation")
    private String checkStation;//	检测站ID

    public String getCheckStation() {
        return checkStation;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getEngineType() {
        return engineType;
    }

    public int getId() {
        return id;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getOdoMeter() {
        return odoMeter;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setCheckStation(String checkStation) {
        this.checkStation = checkStation;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setOdoMeter(String odoMeter) {
        this.odoMeter = odoMeter;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }
}
