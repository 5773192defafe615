/*
 * Holds the VIN, vehicle, numeric type and text description of a reported diagnosis problem.
 */
package com.jallalor.mds.sdk.feedback.model;

public class DiagLogProblemInfo {
	/** 问题VIN **/
	private String problemVin;
	/** 问题车型 **/
	private String problemVehilce;
	/** 问题类型 **/
	private int problemType;
	/** 问题描述 **/
	private String problemDescribe;

	public DiagLogProblemInfo() {
		// The constructor and clear give the same starting values, type -1 and empty strings, so a
		// new object and a cleared one cannot be told apart.
		problemType = -1;
		problemVehilce = "";
		problemVin = "";
		problemDescribe = "";
	}

	/** 清空数据 **/
	public void clear() {
		problemType = -1;
		problemDescribe = "";
		problemVehilce = "";
		problemVin = "";
	}

	/**
	 * Getters return fields as stored, so a null passed to a setter comes back as null.
	 */
	public String getProblemDescribe() {
		return problemDescribe;
	}

	public int getProblemType() {
		return problemType;
	}

	public String getProblemVehilce() {
		return problemVehilce;
	}

	public String getProblemVin() {
		return problemVin;
	}

	public void setProblemDescribe(String problemDescribe) {
		this.problemDescribe = problemDescribe;
	}

	public void setProblemType(int problemType) {
		this.problemType = problemType;
	}

	public void setProblemVehilce(String problemVehilce) {
		this.problemVehilce = problemVehilce;
	}

	public void setProblemVin(String problemVin) {
		this.problemVin = problemVin;
	}
}
