/*
 * Pairs a DS group and an ECU group, each a ShangHaiAiSuoNaGroup; the setters keep the caller's
 * reference as is, so a group never set reads back as null.
 */
package com.jallalor.mds.sdk.party.ai_suo_na;

/**
 * 类描述: DS数据组与ECU数据组实体类
 */
public class ShangHaiAiSuoNaData {

    /**
     * DS数据 dsGroup
     * ECU数据 ecuGroup
     */
    private ShangHaiAiSuoNaGroup dsGroup;
    private ShangHaiAiSuoNaGroup ecuGroup;

    public ShangHaiAiSuoNaGroup getDsGroup() {
        return dsGroup;
    }

    public ShangHaiAiSuoNaGroup getEcuGroup() {
        return ecuGroup;
    }

    public void setDsGroup(ShangHaiAiSuoNaGroup dsGroup) {
        this.dsGroup = dsGroup;
    }

    public void setEcuGroup(ShangHaiAiSuoNaGroup ecuGroup) {
        this.ecuGroup = ecuGroup;
    }
}
