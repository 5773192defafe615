/*
 * Maps one row of extend_activepath: a diagnostic path string, the schema hash key that ties it to
 * a vehicle model, system names in two languages, a system number and the command string sent to
 * the VCI. It has only getters and setters, and none of its columns is marked isId.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "extend_activepath")
public class ExtendActivePath {

    /**
     * Public so queries can filter on this column without repeating the literal; it must stay
     * equal to the name in the annotation below.
     */
    public static final String COLUMN_SCHEMA_HASH_KEY = "schema_hash_key";

    @Column(name = "active_path")
    private String activePath;// 诊断路径,例如:"d000_e711_23807,1afc03_8c5bfe4,1afc04_8c5bfbb2,1afc05_8c5bfe5,"

    @Column(name = COLUMN_SCHEMA_HASH_KEY)
    private String schemaHashKey;// 关联数据，车型关联

    @Column(name = "system_name")
    private String systemName;// 系统名称(中文)

    @Column(name = "system_name_en")
    private String systemNameEn;// 系统名称(英文)

    @Column(name = "system_num")
    private String systemNum;// 系统编号，作为唯一标识

    @Column(name = "vci_path")
    private String vciPath;// 下发VCI的指令码

    public String getActivePath() {
        return activePath;
    }

    public String getSchemaHashKey() {
        return schemaHashKey;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemNameEn() {
        return systemNameEn;
    }

    public String getSystemNum() {
        return systemNum;
    }

    public String getVciPath() {
        return vciPath;
    }

    public void setActivePath(String activePath) {
        this.activePath = activePath;
    }

    public void setSchemaHashKey(String schemaHashKey) {
        this.schemaHashKey = schemaHashKey;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemNameEn(String systemNameEn) {
        this.systemNameEn = systemNameEn;
    }

    public void setSystemNum(String systemNum) {
        this.systemNum = systemNum;
    }

    public void setVciPath(String vciPath) {
        this.vciPath = vciPath;
    }
}
