/*
 * Holds one sample of live engine readings as strings, including speeds, throttle, load, air-fuel
 * values, temperatures, EGR opening, injection time, oxygen-sensor voltage, urea and oil figures,
 * intake pressure and air-filter state. Nothing is parsed, validated or converted here. Units
 * appear only in some field comments, so a consumer must parse each value and supply its unit. A
 * field that is never set stays null. WanGuoDataStreamBean carries one of these as its Streams
 * field.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

public class StreamsBean {

    //车辆速度 km/h
    private String SPEED;
    //发动机转速 rpm
    private String ESPEED;
    //节气门位置 %
    private String DCPD;
    //发动机负荷
     private String DLOAD;
    //空燃比
     private String LAMBDA;
    //冷却液温度
    private String ECTEMP;
    //油耗率（瞬时）kU100km
    private String AIRINPUT;

    //	发动机机油温度度
    private String EOILTEMP;
    //	采样空燃比
    private String SCP;
    //	排气再循环（EGR）开度
    private String EGRO;
    //	绝对负荷值
    private String CLD;
    //	多次喷油的综合喷油时间(不为0时，表示处于EGR模式)
    private String FO2A;
    //	宽域氧传感器当量电压
    private String FO2V;
    //	尿素泵转速
    private String UREAJET;
    //	柴油机机油量
    private String OILWEAR;
    //	汽油机机油量
    private String OILJETP;
    //	尿素液位
    private String RAO;
    //	瞬时油耗
    private String NOMIC;
    //	进气相对压力
    private String AIRINPUTKPA;
    //	空滤器指示(空滤堵塞指示 1：未堵塞 0：堵塞)
    private String AGO;
    //	排气温度(SCR)Gas Temperature
    private String GASTEMP;

    /**
     * Returns raw text. Per the field comment, 1 means not clogged and 0 means clogged, so compare
     * with "0".equals(...) and treat null as no reading.
     */
    public String getAGO() {
        return AGO;
    }

    public String getAIRINPUT() {
        return AIRINPUT;
    }

    public String getAIRINPUTKPA() {
        return AIRINPUTKPA;
    }

    public String getCLD() {
        return CLD;
    }

    public String getDCPD() {
        return DCPD;
    }

    public String getDLOAD() {
        return DLOAD;
    }

    public String getECTEMP() {
        return ECTEMP;
    }

    public String getEGRO() {
        return EGRO;
    }

    public String getEOILTEMP() {
        return EOILTEMP;
    }

    /**
     * Engine speed as text in rpm per the field comment. It is kept separate from SPEED, which is
     * vehicle speed.
     */
    public String getESPEED() {
        return ESPEED;
    }

    /**
     * Per the field comment, a non-zero value signals EGR mode. Parse the value before testing it,
     * since text such as "0.0" is zero yet not equal to "0".
     */
    public String getFO2A() {
        return FO2A;
    }

    public String getFO2V() {
        return FO2V;
    }

    public String getGASTEMP() {
        return GASTEMP;
    }

    public String getLAMBDA() {
        return LAMBDA;
    }

    public String getNOMIC() {
        return NOMIC;
    }

    public String getOILJETP() {
        return OILJETP;
    }

    public String getOILWEAR() {
        return OILWEAR;
    }

    public String getRAO() {
        return RAO;
    }

    public String getSCP() {
        return SCP;
    }

    /**
     * Vehicle speed as text in km/h per the field comment. Parsing must allow for null, empty or
     * decimal text; for example, Integer.parseInt throws on "60.5".
     */
    public String getSPEED() {
        return SPEED;
    }

    public String getUREAJET() {
        return UREAJET;
    }

    public void setAGO(String AGO) {
        this.AGO = AGO;
    }

    public void setAIRINPUT(String AIRINPUT) {
        this.AIRINPUT = AIRINPUT;
    }

    public void setAIRINPUTKPA(String AIRINPUTKPA) {
        this.AIRINPUTKPA = AIRINPUTKPA;
    }

    public void setCLD(String CLD) {
        this.CLD = CLD;
    }

    public void setDCPD(String DCPD) {
        this.DCPD = DCPD;
    }

    public void setDLOAD(String DLOAD) {
        this.DLOAD = DLOAD;
    }

    public void setECTEMP(String ECTEMP) {
        this.ECTEMP = ECTEMP;
    }

    public void setEGRO(String EGRO) {
        this.EGRO = EGRO;
    }

    public void setEOILTEMP(String EOILTEMP) {
        this.EOILTEMP = EOILTEMP;
    }

    public void setESPEED(String ESPEED) {
        this.ESPEED = ESPEED;
    }

    public void setFO2A(String FO2A) {
        this.FO2A = FO2A;
    }

    public void setFO2V(String FO2V) {
        this.FO2V = FO2V;
    }

    public void setGASTEMP(String GASTEMP) {
        this.GASTEMP = GASTEMP;
    }

    public void setLAMBDA(String LAMBDA) {
        this.LAMBDA = LAMBDA;
    }

    public void setNOMIC(String NOMIC) {
        this.NOMIC = NOMIC;
    }

    public void setOILJETP(String OILJETP) {
        this.OILJETP = OILJETP;
    }

    public void setOILWEAR(String OILWEAR) {
        this.OILWEAR = OILWEAR;
    }

    public void setRAO(String RAO) {
        this.RAO = RAO;
    }

    public void setSCP(String SCP) {
        this.SCP = SCP;
    }

    /**
     * Stored as given with no unit conversion, so the value must already be in km/h when set.
     */
    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public void setUREAJET(String UREAJET) {
        this.UREAJET = UREAJET;
    }
}
