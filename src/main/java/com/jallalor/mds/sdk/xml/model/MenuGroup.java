/*
 * Named group holding an untyped list of children, kept as given. Both fields are protected, so
 * subclasses can reach them directly.
 */
package com.jallalor.mds.sdk.xml.model;

import java.util.List;

public class MenuGroup {

    protected String name;
    protected List children;

    public List getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setChildren(List children) {
        this.children = children;
    }
}
