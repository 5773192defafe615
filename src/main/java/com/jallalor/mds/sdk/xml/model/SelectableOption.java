/*
 * Represents one choosable option with a caption, a value and a selected flag; the accessor names
 * drop the str and b prefixes of the fields.
 */
package com.jallalor.mds.sdk.xml.model;

import java.io.Serializable;

public class SelectableOption implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 5207682665809226958L;

    private String strCaption;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean bSelected;
    private String strValue;

    public String getCaption() {
        return strCaption;
    }

    public boolean getSelected() {
        return bSelected;
    }

    public String getValue() {
        return strValue;
    }

    public void setCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public void setSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    public void setValue(String strVal) {
        this.strValue = strVal;
    }
}
