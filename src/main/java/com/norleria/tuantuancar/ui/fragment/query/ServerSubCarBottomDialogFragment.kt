/*
 * Shows the models of one car series in a bottom dialog and publishes the picked brand, series and
 * model through appEvents. The model list comes either from a parcelable series argument or, when
 * that is absent, from viewModel.loadCarSeries, whose carSeriesList result the observer passes to
 * setupModelList. Picking a model clears returnOnDestroy and pops the selection flow off the back
 * stack. Closing the dialog without a pick, when come_from is 1, makes onDestroyView reopen
 * serverCarBottomDialogFragment for the same brand.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.LinearLayoutManager
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.databinding.FragmentCarDialogBinding
import com.norleria.tuantuancar.ui.adapter.ModelCarAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import toast.ToastHelper

class ServerSubCarBottomDialogFragment :
    BaseBottomDialogFragment<CarSelectViewModel, FragmentCarDialogBinding>() {
    private var seriesName: String? = null
    private var seriesList: CarSeriesResponse? = null
    private var brandName: String? = null
    private var vehicleTitle: String? = null
    /**
     * Read from come_from; only the value 1 makes onDestroyView navigate back to the series
     * dialog.
     */
    private var comeFrom = 0
    /**
     * Stays true until a model is picked, so closing by button or back re-navigates in
     * onDestroyView, while a pick does not.
     */
    private var returnOnDestroy = true

    override fun createObserver() {
        viewModel.carSeriesList.observe(viewLifecycleOwner){
            // Only the first returned series is shown; an empty result shows a toast and leaves
            // the list unset.
            if(it.isNotEmpty()){
                setupModelList(it[0])
            }else{
                ToastHelper.show("没有对应车型")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            seriesName = args.getString("series_name")
            seriesList = args.getParcelable("series_list")
            brandName = args.getString("brand_name")
            vehicleTitle = args.getString("vehicleTitle")
            comeFrom = args.getInt("come_from")
            // The includeOilCar flag is kept on the view model as debugMode and handed on again in
            // onDestroyView.
            viewModel.debugMode = args.getBoolean("includeOilCar", false)
        }

        binding.titleText.text = vehicleTitle

        // A passed-in series is used at once; otherwise a load starts only when a brand name
        // exists, and with neither the list stays empty.
        if (seriesList != null) {
            setupModelList(seriesList!!)
        } else {
            if (!TextUtils.isEmpty(brandName)) {
                viewModel.loadCarSeries(brandName!!, seriesName.toString())
            }
        }
    }

    private fun setupModelList(menu: CarSeriesResponse?) {
        val subAdapter = ModelCarAdapter(menu?.models as ArrayList<CarSeriesResponse.Model>)
        binding.rvCarSub.setupRecyclerView(LinearLayoutManager(context),
            subAdapter
        )

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        subAdapter.setOnItemClickListener { _, _, position ->
            val model = subAdapter.getItem(position)
            val selected =
                SelectedCarInfo(brandName, menu.series_name, model.model_name)
            // The selection is published before any popping.
            appEvents().selectedCarInfo.value =  selected
            // Cleared before the pop so the onDestroyView that follows does not reopen the series
            // dialog.
            returnOnDestroy = false
            var afterModelsBackStackEntry: NavBackStackEntry? = null
            var modelsBackStackEntry: NavBackStackEntry? = null
            // getBackStackEntry throws when the destination is not on the back stack; each lookup
            // is caught so a missing entry leaves its variable null.
            try {
                modelsBackStackEntry = this.nav().getBackStackEntry( R.id.serverCarBottomDialogFragment)
            } catch (e: java.lang.Exception) {
            }
            try {
                afterModelsBackStackEntry = this.nav().getBackStackEntry(R.id.serverCarSelectFragment)
            } catch (e: java.lang.Exception) {
            }
            // Leave the whole car selection flow, whichever of its screens is on the back stack
            if (afterModelsBackStackEntry != null) {
                // The select fragment is checked first; popping it inclusively also removes
                // everything above it, this dialog included.
                this.nav().popBackStack(R.id.serverCarSelectFragment, true)
            } else if (modelsBackStackEntry != null) {
                this.nav().popBackStack( R.id.serverCarBottomDialogFragment, true)
            } else {
                // With neither screen on the back stack, only this dialog is popped.
                this.nav().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // For example, with comeFrom 1 and no model picked, this navigates to
        // serverCarBottomDialogFragment with brand_name and includeOilCar.
        if (this.returnOnDestroy && this.comeFrom == 1) {
            this.nav().navigateAction(
                R.id.serverCarBottomDialogFragment, Bundle().apply {
                    putString("brand_name", this@ServerSubCarBottomDialogFragment.brandName)
                    putBoolean("includeOilCar", this@ServerSubCarBottomDialogFragment.viewModel.debugMode)
                })
        }
    }
    override fun lazyLoadData() {

    }

    companion object
}
