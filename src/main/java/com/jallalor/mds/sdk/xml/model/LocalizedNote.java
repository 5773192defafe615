/*
 * Keeps one note's text in several languages, plus an ID and two display strings, all starting as
 * empty strings; the class is Serializable. The Chinese and English getters turn each literal
 * backslash-n pair into a real newline when read, and the other getters return values as stored.
 */
package com.jallalor.mds.sdk.xml.model;

import java.io.Serializable;

public class LocalizedNote implements Serializable {

    private String strId = "";
    private String strChinese = "";
    private String strEnglish = "";
    private String strRussian = "";
    private String strCnDisplay = "";
    private String strEnDisplay = "";

    public LocalizedNote() {

    }

    public String getId() {
        return strId;
    }

    public void setId(String strID) {
        this.strId = strID;
    }

    /**
     * Example: a stored "a\nb" typed as backslash then n comes back as "a", a newline, then "b";
     * the stored field itself stays unchanged.
     */
    public String getStrChinese() {
        return strChinese.replace("\\n", "\n");
    }

    public void setStrChinese(String strChinese) {
        this.strChinese = strChinese;
    }

    public String getStrEnglish() {
        return strEnglish.replace("\\n", "\n");
    }

    public void setStrEnglish(String strEnglish) {
        this.strEnglish = strEnglish;
    }

    public String getStrRussian() {
        return strRussian;
    }

    public void setStrRussian(String strRussian) {
        this.strRussian = strRussian;
    }

    public String getStrCnDisplay() {
        return strCnDisplay;
    }

    public void setStrCnDisplay(String strCnDisplay) {
        this.strCnDisplay = strCnDisplay;
    }

    public String getStrEnDisplay() {
        return strEnDisplay;
    }

    public void setStrEnDisplay(String strEnDisplay) {
        this.strEnDisplay = strEnDisplay;
    }
}
