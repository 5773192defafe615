/*
 * Models one table row: alignment, height, an ID and a list of ColumnInfo entries, read whole or
 * by index.
 */
package com.jallalor.mds.sdk.xml.control;

import java.io.Serializable;
import java.util.List;

public class TableRow implements Serializable
{
	private static final long serialVersionUID = -1114013908871420033L;

	private int nAlign;
	private List<ColumnInfo> listColumns;
	private int nHeight;
	private String RowId;

	public TableRow()
	{
		nHeight         = 0;
		nAlign          = 0;
	}

	public int getAlign() 
	{
		return nAlign;
	}

	/**
	 * Out-of-range indexes give null, not an exception: with three columns nMax is 2, so 3 or -1
	 * return null. The list starts null, so set it first.
	 */
	public ColumnInfo getClomuInfoByIndex(int nIndex)
	{
		int nSize = listColumns.size();
		int nMax = nSize - 1;
		if (nIndex >= 0 && nIndex <= nMax)
		{
			return listColumns.get(nIndex);
		}

		return null;
	}

	public List<ColumnInfo> getColumnInfoList() 
	{
		return listColumns;
	}

	public int getHeight() 
	{
		return nHeight;
	}

	public String getRowId() 
	{
		return RowId;
	}

	public void setAlign(int nAlign) 
	{
		// -1 means "unspecified" and falls back to 1
		this.nAlign = nAlign  == -1 ?  1 : nAlign;
	}

	public void setColumnInfoList(List<ColumnInfo> listColumns) 
	{
		this.listColumns = listColumns;
	}

	public void setHeight(int nHeight)
	{
		this.nHeight = nHeight;
	}

	public void setRowId(String RowId)
	{
		// Null is stored as empty, but an ID that was never set still reads as null.
		this.RowId = RowId == null ? "" : RowId;
	}
}
