/*
 * ORM entity for one inspection record in the table "CHECK_RECORD", handled through
 * DBIsuzuJ3CheckRecordsManager. Besides the vehicle and inspection fields, it holds the path of
 * the report file and an upload flag. IsuzuJ3UploadRecordPresenter uploads the files named by
 * fileName and sets isUpload on the records the server accepted. It then deletes those files and
 * writes the records back with updateData.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * J3检测记录
 */
@Table(name = "CHECK_RECORD")
public class IsuzuJ3RecordInfo {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "vehicleVin")
    private String vehicleVin;// 车辆VIN
    @Column(name = "plateNum")
    private String plateNum;// 车牌号
    @Column(name = "vehicleCode")
    private String vehicleCode;// 车型代码
    @Column(name = "registerTime")
    private String registerTime;// 注册时间
    @Column(name = "checkTime")
    private String checkTime;// 检测时间
    @Column(name = "checkStation")
    private String checkStation;// 检测站ID
    /**
     * Holds a full local path: the upload sends it as a file, deletes it once accepted, and looks
     * for the server's returned file name inside it.
     */
    @Column(name = "fileName")
    private String fileName;// 报告文件路径
    /**
     * Stays false until the upload presenter flags the record after the server accepts its file.
     */
    @Column(name = "isUpload")
    private boolean isUpload;// 是否上传

    public String getCheckStation() {
        return checkStation;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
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

    public boolean isUpload() {
        return isUpload;
    }

    public void setCheckStation(String checkStation) {
        this.checkStation = checkStation;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

}
