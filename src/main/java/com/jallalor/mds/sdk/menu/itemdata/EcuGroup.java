/*
 * Holder for an ecu_group row with group_id, caption and ecu_index, all Strings and null until
 * set. EcuInformationItem carries group_id and ecu_index columns with the same names, and the
 * accessors do no checks.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "ecu_group")
public class EcuGroup {
    @Column(name = "group_id")
    private String group_id;
    @Column(name = "caption")
    private String caption;
    @Column(name = "ecu_index")
    private String ecu_index;

    public String getCaption() {
        return caption;
    }

    public String getEcu_index() {
        return ecu_index;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEcu_index(String ecu_index) {
        this.ecu_index = ecu_index;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
