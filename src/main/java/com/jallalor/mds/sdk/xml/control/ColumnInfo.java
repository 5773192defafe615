/*
 * Serializing a column also serializes its control list, so every control in it must itself be
 * serializable.
 */
package com.jallalor.mds.sdk.xml.control;

import java.io.Serializable;
import java.util.List;

// One <column> of a TableRow: its size, alignment and the controls it holds.
public class ColumnInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
	private int nWidth;
	private int nHeight;
	private int nAlign;
	private List<ControlBase> listCustomCtrl;

	public void setWidth(int nWidth)
	{
		this.nWidth = nWidth;
	}

	public void setHeight(int nHeight)
	{
		this.nHeight = nHeight;
	}

	public void setAlign(int nAlign)
	{
		this.nAlign = nAlign;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show in this column.
	 */
	public void setCustomCtrl(List<ControlBase> listCustomCtrl)
	{
		this.listCustomCtrl = listCustomCtrl;
	}
}
