package com.norleria.tuantuancar.data.robot

/**
 * Payload of a type 504 robot message: a network name and an integer state.
 */
data class WifiConnectedData(
    val name: String,
    val state: Int
)
