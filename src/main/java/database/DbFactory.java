/*
 * Builds DbManager instances through DbUtilsConfig, either from a ready DaoConfig or from a
 * directory, name and password with the schema version fixed at 1.
 */
package database;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;

import java.io.File;

public abstract class DbFactory {

    public static DbManager createDb(DbManager.DaoConfig daoConfig) {
        return DbUtilsConfig.getDb(daoConfig);
    }

    public static DbManager createDbInDir(String dbDir, String dbName, String dbPwd){
        DbManager db = null;
        // A null directory skips creation and returns null, so callers must handle a null manager.
        if(dbDir != null){
            File dir = new File(dbDir);
            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                    .setDbName(dbName)
                    .setDbVersion(1)
                    .setPassword(dbPwd)
                    .setDbDir(dir);
            db = createDb(daoConfig);
        }
        return db;
    }
}
