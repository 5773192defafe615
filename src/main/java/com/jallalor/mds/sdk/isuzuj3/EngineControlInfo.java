/*
 * Mutable bean for one engine monitoring entry. It holds the current, minimum and maximum readings
 * and a result, all as strings, plus three EngineControlData pairs that name the monitor, the test
 * and the unit. It has no table annotations, so unlike the entity classes in this package it is
 * not mapped to a table by any annotation shown.
 */
package com.jallalor.mds.sdk.isuzuj3;

/**
 * J3发动机数据
 * 
 */
public class EngineControlInfo {
	/**
	 * Readings are kept as text, and nothing here checks current against min or max.
	 */
	private String current;// current
	private EngineControlData monitorId;// monitorId 监视值名称
	private String max;// max
	private String min;// min
	private String result;// result 监测结果
	private EngineControlData testId;// testId 测试值名称 
	private EngineControlData unitId;// unit 单位名称

	public String getCurrent() {
		return current;
	}

	public String getMax() {
		return max;
	}

	public String getMin() {
		return min;
	}

	public EngineControlData getMonitorId() {
		return monitorId;
	}

	public String getResult() {
		return result;
	}

	public EngineControlData getTestId() {
		return testId;
	}

	public EngineControlData getUnitId() {
		return unitId;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public void setMonitorId(EngineControlData monitorId) {
		this.monitorId = monitorId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTestId(EngineControlData testId) {
		this.testId = testId;
	}

	public void setUnitId(EngineControlData unitId) {
		this.unitId = unitId;
	}

}
