/*
 * Turns system connectivity broadcasts into NetworkState values on the shared NetworkStateManager
 * LiveData. It ignores the first broadcast and posts only when availability flips.
 */
package com.norleria.jetpackmvvm.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils

//网络广播接收者
class NetworkStateReceive : BroadcastReceiver() {
    //标记  是否已经接收到网络变化的广播
    private var isFirstReceive = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // The first matching broadcast only clears the flag, so the state already present at
            // registration is never posted.
            if (!isFirstReceive) {
                if (NetWorkUtils.isNetworkAvailable(context) == NetWorkUtils.NETWORK_NONE) {
                    // Posts false only when nothing was posted yet or the last value was true. For
                    // example, two offline broadcasts in a row post once.
                    if (NetworkStateManager.instance.stateLiveData.value == null || NetworkStateManager.instance.stateLiveData.value!!.isSuccess) {
                        NetworkStateManager.instance.stateLiveData.value = NetworkState(false)
                    }
                } else {
                    if (NetworkStateManager.instance.stateLiveData.value == null || !NetworkStateManager.instance.stateLiveData.value!!.isSuccess) {
                        NetworkStateManager.instance.stateLiveData.value = NetworkState(true)
                    }
                }
            }
            isFirstReceive = false
        }
    }
}
