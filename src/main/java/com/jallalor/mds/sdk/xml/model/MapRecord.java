package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

/**
 * Both maps are raw and stored by reference, so changes made by the caller after setting show
 * through.
 */
public class MapRecord {
	
	
	/**
	 * Null until setAttributes is called.
	 */
	private Map attributes;
	/**
	 * Key and value fields are independent strings; nothing here ties keyOne to valueOne.
	 */
	private String valueThree;
	private String keyOne;
	private String keyTwo;
	private String valueOne;
	private String valueTwo;
	/**
	 * Null until setLookup is called.
	 */
	private Map lookup;
	private String valueFour;

	public void setKeyTwo(String keyTwo) {
		this.keyTwo = keyTwo;
	}

	public Map getLookup() {
		return lookup;
	}

	public void setLookup(Map lookup) {
		this.lookup = lookup;
	}

	public String getValueFour() {
		return valueFour;
	}

	public String getKeyTwo() {
		return keyTwo;
	}

	
	public String getValueOne() {
		return valueOne;
	}

	public void setKeyOne(String keyOne) {
		this.keyOne = keyOne;
	}


	public String getKeyOne() {
		return keyOne;
	}

	public String getValueThree() {
		return valueThree;
	}

	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	public String getValueTwo() {
		return valueTwo;
	}

	public void setValueFour(String valueFour) {
		this.valueFour = valueFour;
	}
	public Map getAttributes() {
		return attributes;
	}

	public void setValueOne(String valueOne) {
		this.valueOne = valueOne;
	}

	public void setValueThree(String valueThree) {
		this.valueThree = valueThree;
	}

	public void setValueTwo(String valueTwo) {
		this.valueTwo = valueTwo;
	}

}
