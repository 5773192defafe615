/*
 * Its three string ids are stored exactly as given; nothing checks that the stream, function or
 * buffer label exists. serialVersionUID is fixed at 1 for serialized copies.
 */
package com.jallalor.mds.sdk.xml.control;

// A <data_stream_ctrl>: shows one data stream, read by a function into a UI data buffer.
public class DataStreamControl extends ControlBase
{
	private static final long serialVersionUID = 1L;
	private String strDataStreamID;
	private String strFunctionID;
	private String strUIDataBufferLabel;

	public void setDataStreamID(String strDataStreamID)
	{
		this.strDataStreamID = strDataStreamID;
	}

	public void setFunctionID(String strFunctionID)
	{
		this.strFunctionID = strFunctionID;
	}

	public void setUIDataBufferLabel(String strUIDataBufferLabel)
	{
		this.strUIDataBufferLabel = strUIDataBufferLabel;
	}
}
