/*
 * Only the caption is stored; this class holds no date value.
 */
package com.jallalor.mds.sdk.xml.control;

// A <show_date>: a date picker with a caption.
public class DateControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strCaption;

	public void setCaption(String strCaption)
	{
		this.strCaption = strCaption;
	}
}
