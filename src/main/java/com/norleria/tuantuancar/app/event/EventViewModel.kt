/*
 * Acts as an app-wide message hub. One component sets a value on a field here, and any page
 * observing that same instance reacts, so navigation, address, payment, device, robot and report
 * events pass between screens without direct references. Most channels are EventLiveData; a few
 * are androidx MutableLiveData or UnPeekLiveData. Many get-prefixed properties and functions are
 * only aliases whose custom getter returns the very same instance, so a value posted under one
 * name reaches observers of every alias. No logic runs here; delivery and consumption behaviour
 * comes from the LiveData types and their callers.
 */
package com.norleria.tuantuancar.app.event

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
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
     * This pattern repeats throughout: a read-only getter over the field, so writes through
     * connectWifi and observers through getConnectWifi share one object.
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
     * This is a second alias of setDefaultAddress, so observing getSetDefaultAddress or
     * addressDefaultFlag yields exactly the same events.
     */
    val addressDefaultFlag: EventLiveData<Boolean> get() = setDefaultAddress

    /**
     * 地址新增、修改、删除后刷新地址列表；删除后也刷新子账号
     */
    val addressRefresh = EventLiveData<Boolean>()
    /**
     * This is a separate instance from addressRefresh, so a deletion that should refresh both
     * lists has to post to each one.
     */
    val subAccountRefresh = EventLiveData<Boolean>()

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
     * This field is declared var, while getFinishPage reads it on every call; assigning a new
     * instance here leaves observers already attached to the old one without further events.
     */
    var finishPage = EventLiveData<Boolean>()

    val getFinishPage: EventLiveData<Boolean> get() = finishPage

    /**
     * This is also a var, and its getter uses a different name, getSelectedCar, rather than one
     * matching the field.
     */
    var selectedCarInfo = EventLiveData<SelectedCarInfo>()

    val getSelectedCar: EventLiveData<SelectedCarInfo> get() = selectedCarInfo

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
     * pageIndex is a var, so this getter returns whichever instance is current at call time, not
     * necessarily the one a page subscribed to earlier.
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
    val wifiConnectedData = UnPeekLiveData<WifiConnectedData>()
    val getWifiConnectedData: UnPeekLiveData<WifiConnectedData> get() = wifiConnectedData
    /**
     * This is a second alias of wifiConnectedData; both names return the same UnPeekLiveData
     * instance.
     */
    val wifiConnectedLiveData: UnPeekLiveData<WifiConnectedData> get() = wifiConnectedData

    /**
     * 扫描机器人成功返回的设备列表
     */
    val deviceNames = MutableLiveData<List<String>>()
    /**
     * deviceNames is a plain MutableLiveData, so a page that starts observing later still receives
     * the last list that was set.
     */
    val getDeviceNames: MutableLiveData<List<String>> get() = deviceNames
    /**
     * wifiListResult is a third name for the same list, so anything posted under either purpose
     * overwrites the other.
     */
    val wifiListResult: MutableLiveData<List<String>> get() = deviceNames

    /**
     * 机器人配网失败的状态码（506、8506x），配网成功（508100）
     */
    val connectResultCode = EventLiveData<String>()
    /**
     * This flag is not linked to connectResultCode; a success code posted there does not set it by
     * itself.
     */
    val setupSuccessLiveData = EventLiveData<Boolean>()

    /**
     * 传递相机配置相关数据
     */
    val ssidText = EventLiveData<String>()
    val getSsidText: EventLiveData<String> get() = ssidText
    val passwordText = EventLiveData<String>()
    val getPasswordText: EventLiveData<String> get() = passwordText

    /**
     * Toast消息事件
     */
    var toastMessage = MutableLiveData<String>()
    /**
     * toastMessage is a var MutableLiveData, so the last message stays held and is delivered again
     * to each new observer.
     */
    val getToastMessage: MutableLiveData<String> get() = toastMessage

    /**
     * 错误弹窗消息事件
     * Map<errorCode, errorMessage>
     */
    var errorMessages = EventLiveData<Map<Int, String>>()
    /**
     * One post can carry several errors at once; reassigning the var errorMessages detaches
     * observers registered on the previous instance.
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

    /**
     * 选图压缩后的图片 Map<请求码, 路径>；各页面按自己的请求码取
     */
    val compressedFiles = EventLiveData<Map<Int, String>>()
    /**
     * Five alias names return this same instance. A map posted with, say, key 3 reaches observers
     * of all of them, so each observer must filter by its own request code.
     */
    val pickedImages: EventLiveData<Map<Int, String>> get() = compressedFiles
    val pickImageResult: EventLiveData<Map<Int, String>> get() = compressedFiles
    val scanResult: EventLiveData<Map<Int, String>> get() = compressedFiles
    val ocrResults: EventLiveData<Map<Int, String>> get() = compressedFiles
    val uploadedImageUrls: EventLiveData<Map<Int, String>> get() = compressedFiles

    /**
     * 切换首页底部 tab（菜单索引），新报告提醒“立即查看”发 1
     */
    val reportPending = EventLiveData<Int>()
    /**
     * This exposes reportPending as a function under a different name; reportPending and
     * tabSelection() are the same channel.
     */
    fun tabSelection(): EventLiveData<Int> = reportPending

    /**
     * 切到报告 tab 时带的数据
     */
    private val reportTabData = EventLiveData<String>()
    /**
     * This is a private field with a public accessor function, so outside code can observe and
     * post but cannot replace the instance.
     */
    fun reportTab(): EventLiveData<String> = reportTabData

    /**
     * 用户信息变化（换手机号后）
     */
    val mobileChanged = EventLiveData<Boolean>()
    /**
     * userInfoChanged and avatarFlag are further names for mobileChanged; observers of any one
     * receive every post made through the others.
     */
    val userInfoChanged: EventLiveData<Boolean> get() = mobileChanged
    val avatarFlag: EventLiveData<Boolean> get() = mobileChanged

    /**
     * 支付成功，刷新账户余额
     */
    private val paySuccess = EventLiveData<Boolean>()
    /** 微信支付结果：1 成功，0 失败，-1 取消 */
    val payStatus = EventLiveData<Int>()
    val payStatusLiveData: EventLiveData<Int> get() = payStatus
    /**
     * paySuccess is reachable only through paySuccessEvent() and paymentChanged, which return the
     * same private instance; it is distinct from payStatus and accountChanged.
     */
    fun paySuccessEvent(): EventLiveData<Boolean> = paySuccess
    val paymentChanged: EventLiveData<Boolean> get() = paySuccess
    val accountChanged = EventLiveData<Boolean>()

    /**
     * 黑盒设备列表刷新 / 设备变化
     */
    val deviceListRefresh = EventLiveData<Boolean>()
    /**
     * devicesChanged aliases deviceListRefresh, while deviceChangedEvent, robotsChanged and
     * isDefaultNeedRefresh are distinct instances that need their own posts.
     */
    val devicesChanged: EventLiveData<Boolean> get() = deviceListRefresh
    val deviceChangedEvent = EventLiveData<Boolean>()
    val robotsChanged = EventLiveData<Boolean>()
    /**
     * This is an alias of robotsChanged.
     */
    val robotListNeedRefresh: EventLiveData<Boolean> get() = robotsChanged
    val isDefaultNeedRefresh = EventLiveData<Boolean>()

    /**
     * 订单创建成功 / 检测后断开 VCI
     */
    val orderCreated = EventLiveData<Boolean>()
    val disconnectRequest = EventLiveData<Boolean>()

    /**
     * App 启动后拉取数据
     */
    val appReady = EventLiveData<Boolean>()

    /**
     * 选中的优惠券位置
     */
    val selectedCoupon = EventLiveData<Int>()

    /**
     * 刷新（余额明细下拉 / 网页支付返回）
     */
    val refreshEvent = EventLiveData<Boolean>()
    /**
     * Kotlin already generates a JVM getter named getRefreshEvent() for the property above;
     * renaming this function's JVM name avoids a signature clash, while Kotlin callers still call
     * getRefreshEvent().
     */
    @JvmName("refreshEventLiveData")
    fun getRefreshEvent(): EventLiveData<Boolean> = refreshEvent
    val needRefresh: EventLiveData<Boolean> get() = refreshEvent
    private val autoRefreshEvent = EventLiveData<Boolean>()
    fun getAutoRefreshEvent(): EventLiveData<Boolean> = autoRefreshEvent

    /**
     * 修改车商
     */
    val cardealerChanged = EventLiveData<Boolean>()

    /**
     * 机器人页切换 tab
     */
    val vehicleSeries = EventLiveData<Int>()

    /**
     * 识别车辆页确认检测
     */
    val detectConfirm = EventLiveData<Boolean>()

    /**
     * 首页查询数据请求 / 页面显示
     */
    val queryDataLoaded = EventLiveData<Boolean>()
    /**
     * The four query events are independent instances; posting to one does not notify observers of
     * the others.
     */
    val queryDataRequested = EventLiveData<Boolean>()
    val queryPageShown = EventLiveData<Boolean>()
    val queryPageVisible = EventLiveData<Boolean>()

    /**
     * 报告订单已创建，页面据此关闭加载框
     */
    val loadingState = EventLiveData<Boolean>()

    /**
     * 新增地址后结算页重新取默认地址
     */
    val selectAddressRefresh = EventLiveData<Boolean>()

    /**
     * 协议网页里点了同意（网页通过 JS 接口通知）；结算页据此勾选协议
     */
    val agreementChecked = EventLiveData<Boolean>()

    /**
     * 报告有变化，报告列表回到前台时重新加载
     */
    val refreshReportEvent = EventLiveData<Boolean>()

    /**
     * 我的页面已显示；列表加载中
     */
    val meFragmentReady = EventLiveData<Boolean>()
    val showLoading = EventLiveData<Boolean>()

    /**
     * 机器人蓝牙连接状态（1 已连接，0 未连接）及收到的原始消息
     */
    val bleConnected = MutableLiveData<Int>()
    /**
     * Like bleConnected, this is a plain MutableLiveData, so the latest connection state or raw
     * message is replayed to observers that attach later.
     */
    val receivedMessage = MutableLiveData<String>()

    /**
     * WiFi 密码输入变化
     */
    private val passwordEdited = EventLiveData<Boolean>()
    /**
     * Only this function exposes the private passwordEdited, so outside code cannot reassign it.
     */
    fun passwordChanged(): EventLiveData<Boolean> = passwordEdited
}
