/*
 * Holds a title string and a map from integer keys to strings. The object is Serializable, and the
 * map is kept by reference as given, so serializing succeeds only if the map itself is
 * serializable.
 */
package com.jallalor.mds.sdk.model;

import java.io.Serializable;
import java.util.Map;

public class IntentTitleLeader implements Serializable {
	private String titleString;
	private Map<Integer, String> mapLeader;

	public IntentTitleLeader() {
		super();
	}

	public Map<Integer, String> getMapLeader() {
		return mapLeader;
	}

	public String getTitleString() {
		return titleString;
	}

	public void setMapLeader(Map<Integer, String> mapLeader) {
		this.mapLeader = mapLeader;
	}

	public void setTitleString(String titleString) {
		this.titleString = titleString;
	}

	/**
	 * The map is printed through its own toString, and as null when none was set.
	 */
	@Override
	public String toString() {
		return "IntentTitleLeader{" +
				"titleString='" + titleString + '\'' +
				", mapLeader=" + mapLeader +
				'}';
	}
}
