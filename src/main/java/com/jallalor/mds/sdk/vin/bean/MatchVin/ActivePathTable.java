/*
 * Holds one row of the activePath table, mapped through the dbutils @Table and @Column
 * annotations. A row has a group number, a system name in three language columns, a VCI path, and
 * attachment, mask code, secure, guide and vin_flag values. The public COLUMN_ constants are the
 * same strings the annotations read, so code that names columns can reuse them and stays in step
 * if a column is renamed. Instances are plain holders filled through setters, with no checks on
 * any value.
 */
package com.jallalor.mds.sdk.vin.bean.MatchVin;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "activePath")
public class ActivePathTable {

    public static final String COLUMN_GROUP_NUM ="group_num";
    public static final String COLUMN_SYSTEM_NAME ="system_name";
    public static final String COLUMN_SYSTEM_NAME_RU ="system_name_ru";
    public static final String COLUMN_SYSTEM_NAME_EN ="system_name_en";
    public static final String COLUMN_VCI_PATH ="vci_path";
    public static final String COLUMN_ATTACHMENT ="attachment";
    public static final String COLUMN_MASK_CODE ="mask_code";
    public static final String COLUMN_SECURE ="secure";
    public static final String COLUMN_GUIDE ="guide";
    public static final String COLUMN_VIN_FLAG ="vin_flag";
    /**
     * group_num
     */
    @Column(name = COLUMN_GROUP_NUM)
    private String groupNum;

    /**
     * system_name
     */
    @Column(name = COLUMN_SYSTEM_NAME)
    private String systemName;

    /**
     * system_name_ru
     */
    @Column(name = COLUMN_SYSTEM_NAME_RU)
    private String systemNameRu;

    /**
     * system_name_en
     */
    @Column(name = COLUMN_SYSTEM_NAME_EN)
    private String systemNameEn;

    /**
     * vci_path
     */
    @Column(name = COLUMN_VCI_PATH)
    private String vciPath;

    /**
     * attachment
     */
    @Column(name = COLUMN_ATTACHMENT)
    private String attachment;


    /**
     * mask_code
     */
    @Column(name = COLUMN_MASK_CODE)
    private String maskCode;

    /**
     * secure
     */
    @Column(name = COLUMN_SECURE)
    private String secure;


    /**
     * guide
     */
    @Column(name = COLUMN_GUIDE)
    private String guide;


    /**
     * vin_flag
     */
    @Column(name = COLUMN_VIN_FLAG)
    private int vinFlag;


    public String getAttachment() {
        return attachment;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getGuide() {
        return guide;
    }

    public String getMaskCode() {
        return maskCode;
    }

    public String getSecure() {
        return secure;
    }


    /**
     * The three name columns are kept side by side, and no getter falls back from one language to
     * another, so a missing translation stays null or empty.
     */
    public String getSystemName() {
        return systemName;
    }

    public String getSystemNameEn() {
        return systemNameEn;
    }

    public String getSystemNameRu() {
        return systemNameRu;
    }

    public String getVciPath() {
        return vciPath;
    }

    /**
     * vinFlag is a primitive int, so it reads 0 when never set, never null like the String
     * columns.
     */
    public int getVinFlag() {
        return vinFlag;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setMaskCode(String maskCode) {
        this.maskCode = maskCode;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }


    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemNameEn(String systemNameEn) {
        this.systemNameEn = systemNameEn;
    }

    public void setSystemNameRu(String systemNameRu) {
        this.systemNameRu = systemNameRu;
    }

    public void setVciPath(String vciPath) {
        this.vciPath = vciPath;
    }

    public void setVinFlag(int vinFlag) {
        this.vinFlag = vinFlag;
    }

    @Override
    public String toString() {
        // Lists every mapped field, including both translated system names, so a logged row shows
        // the whole record.
        return "ActivePathTable{" +
                "groupNum='" + groupNum + '\'' +
                ", systemName='" + systemName + '\'' +
                ", systemNameEn='" + systemNameEn + '\'' +
                ", systemNameRu='" + systemNameRu + '\'' +
                ", vciPath='" + vciPath + '\'' +
                ", attachment='" + attachment + '\'' +
                ", maskCode='" + maskCode + '\'' +
                ", secure='" + secure + '\'' +
                ", guide='" + guide + '\'' +
                ", vinFlag=" + vinFlag +
                '}';
    }
}
