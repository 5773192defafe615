package com.jallalor.mds.sdk.xml.model;

public class ObjectRecord {
	
	private String one;
	private SevenFieldRecord nested;
	private String two;
	/**
	 * three and four default to "", while one, two and nested stay null until set.
	 */
	private String three = "";
	private String four = "";

	public void setThree(String three) {
		this.three = three;
	}
	public SevenFieldRecord getNested() {
		return nested;
	}
	public void setNested(SevenFieldRecord nested) {
		this.nested = nested;
	}
	public void setFour(String four) {
		this.four = four;
	}
	public String getThree() {
		return this.three;
	}
	public String getFour() {
		return this.four;
	}
	public void setTwo(String two) {
		this.two = two;
	}
	public String getOne() {
		return one;
	}

	public String getTwo() {
		return two;
	}

	public void setOne(String one) {
		this.one = one;
	}
	
}
