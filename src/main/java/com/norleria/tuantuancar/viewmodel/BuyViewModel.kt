/*
 * Loads what a purchase screen needs and places an order, each through request with the access
 * token and user id from appViewModel. Results are posted to LiveData fields for observers to
 * read. Failures in createPriceOrder and getBuyProduct show a toast, while address and promotion
 * failures are ignored. createPriceOrder reads the current address value, so the default address
 * should be loaded before ordering.
 */
package com.norleria.tuantuancar.viewmodel

import com.norleria.jetpackmvvm.base.appViewModel
import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.request
import com.norleria.tuantuancar.app.network.createApiService
import com.norleria.tuantuancar.data.model.bean.AddressBean
import com.norleria.tuantuancar.data.model.bean.BuyProductBean
import com.norleria.tuantuancar.data.model.bean.OrderBean
import com.norleria.tuantuancar.data.model.bean.PromotionBean
import toast.ToastHelper

class BuyViewModel : BaseViewModel() {

    val buyProducts = MutableLiveData<List<BuyProductBean>>()

    val order = MutableLiveData<OrderBean>()

    /**
     * Holds the first address from getDefaultAddress, or null when the list is empty;
     * createPriceOrder sends its id.
     */
    val address = MutableLiveData<AddressBean>()

    val promotion = MutableLiveData<PromotionBean>()

    /**
     * coupon_id is sent as given, and the address id is read when the call runs; with no address,
     * null?.id.toString() sends the text "null".
     */
    fun createPriceOrder(product_id: Int, coupon_id:String) {

        request(
            block = {
                createApiService()
                    .createMemberOrder(
                        access_token = appViewModel.accessToken,
                        user_id = appViewModel.userId,
                        coupon_id = coupon_id,
                        product_id = product_id,
                        user_address_id = address.value?.id.toString()
                    )
            },
            success = { order.value = it },
            error = { ToastHelper.show(it.errorMsg) }
        )
    }

    /**
     * withDevice is forwarded unchanged as with_device.
     */
    fun getBuyProduct(withDevice:Int) {
        request(
            block = {
                createApiService()
                    .getProducts(access_token = appViewModel.accessToken, user_id = appViewModel.userId, with_device = withDevice)
            },
            success = { buyProducts.value = it },
            error = {
                ToastHelper.show(it.errorMsg)
            }
        )
    }

    fun getDefaultAddress(){
        request(
            block = {
                createApiService()
                    .getAddress(appViewModel.accessToken, appViewModel.userId, 1)
            },
            success = {
                if (!it.isNullOrEmpty()) address.value = it[0] else {
                    // Setting null clears any earlier address for observers when the account
                    // returns none.
                    address.value =null
                }
            },
            error = {}
        )
    }

    /**
     * A failed call leaves promotion holding its previous value.
     */
    fun getPromotionInfo() {
        request(
            block = {
                createApiService()
                    .getPromotionInfo(appViewModel.accessToken, appViewModel.userId)
            },
            success = {
                promotion.value = it
            },
            error = {}
        )
    }
}
