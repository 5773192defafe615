/*
 * Caption and path are stored as given; setting the path does not check that the file exists.
 */
package com.jallalor.mds.sdk.xml.control;

// A <show_image>: an image file shown with a caption.
public class ImageControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strCaption;
	private String strPath;

	public void setCaption(String strCaption)
	{
		this.strCaption = strCaption;
	}

	public void setPath(String strPath)
	{
		this.strPath = strPath;
	}
}
