package com.norleria.tuantuancar.ui.fragment.me

import android.widget.TextView
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlackBoxScreensTest {

    @get:Rule
    val backend = BackendRule()

    /** The SN rows the list shows. */
    private fun ScreenHost.shownSns(): List<String> {
        val list = top<BlackBoxFragment>().binding.includeRecyclerview.recyclerView
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_device_sn)?.text?.toString() }
    }

    @Test
    fun aBoxBoundBySnShowsInTheListAndGoesAgainWhenUnbound() {
        backend.signIn("13800000102")
        val screen = ScreenHost(R.id.blackBoxFragment)
        screen.top<BlackBoxFragment>().AddNavigator().navigateToAdd()
        screen.idle()
        val add = screen.top<BlackBoxAddFragment>()

        add.ClickHandler().submit() // no SN: nothing is sent
        assertEquals("请输入sn码", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.blackBoxAddFragment, screen.nav.currentDestination!!.id)

        add.binding.inputEdit.setText("JBT0012345")
        add.ClickHandler().toggleSelected()
        add.ClickHandler().submit()
        screen.until { screen.nav.currentDestination!!.id == R.id.blackBoxFragment }
        screen.until { screen.shownSns() == listOf("SN:JBT0012345") }

        screen.top<BlackBoxFragment>().viewModel.deleteDevice("JBT0012345")
        screen.until { screen.shownSns().isEmpty() }
        assertTrue(backend.server.state("devices").none { it.asJsonObject["sn"].asString == "JBT0012345" })
    }
}
