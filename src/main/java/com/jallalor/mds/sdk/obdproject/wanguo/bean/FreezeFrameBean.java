/*
 * Plain holder for one freeze-frame item: code, description, unit and value, all strings. The
 * value is kept apart from its unit (e.g. Value 2000 with Unit rpm), so displays must join them
 * and arithmetic must parse the value first.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class FreezeFrameBean {

    private String Code;	//	字符型	代码
    private String Desc;	//	字符型	描述信息
    private String Unit;	//	字符型	数值单位
    private String Value;	//	字符型	数值

    public String getCode() {
        return Code;
    }

    public String getDesc() {
        return Desc;
    }

    public String getUnit() {
        return Unit;
    }

    public String getValue() {
        return Value;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
