/*
 * Holds one string key and one string value, each assigned through its own setter.
 */
package com.jallalor.mds.sdk.xml.model;

public class KeyValue {

    private String key;

    private String value;

    public void setKey(String val) {
        this.key = val;
    }

    public void setValue(String val) {
        this.value = val;
    }
}
