/*
 * Builds a NavController with a navigator that only records and a graph of three screens, then
 * checks navigateAction and navigateWithPopUp. navigateAction carries a Bundle to its destination
 * and drops a second call made right after the first. navigateWithPopUp clears the back stack down
 * to the given screen. The clock is moved on between the two phases so the later navigation is not
 * dropped as a repeat.
 */
package com.norleria.jetpackmvvm.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationExtTest {

    /** 只记录返回栈的导航器，代替界面 */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells NavController the navigation happened, so it pushes an
         * entry on the back stack with no view involved.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Test
    fun navigatesWithArgumentsIgnoresADoubleTapAndPopsUpToTheGivenScreen() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        nav.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        listOf(MAIN, PAY, SUCCESS).forEach { id -> graph.addDestination(screens.createDestination().also { it.id = id }) }
        graph.startDestination = MAIN
        nav.graph = graph

        nav.navigateAction(PAY, bundleOf("orderDataKey" to "A1"))
        // Made right after the first call, so it is dropped and PAY stays current.
        nav.navigateAction(SUCCESS)
        assertEquals(PAY, nav.currentDestination?.id)
        assertEquals("A1", nav.getBackStackEntry(PAY).arguments?.getString("orderDataKey"))

        // Moves the clock past the interval in which the SUCCESS call above was dropped, so the
        // next navigation goes through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        nav.navigateWithPopUp(SUCCESS, MAIN)
        assertEquals(SUCCESS, nav.currentDestination?.id)
        // Popping SUCCESS lands on MAIN rather than PAY, which shows the pop-up removed PAY from
        // the stack.
        nav.popBackStack()
        assertEquals(MAIN, nav.currentDestination?.id)
    }

    companion object {
        const val MAIN = 1
        const val PAY = 2
        const val SUCCESS = 3
    }
}
