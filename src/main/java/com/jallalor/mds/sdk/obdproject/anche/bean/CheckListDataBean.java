/*
 * Holds one row of the carListTable table. Each field carries a dbutils Column annotation whose
 * name matches the field exactly, and id is flagged as the identity column. The seventeen String
 * fields start as "" and the three int fields start at 0, so a new bean returns no null until a
 * setter is passed one. Every getter and setter reads or writes one field directly with no checks,
 * so they can be called in any order.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * The table name is given as a literal in this annotation, apart from the class name.
 */
@Table(name = "carListTable")
public class CheckListDataBean {
    @Column(name = "bjrq")
    private String bjrq = "";
    @Column(name = "cllx")
    private String cllx = "";
    @Column(name = "clsbdh")
    private String clsbdh = "";
    @Column(name = "cphm")
    private String cphm = "";
    @Column(name = "cpxh")
    private String cpxh = "";
    /**
     * ddbs is a primitive int, so an unset value reads 0, the same as a stored 0. The String
     * columns use "" for that instead.
     */
    @Column(name = "ddbs")
    private int ddbs;
    /**
     * isId = true marks id as the identity column, the only field here with that flag. Being an
     * int, it reads 0 until setId runs.
     */
    @Column(isId = true, name = "id")
    private int id;
    @Column(name = "hpzl")
    private String hpzl = "";
    @Column(name = "jylsh")
    private String jylsh = "";
    @Column(name = "ryzl")
    private String ryzl = "";
    @Column(name = "checkls")
    private String checkls = "";
    @Column(name = "checkcx")
    private String checkcx = "";
    @Column(name = "hpzldm")
    private String hpzldm = "";
    @Column(name = "ryzldm")
    private String ryzldm = "";
    @Column(name = "lwclbm")
    private String lwclbm = "";
    @Column(name = "jycs")
    private String jycs = "";
    @Column(name = "sfxc")
    private String sfxc = "";
    @Column(name = "ccrq")
    private String ccrq = "";
    @Column(name = "fdjxh")
    private String fdjxh = "";
    /**
     * vid, like ddbs and id, is an int and defaults to 0.
     */
    @Column(name = "vid")
    private int vid;

    public String getBjrq() {
        return bjrq;
    }

    public String getCcrq() {
        return ccrq;
    }

    public String getCheckcx() {
        return checkcx;
    }

    public String getCheckls() {
        return checkls;
    }

    public String getCllx() {
        return cllx;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public String getCphm() {
        return cphm;
    }

    public String getCpxh() {
        return cpxh;
    }

    public int getDdbs() {
        return ddbs;
    }

    public String getFdjxh() {
        return fdjxh;
    }

    public String getHpzl() {
        return hpzl;
    }

    public String getHpzldm() {
        return hpzldm;
    }

    public int getId() {
        return id;
    }

    public String getJycs() {
        return jycs;
    }

    public String getJylsh() {
        return jylsh;
    }

    public String getLwclbm() {
        return lwclbm;
    }

    public String getRyzl() {
        return ryzl;
    }

    public String getRyzldm() {
        return ryzldm;
    }

    public String getSfxc() {
        return sfxc;
    }

    public int getVid() {
        return vid;
    }

    /**
     * Setters store the value as given. Passing null overwrites the "" default, and the matching
     * getter then returns null.
     */
    public void setBjrq(String str) {
        this.bjrq = str;
    }

    public void setCcrq(String str) {
        this.ccrq = str;
    }

    public void setCheckcx(String str) {
        this.checkcx = str;
    }

    public void setCheckls(String str) {
        this.checkls = str;
    }

    public void setCllx(String str) {
        this.cllx = str;
    }

    public void setClsbdh(String str) {
        this.clsbdh = str;
    }

    public void setCphm(String str) {
        this.cphm = str;
    }

    public void setCpxh(String str) {
        this.cpxh = str;
    }

    public void setDdbs(int i) {
        this.ddbs = i;
    }

    public void setFdjxh(String str) {
        this.fdjxh = str;
    }

    public void setHpzl(String str) {
        this.hpzl = str;
    }

    public void setHpzldm(String str) {
        this.hpzldm = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setJycs(String str) {
        this.jycs = str;
    }

    public void setJylsh(String str) {
        this.jylsh = str;
    }

    public void setLwclbm(String str) {
        this.lwclbm = str;
    }

    public void setRyzl(String str) {
        this.ryzl = str;
    }

    public void setRyzldm(String str) {
        this.ryzldm = str;
    }

    public void setSfxc(String str) {
        this.sfxc = str;
    }

    public void setVid(int i) {
        this.vid = i;
    }
}
