package com.norleria.tuantuancar.ui.fragment.report

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseDialogFragment
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.databinding.FragmentReportShowBinding
import com.norleria.tuantuancar.ui.fragment.promotion.ShareBottomDialogFragment
import com.norleria.tuantuancar.viewmodel.MeViewModel
import image.QrCodeUtil
import image.ViewCapture
import notice.PermissionReasonDialog
import notice.ToastHelper
import permission.PermissionHelper
import media.picker.PictureSelector
import screen.DensityUtil
import app.feature.PermissionList
import app.feature.ImageOptions as RoundedCornersUtil

class ReportShowFragment : BaseDialogFragment<MeViewModel, FragmentReportShowBinding>() {

    private fun shareReport(bitmap: Bitmap) {
        val shareBottomDialogFragment = ShareBottomDialogFragment()
        shareBottomDialogFragment.setShareBitmap(bitmap)
        shareBottomDialogFragment.setShareTitle("快来帮我助力赢优惠吧")
        shareBottomDialogFragment.setShareDescription("云途专注于新能源汽车电池包检测")
        shareBottomDialogFragment.show(childFragmentManager, "123")
    }

    /**
     * The edit button is hidden only while the container is captured, so it never appears in the
     * shared image. Its earlier visibility is put back, not forced to VISIBLE.
     */
    fun captureAndShare() {
        val visibility = getBinding().tvEdit.visibility
        getBinding().tvEdit.visibility = GONE
        val bitmap = ViewCapture.capture(getBinding().llContainer)
        getBinding().tvEdit.visibility =  visibility
        shareReport(bitmap)
    }

    fun showKeyboard(activity: Activity, editText: EditText) {
        editText.isFocusable = true
        // Puts the cursor after the existing text so typing appends to the current dealer name.
        editText.setSelection(editText.text.length)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, 0)
    }

    /**
     * 页面事件，用户点击事件定义在这里
     */
    inner class ReportActions {

        fun dismissDialog() {
            // The selection is keyed by this fragment's hashCode. showUploadedImage uses the same
            // key to pick out its own result from the shared map.
            PictureSelector.create(activity, this@ReportShowFragment.hashCode()).startSelect(false)
        }

        fun toggleExpand(){
            getBinding().ivBack.isSelected = !getBinding().ivBack.isSelected
            getBinding().clCarShop.visibility = if(getBinding().ivBack.isSelected) VISIBLE else GONE
        }

        fun onEditClick() {
            val currentText = getBinding().tvEdit.text
            val etCarShop = getBinding().etCarShop
            val editTextString = etCarShop.text.toString()
            val editString = appViewModel.userInfo.value?.dealer
            // Tapping 编辑 unlocks the field. Tapping 保存 sends a change only when the text differs
            // from the stored dealer. Otherwise it just locks the field again.
            if ("编辑" == currentText) {
                etCarShop.isEnabled = true
                getBinding().tvEdit.text = "保存"
                showKeyboard(activity!!,getBinding().etCarShop)
            }else{
                if(editTextString != editString){
                    // The field stays editable here. Only the userInfo observer sets it back to
                    // 编辑.
                    getViewModel().modifyCardealer(editTextString)
                }else{
                    etCarShop.isEnabled = false
                    getBinding().tvEdit.text = "编辑"
                }
            }
        }

        fun requestPermissions() {
            PermissionHelper.init(this@ReportShowFragment)
                .permissions(PermissionList.storagePermissions())
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(PermissionReasonDialog(requireContext(), deniedList, "我们将申请存储权限在您上传头像、上传汽车铭牌、行驶证时存储图片文件、检测临时文件，点击确定开始申请。", "确定", "取消"))
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToAppSettingsDialog(deniedList, "您需要进入设置授予应用以下权限？", "确定", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Sharing runs only when every storage permission is granted. A partial
                        // grant gets the toast instead.
                        captureAndShare()
                    } else {
                        ToastHelper.showToast("请到应用设置打开存储权限~")
                    }
                }
        }
    }

    var reportHis: ReportHisBean? = null

    override fun bindEvents() {
        //获取车行
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            // Every userInfo emission overwrites the field and locks it, so any unsaved typing is
            // discarded.
            getBinding().etCarShop.setText(it.dealer)
            getBinding().etCarShop.isEnabled = false
            getBinding().tvEdit.text = "编辑"
        }

        eventViewModel.uploadedImageUrls.observe(viewLifecycleOwner) {
            showUploadedImage(it)
        }
    }

    private fun showUploadedImage(it: Map<Int, String>?) {
        if (it.isNullOrEmpty()) return
        // Entries under other keys belong to other requesters and are ignored.
        if (it.containsKey(this.hashCode())) {
            getBinding().flCarImg.visibility = VISIBLE
            val url = it[this.hashCode()]
            Glide.with(this)
                .load(url)
                .apply(RoundedCornersUtil.create(4)).placeholder(R.drawable.bg_license_scan).into(getBinding().ivCarImg)
            detectViewModel.uploadShareCarPic(url,reportHis?.ordernumber.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().setListener(ReportActions())
        // A selected ivBack means clCarShop is shown, matching toggleExpand.
        getBinding().ivBack.isSelected = true
        val size = 128.00
        // Converts the 128dp QR edge to pixels so the code keeps its physical size on any screen
        // density.
        val shareSize = DensityUtil.dp2px(context,size)
        // With no reportHis set, none of the report fields, avatar or QR are filled.
        reportHis?.run {
            getBinding().tvTitle.text = dialogTitle
            getBinding().tvSubtitle.text = model
            val user = appViewModel.userInfo.value
            getBinding().tvCarShopPhone.text = user?.mobile
            Glide.with(this@ReportShowFragment)
                .load(user?.avatar)
                .circleCrop()
                .placeholder(R.drawable.icon_me_head)
                .into(getBinding().ivCarShop)
            // This shadows the report's url with a tagged copy, e.g. ".../r" becomes
            // ".../r?frm=shared".
            val url = "$url?frm=shared"
            val qr = QrCodeUtil.create(url,shareSize,shareSize)
            Glide.with(this@ReportShowFragment)
                .load(qr)
                .into(getBinding().ivQr)
        }
    }

    override fun lazyLoadData() {

    }
}
