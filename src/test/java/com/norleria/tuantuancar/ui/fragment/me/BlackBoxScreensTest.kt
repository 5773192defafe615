/*
 * Drives the black box list and its add screen against the test backend. In the first test, a box
 * is bound by the SN typed into the add form, shows as an "SN:" row and is unbound again through
 * the list's view model. In the second, two boxes are bound, the default moves to the second
 * through a confirm dialog, and a photo handed in through the scan result event is refused. Each
 * test signs in through the backend rule, opens its screens in a ScreenHost from a destination id,
 * and checks both the rows shown and the devices the server stores.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.view.View
import android.widget.TextView
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.network.apiService
import com.norleria.tuantuancar.app.wedget.CommonDialogFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.ui.fragment.ScreenHost
import com.norleria.tuantuancar.viewmodel.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlackBoxScreensTest {

    /**
     * The rule gives each test its backend; its server state under "devices" is what the
     * assertions read after the screens act.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Runs after every test, passed or failed, so screens left open do not carry into the next
     * one.
     */
    @After
    fun closeScreens() = ScreenHost.closeAll()

    /** The SN rows the list shows. */
    private fun ScreenHost.shownSns(): List<String> {
        // Only the children the RecyclerView has laid out are read, so this is the visible rows in
        // layout order.
        val list = top<BlackBoxFragment>().binding.includeRecyclerview.recyclerView
        // Children without a tv_device_sn view yield null and are dropped, so the result holds SN
        // texts only, for example "SN:JBT0012345" for the box bound as JBT0012345.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_device_sn)?.text?.toString() }
    }

    @Test
    fun aBoxBoundBySnShowsInTheListAndGoesAgainWhenUnbound() {
        backend.signIn("13800000102")
        val screen = ScreenHost(R.id.blackBoxFragment)
        // The add screen is reached through the list fragment's own navigator, and idle lets it
        // land before top is asked for the add fragment.
        screen.top<BlackBoxFragment>().AddNavigator().navigateToAdd()
        screen.idle()
        val add = screen.top<BlackBoxAddFragment>()

        add.ClickHandler().submit() // no SN: nothing is sent
        // The empty SN is refused with a toast, and the screen stays on the add form.
        assertEquals("请输入sn码", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.blackBoxAddFragment, screen.nav.currentDestination!!.id)

        add.binding.inputEdit.setText("JBT0012345")
        add.ClickHandler().toggleSelected()
        add.ClickHandler().submit()
        // Waits first for the pop back to the list, then for its reload; the row text carries the
        // "SN:" prefix before the typed code.
        screen.until { screen.nav.currentDestination!!.id == R.id.blackBoxFragment }
        screen.until { screen.shownSns() == listOf("SN:JBT0012345") }

        // Unbinding goes straight through the view model, not a row's button; the list must empty
        // and the server must no longer hold the SN.
        screen.top<BlackBoxFragment>().viewModel.deleteDevice("JBT0012345")
        screen.until { screen.shownSns().isEmpty() }
        assertTrue(backend.server.state("devices").none { it.asJsonObject["sn"].asString == "JBT0012345" })
    }

    @Test
    fun anotherBoxIsMadeTheDefaultFromTheListAndAPhotoWithNoSnOnItIsRefused() {
        backend.signIn("13800000125")
        runBlocking { // two boxes bound, the first is the default
            apiService.addDevice("JBT0000001", "0")
            apiService.addDevice("JBT0000002", "0")
        }
        val screen = ScreenHost(R.id.blackBoxFragment)
        screen.until { screen.shownSns().size == 2 }
        val list = screen.top<BlackBoxFragment>().binding.includeRecyclerview.recyclerView
        // Exactly one row must have its iv_rb selected, since single throws on none or on more
        // than one, so this also checks that a single default is shown.
        fun defaultShown() = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<View>(R.id.iv_rb).isSelected }.findViewById<TextView>(R.id.tv_device_sn).text.toString()
        assertEquals("SN:JBT0000001", defaultShown())

        (0 until list.childCount).map { list.getChildAt(it) }.single { !it.findViewById<View>(R.id.iv_rb).isSelected }
            .findViewById<View>(R.id.ll_default_device).performClick()
        // Clicking the non-default row's ll_default_device opens a CommonDialogFragment in the
        // list's child fragment manager; idle lets it attach before it is looked up.
        screen.idle()
        // Only confirming the dialog sends the change, after which the list must mark the second
        // box.
        screen.top<BlackBoxFragment>().childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
            .CommonButtonHandler().onOkClick()
        screen.until { defaultShown() == "SN:JBT0000002" }
        // single on is_default == 1 fails if the old default kept its flag as well.
        val stored = backend.server.state("devices").map { it.asJsonObject }.single { it["is_default"].asInt == 1 }
        assertEquals("JBT0000002", stored["sn"].asString)

        // Waits 600 ms before the next navigation, longer than the 500 ms within which
        // navigateAction ignores a jump.
        screen.idle(600)
        screen.top<BlackBoxFragment>().AddNavigator().navigateToAdd()
        screen.idle()
        val add = screen.top<BlackBoxAddFragment>()
        // the photo, compressed, as MainActivity hands it on under the screen's request code
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "sn.jpg").apply { writeBytes(ByteArray(64)) }
        // The map pairs the add screen's request code with the photo's path, as the comment above
        // describes.
        appEvents().scanResult.value = mapOf(113 to photo.path)
        // Waits for any toast, then checks that it is the refusal; the SN field stays empty and
        // the server still holds just the two boxes.
        screen.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("✕ 未识别到设备SN，请手动输入", ShadowToast.getTextOfLatestToast())
        assertEquals("", add.binding.inputEdit.text.toString())
        assertEquals(2, backend.server.state("devices").size())
    }
}
