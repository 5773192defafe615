/*
 * Renders a member card into a FrameLayout. bind clears the container, then renderCard tests the
 * MemberInfo predicates in a fixed order and inflates one of six data-bound layouts into it. The
 * unused-order branches fill price and summary texts through bindUnusedOrder, and the count and
 * daily branches draw a remain/amount progress bar through updateProgress. Every branch except
 * type6 wires one of the three callbacks to its tvBtn1. Nothing is kept between calls, so every
 * bind rebuilds the card from scratch.
 */
package app.feature

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.norleria.jetpackmvvm.model.MemberInfo
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.databinding.BlankCardViewType1Binding
import com.norleria.tuantuancar.databinding.BlankCardViewType2Binding
import com.norleria.tuantuancar.databinding.BlankCardViewType3Binding
import com.norleria.tuantuancar.databinding.BlankCardViewType4Binding
import com.norleria.tuantuancar.databinding.BlankCardViewType5Binding
import com.norleria.tuantuancar.databinding.BlankCardViewType6Binding

object MemberCardView {

    /**
     * Picks the layout by the first predicate that holds, so a MemberInfo matching several
     * predicates is drawn by the earliest branch. Anything matching none falls to the type1 card,
     * whose button calls buyAction.
     */
    private fun renderCard(
        memView: FrameLayout,
        info: MemberInfo,
        buyAction: () -> Unit,
        activeAction: () -> Unit,
        continueAction: () -> Unit
    ) {
        if (info.isNotActiveDaylyMember()) {
            val dataBind: BlankCardViewType2Binding =
                applyView(memView, R.layout.blank_card_view_type2)
            bindUnusedOrder(
                dataBind.tvMemPriceLabel,
                dataBind.tvMemPrice,
                dataBind.tvMemSummary,
                dataBind.tvMemPriceMark,
                dataBind.tvBtn1,
                info,
                activeAction
            )
        } else if (info.isNotActiveCountMember()) {
            val dataBind: BlankCardViewType4Binding =
                applyView(memView, R.layout.blank_card_view_type4)
            bindUnusedOrder(
                dataBind.tvMemPriceLabel,
                dataBind.tvMemPrice,
                dataBind.tvMemSummary,
                dataBind.tvMemPriceMark,
                dataBind.tvBtn1,
                info,
                activeAction
            )
        } else if (info.isAllLiftMember()) {
            // The type6 card only shows the member number prefixed with "NO."; no callback is
            // wired for it.
            val dataBind: BlankCardViewType6Binding =
                applyView(memView, R.layout.blank_card_view_type6)
            dataBind.tvMemNo.text = "NO." + info.member_no
        } else if (info.isCountNomalMember() || info.isExpiredCountMember()) {
            val dataBind: BlankCardViewType5Binding =
                applyView(memView, R.layout.blank_card_view_type5)

            // The count and daily branches require remain and amount to be non-null, because the
            // !! throws NullPointerException otherwise.
            updateProgress(
                info.remain!!,
                info.amount!!,
                dataBind.customProgress,
                dataBind.progressTextUp,
                dataBind.progressText100
            )
            // The span text is set at once, while updateProgress runs its block only after
            // posting, so the label width it reads already includes this text. Expired cards show
            // 0 and a smaller renewal notice in place of the remaining count.
            if (info.isExpiredCountMember()) {
                val lineHeight = dataBind.progressTextUp.lineHeight
                SpanUtils.with(dataBind.progressTextUp)
                    .append("0")
                    .setLineHeight(lineHeight, 2)
                    .setFontSize(20, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.priceColor))
                    .append(" 会员到期请续费")
                    .setLineHeight(lineHeight, 2)
                    .setFontSize(14, true)
                    .create()
            } else
                SpanUtils.with(dataBind.progressTextUp)
                    .append(info.remain.toString())
                    .setFontSize(20, true)
                    .setBold()
                    .create()
            // Normal and expired count cards both send their button to continueAction.
            dataBind.tvBtn1.setOnClickListener { continueAction() }

        } else if (info.isDaylyNomalMember() || info.isExpiredDaylyMember()) {
            val dataBind: BlankCardViewType3Binding =
                applyView(memView, R.layout.blank_card_view_type3)
            updateProgress(
                info.remain!!,
                info.amount!!,
                dataBind.customProgress,
                dataBind.progressTextUp,
                dataBind.progressText100
            )
            // Builds the same spans as the count branch and differs only in the colour resource
            // used for the 0.
            if (info.isExpiredDaylyMember()) {
                val lineHeight = dataBind.progressTextUp.lineHeight
                SpanUtils.with(dataBind.progressTextUp)
                    .append("0")
                    .setLineHeight(lineHeight, 2)
                    .setFontSize(20, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.memberColor1))
                    .append(" 会员到期请续费")
                    .setLineHeight(lineHeight, 2)
                    .setFontSize(14, true)
                    .create()
            } else
                SpanUtils.with(dataBind.progressTextUp)
                    .append(info.remain.toString())
                    .setFontSize(20, true)
                    .setBold()
                    .create()

            dataBind.tvBtn1.setOnClickListener { continueAction() }

        } else {
            // Fallback card for any state not matched above.
            val dataBind: BlankCardViewType1Binding =
                applyView(memView, R.layout.blank_card_view_type1)
            dataBind.tvBtn1.setOnClickListener { buyAction() }
        }
    }


    /**
     * Inflates resId with attachToParent true, so the new view is added to memView. T is inferred
     * from the declared variable type at the call site, and a layout whose binding class differs
     * fails with ClassCastException there.
     */
    private fun <T : ViewDataBinding> applyView(
        memView: FrameLayout,
        @LayoutRes resId: Int
    ): T {
        return          DataBindingUtil.inflate(
            LayoutInflater.from(memView.context),
            resId,
            memView,
            true
        )
    }


    /**
     * Fills the fields shared by the type2 and type4 cards from unused_order. When unused_order is
     * null the title is set to null, and the price and its mark keep their layout values.
     */
    private fun bindUnusedOrder(
        tvMemPriceLable: TextView, tvMemPrice: TextView,
        memSummery: TextView, tvMemPriceMark: View,
        btn: View, info: MemberInfo, activeAction: () -> Unit
    ) {
        tvMemPriceLable.text = info.unused_order?.title
        // The price text and mark visibility change only when activePrice is non-null. A blank
        // price hides the mark: "" gives GONE, while "99" gives VISIBLE.
        info.unused_order?.activePrice?.let { ap ->
            tvMemPrice.text = ap
            if (ap?.isNotBlank() == true) {
                tvMemPriceMark.visibility = View.VISIBLE
            } else {
                tvMemPriceMark.visibility = View.GONE
            }
        }
        memSummery.text =
            info.unused_order?.subTitle + " / " + (info.unused_order?.desc?.let { it } ?: "")
        btn.setOnClickListener {
            activeAction()
        }
    }

    private fun updateProgress(
        current: Int,
        totle: Int,
        pb: ProgressBar,
        upTv: TextView,
        maxTv: TextView
    ) {
        // Posting defers the block until pb and upTv are laid out, so their widths are real; read
        // before layout, both widths would be 0.
        pb.post { //必须调用在view的时候
            val totleFinal = totle
            val param: ConstraintLayout.LayoutParams =
                upTv.layoutParams.let { it as ConstraintLayout.LayoutParams }
            // Gives the pixel offset of the progress end as width × current / total in integer
            // math, and 0 when total is 0 so there is no division by zero. With width 300, current
            // 3 and total 10 it is 90, so a 40 px label gets marginStart 50 and ends where the
            // progress ends; max(…, 0) keeps the label from passing the start.
            val  desMargin =   if (totleFinal==0) 0 else pb.width.times(current).div(totleFinal)
            param.marginStart = Math.max(desMargin- upTv.width,0)
            upTv.layoutParams = param
            maxTv.text = totleFinal.toString()
            // max is set before the progress because ProgressBar clamps progress to its current
            // max.
            pb.max = totleFinal
            pb.setProgress(current)
        }
    }

    /**
     * Public entry point; each call replaces the card in rootView and wires the given actions.
     */
    fun bind(
        rootView: FrameLayout, info: MemberInfo,
        buyAction: () -> Unit,
        activeAction: () -> Unit,
        continueAction: () -> Unit
    ) {
        // Clearing first leaves the container holding only the newly inflated card, since
        // applyView attaches to it.
        rootView.removeAllViews()
        renderCard(rootView, info, buyAction, activeAction, continueAction)

    }


}
