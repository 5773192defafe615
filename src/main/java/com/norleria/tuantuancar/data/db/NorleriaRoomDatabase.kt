/*
 * Room database holding the Brand and CarSeriesResponse tables and converting their columns
 * through CarSeriesTypeConverters. getDatabase hands out one shared instance.
 */
package com.norleria.tuantuancar.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norleria.tuantuancar.data.converter.CarSeriesTypeConverters
import com.norleria.tuantuancar.data.dao.CarInfoDao
import com.norleria.tuantuancar.data.model.bean.Brand
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse

@Database(entities = arrayOf(Brand::class, CarSeriesResponse::class), version = 1, exportSchema = false)
@TypeConverters(CarSeriesTypeConverters::class)
abstract class NorleriaRoomDatabase : RoomDatabase() {

    abstract fun carDao(): CarInfoDao

    companion object {
        @Volatile
        private var INSTANCE: NorleriaRoomDatabase? = null

        fun getDatabase(context: Context): NorleriaRoomDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // The application context keeps the database from holding an Activity.
                // fallbackToDestructiveMigration drops and rebuilds the tables when the version
                // changes without a migration, so cached rows are lost.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    NorleriaRoomDatabase::class.java,
                    "norleria_db"
                ).fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
