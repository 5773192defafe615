package com.jallalor.mds.sdk.feedback.db;

import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

/**
 * 关于诊断记录的数据库操作规范
 */
public interface IDiagnoseLogDb {
    /**
     * 删除指定记录
     */
    void delete(DiagnoseLogVehicleInfo dlvi);

    /**
     * 获取记录总数
     */
    long getCountRecord();

    /**
     * 依据时间获取记录
     *
     * @param dateTime 日期
     * @param index    指定日期内，偏移量
     */
    DiagnoseLogVehicleInfo queryDataByDate(String dateTime, long index);

    /**
     * 依据行数获取记录
     */
    DiagnoseLogVehicleInfo queryDataByRow(long rowNum);

    /**
     * 获取最先添加的记录
     */
    DiagnoseLogVehicleInfo queryFirst();

    /**
     * 保存数据记录
     */
    void save(DiagnoseLogVehicleInfo dlvi);
}
