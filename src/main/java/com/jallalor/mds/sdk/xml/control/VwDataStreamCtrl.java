/*
 * Adds no state of its own to ControlBase, only a serialization id.
 */
package com.jallalor.mds.sdk.xml.control;

// A <vw_data_stream_ctrl>: the data stream block of VW-style screens; only the base fields.
public class VwDataStreamCtrl extends ControlBase
{
	private static final long serialVersionUID = 1L;
}
