/*
 * Renders a battery diagnosis report for the order number passed in the fragment arguments.
 * initView sets up click handling, the scroll-driven title fade, the battery grid and the radar
 * chart, then asks the view model to load the report. Each report emission fills every section and
 * hands the voltage and temperature cell lists back to the view model for grouping. The grouped
 * lists return through observers that rebuild the pages of two ViewPager2 pagers, which
 * ClickHandler reuses for voltage or temperature groups. A one-shot BatteryAnimationTimer starts
 * once the battery grid scrolls into view.
 */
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
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showCommonMessage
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

/**
 * The view model supplies the report, the grouped cell lists, their counts and the animation
 * states; the binding exposes all views. State kept here is limited to the pager page lists, the
 * order number, the curve helper and the timer guard.
 */
class DiagnosisReportFragment : BaseFragment<DiagnosisReportViewModel, FragmentDiagnosisReportBinding>() {
    
    /**
     * Created on first access with an empty list. setupBatteryList attaches it to rvBattery, and
     * the countdown animation runs over that same grid.
     */
    val batteryAdapter: BatteryAdapter by lazy { BatteryAdapter(arrayListOf()) }
    
    /**
     * Rebuilt from scratch by addGoodGroupFragments on every call, so the first pager always shows
     * the last group list passed in, whether it holds voltage or temperature groups.
     */
    private var goodGroupFragments = arrayListOf<Fragment>() // BatteryGoodGroupFragment
    /**
     * Same lifecycle as goodGroupFragments, but for the second pager. Rebuilt only by
     * addBadGroupFragments.
     */
    private var badGroupFragments = arrayListOf<Fragment>() // BatteryBadGroupFragment
    
    /**
     * Set once in loadArguments. Used both to request the report and as context in the empty-list
     * analytics event.
     */
    private var orderNumber: String? = null
    
    // 容量曲线图
    private var curveHelper: LineChartHelper? = null
    
    // 倒计时及是否已启动
    private var countDownTimer: CountDownTimer? = null
    /**
     * Keeps startCountDown to one run per fragment instance. It is set before the animation states
     * are checked, so if the states are still empty the first time the grid becomes visible, the
     * animation never runs afterwards.
     */
    private var timerStarted = false
    
    /**
     * Nothing to do here: loading starts from initView through loadArguments, and results arrive
     * through the observers.
     */
    override fun initData() {
    }
    
    override fun createObserver() {
        // Fires after the report observer calls buildVoltageGroups, and also for any value the
        // view model already holds. Each value replaces all pages of the first pager.
        viewModel.voltageGroups.observe(viewLifecycleOwner) { it ->
            onGoodGroupsChanged(it)
        }
        
        // Counterpart for abnormal voltage groups, feeding the second pager.
        viewModel.voltageAbnormalGroups.observe(viewLifecycleOwner) {
            onBadGroupsChanged(it)
        }
        
        // Runs on every report emission and rebinds every section from the same response. A
        // section whose data is null is skipped, so its views keep their layout defaults or their
        // earlier values.
        viewModel.report.observe(viewLifecycleOwner) {
            binding.apply {
                // 雷达图及查询时间
                val overview = it.overview
                if (overview != null) {
                    // The order of the five entries decides which radar axis each score lands on.
                    // BatteryLabelFormatter, set in setupRadarChart, provides the axis labels.
                    setupRadarData(
                        arrayListOf(
                            RadarEntry(overview.capacity.toFloat()),
                            RadarEntry(overview.self_discharge.toFloat()),
                            RadarEntry(overview.voltage.toFloat()),
                            RadarEntry(overview.temperature.toFloat()),
                            RadarEntry(overview.internal_resistance.toFloat())
                        )
                    )
                    // A null or empty timestamp hides the label. Otherwise the timestamp is shown
                    // followed by the query suffix.
                    if (TextUtils.isEmpty(overview.created_at)) {
                        diagnosisText82.visibility = View.GONE
                    } else {
                        diagnosisText82.visibility = View.VISIBLE
                        diagnosisText82.text = overview.created_at + " 查询"
                    }
                }
                
                // 电池健康等级图标
                val health = it.battery_health?.health_state
                // Resolves the star icon by name from the health state; for example, health_state
                // 3 looks up icon_grade_star_light3. A null state yields a name ending in "null".
                // getIdentifier returns 0 for any name that does not exist, which selects the
                // level-5 icon below.
                val resourceId = resources.getIdentifier(
                    "icon_grade_star_light$health",
                    "drawable",
                    context?.packageName
                )
                
                if (resourceId != 0) {
                    diagnosisImageJ.setImageResource(resourceId)
                }else{
                    diagnosisImageJ.setImageResource(R.drawable.icon_grade_star_light5)
                }
                
                // 动力电池信息
                val batteryInfo = it.battery_info
                if (batteryInfo != null) {
                    // TextUtils.isEmpty treats null as empty, so a missing manufacturer shows "-".
                    diagnosisText49.text = if (TextUtils.isEmpty(batteryInfo.manufacturer)) "-" else batteryInfo.manufacturer
                    SpanTextUtils.setTwoPartText(binding.tvBatteryEnergy, batteryInfo.battery_energy, batteryInfo.battery_energy_suffix, 20)
                    SpanTextUtils.setTwoPartText(binding.tvBatteryCap, batteryInfo.battery_capacity, batteryInfo.battery_capacity_suffix, 20)
                    SpanTextUtils.setTwoPartText(binding.tvBaseXuhang, batteryInfo.battery_endurance, batteryInfo.battery_endurance_suffix, 20)
                }
                
                // 车辆信息
                val vehicleInfo = it.vehicle_info
                // Compares a nullable value with 0, so a null vehicle_info (null != 0 is true)
                // takes the hybrid branch, the same as a non-zero flag.
                if (vehicleInfo?.is_hybrid_engine != 0) {
                    diagnosisText58.visibility = View.GONE
                    diagnosisLinearJ.visibility = View.GONE
                    diagnosisLinearK.visibility=View.VISIBLE
                    diagnosisLinearL.visibility=View.VISIBLE
                    diagnosisLinearI.visibility=View.VISIBLE
                    diagnosisText12.text="综合续航"
                    // Runs after the battery_info block above, so for hybrids the fuel endurance
                    // replaces the battery endurance already written into tvBaseXuhang.
                    SpanTextUtils.setTwoPartText(tvBaseXuhang, batteryInfo?.fuel_endurance, batteryInfo?.fuel_endurance_suffix, 20)
                } else {
                    // Non-hybrid layout: shows diagnosisText58 and diagnosisLinearJ and hides the
                    // three extra rows the hybrid branch shows.
                    diagnosisText58.visibility = View.VISIBLE
                    diagnosisLinearJ.visibility = View.VISIBLE
                    diagnosisLinearK.visibility=View.GONE
                    diagnosisLinearL.visibility=View.GONE
                    diagnosisLinearI.visibility=View.GONE
                }
                // Tied to this fragment's lifecycle through Glide.with(fragment), so the request
                // stops with the fragment.
                Glide.with(this@DiagnosisReportFragment).load(vehicleInfo?.icon).into(diagnosisImageB)
                
                // 设置曲线图数据
                setupCapacityCurve(it)

                
                // 设置电池状态信息
                it.battery_state?.let { batteryState ->
                    diagnosisBattery.setProgress(batteryState.capacity_remain_percent.toInt())
                    // The same purchase date goes into two views. diagnosisText97 belongs to the
                    // national-standard set (list2) and diagnosisText01 to the other set (list).
                    // The standard toggle further down shows only one of them.
                    SpanTextUtils.setYearMonthText(diagnosisText97, batteryState.purchase_year, batteryState.purchase_month)
                    SpanTextUtils.setYearMonthText(diagnosisText01, batteryState.purchase_year, batteryState.purchase_month)
                    // Written to both view sets for the same reason. diagnosisText105 is
                    // overwritten further down with the capacity percentage in both branches, so
                    // this label stays only in diagnosisText05.
                    diagnosisText105.text = if (batteryState.is_commerial_vehicle == 1) "营运" else "非营运"
                    diagnosisText05.text = if (batteryState.is_commerial_vehicle == 1) "营运" else "非营运"
                    // Mileage is written into both view sets, with the "km" unit passed separately
                    // to setSplitText.
                    SpanTextUtils.setSplitText(diagnosisText98, "${batteryState.mileage}km",  "km")
                    SpanTextUtils.setSplitText(diagnosisText03, "${batteryState.mileage}km", "km")
                }
                
                // 绑定续航数据
                bindEndurance(it.endurance?.summer, R.drawable.icon_basic_report_endurance_summer)
                // The lambda captures this emission's report. A later emission registers a new
                // listener that replaces this one, so the season tabs always read the latest
                // report.
                diagnosisText93.setOnClickListener { _ ->
                    diagnosisView09.visibility = View.VISIBLE
                    // Only one of the two underline views is visible at a time; this shows the
                    // summer indicator.
                    diagnosisView10.visibility = View.GONE
                    bindEndurance(it.endurance?.summer, R.drawable.icon_basic_report_endurance_summer)
                }
                // Winter counterpart. It swaps the indicators and rebinds the bars with the winter
                // data and icon.
                diagnosisText94.setOnClickListener { _ ->
                    diagnosisView09.visibility = View.GONE
                    diagnosisView10.visibility = View.VISIBLE
                    bindEndurance(it.endurance?.winter, R.drawable.icon_basic_report_endurance_winter)
                }
                
                // 设置里程调表检测结果
                val mileageComparison = it.mileage_comparison
                var iconRes: Int
                var result: String
                // A "-" in either mileage string counts as missing data and skips the comparison
                // entirely.
                if (mileageComparison.obd_mileage.contains("-") || mileageComparison.mileage.contains("-")) {
                    iconRes = R.drawable.icon_special_report_mileage_test_none
                    result = "未获得数据，无法判断"
                } else {
                    // Any parse failure, such as a decimal or empty string, falls into the catch
                    // block and is shown as the normal result.
                    try {
                        // Worked case: obd_mileage "52000" and mileage "48000" give diff 4000,
                        // which is above 3000 and marks the result as suspected. "50500" and
                        // "48000" give 2500, which is reported as normal.
                        val diff = Math.abs(
                            mileageComparison.obd_mileage.toInt() - mileageComparison.mileage.toInt()
                        )
                         if (diff > 3000) { // 里程差超过3000视为异常
                            iconRes = R.drawable.icon_special_report_mileage_test_unnormal
                            // Red is only applied here. No branch in this observer sets the color
                            // back.
                            diagnosisText72.setTextColor(Color.RED)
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
                // Every branch above assigns both iconRes and result, so they are always set by
                // this point.
                diagnosisText72.text = result
                diagnosisAppImage.setImageResource(iconRes)
                // 设置能耗数据
                val consumption = it.battery_consumption
                // A null battery_consumption makes each interpolated value the text "null". The
                // same min-max range feeds the large text with its KWH suffix and the plain text
                // below it.
                SpanTextUtils.setTwoPartText(diagnosisText35, "${consumption?.min_battery_consumption}-${consumption?.max_battery_consumption}", "KWH", 20, 14)
                diagnosisText40.text = "${consumption?.min_battery_consumption}-${consumption?.max_battery_consumption}"
                // Fuel consumption range, in the same min-max form.
                diagnosisText41.text = "${consumption?.min_fuel_consumption}-${consumption?.max_fuel_consumption}"
                
                // 设置质保数据
                val warranty = it.warranty
                // 电池包质保
                diagnosisCircularProgress.setProgress(
                    warranty?.battery_pack?.remain_percent?.toFloat() ?: 0.0f,
                    true
                )
                // Remaining warranty time is passed with two unit markers, year and month, for
                // setSplitText to style.
                SpanTextUtils.setSplitText(
                    diagnosisText102,
                    warranty?.battery_pack?.remain_time,
                    "年",
                    "个月"
                )
                // Remaining warranty mileage, with the km unit split out.
                SpanTextUtils.setSplitText(
                    diagnosisText100,
                    warranty?.battery_pack?.remain_mileage,
                    "km"
                )
                
                // 质保标准表格
                warranty?.general_renewal_standards?.forEachIndexed { index, standard ->
                    val cell: IncludeTableDiagnosisReportHeadBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.include_table_diagnosis_report_head,
                            diagnosisLinearA,
                            true
                        )
                    // A null or empty title hides the title line and its spacer, leaving only the
                    // standard rows.
                    val visibility = if (standard.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    cell.titleLine.visibility = visibility
                    cell.titleSpace.visibility = visibility
                    // Each standard group is inflated into diagnosisLinearA with attachToRoot
                    // true, so it is appended after any rows already in that container.
                    cell.tvTitle.text = standard.title
                    standard.standards?.forEach {
                        // One cell row per standard, appended into this group's llCells container.
                        // Each row shows the mileage and its reduction.
                        val cel: IncludeTableReportCellBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.include_table_report_cell,
                                cell.llCells,
                                true
                            )
                        cel.tvTimeKm.text = it.mileage
                        cel.tvTimeKmPersent.text = it.reduction
                    }
                }
                
               
                // list holds the views shown when the standard is not national; list2 holds those
                // shown for the national standard. Several views in each list were filled earlier
                // in this observer.
                val list = listOf<TextView>(diagnosisText02, diagnosisText01, diagnosisText04, diagnosisText03, diagnosisText06, diagnosisText05, diagnosisText103)
                val list2 = listOf<TextView>(diagnosisText78, diagnosisText76, diagnosisText88, diagnosisText105, diagnosisText23, diagnosisText97, diagnosisText39, diagnosisText98)
                
                // 调整更换标记位置
                val replacePercent: Number = it.battery_health?.battery_replacement_percent ?: 0
                (ivOption1.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The replacement marker is raised by a share of the battery view's height;
                    // replacePercent defaults to 0 when missing. For example, height 400 px and 30
                    // percent give a 120 px bottom margin. If the battery view has not been
                    // measured yet, its height is 0 and the marker stays at the bottom.
                    bottomMargin =
                        diagnosisBattery.height * replacePercent.toInt() / 100
                    // Assigning layoutParams again makes the view request a new layout. Changing
                    // the margin on the existing params object alone would not.
                    ivOption1.layoutParams = this
                }
                
                // 按是否国标切换显示
                if (warranty?.is_general_standard ?: false) {  //国标
                    list2.forEach {
                        it.visibility = View.VISIBLE
                    }
                    list.forEach {
                        it.visibility = View.GONE
                    }
                    diagnosisText96.text = "注：电池质保、国标电池寿命要求仅供参考，具体请参考厂家质保、国标详细细则"
                    // Cycle count is shown only in the national-standard set.
                    diagnosisText76.text = it.battery_health?.cycle_times.toString()
                    // Both branches write the same capacity percentage into diagnosisText105,
                    // replacing the operating label written above.
                    diagnosisText105.text=it.battery_state?.capacity_remain_percent.toString()+"%"
                } else {
                    list2.forEach {
                        it.visibility = View.GONE
                    }
                    list.forEach {
                        it.visibility = View.VISIBLE
                    }
                    diagnosisText105.text=it.battery_state?.capacity_remain_percent.toString()+"%"
                    diagnosisText96.text = "注：电池质保、动力电池更换结论仅供参考，具体维修更换服务以厂商为准"
                }
                // Uses the Number's own toString, so an integer 35 shows "35%" and a decimal 35.0
                // shows "35.0%".
                diagnosisText18.text = "$replacePercent%"
                diagnosisTextHealthDesc.text = it.battery_health?.battery_replacement_desc
                diagnosisTitleText.text=it.battery_health?.battery_replacement_title
                if (replacePercent==0.0) {
                    diagnosisLayoutMain.visibility = View.GONE
                }
                
                // 电压数据
                val batteryVoltage = it.battery_voltage
                // 总电压和单体电压
                SpanTextUtils.setSplitText(diagnosisText83, batteryVoltage?.getTotalV(), "V")
                // Highest and lowest cell voltage, each with the "V" unit split out.
                // showVoltageTab rewrites these three views from the same report.
                SpanTextUtils.setSplitText(tvVHightSigle, batteryVoltage?.getHighestV(), "V")
                SpanTextUtils.setSplitText(tvLowV, batteryVoltage?.getLowestV(), "V")
                // Grouping happens in the view model. Results come back through the voltageGroups
                // and voltageAbnormalGroups observers, which rebuild the pagers.
                batteryVoltage?.let { voltage ->
                    voltage.single_voltage_list?.let { voltageList ->
                        viewModel.buildVoltageGroups(voltageList)
                    }
                    voltage.unnormal_voltage_list?.let { unnormalVoltageList ->
                        viewModel.buildVoltageAbnormalGroups(unnormalVoltageList)
                    }
                }
                // 温度参数
                it.battery_temperature?.let { temp ->
                    temp.single_temperature_list?.let { temperatureList ->
                        viewModel.buildTemperatureGroups(temperatureList)
                    }
                    // Temperature groups are only stored in the view model here. No observer in
                    // this fragment reacts to them, and they reach the pagers only when
                    // showTemperatureTab runs.
                    temp.unnormal_temperature_list?.let { unnormalTemperatureList ->
                        viewModel.buildTemperatureAbnormalGroups(unnormalTemperatureList)
                    }
                }
            }
        }
        // This only toggles visibility of the shared badge. Its number text is set by the tab
        // methods. The badge reacts to voltage counts even while the temperature tab is shown.
        viewModel.voltageCount.observe(viewLifecycleOwner) {
            binding.diagnosisText31.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
        // Same rule for the abnormal-count badge diagnosisText07.
        viewModel.voltageAbnormalCount.observe(viewLifecycleOwner) {
            binding.diagnosisText07.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
    }
    
    /**
     * Cancelled when the fragment itself is destroyed, not when its view is. The timer keeps a
     * reference to this fragment until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountDown()
    }
    
    /**
     * Does nothing if the countdown never started.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }
    
    /**
     * Activity-scoped, so it is shared with the host activity and its other fragments. Reading it
     * before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    
    fun useDefaultTitleStyle(): Boolean {
        return false
    }
    
    /**
     * Order matters: the tab state, click handler, scroll listener, battery grid and radar styling
     * are all set up before loadArguments starts the report request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // llOption1 is marked selected as the starting tab. toggleTabSelection derives llOption2
        // from it, so exactly one tab is selected after every toggle.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // 初始化数据
        binding.llOption1.isSelected = true
        binding.setClick(ClickHandler())
        binding.setVm(viewModel)
        setupScrollListener()
        setupBatteryList()
        setupRadarChart()
        loadArguments()
        // Calls the SDK's diagnose-log upload every time the view is initialised.
        JbtSdk.getInstance().uploadDiagnoseLog()
    }
    
    /**
     * Reads which tab is active and flips both. With llOption1 selected, the second tab becomes
     * active: vpBatteryGroup2 and diagnosisLinearP are shown, the first pager, diagnosisLinearO
     * and diagnosisLinearH are hidden, and the text colors swap.
     */
    fun toggleTabSelection() {
        val selected = binding.llOption1.isSelected
        binding.llOption1.isSelected = !selected
        binding.llOption2.isSelected = selected
        // The active tab's labels are white and the inactive tab's labels are dark gray.
        binding.diagnosisText43.setTextColor(if (selected) ColorUtils.getColor(R.color.gray222Color) else Color.WHITE)
        binding.diagnosisText31.setTextColor(if (selected) ColorUtils.getColor(R.color.gray222Color) else Color.WHITE)
        binding.diagnosisText26.setTextColor(if (selected) Color.WHITE else ColorUtils.getColor(R.color.gray222Color))
        binding.diagnosisText07.setTextColor(if (selected) Color.WHITE else ColorUtils.getColor(R.color.gray222Color))
        // 更新页面可见性
        binding.vpBatteryGroup.visibility = if (selected) View.GONE else View.VISIBLE
        binding.diagnosisLinearO.visibility = if (selected) View.GONE else View.VISIBLE
        binding.vpBatteryGroup2.visibility = if (selected) View.VISIBLE else View.GONE
        binding.diagnosisLinearP.visibility = if (selected) View.VISIBLE else View.GONE
        binding.diagnosisLinearH.visibility = if (selected) View.GONE else View.VISIBLE
    }
    
    /**
     * Passed to the binding in initView. Its methods switch tabs, page through groups, open help
     * dialogs and the image preview, and toggle the warranty views.
     */
    inner class ClickHandler {
        
        fun onClickTabOne() {
            // Skips the toggle when this tab is already active, so a repeated tap does not switch
            // away from it.
            if (binding.llOption1.isSelected) return
            toggleTabSelection()
        }
        
        fun onClickTabTwo() {
            if (binding.llOption2.isSelected) return
            toggleTabSelection()
        }
        
        fun nextGoodGroup() {
            val currentItem = binding.vpBatteryGroup.currentItem
            // Elvis binds tighter than ==, so the current item is compared with the last index, or
            // with 0 when there are no groups. With 4 voltage groups the pager stops at index 3.
            if (currentItem == viewModel.voltageGroups.value?.size?.minus(1) ?: 0) return
            binding.vpBatteryGroup.setCurrentItem(currentItem + 1, true)
        }
        
        fun nextBadGroup() {
            val currentItem = binding.vpBatteryGroup2.currentItem
            // Same bound check for the second pager, using the abnormal voltage group count.
            if (currentItem == viewModel.voltageAbnormalGroups.value?.size?.minus(1) ?: 0) return
            binding.vpBatteryGroup2.setCurrentItem(currentItem + 1, true)
        }
        
        fun prevBadGroup() {
            val currentItem = binding.vpBatteryGroup2.currentItem
            // Stops at the first page.
            if (currentItem == 0) return
            binding.vpBatteryGroup2.setCurrentItem(currentItem - 1, true)
        }
        
        fun prevGoodGroup() {
            val currentItem = binding.vpBatteryGroup.currentItem
            // Stops at the first page.
            if (currentItem == 0) return
            binding.vpBatteryGroup.setCurrentItem(currentItem - 1, true)
        }
        
        fun showVoltageTab() {
            // diagnosisView05 being visible marks the voltage tab as already active;
            // showTemperatureTab uses diagnosisView07 the same way.
            if (binding.diagnosisView05.visibility == View.VISIBLE) return
            binding.diagnosisText84.text = "总电压"
            binding.diagnosisText47.text = "最高单体"
            binding.diagnosisText81.text = "最低单体"
            binding.diagnosisText47.visibility = View.VISIBLE
            // Restores the voltage figures, because showTemperatureTab writes temperatures into
            // these same views.
            viewModel.report.value?.battery_voltage?.let {
                SpanTextUtils.setSplitText(binding.diagnosisText83, it.getTotalV(),"V")
                SpanTextUtils.setSplitText(binding.tvVHightSigle, it.getHighestV(),"V")
                SpanTextUtils.setSplitText(binding.tvLowV, it.getLowestV(),"V")
            }
            binding.tvVHightSigle.visibility = View.VISIBLE
            binding.diagnosisView05.visibility = View.VISIBLE
            binding.diagnosisView07.visibility = View.GONE
            binding.diagnosisView02.visibility = View.VISIBLE
            binding.diagnosisText08.visibility = View.VISIBLE
            binding.diagnosisView03.visibility = View.VISIBLE
            binding.diagnosisText09.visibility = View.VISIBLE
            binding.llOption3.visibility = View.VISIBLE
            binding.llOption4.visibility = View.GONE
            // Rebuilds both pagers from the voltage groups, replacing any temperature pages shown
            // before.
            viewModel.voltageGroups.value?.let { addGoodGroupFragments(it) }
            viewModel.voltageAbnormalGroups.value?.let { addBadGroupFragments(it) }
            // The count text is set here because the count observers only change visibility.
            if (viewModel.voltageCount.value == 0) {
                binding.diagnosisText31.visibility = View.GONE
            } else {
                binding.diagnosisText31.visibility = View.VISIBLE
                binding.diagnosisText31.text = viewModel.voltageCount.value.toString()
            }
            if (viewModel.voltageAbnormalCount.value == 0) {
                binding.diagnosisText07.visibility = View.GONE
            } else {
                binding.diagnosisText07.visibility = View.VISIBLE
                binding.diagnosisText07.text = viewModel.voltageAbnormalCount.value.toString()
            }
        }
        
        fun showTemperatureTab() {
            // Returns early when the temperature tab is already active.
            if (binding.diagnosisView07.visibility == View.VISIBLE) return
            binding.diagnosisText84.text = "最高单体温度"
            binding.diagnosisText81.text = "最低单体温度"
            // Temperature values reuse the voltage figure views, with a ℃ unit.
            viewModel.report.value?.battery_temperature?.let {
                binding.apply {
                    diagnosisText83.text=it.highest_temperature
                    tvLowV.text=it.lowest_temperature
                    SpanTextUtils.setSplitText(diagnosisText83, it.highest_temperature,"℃")
                    SpanTextUtils.setSplitText(tvLowV, it.lowest_temperature,"℃")
                }
            }
            // The highest-cell label and view are hidden because temperature fills only two
            // figures.
            binding.diagnosisText47.visibility = View.GONE
            binding.tvVHightSigle.visibility = View.GONE
            binding.diagnosisView05.visibility = View.GONE
            binding.diagnosisView07.visibility = View.VISIBLE
            binding.llOption3.visibility = View.GONE
            binding.llOption4.visibility = View.VISIBLE
            // Loads temperature groups into the same page lists, replacing the voltage pages. The
            // next and previous handlers still bound the page index by the voltage group counts.
            viewModel.temperatureGroups.value?.let { addGoodGroupFragments(it) }
            binding.diagnosisView02.visibility=View.GONE
            binding.diagnosisText08.visibility=View.GONE
            binding.diagnosisView03.visibility=View.GONE
            binding.diagnosisText09.visibility=View.GONE
            viewModel.temperatureAbnormalGroups.value?.let { addBadGroupFragments(it) }
            // Uses the temperature counts for the shared badges.
            if (viewModel.temperatureCount.value == 0) {
                binding.diagnosisText31.visibility = View.GONE
            } else {
                binding.diagnosisText31.visibility = View.VISIBLE
                binding.diagnosisText31.text = viewModel.temperatureCount.value.toString()
            }
            if (viewModel.temperatureAbnormalCount.value == 0) {
                binding.diagnosisText07.visibility = View.GONE
            } else {
                binding.diagnosisText07.text = viewModel.temperatureAbnormalCount.value.toString()
                binding.diagnosisText07.visibility = View.VISIBLE
            }
        }
        
        // 显示温度帮助弹窗
        fun showTemperatureHelp() {
            // Shows a fixed title and message through the shared showCommonMessage helper.
            this@DiagnosisReportFragment.showCommonMessage("正常温度说明", "动力电池温差是指单体电池之间的温度差异，不仅会影响电池组的整体性能，还可能导致安全隐患。通常，温度差在3~5℃之间是正常的，超出此范围可能需要检查电池组是否存在异常情况。")
        }
        
        // 显示电压帮助弹窗
        fun showVoltageHelp() {
            // Voltage counterpart of the temperature help dialog.
            this@DiagnosisReportFragment.showCommonMessage("正常电压说明", "动力电池压差是指电池组中各个单体电池之间的电压差异，直接影响电池组的稳定性和使用寿命。通常，压差在0.5伏以内被视为正常。当超过0.5伏时，可能意味着存在单体电池性能下降或损坏的情况。")
        }
        
        fun showImagePreview() {
            // Opens a full-screen preview of a bundled drawable, turned into a URI by ImageUtils.
            // diagnosisImageH is the source view for the open transition.
            OpenImage.with(activity).setClickImageView(binding.diagnosisImageH)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(PicScaleUrl(ImageUtils.imageTranslateUri(context, R.drawable.img_saibao)))
                .show()
        }
        
        // 切换质保类型
        fun showBatteryPackWarranty() {
            // diagnosisLinearM and diagnosisLinearN are mutually exclusive. The visible one marks
            // the active warranty type, and tapping it again does nothing.
            if (binding.diagnosisLinearM.visibility == View.VISIBLE) return
            binding.diagnosisLinearM.visibility = View.VISIBLE
            binding.diagnosisLinearN.visibility = View.GONE
            binding.diagnosisImageA.setImageResource(R.drawable.icon_special_report_warranty_battery)
            binding.diagnosisText104.text = "电池包质保"
        }
        
        fun showCellWarranty() {
            // Cell warranty counterpart: shows diagnosisLinearN and swaps the icon and title.
            if (binding.diagnosisLinearN.visibility == View.VISIBLE) return
            binding.diagnosisLinearM.visibility = View.GONE
            binding.diagnosisLinearN.visibility = View.VISIBLE
            binding.diagnosisImageA.setImageResource(R.drawable.icon_special_report_warranty_cell)
            binding.diagnosisText104.text = "电芯质保"
        }
    }
    
    private fun setupScrollListener() {
        // Scroll distance over which the title bar fades from transparent to white.
        val visibilityHeight = DimenUtils.dp2px(240)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // 获取要比较的视图的矩形
            var rect = Rect()
            // 检查 rvBattery 是否在滚动视图的可见区域内
            v.getHitRect(rect)
            // getLocalVisibleRect is true when any part of rvBattery is on screen; it overwrites
            // the rect filled by getHitRect. Every scroll event calls startCountDown, but only the
            // first call proceeds.
            if (binding.rvBattery.getLocalVisibleRect(rect)) {
                // 如果当前视图在可见区域内，启动倒计时
                startCountDown(800, 10)
            }
            // Beyond the fade distance plus 100dp, title updates stop and the last colors applied
            // stay in place.
            if (scrollY > DimenUtils.dp2px(100) + visibilityHeight) return@OnScrollChangeListener
            
            // Integer math. For example, with visibilityHeight of 720 px, scrollY 360 gives
            // 360*255/720 = 127.
            val alphaProgress = when {
                scrollY <= 0 -> 0 // 初始透明
                scrollY > visibilityHeight -> 255 // 完全不透明
                else -> (scrollY * 255 / visibilityHeight).toInt()
            }
            // 设置背景渐变（白色）
            titleView?.setBackgroundColor(
                Color.argb(
                    alphaProgress,
                    255, 255, 255
                )
            )
            
            // 设置文字和图标反向动画（白->黑）
            val colorValue = 255 - alphaProgress
            // Inverse gray for text and icon: alpha 0 gives white and alpha 255 gives black. Alpha
            // 127 gives a mid gray of 128.
            val textColor = Color.argb(255, colorValue, colorValue, colorValue)
            
            // 应用到标题文字
            titleView?.titleView?.setTextColor(textColor)
            
            // 应用到返回图标
            titleView?.ivBack?.setColorFilter(textColor)
        })
        
        // 初始状态设置 - 使用白色
        titleView?.ivBack?.setColorFilter(Color.WHITE) // 起始都是白色文字
    }
    
    private fun setupBatteryList() {
        // Ten columns; startCountDown sets the same span count again before animating.
        binding.rvBattery.setupRecyclerView(
            GridLayoutManager(context, 10),
            batteryAdapter
        )
    }
    
    // 配置雷达图外观
    private fun setupRadarChart() = binding.chart1.apply {
        // 基本图表设置
        setBackgroundColor(Color.WHITE)
        // Draws the web in light gray at alpha 100 with no description or legend.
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
            textSize = 9f
            // The later textSize assignment wins, so axis labels are drawn at 14.
            valueFormatter = BatteryLabelFormatter()
            textColor = ColorUtils.getColor(R.color.gray222Color)
            textSize = 14f
        }
        
        yAxis.apply {
            // The scale is fixed at 0 to 80 instead of following the data, so the five scores are
            // drawn against the same range on every report. Y labels are hidden.
            setLabelCount(5, false)
            textSize = 9f
            axisMinimum = 0f
            axisMaximum = 80f
            setDrawLabels(false) // 不显示Y轴标签值
        }
    }
    
    // 加载参数
    private fun loadArguments() {
        // Without an "ordernumber" argument, no report is requested.
        orderNumber = arguments?.getString("ordernumber")
        orderNumber?.let { viewModel.loadDiagnosisReport(it) }
        // Builds the pagers from any groups the view model already holds, so pages appear without
        // waiting for a new emission.
        viewModel.voltageGroups.value?.let { it ->
            addGoodGroupFragments(it)
        }
        viewModel.voltageAbnormalGroups.value?.let { it ->
            addBadGroupFragments(it)
        }
    }
    
    // 定位进度图片
    private fun positionProgressImage(persent: Int, it: View) {
        // The marker is centred on the percentage position and clamped to a minimum margin. Bar
        // width 600, image width 40, percent 50 gives 300-20=280, and the minimum is 120-40=80, so
        // the margin is 280. Percent 5 gives 10, which is clamped to 80.
        val translateX = binding.diagnosisLineProgressA.width * persent / 100 - binding.progressImage.width / 2
        val minTranslateX = binding.diagnosisLineProgressA.width * 20 / 100 - binding.progressImage.width
        
        // The cast requires the view to sit in a ConstraintLayout.
        val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
        // 更新约束参数
        layoutParams.marginStart = max(translateX, minTranslateX)
        // 应用新参数
        it.layoutParams=layoutParams
       
    }
    
    
    /**
     * Beyond rebuilding the pages, an empty list sends an analytics event with the order number
     * and vehicle model.
     */
    private fun onGoodGroupsChanged(it: List<List<BatteryGroupBean>>) {
        addGoodGroupFragments(it)
        if (it.isEmpty()) {
            appViewModel.reportEvent(
                "REPORT_DATA_INFO",
                ReportReportData("列表数据空", orderNumber, viewModel.report.value?.vehicle_info?.model)
            )
        }
    }
    
    private fun onBadGroupsChanged(it: List<List<BatteryGroupBean>>) {
        addBadGroupFragments(it)
    }
    
    /**
     * diagnosisLinearE acts as the empty state for the first pager only.
     */
    private fun addGoodGroupFragments(it: List<List<BatteryGroupBean>>) {
        if (it.isEmpty()) {
            binding.diagnosisLinearE.visibility = View.VISIBLE
        } else {
            binding.diagnosisLinearE.visibility = View.GONE
        }
        goodGroupFragments.clear()
        it.forEach {
            // The cast requires each inner list to be an ArrayList at runtime; any other List type
            // throws ClassCastException.
            goodGroupFragments.add(BatteryGoodGroupFragment(it as ArrayList<BatteryGroupBean>))
        }
        setupGoodPager()
    }
    
    private fun addBadGroupFragments(it: List<List<BatteryGroupBean>>) {
        // No empty-state view is toggled for the second pager.
        badGroupFragments.clear()
        it.forEach {
            badGroupFragments.add(BatteryBadGroupFragment(it as ArrayList<BatteryGroupBean>))
        }
        setupBadPager()
    }
    
    // 设置ViewPager2
    private fun setupGoodPager() {
        binding.apply {
            // Replaces the adapter pages with the current list, hosted by this fragment. The
            // indicator gets the same page count so its dots match.
            vpBatteryGroup.setupViewPager(
                this@DiagnosisReportFragment,
                goodGroupFragments
            )
            // 配置MagicIndicator
            diagnosisIndicatorA.bindViewPager2(vpBatteryGroup, goodGroupFragments.size)
        }
    }
    
    private fun setupBadPager() {
        binding.apply {
            // Second-pager counterpart, bound to diagnosisIndicatorB.
            vpBatteryGroup2.setupViewPager(
                this@DiagnosisReportFragment,
                badGroupFragments
            )
            // 配置MagicIndicator
            diagnosisIndicatorB.bindViewPager2(vpBatteryGroup2, badGroupFragments.size)
        }
    }
    
    // 设置电池容量曲线图
    private fun setupCapacityCurve(it: Report2Response) {
        // A new helper is created on every report emission, so settings from earlier emissions are
        // not carried over.
        curveHelper = LineChartHelper(binding.diagnosisLineChart)
        curveHelper?.showArrowMarker(context, it.capacity?.battery_decay_curve)
        // 加载滑块图标
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.icon_special_report_capacity_slider
        ) as BitmapDrawable
        // The cast to BitmapDrawable needs the slider resource to be a bitmap drawable; a vector
        // or other drawable type throws.
        curveHelper?.setSlipBitmap(drawable.bitmap)
        
        // 设置当前点
        val currentEndurancePoints = it.capacity?.getCurrentEndurancePoints()
        // Only the first current point is used, with a floor of 5. For example, 2.3 becomes 5 and
        // 12 stays 12.
        if (!currentEndurancePoints.isNullOrEmpty()) {
            val xValue = max(currentEndurancePoints[0].toFloat(), 5f)
            curveHelper?.setCarPosition(xValue)
        }
        // 绘制原始曲线和新曲线
        curveHelper?.setChartData(
            it.capacity?.getNewCurvePoints(),
            it.capacity?.getMileEnduranceIndex() ?: 0,
            ColorUtils.getColor(R.color.mainColor),
            ColorUtils.getColor(R.color.priceColor)
        )
    }
    
    
    // 设置雷达图数据
    private fun setupRadarData(entries1: ArrayList<RadarEntry>) {
        // Logs the five entries under the report_chart tag.
        AppLog.logDebug("report_chart", "雷达图数据：$entries1")
        // 创建第一个数据集
        val set1 = RadarDataSet(entries1, null).apply {
            // 设置无颜色
            color = Color.TRANSPARENT  // 去掉边框颜色
            setDrawFilled(true)  // 保持填充
            // The look comes from the fill drawable at alpha 180 of 255, with a transparent
            // outline.
            fillDrawable=requireContext().getDrawable(R.drawable.radar_bg)
            setDrawFilled(true)
            fillAlpha = 180
            lineWidth = 1f
            // Highlight circles stay on while highlight indicator lines are off.
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }
        
        // 创建数据集列表
        val dataSets = ArrayList<IRadarDataSet>()
        dataSets.add(set1)
        
        // 设置雷达图数据
        val data = RadarData(dataSets).apply {
            // Values are not drawn, so the text size, formatter and color only matter if value
            // drawing is turned on.
            setValueTextSize(16f)
            // 不显示细节文本
            setDrawValues(false)
            setValueFormatter(DefaultValueFormatter(1))
            setValueTextColor(ColorUtils.getColor(R.color.gray222Color))
        }
        
        
        // 设置数据到图表
        binding.chart1.data = data
        // invalidate forces a redraw with the new data before the grow-in animation starts.
        binding.chart1.invalidate()
        
        // 添加动画效果
        binding.chart1.animateXY(1000, 1000, Easing.EaseInOutQuad)
        // The chart frame is shown only after data is set, so it stays hidden when the report has
        // no overview.
        binding.diagnosisFrameA.visibility=View.VISIBLE
    }
    
    /**
     * Index 0 of the season's endurance list feeds the urban bar and index 1 the suburban bar.
     * Each is a map from start temperature to its data. Every entry writes to the same views, so
     * when a map has several entries, the last one iterated is what remains.
     */
    private fun bindEndurance(
        entity: Report2Response.Endurance.SeasonEndurance?,
        @DrawableRes iconRes: Int?
    ) {
        val urbanData = entity?.endurance?.getOrNull(0)
        val suburbanData = entity?.endurance?.getOrNull(1)
        
        urbanData?.forEach { (startTemp, conditionData) ->
            conditionData?.let { data ->
                val urbanStartProgress = (data.min_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                // Positions are percentages of the span from start_endurance to total_endurance.
                // With start 100, min 250, max 350 and total 500 (as decimals), start is 37.5 and
                // end is 62.5, and the marker goes at 50.
                val urbanEndProgress = (data.max_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                
                binding.diagnosisLineProgressA.setStartProgress(urbanStartProgress.toInt())
                binding.diagnosisLineProgressA.setProgress(urbanEndProgress.toInt())
                binding.diagnosisTextF.text="${data.min_endurance.toInt()}~${data.max_endurance.toInt()}"
                binding.diagnosisTextA.text=data.start_endurance.toInt().toString()
                binding.diagnosisTextD.text="${data.total_endurance}"
                binding.diagnosisTextH.text=startTemp
                // The marker image is centred between the range ends, clamped by
                // positionProgressImage.
                positionProgressImage(((urbanStartProgress+urbanEndProgress)/2).toInt(),binding.progressImage)
            }
        }
        
        suburbanData?.forEach { (startTemp, conditionData) ->
            conditionData?.let { data ->
                val suburbanStartProgress = (data.min_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                // Same scaling as the urban bar, applied to the suburban data.
                val suburbanEndProgress = (data.max_endurance - data.start_endurance) / (data.total_endurance - data.start_endurance) * 100
                
                binding.diagnosisLineProgressB.setStartProgress(suburbanStartProgress.toInt())
                binding.diagnosisLineProgressB.setProgress(suburbanEndProgress.toInt())
                binding.diagnosisTextG.text="${data.min_endurance.toInt()}~${data.max_endurance.toInt()}"
                binding.diagnosisTextB.text=data.start_endurance.toInt().toString()
                binding.diagnosisTextE.text="${data.total_endurance}"
                binding.diagnosisTextC.text=startTemp
                // Uses diagnosisImageL as the suburban marker.
                positionProgressImage(((suburbanStartProgress+suburbanEndProgress)/2).toInt(),binding.diagnosisImageL)
            }
        }
        // When no suburban entry exists, the suburban row is hidden. Nothing in this method shows
        // it again when a later season has the data.
        if (suburbanData==null){
            binding.diagnosisLayoutH.visibility = View.GONE
        }
        // Both markers get the season icon passed in by the tab handlers.
        iconRes?.let {
            binding.apply {
                progressImage.setImageResource(it)
                diagnosisImageL.setImageResource(it)
            }
        }
        // Nominal endurance label, built from actual_endurance with the km suffix.
        binding.diagnosisText89.text="标称${entity?.actual_endurance}km"
    }
    
    
    /**
     * Total and tick durations are in milliseconds; the scroll listener passes 800 and 10. Each
     * animation state gets an equal share of the total through integer division: 40 states give 20
     * ms each, and more than 800 states give 0.
     */
    private fun startCountDown(totalDuration: Long, tickInterval: Long) {
        if (timerStarted) return
        timerStarted = true
        
        // Animation states come from the view model. If none are available on the first call, the
        // method returns and timerStarted keeps it from running again.
        val glides = viewModel.voltageAnimateStates.value
        if (glides.isNullOrEmpty()) return
        
        // 计算每项的显示时长
        val imageDuration = totalDuration / glides.size
        
        (binding.rvBattery.layoutManager as GridLayoutManager).spanCount = 10
        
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
