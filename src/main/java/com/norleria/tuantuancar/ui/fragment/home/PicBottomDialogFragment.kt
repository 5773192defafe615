/*
 * Shows a bottom dialog whose data-binding layout gets a DismissHandler as its callback, so layout
 * click expressions reach onCancel, onConfirm and dismiss.
 */
package com.norleria.tuantuancar.ui.fragment.home

import android.os.Bundle
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.databinding.FragmentPicDialogBinding
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel

class PicBottomDialogFragment :
    BaseBottomDialogFragment<CarSelectViewModel, FragmentPicDialogBinding>() {

    private var selectedPosition: Int = -1

    inner class DismissHandler {
        fun onCancel() {
        }

        fun onConfirm() {

        }

        fun dismiss() {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The handler must be set here, before any click, or the layout's bound click expressions
        // have no callback to call.
        binding.callback = DismissHandler()
    }

    override fun lazyLoadData() {
    }

    companion object {
    }

    override fun initData() {
    }
}
