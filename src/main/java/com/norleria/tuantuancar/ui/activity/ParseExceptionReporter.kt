package com.norleria.tuantuancar.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.gson.factory.ParseExceptionCallback
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.data.model.bean.ReportBleData

/**
 * 解析异常的时候会自动调用此回调方法
 */
class ParseExceptionReporter : ParseExceptionCallback {
    private fun reportParseError(message: String) {
        // Debug builds crash on a parse mismatch so it shows up during development; release builds
        // only report it.
        if (AppUtils.isAppDebug()) {
            throw java.lang.IllegalArgumentException(message)
        } else {
            appViewModel.reportEvent("JSON_PARSE_ERROR", ReportBleData(message))
        }
    }

    /**
     * 解析对象异常([JsonToken.BEGIN_OBJECT]与其他类型不匹配)
     *
     * @param typeToken             当前解析的数据类型
     * @param fieldName             字段（#符号），后面是当前解析的字段名
     * @param jsonToken             Gson解析过程中的 Token 字段
     */
    override fun onParseObjectException(
        typeToken: TypeToken<*>,
        fieldName: String,
        jsonToken: JsonToken
    ) {
        reportParseError("解析对象析异常：$typeToken#$fieldName" + "，后台返回的类型为：" + jsonToken)
    }


    /**
     * 解析集合异常([JsonToken.BEGIN_ARRAY]与其他类型不匹配)
     *
     * @param typeToken             当前解析的数据类型
     * @param fieldName             字段（#符号），后面是当前解析的字段名
     * @param listItemJsonToken     Gson解析过程中的 Token 字段
     */
    override fun onParseListItemException(
        typeToken: TypeToken<*>,
        fieldName: String,
        listItemJsonToken: JsonToken
    ) {
        reportParseError("解析 List 异常：$typeToken#$fieldName" + "，后台返回的条目类型为：" + listItemJsonToken)
    }

    /**
     * 解析 Map 条目异常
     *
     * @param typeToken             当前解析的数据类型
     * @param fieldName             字段（#符号），后面是当前解析的字段名
     * @param mapItemKey            Map 对象字段名称
     * @param mapItemJsonToken      Gson解析过程中的 Token 字段
     */
    override fun onParseMapItemException(
        typeToken: TypeToken<*>,
        fieldName: String,
        mapItemKey: String,
        mapItemJsonToken: JsonToken
    ) {
        reportParseError("解析 Map 异常：$typeToken#$fieldName" + "，mapItemKey = " + mapItemKey + "，后台返回的条目类型为：" + mapItemJsonToken)
    }

}
