/*
 * Maps one row of the "systemId" table through the Table and Column annotations. Each field is
 * bound to one column name. The public COLUMN_ constants repeat those same names as strings, so
 * query code can name columns without writing literals. Renaming a column therefore means changing
 * both the annotation and its constant, or the two will disagree.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "systemId")
public class FunctionPathFromId {

    /**
     * Stored as an int and left at 0 until set or loaded.
     */
    @Column(name = "vin_flag")
    private int vinFlag;

    @Column(name = "model_num")
    private String modelNum;

    @Column(name = "system_code")
    private String systemCode;

    /**
     * Three name columns, one per suffix: none, _en and _ru. Each has its own getter, and no
     * fallback picks between them here.
     */
    @Column(name = "system_name")
    private String systemName;

    @Column(name = "system_name_en")
    private String systemNameEn;

    @Column(name = "system_name_ru")
    private String systemNameRu;

    @Column(name = "vci_path")
    private String vciPath;

    @Column(name = "attachment")
    private String attachment;

    public static final String COLUMN_VIN_FLAG = "vin_flag";
    public static final String COLUMN_MODEL_NUM = "model_num";
    public static final String COLUMN_SYSTEM_CODE = "system_code";
    public static final String COLUMN_SYSTEM_NAME = "system_name";
    public static final String COLUMN_SYSTEM_NAME_EN = "system_name_en";
    public static final String COLUMN_SYSTEM_NAME_RU = "system_name_ru";
    public static final String COLUMN_VCI_PATH = "vci_path";
    public static final String COLUMN_ATTACHMENT = "attachment";

    public String getAttachment() {
        return attachment;
    }

    public String getModelNum() {
        return modelNum;
    }

    public String getSystemCode() {
        return systemCode;
    }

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

    public int getVinFlag() {
        return vinFlag;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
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
}
