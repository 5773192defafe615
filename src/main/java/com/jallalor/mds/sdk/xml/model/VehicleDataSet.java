/*
 * Gathers the parsed content of one vehicle data set: several maps from string keys to ValueNode,
 * two string-to-string maps, lists of KeyValueEntry, CommandSequence rows and strings, a map of
 * VehicleInfoTable by key, plus title, footer and page index. Each collection is stored by
 * reference exactly as passed to its setter and stays null until then, so every reader must handle
 * null. No method here builds, merges or validates these parts.
 */
package com.jallalor.mds.sdk.xml.model;

import app.flow.steps.CommandSequence;

import java.util.List;
import java.util.Map;

public class VehicleDataSet {

    private Map<String, ValueNode> optionMap;
    private Map<String, ValueNode> valueMap;
    private List<KeyValueEntry> entryList;
    /**
     * Rows keep whatever order the list passed to setRowList has.
     */
    private List<CommandSequence> rowList;
    private Map<String, String> dataMap;
    private Map<String, String> labelMap;
    /**
     * Read back through getAdditionalMap, since no getAttrMap exists, so trace this field under
     * that name.
     */
    private Map<String, ValueNode> attrMap;
    private Map<String, ValueNode> extraMap;
    private List<String> itemList;
    /**
     * Keyed by string and holding VehicleInfoTable rows; the map is returned by the same reference
     * the setter received.
     */
    private Map<String, VehicleInfoTable> configMap;
    private Map<String, ValueNode> nameMap;
    private String footer;
    /**
     * Has a setter but no getter in this class, as do entryList, itemList and dataMap.
     */
    private int pageIndex;
    private String title;

    public Map<String, String> getLabelMap() {
        return labelMap;
    }

    public void setEntryList(List<KeyValueEntry> entryList) {
        this.entryList = entryList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public void setValueMap(Map<String, ValueNode> valueMap) {
        this.valueMap = valueMap;
    }

    public String getFooter() {
        return footer;
    }

    public Map<String, VehicleInfoTable> getConfigMap() {

        return configMap;
    }

    public void setRowList(List<CommandSequence> rowList) {
        this.rowList = rowList;
    }

    public List<CommandSequence> getRowList() {
        return rowList;
    }

    public Map<String, ValueNode> getValueMap() {
        return valueMap;
    }

    public void setLabelMap(Map<String, String> labelMap) {
        this.labelMap = labelMap;
    }

    public Map<String, ValueNode> getNameMap() {
        return nameMap;
    }

    public void setNameMap(Map<String, ValueNode> nameMap) {
        this.nameMap = nameMap;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, ValueNode> getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(Map<String, ValueNode> extraMap) {
        this.extraMap = extraMap;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setOptionMap(Map<String, ValueNode> optionMap) {
        this.optionMap = optionMap;
    }

    public void setAttrMap(Map<String, ValueNode> attrMap) {
        this.attrMap = attrMap;
    }

    /**
     * Returns attrMap, the map stored by setAttrMap, and null if that setter was never called.
     */
    public Map<String, ValueNode> getAdditionalMap() {
        return attrMap;
    }

    public void setConfigMap(Map<String, VehicleInfoTable> configMap) {
        this.configMap = configMap;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the index unchecked, so negative values are kept as given.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Map<String, ValueNode> getOptionMap() {
        return optionMap;
    }
}
