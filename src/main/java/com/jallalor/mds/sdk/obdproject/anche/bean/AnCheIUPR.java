/*
 * Holds one IUPR entry: an item name and its jcxmdm code, the finish, match and ignite counts, a
 * rate and a position no. All are strings that stay null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheIUPR 
{
	private String finishCount;
	/**
	 * The rate is stored as its own string; nothing in this class computes it from finishCount or
	 * matchCount, so callers must keep the two in step.
	 */
	private String IUPRRate;
	private String igniteCount;
	private String item;
	private String jcxmdm;
	private String matchCount;
	private String no;
	public String getFinishCount() {
		return finishCount;
	}
	public void setFinishCount(String finishCount) {
		this.finishCount = finishCount;
	}
	public String getIUPRRate() {
		return IUPRRate;
	}
	public void setIUPRRate(String iUPRRate) {
		IUPRRate = iUPRRate;
	}
	public String getIgniteCount() {
		return igniteCount;
	}
	public void setIgniteCount(String igniteCount) {
		this.igniteCount = igniteCount;
	}
	public String getItem() {
		return item;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public String getJcxmdm() {
		return jcxmdm;
	}
	public void setJcxmdm(String jcxmdm) {
		this.jcxmdm = jcxmdm;
	}
	public String getMatchCount() {
		return matchCount;
	}
	public void setMatchCount(String matchCount) {
		this.matchCount = matchCount;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	
}
