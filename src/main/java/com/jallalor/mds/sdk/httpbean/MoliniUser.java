/*
 * Plain holder of a user profile returned inside MoliniLoginBean: seventeen String fields and one
 * int state, each with a getter and setter that read or write the field directly. It extends
 * nothing, so it carries no BaseHttpRespond fields, and no method validates, trims or converts a
 * value; a field never set stays null, or zero for state.
 */
package com.jallalor.mds.sdk.httpbean;

public class MoliniUser {

  private String address;
  private String company;
  private String email;
  private String headerImage;
  /**
   * integral is held as a String, not a number, so any arithmetic needs a parse by the caller.
   */
  private String integral;
  private String loginToken;
  private String nickName;
  private String password;
  private String reason;
  private String sn;
  /**
   * state is the only int field, and its values carry no meaning that this class checks.
   */
  private int state;
  /**
   * tel and telno are two separate strings, and neither setter copies into the other.
   */
  private String tel;
  private String telno;
  private String userName;
  private String userType;
  /**
   * vciBluetoothAddress is stored exactly as given; VciDevice.isTargetDevice passes an address
   * through BluetoothAddressFormatter before comparing, which this class does not do.
   */
  private String vciBluetoothAddress;
  private String vciNum;
  private String vciPairingPwd;

  public String getAddress() {
    return address;
  }

  public String getCompany() {
    return company;
  }

  public String getEmail() {
    return email;
  }

  public String getHeaderImage() {
    return headerImage;
  }

  public String getIntegral() {
    return integral;
  }

  public String getLoginToken() {
    return loginToken;
  }

  public String getNickName() {
    return nickName;
  }

  public String getPassword() {
    return password;
  }

  public String getReason() {
    return reason;
  }

  public String getSn() {
    return sn;
  }

  public int getState() {
    return state;
  }

  public String getTel() {
    return tel;
  }

  public String getTelno() {
    return telno;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserType() {
    return userType;
  }

  public String getVciBluetoothAddress() {
    return vciBluetoothAddress;
  }

  public String getVciNum() {
    return vciNum;
  }

  public String getVciPairingPwd() {
    return vciPairingPwd;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHeaderImage(String headerImage) {
    this.headerImage = headerImage;
  }

  public void setIntegral(String integral) {
    this.integral = integral;
  }

  public void setLoginToken(String loginToken) {
    this.loginToken = loginToken;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setSn(String sn) {
    this.sn = sn;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public void setTelno(String telno) {
    this.telno = telno;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  public void setVciBluetoothAddress(String vciBluetoothAddress) {
    this.vciBluetoothAddress = vciBluetoothAddress;
  }

  public void setVciNum(String vciNum) {
    this.vciNum = vciNum;
  }

  public void setVciPairingPwd(String vciPairingPwd) {
    this.vciPairingPwd = vciPairingPwd;
  }
}
