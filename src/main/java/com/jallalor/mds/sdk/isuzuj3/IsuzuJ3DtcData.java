package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * J3DTC数据
 * 
 */
@Table(name = "DTC")
public class IsuzuJ3DtcData {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "faultCode")
    private String faultCode;// faultCode
    @Column(name = "desc")
    private String desc;// desc
    /**
     * The stored column name comes from the annotation, so renaming this field would leave the
     * column named statue.
     */
    @Column(name = "statue")
    private String statue;// statue

    public String getDesc() {
        return desc;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public int getId() {
        return id;
    }

    public String getStatue() {
        return statue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }
}
