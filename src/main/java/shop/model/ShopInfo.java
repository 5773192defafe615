/*
 * Holds one shop's profile as plain serializable fields with getters and setters, mostly as
 * strings. Several *String methods turn coded fields (category, certification, level, membership,
 * repair mode, shop level) into Chinese display labels. They match exact values only and return ""
 * for any unknown or null code, so callers can show the result without a null check. String fields
 * start null apart from userName, and the int codes start at 0, which already maps to a label.
 */
package shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {

	/**
	 * Starts as "" while the other String fields start null, so getUserName returns "" when no
	 * name has been set.
	 */
	private String userName = "";
	private String address;
	private String fraction;
	private String tel;
	private String qrcode;//二维码
	private String shopLevel;//店铺等级
	private String count;
	private String abbreviation;//简称
	private String diagnosisCount;
	private String company;// 店铺名称
	private String brand;//店铺品牌
	private String linkman;
	private String gps;// 坐标位置
	private String evaluateLevel;//　店铺评价
	/**
	 * Defaults to 0, which getCertifiedStateString shows as the not-certified label.
	 */
	private int certifiedState;// 认证状态
	private String level;//店铺类型
	/**
	 * Defaults to 0, so a shop without a set category shows the first label in getCategoryString.
	 */
	private int category;// 店铺分类（性质）
	/**
	 * Held untyped; no method here inspects its contents.
	 */
	private Object shopStyle;
	private List<Object> styleList;
	private String fansAge;// 车主年龄
	private String integral;
	private String street;//街道id
	private String city;//城市id
	private String province;//省id
	private String region;//区域ID
	private String headerImage;//店铺封面
	private String scope;// 主修车系及范围ID
	private String shopHours;// 营业时间
	private String consumptionLevel;//消费水平

	private String membershipLevel;// 会员等级
	private String repairMode;//服务方式 0/上门,到店；1上门；2到店

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getAddress() {
		return address;
	}

	//店铺品牌
	public String getBrand() {
		return brand;
	}

	// 　店铺分类
	public int getCategory() {
		return category;
	}

	/**
	 * Maps codes 0 to 7 to display labels; for example, 2 gives "4S店" and 7 gives "旗舰店". Any other
	 * value leaves s as "".
	 */
	public String getCategoryString() {
		String s = "";
		switch (category) {
			case 0:
				s = "工厂店";
				break;
			case 1:
				s = "快修店";
				break;
			case 2:
				s = "4S店";
				break;
			case 3:
				s = "连锁店";
				break;
			case 4:
				s = "专修店";
				break;
			case 5:
				s = "维修店";
				break;
			case 6:
				s = "综合店";
				break;
			case 7:
				s = "旗舰店";
				break;
		}
		return s;
	}

	// 认证状态
	public int getCertifiedState() {
		return certifiedState;
	}

	/**
	 * Codes 0 to 3 run from not certified, through in progress and failed, to certified. Other
	 * values, such as -1 or 4, fall through to "".
	 */
	public String getCertifiedStateString() {
		switch (certifiedState) {
			case 0:
				return "未认证";
			case 1:
				return "认证中";
			case 2:
				return "认证失败";
			case 3:
				return "已认证";
		}
		return "";
	}

	public String getCity() {
		return city;
	}

	// 　店铺名称
	public String getCompany() {
		return company;
	}

	public String getConsumptionLevel() {
		return consumptionLevel;
	}

	public String getCount() {
		return count;
	}

	public String getDiagnosisCount() {
		return diagnosisCount;
	}

	public String getEvaluateLevel() {
		return evaluateLevel;
	}

	// 车主年龄
	public String getFansAge() {
		return fansAge;
	}

	public String getFraction() {
		return fraction;
	}

	// 坐标位置
	public String getGps() {
		return gps;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public String getIntegral() {
		return integral;
	}

	public String getLevel() {
		return level;
	}

	/**
	 * Matches exact strings only, so "01", " 1" or null give "". Calling equals on the literal
	 * keeps a null level from throwing.
	 */
	public String getLevelString() {
		if ("0".equals(level)) {
			return "一类";
		} else if ("1".equals(level)) {
			return "二类";
		} else if ("2".equals(level)) {
			return "三类";
		}
		return "";
	}

	public String getLinkman() {
		return linkman;
	}

	// 会员等级
	public String getMembershipLevel() {
		return membershipLevel;
	}

	/**
	 * Codes "0" to "3" map to the ordinary, gold, platinum and diamond member labels. A null or
	 * other code gives "".
	 */
	public String getMembershipLevelString() {
		if ("0".equals(membershipLevel)) {
			return "普通会员";
		} else if ("1".equals(membershipLevel)) {
			return "黄金会员";
		} else if ("2".equals(membershipLevel)) {
			return "铂金会员";
		} else if ("3".equals(membershipLevel)) {
			return "钻石会员";
		}
		return "";
	}

	public String getProvince() {
		return province;
	}

	public String getQrcode() {
		return qrcode;
	}

	public String getRegion() {
		return region;
	}

	public String getRepairMode() {
		return repairMode;
	}

	/**
	 * Code "0" returns both service modes joined by a comma, while "1" and "2" each return a
	 * single mode.
	 */
	public String getRepairModeString() {
		if ("0".equals(repairMode)) {
			return "上门服务,到店服务";
		} else if ("1".equals(repairMode)) {
			return "上门服务";
		} else if ("2".equals(repairMode)) {
			return "到店服务";
		}
		return "";
	}

	// 主修车系及范围ID
	public String getScope() {
		return scope;
	}

	// 营业时间
	public String getShopHours() {
		return shopHours;
	}

	public String getShopLevel() {
		return shopLevel;
	}

	/**
	 * The tens digit picks the label family (1 for 亲善, 2 for 友善) and the ones digit, 0 to 3, picks
	 * tier one to four. For example, "21" gives "二级友善", while "14", "30" or null give "".
	 */
	public String getShopLevelString() {
		if ("10".equals(shopLevel)) {
			return "一级亲善";
		} else if ("11".equals(shopLevel)) {
			return "二级亲善";
		} else if ("12".equals(shopLevel)) {
			return "三级亲善";
		} else if ("13".equals(shopLevel)) {
			return "四级亲善";
		} else if ("20".equals(shopLevel)) {
			return "一级友善";
		} else if ("21".equals(shopLevel)) {
			return "二级友善";
		} else if ("22".equals(shopLevel)) {
			return "三级友善";
		} else if ("23".equals(shopLevel)) {
			return "四级友善";
		}
		return "";
	}

	public Object getShopStyle() {
		return shopStyle;
	}

	public String getStreet() {
		return street;
	}

	public List<Object> getStyleList() {
		return styleList;
	}

	public String getTel() {
		return tel;
	}

	public String getUserName() {
		return userName;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public void setAddress(String address) {
		this.address = address;
	}


	public void setBrand(String brand) {
		this.brand = brand;
	}

	/**
	 * Any int is stored; values outside 0 to 7 display as "" through getCategoryString.
	 */
	public void setCategory(int category) {
		this.category = category;
	}

	/**
	 * Any int is stored; values outside 0 to 3 display as "" through getCertifiedStateString.
	 */
	public void setCertifiedState(int certifiedState) {
		this.certifiedState = certifiedState;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setConsumptionLevel(String consumptionLevel) {
		this.consumptionLevel = consumptionLevel;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setDiagnosisCount(String diagnosisCount) {
		this.diagnosisCount = diagnosisCount;
	}

	public void setEvaluateLevel(String evaluateLevel) {
		this.evaluateLevel = evaluateLevel;
	}

	public void setFansAge(String fansAge) {
		this.fansAge = fansAge;
	}

	public void setFraction(String fraction) {
		this.fraction = fraction;
	}

	public void setGps(String gps) {
		this.gps = gps;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setMembershipLevel(String membershipLevel) {
		this.membershipLevel = membershipLevel;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRepairMode(String repairMode) {
		this.repairMode = repairMode;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setShopHours(String shopHours) {
		this.shopHours = shopHours;
	}

	/**
	 * Any string is stored, but only the eight codes checked in getShopLevelString get a label.
	 */
	public void setShopLevel(String shopLevel) {
		this.shopLevel = shopLevel;
	}

	public void setShopStyle(Object shopStyle) {
		this.shopStyle = shopStyle;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setStyleList(List<Object> styleList) {
		this.styleList = styleList;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	/**
	 * Passing null replaces the "" default, after which getUserName returns null.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
