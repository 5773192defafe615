/*
 * Ties a shown item's id to one UnitSettings object; the setter keeps the reference, so later
 * changes to that object show through here.
 */
package com.jallalor.mds.sdk.xml.control;

// A <show_unit_change>: switches the unit of the shown item between the two UnitSettings units.
public class UnitChangeControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strShowId;
	private UnitSettings uc;

	public void setShowId(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public void setUc(UnitSettings uc)
	{
		this.uc = uc;
	}
}
