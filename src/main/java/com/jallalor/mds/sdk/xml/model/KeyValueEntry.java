/*
 * Holds one entry made of an id, a default text and a map of string cases; every accessor stores
 * or returns its value as given.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

/**
 * cases stays null until set and is kept by reference.
 */
public class KeyValueEntry {
    private String defaultText;
    private String id;
    private Map<String, String> cases;

    public void setId(String id) {
        this.id = id;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public String getId() {
        return id;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public Map<String, String> getCases() {
        return cases;
    }

    /**
     * Passing null leaves no cases, and getCases then returns null, so callers must check before
     * iterating.
     */
    public void setCases(Map<String, String> cases) {
        this.cases = cases;
    }
}
