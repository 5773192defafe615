/*
 * Builds a minimal dataBase/resources.db in a temporary folder and points
 * StoragePaths.diagnosisProgramDir at it, so VehicleMenuManager resolves "China/BYD" relative to
 * that folder. Menu rows link levels by number: rows with backward 0 form the top level, and a
 * row's children are the rows whose backward equals its forward.
 */
package com.jallalor.mds.sdk.party;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import config.AppConfig;
import config.StoragePaths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * The vehicle menu tree of an installed program package (its dataBase/resources.db): the first
 * level, a menu's children and the way back to the parent level.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleMenuManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void program() throws Exception {
        DbUtilsConfig.Ext.init(RuntimeEnvironment.getApplication());
        // AppConfig fields are static and outlive tests, so this one is reset before each test.
        AppConfig.extraValue10 = "";
        // The trailing separator is needed because package paths are appended to this directory
        // directly.
        StoragePaths.diagnosisProgramDir = dir.getRoot().getPath() + File.separator;
        File db = new File(dir.getRoot(), "China/BYD/dataBase/resources.db");
        db.getParentFile().mkdirs();
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE Menu (english TEXT, chinese TEXT, backward INTEGER, forward INTEGER,"
                + " caption INTEGER, note INTEGER, flag TEXT, link_id TEXT, link_name TEXT, group_num TEXT,"
                + " menu_code TEXT, ru TEXT, scan_vin TEXT, vw_key TEXT, icon TEXT, path TEXT)");
        // ENGINE and ABS have backward 0, so they form the top level. ENGINE_ECU's backward 1
        // matches ENGINE's forward 1, making it ENGINE's only child. No row has backward 2, so ABS
        // has none.
        menu(sql, "ENGINE", 0, 1);
        menu(sql, "ABS", 0, 2);
        menu(sql, "ENGINE_ECU", 1, 3);
        sql.close();
    }

    private static void menu(SQLiteDatabase sql, String english, int backward, int forward) {
        ContentValues row = new ContentValues();
        row.put("english", english);
        row.put("backward", backward);
        row.put("forward", forward);
        sql.insert("Menu", null, row);
    }

    @Test
    public void walksDownAndBackUpTheMenuTree() {
        VehicleMenuManager menus = VehicleMenuManager.getInstance();

        List<VehicleMenu> top = menus.getVehicleSystemMenu("China/BYD");
        assertEquals(2, top.size());
        assertEquals("ENGINE", top.get(0).getEnglish());

        // The children are the rows whose backward equals ENGINE's forward 1, which is only
        // ENGINE_ECU.
        List<VehicleMenu> children = menus.getVehicleSystemNextMenu(top.get(0));
        assertEquals(1, children.size());
        assertEquals("ENGINE_ECU", children.get(0).getEnglish());

        // Going up from ENGINE_ECU returns the whole level its parent ENGINE sits on: both top
        // rows, in insertion order, so ABS is second.
        List<VehicleMenu> back = menus.getVehicleSystemParentMenu(children.get(0));
        assertEquals(2, back.size());
        assertEquals("ABS", back.get(1).getEnglish());
    }

    @Test
    public void aPackageWithoutItsDatabaseHasNoMenu() {
        // With no resources.db under China/NONE the result is null, not an empty list.
        assertNull(VehicleMenuManager.getInstance().getVehicleSystemMenu("China/NONE"));
    }
}
