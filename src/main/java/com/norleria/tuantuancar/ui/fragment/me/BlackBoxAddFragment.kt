/*
 * Adds a device by its sn, with an option to pick an image through PictureSelector under request
 * code 113, whose result comes back through eventViewModel.scanResult and is uploaded. The
 * goCarInput argument picks what a successful add does: without it the screen navigates up. With
 * it the device list is refreshed, and each emission of appViewModel.defaultDevice then opens
 * diagnosisFragment, popping up to mainfragment and passing the default device and the device
 * list.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentBlankBoxAddBinding
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import app.util2.AppLog
import media.picker.PictureSelector
import toast.ToastHelper

class BlackBoxAddFragment : BaseFragment<BlackboxViewModel, FragmentBlankBoxAddBinding>() {
    private lateinit var mainViewModel: MainViewModel
    /**
     * Bundle.getBoolean returns false for a missing key, so without the argument the add flow just
     * goes back.
     */
    private var goCarInput = false

    override fun createObserver() {
       viewModel.addDeviceLiveData.observe(viewLifecycleOwner) {
           if (goCarInput) {
               viewModel.refreshDeviceList()
           } else {
               nav().navigateUp()
           }
       }
        eventViewModel.scanResult.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                // Key 113 matches the request code used in openScanner; results under other keys
                // are ignored.
                if (it.containsKey(113)) viewModel.uploadPic(it[113])
            }
        }

        // LiveData also delivers its current value when the observer becomes active, not only
        // later changes.
        appViewModel.defaultDevice.observe(viewLifecycleOwner) {
            if (goCarInput) {
                nav().navigateWithPopUp(
                    R.id.diagnosisFragment,
                    R.id.mainfragment,
                    Bundle().apply {
                        val value = appViewModel.defaultDevice.value
                        AppLog.log("sn:" + value?.sn)
                        putParcelable("defaultDevices", value)
                        // The list may be null if appViewModel.deviceList has no value yet.
                        putParcelableArrayList("devices", appViewModel.deviceList.value)
                    }
                )
            }
        }
    }

    override fun lazyLoadData() {
        viewModel.refreshDeviceList()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        // ClickHandler is bound into the layout, which calls these methods from its views.
        binding.listener = ClickHandler()
        arguments?.let {
            goCarInput = it.getBoolean("goCarInput")
        }
    }

    inner class ClickHandler {
        fun submit() {
            val sn = binding.inputEdit.text.toString()
            if (sn.isEmpty()) {
                ToastHelper.show ("请输入sn码")
                return
            }
            // A selected radio image sends 1 as isNewCarNo, otherwise 0.
            val isNewCarNo = if (binding.radioImage.isSelected) 1 else 0
            viewModel.addDevice(sn, isNewCarNo)
        }

        fun toggleSelected() {
            binding.radioImage.isSelected = !binding.radioImage.isSelected
        }

        fun openScanner() {
            // The request code 113 is the key the scan result observer looks for.
            PictureSelector.create(activity, 113).startSelect(false)
        }
    }
    override fun initData() {

    }
}
