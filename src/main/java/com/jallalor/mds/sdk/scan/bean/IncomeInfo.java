/*
 * Java-Serializable record of one device's deploy address, its sn and a list of DevYearIncome.
 * Serializing it fails with NotSerializableException unless the list object and each element in it
 * are serializable too.
 */
package com.jallalor.mds.sdk.scan.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeInfo implements Serializable {
    private String deployAdress;

    private String sn;

    private List<DevYearIncome> devYearIncomeList;

    public String getDeployAdress() {
        return deployAdress;
    }

    public List<DevYearIncome> getDevYearIncomeList() {
        return devYearIncomeList;
    }

    public String getSn() {
        return sn;
    }

    public void setDeployAdress(String deployAdress) {
        this.deployAdress = deployAdress;
    }

    public void setDevYearIncomeList(List<DevYearIncome> devYearIncomeList) {
        this.devYearIncomeList = devYearIncomeList;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
