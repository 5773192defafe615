/*
 * Holder for a row of the call_protocol table named in @Table: an ID, a text and a text_md5 value,
 * each with a plain getter and setter.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "call_protocol")
public class CallProtocolXmlText {
    @Column(name = "ID")
    private String ID;
    @Column(name = "text")
    private String text;
    /**
     * Held as an int, so it reads 0 rather than null when unset, unlike the two String fields.
     */
    @Column(name = "text_md5")
    private int text_md5;

    public String getID() {
        return ID;
    }

    public String getText() {
        return text;
    }

    public int getText_md5() {
        return text_md5;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_md5(int text_md5) {
        this.text_md5 = text_md5;
    }
}
