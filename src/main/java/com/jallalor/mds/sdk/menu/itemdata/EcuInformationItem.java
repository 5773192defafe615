/*
 * Holder for a row of the ECU_informations table, every column a String behind a plain getter and
 * setter with no checks. It has the same caption, format, formula, caculate_type, command_id and
 * valid byte columns as DataStreamItem, but no unit, min, max or self_learn. It uses ecu_index,
 * the name EcuGroup also uses, in place of ds_index.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "ECU_informations")
public class EcuInformationItem {
    @Column(name = "ID")
    private String id;
    @Column(name = "group_id")
    private String group_id;
    @Column(name = "caption")
    private String caption;
    @Column(name = "format")
    private String format;
    @Column(name = "formula")
    private String formula;
    @Column(name = "caculate_type")
    private String caculate_type;
    @Column(name = "command_id")
    private String command_id;
    /**
     * The byte offset and count are text too and must be parsed before they can be used as
     * numbers.
     */
    @Column(name = "valid_byte_offset")
    private String valid_byte_offset;
    @Column(name = "valid_byte_number")
    private String valid_byte_number;
    /**
     * Unlike ds_index in DataStreamItem, ecu_index is a String, so it is null rather than 0 when
     * unset and orders as text.
     */
    @Column(name = "ecu_index")
    private String ecu_index;
    @Column(name = "show_num")
    private String showNum;

    public String getCaculate_type() {
        return caculate_type;
    }

    public String getCaption() {
        return caption;
    }

    public String getCommand_id() {
        return command_id;
    }

    public String getEcu_index() {
        return ecu_index;
    }

    public String getFormat() {
        return format;
    }

    public String getFormula() {
        return formula;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getValid_byte_number() {
        return valid_byte_number;
    }

    public String getValid_byte_offset() {
        return valid_byte_offset;
    }

    public void setCaculate_type(String caculate_type) {
        this.caculate_type = caculate_type;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCommand_id(String command_id) {
        this.command_id = command_id;
    }

    public void setEcu_index(String ecu_index) {
        this.ecu_index = ecu_index;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValid_byte_number(String valid_byte_number) {
        this.valid_byte_number = valid_byte_number;
    }

    public void setValid_byte_offset(String valid_byte_offset) {
        this.valid_byte_offset = valid_byte_offset;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }
}
