/*
 * A lazily created singleton over Vehicle.db that stores and looks up VehicleData rows.
 * openDatabase must run before any other call, because it builds dbManager through DatabaseFactory
 * with a fixed name and password. The finders and deleteAllVehicles catch every exception, print
 * it and return null or do nothing, so an unopened store yields null rather than throwing.
 * saveVehicles lets DbException through to the caller.
 */
package app.data;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.httpbean.VehicleData;

import java.util.List;

public class VehicleDataStore {

    private static volatile VehicleDataStore instance;
    private  DbManager dbManager;
    private String dbPath;


    public static VehicleDataStore getInstance() {

        // The null check is repeated inside the lock, so only one thread builds the instance.
        if(instance == null) {
            synchronized (VehicleDataStore.class){
                if(instance == null) {
                    instance = new VehicleDataStore();
                }
            }

        }

        return instance;

    }

    public List findVehiclesByName(String value) {
        List result;
        try {
            // Matches rows whose cn or en column equals value.
            result = dbManager.selector(VehicleData.class).where("cn", "==", value)
                    .or("en", "==", value).findAll();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    public VehicleData findVehicleByClientPath(String mainPath) {
        VehicleData result;
        try {
            result = (VehicleData) dbManager.selector(VehicleData.class).where("clientPath", "==", mainPath)
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    public void deleteAllVehicles() {

        try {
            dbManager.delete(VehicleData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveVehicles(List<VehicleData> vehicles) throws DbException {

        // Not guarded: calling this before openDatabase, or after the open returned null, throws
        // NullPointerException.
        dbManager.save(vehicles);
    }


    public List findAllVehicles() {
        List result;
        try {
            result = dbManager.findAll(VehicleData.class);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }


    public void openDatabase(String path) {

        dbPath = path;
        String dbName = "Vehicle.db";
        String dbPassword = "Vehicle_db";

        // A null path leaves dbManager null, which the catching methods turn into null results.
        dbManager = DatabaseFactory.createDb(path,dbName,dbPassword);

    }


    }
