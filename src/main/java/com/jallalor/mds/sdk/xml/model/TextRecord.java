package com.jallalor.mds.sdk.xml.model;

/**
 * Same shape as TextTriple: id can be set but has no getter.
 */
public class TextRecord {
	
	private String id;
	private String function;
	private String caption;

	public String getFunction() {
		return function;
	}

	public String getCaption() {
		return caption;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
	
	
}
