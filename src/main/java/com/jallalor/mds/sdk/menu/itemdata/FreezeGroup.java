/*
 * Holder for a freeze_group row with group_id, caption and freeze_index, all Strings that stay
 * null until set. FreezeFrameDataStreamItem uses the same group_id and freeze_index column names,
 * and freeze_index here is text, unlike the int ds_index in DsGroup.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "freeze_group")
public class FreezeGroup {
    @Column(name = "group_id")
    private String group_id;
    @Column(name = "caption")
    private String caption;
    @Column(name = "freeze_index")
    private String freeze_index;

    public String getCaption() {
        return caption;
    }

    public String getFreeze_index() {
        return freeze_index;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFreeze_index(String freeze_index) {
        this.freeze_index = freeze_index;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
