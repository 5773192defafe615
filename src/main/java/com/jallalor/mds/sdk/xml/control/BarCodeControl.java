/*
 * Holds only the show id as given; the fixed serialVersionUID keeps saved copies readable.
 */
package com.jallalor.mds.sdk.xml.control;

// A <show_bar_code>: shows the bar code of the value named by show_id.
public class BarCodeControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strShowId;

	public void setShowId(String strShowId)
	{
		this.strShowId = strShowId;
	}
}
