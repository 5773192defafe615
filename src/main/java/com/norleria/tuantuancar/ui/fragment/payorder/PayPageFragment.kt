/*
 * Hosts the order list in a tabbed pager, with one tab titled "全部" that shows a PayOrderFragment
 * and a magic indicator bound to the pager.
 */
package com.norleria.tuantuancar.ui.fragment.payorder

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.bindMagicIndicator
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.databinding.FragmentPayOrderBinding
import com.norleria.tuantuancar.viewmodel.ReportViewModel

class PayPageFragment : BaseFragment<ReportViewModel, FragmentPayOrderBinding>() {

    /**
     * Titles and fragments are matched by index, so each added page needs a title at the same
     * position.
     */
    private var titles = arrayListOf("全部")
    private var fragments = arrayListOf<Fragment>()

    init {
        fragments.add(PayOrderFragment())
    }

    override fun initView(savedInstanceState: Bundle?) {
        val viewPager = binding.viewPager
        // Setting the limit to the page count keeps every page alive when the user switches tabs.
        viewPager.setupViewPager(this, fragments, false).offscreenPageLimit = fragments.size
        binding.magicIndicator.bindMagicIndicator(binding.viewPager, titles)
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }
}
