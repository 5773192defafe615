/*
 * A process-wide singleton that holds a DbManager for MappingPath.db in the given directory and
 * reads and writes MappingPathData rows through it. initDatabase must run before any query, delete
 * or save, because they all use dbManager.
 */
package app.data;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.httpbean.MappingPathData;

import java.util.List;

public class MappingPathStore {
    private static final String TAG = VehicleDataStore.class.getSimpleName();
    private static volatile MappingPathStore instance;
    private DbManager dbManager;
    private String dbPath;

    /**
     * The null check is repeated inside the lock, so only one instance is created.
     */
    public static MappingPathStore getInstance() {
        if (instance == null) {
            synchronized (VehicleDataStore.class) {
                if (instance == null) {
                    instance = new MappingPathStore();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier manager, so a later call points the store at a new directory.
     */
    public void initDatabase(String dbPath) {
        this.dbPath = dbPath;
        dbManager = DatabaseFactory.createDb(dbPath, "MappingPath.db", "MAPPING_DB");
    }

    /**
     * Returns the rows whose pathDiagnosis matches, or null if the query throws.
     */
    public List findByPathDiagnosis(String pathDiagnosis) {
        List mappingPath;
        try {
            mappingPath = dbManager.selector(MappingPathData.class)
                    .where("pathDiagnosis", "==", pathDiagnosis)
                    .findAll();
        }catch (Exception e){
            e.printStackTrace();
            mappingPath  = null;
        }
        return mappingPath;
    }

    /**
     * Clears all MappingPathData rows. Errors are printed, not thrown.
     */
    public void deleteAll(){
        try {
            dbManager.delete(MappingPathData.class);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods, this passes DbException on to the caller.
     */
    public void saveAll(List list) throws DbException {
        dbManager.save(list);
    }
}
