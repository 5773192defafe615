/*
 * Checks the vehicle list store and the route table against a fresh database in a temporary
 * folder. Vehicles are saved, found by name or client path, and deleted, and a repeated vehicle id
 * is refused. A DownloadVinDbData survives a Parcel round trip, and rows saved through a DbManager
 * from DBUtils.getManager can be read back as another class and limited.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.httpbean.DownloadVinDbData;
import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.DsResourceDownloadInfo;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's vehicle list database, through its own dbutils layer. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDataStoreTest {
    /**
     * Recreated for each test, so every test starts with an empty database and an empty route.db
     * file.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private VehicleDataStore store;

    @Before
    public void open() {
        // The dbutils layer is initialized with the Robolectric application before the store opens
        // its database in the temporary folder.
        DbUtilsConfig.Ext.init(RuntimeEnvironment.getApplication());
        store = new VehicleDataStore();
        store.openDatabase(dir.getRoot().getPath());
    }

    private static VehicleData vehicle(int id, String cn, String en, String path) {
        VehicleData v = new VehicleData();
        v.setVehicleid(id);
        v.setCn(cn);
        v.setEn(en);
        v.setClientPath(path);
        return v;
    }

    @Test
    public void savesQueriesAndDeletesVehicles() throws Exception {
        // Before any save the query gives null, not an empty list; after deleteAllVehicles it
        // gives an empty list.
        assertNull("no table before the first save", store.findAllVehicles());
        store.saveVehicles(Arrays.asList(vehicle(1, "宝马", "BMW", "/bmw"), vehicle(2, "奔驰", "Benz", "/benz")));

        // Only the row with the English name Benz matches here, and the first row's Chinese name
        // also finds exactly one row, so the name query matches either column.
        List<?> byEnglish = store.findVehiclesByName("Benz");
        assertEquals(1, byEnglish.size());
        assertEquals(2, ((VehicleData) byEnglish.get(0)).getVehicleid());
        assertEquals(1, store.findVehiclesByName("宝马").size());
        assertEquals("宝马", store.findVehicleByClientPath("/bmw").getCn());
        // The quotes are taken as part of the value, so no row matches and the result is null
        // rather than the first vehicle.
        assertNull(store.findVehicleByClientPath("/bmw' OR '1'='1"));

        store.deleteAllVehicles();
        assertTrue(store.findAllVehicles().isEmpty());
    }

    /**
     * The second save with id 7 throws DbException instead of replacing the first row.
     */
    @Test(expected = DbException.class)
    public void savingTheSameVehicleIdTwiceFails() throws Exception {
        store.saveVehicles(Collections.singletonList(vehicle(7, "a", "a", "/a")));
        store.saveVehicles(Collections.singletonList(vehicle(7, "b", "b", "/b")));
    }

    @Test
    public void aDownloadVinDbDataKeepsItsVehicleAndProgressThroughAParcel() {
        DownloadVinDbData data = new DownloadVinDbData();
        data.setVehicleid(5);
        data.setBrandName("BMW");
        Progress progress = new Progress();
        progress.status = Progress.LOADING;
        data.setProgress(progress);
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The write leaves the position at the end; resetting it to 0 lets CREATOR read the fields
        // from the start, in the order they were written.
        parcel.setDataPosition(0);
        DownloadVinDbData copy = DownloadVinDbData.CREATOR.createFromParcel(parcel);
        assertEquals(5, copy.getVehicleid());
        assertEquals("BMW", copy.getBrandName());
        assertEquals(Progress.LOADING, copy.getProgress().status);
    }

    @Test
    public void aDownloadInfoIsSavedUnderItsNameInTheRouteTable() throws Exception {
        DbManager route = DBUtils.getManager(dir.getRoot().getPath() + "/route.db", "route");
        DsResourceDownloadInfo info = new DsResourceDownloadInfo();
        info.setName("CN_BMW_1.zip");
        info.setMd5("abc");
        route.saveOrUpdate(info);
        // The md5 set on the download info comes back as the version of the RouteVersionInfo row
        // with the same name, so both classes use one table.
        RouteVersionInfo saved = route.selector(RouteVersionInfo.class).where("name", "=", "CN_BMW_1.zip").findFirst();
        assertEquals("abc", saved.getVersion());
    }

    @Test
    public void aLimitHoldsForPickedColumnsAndGroups() throws Exception {
        DbManager route = DBUtils.getManager(dir.getRoot().getPath() + "/route.db", "route");
        for (String name : new String[]{"CN_BMW_1.zip", "CN_BENZ_1.zip", "CN_AUDI_1.zip"}) {
            DsResourceDownloadInfo info = new DsResourceDownloadInfo();
            info.setName(name);
            info.setMd5("abc");
            route.saveOrUpdate(info);
        }
        // Three names are saved and both queries must return two rows, so the limit holds when
        // only the name column is picked and when rows are grouped by name.
        assertEquals(2, route.selector(RouteVersionInfo.class).limit(2).select("name").findAll().size());
        assertEquals(2, route.selector(RouteVersionInfo.class).limit(2).groupBy("name").findAll().size());
    }
}
