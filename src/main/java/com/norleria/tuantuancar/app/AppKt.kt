package com.norleria.tuantuancar.app

import com.norleria.tuantuancar.app.event.DetectViewModel
import com.norleria.tuantuancar.app.event.EventViewModel
import com.norleria.tuantuancar.app.event.RobotGlobalViewModel
import com.norleria.tuantuancar.data.db.NorleriaRoomDatabase

/**
 * Each lazy reads its App field on first access, which must come after App.onCreate has assigned
 * it.
 */
val detectViewModel: DetectViewModel by lazy { App.detectViewModelInstance }

val robotGlobalViewModel: RobotGlobalViewModel by lazy { App.robotModelInstance }

val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

private val database: NorleriaRoomDatabase by lazy { App.instance.getDatabase() }
