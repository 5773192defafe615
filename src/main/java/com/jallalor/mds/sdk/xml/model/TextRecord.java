package com.jallalor.mds.sdk.xml.model;

/**
 * Same shape as TextTriple: secondary can be set but has no getter.
 */
public class TextRecord {
	
	private String secondary;
	private String tertiary;
	private String primary;

	public String getTertiary() {
		return tertiary;
	}

	public String getPrimary() {
		return primary;
	}

	public void setSecondary(String secondary) {
		this.secondary = secondary;
	}

	public void setTertiary(String tertiary) {
		this.tertiary = tertiary;
	}

	public void setPrimary(String primary) {
		this.primary = primary;
	}
	
	
}
