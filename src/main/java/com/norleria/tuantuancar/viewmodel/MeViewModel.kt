/*
 * Backs the user account screens: phone change and account deletion by SMS code, delivery
 * addresses, the area picker, feedback, push switch, avatar upload and sub-accounts. Each public
 * method runs an API call through request, writes the result to a LiveData the UI observes, and
 * shows a toast on failure. The SMS flows need the UI to fill mobile or newMobile and smsCode
 * before calling the send and confirm methods. addAddress reads the receiver, province, city,
 * area, address and phone fields, so all of them must be set first.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hjq.toast.Toaster
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.databind.StringObservableField
import com.norleria.jetpackmvvm.ext.request
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.data.model.bean.AddressBean
import com.norleria.tuantuancar.data.model.bean.City
import com.norleria.tuantuancar.data.model.bean.ProvinceBean
import com.norleria.tuantuancar.data.model.bean.PushSwitch
import com.norleria.tuantuancar.data.model.bean.SubAccountBean
import app.uistate.ListDataUiState
import app.util2.KvStorage
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MeViewModel:BaseViewModel(){

    var observableString = StringObservableField()
    /**
     * Verification code typed by the user, read by both logoff and modifyMobile.
     */
    var smsCode = MutableLiveData<String>()

    /**
     * Target number, used by sendSmsModifyMobile and then modifyMobile.
     */
    val newMobile: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Current number, used by sendSmsLogoff and then logoff.
     */
    val mobile: MutableLiveData<String> = MutableLiveData<String>()
    val cardealerUpdated = MutableLiveData<Boolean>()
    /**
     * Set to "1" when the change-mobile code is sent, so observers are told even though the value
     * carries no data.
     */
    val smsModifySent = MutableLiveData<String>()
    val smsLogoffSent: MutableLiveData<String?> = MutableLiveData<String?>()
    val logoffSuccess = MutableLiveData<Boolean>()
    val addressResult: MutableLiveData<String?> = MutableLiveData<String?>()
    val addressMessage: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Address form fields; addAddress unwraps each with !!, so a null field throws when the
     * request block runs.
     */
    val receiver: MutableLiveData<String?> = MutableLiveData<String?>()
    val selectedAddress: MutableLiveData<AddressBean> = MutableLiveData<AddressBean>()
    val phone: MutableLiveData<String?> = MutableLiveData<String?>()
    val province: MutableLiveData<String?> = MutableLiveData<String?>()
    val city: MutableLiveData<String?> = MutableLiveData<String?>()
    val area: MutableLiveData<String?> = MutableLiveData<String?>()
    val address: MutableLiveData<String?> = MutableLiveData<String?>()
    val userInfo: MutableLiveData<UserInfo?> = MutableLiveData<UserInfo?>()
    val provinceList: MutableLiveData<List<ProvinceBean>> =
        MutableLiveData<List<ProvinceBean>>()
    /**
     * Entry i holds the cities of provinceList entry i.
     */
    val cityList: MutableLiveData<List<List<City>>> = MutableLiveData()
    /**
     * Entry [i][j] holds the areas of city j in province i.
     */
    val areaList: MutableLiveData<List<List<List<String>>>> = MutableLiveData()
    val feedbackSubmitted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val pushSwitch = MutableLiveData<PushSwitch>()

    val subAccounts = MutableLiveData<ArrayList<SubAccountBean>>()

    /**
     * The address list screen reads success, emptiness and list data from this single value.
     */
    val addressListState = MutableLiveData<ListDataUiState<AddressBean>>()

    fun getSubAccount() {
        request({
            getSubAccountRequest()
        }, {
            subAccounts.value = it
        }, { Toaster.show(it.errorMsg) })
    }


    /**
     * Confirms deletion with the code from sendSmsLogoff, then shows the response text in a toast
     * and sets logoffSuccess.
     */
    fun logoff() {
        request({
            apiService().deleteUser(
                appViewModel.accessToken,
                appViewModel.userId,
                mobile.value.toString(),
                smsCode.value
            )
        }, {
            Toaster.show(it.toString())
            logoffSuccess.value = true
        }, { Toaster.show(it.errorMsg) })
    }

    /**
     * The success callback is empty, so callers only see failures, as toasts.
     */
    fun modifyAddress(idx: String, isDefault: Int) {
        request({
            modifyAddressRequest(idx, isDefault)
        }, {
        }, { Toaster.show(it.errorMsg) })
    }


    /**
     * Like modifyAddress, nothing is published on success.
     */
    fun modifyAddressDefault(
        idx: String,
        receiver: String,
        province: String,
        city: String,
        area: String,
        address: String,
        phone: String,
        isDefault: Int
    ) {
        request({
            modifyAddressDefaultRequest(idx, receiver, province, city, area, address, phone, isDefault)
        }, {
        }, { Toaster.show(it.errorMsg) })
    }


    /**
     * Sets the local flag and the app-wide event, so other screens observing eventViewModel also
     * learn of the change.
     */
    fun modifyCardealer(carDealer: String) {
        request({
            modifyCardealerRequest(carDealer)
        }, {
            cardealerUpdated.value = true
            eventViewModel().cardealerChanged.value = true
        }, { Toaster.show(it.errorMsg) })
    }

    /**
     * A null number or code is sent as an empty string.
     */
    fun modifyMobile() {
        request({
            apiService().changeMobile(
                appViewModel.accessToken,
                appViewModel.userId,
                newMobile.value ?: "",
                smsCode.value ?: ""
            )
        }, {
            // The response may be null, giving a null uinfo, which is still stored and published.
            val uinfo: UserInfo? = it?.uinfo
            // Persisted before the LiveData are updated, so observers that react to the event can
            // read the stored profile.
            KvStorage.saveUserInfo(uinfo)
            eventViewModel().mobileChanged.value = true
            appViewModel.userInfo.value = uinfo
            userInfo.value = uinfo
        }, { Toaster.show(it.errorMsg) })
    }


    fun postFeedback(
        category: String,
        feedback: String,
        mobile: String
    ) {
        request({
            postFeedbackRequest(category, feedback, mobile)
        }, {
            feedbackSubmitted.value = true
        }, { Toaster.show(it.errorMsg) })
    }

    fun sendSmsLogoff() {
        request({
            apiService().sendDeleteUserSmsCode(
                appViewModel.accessToken,
                appViewModel.userId,
                mobile.value.toString()
            )
        }, {
            smsLogoffSent.value = "1"
        }, { Toaster.show(it.errorMsg) })
    }

    fun sendSmsModifyMobile() {
        request({
            apiService().sendChangeMobileSmsCode(
                appViewModel.accessToken,
                appViewModel.userId,
                newMobile.value.toString()
            )
        }, {
            smsModifySent.value = "1"
        }, { Toaster.show(it.errorMsg) })
    }

    /**
     * Unlike most calls here, passes true as request's fourth argument; the returned switch state
     * replaces pushSwitch.
     */
    fun switchPersonalPush(isOpen: Boolean) {
        request({
            switchPersonalPushRequest(isOpen)
        }, {
            pushSwitch.value = it
        }, { Toaster.show(it.errorMsg) }, true)
    }

    /**
     * Sends one multipart request: the image under the form field "img_data" plus plain-text parts
     * for token, file name and user id. Nothing is published on success.
     */
    fun uploadAvatar(
        picPath: String?,
    ) {
        val file = File(picPath)
        val body = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val part = MultipartBody.Part.createFormData(
            "img_data",
            file.name,
            body
        )

        val token = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            appViewModel.accessToken
        )
        val name = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            file.name
        )
        val userid = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            appViewModel.userId
        )

        request(
            {
                // The arguments are passed in the order part, token, userid, name.
                apiService().uploadAvatar(
                    part,
                    token,
                    userid,
                    name

                )
            }, { }, { Toaster.show(it.errorMsg) }, true, "正在上传"
        )
    }


    /**
     * Success stores the response's string form in addressResult.
     */
    fun addAddress(
        isDefault:Int
    ) {
        request({
            apiService().insertAddress(
                appViewModel.accessToken,
                appViewModel.userId,
                receiver.value!!,
                province.value!!,
                city.value!!,
                area.value!!,
                address.value!!,
                phone.value!!,
                isDefault
            )
        }, {
            addressResult.value = it.toString()
        }, { Toaster.show(it.errorMsg) })
    }


    /**
     * Nothing is published on success, so the list is not reloaded here.
     */
    fun deleteAddress(idx: String) {
        request({
            deleteAddressRequest(idx)
        }, {
        }, { Toaster.show(it.errorMsg) })
    }

    /**
     * Every success is marked as a refresh, so each load replaces the whole list. On failure the
     * error goes into the state with an empty list instead of a toast.
     */
    fun getAddressData() {
        request({
            getAddressDataRequest()
        }, {
            addressListState.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    listData = it as ArrayList<AddressBean>
                )
        }, {
            addressListState.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
        })
    }

    /**
     * Publishes the one address in selectedAddress, for example to prefill an edit form.
     */
    fun getAddressDataById(aid:String?){
        request({
            getAddressByIdRequest(aid)
        }, {
            selectedAddress.value=it
        }, { Toaster.show(it.errorMsg) })
    }


    fun getAreaData() {
        request({
            getAreaDataRequest()
        }, {
            provinceList.value = it
            // Cities per province and areas per city, in the same order as the provinces
            val areas: MutableList<List<City>> = ArrayList()
            val districts: MutableList<List<List<String>>> = ArrayList()
            // Example: a province with city C1 (areas a, b) and city C2 (area c) adds [C1, C2] to
            // areas and [[a, b], [c]] to districts.
            for (p in it) {
                areas.add(p.cities)
                val lists: MutableList<List<String>> = ArrayList()
                for (c in p.cities) {
                    lists.add(c.areas)
                }
                districts.add(lists)
            }
            cityList.value = areas
            areaList.value = districts
        }, { Toaster.show(it.errorMsg) })
    }
}
