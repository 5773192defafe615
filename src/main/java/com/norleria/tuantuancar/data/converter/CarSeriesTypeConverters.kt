/*
 * Lets Room store a list of CarSeriesResponse.Model in a single text column by converting it
 * through Gson in both directions.
 */
package com.norleria.tuantuancar.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse

/**
 * Room 转换：车系下的车型列表存为 JSON 文本
 */
class CarSeriesTypeConverters {

    @TypeConverter
    fun modelListToJson(models: List<CarSeriesResponse.Model>?): String? {
        // A null list maps to a null column, and an empty list is stored as "[]".
        return if (models == null) null else Gson().toJson(models)
    }

    @TypeConverter
    fun jsonToModelList(json: String?): List<CarSeriesResponse.Model> {
        // Reading never yields null: a null or empty column becomes an empty list.
        if (json.isNullOrEmpty()) return ArrayList()
        // The TypeToken keeps the element type, so Gson builds Model objects rather than maps.
        return Gson().fromJson(json, object : TypeToken<List<CarSeriesResponse.Model>>() {}.type)
    }
}
