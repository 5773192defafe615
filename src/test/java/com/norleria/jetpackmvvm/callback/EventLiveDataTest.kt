/*
 * Checks that EventLiveData delivers to an observer only the values set after it registers, and
 * stops delivering once the observer is removed, while still storing the latest value for direct
 * reads.
 */
package com.norleria.jetpackmvvm.callback

import androidx.lifecycle.Observer
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {

    @Test
    fun anObserverGetsOnlyValuesSetAfterItCameAndStopsWhenRemoved() {
        val event = EventLiveData<Int>()
        event.value = 1
        val got = mutableListOf<Int>()
        val observer = Observer<Int> { got += it }

        // The value 1 was set before registration and is not replayed, so the list ends up holding
        // only 2.
        event.observeForever(observer)
        event.value = 2
        event.removeObserver(observer)
        event.value = 3

        assertEquals(listOf(2), got)
        assertEquals(3, event.value)
    }
}
