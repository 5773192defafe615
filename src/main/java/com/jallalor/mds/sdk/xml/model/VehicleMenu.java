/*
 * Menu item mapped to the Menu table through its column annotations. It extends ModelItem with
 * localized names, navigation numbers, permission and purchase state, and a tree link through
 * parent and childs. Captions and notes depend on StringTable.language, which must be zh_CN, en_US
 * or ru_RU to pick a language-specific string. Getters such as getFlag, getDisplay, getVw_key and
 * getSortLetter turn missing values into defaults.
 */
package com.jallalor.mds.sdk.xml.model;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

import java.util.List;

import app.xml.StringTable;

@Table(name = "Menu")
public class VehicleMenu extends ModelItem {

    public String functionId;

    @Column(name = "link_id")
    public String linkId;
    @Column(name = "link_name")
    public String linkName;
    @Column(name = "group_num")
    private String groupNum;
    @Column(name = "menu_code")
    private String menuCode;
    @Column(name = "english")
    private String english;
    @Column(name = "chinese")
    private String chinese;
    /**
     * getCaption reads these language columns: chinese for zh_CN, english for en_US, russian for
     * ru_RU.
     */
    @Column(name = "ru")
    private String russian;
    @Column(name = "backward")
    private int backward;
    @Column(name = "forward")
    private int forward;
    /**
     * Starts empty, and getFlag reports an empty value as "0".
     */
    @Column(name = "flag")
    private String flag = "";
    /**
     * Mapped to the caption column but held as an int; getCaption does not read it.
     */
    @Column(name = "caption")
    private int captionId;
    @Column(name = "note")
    private int noteId;
    private String count;
    private int position;
    private String mActiveNote;
    @Column(name = "scan_vin")
    private String scanVin;
    @Column(name = "vw_key")
    private String vw_key;
    /**
     * False until setHavePermission is called.
     */
    private boolean isHavePermission = false;
    private int isupdate = 0;
    private LocalizedNote noteStr;
    /**
     * Starts at 1 rather than 0.
     */
    private int lifeCycle = 1;
    private String version;
    private String display;
    /**
     * Child menus. setChilds does not set each child's parent, so linking both ways takes a
     * separate setParent call on each child.
     */
    private List<VehicleMenu> childs;
    private boolean isNewDownLoad;
    private String fuelType;
    private String sysFlash;
    private String permission;
    private boolean isRelease;

    private boolean isEmpty = false;

    private String sortLetter;
    private String readVinPath;
    private VehicleMenu parent;
    /**
     * Starts as an empty string, so getMunuId returns "" rather than null before any set.
     */
    private String mMunuId = "";
    /**
     * Pricing state kept as public fields. isPriceMatch checks only whether amount and
     * discountAmount are both non-null.
     */
    public String amount;
    public String discountAmount;
    public boolean isShowFreeFlag;
    public boolean isAlreadyBuy;
    public boolean isShowAlreadyBuyTitle;
    public boolean isShowNoAlreadyBuyTitle;
    public int buySetmeal;
    public boolean buySeparately;
    private String dtcGuide;
    private String vehicleNum;

    public boolean isHavePermission() {
        return isHavePermission;
    }

    public void setHavePermission(boolean havePermission) {
        isHavePermission = havePermission;
    }

    public boolean isNewDownLoad() {
        return isNewDownLoad;
    }

    public void setNewDownLoad(boolean newDownLoad) {
        isNewDownLoad = newDownLoad;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public static final String ACTIVE_NOTE_XML_TAG = "active_note";

    public int getLifeCycle() {
        return lifeCycle;
    }

    public void setLifeCycle(int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getActiveNote() {
        return mActiveNote;
    }

    public void setActiveNote(String activeNote) {
        mActiveNote = activeNote;
    }

    /**
     * A null display reads as "true"; an empty string is returned unchanged.
     */
    public String getDisplay() {
        return display == null ? "true" : display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public List<VehicleMenu> getChilds() {
        return childs;
    }

    public void setChilds(List<VehicleMenu> childs) {
        this.childs = childs;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getRussian() {
        return russian;
    }

    public void setRussian(String russian) {
        this.russian = russian;
    }

    public int getBackward() {
        return backward;
    }

    public void setBackward(int backward) {
        this.backward = backward;
    }

    public int getForward() {
        return forward;
    }

    public void setForward(int forward) {
        this.forward = forward;
    }

    public String getFlag() {
        // TextUtils.isEmpty covers both null and "", so either one returns "0".
        if (TextUtils.isEmpty(flag)) {
            return "0";
        }
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getScanVin() {
        return scanVin;
    }

    public void setScanVin(String scanVin) {
        this.scanVin = scanVin;
    }

    public String getVw_key() {
        // Null becomes "", so callers can compare or concatenate the result without a null check.
        return vw_key == null ? "" : vw_key;
    }

    public void setVw_key(String vw_key) {
        this.vw_key = vw_key;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getSortLetter() {
        // Null or empty yields "".
        return TextUtils.isEmpty(sortLetter) ? "" : sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    public String getSysFlash() {
        return sysFlash;
    }

    public void setSysFlash(String sysFlash) {
        this.sysFlash = sysFlash;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getMunuId() {
        return mMunuId;
    }

    public void setMunuId(String munuId) {
        mMunuId = munuId;
    }

    /**
     * True only when both amount strings are non-null. Their contents, even empty strings, are not
     * checked or compared.
     */
    public boolean isPriceMatch() {
        if (amount != null && discountAmount != null) {
            return true;
        } else return false;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void setRelease(boolean release) {
        isRelease = release;
    }

    /**
     * With isChinese true, picks the name column that matches StringTable.language. It falls back
     * to ModelItem's caption when that column is null or empty, or when the language is none of
     * the three. With isChinese false, it always returns ModelItem's caption. Example: language
     * "ru_RU" with russian null gives super.getCaption().
     */
    public String getCaption(boolean isChinese) {
        if (isChinese) {
            String caption = "";
            // StringTable.language must be non-null here, because equals is called on it.
            if (StringTable.language.equals("zh_CN")) {
                caption = this.getChinese();
            } else if (StringTable.language.equals("en_US")) {
                caption = this.getEnglish();
            } else if (StringTable.language.equals("ru_RU")) {
                caption = this.getRussian();
            }
            if (TextUtils.isEmpty(caption)) {
                caption = super.getCaption();
            }
            return caption;
        } else {
            return super.getCaption();
        }
    }

    /**
     * Returns "" when no LocalizedNote is set. Otherwise it returns the text for the current
     * language, using Chinese for any other language, and falls back to the note's ID when that
     * text is empty. Chinese and English pass through LocalizedNote's newline conversion; Russian
     * does not.
     */
    public String getNoteStr() {
        String notestr = "";
        if (noteStr != null) {
            if (StringTable.language.equals("zh_CN")) {
                notestr = noteStr.getStrChinese();
            } else if (StringTable.language.equals("en_US")) {
                notestr = noteStr.getStrEnglish();
            } else if (StringTable.language.equals("ru_RU")) {
                notestr = noteStr.getStrRussian();
            } else {
                notestr = noteStr.getStrChinese();
            }

            // Example: language en_US with an empty English text returns the note's ID instead.
            if (TextUtils.isEmpty(notestr)) {
                notestr = noteStr.getId();
            }
        }
        return notestr;
    }

    public void setNoteStr(LocalizedNote noteStr) {
        this.noteStr = noteStr;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getDtcGuide() {
        return dtcGuide;
    }

    public void setDtcGuide(String dtcGuide) {
        this.dtcGuide = dtcGuide;
    }

    public int getCaptionId() {
        return captionId;
    }

    public void setCaptionId(int captionId) {
        this.captionId = captionId;
    }

    public String getReadVinPath() {
        return readVinPath;
    }

    public void setReadVinPath(String readVinPath) {
        this.readVinPath = readVinPath;
    }

    /**
     * Null for a top-level item unless setParent has been called.
     */
    public VehicleMenu getParent() {
        return parent;
    }

    public void setParent(VehicleMenu parent) {
        this.parent = parent;
    }

    private String clearAllDtc;

    public String getClearAllDtc() {
        return clearAllDtc;
    }

    public void setClearAllDtc(String clearAllDtc) {
        this.clearAllDtc = clearAllDtc;
    }

}
