/*
 * Holds a key, a value and a raw Map. The key and value start as empty strings and the map as
 * null, and only the key has a getter.
 */
package com.jallalor.mds.sdk.model;

import java.util.Map;

public class TextMapHolder {

    private String key = "";
    private String value = "";
    private Map lookup = null;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLookup(Map lookup) {
        this.lookup = lookup;
    }
}
