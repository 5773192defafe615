/*
 * Turns text messages from the robot into updates on the app-wide view model. parseResponse first
 * reads a message as a response object and dispatches on its type string to decode a typed
 * payload. Text that cannot be read as an object is matched as a bare status code instead. Every
 * result goes out through postValue, so the parser may run off the main thread.
 */
package com.norleria.tuantuancar.data.robot

import com.norleria.tuantuancar.app.appViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class RobotResponseParser {

    private val gson = Gson()

     private inline fun <reified T> parseWithType(jsonString: String): BaseRobotResponse<T> {
        val typeToken = object : TypeToken<BaseRobotResponse<T>>() {}
        return gson.fromJson(jsonString, typeToken.type)
    }

    fun parseResponse(msg: String) {
        try {
            JsonParser.parseString(msg)
            // A plain number such as 506 is valid JSON but not an object, so this read throws
            // JsonSyntaxException and the catch branch treats the message as a status code.
            val type = gson.fromJson(msg, BaseRobotResponse::class.java).type
            when(type) {
                "504" -> {
                    // The anonymous TypeToken keeps the generic argument, so data is decoded as
                    // WifiConnectedData rather than a generic map.
                    val connectedData = gson.fromJson<BaseRobotResponse<WifiConnectedData>>(msg, object : TypeToken<BaseRobotResponse<WifiConnectedData>>() {}.type)
                    (appViewModel().wifiConnectedLiveData as UnPeekLiveData<WifiConnectedData>).postValue(connectedData.data)
                }
                "505" -> {
                    val data = gson.fromJson<BaseRobotResponse<List<String>>>(msg, object : TypeToken<BaseRobotResponse<List<String>>>() {}.type)
                    (appViewModel().wifiListResult as MutableLiveData<List<String>>).postValue(data.data)
                }
                else -> {
                    val baseResEntity =  gson.fromJson(msg, BaseRobotResponse::class.java)
                }
            }
        } catch (e: JsonSyntaxException) {
            // Messages that are not a response object are plain status codes
            when(msg){
                "506", "85061", "85062", "85063", "85064", "85065", "85066" -> {
                    appViewModel().connectResultCode.postValue(msg)
                }
                "508100" -> {
                    appViewModel().setupSuccessLiveData.postValue(true)
                }
                else -> Unit
            }
        }
    }

}
