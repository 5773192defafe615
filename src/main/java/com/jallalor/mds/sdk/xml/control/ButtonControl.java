/*
 * All five values, even the force-close flag, are kept as the strings given, with no parsing or
 * checks. The fixed serialVersionUID keeps saved buttons readable while the set of fields stays
 * the same.
 */
package com.jallalor.mds.sdk.xml.control;

// A <button> of a diagnostic screen: caption, the function it runs, its image and note.
public class ButtonControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strCaption;
	private String strFunctionID;
	private String strImage;
	private String strNote;
	private String strForceClose;

	public void setCaption(String strCaption)
	{
		this.strCaption = strCaption;
	}

	public void setFunctionID(String strFunctionID)
	{
		this.strFunctionID = strFunctionID;
	}

	public void setImage(String strImage)
	{
		this.strImage = strImage;
	}

	public void setNote(String strNote)
	{
		this.strNote = strNote;
	}

	public void setForceClose(String strForceClose)
	{
		this.strForceClose = strForceClose;
	}
}
