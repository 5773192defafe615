/*
 * Holds one sample of data-stream values as strings, together with the cmd, hphm and rylx fields
 * that several other beans here also carry. Unlike most beans in this package, every field starts
 * as an empty string, so a getter returns "" rather than null until its setter runs. No value is
 * parsed, converted or range-checked, and callers must turn these strings into numbers themselves.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

public class AnCheDataStreamBean 
{
	/**
	 * The "" defaults mean that a bean with only some fields set still yields a non-null string
	 * for every getter.
	 */
	private   String cmd="";
	private   String hphm="";
	private   String rylx="";
	private   String jcmjdkd="";
	private   String jsfhz="";
	private   String qycgqxhv="";
	private   String qycgqxha="";
	private   String glkqxs="";
	private   String speed="";
	private   String zhuansu="";
	private   String jql="";
	private   String jqyl="";
	private   String ymkd="";
	private   String gl="";
	private   String zyyl="";
	private   String yhl="";
	private   String nox="";
	private   String nspsl="";
	private   String pqwd="";
	private   String klsbqyc="";
	private   String egrkd="";
	private   String rypsyl="";
	private   String fdjlqywd="";
	private   String jywd="";
	private   String xh="";
	/**
	 * After cmd, the accessors follow the field names in alphabetical order, not the order in
	 * which the fields are declared.
	 */
	public String getCmd() {
		return cmd;
	}
	/**
	 * Setters store the argument unchanged, so passing null replaces the "" default and the getter
	 * will then return null.
	 */
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getEgrkd() {
		return egrkd;
	}
	public void setEgrkd(String egrkd) {
		this.egrkd = egrkd;
	}
	public String getFdjlqywd() {
		return fdjlqywd;
	}
	public void setFdjlqywd(String fdjlqywd) {
		this.fdjlqywd = fdjlqywd;
	}
	public String getGl() {
		return gl;
	}
	public void setGl(String gl) {
		this.gl = gl;
	}
	public String getGlkqxs() {
		return glkqxs;
	}
	public void setGlkqxs(String glkqxs) {
		this.glkqxs = glkqxs;
	}
	public String getHphm() {
		return hphm;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public String getJcmjdkd() {
		return jcmjdkd;
	}
	public void setJcmjdkd(String jcmjdkd) {
		this.jcmjdkd = jcmjdkd;
	}
	public String getJql() {
		return jql;
	}
	public void setJql(String jql) {
		this.jql = jql;
	}
	public String getJqyl() {
		return jqyl;
	}
	public void setJqyl(String jqyl) {
		this.jqyl = jqyl;
	}
	public String getJsfhz() {
		return jsfhz;
	}
	public void setJsfhz(String jsfhz) {
		this.jsfhz = jsfhz;
	}
	public String getJywd() {
		return jywd;
	}
	public void setJywd(String jywd) {
		this.jywd = jywd;
	}
	public String getKlsbqyc() {
		return klsbqyc;
	}
	public void setKlsbqyc(String klsbqyc) {
		this.klsbqyc = klsbqyc;
	}
	public String getNox() {
		return nox;
	}
	public void setNox(String nox) {
		this.nox = nox;
	}
	public String getNspsl() {
		return nspsl;
	}
	public void setNspsl(String nspsl) {
		this.nspsl = nspsl;
	}
	public String getPqwd() {
		return pqwd;
	}
	public void setPqwd(String pqwd) {
		this.pqwd = pqwd;
	}
	public String getQycgqxha() {
		return qycgqxha;
	}
	public void setQycgqxha(String qycgqxha) {
		this.qycgqxha = qycgqxha;
	}
	public String getQycgqxhv() {
		return qycgqxhv;
	}
	public void setQycgqxhv(String qycgqxhv) {
		this.qycgqxhv = qycgqxhv;
	}
	public String getRylx() {
		return rylx;
	}
	public void setRylx(String rylx) {
		this.rylx = rylx;
	}
	public String getRypsyl() {
		return rypsyl;
	}
	public void setRypsyl(String rypsyl) {
		this.rypsyl = rypsyl;
	}
	/**
	 * speed is kept as text like every other field here; the bean adds no unit and no numeric
	 * check.
	 */
	public String getSpeed() {
		return speed;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public String getXh() {
		return xh;
	}
	public void setXh(String xh) {
		this.xh = xh;
	}
	public String getYhl() {
		return yhl;
	}
	public void setYhl(String yhl) {
		this.yhl = yhl;
	}
	public String getYmkd() {
		return ymkd;
	}
	public void setYmkd(String ymkd) {
		this.ymkd = ymkd;
	}
	public String getZhuansu() {
		return zhuansu;
	}
	public void setZhuansu(String zhuansu) {
		this.zhuansu = zhuansu;
	}
	public String getZyyl() {
		return zyyl;
	}
	public void setZyyl(String zyyl) {
		this.zyyl = zyyl;
	}
}
