/*
 * Renders report history rows. convert sets the type label, unread dot, trimmed date, title and
 * VIN, then decides how the score area looks. Types 11 to 13 follow report_status and go to
 * showQueryingState, bindScore or showFailedState; all other types go straight to bindScore. Each
 * helper sets the score text size and the visibility of tv_copy_link, tv_show_page and
 * tv_report_state, which overwrites whatever a recycled holder showed before.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.ReportHisBean

class ReportHisAdapter(data: ArrayList<ReportHisBean>) :
    BaseQuickAdapter<ReportHisBean, BaseViewHolder>(R.layout.item_report_his, data) {


    override fun convert(holder: BaseViewHolder, item: ReportHisBean) {
        //分别设置类型
        holder.setText(
            R.id.tv_exam_type, when (item.report_type) {
                // Codes are not in numeric order; any unlisted code gets an empty label, so a
                // recycled row keeps no earlier type text.
                1 -> "电池包健康检测"
                2 -> "小黑盒电池包健康诊断"
                21 -> "底盘机器人检测"
                11 -> "维保记录"
                12 -> "出险记录"
                13 -> "综合记录"
                14 -> "车型识别"
                15 -> "车辆估价"
                else -> ""
            }
        )
        // Only is_check 0 shows the dot.
        holder.setGone(R.id.tv_redpoint, item.is_check != 0)//未查看_红点标记
        // A value longer than 16 characters keeps only its first 16, so a 19-character value loses
        // its last 3; shorter values pass through whole.
        holder.setText(R.id.tv_date, item.created_at?.run {
            if (length > 16) {
                substring(0, 16)
            } else {
                this
            }
        })
        holder.setText(R.id.tv_report_title, item.model)
        holder.setText(R.id.tv_vin, "VIN：${item.vin ?: ""}")
        //11维保记录 12出险记录 13综合记录-----按报告状态显示
        when (item.report_type) {
            // Status 0 and 3 both show the querying state, 1 shows score_desc and 2 shows the
            // failure state. Any other status leaves those views as they were.
            11, 12, 13 -> {
                holder.setGone(R.id.tv_score, false)
                when (item.report_status) {
                    0 -> showQueryingState(holder)
                    1 -> bindScore(item, holder, true)
                    2 -> showFailedState(holder)
                    3 -> showQueryingState(holder)
                    else -> {

                    }
                }
            }
            //车型识别/车辆估价
            14, 15 -> {
                // For 14 and 15 the score view is gone, yet bindScore still fills it and shows the
                // link and page views.
                holder.setGone(R.id.tv_score, true)
                bindScore(item, holder, false)
            }
            else -> {
                holder.setGone(R.id.tv_score, false)
                bindScore(item, holder, false)
            }
        }
    //仅小黑盒电池包健康诊断显示PDF按钮
        if (item.report_type == 2) {
            holder.setGone(R.id.tv_show_pdf, false)
            holder.setGone(R.id.tv_show_pdf_2, false)
        } else {
            holder.setGone(R.id.tv_show_pdf, true)
            holder.setGone(R.id.tv_show_pdf_2, true)
        }
    }

    /**
     * score_desc is shown at 14sp and scoreFormat at 20sp. Both paths show the copy-link and page
     * views and hide the state text, the reverse of the two state helpers.
     */
    private fun bindScore(item: ReportHisBean, holder: BaseViewHolder, isShowDesc: Boolean) {
        val textView = holder.getView<TextView>(R.id.tv_score)
        textView.textSize = 14f
        if (isShowDesc) {
            textView.textSize = 14f
            textView.text = item.score_desc
        } else {
            textView.textSize = 20f
            textView.text = item.scoreFormat
        }
        holder.setVisible(R.id.tv_copy_link, true)
        holder.setVisible(R.id.tv_show_page, true)
        holder.setGone(R.id.tv_report_state, true)
    }

    /**
     * Same as showQueryingState except for the message and its red color.
     */
    private fun showFailedState(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tv_score).textSize = 20f
        holder.setText(R.id.tv_score, "--")
        holder.setGone(R.id.tv_copy_link, true)
        holder.setGone(R.id.tv_show_page, true)
        holder.setVisible(R.id.tv_report_state, true)
        holder.setText(R.id.tv_report_state, "查询失败，费用已退回")
        holder.setTextColorRes(R.id.tv_report_state, R.color.red)
    }

    private fun showQueryingState(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tv_score).textSize = 20f
        holder.setText(R.id.tv_score, "--")
        holder.setGone(R.id.tv_copy_link, true)
        holder.setGone(R.id.tv_show_page, true)
        holder.setVisible(R.id.tv_report_state, true)
        holder.setText(R.id.tv_report_state, "查询中，预计5-30分钟")
        holder.setTextColorRes(R.id.tv_report_state, R.color.mainColor)
    }

    /**
     * With payload 1, only the red dot is refreshed. payloads[0] is read without a size check, so
     * at least one payload is expected.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ReportHisBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads[0] == 1)
            holder.setGone(R.id.tv_redpoint, item.is_check != 0)//未查看_红点标记
    }
}
