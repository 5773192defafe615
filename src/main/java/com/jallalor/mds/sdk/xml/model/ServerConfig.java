package com.jallalor.mds.sdk.xml.model;

import java.util.List;

/**
 * Only the mode has a getter; host, path and tags are set-only in this class.
 */
public class ServerConfig {
	private MenuEntry mode;
	private String host;
	private String path;
	/**
	 * Raw list stored by reference as passed to setTags.
	 */
	private List tags;
	
	
	public void setPath(String path) {
		this.path = path;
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
	public void setHost(String host) {
		this.host = host;
	}

}
