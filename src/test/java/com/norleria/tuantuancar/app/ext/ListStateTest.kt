/*
 * Runs ListDataUiState.loadListData against a SwipeRecyclerView, adapter and LoadSir service built
 * by hand in a bare FragmentActivity. It feeds in successive states and checks the adapter rows,
 * the current LoadSir page and the refresh indicator. Each step starts from the rows and page the
 * previous one left, so the order of the states matters.
 */
package com.norleria.tuantuancar.app.ext

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.uistate.ListDataUiState
import com.kingja.loadsir.callback.SuccessCallback
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.loadCallBack.EmptyCallback
import com.norleria.tuantuancar.app.wedget.loadCallBack.ErrorCallback
import com.norleria.tuantuancar.ui.adapter.TestAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A list screen's page of data goes to its adapter and its state page (App registers the LoadSir pages): a refresh
 * replaces the rows, a further page adds to them, an empty first page shows the empty page, a failed refresh the
 * error page with its message.
 */
@RunWith(RobolectricTestRunner::class)
class ListStateTest {

    @Test
    fun pagesOfAListGoToTheAdapterAndTheStatePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the views below are built, so they read AppTheme's attributes.
        activity.setTheme(R.style.AppTheme)
        val swipe = SwipeRefreshLayout(activity)
        val recyclerView = SwipeRecyclerView(activity)
        swipe.addView(recyclerView)
        activity.setContentView(FrameLayout(activity).apply { addView(swipe) })
        val adapter = TestAdapter(arrayListOf())
        recyclerView.setupRecyclerView(androidx.recyclerview.widget.LinearLayoutManager(activity), adapter)
        // Wraps swipe in the LoadSir pages that App registers and returns the service whose
        // currentCallback and loadLayout the assertions read.
        val loadService = swipe.initLoadService {}
        // Turned on first so the refresh below can be seen to turn it off.
        swipe.isRefreshing = true

        ListDataUiState(isSuccess = true, isRefresh = true, listData = arrayListOf("a", "b")).loadListData(adapter, loadService, recyclerView, swipe)
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals(SuccessCallback::class.java, loadService.currentCallback)
        assertFalse(swipe.isRefreshing)

        // Without isRefresh, the page is appended: rows a and b followed by c give a, b, c.
        ListDataUiState(isSuccess = true, hasMore = true, listData = arrayListOf("c")).loadListData(adapter, loadService, recyclerView, swipe)
        assertEquals(listOf("a", "b", "c"), adapter.data)

        // A failed refresh switches to the error page and puts errMessage into error_text.
        ListDataUiState(isSuccess = false, isRefresh = true, errMessage = "网络异常", listData = arrayListOf<String>())
            .loadListData(adapter, loadService, recyclerView, swipe)
        assertEquals(ErrorCallback::class.java, loadService.currentCallback)
        assertEquals("网络异常", loadService.loadLayout.findViewById<TextView>(R.id.error_text).text.toString())

        loadService.showEmpty("暂无记录")
        assertEquals(EmptyCallback::class.java, loadService.currentCallback)
        assertEquals("暂无记录", loadService.loadLayout.findViewById<TextView>(R.id.tv_empty).text.toString())

        // Back to the success page first, so the next assertion shows that the empty state itself
        // switches to EmptyCallback.
        loadService.showSuccess()
        // An empty first page of a refresh shows the empty page.
        ListDataUiState(isSuccess = true, isRefresh = true, isEmpty = true, isFirstEmpty = true, listData = arrayListOf<String>())
            .loadListData(adapter, loadService, recyclerView, swipe)
        assertEquals(EmptyCallback::class.java, loadService.currentCallback)
    }
}
