package com.jallalor.mds.sdk.xml.model;

/**
 * Of the seven texts, only first, second, third, fifth and seventh have getters; fourth and sixth
 * are set-only.
 */
public class ScanMenuEntry {

	private String firstText;
	private String secondText;
	private String thirdText;
	private String fourthText;
	private String fifthText;
	private String sixthText;
	private String seventhText;

	public String getFirstText() {
		return firstText;
	}

	public void setSixthText(String sixthText) {
		this.sixthText = sixthText;
	}

	public String getSecondText() {
		return secondText;
	}

	public void setFirstText(String firstText) {
		this.firstText = firstText;
	}
	public void setFifthText(String fifthText) {
		this.fifthText = fifthText;
	}
	public String getThirdText() {
		return thirdText;
	}

	public void setThirdText(String thirdText) {
		this.thirdText = thirdText;
	}
	public void setFourthText(String fourthText) {
		this.fourthText = fourthText;
	}
	public String getSeventhText() {
		return seventhText;
	}

	public void setSecondText(String secondText) {
		this.secondText = secondText;
	}
	public void setSeventhText(String seventhText) {
		this.seventhText = seventhText;
	}

	public String getFifthText() {
		return fifthText;
	}
}
