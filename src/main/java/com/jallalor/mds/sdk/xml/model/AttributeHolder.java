package com.jallalor.mds.sdk.xml.model;

import java.util.Map;

/**
 * Holds an ECU group: raw maps of sub-groups and ECU infos with an ID and a caption. The maps are
 * untyped and stored as given.
 */
public class AttributeHolder {

    private Map subGroups;
    private Map ecuInfos;
    private String id;
    private String caption;

    public Map getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(Map subGroups) {
        this.subGroups = subGroups;
    }

    public void setEcuInfos(Map ecuInfos) {
        this.ecuInfos = ecuInfos;
    }

    public Map getEcuInfos() {
        return ecuInfos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }
}
