/*
 * Holds three int counts, for brands, series and vehicle models, each defaulting to 0, under a
 * @Table annotation.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.dbutils.db.annotation.Table;

@Table(name = "VehicleModelNumCount")
public class VehicleModelNumCount
{
    /**
     * 品牌数量
     */
    private int brandNum;

    /**
     * 系列数量
     */
    private int series;

    /**
     * 车型数量
     */
    private int count;

}
