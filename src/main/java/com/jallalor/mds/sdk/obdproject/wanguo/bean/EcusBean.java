/*
 * Plain holder for one module's name, VIN, CVN list and CalID list. VIN, CVN and CalID can be null
 * when absent, so check them before use. The list setters keep the caller's list reference, so
 * later changes to that list show in the bean.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

import java.util.List;

public class EcusBean {
    private String Name;	//	字符型	模块名称
    private String VIN;	//	字符型	模块VIN(可能不存在)
    private List<String> CVN;	//	字符串数组	模块CVN(可能不存在)
    private List<String> CalID;	//	字符串数组	模块CALID(可能不存在)

    public List<String> getCVN() {
        return CVN;
    }

    public List<String> getCalID() {
        return CalID;
    }

    public String getName() {
        return Name;
    }

    public String getVIN() {
        return VIN;
    }

    public void setCVN(List<String> CVN) {
        this.CVN = CVN;
    }

    public void setCalID(List<String> CalID) {
        this.CalID = CalID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }
}
