/*
 * Shows car brands in a four-column grid that can be filtered from a text field or jumped through
 * a letter side bar, and opens the series dialog for a tapped brand. lazyLoadData asks the view
 * model for brands. createObserver then fills brands, which the adapter, the title decoration and
 * the span lookup all read, and allBrands, the unfiltered copy. filterBrands rebuilds brands from
 * allBrands on each text change. The includeOilCar argument is kept on the view model and passed
 * on when navigating.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.BrandComparator
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.CarTitletemDecoration
import com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview.PinyinUtils
import com.norleria.tuantuancar.data.model.bean.Brand
import com.norleria.tuantuancar.databinding.FragmentCarSelectBinding
import com.norleria.tuantuancar.ui.adapter.CarBrandDataAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import java.util.Collections
import java.util.Locale

/**
 * 服务端车型选择页面
 */
class ServerCarSelectFragment : BaseFragment<CarSelectViewModel, FragmentCarSelectBinding>() {

    // 用于分隔大类标题和普通车型项
    private var layoutManager: GridLayoutManager? = null
    private var adapter: CarBrandDataAdapter? = null
    private lateinit var loadsir: LoadService<Any>
    /**
     * The same list object is handed to the adapter, the decoration and the span lookup, so it is
     * only cleared and refilled, never replaced.
     */
    private val brands: MutableList<Brand> = mutableListOf()
    /**
     * Holds the full result of buildBrandList, so clearing the search brings back every brand.
     */
    private val allBrands: MutableList<Brand> = mutableListOf()


    @SuppressLint("NotifyDataSetChanged")
    private fun filterBrands(filterStr: String) {
        var filterDateList: MutableList<Brand> = mutableListOf()
        // An empty query uses allBrands itself, so the sort below reorders that list in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = allBrands
        } else {
            filterDateList.clear()
            for (brand in allBrands) {
                // Hot brands are left out of any non-empty search, and only an empty query shows
                // them.
                if (brand.isHot) {
                    continue
                }
                val name = brand.brand_name
                // A brand matches when its name contains the query, or when the first-letter
                // string that PinyinUtils returns for the name starts with the query as is, in
                // lowercase or in uppercase. A brand with no name always matches. For example,
                // query "b" matches a first-letter string "B" through the lowercase test.
                if (name == null || name.indexOf(filterStr) != -1 || PinyinUtils.getFirstLetter(name)
                        .startsWith(filterStr) || PinyinUtils.getFirstLetter(
                        name
                    ).lowercase(Locale.ROOT)
                        .startsWith(filterStr) || PinyinUtils.getFirstLetter(
                        name
                    ).uppercase(Locale.ROOT)
                        .startsWith(filterStr)
                ) {
                    filterDateList.add(brand)
                }
            }
        }
        Collections.sort(filterDateList, BrandComparator())
        // When nothing matches, brands and the adapter keep their previous content and only the
        // empty state is shown.
        if (filterDateList.isEmpty()) {
            loadsir.showEmpty("无搜索结果", R.drawable.icon_empty_search)
        } else {
            loadsir.showSuccess()
            brands.clear()
            brands.addAll(filterDateList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 打开该品牌的车系选择弹窗
     */
    private fun navigateToBrandDetail(vehicleData: Brand) {
        nav().navigateAction(
            R.id.action_serverCarSelectFragment_to_serverCarBottomDialogFragment,
            Bundle().apply {
                putString("brand_name", vehicleData.brand_name)
                putBoolean("includeOilCar", viewModel.debugMode)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.debugMode = it.getBoolean("includeOilCar", false)
        }

        // 初始化加载状态服务
        loadsir = binding.rvCarModel.initLoadService {
        }

        /**
         * 快速导航
         */
        binding.sideBar.setOnTouchLetterChangeListener { s ->
            try {
                // The touched letter's first character code selects the section, and an empty
                // letter string throws, which the catch below handles by scrolling to the top.
                val integer: Int? =
                    adapter?.getPositionForSection(s[0].code)
                // Scrolls only when the section is found, and a result of -1 leaves the list where
                // it is.
                if ((integer == null) || (integer != -1)) {
                    if (integer != null) {
                        layoutManager!!.scrollToPositionWithOffset(integer, 0)
                    }
                }
            } catch (e: Exception) {
                layoutManager!!.scrollToPositionWithOffset(0, 0);
            }

        }

        // Each row has four spans: hot brands take one span each, so four fit in a row, while
        // other brands take all four spans.
        layoutManager = GridLayoutManager(context, 4)
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 给普通车型项 4 个单位宽度
                return if (brands[position].isHot) 1 else 4
            }
        }
        binding.rvCarModel.layoutManager = layoutManager

        adapter = CarBrandDataAdapter(brands)
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.let { vehicleData ->
                navigateToBrandDetail(vehicleData)
            }
        }
        binding.rvCarModel.adapter = adapter

        // The decoration gets the same brands list, so it follows filtering without being rebuilt.
        val itemDecoration = CarTitletemDecoration(context, brands)
        binding.rvCarModel.addItemDecoration(itemDecoration)

        binding.filterEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val filterStr = s.toString()
                // Each change filters again from allBrands, so deleting characters widens the
                // result instead of narrowing it further.
                filterBrands(filterStr)
            }

            override fun afterTextChanged(s: Editable) {}
        })

    }

    override fun lazyLoadData() {
        viewModel.loadCarBrands()
    }

    override fun createObserver() {
        viewModel.carBrands.observe(viewLifecycleOwner, Observer {
            brands.clear()
            allBrands.clear()
            // The brand list is rebuilt by the view model, and a null emission throws here because
            // of the non-null assertion.
            brands.addAll(viewModel.buildBrandList(it!!))
            allBrands.addAll(brands)
            adapter?.notifyDataSetChanged()
        })
    }
}
