/*
 * Holds settings shared by every control: a numeric type code, enabled flag, size and string ID,
 * read and written through plain accessors with no validation; the fields are protected so
 * subclasses use them directly.
 */
package com.jallalor.mds.sdk.xml.control;

import java.io.Serializable;

public class ControlBase implements Serializable
{
	private static final long serialVersionUID = 3182623748457509444L;
	protected int nCtrlType;
	protected boolean bEnable;
	protected int     nHeight;
	protected String  strID;
	protected int     nWidth;
	
	/**
	 * Sets nothing, so a new control starts with type 0, disabled, zero width and height and a
	 * null ID.
	 */
	public ControlBase() 
	{		
	}

	public int getCtrlType() 
	{
		return nCtrlType;
	}

	public boolean getEnable() 
	{
		return bEnable;
	}

	public int getHeight() 
	{
		return nHeight;
	}

	public String getID() 
	{
		return strID;
	}

	public int getWidth() 
	{
		return nWidth;
	}

	public void setCtrlType(int nCtrlType) 
	{
		this.nCtrlType = nCtrlType;
	}

	public void setEnable(boolean bEnable) 
	{
		this.bEnable = bEnable;
	}

	public void setHeight(int nHeight) 
	{
		this.nHeight = nHeight;
	}

	public void setID(String strID) 
	{
		this.strID = strID;
	}

	public void setWidth(int nWidth) 
	{
		this.nWidth = nWidth;
	}
}
