package com.norleria.tuantuancar.ui.fragment.query

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.OpenImage
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.jallalor.mds.sdk.party.JbtSdk
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.bindViewPager2
import com.norleria.tuantuancar.app.ext.initFragments
import com.norleria.tuantuancar.app.ext.setup
import com.norleria.tuantuancar.app.ext.showMessageDialog
import com.norleria.tuantuancar.app.wedget.LineChartHelper
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean
import com.norleria.tuantuancar.data.model.bean.PicScaleUrl
import com.norleria.tuantuancar.data.model.bean.Report2Response
import com.norleria.tuantuancar.data.model.bean.ReportReportData
import com.norleria.tuantuancar.databinding.FragmentDiagnosisReportBinding
import com.norleria.tuantuancar.databinding.IncludeTableDiagnosisReportHeadBinding
import com.norleria.tuantuancar.databinding.IncludeTableReportCellBinding
import com.norleria.tuantuancar.ui.adapter.BatteryAdapter
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import util.ImageUtils
import app.feature.SpanTextUtils
import app.util2.AppLog
import util.DimenUtils
import java.util.ArrayList
import kotlin.math.max

class DiagnosisReportFragment : BaseFragment<DiagnosisReportViewModel, FragmentDiagnosisReportBinding>() {
    
    private val batteryAdapter: BatteryAdapter by lazy { BatteryAdapter() }
    
    private var goodGroupFragments = arrayListOf<Fragment>() // BatteryGoodGroupFragment
    private var badGroupFragments = arrayListOf<Fragment>() // BatteryBadGroupFragment
    
    private var orderNumber: String? = null
    
    // 容量曲线图
    private var curveHelper: LineChartHelper? = null
    
    // 倒计时及是否已启动
    private var countDownTimer: CountDownTimer? = null
    private var timerStarted = false
    
    override fun initData() {
    }
    
    override fun createObserver() {
        viewModel.voltageGoodGroups.observe(viewLifecycleOwner) { it ->
            onGoodGroupsChanged(it)
        }
        
        viewModel.voltageBadGroups.observe(viewLifecycleOwner) {
            onBadGroupsChanged(it)
        }
        
        viewModel.report.observe(viewLifecycleOwner) {
            binding.apply {
                // 雷达图及查询时间
                val overview = it.overview
                if (overview != null) {
                    setupRadarData(
                        arrayListOf(
                            RadarEntry(overview.capacity.toFloat()),
                            RadarEntry(overview.self_discharge.toFloat()),
                            RadarEntry(overview.voltage.toFloat()),
                            RadarEntry(overview.temperature.toFloat()),
                            RadarEntry(overview.internal_resistance.toFloat())
                        )
                    )
                    // An empty or null creation time hides the query-time line rather than showing
                    // only the " 查询" suffix.
                    if (TextUtils.isEmpty(overview.created_at)) {
                        tvQueryTime.visibility = View.GONE
                    } else {
                        tvQueryTime.visibility = View.VISIBLE
                        tvQueryTime.text = overview.created_at + " 查询"
                    }
                }
                
                // 电池健康等级图标
                val health = it.battery_health?.health_state
                // getIdentifier returns 0 when no drawable has that name, including when
                // health_state is null and the name ends in "null". In that case the five-star
                // icon is used instead.
                val resourceId = resources.getIdentifier(
                    "icon_grade_star_light$health",
                    "drawable",
                    context?.packageName
                )
                
                if (resourceId != 0) {
                    ivHealthStar.setImageResource(resourceId)
                }else{
                    ivHealthStar.setImageResource(R.drawable.icon_grade_star_light5)
                }
                
                // 动力电池信息
                val batteryInfo = it.battery_info
                if (batteryInfo != null) {
                    tvManufacturer.text = if (TextUtils.isEmpty(batteryInfo.manufacturer)) "-" else batteryInfo.manufacturer
                    SpanTextUtils.setValueWithUnit(binding.tvBatteryEnergy, batteryInfo.battery_energy, batteryInfo.battery_energy_suffix, 20)
                    SpanTextUtils.setValueWithUnit(binding.tvBatteryCap, batteryInfo.battery_capacity, batteryInfo.battery_capacity_suffix, 20)
                    SpanTextUtils.setValueWithUnit(binding.tvBaseXuhang, batteryInfo.battery_endurance, batteryInfo.battery_endurance_suffix, 20)
                }
                
                // 车辆信息
                val vehicleInfo = it.vehicle_info
                // This test is also true when vehicle_info is null, because null is not equal to
                // 0. A report without vehicle info therefore gets the hybrid layout, and the
                // electric tag and info are hidden.
                if (vehicleInfo?.is_hybrid_engine != 0) {
                    tvElectricTag.visibility = View.GONE
                    llElectricInfo.visibility = View.GONE
                    llHybridInfo.visibility=View.VISIBLE
                    llHybridFuel.visibility=View.VISIBLE
                    llHybridConsumption.visibility=View.VISIBLE
                    tvEnduranceLabel.text="综合续航"
                    // For hybrids, the endurance value set from battery_endurance above is
                    // overwritten here with the fuel endurance figures.
                    SpanTextUtils.setValueWithUnit(tvBaseXuhang, batteryInfo?.fuel_endurance, batteryInfo?.fuel_endurance_suffix, 20)
                } else {
                    tvElectricTag.visibility = View.VISIBLE
                    llElectricInfo.visibility = View.VISIBLE
                    llHybridInfo.visibility=View.GONE
                    llHybridFuel.visibility=View.GONE
                    llHybridConsumption.visibility=View.GONE
                }
                Glide.with(this@DiagnosisReportFragment).load(vehicleInfo?.icon).into(ivCarIcon)
                
                // 设置曲线图数据
                setupCapacityCurve(it)

                
                // 设置电池状态信息
                it.battery_state?.let { batteryState ->
                    capacityBar.setProgress(batteryState.capacity_remain_percent.toInt())
                    SpanTextUtils.setYearMonth(tvZhibaoBuyTime, batteryState.purchase_year, batteryState.purchase_month)
                    SpanTextUtils.setYearMonth(tv3BuyTime, batteryState.purchase_year, batteryState.purchase_month)
                    tvZhibaoCapacity.text = if (batteryState.is_commerial_vehicle == 1) "营运" else "非营运"
                    tv3UseType.text = if (batteryState.is_commerial_vehicle == 1) "营运" else "非营运"
                    SpanTextUtils.formatUnits(tvZhibaoDriveKm, "${batteryState.mileage}km",  "km")
                    SpanTextUtils.formatUnits(tv3DriveKm, "${batteryState.mileage}km", "km")
                }
                
                // 绑定续航数据
                bindEndurance(it.endurance?.summer, R.drawable.icon_basic_report_endurance_summer)
                // These listeners are set again on every report emission. Each lambda captures
                // that emission's report, so tapping a season always shows the latest data.
                tvSummer.setOnClickListener { _ ->
                    summerIndicator.visibility = View.VISIBLE
                    winterIndicator.visibility = View.GONE
                    bindEndurance(it.endurance?.summer, R.drawable.icon_basic_report_endurance_summer)
                }
                tvWinter.setOnClickListener { _ ->
                    summerIndicator.visibility = View.GONE
                    winterIndicator.visibility = View.VISIBLE
                    bindEndurance(it.endurance?.winter, R.drawable.icon_basic_report_endurance_winter)
                }
                
                // 设置里程调表检测结果
                val mileageComparison = it.mileage_comparison
                var iconRes: Int
                var result: String
                // A "-" in either reading marks it as missing, so no comparison is attempted. Any
                // other text that fails toInt falls into the catch below and is shown as normal.
                if (mileageComparison.obd_mileage.contains("-") || mileageComparison.mileage.contains("-")) {
                    iconRes = R.drawable.icon_special_report_mileage_test_none
                    result = "未获得数据，无法判断"
                } else {
                    try {
                        val diff = Math.abs(
                            mileageComparison.obd_mileage.toInt() - mileageComparison.mileage.toInt()
                        )
                         // Example: an OBD reading of 52000 and a stated mileage of 48500 differ
                         // by 3500, which is over 3000 and gives "疑似调表". A difference of exactly
                         // 3000 still counts as normal.
                         if (diff > 3000) { // 里程差超过3000视为异常
                            iconRes = R.drawable.icon_special_report_mileage_test_unnormal
                            tvMileageTestResult.setTextColor(Color.RED)
                            result = "疑似调表"
                        } else {
                            iconRes = R.drawable.icon_special_report_mileage_test_normal
                            result = "未发现调表痕迹"
                        }
                    } catch (e: Exception) {
                        iconRes = R.drawable.icon_special_report_mileage_test_normal
                        result = "未发现调表痕迹"
                    }
                }
                tvMileageTestResult.text = result
                ivMileageTest.setImageResource(iconRes)
                // 设置能耗数据
                val consumption = it.battery_consumption
                SpanTextUtils.setTextWithUnit(tvConsumption80, "${consumption?.min_battery_consumption}-${consumption?.max_battery_consumption}", "KWH", 20, 14)
                tvBatteryConsumption.text = "${consumption?.min_battery_consumption}-${consumption?.max_battery_consumption}"
                tvFuelConsumption.text = "${consumption?.min_fuel_consumption}-${consumption?.max_fuel_consumption}"
                
                // 设置质保数据
                val warranty = it.warranty
                // 电池包质保
                pbZhibao.setProgress(
                    warranty?.battery_pack?.remain_percent?.toFloat() ?: 0.0f,
                    true
                )
                SpanTextUtils.formatUnits(
                    tvZhibaoTime,
                    warranty?.battery_pack?.remain_time,
                    "年",
                    "个月"
                )
                SpanTextUtils.formatUnits(
                    tvZhibaoKm,
                    warranty?.battery_pack?.remain_mileage,
                    "km"
                )
                
                // 质保标准表格
                warranty?.general_renewal_standards?.forEachIndexed { index, standard ->
                    val cell: IncludeTableDiagnosisReportHeadBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.include_table_diagnosis_report_head,
                            llWarrantyTable,
                            true
                        )
                    // A missing or empty title hides the title line and its spacer, so the rows
                    // sit directly under the previous block.
                    val visibility = if (standard.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    cell.titleLine.visibility = visibility
                    cell.titleSpace.visibility = visibility
                    cell.tvTitle.text = standard.title
                    standard.standards?.forEach {
                        val cel: IncludeTableReportCellBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.include_table_report_cell,
                                cell.llCells,
                                true
                            )
                        cel.tvMileage.text = it.mileage
                        cel.tvReduction.text = it.reduction
                    }
                }
                
               
                // list holds the non-standard (third-party) warranty fields and list2 holds the
                // national-standard fields. Exactly one of the two groups is visible after the
                // branch below.
                val list = listOf<TextView>(tv3BuyTimeLabel, tv3BuyTime, tv3DriveKmLabel, tv3DriveKm, tv3UseTypeLabel, tv3UseType, tv3Tip)
                val list2 = listOf<TextView>(tvCycleTimesLabel, tvZhibaoCycleTimes, tvCapacityLabel, tvZhibaoCapacity, tvBuyTimeLabel, tvZhibaoBuyTime, tvDriveKmLabel, tvZhibaoDriveKm)
                
                // 调整更换标记位置
                val replacePercent: Number = it.battery_health?.battery_replacement_percent ?: 0
                (replacementMarker.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The marker is raised by the given percentage of the bar's current height.
                    // Example: a 400 px bar at 25% gives a 100 px margin. Before the bar is laid
                    // out its height is 0, so the margin is 0.
                    bottomMargin =
                        capacityBar.height * replacePercent.toInt() / 100
                    // The params must be assigned back for the new margin to take effect.
                    replacementMarker.layoutParams = this
                }
                
                // 按是否国标切换显示
                if (warranty?.is_general_standard ?: false) {  //国标
                    list2.forEach {
                        it.visibility = View.VISIBLE
                    }
                    list.forEach {
                        it.visibility = View.GONE
                    }
                    tvWarrantyNote.text = "注：电池质保、国标电池寿命要求仅供参考，具体请参考厂家质保、国标详细细则"
                    tvZhibaoCycleTimes.text = it.battery_health?.cycle_times.toString()
                    tvZhibaoCapacity.text=it.battery_state?.capacity_remain_percent.toString()+"%"
                } else {
                    list2.forEach {
                        it.visibility = View.GONE
                    }
                    list.forEach {
                        it.visibility = View.VISIBLE
                    }
                    tvZhibaoCapacity.text=it.battery_state?.capacity_remain_percent.toString()+"%"
                    tvWarrantyNote.text = "注：电池质保、动力电池更换结论仅供参考，具体维修更换服务以厂商为准"
                }
                tvReplacementPercent.text = "$replacePercent%"
                tvReplacementDesc.text = it.battery_health?.battery_replacement_desc
                tvReplacementTitle.text=it.battery_health?.battery_replacement_title
                if (replacePercent==0.0) {
                    replacementLayout.visibility = View.GONE
                }
                
                // 电压数据
                val batteryVoltage = it.battery_voltage
                // 总电压和单体电压
                SpanTextUtils.formatUnits(tvTotleV1, batteryVoltage?.totalV, "V")
                SpanTextUtils.formatUnits(tvVHightSigle, batteryVoltage?.highestV, "V")
                SpanTextUtils.formatUnits(tvLowV, batteryVoltage?.lowestV, "V")
                batteryVoltage?.let { voltage ->
                    voltage.single_voltage_list?.let { voltageList ->
                        viewModel.processSingleVoltageList(voltageList)
                    }
                    voltage.unnormal_voltage_list?.let { unnormalVoltageList ->
                        viewModel.processUnnormalVoltageList(unnormalVoltageList)
                    }
                }
                // 温度参数
                it.battery_temperature?.let { temp ->
                    temp.single_temperature_list?.let { temperatureList ->
                        viewModel.processSingleTemperatureList(temperatureList)
                    }
                    temp.unnormal_temperature_list?.let { unnormalTemperatureList ->
                        viewModel.processUnnormalTemperatureList(unnormalTemperatureList)
                    }
                }
            }
        }
        viewModel.voltageGoodCount.observe(viewLifecycleOwner) {
            // A count of 0 hides the badge. The text itself is filled in by the tab methods.
            binding.tvGoodCount.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
        viewModel.voltageBadCount.observe(viewLifecycleOwner) {
            binding.tvBadCount.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
    }
    
    /**
     * Cancelling stops the battery animation from ticking after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }
    
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }
    
    lateinit var mainViewModel: MainViewModel
    
    override fun useDefaultTitleStyle(): Boolean {
        return false
    }
    
    /**
     * The click handler and ViewModel are bound, and the views are set up, before loadArguments
     * starts the request, so the report observer finds everything ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // 初始化数据
        binding.tabGood.isSelected = true
        binding.setClick(ClickHandler())
        binding.setVm(viewModel)
        setupScrollListener()
        setupBatteryList()
        setupRadarChart()
        loadArguments()
        JbtSdk.getInstance().uploadDiagnoseLog()
    }
    
    /**
     * selected is read before the flip. Every line below uses that old state, so the side that was
     * selected is the one being turned off.
     */
    fun toggleTabSelection() {
        val selected = binding.tabGood.isSelected
        binding.tabGood.isSelected = !selected
        binding.tabBad.isSelected = selected
        binding.tvGoodTab.setTextColor(if (selected) ColorUtils.getColor(R.color.gray222Color) else Color.WHITE)
        binding.tvGoodCount.setTextColor(if (selected) ColorUtils.getColor(R.color.gray222Color) else Color.WHITE)
        binding.tvBadTab.setTextColor(if (selected) Color.WHITE else ColorUtils.getColor(R.color.gray222Color))
        binding.tvBadCount.setTextColor(if (selected) Color.WHITE else ColorUtils.getColor(R.color.gray222Color))
        // 更新页面可见性
        binding.vpBatteryGroup.visibility = if (selected) View.GONE else View.VISIBLE
        binding.llGoodNav.visibility = if (selected) View.GONE else View.VISIBLE
        binding.vpBatteryGroup2.visibility = if (selected) View.VISIBLE else View.GONE
        binding.llBadNav.visibility = if (selected) View.VISIBLE else View.GONE
        binding.llGoodLegend.visibility = if (selected) View.GONE else View.VISIBLE
    }
    
    inner class ClickHandler {
        
        /**
         * toggleTabSelection always flips both tabs. Returning early when this tab is already
         * selected stops a repeat tap from switching away.
         */
        fun onClickTabOne() {
            if (binding.tabGood.isSelected) return
            toggleTabSelection()
        }
        
        fun onClickTabTwo() {
            if (binding.tabBad.isSelected) return
            toggleTabSelection()
        }
        
        fun nextGoodGroup() {
            val currentItem = binding.vpBatteryGroup.currentItem
            // The last page index is size - 1. When the list has not been posted yet, the limit is
            // 0, so the pager cannot move forward.
            if (currentItem == viewModel.voltageGoodGroups.value?.size?.minus(1) ?: 0) return
            binding.vpBatteryGroup.setCurrentItem(currentItem + 1, true)
        }
        
        fun nextBadGroup() {
            val currentItem = binding.vpBatteryGroup2.currentItem
            // This uses the same last-page rule as nextGoodGroup, applied to the bad-group pager.
            if (currentItem == viewModel.voltageBadGroups.value?.size?.minus(1) ?: 0) return
            binding.vpBatteryGroup2.setCurrentItem(currentItem + 1, true)
        }
        
        fun prevBadGroup() {
            val currentItem = binding.vpBatteryGroup2.currentItem
            if (currentItem == 0) return
            binding.vpBatteryGroup2.setCurrentItem(currentItem - 1, true)
        }
        
        fun prevGoodGroup() {
            val currentItem = binding.vpBatteryGroup.currentItem
            if (currentItem == 0) return
            binding.vpBatteryGroup.setCurrentItem(currentItem - 1, true)
        }
        
        /**
         * The indicator's visibility is the record of which tab is active. A tap on the active tab
         * changes nothing.
         */
        fun showVoltageTab() {
            if (binding.voltageIndicator.visibility == View.VISIBLE) return
            binding.tvTotalLabel.text = "总电压"
            binding.tvHighLabel.text = "最高单体"
            binding.tvLowLabel.text = "最低单体"
            binding.tvHighLabel.visibility = View.VISIBLE
            // The voltage figures are re-applied because the temperature tab writes into the same
            // three views.
            viewModel.report.value?.battery_voltage?.let {
                SpanTextUtils.formatUnits(binding.tvTotleV1, it.totalV,"V")
                SpanTextUtils.formatUnits(binding.tvVHightSigle, it.highestV,"V")
                SpanTextUtils.formatUnits(binding.tvLowV, it.lowestV,"V")
            }
            binding.tvVHightSigle.visibility = View.VISIBLE
            binding.voltageIndicator.visibility = View.VISIBLE
            binding.temperatureIndicator.visibility = View.GONE
            binding.voltageDivider.visibility = View.VISIBLE
            binding.tvVoltageHint.visibility = View.VISIBLE
            binding.voltageDividerBottom.visibility = View.VISIBLE
            binding.tvVoltageHintBottom.visibility = View.VISIBLE
            binding.llVoltageTip.visibility = View.VISIBLE
            binding.llTemperatureTip.visibility = View.GONE
            viewModel.voltageGoodGroups.value?.let { addGoodGroupFragments(it) }
            viewModel.voltageBadGroups.value?.let { addBadGroupFragments(it) }
            if (viewModel.voltageGoodCount.value == 0) {
                binding.tvGoodCount.visibility = View.GONE
            } else {
                binding.tvGoodCount.visibility = View.VISIBLE
                binding.tvGoodCount.text = viewModel.voltageGoodCount.value.toString()
            }
            if (viewModel.voltageBadCount.value == 0) {
                binding.tvBadCount.visibility = View.GONE
            } else {
                binding.tvBadCount.visibility = View.VISIBLE
                binding.tvBadCount.text = viewModel.voltageBadCount.value.toString()
            }
        }
        
        /**
         * This shares the voltage views: tvTotleV1 and tvLowV show the highest and lowest
         * temperatures, and the high-cell row is hidden.
         */
        fun showTemperatureTab() {
            if (binding.temperatureIndicator.visibility == View.VISIBLE) return
            binding.tvTotalLabel.text = "最高单体温度"
            binding.tvLowLabel.text = "最低单体温度"
            viewModel.report.value?.battery_temperature?.let {
                binding.apply {
                    tvTotleV1.text=it.highest_temperature
                    tvLowV.text=it.lowest_temperature
                    SpanTextUtils.formatUnits(tvTotleV1, it.highest_temperature,"℃")
                    SpanTextUtils.formatUnits(tvLowV, it.lowest_temperature,"℃")
                }
            }
            binding.tvHighLabel.visibility = View.GONE
            binding.tvVHightSigle.visibility = View.GONE
            binding.voltageIndicator.visibility = View.GONE
            binding.temperatureIndicator.visibility = View.VISIBLE
            binding.llVoltageTip.visibility = View.GONE
            binding.llTemperatureTip.visibility = View.VISIBLE
            viewModel.temperatureGoodGroups.value?.let { addGoodGroupFragments(it) }
            binding.voltageDivider.visibility=View.GONE
            binding.tvVoltageHint.visibility=View.GONE
            binding.voltageDividerBottom.visibility=View.GONE
            binding.tvVoltageHintBottom.visibility=View.GONE
            viewModel.temperatureBadGroups.value?.let { addBadGroupFragments(it) }
            if (viewModel.temperatureGoodCount.value == 0) {
                binding.tvGoodCount.visibility = View.GONE
            } else {
                binding.tvGoodCount.visibility = View.VISIBLE
                binding.tvGoodCount.text = viewModel.temperatureGoodCount.value.toString()
            }
            if (viewModel.temperatureBadCount.value == 0) {
                binding.tvBadCount.visibility = View.GONE
            } else {
                binding.tvBadCount.text = viewModel.temperatureBadCount.value.toString()
                binding.tvBadCount.visibility = View.VISIBLE
            }
        }
        
        // 显示温度帮助弹窗
        fun showTemperatureHelp() {
            this@DiagnosisReportFragment.showMessageDialog("正常温度说明", "动力电池温差是指单体电池之间的温度差异，不仅会影响电池组的整体性能，还可能导致安全隐患。通常，温度差在3~5℃之间是正常的，超出此范围可能需要检查电池组是否存在异常情况。", singleButton = true)
        }
        
        // 显示电压帮助弹窗
        fun showVoltageHelp() {
            this@DiagnosisReportFragment.showMessageDialog("正常电压说明", "动力电池压差是指电池组中各个单体电池之间的电压差异，直接影响电池组的稳定性和使用寿命。通常，压差在0.5伏以内被视为正常。当超过0.5伏时，可能意味着存在单体电池性能下降或损坏的情况。", singleButton = true)
        }
        
        fun showImagePreview() {
            OpenImage.with(activity).setClickImageView(binding.ivSaibao)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(PicScaleUrl(ImageUtils.imageTranslateUri(context, R.drawable.img_saibao)))
                .show()
        }
        
        // 切换质保类型
        fun showBatteryPackWarranty() {
            if (binding.llPackWarranty.visibility == View.VISIBLE) return
            binding.llPackWarranty.visibility = View.VISIBLE
            binding.llCellWarranty.visibility = View.GONE
            binding.ivWarrantyIcon.setImageResource(R.drawable.icon_special_report_warranty_battery)
            binding.tvWarrantyTitle.text = "电池包质保"
        }
        
        fun showCellWarranty() {
            if (binding.llCellWarranty.visibility == View.VISIBLE) return
            binding.llPackWarranty.visibility = View.GONE
            binding.llCellWarranty.visibility = View.VISIBLE
            binding.ivWarrantyIcon.setImageResource(R.drawable.icon_special_report_warranty_cell)
            binding.tvWarrantyTitle.text = "电芯质保"
        }
    }
    
    private fun setupScrollListener() {
        val visibilityHeight = DimenUtils.dp2px(240)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // 获取要比较的视图的矩形
            var rect = Rect()
            // 检查 rvBattery 是否在滚动视图的可见区域内
            v.getHitRect(rect)
            // getLocalVisibleRect overwrites rect with rvBattery's own visible part and returns
            // true when any of it is on screen. startCountDown itself ensures the animation runs
            // only once.
            if (binding.rvBattery.getLocalVisibleRect(rect)) {
                // 如果当前视图在可见区域内，启动倒计时
                startCountDown(800, 10)
            }
            // Beyond 100 dp past the fade range, the title is already fully opaque. Further scroll
            // events skip the recolouring, but the check above still runs.
            if (scrollY > DimenUtils.dp2px(100) + visibilityHeight) return@OnScrollChangeListener
            
            // Alpha grows linearly from 0 to 255 over the first visibilityHeight pixels of scroll.
            // Example: if visibilityHeight is 600 px, scrollY 300 gives 127.
            val alphaProgress = when {
                scrollY <= 0 -> 0 // 初始透明
                scrollY > visibilityHeight -> 255 // 完全不透明
                else -> (scrollY * 255 / visibilityHeight).toInt()
            }
            // 设置背景渐变（白色）
            mTitleView?.setBackgroundColor(
                Color.argb(
                    alphaProgress,
                    255, 255, 255
                )
            )
            
            // 设置文字和图标反向动画（白->黑）
            val colorValue = 255 - alphaProgress
            // The text colour is the inverse grey of the background alpha. At alpha 0 the text is
            // white, and at alpha 255 it is black.
            val textColor = Color.argb(255, colorValue, colorValue, colorValue)
            
            // 应用到标题文字
            mTitleView?.titleView?.setTextColor(textColor)
            
            // 应用到返回图标
            mTitleView?.ivBack?.setColorFilter(textColor)
        })
        
        // 初始状态设置 - 使用白色
        mTitleView?.ivBack?.setColorFilter(Color.WHITE) // 起始都是白色文字
    }
    
    private fun setupBatteryList() {
        binding.rvBattery.setup(
            GridLayoutManager(context, 10),
            batteryAdapter
        )
    }
    
    // 配置雷达图外观
    private fun setupRadarChart() = binding.chart1.apply {
        // 基本图表设置
        setBackgroundColor(Color.WHITE)
        description.isEnabled = false
        webLineWidth = 1f
        webColor = Color.LTGRAY
        webLineWidthInner = 1f
        webColorInner = Color.LTGRAY
        webAlpha = 100
        setDrawWeb(true)
        
        description.isEnabled = false
        legend.isEnabled = false
        xAxis.apply {
            // textSize is set twice in this block, and the later 14f is the one in effect.
            textSize = 9f
            valueFormatter = BatteryLabelFormatter()
            textColor = ColorUtils.getColor(R.color.gray222Color)
            textSize = 14f
        }
        
        yAxis.apply {
            setLabelCount(5, false)
            textSize = 9f
            // All five radar values are drawn against a fixed 0–80 scale rather than one fitted to
            // the data.
            axisMinimum = 0f
            axisMaximum = 80f
            setDrawLabels(false) // 不显示Y轴标签值
        }
    }
    
    // 加载参数
    private fun loadArguments() {
        orderNumber = arguments?.getString("ordernumber")
        // No request is made when the "ordernumber" argument is absent.
        orderNumber?.let { viewModel.requestReport(it) }
        // Groups already held by the ViewModel, for example after view recreation, are shown
        // straight away without waiting for a new emission.
        viewModel.voltageGoodGroups.value?.let { it ->
            addGoodGroupFragments(it)
        }
        viewModel.voltageBadGroups.value?.let { it ->
            addBadGroupFragments(it)
        }
    }
    
    // 定位进度图片
    private fun positionProgressImage(persent: Int, it: View) {
        // This centres the image over the given percentage of the bar, with a floor at 20% of the
        // bar width minus the full image width. Example: a 1000 px bar, a 60 px image and 50% give
        // 470. The floor is 140, so the margin is 470.
        val translateX = binding.enduranceProgress.width * persent / 100 - binding.progressImage.width / 2
        val minTranslateX = binding.enduranceProgress.width * 20 / 100 - binding.progressImage.width
        
        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
        // 更新约束参数
        layoutParams.marginStart = max(translateX, minTranslateX)
        // 应用新参数
        it.layoutParams=layoutParams
       
    }
    
    
    private fun onGoodGroupsChanged(it: List<List<BatteryGroupBean>>) {
        addGoodGroupFragments(it)
        // An empty good-group list is reported with the order number and the vehicle model. This
        // happens in addition to showing the empty view.
        if (it.isEmpty()) {
            appViewModel.postReportData(
                "REPORT_DATA_INFO",
                ReportReportData("列表数据空", orderNumber, viewModel.report.value?.vehicle_info?.model)
            )
        }
    }
    
    private fun onBadGroupsChanged(it: List<List<BatteryGroupBean>>) {
        addBadGroupFragments(it)
    }
    
    private fun addGoodGroupFragments(it: List<List<BatteryGroupBean>>) {
        if (it.isEmpty()) {
            binding.emptyGoodGroup.visibility = View.VISIBLE
        } else {
            binding.emptyGoodGroup.visibility = View.GONE
        }
        // The fragment list is rebuilt from scratch on every call, so switching between voltage
        // and temperature replaces the pages rather than adding to them.
        goodGroupFragments.clear()
        it.forEach {
            // Each inner list must be an ArrayList at runtime, otherwise this cast throws.
            goodGroupFragments.add(BatteryGoodGroupFragment(it as ArrayList<BatteryGroupBean>))
        }
        setupGoodPager()
    }
    
    private fun addBadGroupFragments(it: List<List<BatteryGroupBean>>) {
        badGroupFragments.clear()
        it.forEach {
            badGroupFragments.add(BatteryBadGroupFragment(it as ArrayList<BatteryGroupBean>))
        }
        setupBadPager()
    }
    
    // 设置ViewPager2
    private fun setupGoodPager() {
        binding.apply {
            vpBatteryGroup.initFragments(
                this@DiagnosisReportFragment,
                goodGroupFragments
            )
            // 配置MagicIndicator
            magicIndicator.bindViewPager2(vpBatteryGroup, goodGroupFragments.size)
        }
    }
    
    private fun setupBadPager() {
        binding.apply {
            vpBatteryGroup2.initFragments(
                this@DiagnosisReportFragment,
                badGroupFragments
            )
            // 配置MagicIndicator
            magicIndicator2.bindViewPager2(vpBatteryGroup2, badGroupFragments.size)
        }
    }
    
    // 设置电池容量曲线图
    private fun setupCapacityCurve(it: Report2Response) {
        // A new helper is built for each report, replacing any previous one.
        curveHelper = LineChartHelper(binding.capacityChart)
        curveHelper?.initChart(context, it.capacity?.battery_decay_curve)
        // 加载滑块图标
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.icon_special_report_capacity_slider
        ) as BitmapDrawable
        curveHelper?.setSliderBitmap(drawable.bitmap)
        
        // 设置当前点
        val currentEndurancePoints = it.capacity?.currentEndurancePoints
        if (!currentEndurancePoints.isNullOrEmpty()) {
            // The current point is clamped to at least 5 on the x axis.
            val xValue = max(currentEndurancePoints[0].toFloat(), 5f)
            curveHelper?.setCurrentValue(xValue)
        }
        // 绘制原始曲线和新曲线
        curveHelper?.drawCurves(
            it.capacity?.newCurvePoints,
            it.capacity?.mileEnduranceIndex ?: 0,
            ColorUtils.getColor(R.color.mainColor),
            ColorUtils.getColor(R.color.priceColor)
        )
    }
    
    
    // 设置雷达图数据
    private fun setupRadarData(entries1: ArrayList<RadarEntry>) {
        AppLog.logDebug("report_chart", "雷达图数据：$entries1")
        // 创建第一个数据集
        val set1 = RadarDataSet(entries1, null).apply {
            // 设置无颜色
            color = Color.TRANSPARENT  // 去掉边框颜色
            setDrawFilled(true)  // 保持填充
            fillDrawable=requireContext().getDrawable(R.drawable.radar_bg)
            setDrawFilled(true)
            fillAlpha = 180
            lineWidth = 1f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }
        
        // 创建数据集列表
        val dataSets = ArrayList<IRadarDataSet>()
        dataSets.add(set1)
        
        // 设置雷达图数据
        val data = RadarData(dataSets).apply {
            setValueTextSize(16f)
            // 不显示细节文本
            setDrawValues(false)
            setValueFormatter(DefaultValueFormatter(1))
            setValueTextColor(ColorUtils.getColor(R.color.gray222Color))
        }
        
        
        // 设置数据到图表
        binding.chart1.data = data
        binding.chart1.invalidate()
        
        // 添加动画效果
        binding.chart1.animateXY(1000, 1000, Easing.EaseInOutQuad)
        // The radar layout is shown only once data has been set, so a report without an overview
        // leaves it in its layout-defined state.
        binding.radarLayout.visibility=View.VISIBLE
    }
    
    private fun bindEndurance(
        entity: Report2Response.Endurance.SeasonEndurance?,
        @DrawableRes iconRes: Int?
    ) {
        val urbanData = entity?.endurance?.getOrNull(0)
        val suburbanData = entity?.endurance?.getOrNull(1)
        
        // Every entry in the map rewrites the same views, so the last non-null entry is what stays
        // on screen.
        urbanData?.forEach { (startTemp, conditionData) ->
            conditionData?.let { data ->
                val urbanStartProgress = (data.min_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                val urbanEndProgress = (data.max_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                
                binding.enduranceProgress.setStartProgress(urbanStartProgress.toInt())
                binding.enduranceProgress.setProgress(urbanEndProgress.toInt())
                binding.tvEnduranceRange.text="${data.min_endurance.toInt()}~${data.max_endurance.toInt()}"
                binding.tvEnduranceStart.text=data.start_endurance.toInt().toString()
                binding.tvEnduranceTotal.text="${data.total_endurance}"
                binding.tvEnduranceTemp.text=startTemp
                positionProgressImage(((urbanStartProgress+urbanEndProgress)/2).toInt(),binding.progressImage)
            }
        }
        
        suburbanData?.forEach { (startTemp, conditionData) ->
            conditionData?.let { data ->
                val suburbanStartProgress = (data.min_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                val suburbanEndProgress = (data.max_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                
                binding.enduranceProgress0.setStartProgress(suburbanStartProgress.toInt())
                binding.enduranceProgress0.setProgress(suburbanEndProgress.toInt())
                binding.tvEnduranceRange0.text="${data.min_endurance.toInt()}~${data.max_endurance.toInt()}"
                binding.tvEnduranceStart0.text=data.start_endurance.toInt().toString()
                binding.tvEnduranceTotal0.text="${data.total_endurance}"
                binding.tvEnduranceTemp0.text=startTemp
                positionProgressImage(((suburbanStartProgress+suburbanEndProgress)/2).toInt(),binding.progressImage0)
            }
        }
        // The suburban block is only ever hidden here. A later call that has suburban data does
        // not make it visible again.
        if (suburbanData==null){
            binding.enduranceLayout0.visibility = View.GONE
        }
        iconRes?.let {
            binding.apply {
                progressImage.setImageResource(it)
                progressImage0.setImageResource(it)
            }
        }
        binding.tvNominalEndurance.text="标称${entity?.actual_endurance}km"
    }
    
    
    private fun startCountDown(totalDuration: Long, tickInterval: Long) {
        // The flag is set before the empty-list check. If the battery list is still empty the
        // first time the list scrolls into view, the animation is never started later.
        if (timerStarted) return
        timerStarted = true
        
        val glides = viewModel.batteryList.value
        if (glides.isNullOrEmpty()) return
        
        // 计算每项的显示时长
        val imageDuration = totalDuration / glides.size
        
        // Ten columns matches the 10-span grid used for rvBattery in setupBatteryList.
        binding.batteryScanView.setColumnCount(10)
        
        // 创建并启动倒计时
        countDownTimer = BatteryAnimationTimer(
            totalDuration,
            tickInterval,
            imageDuration,
            glides,
            this@DiagnosisReportFragment
        ).start()
    }
}
