/*
 * Holder for a ds_group row that pairs a group_id and caption with an int ds_index, the two column
 * names DataStreamItem also uses. The accessors store and return values unchanged, and ds_index
 * reads 0 until set.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "ds_group")
public class DsGroup {
    @Column(name = "group_id")
    private String group_id;
    @Column(name = "caption")
    private String caption;
    @Column(name = "ds_index")
    private int ds_index;

    public String getCaption() {
        return caption;
    }

    public int getDs_index() {
        return ds_index;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDs_index(int ds_index) {
        this.ds_index = ds_index;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
