/*
 * Builds a shareable report card from reportHis: the title, the model, the dealer's phone and
 * avatar, and a QR code of the report URL. The dealer name switches between locked and editable
 * through the tvDate label, and a changed name goes to viewModel.modifyCardealer. Sharing asks for
 * storage permission first, then renders llContainer to a bitmap and hands it to
 * ShareBottomDialogFragment. A picked car picture comes back through
 * eventViewModel.uploadedImageUrls, stored under this fragment's hash code.
 */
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
import com.blankj.utilcode.util.ImageUtils
import toast.ToastHelper
import com.permissionx.guolindev.PermissionX
import media.picker.PictureSelector
import util.DimenUtils
import app.feature.PermissionList
import app.feature.ImageOptions

class ReportShowFragment : BaseDialogFragment<MeViewModel, FragmentReportShowBinding>() {

    /**
     * Shows the share sheet as a child dialog under tag "123", with a fixed title and description.
     */
    private fun shareReport(bitmap: Bitmap) {
        val shareBottomDialogFragment = ShareBottomDialogFragment()
        shareBottomDialogFragment.shareBitmap = bitmap
        shareBottomDialogFragment.shareTitle = "快来帮我助力赢优惠吧"
        shareBottomDialogFragment.shareDescription = "云途专注于新能源汽车电池包检测"
        shareBottomDialogFragment.show(childFragmentManager, "123")
    }

    /**
     * tvDate holds the Edit/Save label, so it is hidden while llContainer is drawn and then set
     * back to whatever visibility it had, which keeps it out of the shared image.
     */
    fun captureAndShare() {
        val visibility = binding.tvDate.visibility
        binding.tvDate.visibility = GONE
        val bitmap = ImageUtils.view2Bitmap(binding.llContainer)
        binding.tvDate.visibility =  visibility
        shareReport(bitmap)
    }

    /**
     * Moves the cursor to the end of the text before requesting focus and the soft keyboard.
     */
    fun showKeyboard(activity: Activity, editText: EditText) {
        editText.isFocusable = true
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

        /**
         * Starts PictureSelector with this fragment's hash code as the key, and showUploadedImage
         * only reacts to a URL stored under that same key.
         */
        fun dismissDialog() {
            PictureSelector.create(activity, this@ReportShowFragment.hashCode()).startSelect(false)
        }

        /**
         * The selected flag on ivBack is the expand state: each call flips it and shows clCarShop
         * only while it is selected.
         */
        fun toggleExpand(){
            binding.ivBack.isSelected = !binding.ivBack.isSelected
            binding.clCarShop.visibility = if(binding.ivBack.isSelected) VISIBLE else GONE
        }

        /**
         * The text of tvDate is the mode. On "编辑" the method unlocks etCarShop, relabels it "保存"
         * and raises the keyboard. On save, text equal to the stored dealer just relocks the
         * field: dealer "A" with field "A" locks again, while field "B" calls modifyCardealer("B")
         * and leaves the field open until the userInfo observer resets it.
         */
        fun onEditClick() {
            val currentText = binding.tvDate.text
            val etCarShop = binding.etCarShop
            val editTextString = etCarShop.text.toString()
            val editString = appViewModel.userInfo.value?.dealer
            if ("编辑" == currentText) {
                etCarShop.isEnabled = true
                binding.tvDate.text = "保存"
                showKeyboard(activity!!,binding.etCarShop)
            }else{
                if(editTextString != editString){
                    viewModel.modifyCardealer(editTextString)
                }else{
                    etCarShop.isEnabled = false
                    binding.tvDate.text = "编辑"
                }
            }
        }

        /**
         * Shows a reason dialog before asking and a settings dialog for denied permissions; the
         * report is captured and shared only when all permissions are granted.
         */
        fun requestPermissions() {
            PermissionX.init(this@ReportShowFragment)
                .permissions(PermissionList.storagePermissions())
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "我们将申请存储权限在您上传头像、上传汽车铭牌、行驶证时存储图片文件、检测临时文件，点击确定开始申请。", "确定", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要进入设置授予应用以下权限？", "确定", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        captureAndShare()
                    } else {
                        ToastHelper.showToast("请到应用设置打开存储权限~")
                    }
                }
        }
    }

    /**
     * Must be set before initView runs. While it is null no report content is filled in, and the
     * upload sends the string "null" as the order number.
     */
    var reportHis: ReportHisBean? = null

    /**
     * Each userInfo emission refills the dealer name and puts the field back into locked "编辑"
     * mode.
     */
    override fun createObserver() {
        //获取车行
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            binding.etCarShop.setText(it.dealer)
            binding.etCarShop.isEnabled = false
            binding.tvDate.text = "编辑"
        }

        eventViewModel.uploadedImageUrls.observe(viewLifecycleOwner) {
            showUploadedImage(it)
        }
    }

    /**
     * Skips null or empty maps and entries for other fragments. For the entry under
     * this.hashCode() it shows the image frame, loads the URL and reports it to detectViewModel
     * with the order number.
     */
    private fun showUploadedImage(it: Map<Int, String>?) {
        if (it.isNullOrEmpty()) return
        if (it.containsKey(this.hashCode())) {
            binding.flCarImg.visibility = VISIBLE
            val url = it[this.hashCode()]
            Glide.with(this)
                .load(url)
                .apply(ImageOptions.create(4)).placeholder(R.drawable.bg_license_scan).into(binding.ivCarImg)
            detectViewModel.uploadShareCarPic(url,reportHis?.ordernumber.toString())
        }
    }

    /**
     * The QR side is 128 dp converted to pixels, and the code encodes the report URL with
     * "?frm=shared" appended.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setListener(ReportActions())
        binding.ivBack.isSelected = true
        val size = 128.00
        val shareSize = DimenUtils.dp2px(context,size)
        reportHis?.run {
            binding.tvTitle.text = getDialogTitle()
            binding.tvSubtitle.text = model
            val user = appViewModel.userInfo.value
            binding.tvCarShopPhone.text = user?.mobile
            Glide.with(this@ReportShowFragment)
                .load(user?.avatar)
                .circleCrop()
                .placeholder(R.drawable.icon_me_head)
                .into(binding.ivCarShop)
            val url = "${getUrl()}?frm=shared"
            val qr = QrCodeUtil.create(url,shareSize,shareSize)
            Glide.with(this@ReportShowFragment)
                .load(qr)
                .into(binding.ivQr)
        }
    }

    override fun lazyLoadData() {

    }
}
