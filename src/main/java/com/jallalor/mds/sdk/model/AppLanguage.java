/*
 * Lists the languages the app offers, each with a numeric id, a display name written in that
 * language and a locale-style label, and looks up a constant by its id or by its position.
 */
package com.jallalor.mds.sdk.model;

public enum AppLanguage {
    CHINESE_SIMPLE(0, "中文(简体)", "zh_CN"),
    ENGLISH(1, "English", "en_US"),
    RUSSION(2, "Русский", "ru_RU");

    private int languageId;
    private String showName;
    private String labelName;

    AppLanguage(int languageId, String showName, String labelName) {
        this.languageId = languageId;
        this.showName = showName;
        this.labelName = labelName;
    }

    /**
     * Checks every constant for a matching id and returns null when none matches; for example, 2
     * gives RUSSION and 5 gives null.
     */
    public static AppLanguage getAppLanguageById(int languageId) {
        for (AppLanguage appLanguage : AppLanguage.values()) {
            if (languageId == appLanguage.getLanguageId()) {
                return appLanguage;
            }
        }
        return null;
    }

    /**
     * Looks up by declaration order, not by id, though the two agree for the current constants; 3
     * or any negative index returns null.
     */
    public static AppLanguage getAppLanguageByIndex(int index) {
        int i = 0;
        for (AppLanguage appLanguage : AppLanguage.values()) {
            if (i == index) {
                return appLanguage;
            }
            i++;
        }
        return null;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getShowName() {
        return showName;
    }
}
