package com.jallalor.mds.sdk.xml.model;

import java.util.List;
import java.util.Map;

/**
 * Holder for parsed data; every collection starts null and is stored by reference, so callers
 * should check for null and any later change to a passed-in map or list shows through here.
 */
public class VehicleDataSet {

    /**
     * The only map here with Integer values rather than strings.
     */
    private Map<String, Integer> optionMap;
    private Map<String, String> valueMap;
    private List<KeyValueEntry> entryList;
    private List<List<String>> rowList;
    private Map<String, String> dataMap;
    private Map<String, String> labelMap;
    private Map<String, String> attrMap;
    private Map<String, String> extraMap;
    private List<String> itemList;
    private Map<String, String> configMap;
    private Map<String, String> nameMap;
    private String footer;
    /**
     * Has a setter but no getter in this class, as do entryList, itemList, dataMap and attrMap.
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

    public void setValueMap(Map<String, String> valueMap) {
        this.valueMap = valueMap;
    }

    public String getFooter() {
        return footer;
    }

    public Map<String, String> getConfigMap() {

        return configMap;
    }

    public void setRowList(List<List<String>> rowList) {
        this.rowList = rowList;
    }

    public List<List<String>> getRowList() {
        return rowList;
    }

    public Map<String, String> getValueMap() {
        return valueMap;
    }

    public void setLabelMap(Map<String, String> labelMap) {
        this.labelMap = labelMap;
    }

    public Map<String, String> getNameMap() {
        return nameMap;
    }

    public void setNameMap(Map<String, String> nameMap) {
        this.nameMap = nameMap;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setOptionMap(Map<String, Integer> optionMap) {
        this.optionMap = optionMap;
    }

    public void setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
    }

    public void setConfigMap(Map<String, String> configMap) {
        this.configMap = configMap;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Map<String, Integer> getOptionMap() {
        return optionMap;
    }
}
