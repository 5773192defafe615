/*
 * Holds one record of vehicle readings as plain strings, with one private field per value, a
 * matching getter and setter, and no other behavior. Nothing is parsed, converted or checked here,
 * so whatever text a caller stores comes back unchanged. Any meaning of units or codes lies with
 * the code that fills or reads the bean. Every field starts as the empty string, so a new bean
 * never returns null from a getter until a setter is called with null. There is no shared state
 * and no required call order, and each field is independent of the others.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

/**
 * No constructor is declared, so only the default no-argument constructor exists and every value
 * must be filled in through the setters.
 */
public class RdtdateBean {

	/**
	 * The first twelve fields form four groups of three that share a max or min prefix, each
	 * holding a no, a code and a reading. The bean therefore carries both extremes side by side,
	 * and nothing links the three fields of a group.
	 */
	private String maxvsubsysno = "";
	private String maxvsubsyscode = "";
	private String maxcellvolt = "";
	private String minvsubsysno = "";
	private String minvsubsyscode = "";
	private String mincellvolt = "";
	private String maxtempsysno = "";
	private String maxtempsyscode = "";
	private String maxtemperature = "";
	private String mintempsysno = "";
	private String mintempsyscode = "";
	private String mintemperature = "";
	/**
	 * Engine, state and drive values follow and are kept as text like every other field. A reading
	 * such as 1500 arrives as the string "1500", and an unset one stays "" rather than 0.
	 */
	private String engstate = "";
	private String crankshaftspeed = "";
	private String fuelrate = "";
	private String carstate = "";
	private String batterystate = "";
	private String runstate = "";
	private String newenergyspeed = "";
	private String odo = "";
	private String allvoltage = "";
	private String allcurrent = "";
	private String soc = "";
	private String dcdc = "";
	private String gear = "";
	private String resistance = "";
	private String throttlepedal = "";
	private String brakepedal = "";
	private String soh = "";
	private String dcdctemperature = "";
	/**
	 * In the fuel cell and hydrogen fields, several max values have a companion field ending in no
	 * or probes. The bean never checks that a pair is set together, so one may be filled while its
	 * companion stays empty.
	 */
	private String fuelcellvolt = "";
	private String fuelcellcurrent = "";
	private String fuelcellrate = "";
	private String fueltempprobes = "";
	private String probetemp = "";
	private String hydrogenmaxtemp = "";
	private String hydrogenmaxprobes = "";
	private String hydrogenmaxconc = "";
	private String hydrogenmaxconcno = "";
	private String hydrogenmaxpres = "";
	private String hydrogenmaxpresno = "";
	private String pressuredcdc = "";
	private String drivemotorsno = "";
	/**
	 * speed is a separate field from newenergyspeed, and setting one leaves the other untouched.
	 */
	private String speed = "";
	/**
	 * Getters run in alphabetical order of property name, not in field declaration order, so a new
	 * property's accessors fit at its alphabetical position. Each getter returns the stored
	 * reference directly.
	 */
	public String getAllcurrent() {
		return allcurrent;
	}
	public String getAllvoltage() {
		return allvoltage;
	}
	public String getBatterystate() {
		return batterystate;
	}
	public String getBrakepedal() {
		return brakepedal;
	}
	public String getCarstate() {
		return carstate;
	}
	public String getCrankshaftspeed() {
		return crankshaftspeed;
	}
	public String getDcdc() {
		return dcdc;
	}
	public String getDcdctemperature() {
		return dcdctemperature;
	}
	public String getDrivemotorsno() {
		return drivemotorsno;
	}
	public String getEngstate() {
		return engstate;
	}
	public String getFuelcellcurrent() {
		return fuelcellcurrent;
	}
	public String getFuelcellrate() {
		return fuelcellrate;
	}
	public String getFuelcellvolt() {
		return fuelcellvolt;
	}
	public String getFuelrate() {
		return fuelrate;
	}
	public String getFueltempprobes() {
		return fueltempprobes;
	}
	public String getGear() {
		return gear;
	}
	public String getHydrogenmaxconc() {
		return hydrogenmaxconc;
	}
	public String getHydrogenmaxconcno() {
		return hydrogenmaxconcno;
	}
	public String getHydrogenmaxpres() {
		return hydrogenmaxpres;
	}
	public String getHydrogenmaxpresno() {
		return hydrogenmaxpresno;
	}
	public String getHydrogenmaxprobes() {
		return hydrogenmaxprobes;
	}
	public String getHydrogenmaxtemp() {
		return hydrogenmaxtemp;
	}
	public String getMaxcellvolt() {
		return maxcellvolt;
	}
	public String getMaxtemperature() {
		return maxtemperature;
	}
	public String getMaxtempsyscode() {
		return maxtempsyscode;
	}
	public String getMaxtempsysno() {
		return maxtempsysno;
	}
	public String getMaxvsubsyscode() {
		return maxvsubsyscode;
	}
	public String getMaxvsubsysno() {
		return maxvsubsysno;
	}
	public String getMincellvolt() {
		return mincellvolt;
	}
	public String getMintemperature() {
		return mintemperature;
	}
	public String getMintempsyscode() {
		return mintempsyscode;
	}
	public String getMintempsysno() {
		return mintempsysno;
	}
	public String getMinvsubsyscode() {
		return minvsubsyscode;
	}
	public String getMinvsubsysno() {
		return minvsubsysno;
	}
	public String getNewenergyspeed() {
		return newenergyspeed;
	}
	public String getOdo() {
		return odo;
	}
	public String getPressuredcdc() {
		return pressuredcdc;
	}
	public String getProbetemp() {
		return probetemp;
	}
	public String getResistance() {
		return resistance;
	}
	public String getRunstate() {
		return runstate;
	}
	public String getSoc() {
		return soc;
	}
	public String getSoh() {
		return soh;
	}
	public String getSpeed() {
		return speed;
	}
	public String getThrottlepedal() {
		return throttlepedal;
	}
	/**
	 * Setters follow the same alphabetical order and store the argument as given, with no trimming
	 * or check. Passing null replaces the empty-string default, and the matching getter then
	 * returns null.
	 */
	public void setAllcurrent(String allcurrent) {
		this.allcurrent = allcurrent;
	}
	public void setAllvoltage(String allvoltage) {
		this.allvoltage = allvoltage;
	}
	public void setBatterystate(String batterystate) {
		this.batterystate = batterystate;
	}
	public void setBrakepedal(String brakepedal) {
		this.brakepedal = brakepedal;
	}
	public void setCarstate(String carstate) {
		this.carstate = carstate;
	}
	public void setCrankshaftspeed(String crankshaftspeed) {
		this.crankshaftspeed = crankshaftspeed;
	}
	public void setDcdc(String dcdc) {
		this.dcdc = dcdc;
	}
	public void setDcdctemperature(String dcdctemperature) {
		this.dcdctemperature = dcdctemperature;
	}
	public void setDrivemotorsno(String drivemotorsno) {
		this.drivemotorsno = drivemotorsno;
	}
	public void setEngstate(String engstate) {
		this.engstate = engstate;
	}
	public void setFuelcellcurrent(String fuelcellcurrent) {
		this.fuelcellcurrent = fuelcellcurrent;
	}
	public void setFuelcellrate(String fuelcellrate) {
		this.fuelcellrate = fuelcellrate;
	}
	public void setFuelcellvolt(String fuelcellvolt) {
		this.fuelcellvolt = fuelcellvolt;
	}
	public void setFuelrate(String fuelrate) {
		this.fuelrate = fuelrate;
	}
	public void setFueltempprobes(String fueltempprobes) {
		this.fueltempprobes = fueltempprobes;
	}
	public void setGear(String gear) {
		this.gear = gear;
	}
	public void setHydrogenmaxconc(String hydrogenmaxconc) {
		this.hydrogenmaxconc = hydrogenmaxconc;
	}
	public void setHydrogenmaxconcno(String hydrogenmaxconcno) {
		this.hydrogenmaxconcno = hydrogenmaxconcno;
	}
	public void setHydrogenmaxpres(String hydrogenmaxpres) {
		this.hydrogenmaxpres = hydrogenmaxpres;
	}
	public void setHydrogenmaxpresno(String hydrogenmaxpresno) {
		this.hydrogenmaxpresno = hydrogenmaxpresno;
	}
	public void setHydrogenmaxprobes(String hydrogenmaxprobes) {
		this.hydrogenmaxprobes = hydrogenmaxprobes;
	}
	public void setHydrogenmaxtemp(String hydrogenmaxtemp) {
		this.hydrogenmaxtemp = hydrogenmaxtemp;
	}
	public void setMaxcellvolt(String maxcellvolt) {
		this.maxcellvolt = maxcellvolt;
	}
	public void setMaxtemperature(String maxtemperature) {
		this.maxtemperature = maxtemperature;
	}
	public void setMaxtempsyscode(String maxtempsyscode) {
		this.maxtempsyscode = maxtempsyscode;
	}
	public void setMaxtempsysno(String maxtempsysno) {
		this.maxtempsysno = maxtempsysno;
	}
	public void setMaxvsubsyscode(String maxvsubsyscode) {
		this.maxvsubsyscode = maxvsubsyscode;
	}
	public void setMaxvsubsysno(String maxvsubsysno) {
		this.maxvsubsysno = maxvsubsysno;
	}
	public void setMincellvolt(String mincellvolt) {
		this.mincellvolt = mincellvolt;
	}
	public void setMintemperature(String mintemperature) {
		this.mintemperature = mintemperature;
	}
	public void setMintempsyscode(String mintempsyscode) {
		this.mintempsyscode = mintempsyscode;
	}
	public void setMintempsysno(String mintempsysno) {
		this.mintempsysno = mintempsysno;
	}
	public void setMinvsubsyscode(String minvsubsyscode) {
		this.minvsubsyscode = minvsubsyscode;
	}
	public void setMinvsubsysno(String minvsubsysno) {
		this.minvsubsysno = minvsubsysno;
	}
	public void setNewenergyspeed(String newenergyspeed) {
		this.newenergyspeed = newenergyspeed;
	}
	public void setOdo(String odo) {
		this.odo = odo;
	}
	public void setPressuredcdc(String pressuredcdc) {
		this.pressuredcdc = pressuredcdc;
	}
	public void setProbetemp(String probetemp) {
		this.probetemp = probetemp;
	}
	public void setResistance(String resistance) {
		this.resistance = resistance;
	}
	public void setRunstate(String runstate) {
		this.runstate = runstate;
	}
	public void setSoc(String soc) {
		this.soc = soc;
	}
	public void setSoh(String soh) {
		this.soh = soh;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public void setThrottlepedal(String throttlepedal) {
		this.throttlepedal = throttlepedal;
	}
	
}
