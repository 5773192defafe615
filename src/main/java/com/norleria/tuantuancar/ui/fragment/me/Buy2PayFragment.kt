/*
 * Hosts a two-tab ViewPager2 of IncludeHarddriverFragment pages, which can be pinned to one page
 * by a SubProduct passed in the arguments. initView builds the page list, applies any preselected
 * product and wires the pager. The page callback keeps the two tab texts in step, onVisible jumps
 * to the pinned page, and PageSelector ignores tab taps while a page is pinned.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.*
import com.norleria.tuantuancar.data.model.bean.BuyProductBean
import com.norleria.tuantuancar.databinding.FragmentBuy2payBinding
import com.norleria.tuantuancar.viewmodel.BuyViewModel

class Buy2PayFragment : BaseFragment<BuyViewModel, FragmentBuy2payBinding>() {
    private val fragments = mutableListOf<IncludeHarddriverFragment>()
    /**
     * -1 means no product was passed. Any other value is the page index chosen from that product.
     */
    private var defaultPage = -1
    private var selectedSubProduct: BuyProductBean.SubProduct? = null
    override fun createObserver() {}
    override fun lazyLoadData() {
        viewModel.getPromotionInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = PageSelector()
        val sourceCoupon = arguments?.getString("couponId")

        selectedSubProduct = arguments?.getParcelable("SubProduct")
        var keepPromote = true
        if (fragments.isEmpty()) fragments.add(IncludeHarddriverFragment.newInstance(sourceCoupon)) // once: the view is made again on return

        selectedSubProduct?.let {
            // with_device == 1 picks page 0 and any other value picks page 1. That page receives
            // the product and has its promotion turned off.
            val feeType = if (it.with_device == 1) 0 else 1
            defaultPage = feeType
            fragments[feeType].selectedSubProduct = it
            fragments[feeType].promoteEnabled = false
            keepPromote = false
        }


        // Setting offscreenPageLimit to the page count keeps every page alive while the user
        // swipes.
        binding.vp.setupViewPager(this, fragments as ArrayList<Fragment>, keepPromote).offscreenPageLimit = fragments.size
        registerPageListener()
    }

    private fun registerPageListener() {
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 highlights the left tab in white, and any other position highlights the
                // right tab.
                if (position == 0) {
                    binding.tabLeftText.isSelected = true
                    binding.tabRightText.isSelected = false
                    binding.tabLeftText.setTextColor(Color.WHITE)
                    binding.tabRightText.setTextColor(ColorUtils.getColor(R.color.gray222Color))
                } else {
                    binding.tabLeftText.isSelected = false
                    binding.tabRightText.isSelected = true
                    binding.tabRightText.setTextColor(Color.WHITE)
                    binding.tabLeftText.setTextColor(ColorUtils.getColor(R.color.gray222Color))
                }
            }
        })
    }

    override fun onVisible() {
        if (defaultPage != -1) {
            binding.vp.currentItem = defaultPage
        }
    }

    inner class PageSelector {
        fun selectPage(pos: Int) {
            // When a product was preselected, the pager stays on that page and tab taps do
            // nothing.
            if (defaultPage != -1) return
            binding.vp.setCurrentItem(pos, true)
        }
    }

    companion object
}
