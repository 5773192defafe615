/*
 * Builds a vehicle price-query form that the user fills either by hand, through pickers and a
 * car-selection flow, or by scanning a licence image whose recognition result fills the fields.
 * The layout calls into ClickHandler through data binding, and the observers set up in
 * createObserver copy car data from WeibaoViewModel (viewModel) and the app-wide view model into
 * QueryInputViewModel and the views. Submitting checks the required views in a fixed order and
 * then calls createPriceQueryOrder. When reportLiveData emits, the screen moves on to payment. The
 * area picker depends on meViewModel having loaded its province list through lazyLoadData.
 */
package com.norleria.tuantuancar.ui.fragment.query.price

import com.blankj.utilcode.util.KeyboardUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.databinding.FragmentPriceContainerBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import com.norleria.tuantuancar.viewmodel.QueryInputViewModel
import com.norleria.tuantuancar.viewmodel.WeibaoViewModel
import toast.ToastHelper
import app.feature.ImageOptions
import app.picker.RangePickerBuilder
import app.picker.SinglePickerBuilder
import media.picker.PictureSelector
import java.text.SimpleDateFormat
import java.util.Calendar

class PriceDetectFragment : BaseFragment<WeibaoViewModel, FragmentPriceContainerBinding>() {
    private val meViewModel by viewModels<MeViewModel>()
    val queryInputViewModel by viewModels<QueryInputViewModel>()
    /**
     * Formats the date chosen in the registration-date picker as year-month-day, for example
     * 2021-03-05.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    inner class ClickHandler {
        fun onClearCarInfo() {
            // Clears the fields only when a model name is set, so tapping the close icon on an
            // empty model row does nothing.
            if (!TextUtils.isEmpty(queryInputViewModel.modelName.value)) {
                queryInputViewModel.clearFields()
            }
        }

        fun onRescanClick() {
            // Puts the placeholder scan image back and shows the scan prompt again before the car
            // info is cleared.
            binding.eleventhImageView.setImageResource(R.drawable.bg_license_scan)
            setScanPanelVisible(false)
            viewModel.clearCarInfo()
        }

        fun onBackClick() {
            nav().navigateUp()
        }

        fun onSelectCarClick() {
            // Hides the keyboard before a selection dialog opens over the form.
            KeyboardUtils.hideSoftInput(activity)
            // The title joins brand and series with ">", so brand "A" and series "B" give "A>B".
            val bundle = Bundle().apply {
                putString(
                    "vehicleTitle",
                    queryInputViewModel.brand + ">" + queryInputViewModel.series
                )
                putString("series_name", queryInputViewModel.series)
                putString("brand_name", queryInputViewModel.brand)
                putInt("come_from", 1)
            }

            // Input status 1 or 2 opens the sub-car dialog and 3 opens the car dialog, both with
            // the bundle. Any other status opens full car selection without arguments.
            when (queryInputViewModel.getInputStatus(false)) {
                1, 2 -> {
                    nav().navigateAction(R.id.serverSubCarBottomDialogFragment, bundle)
                }
                3 -> {
                    nav().navigateAction(R.id.serverCarBottomDialogFragment, bundle)
                }
                else -> {
                    nav().navigateAction(R.id.serverCarSelectFragment)
                }
            }
        }

        fun onSubmitClick() {
            // The checks run top to bottom and only the first empty required view shows a toast.
            // The order is created only when all six are filled. The colour and owner values are
            // not checked.
            when {
                TextUtils.isEmpty(binding.thirdTextView.text) -> {
                    ToastHelper.show("请填写车型")
                }

                TextUtils.isEmpty(binding.secondEditText.text) -> {
                    ToastHelper.show("请填写VIN")
                }

                TextUtils.isEmpty(binding.appEditText.text) -> {
                    ToastHelper.show("请填写表显里程")
                }

                TextUtils.isEmpty(binding.ninthTextView.text) -> {
                    ToastHelper.show("请填写所在地区")
                }

                TextUtils.isEmpty(binding.fifthTextView.text) -> {
                    ToastHelper.show("请填写上牌日期")
                }

                TextUtils.isEmpty(binding.fourthTextView.text) -> {
                    ToastHelper.show("请填写使用性质")
                }

                else -> {
                    // Use type maps to "1" only for an exact match of the operating-vehicle label,
                    // and owner type to "1" only for the individual label. Any other text,
                    // including the second option of each picker, sends "2". The city comes from
                    // meViewModel, which only the area picker sets.
                    viewModel.createPriceQueryOrder(
                        binding.secondEditText.text.toString(),
                        queryInputViewModel.brand,
                        queryInputViewModel.series,
                        queryInputViewModel.model,
                        binding.appEditText.text.toString(),
                        if (binding.fourthTextView.text.toString() == "营运车辆") "1" else "2",
                        meViewModel.city.value,
                        binding.fifthTextView.text.toString(),
                        if (binding.secondTextView.text.toString() == "个人户") "1" else "2",
                        binding.firstTextView.text.toString(),
                        binding.firstEditText.text.toString()
                    )
                }
            }
        }

        fun onReportClick() {
            // Opens the web report screen with a fixed URL and title.
            val url = "https://mp.report.example/#/appraisement/2024092213041942363155"
            val title = "估价报告"
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            nav().navigateAction(R.id.webReportFragment, bundle)
        }

        @SuppressLint("SetTextI18n")
        fun onAreaPickerClick() {
            KeyboardUtils.hideSoftInput(activity)
            // Only the province list is required. The city and area levels are read with safe
            // calls, so a missing level gives null instead of failing.
            val provinceList = meViewModel.provinceList.value
            val cityList = meViewModel.cityList.value
            val areaList = meViewModel.areaList.value
            if (provinceList == null) {
                ToastHelper.show("地区获取有误")
                return
            }
            // The callback returns one index per level. For example, indices 2, 0 and 1 select
            // province 2, cityList[2][0] and areaList[2][0][1]. All three are stored in
            // meViewModel and shown joined in ninthTextView.
            val provincePvo = SinglePickerBuilder(context) { option1, option2, option3, view ->
                //返回的分别是三个级别的选中位置
                val province = provinceList[option1].pickerViewText
                val city = cityList?.get(option1)?.get(option2)
                val area = areaList?.get(option1)?.get(option2)?.get(option3)
                meViewModel.province.value = province
                meViewModel.city.value = city?.city
                meViewModel.area.value = area
                binding.ninthTextView.text = "$province${city?.city}${area}"
            }.setTitle("所在地区").build<Any>()
            provincePvo.setPicker(provinceList, cityList, areaList)
            provincePvo.show()
        }

        fun onColorPickerClick() {
            // The chosen label goes into firstTextView, which is sent as an order argument on
            // submit.
            val colorList = listOf("白色", "红色", "黑色", "银色", "灰色", "其它")
            val typePvo = SinglePickerBuilder(context) { option1, option2, option3, _ ->
                binding.firstTextView.text = colorList[option1]
            }.build<String>()
            typePvo.setTitleText("车辆颜色")
            typePvo.setPicker(colorList)
            typePvo.show()
        }

        fun onOwnerPickerClick() {
            // Writes the owner label that onSubmitClick maps to "1" or "2".
            val colorList = listOf("个人户", "公司户")
            val typePvo = SinglePickerBuilder(context) { option1, option2, option3, _ ->
                binding.secondTextView.text = colorList[option1]
            }.build<String>()
            typePvo.setTitleText("车辆所有人")
            typePvo.setPicker(colorList)
            typePvo.show()
        }

        fun onDatePickerClick() {
            // Calendar months are zero-based, so (2000, 0, 1) is 1 January 2000 and (Y + 1, 11,
            // 31) is 31 December of the year after the current one.
            val startDate = Calendar.getInstance()
            startDate.set(2000, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 1, 11, 31)

            // Only year, month and day columns are shown, and the picker opens on today.
            val pvTime = RangePickerBuilder(context) { date, _ ->
                val dateStr = dateFormat.format(date)
                binding.fifthTextView.text = dateStr
            }
                .setTypes(booleanArrayOf(true, true, true, false, false, false))
                .setRange(
                    startDate,
                    endDate
                )
                .setDate(Calendar.getInstance())
                .build()
            pvTime.setTitleText("上牌日期")
            pvTime.show()
        }

        fun onUsePickerClick() {
            val useList = listOf("营运车辆", "非营运车辆")
            // The label written here decides the use-type code on submit.
            val useTypePvo = SinglePickerBuilder(context) { option1, option2, option3, _ ->
                binding.fourthTextView.text = useList[option1]
            }.build<String>()
            useTypePvo.setPicker(useList)
            useTypePvo.setTitleText("使用性质")
            useTypePvo.show()
        }

        fun onToggleOptionalClick() {
            // The visibility of thirdRelativeLayout alone decides which way the toggle goes. The
            // three optional rows are shown or hidden together, and the label and arrow change to
            // match.
            if (binding.thirdRelativeLayout.isVisible) {
                binding.thirdRelativeLayout.visibility = View.GONE
                binding.firstRelativeLayout.visibility = View.GONE
                binding.fourthRelativeLayout.visibility = View.GONE
                binding.tenthTextView.text = "展开选填"
                binding.ninthImageView.setImageResource(R.drawable.icon_arrow_right_gray)
            } else {
                binding.thirdRelativeLayout.visibility = View.VISIBLE
                binding.firstRelativeLayout.visibility = View.VISIBLE
                binding.fourthRelativeLayout.visibility = View.VISIBLE
                binding.tenthTextView.text = "收起选填"
                binding.ninthImageView.setImageResource(R.drawable.icon_arrow_up_gray)
            }

        }

        fun onScanLicenseClick() {
            // the result arrives in the app-wide scan result map under the same request code
            PictureSelector.create(activity, 119).startSelect(false)
        }
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        appViewModel.scanResult.observe(viewLifecycleOwner) { args ->
            if (args != null && args.isNotEmpty() && args.containsKey(119)) {
                val url = args[119] as String?
                setScanPanelVisible(true)
                Glide.with(this).load(url)
                    .apply(ImageOptions.rounded(4))
                    .placeholder(R.drawable.bg_license_scan).into(binding.eleventhImageView)
                showLoading("正在识别中...")
                viewModel.uploadLicense(url)
            }
        }
        // Null fields become empty strings. Setting modelName also triggers its observer below,
        // which swaps the row icon. The registration date and VIN are written straight into their
        // views.
        viewModel.carInfoLiveData.observe(viewLifecycleOwner) {
            queryInputViewModel.brand = it?.brand_name ?: ""
            queryInputViewModel.series = it?.series_name ?: ""
            queryInputViewModel.model = it?.model_name ?: ""
            queryInputViewModel.modelName.value = it?.model_name ?: ""
            binding.fifthTextView.text = it?.register_date
            binding.secondEditText.setText(it?.vin ?: "")

            // The currency sign is set at 14 and the amount at 20 bold, the same style as the
            // arguments price in initView.
            SpanUtils.with(binding.fourteenthTextView)
                .append("￥")
                .setFontSize(14, true)
                .append("${it?.pay_price}")
                .setFontSize(20, true)
                .setBold()
                .create()
        }

        // Same copy as above, but modelName takes the raw value while model falls back to an empty
        // string.
        appViewModel.selectedCarInfo.observe(viewLifecycleOwner) {
            queryInputViewModel.brand = it.brand_name ?: ""
            queryInputViewModel.series = it.series_name ?: ""
            queryInputViewModel.modelName.value = it.model_name
            queryInputViewModel.model = it.model_name ?: ""
        }

        // An empty model shows the arrow for choosing a car. A set model shows the close icon.
        queryInputViewModel.modelName.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.thirdImageView.setImageResource(R.drawable.icon_arrow_right_gray)
            } else {
                binding.thirdImageView.setImageResource(R.drawable.icon_close_grey)
            }
        }
        viewModel.reportLiveData.observe(viewLifecycleOwner) { report ->
            val it = report ?: return@observe
            // Passes the order number, price, the whole report and a fixed order type to the
            // payment screen.
            val bundle = Bundle().apply {
                putString("orderDataKey", it.ordernumber)
                putDouble("orderPay", it.price)
                putParcelable("webviewOrderDataKey", it)
                putString("orderTypeKey", "report_price")
            }
            nav().navigateAction(R.id.payFragment, bundle)
        }
    }

    override fun lazyLoadData() {
        // Loads the province, city and area lists that onAreaPickerClick reads.
        meViewModel.getAreaData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the handler and input model into the layout so that its clicks and fields reach
        // this class.
        binding.priceDetectCallback = ClickHandler()
        binding.queryInputViewModel = queryInputViewModel
        // With arguments, the price shows the appraisement from "price_data", or "--" when that
        // value or the parcel is missing. Without arguments, the view keeps its layout text.
        arguments?.let { bundle ->
            val priceData = bundle.getParcelable<PriceResponse>("price_data")
            val price = priceData?.vehicle_appraisement
            SpanUtils.with(binding.fourteenthTextView)
                .append("￥")
                .setFontSize(14, true)
                .append(price ?: "--")
                .setFontSize(20, true)
                .setBold()
                .create()
        }
    }

    /**
     * Shows either the scanned-image panel or the scan prompt image and text, never both.
     */
    private fun setScanPanelVisible(isShow: Boolean) {
        binding.seventhRelativeLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.secondImageView.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.eighthTextView.visibility = if (isShow) View.GONE else View.VISIBLE
    }
}
