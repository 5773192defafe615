/*
 * Ties a group id string to a list of ItemInfo entries; the setter keeps the caller's list
 * reference, and the getter returns that same list without copying it.
 */
package com.jallalor.mds.sdk.party.ai_suo_na;

import java.util.List;

/**
 * 类描述: 组模型实体类
 */
public class ShangHaiAiSuoNaGroup {

    /**
     * 组id groupId
     * 具体数据实体类 itemInfos
     */
    private String groupId;
    private List<ItemInfo> itemInfos;

    public String getGroupId() {
        return groupId;
    }

    public List<ItemInfo> getItemInfos() {
        return itemInfos;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setItemInfos(List<ItemInfo> itemInfos) {
        this.itemInfos = itemInfos;
    }
}
