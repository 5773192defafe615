/*
 * Adds the activation-path fields actionPath, brandPath, caption, country and reserve, together
 * with cmd, hphm and rylx, to what AnCheResponseBean provides. Every field here is a string that
 * stays null until its setter runs, and no setter validates its value.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * Code that expects an AnCheResponseBean can take an instance of this class, and it sees only the
 * parent's members unless it casts to this type.
 */
public class AnCheResponseActivatePathBean  extends AnCheResponseBean
{
	private   String actionPath;
	private   String brandPath;
	private   String caption;
	private   String cmd;
	private   String country;
	private   String hphm;
	private   String reserve;
	private   String rylx;
	public String getActionPath() {
		return actionPath;
	}
	public void setActionPath(String actionPath) {
		this.actionPath = actionPath;
	}
	public String getBrandPath() {
		return brandPath;
	}
	public void setBrandPath(String brandPath) {
		this.brandPath = brandPath;
	}
	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getHphm() {
		return hphm;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public String getReserve() {
		return reserve;
	}
	public void setReserve(String reserve) {
		this.reserve = reserve;
	}
	public String getRylx() {
		return rylx;
	}
	public void setRylx(String rylx) {
		this.rylx = rylx;
	}
}
