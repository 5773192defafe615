package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

/**
 * attributes stays null until set and is kept by reference.
 */
public class KeyValueEntry {
    private String key;
    private String value;
    private Map<String, String> attributes;

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
