/*
 * Stores a code, a text and an ordered list of item strings that grows through addItem.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.ArrayList;
import java.util.List;

public class ValueNode {

    private String code;
    private String  text;
    /**
     * Created eagerly so addItem never meets null; getItems returns this same list, so changes
     * made through it show up in the node.
     */
    private List<String> items= new ArrayList<>();

    public ValueNode() {
        super();
    }

    public String getText() {
        return text;
    }

    public void addItem(String item) {
        // Appends at the end and allows duplicates, so adding "A" twice keeps both.
        this.items.add(item);
    }

    public String  getCode() {
        return code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getItems() {
        return items;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
