/*
 * Room access for cached car data: Brand rows are bulk-inserted with replace-on-conflict and read
 * or deleted by their isOil flag. A single CarSeriesResponse row is stored, looked up or removed
 * by matching series_name.
 */
package com.norleria.tuantuancar.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norleria.tuantuancar.data.model.bean.Brand
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse

@Dao
interface CarInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(brands: List<Brand>)

    @Query("delete from brand where isOil = :isOil")
    fun deleteBrandAll(isOil: Boolean)

    @Query("SELECT * from brand")
    fun queryBrandAll(): List<Brand>

    @Query("SELECT * from brand where isOil = :isOil")
    fun queryBrandAll(isOil: Boolean): List<Brand>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeries(brands: CarSeriesResponse)

    /**
     * Because the match uses LIKE, any % or _ in seriesName acts as a wildcard, so one call can
     * delete several rows.
     */
    @Query("delete from carseriesresponse where series_name LIKE :seriesName")
    fun deleteSeries(seriesName: String)

    /**
     * If no row matches, Room returns null.
     */
    @Query("SELECT * from carseriesresponse where series_name LIKE :seriesName ")
    fun querySeries(seriesName: String): CarSeriesResponse?

}
