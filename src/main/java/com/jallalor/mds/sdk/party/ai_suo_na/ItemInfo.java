package com.jallalor.mds.sdk.party.ai_suo_na;

/**
 * 类描述: 组内的一项数据：名称与值（值为逗号分隔的数据流 ID）
 */
public class ItemInfo {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
