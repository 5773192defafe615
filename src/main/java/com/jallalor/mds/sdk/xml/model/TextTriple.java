package com.jallalor.mds.sdk.xml.model;

/**
 * Three strings with setters for all of them; only caption and function can be read back.
 */
public class TextTriple {

    private String id;
    private String function;
    private String caption;

    public String getFunction() {
        return function;
    }

    public String getCaption() {
        return caption;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
