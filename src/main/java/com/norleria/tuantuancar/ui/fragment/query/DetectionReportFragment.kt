/*
 * Shows a battery pack inspection report. initView passes the order number from the fragment
 * arguments to DetectionReportViewModel and asks it to load. createObserver then writes the
 * sections of each emitted report into the data-bound layout: vehicle and battery info, capacity
 * and endurance bars, the capacity line chart, battery state scores, season endurance, charge
 * degradation and the warranty tables. ReportActions is bound as the layout's click handler and
 * opens a bundled image or one of the intro videos through OpenImage. Scrolling the battery
 * progress view into sight starts a one-shot rotation of the scan icon, and each frame of that
 * rotation drives the progress bar through three segments.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.OpenImage
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.video.VideoActivity
import com.norleria.tuantuancar.app.video.VideoFragmentCreateImpl
import com.norleria.tuantuancar.app.wedget.LineChartHelper
import com.norleria.tuantuancar.data.model.bean.PicScaleUrl
import com.norleria.tuantuancar.data.model.bean.Report2Response
import com.norleria.tuantuancar.data.model.bean.VideoScaleUrl
import com.norleria.tuantuancar.databinding.FragmentDetectionReportBinding
import com.norleria.tuantuancar.databinding.IncludeTableDetectReportHeadBinding
import com.norleria.tuantuancar.databinding.IncludeTableReportCellBinding
import com.norleria.tuantuancar.viewmodel.DetectionReportViewModel
import util.ChartFormatUtils
import app.feature.SpanTextUtils
import util.ImageUtils

/**
 * 电池包检测报告
 */
class DetectionReportFragment : BaseFragment<DetectionReportViewModel, FragmentDetectionReportBinding>() {

    /**
     * Created in initView around binding.lineChart. Until then it is null, and the observer's
     * chart calls are skipped.
     */
    private var chartHelper: LineChartHelper? = null
    /**
     * Set to true on the first start of the scan rotation and never set back in this class, so the
     * animation runs at most once per fragment instance.
     */
    private var animationRunning = false

    /**
     * Kept so onStop can cancel the rotation. It is null until startRotateAnimation first runs.
     */
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Bound as binding.clickHandler in initView, so the layout's click expressions call these
     * methods. It is an inner class so it can reach the fragment's binding and activity.
     */
    inner class ReportActions {

        /**
         * Opens the bundled img_saibao drawable in the full-screen viewer, with ivSaibao1 as the
         * source view it opens from.
         */
        fun openSaibaoImage() {
            OpenImage.with(this@DetectionReportFragment.activity)
                .setClickImageView(binding.ivSaibao1)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(
                    PicScaleUrl(
                        ImageUtils.imageTranslateUri(
                            context, R.drawable.img_saibao
                        )
                    )
                )
                .show()
        }

        /**
         * Each play method casts the clicked view to ImageView, so it must be wired to an
         * ImageView; any other view type throws ClassCastException. All four pass the same title
         * and differ only in the video address.
         */
        fun playCapacityVideo(v: View) {
            playVideo(v as ImageView,  "https://media.example/videos/%E5%AE%B9%E9%87%8F.mp4","电池包健康检测")
        }

        fun playDegradationVideo(v: View) {
            playVideo(v as ImageView,  "https://media.example/videos/%E8%A1%B0%E5%87%8F.mp4","电池包健康检测")
        }

        fun playEnduranceVideo(v: View) {
            playVideo(v as ImageView, "https://media.example/videos/%E7%BB%AD%E8%88%AA.mp4","电池包健康检测")
        }

        fun playScoreVideo(v: View) {
            playVideo(v as ImageView,  "https://media.example/videos/%E8%AF%84%E5%88%86.mp4","电池包健康检测")
        }
    }

    /**
     * Wraps the address, title and cover uri in a VideoScaleUrl and opens it in OpenImage's viewer
     * with VideoActivity as the activity class. The same object also goes into a Bundle under
     * video_data, which is handed over under the videoBundle key.
     */
    fun playVideo(iv: ImageView,url:String,title:String) {
        // The !! throws NullPointerException if imageTranslateUri yields no uri for the cover
        // drawable.
        val videoUrl = VideoScaleUrl(
            url,
            title,
            ImageUtils.imageTranslateUri(context, R.drawable.bg_video_cover)!!
        )
        var bundle = Bundle()
        bundle.putSerializable("video_data", videoUrl)
        // Click-to-close is disabled and auto-scrolling to a scan position is off. Only one url is
        // passed, so the clicked position is 0.
        OpenImage.with(requireContext())
            .setClickImageView(iv)
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            .setOpenImageStyle(R.style.VideoPhotosTheme)
            .setVideoFragmentCreate(VideoFragmentCreateImpl())
            .disableClickClose()
            .setImageUrl(videoUrl)
            .setClickPosition(0)
            .setAutoScrollScanPosition(false).setShowSrcImageView(true).setOpenImageActivityCls(VideoActivity::class.java,"videoBundle",bundle)
            .show()

    }

    /**
     * 设置指示器的位置
     */
    private fun setIndicatorPosition(persent: Int, view: View) {
        // Converts a 0–100 percent into a start margin along customProgress. The indicator's right
        // edge sits at the percent point, but never left of the 20 percent point. Example: bar
        // width 500, indicator width 40 and percent 10 give start 50 and end 100, so the margin is
        // max(10, 60) = 60. Integer division is used, and the widths only hold real values after
        // layout.
        val start = binding.customProgress.width * persent / 100
        val bWidth = binding.progressImage.width
        val end = binding.customProgress.width * 20 / 100
        val leftMargin = (start - bWidth).coerceAtLeast(end - bWidth)
        // 获取布局参数
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // 设置指示器的起始边距
        params.marginStart = leftMargin;
        // Reassigning layoutParams is what makes the view lay itself out again with the new
        // margin.
        view.layoutParams = params
    }

    /**
     * Writes one season's endurance into the two endurance bars and the charge-time and level
     * texts. It runs for every report and again whenever the summer or winter tab is tapped. type
     * is the drawable for both bar indicators; when it is null the indicators keep their current
     * image.
     */
    private fun bindSeasonEndurance(
        seasonEndurance: Report2Response.Endurance.SeasonEndurance?,
        type: Int?
    ) {
        // With no season data nothing is touched, so the views keep whatever the previous call
        // showed.
        if (seasonEndurance == null) {
            return
        }
        val enduranceList = seasonEndurance.endurance
        var oneEndurance : Map<String, Report2Response.Endurance.SeasonEndurance.EnduranceInfo>? = null
        var twoEndurance : Map<String, Report2Response.Endurance.SeasonEndurance.EnduranceInfo>? = null
        // Only the first two maps in the list are read; any later ones are ignored.
        enduranceList?.let {
            if (it.size > 0) {
                oneEndurance = it[0]
            }
            if (it.size > 1) {
                twoEndurance = it[1]
            }
        }
        // Each entry's key becomes the label above the first bar. Every pass rewrites the same
        // views, so when a map holds several entries, the last one iterated stays on screen.
        oneEndurance?.let { itemMap ->
            for ((key, detail) in itemMap) {
                val result = detail.endurance_remain_percent  // 进度值
                // toInt truncates, so 67.8 becomes 67 for the bar and the indicator, while the
                // text keeps the formatted decimal.
                val persent: Int = result.toInt()
                binding.customProgress.progress = persent
                val persentStr =
                    "/" + ChartFormatUtils.formatDecimal(detail.endurance_remain_percent) + "%"
                binding.progressText0.text = detail.start_endurance.toInt().toString()
                // Builds one line: the current endurance is large, bold and in gray222Color,
                // followed by a slash, the formatted percent and a percent sign, smaller and in
                // priceColor.
                SpanUtils.with(binding.progressTextMiddle)
                    .append(
                        detail.current_endurance.toInt().toString()
                    )
                    .setFontSize(20, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.gray222Color))
                    .append(persentStr)
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.priceColor))
                    .create()
                binding.progressTextUp.text = key
                val view = binding.progressImage
                setIndicatorPosition(persent, view)
                binding.progressText100.text = detail.total_endurance.toString()
            }
        }
        // A second map fills the second bar and makes its container visible. Without one, the
        // container is hidden, so switching to a season with a single map removes the extra bar.
        twoEndurance?.let { itemMap ->
            binding.pbTem20.visibility = View.VISIBLE
            for ((key, detail) in itemMap) {
                val result = detail.endurance_remain_percent  // 进度值
                val persent: Int = result.toInt()
                binding.customProgress0.progress = persent
                val persentStr = "/" + ChartFormatUtils.formatDecimal(detail.endurance_remain_percent) + "%"
                binding.progressText00.text = detail.start_endurance.toInt().toString()
                SpanUtils.with(binding.progressTextMiddle0)
                    .append(
                        detail.current_endurance.toInt().toString()
                    )
                    .setFontSize(20, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.gray222Color))
                    .append(persentStr)
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.priceColor))
                    .create()
                binding.progressText0Up.text = key
                val view = binding.progressImage0
                setIndicatorPosition(persent, view)
                binding.progressText1000.text = detail.total_endurance.toString()
            }
        } ?: run {
            // This runs only when there is no second endurance map. A season with a second map
            // sets the layout visible again.
            binding.pbTem20.visibility = View.GONE
        }
        // These texts come from the season object itself, so they update even when its endurance
        // list is null or empty.
        binding.tvFastChargeTime.text = seasonEndurance.fast_charge
        binding.tvSlowChargeTime.text = seasonEndurance.slow_charge
        binding.tvXuhangLevel1.text = seasonEndurance.consumption_level
        binding.tvXuhangLevel2.text = seasonEndurance.endurance_level
        type?.let {
            binding.progressImage.setImageResource(it)
            binding.progressImage0.setImageResource(it)
        }
    }

    /**
     * Each report emission rebinds the whole page. The observer is tied to viewLifecycleOwner, so
     * it stops when the view is destroyed.
     */
    override fun createObserver() {
        val mainColor = ColorUtils.getColor(R.color.mainColor)
        viewModel.report.observe(viewLifecycleOwner) { report ->
            var vehicle = report.vehicle_info
            // A null vehicle_info makes the comparison null != 0, which is true, so only an
            // explicit 0 selects the second branch. The branches differ in which info rows show
            // and whether fuel or battery endurance fills tvBatteryEndurance.
            if (vehicle?.is_hybrid_engine != 0) {
                binding.tvInfo81.text = "标称综合续航里程"
                binding.llInfo91.visibility = View.VISIBLE
                binding.llInfo91.visibility = View.VISIBLE
                binding.llCharge1.visibility = View.GONE
                var battery = report.battery_info
                battery?.apply {
                    binding.tvBatteryEndurance.text = "${fuel_endurance}${fuel_endurance_suffix}"
                }
            }else{
                binding.llInfo91.visibility = View.GONE
                binding.llInfo91.visibility = View.GONE
                binding.llCharge1.visibility = View.VISIBLE
                var battery = report.battery_info
                battery?.apply {
                    binding.tvBatteryEndurance.text = "${battery_endurance}${battery_endurance_suffix}"
                }
            }

            report.battery_info?.apply {
                // A null or empty manufacturer shows a dash.
                binding.tvInfo12.text = if (TextUtils.isEmpty(manufacturer)) "-" else manufacturer
            }

            report.overview?.apply {
                binding.tvKm100.text = total_endurance.toString()
                binding.tvAh100.text = total_battery_capacity.toInt().toString()
                // Both bars take their max from the totals truncated to Int before their progress
                // is set.
                binding.pbAh.setMax(total_battery_capacity.toInt())
                binding.pbKm.setMax(total_endurance.toInt())
                // The current values go through toFloat. A failing conversion is printed and
                // skipped, so the rest of the overview still binds.
                try {
                    current_battery_capacity?.apply {
                        binding.pbAh.setProgress(this.toFloat().toInt())
                    }
                    current_endurance?.apply {
                        binding.pbKm.setProgress(this.toFloat().toInt())
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

                binding.tvWarrantyStatus.text = warranty_status
                binding.tvPingfen.text = score.toInt().toString()
                // Only an exact match of the in-warranty text gets mainColor. Any other status,
                // including null, uses priceColor.
                if (warranty_status == "在保") {
                    binding.tvWarrantyStatus.setTextColor(mainColor)
                } else {
                    binding.tvWarrantyStatus.setTextColor(ColorUtils.getColor(R.color.priceColor))
                }
            }

            // Glide is bound to this fragment, so the load follows its lifecycle. A null icon url
            // is passed straight to Glide.
            Glide.with(this)
                .load(report.vehicle_info?.icon)
                .into(binding.ivCarIcon)

            // The capacity points feed the line chart with an empty label and mainColor for both
            // colours. A fading fill and a marker are then added.
            chartHelper?.setLabelledData(report.capacity?.getNewCapPoints(),"",mainColor,mainColor)
            val fadeDrawable = context?.getDrawable(R.drawable.chart_fade_green)
            chartHelper?.setFillDrawable(fadeDrawable)
            chartHelper?.showMarker(context)

            report.battery_state?.apply {
                binding.tvNeizuScore.text = internal_resistance.toString()
                binding.tvTemScore.text = temperature.toString()
                binding.tvUScore.text = voltage.toString()
                binding.tvReleaseScore.text = self_discharge.toString()
                // The remaining-capacity percent is truncated and set at once. The scan animation
                // later drives the same bar again once it scrolls into sight.
                val capacityProgress = capacity_remain_percent.toInt()
                binding.batteryProgress.setProgress(capacityProgress)
                binding.tvPbBatteryPersont.text = capacityProgress.toString()
                // A score under 80 shows its warning icon. Internal resistance, voltage and
                // self-discharge also switch their text to priceColor; for example, voltage 79
                // shows ivWarn3 and colours tvUScore, while 80 hides the icon.
                binding.ivWarn1.visibility = if (internal_resistance < 80) View.VISIBLE else View.GONE
                binding.ivWarn2.visibility = if (temperature < 80) View.VISIBLE else View.GONE
                binding.ivWarn3.visibility = if (voltage < 80) View.VISIBLE else View.GONE
                binding.ivWarn4.visibility = if (self_discharge < 80) View.VISIBLE else View.GONE
                // Under 60 percent the state label shows. Otherwise it is INVISIBLE, which keeps
                // its space in the layout.
                binding.tvBatteryState.visibility = if(capacityProgress<60) View.VISIBLE else View.INVISIBLE
                binding.tvNeizuScore.setTextColor(
                    ColorUtils.getColor(
                        if (internal_resistance < 80) R.color.priceColor
                        else R.color.gray222Color
                    )
                )
                binding.tvUScore.setTextColor(
                    ColorUtils.getColor(
                        if (voltage < 80) R.color.priceColor
                        else R.color.gray222Color
                    )
                )
                binding.tvReleaseScore.setTextColor(
                    ColorUtils.getColor(
                        if (self_discharge < 80) R.color.priceColor
                        else R.color.gray222Color
                    )
                )
            }

            // Summer is the season shown first for each new report.
            report.endurance?.apply {
                bindSeasonEndurance(summer, R.drawable.icon_basic_report_endurance_summer)
            }
            // Each emission re-registers the tab listeners with the new report captured, so a tap
            // rebinds from the latest report.
            binding.tvXuhangSummar.setOnClickListener { view ->
                binding.tvBatteryXuhang.text = "夏季参考续航（km）"
                binding.vXuhangSummarLine.visibility = View.VISIBLE
                binding.vXuhangWinterLine.visibility = View.GONE
                report.endurance?.apply {
                    bindSeasonEndurance(summer, R.drawable.icon_basic_report_endurance_summer)
                }
            }
            binding.tvXuhangWinter.setOnClickListener { view ->
                binding.tvBatteryXuhang.text = "冬季参考续航（km）"
                binding.vXuhangSummarLine.visibility = View.GONE
                binding.vXuhangWinterLine.visibility = View.VISIBLE
                report.endurance?.apply {
                    bindSeasonEndurance(winter, R.drawable.icon_basic_report_endurance_winter)
                }
            }

            // The == true check treats a null capacity or period as not containing the text, which
            // selects the second step.
            if (report.capacity?.current_period?.contains("急衰期") == true) {
                binding.tvStep1.visibility = View.VISIBLE
                binding.tvStep2.visibility = View.GONE
                binding.tvCapTitle.visibility = View.VISIBLE
                binding.tvCapTitle.text = report.capacity?.current_period
            } else {
                binding.tvStep1.visibility = View.GONE
                binding.tvStep2.visibility = View.VISIBLE
                binding.tvCapTitle.visibility = View.GONE
            }

            report.capacity?.apply {
                fast_charge_capacity?.apply {
                    binding.tvDownKm1.text = min_mileage
                    binding.tvDownKm2.text = max_mileage
                    binding.tvDownCap1.text = min_capacity
                    binding.tvDownCap2.text = max_capacity
                    binding.tvDownXuhang1.text = min_endurance
                    binding.tvDownXuhang2.text = max_endurance
                    binding.tvDownRecomm1.text = suggestion
                }
                slow_charge_capacity?.apply {
                    binding.tvSlowDownKm1.text = min_mileage
                    binding.tvSlowDownKm2.text = max_mileage
                    binding.tvSlowDownCap1.text = min_capacity
                    binding.tvSlowDownCap2.text = max_capacity
                    binding.tvSlowDownXuhang1.text = min_endurance
                    binding.tvSlowDownXuhang2.text = max_endurance
                    binding.tvSlowDownRecomm1.text = suggestion
                }
            }

            // Missing warranty data leaves both bars at 0.
            var progress = report.warranty
            binding.pbZhibao.progress =
                progress?.battery_pack?.remain_percent?.toInt() ?: 0
            binding.pbChipZhibao.progress =
                progress?.battery_cell?.remain_percent?.toInt() ?: 0
            SpanTextUtils.setSplitText(binding.tvZhibaoTime, progress?.battery_pack?.remain_time, "年", "个月")
            SpanTextUtils.setSplitText(binding.tvZhibaoKm, progress?.battery_pack?.remain_mileage, "km", null)
            SpanTextUtils.setSplitText(binding.tvChipZhibaoTime, progress?.battery_cell?.remain_time, "年", "个月")
            SpanTextUtils.setSplitText(binding.tvChipZhibaoKm, progress?.battery_cell?.remain_mileage, "km")
            // Builds the renewal-standards table. It inflates one head block per entry into
            // flTable and one cell row per standard into that block; attachToRoot true adds each
            // view as it is inflated.
            progress?.general_renewal_standards?.apply {
                var bd: IncludeTableDetectReportHeadBinding
                var bd2: IncludeTableReportCellBinding
                for (index in indices) {
                    bd = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.include_table_detect_report_head,
                        binding.flTable,
                        true
                    )
                    // index always comes from indices, so this is true exactly when the entry's
                    // title is null or empty. In that case the head cell and its divider are
                    // hidden.
                    val isTitle = !(index < this.size && !this[index].title.isNullOrEmpty())
                    if (isTitle) {
                        bd.llHeadCell.visibility = View.GONE
                        bd.vHeadCellLine.visibility = View.GONE
                    } else {
                        bd.llHeadCell.visibility = View.VISIBLE
                        bd.vHeadCellLine.visibility = View.VISIBLE
                    }
                    bd.tvTitle.text = get(index).title
                    get(index).standards?.apply {
                        // Inside this apply, indices and getOrNull refer to the standards list,
                        // not the outer list.
                        for (standardIndex in indices) {
                            bd2 = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.include_table_report_cell,
                                bd.rootLayout,
                                true
                            )
                            bd2.tvTimeKm.text = getOrNull(standardIndex)?.mileage
                            bd2.tvTimeKmPersent.text = getOrNull(standardIndex)?.reduction
                        }
                    }
                }
            }
            // A null or false is_general_standard selects the second note.
            if(progress?.is_general_standard == true){
                binding.tvZhibaoAttention.text = "注：电池质保、国标电池寿命要求仅供参考，具体请参考厂家质保、国标详细细则"
            }else{
                binding.tvZhibaoAttention.text = "注：电池质保、动力电池更换结论仅供参考，具体维修更换服务以厂商为准"
            }

        }
    }

    /**
     * Cancelling stops the rotation when the fragment stops. Android's cancel also calls
     * onAnimationEnd, which reveals the percent texts. animationRunning stays true, so the
     * rotation does not start again.
     */
    override fun onStop() {
        super.onStop()
        rotateAnimator?.cancel()
    }

    /**
     * The click handler and view model are bound first. The ordernumber argument is stored in
     * reportNumber before loadBasicReport is called; with no arguments, reportNumber is left
     * unchanged.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.clickHandler = ReportActions()
        binding.viewModel = viewModel
        arguments?.apply {
            viewModel.reportNumber.setValue(getString("ordernumber"))
        }
        viewModel.loadBasicReport()
        chartHelper = LineChartHelper(binding.lineChart)
        // Every scroll change checks whether the battery progress view is visible. The start
        // itself is guarded, so the animation begins only once.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            checkAnimationTrigger(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Empty: loading starts in initView instead.
     */
    override fun lazyLoadData() {
    }

    /**
     * 检查动画触发条件
     */
    private fun checkAnimationTrigger(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // getHitRect fills the rect, but getLocalVisibleRect then overwrites it with the progress
        // view's own visible part. Only its boolean result decides the start: it is true when any
        // of that view is on screen.
        val scrollViewRect = Rect()
        view.getHitRect(scrollViewRect)

        // 进度视图在滑动视图中可见时启动动画
        if (binding.batteryProgress.getLocalVisibleRect(scrollViewRect)) {
            startRotateAnimation()
        }

    }

    /**
     * 启动旋转动画
     */
    private fun startRotateAnimation() {

        // Guards against starting again, since every scroll event can call this method.
        if (animationRunning) return
        animationRunning = true

        // 创建旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(
            binding.ivBatteryScan,
            View.ROTATION,
            0f,
            -270 * 3f // 逆时针总旋转角度
        ).apply {
            // Over 4000 ms the icon turns linearly from 0 to -810 degrees, counter-clockwise, and
            // plays once. The turn is three 270-degree segments of about 1333 ms each.
            duration = 4000
            repeatCount = 0
            interpolator = LinearInterpolator()

            // Each frame passes the current angle to updateProgressAnimation, which maps it to a
            // progress value.
            addUpdateListener { animation ->
                updateProgressAnimation(270,this@DetectionReportFragment, animation)

            }

            // 动画结束
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                // The percent number and its label appear only after the spin ends, including
                // after a cancel.
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvPbBatteryPersont.visibility = View.VISIBLE
                    binding.tvPbBattery.visibility = View.VISIBLE

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            // start is called inside apply, so the animator is already running when it is assigned
            // to rotateAnimator.
            start()
        }
    }

    /**
     * Holds the per-frame mapping. It receives the fragment as a parameter to reach its binding
     * and view model.
     */
    companion object {
        /**
         * 更新进度动画
         * @param segmentDegrees 每段旋转角度
         */
        private fun updateProgressAnimation(
            segmentDegrees: Int,
            mBinding: DetectionReportFragment,
            it: ValueAnimator
        ) {

            // animatedValue is the current rotation, running from 0 down to -810.
            val rotation = it.animatedValue as Float

            // 根据当前旋转角度计算进度值
            when {
                // First segment, 0 to -270: the bar fills from 0 to 100. For example, -135 gives
                // 50.
                rotation > -segmentDegrees -> { // 第一段
                    val progress = ((-rotation) / segmentDegrees * 100).toInt()
                    mBinding.binding.batteryProgress.setProgress(progress)
                }
                // Second segment, -270 to -540: the bar empties from 100 back to 0. For example,
                // -405 gives 100 - 50 = 50.
                rotation > -segmentDegrees * 2 -> { // 第二段
                    val progress = (100 - (((-rotation) - segmentDegrees) / segmentDegrees * 100)).toInt()
                    mBinding.binding.batteryProgress.setProgress(progress)
                }
                // Third segment, -540 to -810: the bar fills from 0 toward the remaining-capacity
                // percent of the view model's current report, or toward 0 when that value is
                // missing. For example, -675 with a target of 80 gives 135 / 270 × 80 = 40.
                rotation > -segmentDegrees * 3 -> { // 第三段
                    val vm = mBinding.viewModel
                    val report = vm
                        .report
                        .value
                    val targetValue = report?.battery_state?.capacity_remain_percent?.toInt() ?: 0 // 代表剩余容量
                    val progress = (((-rotation) - segmentDegrees * 2) / segmentDegrees * targetValue).toInt()
                    mBinding.binding.batteryProgress.setProgress(progress)
                }
            }
        }
    }
}
