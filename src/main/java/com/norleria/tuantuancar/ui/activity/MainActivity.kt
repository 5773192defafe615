/*
 * Hosts the main navigation graph and drives vehicle diagnosis over a VCI Bluetooth device:
 * EventBus message 1 starts a firmware update, whose completion calls prepareData, which refreshes
 * vehicle data when its stored version differs and then runs BatteryDetector on the current
 * vehicle. Detector errors either retry that vehicle, move to the next or end the traversal; a
 * result creates a diagnosis order whose observer reports success and disconnects. carType, set
 * along this path, decides whether the later disconnect message keeps or clears order state. A
 * single-thread scheduler runs delayed start-up tasks and reconnect retries, and a bound
 * RobotLeService connects a robot.
 */
package com.norleria.tuantuancar.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.Toaster
import com.jallalor.mds.sdk.httpbean.VehicleData
import com.jallalor.mds.sdk.obd.VciFirmwareResource
import com.jallalor.mds.sdk.okhttp.model.Progress
import com.jallalor.mds.sdk.party.DetectorResultCode
import com.jallalor.mds.sdk.party.JbtSdk
import com.jallalor.mds.sdk.party.VehicleMenuManager
import com.jallalor.mds.sdk.party.battery.BatteryCheckResultInfo
import com.jallalor.mds.sdk.party.battery.BatteryDetector
import com.jallalor.mds.sdk.party.battery.IBatteryDetectorCallback
import com.jallalor.mds.sdk.vcidevice.VciUpdateStatus
import com.umeng.message.PushAgent
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.wildma.pictureselector.PictureBean
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.jetpackmvvm.network.manager.NetworkState
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.App
import com.norleria.tuantuancar.app.appEvents
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse
import com.norleria.tuantuancar.data.model.bean.ReportBleData
import com.norleria.tuantuancar.databinding.ActivityMainBinding
import com.norleria.tuantuancar.ui.fragment.query.robot.RobotLeService
import com.norleria.tuantuancar.viewmodel.MainViewModel
import vci.VciSupport
import toast.ToastHelper
import util.ChartFormatUtils
import app.sdk.SdkInitializer
import app.util2.AesCrypto
import app.util2.KvStorage
import app.util2.RemoteLogger
import app.util2.AppLog
import app.feature.AppUpdater
import app.feature.RepeatClickGuard
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Host activity for the main navigation graph. Owns the VCI BLE diagnosis flow,
 * the robot service binding and the scheduled start-up tasks.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), UMLinkListener, IBatteryDetectorCallback {

    companion object

    // 记录上一次点击物理返回的时间
    var lastBackPressTime: Long = 0

    /**
     * Set from the binder in onServiceConnected and cleared in onServiceDisconnected; null until
     * the bind started in initView completes.
     */
    private var robotService: RobotLeService? = null

    /**
     * Single background thread for every delayed task here; tasks run off the main thread, and
     * onDestroy shuts it down so pending ones never run.
     */
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** 注册物理返回键的处理逻辑 */
    private fun registerBackPressHandler() {
        // Bound to this activity's lifecycle and always enabled, so every system back press goes
        // through this handler instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A null current destination is treated like the main fragment, so back then
                // follows the double-press exit rule rather than navigateUp.
                val controller = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                // 检查当前是否就在主目的地（避免导航堆栈异常）
                if (controller.currentDestination == null || controller.currentDestination!!.id == R.id.mainfragment) {
                    // 两秒内连续点击才退出
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        // The first press, or one more than 2000 ms after the last, only warns and
                        // stores the time; presses at 0 and 1500 ms exit, presses at 0 and 2500 ms
                        // warn twice.
                        ToastHelper.instance.showToast("再按一次退出程序")
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        // 真正退出：结束当前 Activity
                        finish()
                    }
                } else {
                    // 非主页面，正常导航返回逻辑
                    controller.navigateUp()
                }
            }
        })
    }

    override fun createObserver() {
        appEvents().userInfoChanged.observe(this) {
            viewModel.refreshUserInfo()
        }
        appEvents().paymentChanged.observe(this) {
            viewModel.getPaymentAccount()
        }
        appEvents().orderCreated.observe(this) {
            viewModel.getMemberInfo()
            // Member info is fetched again 3 seconds after an order, on the scheduler thread, in
            // addition to the immediate fetch above.
            scheduler.schedule({
                viewModel.getMemberInfo()
            }, 3, TimeUnit.SECONDS)
        }
        appEvents().devicesChanged.observe(this) {
            viewModel.getDevices()
        }
        appEvents().robotsChanged.observe(this) {
            viewModel.getRobots()
        }

        // Shows the update dialog only when the server version code is above the installed one; a
        // nonzero force_update hides the cancel button and is passed to the updater.
        appViewModel.appInfo.observe(this) { version ->
            if (version.version_code > AppUtils.getAppVersionCode()) {
                val forceUpdate = version.force_update != 0
                this@MainActivity.showIconMessage(
                    icon = R.mipmap.ic_launcher,
                    title = "版本更新",
                    message = version.introduction,
                    positiveButtonText = "下载更新",
                    positiveAction = {
                        AppUpdater.getInstance().startUpdate(this@MainActivity, version.download_url, forceUpdate)
                    },
                    negativeButtonText = "取消",
                    negativeAction = {  },
                    isShowCancle = !forceUpdate
                )
            }
        }

        // appReady is posted by the 3-second start-up task in initView, so app info is requested
        // only after that delay.
        appEvents().appReady.observe(this) {
            viewModel.getApp()
        }

        // Installs ParseExceptionReporter as the Gson parse-error callback; it is set again on
        // each createObserver call.
        GsonFactory.setParseExceptionCallback(ParseExceptionReporter())

        // 观察新报告数量
        val path = viewModel.newReportCount
        path.observe(this) {
            // Only a count of exactly 1 opens the reminder; null or any other value is ignored,
            // and choosing to view sets reportPending to 1.
            if (it != null && it == 1) {

                this@MainActivity.showIconMessage(
                    icon = R.mipmap.ic_launcher,
                    title = "报告提醒",
                    message = "您有新的报告生成",
                    positiveButtonText = "立即查看",
                    positiveAction = {
                        appEvents().reportPending.value = 1
                    },
                    negativeButtonText = "取消",
                    isShowCancle = true
                )
            }
        }
        // Account changes and the Me fragment becoming ready both refresh the payment account, as
        // paymentChanged does above.
        appEvents().accountChanged.observe(this) {
            viewModel.getPaymentAccount()
        }
        appEvents().meFragmentReady.observe(this) {
            viewModel.getPaymentAccount()
        }

        detectViewModel().error.observe(this, Observer {
            // 检测出错
            if (it != null && it.errCode == 1001) {
                // Code 1001 repeats detection on the same vehicle: prepareData is called again
                // without advancing vehicleIndex.
                detectViewModel().reportBleEvent(
                    "DETECT_FAILD",
                    "重复检测（1001）  index：${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}"
                )
                prepareData()

            } else if (it != null && it.errCode == -1001) {
                // Code -1001 skips to the next vehicle; when nextVehicle() returns false no
                // further step is taken here.
                detectViewModel().reportBleEvent(
                    "DETECT_FAILD",
                    "数据异常（错误码-1001）  index：${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}"
                )
                // 下一个
                if (detectViewModel().nextVehicle()) {
                    prepareData()
                }
            } else if (it != null && it.errCode == -1002) {
                // Code -1002 ends the traversal unless isFinished is already set: it submits a
                // diagnosis order with an empty JSON object as the result, reports failure with
                // the total vehicle count and disconnects.
                if (detectViewModel().isFinished) {
                    return@Observer
                }
                // 遍历检测完毕
                dismissLoading()
                detectViewModel().createDiagnosisOrder("{}")
                detectViewModel().reportBleEvent(
                    "DETECT_FAILD",
                    "遍历完毕，测试失败, 共测试：${detectViewModel().jbtVehicleList?.size}"
                )
                // carType 2 is set before disconnecting so the what-2 disconnect handler keeps
                // order, count and carType instead of clearing them, and skips its toast.
                detectViewModel().carType = 2
                disconnectBle()
            } else {
                // Any other code, and a null error, closes the loading state and toasts errorLog.
                dismissLoading()
                // 提示错误信息
                Toaster.show(it?.errorLog)
            }

        })
        detectViewModel().order.observe(this, Observer {
            //创建订单成功
            AppLog.instance.logDebug("zzx_MainActivity", "创建订单:" + it?.ordernumber)
            // A null order or empty order number skips everything; otherwise member info is
            // refreshed through orderCreated, count becomes 2, a disconnect is requested and a
            // tab-separated summary of brand, series, model, date, order number and elapsed
            // seconds is logged.
            if (!TextUtils.isEmpty(it?.ordernumber)) {
                appEvents().orderCreated.value = true
                detectViewModel().count.value = 2
                AppLog.instance.logDebug(
                    "zzx_MainActivity",
                    "创建订单成功：" + it?.ordernumber + ",断开连接"
                )
                appEvents().disconnectRequest.value = true
                // 打印测试车型信息和报告编号：厂商、车系、型号、测试时间、报告编号、测试耗时
                var carModelReport = ""
                carModelReport += detectViewModel().brandName + "\t  "//厂商
                carModelReport += "\t"
                carModelReport += detectViewModel().seriesName + "\t"//车系
                carModelReport += detectViewModel().model + "\t" //型号

                // From API 26 the date is formatted as year-month-day; older versions fall back to
                // Date.toString(), which also includes time and zone.
                val currentDate: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //测试时间
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                } else {
                    val date = Date()
                    date.toString()
                }
                carModelReport += "$currentDate\t"
                carModelReport += "\t" + it?.ordernumber + "\t"//报告编号
                carModelReport += detectViewModel().elapsedSeconds.toString() + "秒"
                AppLog.instance.logDebug("zzx_MainActivity", "车型测试数据：$carModelReport")

                if (!TextUtils.isEmpty(it?.ordernumber)) {
                    // Reports success and sets carType 2 before disconnecting, for the same reason
                    // as in the -1002 branch.
                    detectViewModel().reportBleEvent("DETECT_SUCCESS", "检测成功")
                    detectViewModel().carType = 2
                    disconnectBle()
                    return@Observer
                }
            }
        })
    }

    /**
     * EventBus registration here pairs with unregister in onDestroy; VciSupport is initialised
     * before the 3-second firmware check, which returns early otherwise. The 5-second and both
     * 3-second tasks share the single scheduler thread.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式
        val immersionBar = ImmersionBar.with(this, false)
        // The colours take effect only once init() is called on the configured bar.
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.navigationBarColor(R.color.transparent)
        immersionBar.init()
        EventBus.getDefault().register(this)
        // 初始化VCI支持
        VciSupport.init(application)
        // 注册物理返回键处理
        registerBackPressHandler()
        // 初始化SDK
        SdkInitializer.init(App.instance.applicationContext)

        PushAgent.getInstance(this).onAppStart()

        // 友盟深度链接
        // 处理UMeng链接的深度链接获取
        MobclickLink.handleUMLinkURI(this, getIntent().data, this)
        // 初始化用户信息
        appViewModel.userInfo.value = KvStorage.instance.getUserInfo()
        // Push token binding waits 5 seconds and reads the token stored under push_token at that
        // moment, not at start-up.
        scheduler.schedule({
            viewModel.bindDeviceToken(KvStorage.instance.getAppString("push_token"))
        }, 5, TimeUnit.SECONDS)
        // checkFirmwareUpdate is called from the scheduler thread, not the main thread.
        scheduler.schedule({
            checkFirmwareUpdate()
        }, 3, TimeUnit.SECONDS)

        // 数据拉取
        scheduler.schedule({
            // Posted: this runs on the scheduler thread, off the main thread.
            appEvents().appReady.postValue(true)
        }, 3, TimeUnit.SECONDS)

        // 绑定服务，以连接蓝牙机器人
        bindRobotService()
    }

    /**
     * Shows a toast for every network state change after the base class has handled it.
     */
    override fun onNetStateChanged(netState: NetworkState) {
        super.onNetStateChanged(netState)
        if (netState.isSuccess) {
            ToastHelper.instance.showToast("联网成功")
        } else {
            ToastHelper.instance.showErrorToast("无网络")
        }
    }

    /**
     * 蓝牙连接
     */
    private fun connectBluetooth() {
        // Reads the selected device's serial; sn is null when no device value is set and is passed
        // to connectVci as is. Also called from the timeout retry on the scheduler thread.
        val deviceInfo: DeviceResponse? = detectViewModel().device.value
        val sn = deviceInfo?.sn
        AppLog.instance.logDebug("zzx_MainActivity", "正在连接蓝牙sn：" + sn)
        AppLog.instance.logDebug(
            "zzx_MainActivity",
            "车型测试开始：" + detectViewModel().brandName + "\t  " +//厂商
                    "\t" + detectViewModel().seriesName + "\t" +//车系
                    "" + detectViewModel().model//型号
        )
        JbtSdk.getInstance().connectVci(this, sn, false, null)
    }


    /**
     * 蓝牙断开
     */
    private fun disconnectBle() {
        AppLog.instance.logDebug("zzx_ble", "蓝牙断开1")
        JbtSdk.getInstance().disconnectVci()
    }

    /**
     * 检查VCI固件是否有更新
     */
    private fun checkFirmwareUpdate() {
        // Does nothing until VciSupport reports initialised, so the check is skipped for this
        // launch if initialisation has not finished by the 3-second mark.
        if (!VciSupport.initialized) {
            return
        }
        // Only result code 1000 starts the firmware download; 10000, 0022 and any other code are
        // only logged.
        VciFirmwareResource.getInstance().isHaveNew(this) { resultCode: String? ->
            when (resultCode) {
                "10000" -> Log.i("zzx_MainActivity", "VCI固件: 无网络连接")
                "1000" -> {
                    Log.i("zzx_MainActivity", "VCI固件: 有更新")
                    startFirmwareDownload()
                }
                "0022" -> Log.i("zzx_MainActivity", "VCI固件: 无更新")
                else -> Log.i("zzx_MainActivity", "VCI固件: resultCode：" + resultCode)
            }
        }
    }


    // code为错误类型，msg为详细信息。到了该方法，则表示此次检测无法继续
    override fun batteryDetectorError(code: DetectorResultCode?, msg: String?) {
        // Logs the error with the current vehicle's path, reports that path as invalid and moves
        // on; when nextVehicle() returns false the traversal stops here without further messages.
        var msg2 = "JBT_SDK ERROR - batteryDetectorError：P0:${code}, P1：$msg"
        val currentVehicle = detectViewModel().currentVehicle
        msg2 += " PATH:" + currentVehicle?.path
        AppLog.instance.logDebug("zzx_MainActivity", msg2)
        detectViewModel().reportInvalidJBTPath()
        detectViewModel().reportBleEvent(
            "BLE_DETECT_ERROR",
            "检测出错：$msg2，index：${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}"
        )
        // 开始下一个
        if (detectViewModel().nextVehicle()) {
            prepareData()
        }
    }

    /**
     * 检测进度回调
     */
    override fun batteryDetectorProgress(code: Int, msg: String?) {
        // 进度
        AppLog.instance.logDebug("zzx_ble", "检测进度------code:$code---msg:$msg")
        // Forwards the detector's progress code to the view model unchanged.
        detectViewModel().setProgress(code);
    }

    // 检测结果
    override fun batteryDetectorResult(
        code: DetectorResultCode?,
        batteryCheckResultInfo: BatteryCheckResultInfo?
    ) {
        // Results arriving within RepeatClickGuard's window of the previous call are dropped;
        // others are serialised to JSON, logged remotely and submitted as a diagnosis order, whose
        // outcome the order observer handles.
        if (RepeatClickGuard.isRepeatClick()) return
        // 数据收集
        val json = GsonUtils.toJson(batteryCheckResultInfo)
        //返回的检测数据
        RemoteLogger.sendLog("zzx 报告数据$json")
        detectViewModel().createDiagnosisOrder(json)
    }

    // 更新电瓶的SOC和功率
    override fun updateBatterySocPower(soc: String?) {
    }


    /**
     * 接收EventBus的实时消息
     * 1：连接成功，升级VCI固件
     * 2：断开设备连接
     * 6：连接超时，重新连接蓝牙
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1000)
    fun onEvent(msg: Message) {
        // Delivered on the main thread with priority 1000, ahead of lower-priority Message
        // subscribers; unlisted what values are ignored.
        Log.i("zzx", "处理EventBus消息DDD msg.what:" + msg.what)
        when (msg.what) {
            1 -> {
                // Marks the connection as active with carType 1 before the firmware update, whose
                // status 10 continues into prepareData.
                detectViewModel().carType = 1
                // 连接成功后升级VCI固件
                startVciUpdate2(false)
                viewModel.resultMessage.value = detectViewModel().device.value?.sn ?: null
                detectViewModel().isMultiVehicle = true

            }

            2 -> {// 断开连接
                JbtSdk.getInstance().disconnectVci()
                viewModel.resultMessage.value = null
                // carType is read after reset(); when it is 2, as set after an order or the end of
                // traversal, order, count and carType are kept and no disconnect toast is shown.
                detectViewModel().reset()
                if (detectViewModel().carType != 2) {
                    detectViewModel().order.value = null
                    detectViewModel().count.value = 0
                    detectViewModel().carType = 0
                    ToastHelper.instance.showToast("蓝牙已断开")
                }
                detectViewModel().isMultiVehicle = false
            }

            5 -> {
            }

            // Timeout handling: while diagnosisStep is 3 or less a reconnect is scheduled 5
            // seconds later and the step is incremented on the scheduler thread; e.g. at step 3
            // one more attempt is made, at step 4 the retries stop with a toast.
            6 -> {
                disconnectBle()
                detectViewModel().reportBleEvent(
                    "BLE_CONNECT_OUT_TIME",
                    "蓝牙连接超时，第${detectViewModel().diagnosisStep + 1}次"
                )
                if (detectViewModel().diagnosisStep > 3) {
                    ToastHelper.instance.showToast("连接超时，请检查设备是否已连接。")
                    dismissLoading()
                    if (detectViewModel().carType == 2) {
                        return
                    }
                } else {
                    val activity = this

                    scheduler.schedule({
                        detectViewModel().diagnosisStep++
                        activity.connectBluetooth()
                    }, 5, TimeUnit.SECONDS)
                }
            }
        }
    }


    /**
     * Starts the VCI firmware update; the callback sets the status message with progress capped at
     * 100 (e.g. 120 shows 100%). Status 10 continues with prepareData, the listed failure statuses
     * stop the session, and others only update the message.
     */
    private fun startVciUpdate2(isForceUpdate: Boolean) {
        try {
            JbtSdk.getInstance().startVciUpdate(this, isForceUpdate) { updateStatus: VciUpdateStatus, progress: Int ->
                Log.i(
                    "zzx_MainActivity",
                    "vciUpdateCallback: updateStatus.getStatusCode(): " + updateStatus.statusCode + ", updateStatus.getStatusCode()" + updateStatus.statusCode + ", progress:" + progress
                )
                detectViewModel().setMessage(updateStatus.message + " " + min(progress, 100) + "%")
                when (updateStatus.statusCode) {
                    // 升级失败，提示用户并断开设备
                    1, 5, 6, 7, 8, 9 -> {
                        this@MainActivity.showMessage(
                            updateStatus.message + ",请尝试手动升级固件"
                        )
                        // Clears the stored vehicle-data version for the current vehicle, so
                        // prepareData compares its maxver against the cleared value on the next
                        // run.
                        detectViewModel().currentVehicle?.vehicle_data?.vehicleid?.let { KvStorage.instance.putVehicleVersion(it.toString(), "") }

                        disconnectBle()
                        detectViewModel().reportBleEvent("UPDATE_FAILD", "SN:${detectViewModel().device.value?.sn},错误码：${updateStatus.statusCode}")
                    }

                    // 升级完成，开始获取数据
                    10 -> prepareData()

                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while starting the update are printed and swallowed, so no failure
            // branch runs for them.
            e.printStackTrace()
        }
    }
    /**
     * Central step for each vehicle, called after the firmware update, on a 1001 retry and after
     * moving to the next vehicle. It compares the stored vehicle-data version with maxver: a
     * difference downloads new data and detects afterwards, equality detects at once. A null
     * current vehicle stops the flow with a toast and a report.
     */
    private fun prepareData(){
        AppLog.instance.logDebug("zzx_MainActivity","准备获取数据,index=${detectViewModel().vehicleIndex}")
        val vehicle = detectViewModel().currentVehicle
        if (vehicle == null) {
            dismissLoading()
            ToastHelper.instance.showToast("数据错误，请退出重试")
            detectViewModel().reportBleEvent(
                "DATA_ERROR",
                "JbtVehicle数据错误：${detectViewModel().jbtVehicleList} index：${detectViewModel().vehicleIndex + 1}")
            return
        }else{
            Log.i("zzx", "loadData batteryDetector" + vehicle)
            detectViewModel().setMessage("正在检测OBD连接")
            val localVehicle = KvStorage.instance.getVehicleValue(vehicle.vehicle_data.vehicleid.toString())
            AppLog.instance.logDebug("zzx_MainActivity","车辆vehicleid:${vehicle.vehicle_data.vehicleid},车辆数据当前版本:${localVehicle},最新版本：${vehicle.vehicle_data.maxver}")
            // 版本不一致时先更新车系数据
            if (localVehicle != vehicle.vehicle_data.maxver) {
                AppLog.instance.logDebug("zzx_MainActivity","有新版本，升级")
                detectViewModel().setMessage("车辆数据升级中...")
                startVehicleDataUpdate(vehicle.vehicle_data)
            } else {
                AppLog.instance.logDebug("zzx_MainActivity","无新版本，获取数据")
                startDetect(vehicle)
            }
        }
    }
    /**
     * 开始检测
     */

    private fun startDetect(vehicle: CarSeriesResponse.Model.JbtVehicle?) {
        // A null vehicle or empty path stops the flow with an error toast instead of starting
        // detection.
        val path = vehicle?.path ?: ""
        if (vehicle == null || TextUtils.isEmpty(path)) {
            ToastHelper.instance.showErrorToast("未知错误")
            detectViewModel().reportBleEvent(
                "DETECT_FAILD",
                "path 空  index：${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}"
            )
            dismissLoading()
            return
        }
        AppLog.instance.logDebug(
            "zzx_MainActivity",
            "开始获取数据，path：$path  scan_num：${vehicle.scan_num}  scan_time：${vehicle.scan_time}"
        )
        // Shows the 1-based stage, e.g. vehicleIndex 0 of 3 vehicles reads 1/3.
        detectViewModel().setMessage("正在检测，检测阶段${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}")
        detectViewModel().markDetectStart()
        detectViewModel().reportBleEvent(
            "BLE_DETECT_START",
            "开始检测：index:${detectViewModel().vehicleIndex + 1}/${detectViewModel().jbtVehicleList?.size}"
                    + ",path：$path  scan_num：${vehicle.scan_num}  scan_time：${vehicle.scan_time}"
        )
        // This activity is passed as the callback, so outcomes arrive in this class's
        // IBatteryDetectorCallback overrides.
        BatteryDetector.getInstance().startBatteryDetector(
            this, path, vehicle.scan_num, vehicle.scan_time, this
        )
    }

    /**
     * 更新车系数据，完成后开始检测
     */
    private fun startVehicleDataUpdate(vehicleData: VehicleData) {

        // 车系数据下载的文件id
        if (TextUtils.isEmpty(vehicleData.vehiclenum)) {
            // Without a vehiclenum there is nothing to download, so detection starts on the
            // existing data.
            detectViewModel().reportBleEvent(
                "BLE_DETECT_VEHICLE_ERROR",
                "vehiclenum 空:$vehicleData"
            )
            this@MainActivity.startDetect(detectViewModel().currentVehicle)
            return
        }
        VehicleMenuManager.getInstance().startDownloadVehicleData(
            vehicleData, this
        ) { progress ->
            AppLog.instance.logDebug("zzx_MainActivity",
                "onProgress: 状态：" + progress.status + ", 进度：" + progress.fraction
            )
            detectViewModel().setMessage("车辆数据升级中:" + ChartFormatUtils.formatFraction(progress.fraction))
            // Status 4 aborts with a toast and disconnect; status 5 stores maxver as the vehicle's
            // version, so the next prepareData for it skips the download, then starts detection;
            // other statuses only update the message.
            when (progress.status) {
                4 -> {
                    ToastHelper.instance.showErrorToast("更新出错")
                    AppLog.instance.logDebug("zzx_MainActivity", "更新出错")
                    detectViewModel().reportBleEvent("BLE_CONNECT_UPDATE", "更新出错")
                    dismissLoading()
                    disconnectBle()
                }
                5 -> {
                    detectViewModel().setMessage("升级完成，开始获取数据")
                    vehicleData.isNeedUpdate = false
                    KvStorage.instance.putVehicleVersion(vehicleData.vehicleid.toString(), vehicleData.maxver)
                    AppLog.instance.logDebug("zzx_MainActivity", "升级完成，开始获取数据")
                    startDetect(detectViewModel().currentVehicle)
                }
                else -> {}
            }
        }
    }

    /**
     * 下载VCI固件，并上报下载失败
     */
    private fun startFirmwareDownload() {
        // Downloads the firmware and reports status 4 and status 8 as separate failure events with
        // the target and brand; other statuses are only logged.
        VciFirmwareResource.getInstance().startDownload { progress: Progress ->
            Log.i(
                "zzx_MainActivity",
                "onProgress: 状态：" + progress.status + ", 进度：" + progress.fraction
            )
            // 下载错误
            when (progress.status) {
                4 -> appViewModel
                    .reportEvent("DOWNLOADVCIFIRMWARE_ERROR", ReportBleData("固件下载失败-error", progress.downloadTarget, progress.brand))

                8 -> appViewModel
                    .reportEvent("DOWNLOADVCIFIRMWARE_NET_ERROR", ReportBleData("固件下载失败-net_error", progress.downloadTarget, progress.brand))
            }
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed; the connection is unbound in onDestroy.
     */
    private fun bindRobotService() {
        val intent = Intent(this, RobotLeService::class.java)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    // 服务连接回调
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            AppLog.instance.logDebug("BleConnectManager","onServiceConnected")
            // The cast expects the local binder of a service in this process; another binder type
            // would throw ClassCastException.
            val localBinder: RobotLeService.LocalBinder = service as RobotLeService.LocalBinder
            robotService = localBinder.getService()
            // The robot Bluetooth connection starts as soon as the service is bound.
            robotService?.connectBle()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            AppLog.instance.logDebug("BleConnectManager","onServiceDisconnected")
            // Called when the connection to the service is lost; the reference is dropped so later
            // calls see null.
            robotService?.disconnectBle()
            robotService = null
        }
    }




    override fun onError(error: String?) {
        AppLog.instance.logDebug("zzx", "onError MainActivity $error")
    }

    /**
     * The usrid parameter goes through decryptOrOriginal and is only logged.
     */
    override fun onLink(link: String?, bundle: HashMap<String, String>?) {
        AppLog.instance.logDebug("zzx", "onLink MainActivity $link")
        AppLog.instance.logDebug("zzx", "onLink MainActivity $bundle")
        // 获取微信、分享、或者直接拉起app等链接携带的参数
        //获取usrid
        val user_id = bundle?.get("usrid")?.let {
            AesCrypto.instance.decryptOrOriginal(it)
        }
        AppLog.instance.logDebug("zzx", "userid: MainActivity $user_id")
    }

    /**
     * Install-time link: usrid from the URI query goes through the same decryption as onLink and
     * is shown via showUserId.
     */
    override fun onInstall(bundle: HashMap<String, String>?, uri: Uri?) {
        AppLog.instance.logDebug("zzx", "onInstall MainActivity $bundle")
        AppLog.instance.logDebug("zzx", "onInstall MainActivity $uri")
        //uri (umlink://.*)
        var user_id = uri?.getQueryParameter("usrid")
        user_id = user_id?.let { it1 ->
            AesCrypto.instance.decryptOrOriginal(it1)
        }

        ToastHelper.instance.showUserId(user_id)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        // A link delivered to the running activity is processed the same way as in initView.
        MobclickLink.handleUMLinkURI(this, intent.data, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 彻底断开
        scheduler.shutdownNow()
        EventBus.getDefault().unregister(this)
        // Unbinding happens unconditionally, which assumes bindService in initView has already run
        // for this instance.
        unbindService(serviceConnection)
    }

    override fun batteryCurrentData(currentData: Array<out String>?) {
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only results carrying an intent are handled; the picture path comes from the
        // picture_result extra.
        if (intent == null) return
        val pictureBean = intent.getParcelableExtra<PictureBean?>("picture_result")
        // Compressed images go to a tuantuan folder in internal storage, created on first use even
        // if the result then has no path.
        val imagePath = filesDir.path + File.separator + "tuantuan"
        val saveFile = File(imagePath)
        if (!saveFile.exists()) {
            saveFile.mkdirs()
        }

        if (TextUtils.isEmpty(pictureBean?.path)) return
        // Luban skips compressing files under 300 KB, and the filter also leaves empty paths and
        // GIFs uncompressed; the callback publishes the result keyed by requestCode.
        Luban.with(this)
            .load(pictureBean?.path).ignoreBy(300)
            .setTargetDir(imagePath)
            .filter { path ->
                if (TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                        .endsWith(".gif")
                ) false
                else true
            }.setCompressListener(CompressCallback(requestCode)).launch()

    }
}
