/*
 * Reaches the OBD provider only through the application's ContentResolver, as outside tooling
 * would. It queries an empty table, inserts two records under obdData and one under another path,
 * then reads back with projection and selection. The counts show that only the latest insert is
 * kept and that an unknown path yields a null cursor.
 */
package com.jallalor.mds.sdk.nmobd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The OBD data that the provider (registered in the manifest) hands to the emission tooling: what is written
 * through the content resolver is read back with projection and selection; only the latest record is kept and
 * other paths are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class OBDContentProviderTest {

    /**
     * The provider's authority; obdData or other is appended to it.
     */
    private static final String BASE = "content://com.jallalor.mds.sdk.nmobd.OBDContentProvider.provider/";

    @Test
    public void toolReadsTheLatestObdRecord() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri data = Uri.parse(BASE + "obdData");
        Cursor empty = resolver.query(data, new String[]{"vin"}, null, null, null);
        // Before any insert the query gives an empty cursor, not null.
        assertEquals(0, empty.getCount());

        resolver.insert(data, record("LTEST000000000001", "0", "P0300"));
        resolver.insert(data, record("LTEST000000000002", "1", "P0171"));
        // An insert on an unknown path is ignored rather than failing the test.
        resolver.insert(Uri.parse(BASE + "other"), record("LTEST000000000003", "1", ""));

        Cursor cursor = resolver.query(data, new String[]{"vin", "dtc"}, "mil = ?", new String[]{"1"}, null);
        // Only the second record remains because it replaced the first, so mil = 1 matches one row
        // and mil = 0 matches none.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("LTEST000000000002", cursor.getString(cursor.getColumnIndexOrThrow("vin")));
        assertEquals("P0171", cursor.getString(cursor.getColumnIndexOrThrow("dtc")));
        assertEquals(0, resolver.query(data, null, "mil = ?", new String[]{"0"}, null).getCount());
        assertNull(resolver.query(Uri.parse(BASE + "other"), null, null, null, null));
    }

    /**
     * Every value is put as a string, mil included, so the selection arguments are the strings "1"
     * and "0".
     */
    private static ContentValues record(String vin, String mil, String dtc) {
        ContentValues values = new ContentValues();
        values.put("vin", vin);
        values.put("mil", mil);
        values.put("dtc", dtc);
        return values;
    }
}
