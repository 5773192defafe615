package com.norleria.tuantuancar.app.event

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData
import com.norleria.tuantuancar.data.model.bean.AddressBean
import com.norleria.tuantuancar.data.model.bean.SelectedCarInfo
import com.norleria.tuantuancar.data.robot.WifiConnectedData

//全局的viewModel，包含整个App要通知以及监听的消息
class EventViewModel : BaseViewModel() {
    /**
     * 跳转WiFi连接页面
     */
    val connectWifi = EventLiveData<Boolean>()

    /**
     * This getter returns the same instance as connectWifi, so posting through either name reaches
     * all observers. The same holds for the other val getters below.
     */
    val getConnectWifi: EventLiveData<Boolean> get() = connectWifi

    /**
     * 扫描设备完成
     */
    val scanFinished = EventLiveData<Boolean>()

    val getScanFinished: EventLiveData<Boolean> get() = scanFinished
    /**
     * 首页左侧车型信息区权限状态
     */
    val permissionGranted = EventLiveData<Boolean>()
    val getPermissionGranted: EventLiveData<Boolean> get() = permissionGranted

    /**
     * 首页右侧机器人连接状态
     */
    val robotReady = EventLiveData<Boolean>()
    val getRobotReady: EventLiveData<Boolean> get() = robotReady

    /**
     * 保存车型详情
     */
    val saveCarInfo = EventLiveData<Boolean>()

    val getSaveCarInfo: EventLiveData<Boolean> get() = saveCarInfo

    /**
     * 断开机器人连接
     */
    val disconnectRobot = EventLiveData<Boolean>()

    val getDisconnectRobot: EventLiveData<Boolean> get() = disconnectRobot

    /**
     * 退出登录
     */
    val logoutEvent = EventLiveData<Boolean>()

    val getLogoutEvent: EventLiveData<Boolean> get() = logoutEvent

    /**
     * 是否要打开wifi
     */
    val wifiEnabled = EventLiveData<Boolean>()

    val getWifiEnabled: EventLiveData<Boolean> get() = wifiEnabled

    /**
     * 选中的地址
     */
    val selectedAddress = EventLiveData<AddressBean>()

    val getSelectedAddress: EventLiveData<AddressBean> get() = selectedAddress

    /**
     * 设置默认地址
     */
    val setDefaultAddress = EventLiveData<Boolean>()

    val getSetDefaultAddress: EventLiveData<Boolean> get() = setDefaultAddress

    /**
     * 删除地址
     */
    val deleteAddress = EventLiveData<Boolean>()

    val getDeleteAddress: EventLiveData<Boolean> get() = deleteAddress

    /**
     * 取消订单
     */
    val cancelOrder = EventLiveData<Boolean>()

    val getCancelOrder: EventLiveData<Boolean> get() = cancelOrder

    /**
     * Declared var, so this getter reads the field on each call. If the field is reassigned, the
     * getter returns the new instance, and observers attached earlier stay on the old one.
     */
    var finishPage = EventLiveData<Boolean>()

    val getFinishPage: EventLiveData<Boolean> get() = finishPage

    /**
     * Same as finishPage: this getter always reflects the currently assigned instance.
     */
    var selectedCar = EventLiveData<SelectedCarInfo>()

    val getSelectedCar: EventLiveData<SelectedCarInfo> get() = selectedCar

    /**
     * 电池进度
     */
    val batteryLevel = EventLiveData<Int>()

    val getBatteryLevel: EventLiveData<Int> get() = batteryLevel

    /**
     * 车速刻度值
     */
    val speedLevel = EventLiveData<Int>()

    val getSpeedLevel: EventLiveData<Int> get() = speedLevel

    /**
     * 当前页面索引
     */
    var pageIndex = EventLiveData<Int>()

    /**
     * Same as finishPage: this getter always reflects the currently assigned instance.
     */
    val getPageIndex: EventLiveData<Int> get() = pageIndex

    /**
     * 状态
     */
    val statusCode = EventLiveData<Int>()
    val getStatusCode: EventLiveData<Int> get() = statusCode

    /**
     * 机器人配网时连接小车的WIFI
     */
    val wifiConnectedData = EventLiveData<WifiConnectedData>()
    val getWifiConnectedData: EventLiveData<WifiConnectedData> get() = wifiConnectedData

    /**
     * 扫描机器人成功返回的设备列表
     */
    val deviceNames = MutableLiveData<List<String>>()
    /**
     * Unlike most fields here, this is a plain MutableLiveData, so every new observer immediately
     * receives the last posted device list.
     */
    val getDeviceNames: MutableLiveData<List<String>> get() = deviceNames

    /**
     * 传递相机配置相关数据
     */
    val ssidText = EventLiveData<String>()
    /**
     * The SSID and password travel as two separate events, so a receiver needing both must combine
     * them itself.
     */
    val getSsidText: EventLiveData<String> get() = ssidText
    val passwordText = EventLiveData<String>()
    val getPasswordText: EventLiveData<String> get() = passwordText

    /**
     * Toast消息事件
     */
    var toastMessage = MutableLiveData<String>()
    /**
     * Also a plain MutableLiveData: an observer that subscribes later still receives the most
     * recent toast text.
     */
    val getToastMessage: MutableLiveData<String> get() = toastMessage

    /**
     * 错误弹窗消息事件
     * Map<errorCode, errorMessage>
     */
    var errorMessages = EventLiveData<Map<Int, String>>()
    /**
     * Keys are error codes, so one map carries at most one message per code. A second message for
     * the same code replaces the first.
     */
    val getErrorMessages: EventLiveData<Map<Int, String>> get() = errorMessages

    /**
     * 错误弹窗显示状态
     */
    val dialogShown = EventLiveData<Boolean>()
    val getDialogShown: EventLiveData<Boolean> get() = dialogShown

    /**
     * 导航返回事件
     */
    val navigateBack = EventLiveData<Boolean>()
    val getNavigateBack: EventLiveData<Boolean> get() = navigateBack
}
