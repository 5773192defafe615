/*
 * Exercises DiagnoseLogDbManager directly on a database kept under a temporary folder. Three
 * records are saved, counted, queried by date and by row, and one is deleted.
 */
package com.jallalor.mds.sdk.feedback.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

import config.StoragePaths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The record table of diagnosis logs waiting for upload (auto-numbered ids, query by date). */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseLogDbManagerTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private static DiagnoseLogVehicleInfo log(String date, String vin) {
        DiagnoseLogVehicleInfo info = new DiagnoseLogVehicleInfo();
        info.setNameDateDir(date);
        info.setVIN(vin);
        return info;
    }

    @Test
    public void savesNumbersQueriesAndDeletesLogRecords() {
        DbUtilsConfig.Ext.init(RuntimeEnvironment.getApplication());
        // Set before the manager is built, so its database is created in the temporary folder.
        StoragePaths.diagnosisLogDir = dir.getRoot().getPath() + "/";
        DiagnoseLogDbManager db = new DiagnoseLogDbManager();
        // An empty table gives null from queryFirst rather than throwing.
        assertNull(db.queryFirst());

        DiagnoseLogVehicleInfo first = log("20240101", "VIN1");
        db.save(first);
        db.save(log("20240102", "VIN2"));
        db.save(log("20240102", "VIN3"));
        assertTrue("the id is numbered by SQLite and set back", first.getId() > 0);
        assertEquals(3, db.getCountRecord());

        // queryDataByDate takes an index among that date's records. Two records share the second
        // date, so index 1 is the later one (VIN3) and index 2 is past the end, giving null.
        assertEquals("VIN3", db.queryDataByDate("20240102", 1).getVIN());
        assertNull(db.queryDataByDate("20240102", 2));
        // queryDataByRow counts over all records in save order, so row 1 is the second saved,
        // VIN2.
        assertEquals("VIN2", db.queryDataByRow(1).getVIN());

        db.delete(first);
        assertEquals(2, db.getCountRecord());
        // With the first record deleted, queryFirst moves on to the next one saved.
        assertEquals("VIN2", db.queryFirst().getVIN());
    }
}
