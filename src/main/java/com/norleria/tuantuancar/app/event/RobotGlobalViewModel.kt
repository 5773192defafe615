/*
 * Holds one shared reconnect-count event; reconnectCount is a var, so reassigning it detaches
 * earlier observers.
 */
package com.norleria.tuantuancar.app.event

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData

internal class RobotGlobalViewModel : BaseViewModel() {

    var reconnectCount = EventLiveData<Int>()
    val getReconnectCount: EventLiveData<Int> get() = reconnectCount
}
