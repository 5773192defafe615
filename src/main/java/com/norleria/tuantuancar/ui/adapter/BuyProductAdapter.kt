/*
 * Binds a list of purchase groups, each a card holding its own nested list of sub-products, and
 * tracks one selected group and one selected sub-product across all cards. Each group uses one of
 * two layouts, and the promotion layout also draws a row of invite icons from the shared promotion
 * object. Taps on a card go through onProductClick, and taps on a nested row go through the nested
 * adapter's clickAction. Both update mSelectGropItem, mSelectSubItem and mSelectSubAdapter,
 * refresh the old and new rows with payload 1 (highlight) or 0 (clear), and report the chosen
 * sub-product, or null, through priceAction. findPos maps selectId back to those indices on every
 * bind.
 */
package com.norleria.tuantuancar.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.BuyProductBean
import com.norleria.tuantuancar.data.model.bean.PromotionBean

import util.DimenUtils

class BuyProductAdapter(
    data: MutableList<BuyProductBean>
) : BaseDelegateMultiAdapter<BuyProductBean, BaseViewHolder>(data) {

    /**
     * When false, the coupon corner badge on every card is set gone at bind time.
     */
    var showCoupon_val = false

    /**
     * Called with the newly selected sub-product, or with null when a selection is cleared; the
     * default does nothing.
     */
    var priceAction : (BuyProductBean.SubProduct?)->Unit = {}

    private val type_499 = 1
    private val type_other = 2

    /**
     * -1 means no card is selected; it is reset together with mSelectSubItem.
     */
    private var mSelectGropItem = -1//选择的组件item
    private var mSelectSubItem = -1//选择的子组件item
    /**
     * Nested adapter of the selected card; convert replaces it whenever the selected card is
     * rebound, so later payload refreshes reach the list actually on screen.
     */
    private var mSelectSubAdapter: BuySubItemAdapter?=null

    var promotion :PromotionBean?=null
    //点击开关
    var clickEnabled = true
    //真实钦定的selectId
    var selectId = -1


    init {
        this.setMultiTypeDelegate(object : BaseMultiTypeDelegate<BuyProductBean>() {
            override fun getItemType(data: List<BuyProductBean>, position: Int): Int {
                // Groups for which isNotShowPromote() is true use the plain layout; all others get
                // the promotion layout.
                return if (data[position].isNotShowPromote()) type_499 else type_other
            }
        })

        getMultiTypeDelegate()?.let {
            it.addItemType(type_499, R.layout.item_buy_499)
            it.addItemType(type_other, R.layout.item_buy_other)
        }
    }

    private fun onProductClick(
        holder: BaseViewHolder,
        subItemAdapter: BuySubItemAdapter,
        view: View
    ) {
        // Tapping the already selected card clears both the card highlight and its ticked row,
        // then reports null.
        if (mSelectGropItem == holder.adapterPosition) {
            notifyItemChanged(mSelectGropItem, 0)
            subItemAdapter.notifyItemChanged(this.mSelectSubItem, 0)
            priceAction(null)
            mSelectGropItem = -1
            mSelectSubItem = -1
        } else {
            // The previous card's row is cleared through the stored adapter, because the adapter
            // passed in belongs to the newly tapped card.
            if (mSelectGropItem != -1){
                mSelectSubAdapter?.notifyItemChanged(this.mSelectSubItem, 0)
                notifyItemChanged(mSelectGropItem, 0)
            }
            mSelectGropItem = holder.adapterPosition
            mSelectSubAdapter = subItemAdapter

            notifyItemChanged(mSelectGropItem, 1)
            // Selecting a group always selects its first sub-item; an empty list reports null.
            subItemAdapter.notifyItemChanged(0, 1)
            priceAction(subItemAdapter.data.getOrNull(0))
            mSelectSubItem = 0
        }
    }

    /**
     * 通过 BuyProductBean.SubProduct.product_id 查找位置
     */
    private fun findPos( selectId:Int){
        // Scans every group and every sub-product. On several matches the last one wins, and with
        // no match the previous indices stay as they were.
        data.forEachIndexed{index , item ->
            item.list?.let {list->
                if (list.isEmpty())return@forEachIndexed
                list.forEachIndexed {subIndex ,subItem->
                    subItem.product_id?.let {
                        if (selectId == it){
                            mSelectSubItem = subIndex
                            mSelectGropItem = index
                        }
                    }
                }

            }
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after super has already called convert for this row, so indices found here affect
        // the binds that follow rather than this one.
        findPos(selectId)
    }

    override fun convert(holder: BaseViewHolder, item: BuyProductBean) {
        when (holder.itemViewType) {
            type_499 -> {


            }

            type_other -> {
                // The card background is drawn with 8dp rounded corners on each bind of a
                // promotion card.
                val iv_bg = holder.getView<ImageView>(R.id.iv_bg)
                Glide.with(holder.itemView).load(R.drawable.bg_buyvip_select_preferential)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(DimenUtils.dp2px(context, 8.0))
                        )
                    )
                    .into(iv_bg)


                val tv_sub_text1 = holder.getView<TextView>(R.id.tv_sub_text1)
                val tv_sub_text2 = holder.getView<TextView>(R.id.tv_sub_text2)

                val ll_promote_container = holder.getView<LinearLayout>(R.id.ll_promote_container)
                // Missing promotion values count as 0. With no promotion at all, invite and
                // totalCount are both 0, so the else branch shows the earned text and adds no
                // icons.
                val discount = promotion?.discount ?: 0
                val invite = promotion?.invite ?: 0
                val totalCount = promotion?.invite_amount ?: 0
                holder.setText(R.id.tv_promote_price, "${discount}")
                // Cleared first because a recycled holder still holds the icons from its previous
                // bind.
                ll_promote_container.removeAllViews()

                if (invite < totalCount) {

                    tv_sub_text1.setText("还差${totalCount - invite}人注册立减")
                    tv_sub_text2.isGone = true
                    ll_promote_container.isVisible = true

                    // One icon per required invite. For example, invite 2 and invite_amount 5 give
                    // the text with 3 and icons on, on, off, off, off.
                    for (i in  0 until totalCount)
                    {
                        if (i < invite){
                            addIcon(ll_promote_container, R.drawable.icon_buyvip_select_preferential_on)
                        }else addIcon(ll_promote_container, R.drawable.icon_buyvip_select_preferential_off)
                    }

                } else {
                    tv_sub_text1.setText("已获得立减权益")
                    tv_sub_text2.isGone = true
                    ll_promote_container.isVisible = true
                    for (i in  0 until totalCount) {

                        addIcon(ll_promote_container, R.drawable.icon_buyvip_select_preferential_on)
                    }
                }

            }

        }


        val mRecyclerView: RecyclerView = holder.getView(R.id.rv_buy)
        // A fresh nested adapter is built on every bind and carries this row's position as the
        // group index that clickAction receives.
        val mAdapter = BuySubItemAdapter(holder.adapterPosition, item.list as ArrayList<BuyProductBean.SubProduct>)
        mRecyclerView.setupRecyclerView(LinearLayoutManager(context), mAdapter, false)
        holder.setText(R.id.tv_buy_title, item.title)
        // On the selected card, the new nested adapter is stored and given the ticked row, so the
        // rebound list keeps its tick.
        if (mSelectGropItem == holder.adapterPosition) {
            holder.getView<View>(R.id.root_view).setBackgroundResource(R.drawable.green_color_shape_4)
            mSelectSubAdapter = mAdapter
            mAdapter.selectedPosition = mSelectSubItem
        }
        else {
            holder.getView<View>(R.id.root_view).setBackgroundResource(R.drawable.white_color_shape_8)
        }

        //是否显示优惠券角标
        holder.setGone(R.id.iv_coupon_corner, !showCoupon_val)


        // Card and row listeners are attached only while clicks are enabled.
        if (clickEnabled){
            holder.itemView.setOnClickListener { view ->
                onProductClick(holder, mAdapter, view)
            }

            // Handles row taps inside a nested list. groupIndex tells whether the tap landed in
            // the selected card or in another one.
            mAdapter.clickAction = { itemPosition, subItemAdapter, groupIndex ->
                if (groupIndex == mSelectGropItem) {
                    // Any ticked row in this card is cleared and null is reported first; a newly
                    // chosen row is reported afterwards.
                    if (mSelectSubItem != -1){
                        subItemAdapter.notifyItemChanged(mSelectSubItem, 0)
                        priceAction(null)
                    }
                    // Tapping the ticked row again deselects it and the whole card. For example,
                    // tapping row 1 twice leaves both indices at -1.
                    if (itemPosition == mSelectSubItem) {
                        subItemAdapter.notifyItemChanged(mSelectSubItem, 0)
                        mSelectSubItem = -1
                        notifyItemChanged(mSelectGropItem, 0)
                        mSelectGropItem = -1
                    } else {
                        subItemAdapter.notifyItemChanged(itemPosition, 1)
                        mSelectSubItem = itemPosition
                        priceAction(subItemAdapter.getItem(mSelectSubItem))
                    }
                } else {
                    // When switching cards, the old row is cleared through the old adapter before
                    // mSelectSubAdapter is replaced. Then the old card loses its highlight and the
                    // new one gains it.
                    mSelectSubAdapter?.notifyItemChanged(this.mSelectSubItem, 0)
                    mSelectSubAdapter = subItemAdapter
                    mSelectSubItem = itemPosition
                    mSelectSubAdapter?.notifyItemChanged(mSelectSubItem, 1)
                    priceAction(subItemAdapter.getItem(mSelectSubItem))
                    notifyItemChanged(mSelectGropItem, 0)
                    mSelectGropItem = groupIndex
                    notifyItemChanged(mSelectGropItem, 1)
                }

            }

        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: BuyProductBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)

        // Reads only the first payload: 1 draws the selected background, and any other value draws
        // the unselected one.
        val result = payloads[0]
        if (result == 1) {
            holder.getView<View>(R.id.root_view)
                .setBackgroundResource(R.drawable.green_color_shape_4)
        } else {
            holder.getView<View>(R.id.root_view)
                .setBackgroundResource(R.drawable.white_color_shape_8)
        }

    }


    /**
     * Appends one image to parentLayout. Width, height and right margin are given in dp and
     * converted with DimenUtils.dp2px, so the defaults give 16dp squares spaced 8dp apart.
     */
    fun addIcon(
        parentLayout: ViewGroup,
        @DrawableRes drawableId: Int,
        layoutParamsWidth: Int = 16,
        layoutParamsHeight: Int = 16,
        marginRightDp: Int = 8
    ) {
        val imageView = AppCompatImageView(context)
        imageView.setImageResource(drawableId)
        val layoutParams = ConstraintLayout.LayoutParams(
            DimenUtils.dp2px(context, layoutParamsWidth),
            DimenUtils.dp2px(context, layoutParamsHeight)
        )
        layoutParams.rightMargin = DimenUtils.dp2px(context, marginRightDp)
        parentLayout.addView(imageView, layoutParams)
    }

}
