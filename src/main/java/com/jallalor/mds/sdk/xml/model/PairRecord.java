package com.jallalor.mds.sdk.xml.model;

/**
 * Six independent text slots; no setter but setId alters its input.
 */
public class PairRecord {
	
	private String reserved;
	private String index;
	private String id;
	private String hex;
	private String bufferOffset;
	private String length;
	
	public String getIndex() {
		return index;
	}
	public String getHex() {
		return hex;
	}
	public String getBufferOffset() {
		return bufferOffset;
	}
	public String getReserved() {
		return reserved;
	}
	public String getId() {
		return id;
	}
	public String getLength() {
		return length;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public void setHex(String hex) {
		this.hex = hex;
	}
	public void setBufferOffset(String bufferOffset) {
		this.bufferOffset = bufferOffset;
	}
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	public void setId(String id) {
		// Only the ID is trimmed, so "  x " is stored as "x"; null passes through
		// unchanged. The other five are stored exactly as given.
		this.id = id != null ? id.trim() : id;
	}
	public void setLength(String length) {
		this.length = length;
	}
}
