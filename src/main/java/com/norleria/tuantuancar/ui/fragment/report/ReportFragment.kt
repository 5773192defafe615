/*
 * Hosts the report history tabs in a ViewPager2 with a magic indicator above it. On construction
 * it builds a title list and a matching list of ReportBaseHistoryFragment subclasses. A chassis
 * tab, "底盘", is inserted at index 3 only when baseAppViewModel.hasRobotDetect() is true. initView
 * hands both lists to the pager and the indicator. createObserver watches the app-wide reportTab
 * value, switches to the requested page and then clears the value.
 */
package com.norleria.tuantuancar.ui.fragment.report

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.bindMagicIndicator
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.databinding.FragmentReportBinding
import com.norleria.tuantuancar.viewmodel.ReportViewModel
import java.util.ArrayList
import kotlin.math.min

class ReportFragment : BaseFragment<ReportViewModel, FragmentReportBinding>() {

    /**
     * titles[i] labels fragments[i]. Both lists have 9 entries with robot detection and 8 without,
     * and they must stay in the same order.
     */
    private var titles = ArrayList<String>()

    private var fragments = ArrayList<Fragment>()

    /**
     * The lists are built once per instance, at construction. A later change in hasRobotDetect()
     * has no effect until a new ReportFragment is created.
     */
    init {
        val wrongRecordFragment = ReportHistoryFragment()
        val wrongQuestionFragment = ReportHistoryDetectFragment()
        val collectionQuestionFragment = ReportHistoryDiagnosisFragment()
        val wbFragment = ReportHistoryWBFragment()
        val cxFragment = ReportHistoryCXFragment()
        val overviewFragment = ReportHistoryOverviewFragment()
        val vinFragment = ReportHistoryVinFragment()
        val priceFragment = ReportHistoryPriceFragment()

        val robotFragment = ReportRobotDetectFragment()

        if(baseAppViewModel.hasRobotDetect()){
            titles =  arrayListOf("全部", "电池包", "小黑盒", "底盘", "维保","出险","综合", "车型", "估价")
        }else{
            titles =  arrayListOf("全部", "电池包", "小黑盒", "维保","出险","综合", "车型", "估价")
        }

        fragments.add(wrongRecordFragment)
        fragments.add(wrongQuestionFragment)
        fragments.add(collectionQuestionFragment)
        // The robot page is added after the first three pages so its index, 3, matches "底盘" in
        // titles.
        if(baseAppViewModel.hasRobotDetect()){
            fragments.add(robotFragment)
        }

        fragments.add(wbFragment)
        fragments.add(cxFragment)
        fragments.add(overviewFragment)
        fragments.add(vinFragment)
        fragments.add(priceFragment)

    }

    override fun createObserver() {
        appViewModel().reportTab().observe(viewLifecycleOwner,Observer{
            it?.let {
                try {
                    // The requested index is capped at the last page. For example, a request of 12
                    // with 8 pages opens index 7.
                    binding.viewPager.setCurrentItem(min(it.toInt(),fragments.size-1))
                    // Clearing the value stops a later observer from re-applying the same tab
                    // switch. The null that comes back is skipped by it?.let.
                    appViewModel().reportTab().value = null
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化viewpager2
        binding.viewPager.setupViewPager(this, fragments, true)
                .setOffscreenPageLimit(fragments.size)
        //初始化 magic_indicator
        binding.magicIndicator.bindMagicIndicator(binding.viewPager, titles)
    }

    companion object {

    }

}
