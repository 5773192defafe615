/*
 * Hosts a three-page ViewPager2 of WeibaoInputFragment instances built from the price_data
 * argument, with three tab TextViews that follow the current page. Each page gets a fixed numeric
 * code and one section of the PriceResponse. When price_data is missing, the pages are still
 * created but receive null sections. onPageSelected keeps the tab selection and heights in step
 * with the pager and records the current page's fragment hash in a companion field. The goPage
 * argument picks the starting page.
 */
package com.norleria.tuantuancar.ui.fragment.query.weibao

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.databinding.FragmentWeibaoBinding
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel
import util.DimenUtils

class WeibaoFragment: BaseFragment<WeibaoViewModel, FragmentWeibaoBinding>() {
    /**
     * Because the field lives in the companion, there is one value for the whole process, and any
     * WeibaoFragment that is set up or swiped overwrites it.
     */
    companion object {
        // Hash code of the fragment on the currently selected page
        private var selectedHash = -1
        fun getSelectedHash() = selectedHash
        fun setSelectedHash(value: Int) {
            selectedHash = value
        }
    }

    /**
     * Index of the page to open first, taken from the goPage argument. A value of 0 leaves the
     * pager on the first page.
     */
    private var goPage = 0
    /**
     * Positions 0 to 2 in this list match the pager pages and the tab views tvTab1 to tvTab3.
     */
    private var fragments = ArrayList<Fragment>()

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If price_data is absent, the safe calls below pass null sections to all three pages.
            val priceData = it.getParcelable<PriceResponse?>("price_data")
            goPage = it.getInt("goPage")

            val fragment1 = WeibaoInputFragment.newInstance(13, priceData?.vehicle_overall)
            val fragment2 = WeibaoInputFragment.newInstance(11, priceData?.vehicle_maintnce)
            val fragment3 = WeibaoInputFragment.newInstance(12, priceData?.vehicle_insurance)
            // The list is cleared first so that running initView again on the same instance does
            // not grow it past three pages.
            fragments.clear()
            fragments.add(fragment1)
            fragments.add(fragment2)
            fragments.add(fragment3)
        }
        // Seeds the shared hash with page 0 before any page change is reported.
        selectedHash = fragments[0].hashCode()

        binding.clickHandler = TabActions()
        // Setting offscreenPageLimit to the page count keeps all three pages alive once they are
        // built, so switching tabs does not recreate them.
        binding.viewPager.setupViewPager(this, fragments, true).offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 处理页面选择时的逻辑
                setSelectedHash(fragments[position].hashCode())
                // The selected tab is drawn 56dp tall and the others 44dp. For example, position 1
                // marks tvTab2 as selected at 56dp and drops tvTab1 and tvTab3 to 44dp. Positions
                // outside 0 to 2 change nothing.
                when (position) {
                    0 -> {
                        binding.tvTab1.isSelected = true
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = false
                        binding.tvTab1.setTabHeight(56)
                        binding.tvTab2.setTabHeight(44)
                        binding.tvTab3.setTabHeight(44)
                    }
                    1 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = true
                        binding.tvTab3.isSelected = false
                        binding.tvTab1.setTabHeight(44)
                        binding.tvTab2.setTabHeight(56)
                        binding.tvTab3.setTabHeight(44)
                    }
                    2 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = true
                        binding.tvTab1.setTabHeight(44)
                        binding.tvTab2.setTabHeight(44)
                        binding.tvTab3.setTabHeight(56)
                    }
                }
            }
        })
        // The call is posted so that setCurrentItem runs after initView returns, once the adapter
        // and the callback are in place. The switch then goes through onPageSelected, which
        // updates the tabs and selectedHash.
        if (goPage != 0)
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(goPage)
            }
    }

    inner class TabActions {
        fun navigateBack() {
            nav().navigateUp()
        }

        fun setCurrentPage(pageIndex: Int) {
            // Scrolls smoothly to the page. The tab styling changes in onPageSelected, not here.
            binding.viewPager.setCurrentItem(pageIndex)
        }
    }

    private fun TextView.setTabHeight(height: Int) {
        val layoutParams = this.layoutParams
        // The height is given in dp and converted to pixels with this fragment's context. The
        // params object is assigned back so the view lays out again with the new height.
        layoutParams.height = DimenUtils.dp2px(this@WeibaoFragment.context, height)
        this.layoutParams = layoutParams
    }
}
