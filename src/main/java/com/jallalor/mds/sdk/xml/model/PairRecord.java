package com.jallalor.mds.sdk.xml.model;

/**
 * Six independent text slots; no setter but setThird alters its input.
 */
public class PairRecord {
	
	private String first;
	private String second;
	private String third;
	private String fourth;
	private String fifth;
	private String sixth;
	
	public String getSecond() {
		return second;
	}
	public String getFourth() {
		return fourth;
	}
	public String getFifth() {
		return fifth;
	}
	public String getFirst() {
		return first;
	}
	public String getThird() {
		return third;
	}
	public String getSixth() {
		return sixth;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public void setFourth(String fourth) {
		this.fourth = fourth;
	}
	public void setFifth(String fifth) {
		this.fifth = fifth;
	}
	public void setFirst(String first) {
		this.first = first;
	}
	public void setThird(String third) {
		// Only the third value is trimmed, so "  x " is stored as "x"; null passes through
		// unchanged. The other five are stored exactly as given.
		this.third = third != null ? third.trim() : third;
	}
	public void setSixth(String sixth) {
		this.sixth = sixth;
	}
}
