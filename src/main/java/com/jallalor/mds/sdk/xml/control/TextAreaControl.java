/*
 * Adds text-area settings to the shared control fields: caption, value, font, scrollbar settings
 * and an optional alignment, all held as given.
 */
package com.jallalor.mds.sdk.xml.control;

public class TextAreaControl extends ControlBase
{
	/**
	 * An Integer rather than int, so alignment stays null until set; unlike the string fields, it
	 * gets no default.
	 */
	private Integer nAlign;
	private String strCaption;
	private String strFont;
	private String strHscrollbar;
	private String strValue;
	private String strVscrollbar;
	
	public TextAreaControl() 
	{
		super();
		
		// Strings start empty rather than null, but the setters below store whatever they receive,
		// including null.
		strCaption  = "";
		strValue    = "";
		strFont     = "";
		strHscrollbar = "";
		strVscrollbar  = "";
	}

	public Integer getAlign() 
	{
		return nAlign;
	}

	public String getCaption() 
	{
		return strCaption;
	}

	public String getFont() 
	{
		return strFont;
	}

	public String getHscrollbar() 
	{
		return strHscrollbar;
	}

	public String getValue() 
	{
		return strValue;
	}

	public String getVscrollbar() 
	{
		return strVscrollbar;
	}

	public void setAlign(Integer nAlign) 
	{
		this.nAlign = nAlign;
	}

	public void setCaption(String strCaption) 
	{
		this.strCaption = strCaption;
	}

	public void setFont(String strFont) 
	{
		this.strFont = strFont;
	}

	public void setHscrollbar(String strHscrollbar)
	{
		this.strHscrollbar = strHscrollbar;
	}

	public void setValue(String strValue) 
	{
		this.strValue = strValue;
	}

	public void setVscrollbar(String strVscrollbar)
	{
		this.strVscrollbar = strVscrollbar;
	}
}
