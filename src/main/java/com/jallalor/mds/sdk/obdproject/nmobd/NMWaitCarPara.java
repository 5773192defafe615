/*
 * Holds the test-period parameters for one vehicle: station number, transaction serial, test start
 * time, plate, VIN, test category, reversing time and status. Every field is a String that is read
 * and written as given, with no parsing or checks. Time formats and numeric values therefore stay
 * as text, and any validation belongs to the caller.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

/*
* 中心发送测试时段参数
* */
public class NMWaitCarPara {


    /**
     * 	为测试站编号--用于诊断站寻找和对应测试站（需提前由工作人员进行配置） 例:xx058
     */
    private String tsno;

    /**
     * 	交易流水号   例:2
     */
    private String jylsh;

    /**
     * 测试时开始的时间   例:2012-12-01 11:11:11
     */
    private String testtimes;

    /**
     * 车辆牌照
     */
    private String license;

    /**
     * 车辆VIN码。（必传防伪码）
     */
    private String licensecode;

    /**
     * 分类 ,若是预检，输入值为“预检”   例:年检
     */
    private String testtype;

    /**
     * 倒车时间 例:30
     */
    private String dlsj;

    /**
     *  0：等待，1：打印，2：完成，3.倒车
     */
    private String zt;

    public String getDlsj() {
        return dlsj;
    }

    public String getJylsh() {
        return jylsh;
    }

    public String getLicense() {
        return license;
    }

    public String getLicensecode() {
        return licensecode;
    }

    public String getTesttimes() {
        return testtimes;
    }

    public String getTesttype() {
        return testtype;
    }

    public String getTsno() {
        return tsno;
    }

    /**
     * Returns the status as raw text, and nothing here limits it to the four codes in the field
     * comment. Compare it as a string, e.g. "2".equals(getZt()), which also copes with a null
     * status.
     */
    public String getZt() {
        return zt;
    }

    public void setDlsj(String dlsj) {
        this.dlsj = dlsj;
    }

    public void setJylsh(String jylsh) {
        this.jylsh = jylsh;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicensecode(String licensecode) {
        this.licensecode = licensecode;
    }

    public void setTesttimes(String testtimes) {
        this.testtimes = testtimes;
    }

    public void setTesttype(String testtype) {
        this.testtype = testtype;
    }

    public void setTsno(String tsno) {
        this.tsno = tsno;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null; an unset zt prints as
        // zt='null'. This output therefore cannot tell a null field from one that holds the text
        // "null".
        return "NMWaitCarPara{" +
                "tsno='" + tsno + '\'' +
                ", jylsh='" + jylsh + '\'' +
                ", testtimes='" + testtimes + '\'' +
                ", license='" + license + '\'' +
                ", licensecode='" + licensecode + '\'' +
                ", testtype='" + testtype + '\'' +
                ", dlsj='" + dlsj + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }
}
