/*
 * Shows a bottom sheet with three share targets and acts on the one tapped. Before showing it, the
 * caller sets shareBitmap, or shareUrl with title and description. A tap always dismisses the
 * dialog first. Type 6 copies a download link built from the user id to the clipboard. Any other
 * type shares the bitmap if one is set, otherwise the web page when shareUrl is non-empty.
 */
package com.norleria.tuantuancar.ui.fragment.promotion

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import clipboard.ClipboardHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.ShareItemBean
import com.norleria.tuantuancar.databinding.FragmentShareDialogBinding
import com.norleria.tuantuancar.ui.adapter.ShareAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import com.norleria.tuantuancar.viewmodel.ShareViewModel
import app.util2.AesCrypto
import app.sdk.SocialShare
import toast.ToastHelper

class ShareBottomDialogFragment :
    BaseBottomDialogFragment<CarSelectViewModel, FragmentShareDialogBinding>() {

    val shareViewModel: ShareViewModel by viewModels()

    /**
     * When set, this takes priority over shareUrl, and only this path records the share through
     * shareViewModel.
     */
    var shareBitmap: Bitmap? = null

    /**
     * Read only when shareBitmap is null; if it is null or empty, a tap only dismisses the dialog.
     */
    var shareUrl: String? = null

    var shareTitle: String? = null

    var shareDescription: String? = null

    private var shareAdapter: ShareAdapter? = null

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // These three lists are matched by index, and the loop below reads indices 0 to 2, so
        // adding a target means extending every list and the loop bound.
        val shareLabels = arrayListOf("微信好友", "朋友圈", "复制链接")
        val shareIconIds = arrayListOf(
            R.drawable.icon_promotion_home_share_wechat,
            R.drawable.icon_promotion_home_share_circle,
            R.drawable.icon_promotion_home_share_copylink
        )
        // These values are passed to SocialShare as the share type, except 6, which
        // onShareItemClick handles locally as copy-link.
        val shareTypes = arrayListOf(
            1,
            2,
            6
        )
        val shareItems = mutableListOf<ShareItemBean>()
        for (i in 0..2) {
            shareItems.add(ShareItemBean(shareLabels[i], shareIconIds[i], shareTypes[i]))
        }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        val shareAdapter = ShareAdapter(ArrayList(shareItems))
        // Five spans with three items puts all targets in the first three columns of a single row.
        binding.rvShare.setupRecyclerView(GridLayoutManager(context, 5), shareAdapter, false)
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            onShareItemClick(
                shareAdapter,
                adapter,
                view,
                position
            )
        }
        this.shareAdapter = shareAdapter
        binding.ivClose.setOnClickListener { onDismissClick(it) }
    }

    override fun createObserver() {

    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onShareItemClick(
        shareAdapter: ShareAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        dismiss()
        val shareItem = shareAdapter.getItem(position)
        val shareType = shareItem.type
        if (shareType == 6) {//复制链接
            // If the fragment has no context, the copy is skipped but the toast below still shows.
            context?.let {
                ClipboardHelper.copy(
                    it,
                    AesCrypto.buildDownloadUrl(
                        appViewModel.userId
                    )
                )
            }
            ToastHelper.show("报告链接已复制")
            return
        }
        //分享
        val bitmap = shareBitmap
        if (bitmap != null) {
            SocialShare.shareImage(activity, shareItem.type, bitmap, null)
            shareViewModel.recordShare()
            return
        }

        // TextUtils.isEmpty is true for both null and "", so neither case starts a web-page share.
        if (!TextUtils.isEmpty(shareUrl)) {
            SocialShare.shareWebPage(
                activity,
                shareItem.type,
                shareUrl,
                appViewModel.userInfo.value?.avatar,
                shareTitle,
                shareDescription,
                null
            )
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
