/*
 * setItemList keeps the caller's list itself, not a copy, so later changes to it show here.
 */
package com.jallalor.mds.sdk.xml.control;

import java.util.List;

// A <combo_box>: its items are the SelectableOption entries read by parseItems.
public class ComboBoxControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private List listItem;

	public void setItemList(List listItem)
	{
		this.listItem = listItem;
	}
}
