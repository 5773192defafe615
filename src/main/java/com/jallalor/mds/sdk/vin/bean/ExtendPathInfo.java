/*
 * Maps rows of the activePath table: a VCI command, the address of the diagnostic library tied to
 * it, a mask code, system names in Chinese and English, and a vehicle number. It has only getters
 * and setters, and none of its columns is marked isId.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "activePath")
public class ExtendPathInfo {

    @Column(name = "attachment")
    private String attachment;// vci指令关联的诊断库的地址

    @Column(name = "mask_code")
    private String maskCode;// 数据唯一标志

    @Column(name = "system_name")
    private String systemName;// 系统名称中文

    @Column(name = "system_name_en")
    private String systemNameEn;// 系统名称英文

    @Column(name = "vci_path")
    private String vciPath;// vci指令

    /**
     * The only numeric column; it stays 0 when never set.
     */
    @Column(name = "vehicle_number")
    private long vehicleNumber;

    /**
     * Public column names for queries; each repeats a literal from the annotations above, so
     * renaming a column means changing both places.
     */
    public static final String COLUMN_ATTACHMENT = "attachment";
    public static final String COLUMN_MASK_CODE = "mask_code";
    public static final String COLUMN_SYSTEM_NAME = "system_name";
    public static final String COLUMN_SYSTEM_NAME_EN = "system_name_en";
    public static final String COLUMN_VCI_PATH = "vci_path";
    public static final String COLUMN_VEHICLE_NUMBER = "vehicle_number";


    public String getAttachment() {
        return attachment;
    }

    public String getMaskCode() {
        return maskCode;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemNameEn() {
        return systemNameEn;
    }

    public String getVciPath() {
        return vciPath;
    }

    public long getVehicleNumber() {
        return vehicleNumber;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemNameEn(String systemNameEn) {
        this.systemNameEn = systemNameEn;
    }

    public void setVciPath(String vciPath) {
        this.vciPath = vciPath;
    }

    public void setVehicleNumber(long vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }
}
