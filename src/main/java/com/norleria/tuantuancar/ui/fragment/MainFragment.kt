/*
 * Hosts the four main tabs by pairing a bottom navigation bar with a view pager, and acts on a
 * pending push held in appViewModel.pushExtraData. initView maps menu items to pages 0 to 3 and
 * skips the first report fetch when the push targets the report tab. onResume hands the push to
 * handlePushMessage after a delay, and that method reports the click, opens a web page or the
 * report tab, then clears the push.
 */
package com.norleria.tuantuancar.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.attachToFragment
import com.norleria.tuantuancar.app.ext.setMenuIds
import com.norleria.tuantuancar.app.ext.setOnItemSelected
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.databinding.FragmentMainBinding
import com.norleria.tuantuancar.viewmodel.MainViewModel
import app.util2.AppLog

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    val mainViewModel: MainViewModel by activityViewModels()

    override fun createObserver() {


        eventViewModel.tabSelection().observe(viewLifecycleOwner) {
            // The posted value is a menu index, so 1 selects the second item.
            binding.mainBottom.selectedItemId = binding.mainBottom.menu.getItem(it).itemId
        }
    }

    override fun onResume() {
        super.onResume()
        val pushExtra = appViewModel.pushExtraData.value
        if (pushExtra != null) {
            AppLog.instance.logDebug("zzx_push", "MainFragment push value:$pushExtra")
            val action = pushExtra.action
            val value = pushExtra.data
            val name = pushExtra.name
            val msgId = pushExtra.msgId

            // Handling runs 200 ms later, using the fields read here.
            binding.mainBottom.postDelayed(Runnable {
                handlePushMessage(this, msgId, action, value, name)


            }, 200)


        }

    }


    override fun initView(savedInstanceState: Bundle?) {

        binding.mainViewpager.attachToFragment(this)
        binding.mainBottom.setOnItemSelected {
            when (it) {
                R.id.menu_main -> {
                    // Passing false switches pages without the scroll animation.
                    binding.mainViewpager.setCurrentItem(0, false)
                }

                R.id.menu_report -> {
                    binding.mainViewpager.setCurrentItem(1, false)

                }

                R.id.menu_promotion -> {
                    binding.mainViewpager.setCurrentItem(2, false)
                }

                R.id.menu_me -> {
                    binding.mainViewpager.setCurrentItem(3, false)
                }

                else -> {
                }
            }

        }

        binding.mainBottom.setMenuIds(
            R.id.menu_main,
            R.id.menu_report,
            R.id.menu_promotion,
            R.id.menu_me,
        )

        val pushExtra = appViewModel.pushExtraData.value

        // With no pending push the safe call gives null, which differs from "2", so the report is
        // fetched. Only action "2" skips it.
        if (pushExtra?.action != "2") {
            mainViewModel.getNewReport()
        }

    }

    private fun handlePushMessage(
        fragment: MainFragment, msgId: String, action: String, data: String, name: String
    ) {
        // The click is reported for every push, whatever its action.
        fragment.viewModel.reportPushClick(msgId)



        if (action == "1") {
            fragment.nav().navigateAction(
                R.id.webCommonFragment, Bundle().apply {
                    putString("url", data)
                    putString("title", name)
                }
            )

        } else if (action == "2") {
            // Action 2 waits another 200 ms, so the report tab opens about 400 ms after onResume.
            // Actions other than 1 and 2 do nothing more.
            fragment.binding.mainBottom.postDelayed(
                Runnable {
                    selectReportTab(fragment, data)
                },
                200
            )


        }
        // Clearing the push keeps later onResume calls from handling it again.
        appViewModel.pushExtraData.value = null

    }

    private fun selectReportTab(
        fragment: MainFragment,
        data: String
    ) {
        fragment.binding.mainBottom.selectedItemId =
            fragment.binding.mainBottom.menu.getItem(1).itemId
        // data goes to the report screen through reportTab once its tab is selected.
        eventViewModel.reportTab().value = data
    }


}
