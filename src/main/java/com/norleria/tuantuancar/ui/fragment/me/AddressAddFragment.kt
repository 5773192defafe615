/*
 * Lets the user add a new address or edit an existing one, through a form bound to MeViewModel.
 * initView reads either a parcelled AddressBean or an addressId from the arguments. A bean fills
 * the form at once, while an id starts a fetch whose result arrives through selectedAddress and
 * then fills the form. The area picker uses the region lists requested in initData. submit checks
 * the fields and then adds or modifies the address; the observers then flag address lists for
 * refresh and navigate back.
 */
package com.norleria.tuantuancar.ui.fragment.me

import com.blankj.utilcode.util.KeyboardUtils
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.norleria.jetpackmvvm.ext.nav
import app.picker.SinglePickerBuilder
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.data.model.bean.AddressBean
import com.norleria.tuantuancar.databinding.FragmentAddressAddBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import toast.ToastHelper

class AddressAddFragment : BaseFragment<MeViewModel, FragmentAddressAddBinding>() {
    companion object

    /**
     * Used only when no AddressBean was passed, to fetch the address by id.
     */
    private var addressId: String? = null
    /**
     * Non-null means edit mode: submit calls modifyAddress with its id instead of addAddress.
     */
    private var addressBean: AddressBean? = null
   inner class ClickHandler{
        fun submit(){
            viewModel.apply {
                if(receiver.value.isNullOrEmpty()){
                    showMessage("请填写收件人")
                    return
                }
                if(phone.value.isNullOrEmpty()){
                    showMessage("请填写手机号")
                    return
                }
                // The region is checked through the text view, because both the picker and
                // refreshForm write the chosen region there.
                if(binding.tvFirst.text.isNullOrEmpty()){
                    showMessage("请填写地区")
                    return
                }
                if(address.value.isNullOrEmpty()){
                    showMessage("请填写详细地址")
                    return
                }
                if (addressBean == null) {
                    // The selection state of ivIcon becomes the default flag: selected sends 1,
                    // otherwise 0.
                    addAddress(if(binding.ivIcon.isSelected) 1 else 0)
                }else{
                    modifyAddress(addressBean?.id.toString(),if(binding.ivIcon.isSelected) 1 else 0)
                }
            }
        }
       fun toggleDefault() {
           binding.ivIcon.isSelected = !binding.ivIcon.isSelected
       }

       fun showAreaPicker() {
           KeyboardUtils.hideSoftInput(activity)
           val provinceList = viewModel.provinceList.value
           val cityList = viewModel.cityList.value
           val areaList = viewModel.areaList.value
           // Only the province list is required; missing city or area lists leave those values
           // null.
           if (provinceList == null) {
               ToastHelper.showError("地区获取有误")
               return
           }

           // The picker indices are nested: for options (2, 0, 1) the province is provinceList[2],
           // the city is cityList[2][0] and the area is areaList[2][0][1].
           SinglePickerBuilder(context) { options1, option2, options3, v ->
               val province: String = provinceList[options1].getPickerViewText()
               val city = cityList?.get(options1)?.get(option2)
               val area = areaList?.get(options1)?.get(option2)?.get(options3)
               viewModel.province.value = province
               viewModel.city.value = city?.city
               viewModel.area.value = area
               binding.tvFirst.text = province + city?.city + area
           }.setTitle("所在地区").build<Any>().apply {
               setPicker(provinceList, cityList, areaList)
               show()
           }
       }
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.clickCallback = ClickHandler()
        arguments?.apply {
            addressBean = getParcelable("addressParcelable")
            addressId = getString("addressId")
        }

        if (addressBean != null) {
            refreshForm()
        } else if (!TextUtils.isEmpty(addressId)) {
            viewModel.getAddressDataById(addressId!!)
        }
    }

    override fun initData() {
        viewModel.getAreaData()
    }

    override fun lazyLoadData() {
    }

    override fun createObserver(): Unit = viewModel.run {
        // Adding a new address marks both address refresh flags, while modifying one below marks
        // only addressRefresh.
        addressResult.observe(viewLifecycleOwner, Observer {
            ToastHelper.showSuccess("添加地址成功")
            appViewModel.addressRefresh.value = true
            appViewModel.selectAddressRefresh.value = true
            nav().navigateUp()
        })

        addressMessage.observe(viewLifecycleOwner, Observer {
            ToastHelper.showSuccess("修改地址成功")
            appViewModel.addressRefresh.value = true
            nav().navigateUp()
        })

        // Fires after getAddressDataById, so a form opened by id is filled once the data arrives.
        selectedAddress.observe(viewLifecycleOwner, Observer {
            addressBean = it
            refreshForm()
        })
    }

    private fun refreshForm(){
        viewModel.apply {
            address.value = addressBean?.address
            receiver.value = addressBean?.name
            phone.value = addressBean?.mobile
            province.value = addressBean?.province
            city.value = addressBean?.city
            area.value = addressBean?.area
            // Only is_default equal to 1 selects the default toggle.
            binding.ivIcon.isSelected = addressBean?.is_default == 1
            // Relabels the button to mean "modify" when the form holds an existing address.
            binding.tvSecond.text = "修 改"
            // Rebuilt from the view model values set just above, so it matches what the picker
            // would show.
            binding.tvFirst.text =
                "${province.value}${city.value}${area.value}"

        }
    }
}
