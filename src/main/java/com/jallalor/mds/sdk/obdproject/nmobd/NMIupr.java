/*
 * Holds one row of four strings, kept in NMCheckResultBean's iuprs list; every field starts null.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

public class NMIupr {
    private String jcxmmc;	//检测项目名称
    private String jcwccs;	//监测完成次数
    private String fhjctjcs;	//符合检测条件次数
    /**
     * The ratio is stored as given; nothing here computes it from, or checks it against, the two
     * counts above.
     */
    private String iuprl;    //比率

    public String getJcxmmc() {
        return jcxmmc;
    }

    public void setJcxmmc(String jcxmmc) {
        this.jcxmmc = jcxmmc;
    }

    public String getJcwccs() {
        return jcwccs;
    }

    public void setJcwccs(String jcwccs) {
        this.jcwccs = jcwccs;
    }

    public String getFhjctjcs() {
        return fhjctjcs;
    }

    public void setFhjctjcs(String fhjctjcs) {
        this.fhjctjcs = fhjctjcs;
    }

    public String getIuprl() {
        return iuprl;
    }

    public void setIuprl(String iuprl) {
        this.iuprl = iuprl;
    }
}
