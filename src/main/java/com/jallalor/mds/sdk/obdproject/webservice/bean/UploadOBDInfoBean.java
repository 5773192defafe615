/*
 * Gathers one OBD inspection upload: vehicle identity, status strings, recheck details and several
 * nested message objects. The nested ReadyStateMsg, FreezeDataMsg, IUPRDataMsg, ECU, ENGINE and
 * OTHER objects are built along with the bean, so callers can fetch each one through its getter
 * and fill it in place instead of building and setting a new one. Every scalar value is a string
 * and is stored exactly as given.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class UploadOBDInfoBean {
	private String VIN = "";
	private String OBDTYPE = "";
	/**
	 * OBDCODE starts at "01", unlike most strings here, which start empty.
	 */
	private String OBDCODE = "01";
	private String ODO = "";
	private String OBDProtocol = "";
	/**
	 * These four status strings and YROBD default to "0" rather than "".
	 */
	private String FaultIndicator = "0";
	private String Communication = "0";
	private String CommunicationFailureMsg = "0";
	private String FaultIndicatingLamp = "0";
	private String YROBD = "0";
	private String ReadyState = "";
	/**
	 * A field named after its own type still compiles, because Java reads the name as the type in
	 * declarations and as the field in expressions. The getter returns this same instance, so
	 * changes made through it alter the bean directly.
	 */
	private ReadyStateMsg ReadyStateMsg = new ReadyStateMsg();
	/**
	 * Defaults to the text "0.0" rather than a number; callers must parse it if they need a
	 * numeric value.
	 */
	private String MILLampMileage = "0.0";
	private FreezeDataMsg FreezeDataMsg = new FreezeDataMsg();
	private IUPRDataMsg IUPRDataMsg = new IUPRDataMsg();
	private ECU ECU = new ECU();
	private ENGINE ENGINE = new ENGINE();
	/**
	 * Stored as mOTHER, while its accessors are named getOTHER and setOTHER.
	 */
	private OTHER mOTHER = new OTHER();
	private String CheckResult = "";
	private String IsRecheck = "";
	private String RecheckContent = "";
	private String RecheckCondItIon = "";
	private String obdcommcl = "";
	private String obdcommcx = "";
	private String txqkyy = "";
	private String gzmljxssj = "";
	private String gzmxslc = "";
	
	/**
	 * These two setters assign through this because their parameters have exactly the same names
	 * as the fields, unlike the capitalized fields elsewhere.
	 */
	public void setGzmxslc(String gzmxslc) {
		this.gzmxslc = gzmxslc;
	}

	public void setGzmljxssj(String gzmljxssj) {
		this.gzmljxssj = gzmljxssj;
	}
	public String getCheckResult() {
		return CheckResult;
	}

	public String getCommunication() {
		return Communication;
	}

	public String getCommunicationFailureMsg() {
		return CommunicationFailureMsg;
	}

	public ECU getECU() {
		return ECU;
	}

	public ENGINE getENGINE() {
		return ENGINE;
	}

	public String getFaultIndicatingLamp() {
		return FaultIndicatingLamp;
	}

	public String getFaultIndicator() {
		return FaultIndicator;
	}

	public FreezeDataMsg getFreezeDataMsg() {
		return FreezeDataMsg;
	}

	public String getGzmljxssj() {
		return gzmljxssj;
	}

	public String getGzmxslc() {
		return gzmxslc;
	}

	public IUPRDataMsg getIUPRDataMsg() {
		return IUPRDataMsg;
	}

	public String getIsRecheck() {
		return IsRecheck;
	}

	public String getMILLampMileage() {
		return MILLampMileage;
	}

	public String getOBDProtocol() {
		return OBDProtocol;
	}

	public String getOBDTYPE() {
		return OBDTYPE;
	}

	public String getODO() {
		return ODO;
	}

	public OTHER getOTHER() {
		return mOTHER;
	}

	public String getReadyState() {
		return ReadyState;
	}

	public ReadyStateMsg getReadyStateMsg() {
		return ReadyStateMsg;
	}

	public String getRecheckCondItIon() {
		return RecheckCondItIon;
	}

	public String getRecheckContent() {
		return RecheckContent;
	}

	public String getVIN() {
		return VIN;
	}

	public void setCheckResult(String checkResult) {
		CheckResult = checkResult;
	}

	public void setCommunication(String communication) {
		Communication = communication;
	}

	public void setCommunicationFailureMsg(String communicationFailureMsg) {
		CommunicationFailureMsg = communicationFailureMsg;
	}

	/**
	 * Replacing a nested object drops the default instance. After setECU(null), getECU() returns
	 * null, and any caller that chains a setter onto it gets a NullPointerException; the same
	 * holds for the other nested setters.
	 */
	public void setECU(ECU eCU) {
		ECU = eCU;
	}

	public void setENGINE(ENGINE eNGINE) {
		ENGINE = eNGINE;
	}

	public void setFaultIndicatingLamp(String faultIndicatingLamp) {
		FaultIndicatingLamp = faultIndicatingLamp;
	}

	public void setFaultIndicator(String faultIndicator) {
		FaultIndicator = faultIndicator;
	}

	public void setFreezeDataMsg(FreezeDataMsg freezeDataMsg) {
		FreezeDataMsg = freezeDataMsg;
	}

	public void setIUPRDataMsg(IUPRDataMsg iUPRDataMsg) {
		IUPRDataMsg = iUPRDataMsg;
	}

	public void setIsRecheck(String isRecheck) {
		IsRecheck = isRecheck;
	}

	public void setMILLampMileage(String mILLampMileage) {
		MILLampMileage = mILLampMileage;
	}

	public void setOBDProtocol(String oBDProtocol) {
		OBDProtocol = oBDProtocol;
	}

	public void setOBDTYPE(String oBDTYPE) {
		OBDTYPE = oBDTYPE;
	}

	public void setODO(String oDO) {
		ODO = oDO;
	}

	public void setOTHER(OTHER mOTHER) {
		this.mOTHER = mOTHER;
	}

	public void setReadyState(String readyState) {
		ReadyState = readyState;
	}

	public void setReadyStateMsg(ReadyStateMsg readyStateMsg) {
		ReadyStateMsg = readyStateMsg;
	}

	public void setRecheckCondItIon(String recheckCondItIon) {
		RecheckCondItIon = recheckCondItIon;
	}

	public void setRecheckContent(String recheckContent) {
		RecheckContent = recheckContent;
	}

	public void setVIN(String vIN) {
		VIN = vIN;
	}


}
