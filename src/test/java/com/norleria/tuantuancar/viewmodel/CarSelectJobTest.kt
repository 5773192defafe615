/*
 * Checks against the rule's backend that the brand list puts hot brands first and sorts the rest
 * by letter. It then checks that a loaded series keeps its nested vehicle data after a round trip
 * through an in-memory Room database.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.room.Room
import com.norleria.tuantuancar.data.db.NorleriaRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarSelectJobTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun hotBrandsComeFirstAndTheSeriesKeepTheirDiagnosisDataThroughTheCache() {
        backend.signIn("13800000005")
        val cars = CarSelectViewModel()
        cars.loadCarBrands()
        val brands = cars.buildBrandList(cars.carBrands.await()!!)
        val hot = brands.takeWhile { it.isHot }
        // Hot entries must form a non-empty prefix, each grouped under "常".
        assertTrue(hot.isNotEmpty() && hot.all { it.letters == "常" })
        val rest = brands.drop(hot.size).map { it.letters!! }
        // Equality with a sorted copy means the remaining letters were already ascending.
        assertEquals(rest.sorted(), rest)

        cars.loadCarSeries("特斯拉")
        val series = cars.carSeriesList.await()!!.first { it.series_name == "Model 3" }
        assertEquals(1000, series.models[0].jbt_vehicle_list!![0]!!.vehicle_data.vehicleid)

        // Without allowMainThreadQueries, Room rejects these DAO calls on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NorleriaRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        db.carDao().insertSeries(series)
        val cached = db.carDao().querySeries("Model 3")!!
        // Path and vehicle id must survive storing and reading back.
        assertEquals("NEV/TESLA/MODEL3", cached.models[0].jbt_vehicle_list!![0]!!.path)
        assertEquals(1000, cached.models[0].jbt_vehicle_list!![0]!!.vehicle_data.vehicleid)
        db.close()
    }
}
