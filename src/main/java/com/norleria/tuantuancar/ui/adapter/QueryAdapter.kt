/*
 * Binds price options with price, title and subtitle, and decides the included membership card for
 * entries that allow diagnosis. That decision uses the member info given through setMemberInfo. A
 * lifetime member replaces the price text with a lifetime label and hides the card, and day or
 * count members also have the card hidden. Any other member sees the card, with three navigation
 * callbacks into buy and activation screens. Entries that do not allow diagnosis always hide the
 * card.
 */
package com.norleria.tuantuancar.ui.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.navigation.Navigation
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.model.MemberInfo
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.databinding.ItemQueryDetermineBinding
import com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment
import app.feature.MemberCardView

class QueryAdapter (data: ArrayList<PriceResponse>) :
        BaseQuickAdapter<PriceResponse, BaseDataBindingHolder<ItemQueryDetermineBinding>>(R.layout.item_query_determine, data) {

    /**
     * Null until setMemberInfo is called; while null, diagnosable rows leave the card's visibility
     * unchanged.
     */
    private var memberInfo:MemberInfo? = null
    override fun convert(helper: BaseDataBindingHolder<ItemQueryDetermineBinding>, item: PriceResponse) {
        // The raw price is written first; only the lifetime branch overwrites it.
        helper.setText(R.id.item_home_date, item.getPrice()) 
        helper.setText(R.id.item_home_author, item.getTitle())
        helper.setText(R.id.item_home_content, item.getSubTitle())
        //需要判断是否可以诊断，不能诊断隐藏卡片
        var isDiagnosis = item.isDiagnosis()
        val view = helper.getView<TextView>(R.id.item_home_date)
        // SpanUtils builds "￥" at 14sp followed by the price at 20sp in bold.
        val span = SpanUtils.with(view)
                .append("￥")
                .setFontSize(14,true)
                .append(item.getPrice())
                .setFontSize(20,true)
                .setBold()
                .create()
        if(isDiagnosis) {
            val dataBinding = helper.dataBinding
            if(dataBinding != null) {
                val layoutMemberCard = dataBinding.includeCard
                if(layoutMemberCard != null) {
                    if(memberInfo != null) {

                        // Copied to a local so all branches below read one member value.
                        val member = memberInfo!!
                        // Branches are tried in order, so a member passing several checks takes
                        // the first, with lifetime winning.
                        when {
                            //终身
                            member.isAllLiftMember() ->{
                                layoutMemberCard.visibility = View.GONE
                                helper.setText(R.id.item_home_date,"终身会员")
                            }
                            //日常会员
                            member.isDaylyNomalMember() ->{
                                layoutMemberCard.visibility = View.GONE
                                // Builds 余, the remaining days and 天 with the number enlarged and
                                // bold; remain 12 gives 余12天.
                                val sp = SpanUtils.with(view)
                                        .append("余")
                                        .setFontSize(14,true)
                                        .append(member.remain.toString())
                                        .setFontSize(20,true)
                                        .setBold()
                                        .append("天")
                                        .setFontSize(14,true)
                                        .create()
                            }
                            //次数会员
                            member.isCountNomalMember() ->{
                                layoutMemberCard.visibility = View.GONE
                                // Same layout as the day case but ending in 次 for remaining uses.
                                val sp = SpanUtils.with(view)
                                        .append("余")
                                        .setFontSize(14,true)
                                        .append(member.remain.toString())
                                        .setFontSize(20,true)
                                        .setBold()
                                        .append("次")
                                        .setFontSize(14,true)
                                        .create()
                            }
                            //激活卡片
                            else ->{
                                // The card is shown only for a member who is none of lifetime,
                                // daily or count.
                                layoutMemberCard.visibility = View.VISIBLE
                                // MemberCardView.bind gets three callbacks in order: open the buy
                                // screen, open the activation dialog for the unused order, and
                                // open the buy2pay screen, each through the nav controller found
                                // from this row's view.
                                MemberCardView.bind(layoutMemberCard,member,{
                                    Navigation.findNavController(helper.itemView).navigateAction(R.id.action_mainfragment_to_buyFragment)
                                },{
                                    Navigation.findNavController(helper.itemView).navigateAction(R.id.action_mainfragment_to_activeDialogFragment,  Bundle().apply {
                                        putString(ActiveDialogFragment.orderNumberKey,member.unused_order?.ordernumber)
                                        putString(ActiveDialogFragment.orderTitleKey,member.unused_order?.subTitle)
                                        // If unused_order or its member_type is null, return@apply
                                        // ends the bundle before the type key, so only the number
                                        // and title, possibly null, are passed.
                                        putInt(ActiveDialogFragment.orderTypeKey, member.unused_order?.member_type ?: return@apply)
                                    })
                                },{
                                    Navigation.findNavController(helper.itemView).navigateAction(R.id.action_mainfragment_to_buy2PayFragment)
                                })
                            }

                        }

                    }

                }
            }
        } else {
            val dataBinding = helper.dataBinding
            if(dataBinding != null) {
                // Hiding here matters because recycled rows from diagnosable entries may still
                // show the card.
                dataBinding.includeCard?.visibility = View.GONE

            }

        }

    }

    /**
     * Only stores the member, so visible rows show it once they are rebound.
     */
    fun setMemberInfo(member: MemberInfo?) {
        this.memberInfo = member
    }
}
