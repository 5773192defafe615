/*
 * Gives process-wide access to a single DiagnoseLogDbManager, created on the first getInstance
 * call, and forwards each record operation to it unchanged. deleteFirst combines queryFirst and
 * delete to remove whichever record queryFirst returns.
 */
package com.jallalor.mds.sdk.feedback.db;

import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

public class DiagnoseLogDbUtils {
    private IDiagnoseLogDb mDiagnoseLogDbManager;
    /**
     * 实例
     */
    private static DiagnoseLogDbUtils diagnoseLogDbUtils = null;

    private DiagnoseLogDbUtils() {
        mDiagnoseLogDbManager = new DiagnoseLogDbManager();
    }

    public static DiagnoseLogDbUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner check, made under the
        // class lock, stops two threads that both saw null from each building an instance and its
        // database manager.
        if (diagnoseLogDbUtils == null) {
            synchronized (DiagnoseLogDbUtils.class) {
                if (diagnoseLogDbUtils == null) {
                    diagnoseLogDbUtils = new DiagnoseLogDbUtils();
                }
            }
        }
        return diagnoseLogDbUtils;
    }

    /**
     * 删除指定记录
     */
    public void delete(DiagnoseLogVehicleInfo dlvi) {
        mDiagnoseLogDbManager.delete(dlvi);
    }

    public void deleteFirst() {
        DiagnoseLogVehicleInfo dblvi = queryFirst();
        // On an empty table, or when the lookup failed, queryFirst yields null and nothing is
        // deleted.
        if (dblvi != null) {
            delete(dblvi);
        }
    }

    /**
     * 获取记录总数
     */
    public long getCount() {
        return mDiagnoseLogDbManager.getCountRecord();
    }

    /**
     * 依据时间获取记录
     *
     * @param dateTime 日期
     * @param index    指定日期内，偏移量
     */
    public DiagnoseLogVehicleInfo queryDataByDate(String dateTime, long index) {
        return mDiagnoseLogDbManager.queryDataByDate(dateTime, index);
    }

    /**
     * 依据行数获取记录
     */
    public DiagnoseLogVehicleInfo queryDataByRow(long rowNum) {
        return mDiagnoseLogDbManager.queryDataByRow(rowNum);
    }

    /**
     * 获取最先添加的记录
     */
    public DiagnoseLogVehicleInfo queryFirst() {
        return mDiagnoseLogDbManager.queryFirst();
    }

    /**
     * 保存数据记录
     */
    public void save(DiagnoseLogVehicleInfo dlvi) {
        mDiagnoseLogDbManager.save(dlvi);
    }
}
