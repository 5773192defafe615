/*
 * Holds one drive motor's values as strings: drivemotorserial, drivemotorstate, drmotorcontrtemp,
 * drmotorrpm, drmotornm, drmotortemp, motorcontrvolt and motorcontrcurrent. Each starts as an
 * empty string, so the getters return empty text rather than null until set.
 * NewEnergyDataStreamBean keeps a list of these.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class DrivemotorsBean {
    /**
     * All values stay strings with no range checks. A caller doing arithmetic must parse them and
     * handle the empty default first.
     */
    private String drivemotorserial = "";
    private String drivemotorstate = "";
    private String drmotorcontrtemp = "";
    private String drmotorrpm = "";
    private String drmotornm = "";
    private String drmotortemp = "";
    private String motorcontrvolt = "";
    private String motorcontrcurrent = "";

    /**
     * The getters and setters do no conversion. A setter given null stores null, replacing the
     * empty default.
     */
    public String getDrivemotorserial() {
        return drivemotorserial;
    }

    public String getDrivemotorstate() {
        return drivemotorstate;
    }

    public String getDrmotorcontrtemp() {
        return drmotorcontrtemp;
    }

    public String getDrmotornm() {
        return drmotornm;
    }

    public String getDrmotorrpm() {
        return drmotorrpm;
    }

    public String getDrmotortemp() {
        return drmotortemp;
    }

    public String getMotorcontrcurrent() {
        return motorcontrcurrent;
    }

    public String getMotorcontrvolt() {
        return motorcontrvolt;
    }

    public void setDrivemotorserial(String drivemotorserial) {
        this.drivemotorserial = drivemotorserial;
    }

    public void setDrivemotorstate(String drivemotorstate) {
        this.drivemotorstate = drivemotorstate;
    }

    public void setDrmotorcontrtemp(String drmotorcontrtemp) {
        this.drmotorcontrtemp = drmotorcontrtemp;
    }

    public void setDrmotornm(String drmotornm) {
        this.drmotornm = drmotornm;
    }

    public void setDrmotorrpm(String drmotorrpm) {
        this.drmotorrpm = drmotorrpm;
    }

    public void setDrmotortemp(String drmotortemp) {
        this.drmotortemp = drmotortemp;
    }

    public void setMotorcontrcurrent(String motorcontrcurrent) {
        this.motorcontrcurrent = motorcontrcurrent;
    }

    public void setMotorcontrvolt(String motorcontrvolt) {
        this.motorcontrvolt = motorcontrvolt;
    }
}
