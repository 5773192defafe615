/*
 * Loads car series and car brand data through the base `request` helper and publishes each result
 * to a LiveData for the screen to observe. `debugMode` decides which API endpoint each load calls.
 * `buildBrandList` turns a `CarBrand` response into one flat list of `Brand`, tagged and sorted
 * for a letter sidebar.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.createApiService
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.BrandComparator
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.PinyinUtils
import com.norleria.tuantuancar.data.model.bean.Brand
import com.norleria.tuantuancar.data.model.bean.CarBrand
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import toast.ToastHelper
import java.util.ArrayList
import java.util.Collections

class CarSelectViewModel : BaseViewModel() {
    /**
     * On failure this is set to an empty list, so observers always receive a value.
     */
    val carSeriesList = MutableLiveData<List<CarSeriesResponse>>()
    /**
     * This is only set on success; a failed brand load shows a toast and leaves the previous value
     * in place.
     */
    val carBrands = MutableLiveData<CarBrand>()
    // 用于切换调用的接口
    var debugMode = false

    /**
     * 加载车系信息
     */
    fun loadCarSeries(
        brand: String,
        seriesName: String? = "",
        model_name: String? = "",
        year: String = "",
        isShowDialog: Boolean = false
    ) {
        // 根据模式调用不同的API
        if (debugMode) {
            // Only this endpoint receives `year`; the non-debug call ignores it.
            request(
                { createApiService().getCarSeriesWithOil(brand, seriesName, model_name, year) },
                { carSeriesList.value = it },
                { carSeriesList.value = ArrayList() },
                isShowDialog
            )
        } else {
            request(
                { createApiService().getCarSeries(brand, seriesName, model_name) },
                { carSeriesList.value = it },
                { carSeriesList.value = ArrayList() },
                isShowDialog
            )
        }
    }

    /**
     * 加载品牌信息
     */
    fun loadCarBrands() {
        // 根据模式调用不同的API
        if (debugMode) {
            // Both branches send the same user id and access token and differ only in the
            // endpoint.
            request(
                { createApiService().getMixedBrands(
                    appViewModel.userId,
                    appViewModel.accessToken
                ) },
                { carBrands.value = it },
                { ToastHelper.show(it.errorMsg) }
            )
        } else {
            request(
                { createApiService().getCarBrands(
                    appViewModel.userId,
                    appViewModel.accessToken
                ) },
                { carBrands.value = it },
                { ToastHelper.show(it.errorMsg) }
            )
        }
    }
    
    /**
     * 处理品牌数据，区分热门品牌和普通品牌
     * @param datas 原始的品牌数据
     * @return 处理后的品牌列表
     */
    fun buildBrandList(datas: CarBrand): List<Brand> {
        // Hot and normal brands share this one list.
        val brands = ArrayList<Brand>()
        var pinyin: String
        
        // 添加热门品牌
        for (data in datas.hot_brands!!) {
            // The `!!` throws a NullPointerException if no first letter is returned.
            pinyin = PinyinUtils.getFirstLetter(data?.brand_name)!!
            // `matches` needs the whole string to be one A–Z character, so "B" is kept while "#"
            // or "b" becomes "".
            data?.letters = if (Regex("[A-Z]").matches(pinyin)) {
                pinyin
            } else {
                ""
            }
            data?.isHot = true // 标记为热门品牌
            // This overwrites the letter set just above, so every hot brand is grouped under "常".
            data?.letters = "常"
            // Null entries are skipped.
            data?.let { brands.add(it) }
        }
        
        // 添加普通品牌
        for (data in datas.brands!!) {
            pinyin = PinyinUtils.getFirstLetter(data?.brand_name)!!
            // Normal brands keep their real initial, or "" if it is not a single A–Z letter.
            data?.letters = if (Regex("[A-Z]").matches(pinyin)) {
                pinyin.uppercase()
            } else {
                ""
            }
            data?.isHot = false // 标记为非热门品牌
            data?.let { brands.add(it) }
        }
        
        // 使用自定义比较器排序品牌
        Collections.sort(brands, BrandComparator())
        return brands
    }
}
