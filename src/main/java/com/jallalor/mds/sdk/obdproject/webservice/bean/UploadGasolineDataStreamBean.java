/*
 * Holds one sample of gasoline engine readings as fifteen string fields, each with a plain getter
 * and setter that store and return the value unchanged. Ten names, Code through IntakePressure
 * plus DTC, DTCMsg, FaultMileage and EngineOilT, match fields in UploadDieselDataStreamBean.
 * SolarTermDoorPosition, CalculationLoad, AirCoefficient, SVPOS and SCPOS exist only here, and the
 * two classes share no base type.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class UploadGasolineDataStreamBean {
	/**
	 * Fields start as empty strings, so a reading that is never set comes back as "" rather than
	 * null.
	 */
	private String Code = "";
	private String Velocity = "";
	private String CoolantTemp = "";
	private String EngineRev = "";
	/**
	 * The five fields from here through SCPOS are the ones this class has beyond the set it shares
	 * with the diesel bean.
	 */
	private String SolarTermDoorPosition = "";
	private String CalculationLoad = "";
	private String AirCoefficient = "";
	private String SVPOS = "";
	private String SCPOS = "";
	private String M = "";
	private String IntakePressure = "";
	private String DTC = "";
	private String DTCMsg = "";
	private String FaultMileage = "";
	private String EngineOilT = "";

	/**
	 * Accessors are in alphabetical order; setters store null or any text without checks.
	 */
	public String getAirCoefficient() {
		return AirCoefficient;
	}

	public String getCalculationLoad() {
		return CalculationLoad;
	}

	public String getCode() {
		return Code;
	}

	public String getCoolantTemp() {
		return CoolantTemp;
	}

	public String getDTC() {
		return DTC;
	}

	public String getDTCMsg() {
		return DTCMsg;
	}

	public String getEngineOilT() {
		return EngineOilT;
	}

	public String getEngineRev() {
		return EngineRev;
	}

	public String getFaultMileage() {
		return FaultMileage;
	}

	public String getIntakePressure() {
		return IntakePressure;
	}

	public String getM() {
		return M;
	}

	public String getSCPOS() {
		return SCPOS;
	}

	public String getSVPOS() {
		return SVPOS;
	}

	public String getSolarTermDoorPosition() {
		return SolarTermDoorPosition;
	}

	public String getVelocity() {
		return Velocity;
	}

	public void setAirCoefficient(String airCoefficient) {
		AirCoefficient = airCoefficient;
	}

	public void setCalculationLoad(String calculationLoad) {
		CalculationLoad = calculationLoad;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setCoolantTemp(String coolantTemp) {
		CoolantTemp = coolantTemp;
	}

	public void setDTC(String dTC) {
		DTC = dTC;
	}

	public void setDTCMsg(String dTCMsg) {
		DTCMsg = dTCMsg;
	}

	public void setEngineOilT(String engineOilT) {
		EngineOilT = engineOilT;
	}

	public void setEngineRev(String engineRev) {
		EngineRev = engineRev;
	}

	public void setFaultMileage(String faultMileage) {
		FaultMileage = faultMileage;
	}

	public void setIntakePressure(String intakePressure) {
		IntakePressure = intakePressure;
	}

	public void setM(String m) {
		M = m;
	}

	public void setSCPOS(String sCPOS) {
		SCPOS = sCPOS;
	}

	public void setSVPOS(String sVPOS) {
		SVPOS = sVPOS;
	}

	public void setSolarTermDoorPosition(String solarTermDoorPosition) {
		SolarTermDoorPosition = solarTermDoorPosition;
	}

	public void setVelocity(String velocity) {
		Velocity = velocity;
	}

}
