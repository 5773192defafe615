/*
 * Maps one row of the main_path table to a plain bean: the Table annotation names the table, and
 * each Column annotation ties a field to the column of the same name. The accessors only read and
 * write those fields, so any conversion or checking rests with whatever reads the annotations.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "main_path")
public class MainPath {
    @Column(name = "ecu_index")
    private String ecu_index;

    @Column(name = "freeze_index")
    private String freeze_index;

    @Column(name = "main_path")
    private String main_path;

    /**
     * ds_index is the only numeric column here, and it reads as 0 until a value is set.
     */
    @Column(name = "ds_index")
    private int ds_index;

    public int getDs_index() {
        return ds_index;
    }

    public void setDs_index(int ds_index) {
        this.ds_index = ds_index;
    }

    public String getEcu_index() {
        return ecu_index;
    }

    public void setEcu_index(String ecu_index) {
        this.ecu_index = ecu_index;
    }

    public String getFreeze_index() {
        return freeze_index;
    }

    public void setFreeze_index(String freeze_index) {
        this.freeze_index = freeze_index;
    }

    public String getMain_path() {
        return main_path;
    }

    public void setMain_path(String main_path) {
        this.main_path = main_path;
    }


}
