package com.norleria.tuantuancar.app

import com.norleria.tuantuancar.app.event.DetectViewModel
import com.norleria.tuantuancar.app.event.EventViewModel
import com.norleria.tuantuancar.app.event.RobotGlobalViewModel
import com.norleria.tuantuancar.data.db.NorleriaRoomDatabase

/**
 * Each reads its App field, which App.onCreate assigns (the running App's, also when a test starts the App again)
 */
val detectViewModel: DetectViewModel get() = App.detectViewModelInstance

internal val robotGlobalViewModel: RobotGlobalViewModel get() = App.robotModelInstance

val eventViewModel: EventViewModel get() = App.eventViewModelInstance

private val database: NorleriaRoomDatabase by lazy { App.instance.getDatabase() }

// 调用处的几种写法都取同一个全局 ViewModel
fun eventViewModel(): EventViewModel = eventViewModel

fun appEvents(): EventViewModel = eventViewModel

fun appEvent(): EventViewModel = eventViewModel

fun eventModel(): EventViewModel = eventViewModel

@JvmName("eventViewModelOf")
fun getEventViewModel(): EventViewModel = eventViewModel

fun detectViewModel(): DetectViewModel = detectViewModel

fun detectModel(): DetectViewModel = detectViewModel

/**
 * App 级别的消息与状态（各页面之间互相通知的 LiveData）：与 eventViewModel 是同一个全局 ViewModel，
 * 调用处写作属性或函数两种形式
 */
val appViewModel: EventViewModel get() = eventViewModel

fun appViewModel(): EventViewModel = eventViewModel
