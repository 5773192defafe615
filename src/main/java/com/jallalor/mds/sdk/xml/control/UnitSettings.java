/*
 * Holds two unit-and-caption pairs as four independent strings, each set on its own, with no
 * getters in this class. Nothing checks that a pair is complete, so a unit may be stored without
 * its caption.
 */
package com.jallalor.mds.sdk.xml.control;

import java.io.Serializable;

// The two units of a <show_unit_change>: the default one and the one it changes to, each with its caption.
public class UnitSettings implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String unit_default;
	private String caption_default;
	private String unit_changed;
	private String caption_changed;

	public void setUnit_default(String unit_default)
	{
		this.unit_default = unit_default;
	}

	public void setCaption_default(String caption_default)
	{
		this.caption_default = caption_default;
	}

	public void setUnit_changed(String unit_changed)
	{
		this.unit_changed = unit_changed;
	}

	public void setCaption_changed(String caption_changed)
	{
		this.caption_changed = caption_changed;
	}
}
