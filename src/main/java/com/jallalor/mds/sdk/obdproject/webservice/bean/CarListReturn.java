/*
 * Holds one row of a vehicle list and doubles as a table mapping. Every value is a string except
 * the int key. The class is tagged for carListTable, and seventeen fields, id among them, carry
 * @Column names. The remaining members are bare getters and setters with no checks, so unset
 * strings read as null and id reads 0. Several names differ only by case or suffix yet are stored
 * apart, so code must read back through the same accessor it wrote with.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name="carListTable")
public class CarListReturn{
	/**
	 * id is the only field marked isId and the only int; a new object holds 0 here until setId
	 * runs.
	 */
	@Column(isId=true,name="id")
	private int id;
	/** 车辆基本ID */
	private String CLLXID;
	/** 车辆类型 */
	@Column(name="CLLX")
	private String CLLX;
	/** 品牌 */
	private String CLLB;
	/** 车类别ID */
	private String CLXH;
	/** 年份 */
	private String CNZZXH;
	/** 厂牌 */
	private String ChangPH;
	/** 车牌号 */
	@Column(name="HPHM")
	private String HPHM;
	/** 车牌种类(车牌前两位) */
	@Column(name="HPZL")
	private String HPZL;
	/** 行驶里程 */
	private String Kilometer;
	/** 车主 */
	private String DW;
	/** 车属性 */
	private String SYXZ;
	/** 检车方法名字 */
	private String JCFF;
	/**
	 * JCFFSTR is stored apart from JCFF, so setting one leaves the other unchanged; unlike JCCS
	 * next to it, JCFFSTR has no column name.
	 */
	private String JCFFSTR;
	/** 检车次数 */
	@Column(name="JCCS")
	private String JCCS;
	/** 点检日期 */
	private String DJDate;
	/** 是否已检测 */
	@Column(name="ISOBD")
	private String ISOBD;
	/** 是否已存返 */
	@Column(name="ISNEW")
	private String ISNEW;
	/**
	 * Vin and the VIN field further down are two fields with separate accessors, getVin and
	 * getVIN; only VIN carries a column name.
	 */
	private String Vin;
	/**
	 * RawCarInfos goes into one string column as a whole; any structure inside the text is up to
	 * the code that builds and reads it.
	 */
	@Column(name="RawCarInfos")
	private String RawCarInfos;
	private String DWTelephone;
	/**
	 * JCLSH is a named column, while LCLSH, outlsh and obdlsh just below are plain fields with no
	 * column name.
	 */
	@Column(name="JCLSH")
	private String JCLSH;
	private String LCLSH;
	/**
	 * outlsh and obdlsh, like id, have lower-case names, so their setters use this. to tell the
	 * field from the parameter.
	 */
	private String outlsh;
	private String obdlsh;
	/** 当前检测状态类别：等待，检测中，已检测 */
	@Column(name="JCLB")
	private String JCLB;
	/** 车型英文代码 */
	@Column(name="VehicleModel")
	private String VehicleModel;
	/**
	 * RLZL is named as a column, but RLZLDM and RLID further down are separate plain fields.
	 */
	@Column(name="RLZL")
	private String RLZL;
	/**
	 * IsCheckOBD, like IsHaveOBD and ISOBD elsewhere, is a string and not a boolean, so callers
	 * compare text; each of the three is stored on its own.
	 */
	@Column(name="IsCheckOBD")
	private String IsCheckOBD;
	private String ProtocolType;
	/** 计算机代码 */
	@Column(name="VIN")
	private String VIN;
	/**
	 * From ASCModel down to ZZL every field is a plain string without a column name, except
	 * HPZLBH.
	 */
	private String ASCModel;
	private String BSXID;
	private String BSXSTR;
	private String CHZHQModel;
	private String CarbonCanisterModel;
	private String CommonRailPipeModel;
	private String DCRL;
	private String DDJXH;
	private String DOCModel;
	private String DPFDifferentialModel;
    private String DPFModel;
    private String ECUModel;
    private String EDGL;
    private String EDGLRPM;
    private String EGRModel;
    private String FDJH;
    private String FDJPL;
    private String FDJXH;
    private String FuelInjectorXH;
    private String FuelPumpModel;
    private String GYTypeID;
    /**
     * HPZLBH is named as a column; HPZL above and HPZLID and HPZLSTR below are kept in separate
     * fields.
     */
    @Column(name="HPZLBH")
    private String HPZLBH;
    private String HPZLID;
    private String HPZLSTR;
    private String IsHaveOBD;
    private String JCLBID;
    private String JZZL;
    /**
     * MAKEDATE and the MakeDate field further down are distinct and are read through getMAKEDATE
     * and getMakeDate; neither has a column name.
     */
    private String MAKEDATE;
    private String OxygenModel;
    private String PFDJ;
    private String POCModel;
    private String PQGCount;
    private String QDXSID;
    private String QDXSSTR;
    private String QGS;
    private String RLID;
    private String RLZLDM;
    private String SCRModel;
    private String SuperchargerModel;
    private String XingHao;
    private String ZYTypeID;
    private String ZZL;
    /**
     * REGTIME and TESTMETHOD are the last two named columns; TESTMETHOD is held apart from JCFF
     * and JCFFSTR.
     */
    @Column(name="REGTIME")
    private String REGTIME;
    @Column(name="TESTMETHOD")
    private String TESTMETHOD;
    /** 出厂日期 */
    private String MakeDate;
    /** 制造企业 */
    private String MakeFac;
    /**
     * Accessors come in two runs: first for ASCModel through ZZL, then, from getCLLXID on, for the
     * fields declared before them. Each accessor reads or replaces its field directly.
     */
    public String getASCModel() {
		return ASCModel;
	}
	public String getBSXID() {
		return BSXID;
	}
	public String getBSXSTR() {
		return BSXSTR;
	}
	public String getCHZHQModel() {
		return CHZHQModel;
	}
	public String getCarbonCanisterModel() {
		return CarbonCanisterModel;
	}
	public String getCommonRailPipeModel() {
		return CommonRailPipeModel;
	}
	public String getDCRL() {
		return DCRL;
	}
	public String getDDJXH() {
		return DDJXH;
	}
	public String getDOCModel() {
		return DOCModel;
	}
	public String getDPFDifferentialModel() {
		return DPFDifferentialModel;
	}
	public String getDPFModel() {
		return DPFModel;
	}
	public String getECUModel() {
		return ECUModel;
	}
	public String getEDGL() {
		return EDGL;
	}
	public String getEDGLRPM() {
		return EDGLRPM;
	}
	public String getEGRModel() {
		return EGRModel;
	}
	public String getFDJH() {
		return FDJH;
	}
	public String getFDJPL() {
		return FDJPL;
	}
	public String getFDJXH() {
		return FDJXH;
	}
	public String getFuelInjectorXH() {
		return FuelInjectorXH;
	}
	public String getFuelPumpModel() {
		return FuelPumpModel;
	}
	public String getGYTypeID() {
		return GYTypeID;
	}
	/**
	 * Returns HPZLBH only; getHPZL further down reads a different field that is filled on its own.
	 */
	public String getHPZLBH() {
		return HPZLBH;
	}
	public String getHPZLID() {
		return HPZLID;
	}
	public String getHPZLSTR() {
		return HPZLSTR;
	}
	public String getIsHaveOBD() {
		return IsHaveOBD;
	}
	public String getJCLBID() {
		return JCLBID;
	}
	public String getJZZL() {
		return JZZL;
	}
	/**
	 * Reads MAKEDATE; getMakeDate near the end reads the separate MakeDate field, so a value set
	 * through one is invisible to the other.
	 */
	public String getMAKEDATE() {
		return MAKEDATE;
	}
	public String getOxygenModel() {
		return OxygenModel;
	}
	public String getPFDJ() {
		return PFDJ;
	}
	public String getPOCModel() {
		return POCModel;
	}
	public String getPQGCount() {
		return PQGCount;
	}
	public String getQDXSID() {
		return QDXSID;
	}
	public String getQDXSSTR() {
		return QDXSSTR;
	}
	public String getQGS() {
		return QGS;
	}
	public String getRLID() {
		return RLID;
	}
	/**
	 * RLZL is the named column; getRLZLDM just below reads a different field.
	 */
	public String getRLZL() {
		return RLZL;
	}
	public String getRLZLDM() {
		return RLZLDM;
	}
	public String getSCRModel() {
		return SCRModel;
	}
	public String getSuperchargerModel() {
		return SuperchargerModel;
	}
	public String getXingHao() {
		return XingHao;
	}
	public String getZYTypeID() {
		return ZYTypeID;
	}
	public String getZZL() {
		return ZZL;
	}
	/**
	 * Setters from here on store the argument as given, null included, with no trimming, parsing
	 * or checks.
	 */
	public void setASCModel(String aSCModel) {
		ASCModel = aSCModel;
	}
	public void setBSXID(String bSXID) {
		BSXID = bSXID;
	}
	public void setBSXSTR(String bSXSTR) {
		BSXSTR = bSXSTR;
	}
	public void setCHZHQModel(String cHZHQModel) {
		CHZHQModel = cHZHQModel;
	}
	public void setCarbonCanisterModel(String carbonCanisterModel) {
		CarbonCanisterModel = carbonCanisterModel;
	}
	public void setCommonRailPipeModel(String commonRailPipeModel) {
		CommonRailPipeModel = commonRailPipeModel;
	}
	public void setDCRL(String dCRL) {
		DCRL = dCRL;
	}
	public void setDDJXH(String dDJXH) {
		DDJXH = dDJXH;
	}
	public void setDOCModel(String dOCModel) {
		DOCModel = dOCModel;
	}
	public void setDPFDifferentialModel(String dPFDifferentialModel) {
		DPFDifferentialModel = dPFDifferentialModel;
	}
	public void setDPFModel(String dPFModel) {
		DPFModel = dPFModel;
	}
	public void setECUModel(String eCUModel) {
		ECUModel = eCUModel;
	}
	public void setEDGL(String eDGL) {
		EDGL = eDGL;
	}
	public void setEDGLRPM(String eDGLRPM) {
		EDGLRPM = eDGLRPM;
	}
	public void setEGRModel(String eGRModel) {
		EGRModel = eGRModel;
	}
	public void setFDJH(String fDJH) {
		FDJH = fDJH;
	}
	public void setFDJPL(String fDJPL) {
		FDJPL = fDJPL;
	}
	public void setFDJXH(String fDJXH) {
		FDJXH = fDJXH;
	}
	public void setFuelInjectorXH(String fuelInjectorXH) {
		FuelInjectorXH = fuelInjectorXH;
	}
	public void setFuelPumpModel(String fuelPumpModel) {
		FuelPumpModel = fuelPumpModel;
	}
	public void setGYTypeID(String gYTypeID) {
		GYTypeID = gYTypeID;
	}
	public void setHPZLBH(String hPZLBH) {
		HPZLBH = hPZLBH;
	}
	public void setHPZLID(String hPZLID) {
		HPZLID = hPZLID;
	}
	public void setHPZLSTR(String hPZLSTR) {
		HPZLSTR = hPZLSTR;
	}
	public void setIsHaveOBD(String isHaveOBD) {
		IsHaveOBD = isHaveOBD;
	}
	public void setJCLBID(String jCLBID) {
		JCLBID = jCLBID;
	}
	public void setJZZL(String jZZL) {
		JZZL = jZZL;
	}
	public void setMAKEDATE(String mAKEDATE) {
		MAKEDATE = mAKEDATE;
	}
	public void setOxygenModel(String oxygenModel) {
		OxygenModel = oxygenModel;
	}
	public void setPFDJ(String pFDJ) {
		PFDJ = pFDJ;
	}
	public void setPOCModel(String pOCModel) {
		POCModel = pOCModel;
	}
	public void setPQGCount(String pQGCount) {
		PQGCount = pQGCount;
	}
	public void setQDXSID(String qDXSID) {
		QDXSID = qDXSID;
	}
	public void setQDXSSTR(String qDXSSTR) {
		QDXSSTR = qDXSSTR;
	}
	public void setQGS(String qGS) {
		QGS = qGS;
	}
	public void setRLID(String rLID) {
		RLID = rLID;
	}
	public void setRLZL(String rLZL) {
		RLZL = rLZL;
	}
	public void setRLZLDM(String rLZLDM) {
		RLZLDM = rLZLDM;
	}
	public void setSCRModel(String sCRModel) {
		SCRModel = sCRModel;
	}
	public void setSuperchargerModel(String superchargerModel) {
		SuperchargerModel = superchargerModel;
	}
	public void setXingHao(String xingHao) {
		XingHao = xingHao;
	}
	public void setZYTypeID(String zYTypeID) {
		ZYTypeID = zYTypeID;
	}
	public void setZZL(String zZL) {
		ZZL = zZL;
	}
	/**
	 * Second run of accessors, for the fields declared at the top of the class.
	 */
	public String getCLLXID() {
		return CLLXID;
	}
	public String getCLLB() {
		return CLLB;
	}
	public String getCLXH() {
		return CLXH;
	}
	public String getCNZZXH() {
		return CNZZXH;
	}
	public String getChangPH() {
		return ChangPH;
	}
	public String getHPHM() {
		return HPHM;
	}
	public String getHPZL() {
		return HPZL;
	}
	public String getKilometer() {
		return Kilometer;
	}
	public String getSYXZ() {
		return SYXZ;
	}
	public String getJCFF() {
		return JCFF;
	}
	public String getJCCS() {
		return JCCS;
	}
	public String getDJDate() {
		return DJDate;
	}
	/**
	 * Reads Vin; getVIN further down reads the VIN field, the one with a column name.
	 */
	public String getVin() {
		return Vin;
	}
	public String getRawCarInfos() {
		return RawCarInfos;
	}
	public String getDW() {
		return DW;
	}
	public String getDWTelephone() {
		return DWTelephone;
	}
	public String getJCLSH() {
		return JCLSH;
	}
	public String getLCLSH() {
		return LCLSH;
	}
	public String getVehicleModel() {
		return VehicleModel;
	}
	public String getJCLB() {
		return JCLB;
	}
	public String getOutlsh() {
		return outlsh;
	}
	public String getObdlsh() {
		return obdlsh;
	}
	public String getIsCheckOBD() {
		return IsCheckOBD;
	}
	public String getProtocolType() {
		return ProtocolType;
	}
	public String getCLLX() {
		return CLLX;
	}
	public String getISOBD() {
		return ISOBD;
	}
	public String getISNEW() {
		return ISNEW;
	}
	public String getREGTIME() {
		return REGTIME;
	}
	/**
	 * Reads VIN, independent of getVin above: after setVin("X") alone, this still returns null.
	 */
	public String getVIN() {
		return VIN;
	}
	public String getTESTMETHOD() {
		return TESTMETHOD;
	}
	public void setCLLXID(String cLLXID) {
		CLLXID = cLLXID;
	}
	public void setCLLB(String cLLB) {
		CLLB = cLLB;
	}
	public void setCLXH(String cLXH) {
		CLXH = cLXH;
	}
	public void setCNZZXH(String cNZZXH) {
		CNZZXH = cNZZXH;
	}
	public void setChangPH(String changPH) {
		ChangPH = changPH;
	}
	public void setHPHM(String hPHM) {
		HPHM = hPHM;
	}
	public void setHPZL(String hPZL) {
		HPZL = hPZL;
	}
	public void setKilometer(String kilometer) {
		Kilometer = kilometer;
	}
	public void setSYXZ(String sYXZ) {
		SYXZ = sYXZ;
	}
	public void setJCFF(String jCFF) {
		JCFF = jCFF;
	}
	public void setJCCS(String jCCS) {
		JCCS = jCCS;
	}
	public void setDJDate(String dJDate) {
		DJDate = dJDate;
	}
	/**
	 * Writes Vin only; VIN keeps its old value, null on a new object, until setVIN is called.
	 */
	public void setVin(String vin) {
		Vin = vin;
	}
	public void setRawCarInfos(String rawCarInfos) {
		RawCarInfos = rawCarInfos;
	}
	public void setDW(String dW) {
		DW = dW;
	}
	public void setDWTelephone(String dWTelephone) {
		DWTelephone = dWTelephone;
	}
	public void setJCLSH(String jCLSH) {
		JCLSH = jCLSH;
	}
	public void setLCLSH(String lCLSH) {
		LCLSH = lCLSH;
	}
	/**
	 * The parameter shadows the field, so this. is required; without it the assignment would write
	 * the parameter to itself and leave outlsh unset.
	 */
	public void setOutlsh(String outlsh) {
		this.outlsh = outlsh;
	}
	public void setObdlsh(String obdlsh) {
		this.obdlsh = obdlsh;
	}
	public void setVehicleModel(String vehicleModel) {
		VehicleModel = vehicleModel;
	}
	public void setJCLB(String jCLB) {
		JCLB = jCLB;
	}
	public void setIsCheckOBD(String isCheckOBD) {
		IsCheckOBD = isCheckOBD;
	}
	public void setProtocolType(String protocolType) {
		ProtocolType = protocolType;
	}
	public void setCLLX(String cLLX) {
		CLLX = cLLX;
	}
	public void setISOBD(String iSOBD) {
		ISOBD = iSOBD;
	}
	public void setISNEW(String iSNEW) {
		ISNEW = iSNEW;
	}
	public void setREGTIME(String rEGTIME) {
		REGTIME = rEGTIME;
	}
	/**
	 * Writes the VIN column field only; Vin is unaffected.
	 */
	public void setVIN(String vIN) {
		VIN = vIN;
	}
	public void setTESTMETHOD(String tESTMETHOD) {
		TESTMETHOD = tESTMETHOD;
	}
	/**
	 * Reads MakeDate, not the MAKEDATE field read by getMAKEDATE.
	 */
	public String getMakeDate() {
		return MakeDate;
	}
	public void setMakeDate(String makeDate) {
		MakeDate = makeDate;
	}
	public String getMakeFac() {
		return MakeFac;
	}
	public void setMakeFac(String makeFac) {
		MakeFac = makeFac;
	}
	/**
	 * The JCFFSTR accessor pairs with JCFF only by name, not by storage.
	 */
	public String getJCFFSTR() {
		return JCFFSTR;
	}
	public void setJCFFSTR(String jCFFSTR) {
		JCFFSTR = jCFFSTR;
	}
	/**
	 * Sets the isId key field; until this is called, id stays 0.
	 */
	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}

}
