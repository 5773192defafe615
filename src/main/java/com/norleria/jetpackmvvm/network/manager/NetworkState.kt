package com.norleria.jetpackmvvm.network.manager

/**
 * 网络监听  网络状态封装实体类
 */
class NetworkState(val isSuccess: Boolean = true)
