/*
 * Shows the car-buying entry screen: a four-column grid of hot car brands, the total brand count,
 * a tappable car picture opened in an image viewer, and links to the pay and car-select screens.
 * initView starts the brand load and builds the adapter over hotBrands. The carBrands observer
 * refills that list in place rather than replacing it.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.flyjingfish.openimagelib.OpenImage
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.*
import com.norleria.tuantuancar.data.model.bean.Brand
import com.norleria.tuantuancar.data.model.bean.PicScaleUrl
import com.norleria.tuantuancar.databinding.FragmentBuyBinding
import com.norleria.tuantuancar.ui.adapter.HotCarAdapter
import com.norleria.tuantuancar.viewmodel.CarSelectViewModel
import util.ImageUtils

class BuyFragment : BaseFragment<CarSelectViewModel, FragmentBuyBinding>() {

    val hotBrands: MutableList<Brand> = ArrayList()
    var hotCarAdapter: HotCarAdapter? = null
        private set
    override fun createObserver() {
        viewModel.carBrands.observe(viewLifecycleOwner) {
            // Skipped when hot_brands is null, so the old entries stay. Null entries are dropped,
            // and the safe call skips the refresh while the adapter is not yet built.
            it.hot_brands?.apply {
                hotBrands.clear()
                hotBrands.addAll(this.filterNotNull())
                hotCarAdapter?.notifyDataSetChanged()
            }
            // Updated even when hot_brands is null.
            binding.brandCountText.text = it.total_brands.toString()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = BuyActions()
        viewModel.loadCarBrands()
        hotCarAdapter = HotCarAdapter(hotBrands)
        binding.rvCar.setupRecyclerView(
            GridLayoutManager(requireContext(), 4),
            hotCarAdapter!!,
            false
        )
    }

    override fun onVisible() {
    }

    inner class BuyActions {
        fun showCarImage() {
            val viewer = OpenImage.with(activity)
                .setClickImageView(binding.picImage)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            // The drawable is turned into a URI and wrapped in PicScaleUrl before the viewer shows
            // it.
            val image = ImageUtils.imageTranslateUri(context, R.drawable.pic_car_study1)
            viewer.setImageUrl(PicScaleUrl(image))
                .show()

        }

        fun navigateToBuy2Pay() {
            nav().navigateAction(R.id.action_buyFragment_to_buy2PayFragment)
        }

        fun navigateToServerCarSelect() {
            nav().navigateAction(R.id.action_buyFragment_to_serverCarSelectFragment)
        }
    }
}
