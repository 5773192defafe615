/*
 * Stores a text input's default value and maximum length exactly as set; no range check is made,
 * so a negative length is kept too.
 */
package com.jallalor.mds.sdk.xml.control;

// A <text> input of a diagnostic screen with its default value and maximum length (0 = no limit).
public class TextControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strDefaultValue;
	private int nMaxLength;

	public void setDefaultValue(String strDefaultValue)
	{
		this.strDefaultValue = strDefaultValue;
	}

	public void setMaxLength(int nMaxLength)
	{
		this.nMaxLength = nMaxLength;
	}
}
