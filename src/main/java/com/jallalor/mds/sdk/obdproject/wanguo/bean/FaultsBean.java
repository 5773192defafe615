/*
 * Plain holder for one fault: its code and its description, both strings stored as given without
 * checks.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class FaultsBean {
    private String Code;	//	字符型	代码
    private String Desc;	//	字符型	描述信息

    public String getCode() {
        return Code;
    }

    public String getDesc() {
        return Desc;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }
}
