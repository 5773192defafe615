/*
 * Holds one checkable entry made of an id, a caption and a checked flag, and is Serializable so it
 * can be stored or passed as a single object.
 */
package com.jallalor.mds.sdk.model;

import java.io.Serializable;

/**
 * check item model
 *
 */
public class CheckItem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id and caption start as empty strings, not null, and the flag starts false.
	 */
	private String strID = "";
	private String strCaption = "";
	private boolean bChecked;

	public CheckItem() {
		super();
	}

	public String getStrCaption() {
		return strCaption;
	}

	public String getStrID() {
		return strID;
	}

	public boolean isbChecked() {
		return bChecked;
	}

	public void setStrCaption(String strCaption) {
		this.strCaption = strCaption;
	}

	public void setStrID(String strID) {
		this.strID = strID;
	}

	public void setbChecked(boolean bChecked) {
		this.bChecked = bChecked;
	}

}
