package com.jallalor.mds.sdk.xml.model;

/**
 * Seven plain strings, all null until set; values are stored without trimming.
 */
public class SevenFieldRecord {
	private String five;
	private String six;
	private String seven;
	private String two;
	private String three;
	private String four;
	private String one;

	public String getFive() {
		return five;
	}

	public String getThree() {
		return three;
	}

	public String getOne() {
		return one;
	}

	public String getSix() {
		return six;
	}

	public String getTwo() {
		return two;
	}

	public String getFour() {
		return four;
	}

	public String getSeven() {
		return seven;
	}

	public void setFive(String five) {
		this.five = five;
	}

	public void setThree(String three) {
		this.three = three;
	}

	public void setOne(String one) {
		this.one = one;
	}

	public void setSix(String six) {
		this.six = six;
	}

	public void setTwo(String two) {
		this.two = two;
	}

	public void setFour(String four) {
		this.four = four;
	}

	public void setSeven(String seven) {
		this.seven = seven;
	}

}
