/*
 * Holder for one row of freeze_frame_data_stream_lib, with the same columns as DataStreamItem
 * except that freeze_index replaces ds_index. Every field, freeze_index included, is a String, so
 * unset values read null and numeric ones need parsing. The accessors only store and return
 * values, without checks, and FreezeGroup uses the same group_id and freeze_index column names.
 */
package com.jallalor.mds.sdk.menu.itemdata;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "freeze_frame_data_stream_lib")
public class FreezeFrameDataStreamItem {
    @Column(name = "ID")
    private String id;
    @Column(name = "caption")
    private String caption;
    @Column(name = "unit")
    private String unit;
    @Column(name = "us_unit")
    private String usUnit;
    @Column(name = "formula")
    private String formula;
    /**
     * Compared as text, "10" sorts before "9", so min and max have to be parsed before any range
     * check.
     */
    @Column(name = "min")
    private String min;
    @Column(name = "max")
    private String max;
    @Column(name = "command_id")
    private String command_id;
    @Column(name = "valid_byte_offset")
    private String valid_byte_offset;
    @Column(name = "valid_byte_number")
    private String valid_byte_number;
    @Column(name = "group_id")
    private String group_id;
    @Column(name = "format")
    private String format;
    /**
     * A String here, while DataStreamItem keeps its index as an int, so code that handles both
     * kinds of item has to convert before doing index arithmetic.
     */
    @Column(name = "freeze_index")
    private String freeze_index;
    @Column(name = "caculate_type")
    private String caculate_type;
    /**
     * Plain text that this class neither validates nor interprets.
     */
    @Column(name = "self_learn")
    private String self_learn;

    @Column(name = "show_num")
    private String showNum;

    @Column(name = "save_csv")
    private String saveCsv;

    public String getCaculate_type() {
        return caculate_type;
    }

    public String getCaption() {
        return caption;
    }

    public String getCommand_id() {
        return command_id;
    }

    public String getFormat() {
        return format;
    }

    public String getFormula() {
        return formula;
    }

    public String getFreeze_index() {
        return freeze_index;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getSelf_learn() {
        return self_learn;
    }

    public String getUnit() {
        return unit;
    }

    public String getUsUnit() {
        return usUnit;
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

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setFreeze_index(String freeze_index) {
        this.freeze_index = freeze_index;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setSelf_learn(String self_learn) {
        this.self_learn = self_learn;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUsUnit(String usUnit) {
        this.usUnit = usUnit;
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

    public String getSaveCsv() {
        return saveCsv;
    }

    public void setSaveCsv(String saveCsv) {
        this.saveCsv = saveCsv;
    }
}
