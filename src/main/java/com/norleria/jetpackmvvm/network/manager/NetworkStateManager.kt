/*
 * Keeps one lazily created, process-wide instance whose EventLiveData carries connectivity changes
 * to any observer.
 */
package com.norleria.jetpackmvvm.network.manager

import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData

//网络变化监听类
class NetworkStateManager private constructor() {
    //网络变化
    val stateLiveData = EventLiveData<NetworkState>()

    companion object {
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
