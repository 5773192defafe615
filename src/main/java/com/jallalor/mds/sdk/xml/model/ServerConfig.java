package com.jallalor.mds.sdk.xml.model;

import java.util.List;

/**
 * Only the mode has a getter; callFunction, callFunctionId and tags are set-only in this class.
 */
public class ServerConfig {
	private MenuEntry mode;
	private String callFunction;
	private String callFunctionId;
	/**
	 * Raw list stored by reference as passed to setTags.
	 */
	private List tags;
	
	
	public void setCallFunctionId(String callFunctionId) {
		this.callFunctionId = callFunctionId;
	}
	public void setTags(List tags) {
		this.tags = tags;
	}
	public MenuEntry getMode() {
		return this.mode;
	}
	public void setMode(MenuEntry mode) {
		this.mode = mode;
	}
	public void setCallFunction(String callFunction) {
		this.callFunction = callFunction;
	}

}
