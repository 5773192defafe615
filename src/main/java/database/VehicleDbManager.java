/*
 * Lazily created process-wide holder that opens one database file in a caller-given directory.
 * initDb must be called after getInstance before db holds a manager.
 */
package database;

import com.jallalor.mds.sdk.dbutils.DbManager;

public class VehicleDbManager {

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile VehicleDbManager instance;

    private DbManager db;

    public static VehicleDbManager getInstance(){
        if(instance == null){
            synchronized (VehicleDbManager.class){
                // The null check is repeated inside the lock, so only one thread creates the
                // instance.
                if(instance == null){
                    instance = new VehicleDbManager();
                }
            }
        }
        return instance;
    }

    public void initDb(String dbDir){
        try {
            db = DbFactory.createDbInDir(dbDir, "VehicleAuthor.db", "DB_PASSWORD_PLACEHOLDER");
        } catch (Exception e) {
            // On an exception db keeps its previous value, which is null before the first
            // successful call. A null dbDir sets db to null without an exception.
            e.printStackTrace();
        }
    }
}
