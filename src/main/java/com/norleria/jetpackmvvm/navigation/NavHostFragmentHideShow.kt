/*
 * Hosts navigation with FragmentNavigatorHideShow instead of the stock fragment navigator, handing
 * it the child fragment manager and a container id.
 */
package com.norleria.jetpackmvvm.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import unnamed.FragmentNavigatorHideShow

class NavHostFragmentHideShow : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    // 未设置 id 时使用默认的容器 id
    private fun getContainerId(): Int {
        // Zero or NO_ID falls back to the navigation library's container id.
        return if (id == 0 || id == View.NO_ID) R.id.nav_host_fragment_container else id
    }
}
