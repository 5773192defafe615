package com.jallalor.mds.sdk.xml.model;

/**
 * Three independent strings, all null until set.
 */
public class TripleRecord {

	private String alpha;
	private String beta;
	private String gamma;
	
	public String getAlpha() {
		return alpha;
	}
	public String getGamma() {
		return gamma;
	}
	public String getBeta() {
		return beta;
	}
	public void setAlpha(String alpha) {
		this.alpha = alpha;
	}
	public void setGamma(String gamma) {
		this.gamma = gamma;
	}
	public void setBeta(String beta) {
		this.beta = beta;
	}
}
