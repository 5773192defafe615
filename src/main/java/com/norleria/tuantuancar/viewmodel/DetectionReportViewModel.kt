/*
 * Loads a basic detection report for the number held in reportNumber and publishes it through
 * LiveData, along with a model name stripped of a six-character status prefix. reportNumber must
 * be set before loadBasicReport is called.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.ext.request
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.Report2Response

class DetectionReportViewModel : BaseViewModel() {

    var reportNumber = MutableLiveData<String>()
    var modelName = MutableLiveData<String>()

    var report = MutableLiveData<Report2Response>()

    fun loadBasicReport() {
        request({
            apiService.getBasicDetectionReport("${reportNumber.value}")
        }, {
            report.value = it
            // Must run after report is assigned, because updateModelName reads report.value.
            updateModelName()
        }, {

        }, isShowDialog = true, loadingMessage = "报告加载中")
    }

    private fun updateModelName() {
        var name = report.value?.vehicle_info?.model
        if (!name.isNullOrEmpty() && name.startsWith("[停售]  ")) {
            name = name.substring(6)
        }
        modelName.value = name
    }

    fun formatOrDash(num: String?): String {
        return if (TextUtils.isEmpty(num)) "-" else num!!
    }
}
