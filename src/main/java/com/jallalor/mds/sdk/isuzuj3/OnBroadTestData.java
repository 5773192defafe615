/*
 * ORM entity for one on-board test reading in the table named by
 * DBIsuzuJ3OdbDataManager.TABLE_ON_BOARD_TEST. EngineControlInfo nests its test, unit and monitor
 * as EngineControlData pairs, whereas this class keeps each as a separate id and description
 * column, with the current, minimum and maximum values beside them. Every value is a string, so a
 * caller that compares the current reading with its limits must parse all three first.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.db.annotation.Column;
import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

/**
 * 车载测试数据
 *
 */
@Table(name = DBIsuzuJ3OdbDataManager.TABLE_ON_BOARD_TEST)
public class OnBroadTestData {
    /**
     * Key the database assigns when the row is saved, because autoGen is true.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    /**
     * The test point id and its description sit in separate columns and are set independently.
     */
    @Column(name = "testId")
    private String testId;// 测试点ID
    @Column(name = "testDesc")
    private String testDesc;// 测试点描述
    @Column(name = "currentValue")
    private String currentValue;//	当前值
    /**
     * The limits are text, e.g. "0.5" and "2.0"; deciding that 1.2 lies between them needs both
     * parsed as numbers.
     */
    @Column(name = "minValue")
    private String minValue;//	最小值
    @Column(name = "maxValue")
    private String maxValue;//	最大值
    /**
     * unitId, unitDesc and unit are three separate columns, and each setter sets only its own
     * field, so nothing here keeps them consistent.
     */
    @Column(name = "unitId")
    private String unitId;// 单位ID
    @Column(name = "unitDesc")
    private String unitDesc;// 单位描述
    @Column(name = "unit")
    private String unit;// 单位
    /**
     * The monitor point id and description pair mirror the test pair above, each as its own text
     * column.
     */
    @Column(name = "monitorId")
    private String monitorId;//	监测点ID
    @Column(name = "monitorDesc")
    private String monitorDesc;//	监测点描述

    public String getCurrentValue() {
        return currentValue;
    }

    public int getId() {
        return id;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMonitorDesc() {
        return monitorDesc;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public String getTestDesc() {
        return testDesc;
    }

    public String getTestId() {
        return testId;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMonitorDesc(String monitorDesc) {
        this.monitorDesc = monitorDesc;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public void setTestDesc(String testDesc) {
        this.testDesc = testDesc;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
