package com.jallalor.mds.sdk.xml.model;

/**
 * Three strings with setters for all of them; only primary and tertiary can be read back.
 */
public class TextTriple {

    private String secondary;
    private String tertiary;
    private String primary;

    public String getTertiary() {
        return tertiary;
    }

    public String getPrimary() {
        return primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setTertiary(String tertiary) {
        this.tertiary = tertiary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
}
