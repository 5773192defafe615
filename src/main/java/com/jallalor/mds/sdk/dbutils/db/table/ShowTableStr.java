/*
 * A plain mutable holder for three language forms of one caption. Each form is null until its
 * setter runs, and nothing here picks one language or falls back to another.
 */
package com.jallalor.mds.sdk.dbutils.db.table;

/**
 * One caption of a table row in its Chinese, English and Russian forms.
 */
public class ShowTableStr {

    private String cnStr;
    private String enStr;
    private String ruStr;

    public String getCnStr() {
        return cnStr;
    }

    public void setCnStr(String cnStr) {
        this.cnStr = cnStr;
    }

    public String getEnStr() {
        return enStr;
    }

    public void setEnStr(String enStr) {
        this.enStr = enStr;
    }

    public String getRuStr() {
        return ruStr;
    }

    public void setRuStr(String ruStr) {
        this.ruStr = ruStr;
    }
}
