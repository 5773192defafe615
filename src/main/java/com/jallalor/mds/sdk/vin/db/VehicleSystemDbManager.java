/*
 * Opens the vehicle system database, vehicleSystem.db in the scan db directory, with the password
 * from BaseScanDbManager, and reads VehicleSystem rows from it. The list query opens and closes
 * its own manager. The code lookup instead works on a manager passed in by the caller and leaves
 * it open, so one manager can serve many lookups. Both reads lock on the VehicleSystemDbManager
 * class and return null on failure.
 */
package com.jallalor.mds.sdk.vin.db;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.scan.bean.VehicleSystem;
import com.jallalor.mds.sdk.vin.DBUtils;

import java.util.List;

public class VehicleSystemDbManager  extends BaseScanDbManager{
    public static final String VEHICLE_SYSTEM_DB_NAME = "vehicleSystem.db";
    public static final String VEHICLE_SYSTEM_TABLE = "vehicleSystem";

    public static DbManager getVehicleSystemDB() {
        return DBUtils.getManager(getVehicleSystemDBPath(), BaseScanDbManager.getPwd());
    }

    public static String getVehicleSystemDBPath() {
        return BaseScanDbManager.getScanDbDir() + VEHICLE_SYSTEM_DB_NAME;
    }
    public static List<VehicleSystem> getVehicleSystemList(){
        synchronized (VehicleSystemDbManager.class) {
            DbManager db = getVehicleSystemDB();
            if (db != null) {
                try {
                    return db.selector(VehicleSystem.class).findAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    closeDb(db);
                }
            }
            return null;
        }
    }


    /**
     * The caller owns vehicleSystemDb and must close it; a null manager returns null.
     */
    public static VehicleSystem getVehicleSystemByCode(int code, DbManager vehicleSystemDb) {
        synchronized (VehicleSystemDbManager.class) {
            DbManager db = vehicleSystemDb;
            if (db != null) {
                try {
                    return db.selector(VehicleSystem.class)
                            .where("code","=",code)
                            .findFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
