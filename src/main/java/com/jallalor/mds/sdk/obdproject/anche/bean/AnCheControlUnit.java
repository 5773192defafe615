/*
 * Holds the cvn, calid, name and no strings of one control unit, each null until set.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheControlUnit
{
   private String CALID;
   private String CVN;
   private String name;
   private String no;
   public String getCALID() {
	return CALID;
}
/**
 * The parameter's lowercase first letter keeps it distinct from the field CALID, so the assignment
 * needs no this.
 */
public void setCALID(String cALID) {
	CALID = cALID;
}
public String getCVN() {
	return CVN;
}
public void setCVN(String cVN) {
	CVN = cVN;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public String getNo() {
	return no;
}
public void setNo(String no) {
	this.no = no;
}
}
