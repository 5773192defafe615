/*
 * Holds two ShangHaiAiSuoNaData objects, one for static and one for dynamic readings; the
 * accessors store and return references as given, so either reads back null until set.
 */
package com.jallalor.mds.sdk.party.ai_suo_na;

/**
 * 类描述: 静态数据与动态数据实体类
 */
public class ShangHaiAiSuoNa {

    /**
     * 静态 staticData 动态 dynamicData
     */
    private ShangHaiAiSuoNaData staticData;
    private ShangHaiAiSuoNaData dynamicData;

    public ShangHaiAiSuoNaData getDynamicData() {
        return dynamicData;
    }

    public ShangHaiAiSuoNaData getStaticData() {
        return staticData;
    }

    public void setDynamicData(ShangHaiAiSuoNaData dynamicData) {
        this.dynamicData = dynamicData;
    }

    public void setStaticData(ShangHaiAiSuoNaData staticData) {
        this.staticData = staticData;
    }
}
