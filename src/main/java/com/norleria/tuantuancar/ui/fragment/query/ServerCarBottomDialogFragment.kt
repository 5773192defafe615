/*
 * Shows a bottom dialog listing the car series of one brand and opens a second dialog for the
 * series the user taps. initView reads the brand name and the includeOilCar flag from the
 * arguments, asks CarSelectViewModel to load that brand's series and builds the list adapter.
 * createObserver then replaces the adapter's data each time carSeriesList emits. A tap passes the
 * brand name, the chosen series entity, the flag and a breadcrumb title on to the next dialog.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.databinding.FragmentCarDialogBinding
import com.norleria.tuantuancar.ui.adapter.SeriesCarAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel

/**
 * 车系选择底部弹窗
 */
class ServerCarBottomDialogFragment : BaseBottomDialogFragment<CarSelectViewModel, FragmentCarDialogBinding>() {


    /**
     * Only this class assigns it, and it stays null until initView creates it, so the observer
     * uses safe calls on it.
     */
    var seriesCarAdapter: SeriesCarAdapter? = null
        private set
    private var brandName: String? = null
    private var seriesName: String? = null

    //面包屑导航数据，展示车型数据
    private var breadcrumb: String? = null

    override fun createObserver() {
        viewModel.carSeriesList.observe(viewLifecycleOwner, Observer {
            // The emitted list is copied, so the adapter holds its own list rather than the
            // LiveData value.
            seriesCarAdapter?.setNewInstance(ArrayList(it))
            seriesCarAdapter?.notifyDataSetChanged()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            brandName = it.getString("brand_name")
            seriesName = it.getString("series_name")
            // The flag is kept on the view model and forwarded unchanged in
            // navigateToSeriesDetail.
            viewModel.debugMode = it.getBoolean("includeOilCar", false)
        }
        // With no brand name nothing is loaded and the title gets no text, so the list stays
        // empty.
        if (!TextUtils.isEmpty(brandName)) {
            breadcrumb = brandName
            //加载车系数据
            viewModel.loadCarSeries(brandName!!)
        }
        binding.titleText.text = breadcrumb

        //初始化子菜单选项
        seriesCarAdapter = SeriesCarAdapter(ArrayList())
        binding.rvCarSub.setupRecyclerView(LinearLayoutManager(context), seriesCarAdapter!!)
        seriesCarAdapter!!.setOnItemClickListener { _, _, position ->
            navigateToSeriesDetail(position)
        }

        binding.closeImage.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun navigateToSeriesDetail(position: Int) {
        val seriesCarEntity = seriesCarAdapter!!.getItem(position)
        // The title is the breadcrumb, then '>', then the series name, so brand "A" and series "B"
        // give "A>B".
        val vehicleTitle = "$breadcrumb>${seriesCarEntity.series_name}"

        nav().navigateAction(
            R.id.serverSubCarBottomDialogFragment,
            Bundle().apply {
                putString("vehicleTitle", vehicleTitle)
                putString("brand_name", brandName)
                putParcelable("series_list", seriesCarEntity)
                putBoolean("includeOilCar", viewModel.debugMode)
            })
    }

    override fun lazyLoadData() {
    }
}
