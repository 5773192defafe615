/*
 * Wraps a single IUPRData record of twenty-eight string fields behind one Data property. The outer
 * object builds its inner record when it is constructed, so callers can fill values through
 * getData() and the IUPRData setters without creating a record first. Neither class parses,
 * converts or checks anything: each value goes in and comes out as the same text.
 */
package com.jallalor.mds.sdk.obdproject.webservice.bean;

public class IUPRDataMsg {
	/**
	 * getData() returns null only after setData(null); otherwise it returns this instance, or
	 * whatever record was last passed to setData.
	 */
	private IUPRData Data=new IUPRData();

	public IUPRData getData() {
		return Data;
	}

	/**
	 * The given record is kept by reference with no null check, so later changes the caller makes
	 * to it are seen through getData(), and the default record is dropped.
	 */
	public void setData(IUPRData data) {
		Data = data;
	}

	/**
	 * Static nested class, so a record can be built on its own with new IUPRDataMsg.IUPRData() and
	 * then handed to setData.
	 */
	public static class IUPRData {
		/**
		 * Every field starts as an empty string, so a value that is never set reads back as ""
		 * rather than null; a getter returns null only after its setter has been called with null.
		 */
		private String OMCEC="";
		private String ICC="";
		/**
		 * From here the names run in pairs that differ only by an E before the final C, some with
		 * B1 and B2 variants; each field is read and written on its own, and nothing keeps the two
		 * fields of a pair in step.
		 */
		private String CMCCB1="";
		private String CMCECB1="";
		private String CMCCB2="";
		private String CMCECB2="";
		private String O2SMCCB1="";
		private String O2SMCECB1="";
		private String O2SMCCB2="";
		private String O2SMCECB2="";
		private String EGRC="";
		private String EGREC="";
		private String AMCCC="";
		private String AMCEC="";
		private String EVAPC="";
		private String EVAPEC="";
		private String NMHCC="";
		private String NMHCEC="";
		private String NOXCC="";
		private String NOXCEC="";
		private String NOXAC="";
		private String NOXAEC="";
		private String PMC="";
		private String PMEC="";
		private String WSC="";
		private String WSEC="";
		private String PPC="";
		private String PPEC="";

		/**
		 * Getters and then setters are listed alphabetically rather than in field order, each tied
		 * to the field of the same upper-case name.
		 */
		public String getAMCCC() {
			return AMCCC;
		}

		public String getAMCEC() {
			return AMCEC;
		}

		public String getCMCCB1() {
			return CMCCB1;
		}

		public String getCMCCB2() {
			return CMCCB2;
		}

		public String getCMCECB1() {
			return CMCECB1;
		}

		public String getCMCECB2() {
			return CMCECB2;
		}

		public String getEGRC() {
			return EGRC;
		}

		public String getEGREC() {
			return EGREC;
		}

		public String getEVAPC() {
			return EVAPC;
		}

		public String getEVAPEC() {
			return EVAPEC;
		}

		public String getICC() {
			return ICC;
		}

		public String getNMHCC() {
			return NMHCC;
		}

		public String getNMHCEC() {
			return NMHCEC;
		}

		public String getNOXAC() {
			return NOXAC;
		}

		public String getNOXAEC() {
			return NOXAEC;
		}

		public String getNOXCC() {
			return NOXCC;
		}

		public String getNOXCEC() {
			return NOXCEC;
		}

		public String getO2SMCCB1() {
			return O2SMCCB1;
		}

		public String getO2SMCCB2() {
			return O2SMCCB2;
		}

		public String getO2SMCECB1() {
			return O2SMCECB1;
		}

		public String getO2SMCECB2() {
			return O2SMCECB2;
		}

		public String getOMCEC() {
			return OMCEC;
		}

		public String getPMC() {
			return PMC;
		}

		public String getPMEC() {
			return PMEC;
		}

		public String getPPC() {
			return PPC;
		}

		public String getPPEC() {
			return PPEC;
		}

		public String getWSC() {
			return WSC;
		}

		public String getWSEC() {
			return WSEC;
		}

		/**
		 * Each setter stores its argument as given, including null, an empty string or text that
		 * is not a number.
		 */
		public void setAMCCC(String aMCCC) {
			AMCCC = aMCCC;
		}

		public void setAMCEC(String aMCEC) {
			AMCEC = aMCEC;
		}

		public void setCMCCB1(String cMCCB1) {
			CMCCB1 = cMCCB1;
		}

		public void setCMCCB2(String cMCCB2) {
			CMCCB2 = cMCCB2;
		}

		public void setCMCECB1(String cMCECB1) {
			CMCECB1 = cMCECB1;
		}

		public void setCMCECB2(String cMCECB2) {
			CMCECB2 = cMCECB2;
		}

		public void setEGRC(String eGRC) {
			EGRC = eGRC;
		}

		public void setEGREC(String eGREC) {
			EGREC = eGREC;
		}

		public void setEVAPC(String eVAPC) {
			EVAPC = eVAPC;
		}

		public void setEVAPEC(String eVAPEC) {
			EVAPEC = eVAPEC;
		}

		public void setICC(String iCC) {
			ICC = iCC;
		}

		public void setNMHCC(String nMHCC) {
			NMHCC = nMHCC;
		}

		public void setNMHCEC(String nMHCEC) {
			NMHCEC = nMHCEC;
		}

		public void setNOXAC(String nOXAC) {
			NOXAC = nOXAC;
		}

		public void setNOXAEC(String nOXAEC) {
			NOXAEC = nOXAEC;
		}

		public void setNOXCC(String nOXCC) {
			NOXCC = nOXCC;
		}

		public void setNOXCEC(String nOXCEC) {
			NOXCEC = nOXCEC;
		}

		public void setO2SMCCB1(String o2smccb1) {
			O2SMCCB1 = o2smccb1;
		}

		public void setO2SMCCB2(String o2smccb2) {
			O2SMCCB2 = o2smccb2;
		}

		public void setO2SMCECB1(String o2smcecb1) {
			O2SMCECB1 = o2smcecb1;
		}

		public void setO2SMCECB2(String o2smcecb2) {
			O2SMCECB2 = o2smcecb2;
		}

		public void setOMCEC(String oMCEC) {
			OMCEC = oMCEC;
		}

		public void setPMC(String pMC) {
			PMC = pMC;
		}

		public void setPMEC(String pMEC) {
			PMEC = pMEC;
		}

		public void setPPC(String pPC) {
			PPC = pPC;
		}

		public void setPPEC(String pPEC) {
			PPEC = pPEC;
		}

		public void setWSC(String wSC) {
			WSC = wSC;
		}

		public void setWSEC(String wSEC) {
			WSEC = wSEC;
		}

		
	}
}
