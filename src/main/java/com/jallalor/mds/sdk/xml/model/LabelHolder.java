/*
 * Stores five label strings through setters only, with no getters to read them back. detail and
 * label start as empty strings, while title, subtitle and hint stay null until set.
 */
package com.jallalor.mds.sdk.xml.model;

public class LabelHolder {

    private String detail = "";
    private String title;
    private String label = "";
    private String subtitle;
    private String hint;

    public LabelHolder() {

    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
