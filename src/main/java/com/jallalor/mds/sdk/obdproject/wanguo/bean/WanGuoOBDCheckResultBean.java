/*
 * Holds one full OBD check result. It contains command, serial and protocol; the vehicle;
 * fault-lamp and communication flags; and odometer figures. It also holds lists of module data,
 * readiness states, IUPR counts, current faults and freeze-frame items. Every scalar, including
 * the flags and distances, is a string, so checks compare text such as "1" and "0" and distances
 * must be parsed. Lists are stored and returned by reference, so changing a returned list changes
 * this bean.
 */
package com.jallalor.mds.sdk.obdproject.wanguo.bean;

import java.util.List;

public class WanGuoOBDCheckResultBean {

    private String CMD;	//	字符型	app传给诊断仪的指令
    private String Serial;	//	字符型	交易流水，传给诊断仪后诊断仪返回相同的值
    private String Protocol;	//	字符型	协议名称，如 ISO15764
    private WanGuoVehicleResultBean Vehicle;	//	对象	车辆信息
    private String Type;	//	字符型	内容可为 "A","B"
    private String FaultLightState;	//	字符型	故障灯状态，内容可为 "1"和"0" ，其中1表示亮，0表示不亮
    private String CommunicationState;	//	字符型	通信状态，内容可为 "1"和"0" ，其中1表示通信异常，0表示无通信问题
    private String ECUFaultLightState;	//	字符型	发动机故障灯状态,内容可为 "1"和"0" ，其中1表示亮，0表示不亮
    private String ODO;	//	字符型	里程，可能返回为 0 或 999999
    private String MILODO;	//	字符型	故障灯下行驶的里程，可能返回为 0 或 999999
    private List<EcusBean> Ecus;	//	列表	控制器多个或者单个车辆模块的详细数据
    private List<ReadyStatesBean> ReadyStates;	//	列表	就绪状态，ready的状态
    private List<IUPRBean> IUPR;	//	列表	各个部件被执行的次数
    private List<FaultsBean> Faults;	//	列表	当前的故障码
    private List<FreezeFrameBean> FreezeFrame;	//	列表	以下车辆故障被诊断与快照当时的状态，内容可为空 以下跟冻结帧相关，如果故障码无冻结帧则为空

    public String getCMD() {
        return CMD;
    }

    /**
     * Mind the polarity. Per the field comment, 1 here means communication trouble, while in
     * FaultLightState and ECUFaultLightState 1 means the lamp is lit.
     */
    public String getCommunicationState() {
        return CommunicationState;
    }

    public String getECUFaultLightState() {
        return ECUFaultLightState;
    }

    public List<EcusBean> getEcus() {
        return Ecus;
    }

    public String getFaultLightState() {
        return FaultLightState;
    }

    public List<FaultsBean> getFaults() {
        return Faults;
    }

    /**
     * Per the field comment this is empty when a fault has no freeze frame. It can also be null if
     * never set, so check before iterating.
     */
    public List<FreezeFrameBean> getFreezeFrame() {
        return FreezeFrame;
    }

    public List<IUPRBean> getIUPR() {
        return IUPR;
    }

    /**
     * Returned as text. The field comment lists 0 and 999999 as possible returns, so code that
     * computes with it must parse it and decide how to treat those two values. ODO carries the
     * same note.
     */
    public String getMILODO() {
        return MILODO;
    }

    public String getODO() {
        return ODO;
    }

    public String getProtocol() {
        return Protocol;
    }

    public List<ReadyStatesBean> getReadyStates() {
        return ReadyStates;
    }

    public String getSerial() {
        return Serial;
    }

    /**
     * Per the field comment this is A or B; it is stored without any check.
     */
    public String getType() {
        return Type;
    }

    public WanGuoVehicleResultBean getVehicle() {
        return Vehicle;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }

    public void setCommunicationState(String CommunicationState) {
        this.CommunicationState = CommunicationState;
    }

    public void setECUFaultLightState(String ECUFaultLightState) {
        this.ECUFaultLightState = ECUFaultLightState;
    }

    public void setEcus(List<EcusBean> Ecus) {
        this.Ecus = Ecus;
    }

    public void setFaultLightState(String FaultLightState) {
        this.FaultLightState = FaultLightState;
    }

    public void setFaults(List<FaultsBean> Faults) {
        this.Faults = Faults;
    }

    public void setFreezeFrame(List<FreezeFrameBean> FreezeFrame) {
        this.FreezeFrame = FreezeFrame;
    }

    public void setIUPR(List<IUPRBean> IUPR) {
        this.IUPR = IUPR;
    }

    public void setMILODO(String MILODO) {
        this.MILODO = MILODO;
    }

    public void setODO(String ODO) {
        this.ODO = ODO;
    }

    public void setProtocol(String Protocol) {
        this.Protocol = Protocol;
    }

    public void setReadyStates(List<ReadyStatesBean> ReadyStates) {
        this.ReadyStates = ReadyStates;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setVehicle(WanGuoVehicleResultBean Vehicle) {
        this.Vehicle = Vehicle;
    }
}
