/*
 * Adds a robot by serial number, which is typed in or taken from a picture picked through
 * openScanner. The layout calls ClickHandler; submit sends the serial and an image flag to
 * viewModel.addRobot, and addRobotResult then either refreshes the robot list or goes back. A scan
 * answer comes in on appViewModel.scanResult under key 113 and is uploaded with uploadPic. When
 * the goCarInput argument is true, each robotDevice emission moves to robotFragment, pops the back
 * stack to mainfragment, and passes the device and the robot list.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.AppLog
import media.picker.PictureSelector
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentRobotAddBinding
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.RobotViewModel
import toast.ToastHelper

class RobotAddFragment : BaseFragment<RobotViewModel, FragmentRobotAddBinding>() {

    private lateinit var mainViewModel: MainViewModel
    /**
     * Read from arguments in initView; getBoolean yields false when the key is absent.
     */
    private var goCarInput: Boolean = false

    private fun onResultReceived(it: Any?) {
        // In the goCarInput flow this screen stays open, and navigation happens in the robotDevice
        // observer instead.
        if (goCarInput) {
            viewModel.refreshRobotList()
        }else{
            nav().navigateUp()
        }
    }

    private fun onActivityResult(map: Map<Int, String?>?) {
        // Only key 113 is handled, matching the request code used in openScanner.
        if (map != null && (map.isNotEmpty()) && map.containsKey(113)) {
            viewModel.uploadPic(map[113])
        }
    }

    override fun createObserver() {
        viewModel.addRobotResult.observe(
            viewLifecycleOwner,
            Observer { this@RobotAddFragment.onResultReceived(it) })

        appViewModel.scanResult.observe(viewLifecycleOwner) {
            this@RobotAddFragment.onActivityResult(it)
        }

        baseAppViewModel.robotDevice.also {
            // LiveData gives a new observer its current value, so with goCarInput set, a device
            // that is already stored navigates as soon as the observer is attached.
            it.observe(viewLifecycleOwner) {
                if (goCarInput) {
                    nav().navigateWithPopUp(
                        R.id.robotFragment,
                        R.id.mainfragment,
                        Bundle().apply {
                            val value = baseAppViewModel.robotDevice.value
                            AppLog.instance.log("sn:${value?.sn}")
                            putParcelable("defaultDevices", value)
                            putParcelableArrayList("devices", baseAppViewModel.robotList.value)
                        })
                }
            }

        }

    }

    override fun lazyLoadData() {
        viewModel.refreshRobotList()
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.apply {
            // Activity-scoped, so the same instance is shared with other fragments of that
            // activity.
            mainViewModel =
                ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
            this.viewModel = this@RobotAddFragment.viewModel
            this.listener = ClickHandler()
            arguments?.also {
                goCarInput = it.getBoolean("goCarInput")
            }

        }
    }

    override fun initData() {
    }

    inner class ClickHandler {

        fun submit() {
            val string = binding.vinInput.text.toString()
            if (string.isEmpty()) {
                ToastHelper.showToast("请输入sn码")
                return
            }
            // The image flag comes from rbImage's selected state, which toggleSelected flips by
            // hand: 1 when selected, 0 otherwise.
            viewModel.addRobot(string, if(binding.rbImage.isSelected) 1 else 0)
        }

        fun toggleSelected(){
            binding.rbImage.isSelected = !binding.rbImage.isSelected
        }

        fun openScanner() {
            // the scan result comes back under key 113 of appViewModel.scanResult
            PictureSelector.create(activity, 113).startSelect(false)
        }


    }

}
