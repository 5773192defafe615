package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

/**
 * Holds raw maps of attributes and options with a value text and a keyword. The maps are untyped
 * and stored as given.
 */
public class AttributeHolder {

    private Map attributes;
    private Map options;
    private String valueText;
    private String keyword;

    public Map getAttributes() {
        return attributes;
    }

    public void setAttributes(Map attributes) {
        this.attributes = attributes;
    }

    public void setOptions(Map options) {
        this.options = options;
    }

    public Map getOptions() {
        return options;
    }

    public void setValueText(String text) {
        this.valueText = text;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getValueText() {
        return valueText;
    }

    public String getKeyword() {
        return keyword;
    }
}
