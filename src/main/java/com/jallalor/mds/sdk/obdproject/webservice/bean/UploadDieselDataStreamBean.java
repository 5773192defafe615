/*
 * Holds one sample of diesel engine readings as twenty-one string fields, each with a getter and
 * setter that store and return the value unchanged. Speeds, temperatures, pressures and torque are
 * all kept as text, so any parsing, unit handling or range checking is left to callers. Ten field
 * names, such as Code, DTC and EngineOilT, also appear in UploadGasolineDataStreamBean, but the
 * two classes share no base type, so a change to one of these fields has to be made in both.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class UploadDieselDataStreamBean {
	/**
	 * Every field defaults to an empty string, so a reading that is never set is returned as ""
	 * rather than null; a setter given null stores null.
	 */
	private String Code = "";
	private String Velocity = "";
	private String CoolantTemp = "";
	private String EngineRev = "";
	/**
	 * Accessor names copy these field names letter for letter, so renaming a field also means
	 * renaming its getter, its setter and every caller.
	 */
	private String ThrottlePositio = "";
	private String EngineOutputPower = "";
	private String FuelConsumptio = "";
	private String NOXConcentration = "";
	private String UreaInjectionVolume = "";
	private String EGT = "";
	private String DPFDifferentialPressure = "";
	private String EGRPosition = "";
	private String FuelDeliveryPressure = "";
	/**
	 * DTC and DTCMsg are separate strings with nothing linking them; setting one leaves the other
	 * as it was.
	 */
	private String DTC = "";
	private String DTCMsg = "";
	private String FaultMileage = "";
	private String EngineOilT = "";
	private String ChargeAirPressur = "";
	private String M = "";
	private String IntakePressure = "";
	private String EngineTorque = "";

	/**
	 * Getters and then setters are listed alphabetically, not in field order.
	 */
	public String getChargeAirPressur() {
		return ChargeAirPressur;
	}

	public String getCode() {
		return Code;
	}

	public String getCoolantTemp() {
		return CoolantTemp;
	}

	public String getDPFDifferentialPressure() {
		return DPFDifferentialPressure;
	}

	public String getDTC() {
		return DTC;
	}

	public String getDTCMsg() {
		return DTCMsg;
	}

	public String getEGRPosition() {
		return EGRPosition;
	}

	public String getEGT() {
		return EGT;
	}

	public String getEngineOilT() {
		return EngineOilT;
	}

	public String getEngineOutputPower() {
		return EngineOutputPower;
	}

	public String getEngineRev() {
		return EngineRev;
	}

	public String getEngineTorque() {
		return EngineTorque;
	}

	public String getFaultMileage() {
		return FaultMileage;
	}

	public String getFuelConsumptio() {
		return FuelConsumptio;
	}

	public String getFuelDeliveryPressure() {
		return FuelDeliveryPressure;
	}

	public String getIntakePressure() {
		return IntakePressure;
	}

	public String getM() {
		return M;
	}

	public String getNOXConcentration() {
		return NOXConcentration;
	}

	public String getThrottlePositio() {
		return ThrottlePositio;
	}

	public String getUreaInjectionVolume() {
		return UreaInjectionVolume;
	}

	public String getVelocity() {
		return Velocity;
	}

	/**
	 * Setters accept any string, including null or text that is not a number, and run no checks.
	 */
	public void setChargeAirPressur(String chargeAirPressur) {
		ChargeAirPressur = chargeAirPressur;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setCoolantTemp(String coolantTemp) {
		CoolantTemp = coolantTemp;
	}

	public void setDPFDifferentialPressure(String dPFDifferentialPressure) {
		DPFDifferentialPressure = dPFDifferentialPressure;
	}

	public void setDTC(String dTC) {
		DTC = dTC;
	}

	public void setDTCMsg(String dTCMsg) {
		DTCMsg = dTCMsg;
	}

	public void setEGRPosition(String eGRPosition) {
		EGRPosition = eGRPosition;
	}

	public void setEGT(String eGT) {
		EGT = eGT;
	}

	public void setEngineOilT(String engineOilT) {
		EngineOilT = engineOilT;
	}

	public void setEngineOutputPower(String engineOutputPower) {
		EngineOutputPower = engineOutputPower;
	}

	public void setEngineRev(String engineRev) {
		EngineRev = engineRev;
	}

	public void setEngineTorque(String engineTorque) {
		EngineTorque = engineTorque;
	}

	public void setFaultMileage(String faultMileage) {
		FaultMileage = faultMileage;
	}

	public void setFuelConsumptio(String fuelConsumptio) {
		FuelConsumptio = fuelConsumptio;
	}

	public void setFuelDeliveryPressure(String fuelDeliveryPressure) {
		FuelDeliveryPressure = fuelDeliveryPressure;
	}

	public void setIntakePressure(String intakePressure) {
		IntakePressure = intakePressure;
	}

	public void setM(String m) {
		M = m;
	}

	public void setNOXConcentration(String nOXConcentration) {
		NOXConcentration = nOXConcentration;
	}

	public void setThrottlePositio(String throttlePositio) {
		ThrottlePositio = throttlePositio;
	}

	public void setUreaInjectionVolume(String ureaInjectionVolume) {
		UreaInjectionVolume = ureaInjectionVolume;
	}

	public void setVelocity(String velocity) {
		Velocity = velocity;
	}

}
