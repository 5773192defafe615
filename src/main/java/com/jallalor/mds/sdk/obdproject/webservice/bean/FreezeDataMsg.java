/*
 * Carries one snapshot of sensor readings in the nested FreezeData class, wrapped by
 * FreezeDataMsg. Every reading is text rather than a number, so units and parsing are left to the
 * caller, and each starts as an empty string. The wrapper creates its FreezeData up front, so
 * getData on a new message returns a blank snapshot rather than null.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class FreezeDataMsg {
	/**
	 * Because the class is static and nested, a FreezeData can be built and filled without a
	 * FreezeDataMsg instance and then attached with setData.
	 */
	public static class FreezeData {
		private String DTC;
		/** 车速 */
		private String Velocity;
		/** 发动机水温 */
		private String CoolantTemp;
		/** 发动机转速 */
		private String EngineRev;
		/** 汽车进气管压力 */
		private String ManifoldPressure;
		/** 计算负荷值 */
		private String CalculationLoad;
		/** 燃油压力 */
		private String FuelPressure;
		/** 燃油修正值 */
		private String FuelCorrectionValue;
		private String FuelSystemState;
		/** 大气压 */
		private String IntakeAirPressure;
		

		/**
		 * Sets all ten fields to empty, so a reading that was never reported shows as blank text;
		 * the setters can still store null afterwards.
		 */
		public FreezeData() {
			DTC = "";
			Velocity = "";
			CoolantTemp = "";
			EngineRev = "";
			ManifoldPressure = "";
			CalculationLoad = "";
			FuelPressure = "";
			FuelCorrectionValue = "";
			FuelSystemState = "";
			IntakeAirPressure = "";
		}

		public String getCalculationLoad() {
			return CalculationLoad;
		}

		public String getCoolantTemp() {
			return CoolantTemp;
		}

		public String getDTC() {
			return DTC;
		}

		public String getEngineRev() {
			return EngineRev;
		}

		public String getFuelCorrectionValue() {
			return FuelCorrectionValue;
		}

		public String getFuelPressure() {
			return FuelPressure;
		}

		public String getFuelSystemState() {
			return FuelSystemState;
		}

		public String getIntakeAirPressure() {
			return IntakeAirPressure;
		}

		public String getManifoldPressure() {
			return ManifoldPressure;
		}

		public String getVelocity() {
			return Velocity;
		}

		public void setCalculationLoad(String calculationLoad) {
			CalculationLoad = calculationLoad;
		}

		public void setCoolantTemp(String coolantTemp) {
			CoolantTemp = coolantTemp;
		}

		public void setDTC(String dTC) {
			DTC = dTC;
		}

		public void setEngineRev(String engineRev) {
			EngineRev = engineRev;
		}

		public void setFuelCorrectionValue(String fuelCorrectionValue) {
			FuelCorrectionValue = fuelCorrectionValue;
		}

		public void setFuelPressure(String fuelPressure) {
			FuelPressure = fuelPressure;
		}

		public void setFuelSystemState(String fuelSystemState) {
			FuelSystemState = fuelSystemState;
		}

		public void setIntakeAirPressure(String intakeAirPressure) {
			IntakeAirPressure = intakeAirPressure;
		}

		public void setManifoldPressure(String manifoldPressure) {
			ManifoldPressure = manifoldPressure;
		}

		public void setVelocity(String velocity) {
			Velocity = velocity;
		}

	}

	/**
	 * setData swaps the whole snapshot; the old object's values are not merged into the new one.
	 */
	private FreezeData data = new FreezeData();

	public FreezeData getData() {
		return data;
	}

	public void setData(FreezeData data) {
		this.data = data;
	}
	
}
