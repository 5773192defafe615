package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * J3车系 ECU_INFO数据
 * 
 */
@Table(name = "ECU_INFO")
public class IsuzuJ3EcuInfoData {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * The pid is stored as text, so a value is kept exactly as written, leading zeros included.
     */
    @Column(name = "pid")
    private String pid;// pid
    @Column(name = "functionName")
    private String functionName;// funcationName
    /**
     * The column names are set in the annotations, so the fields can be renamed without touching
     * stored data.
     */
    @Column(name = "functionValue")
    private String functionValue;// funcationValue

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionValue() {
        return functionValue;
    }

    public int getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setFunctionValue(String functionValue) {
        this.functionValue = functionValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
