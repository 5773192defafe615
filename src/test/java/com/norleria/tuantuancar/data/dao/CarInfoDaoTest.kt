/*
 * Checks CarInfoDao's filter on an in-memory Room database. Of two brands, queryBrandAll(true)
 * returns only the one whose last constructor flag is true, and deleteBrandAll(true) removes just
 * that one. The unfiltered query afterwards returns the other brand.
 */
package com.norleria.tuantuancar.data.dao

import androidx.room.Room
import com.norleria.tuantuancar.data.db.NorleriaRoomDatabase
import com.norleria.tuantuancar.data.model.bean.Brand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarInfoDaoTest {

    @Test
    fun brandsAreQueriedAndDeletedByFuelType() {
        // allowMainThreadQueries lets the DAO be called directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NorleriaRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.carDao()

        dao.insertBrands(listOf(
            Brand(null, null, "B", 12, 3, true, "比亚迪", false),
            Brand(null, null, "D", 40, 9, false, "大众", true)
        ))
        assertEquals(listOf("大众"), dao.queryBrandAll(true).map { it.brand_name })
        dao.deleteBrandAll(true)
        assertEquals(listOf("比亚迪"), dao.queryBrandAll().map { it.brand_name })

        db.close()
    }
}
