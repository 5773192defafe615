/*
 * Flat record for one vehicle entry in VehicleBeanRsp's list: names in several string forms,
 * numeric codes and a logo string. Each getter and setter reads or writes its own field directly,
 * so nothing here chooses a name or falls back to another one; a caller picking a display name
 * must test each string for null itself.
 */
package com.jallalor.mds.sdk.httpbean;

public class VehicleBean {

  /**
   * "code":"", "country":0, "en":"", "firstLetter":"",
   * "id":1, "isAll":0, "logo":"", "name":"", "newCn":"", "newEn":"",
   * "newRussian":"", "pinyin":"", "state":0, "type":0
   */

  private String code;
  /**
   * country, isAll, state and type are plain ints with no named constants in this class, so their
   * codes are interpreted elsewhere; an absent value reads as 0.
   */
  private int country;
  private String en;
  /**
   * firstLetter and pinyin are kept as given, and nothing here derives one from the other or from
   * name.
   */
  private String firstLetter;
  /**
   * id is an int, so a value beyond the int range cannot be represented.
   */
  private int id;
  private int isAll;
  private String logo;
  private String name;
  private String newCn;
  private String newEn;
  private String newRussian;
  private String pinyin;
  private int state;
  private int type;

  public String getCode() {
    return code;
  }

  public int getCountry() {
    return country;
  }

  public String getEn() {
    return en;
  }

  public String getFirstLetter() {
    return firstLetter;
  }

  public int getId() {
    return id;
  }

  public int getIsAll() {
    return isAll;
  }

  public String getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  public String getNewCn() {
    return newCn;
  }

  public String getNewEn() {
    return newEn;
  }

  public String getNewRussian() {
    return newRussian;
  }

  public String getPinyin() {
    return pinyin;
  }

  public int getState() {
    return state;
  }

  public int getType() {
    return type;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setCountry(int country) {
    this.country = country;
  }

  public void setEn(String en) {
    this.en = en;
  }

  public void setFirstLetter(String firstLetter) {
    this.firstLetter = firstLetter;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIsAll(int isAll) {
    this.isAll = isAll;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNewCn(String newCn) {
    this.newCn = newCn;
  }

  public void setNewEn(String newEn) {
    this.newEn = newEn;
  }

  public void setNewRussian(String newRussian) {
    this.newRussian = newRussian;
  }

  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setType(int type) {
    this.type = type;
  }
}
