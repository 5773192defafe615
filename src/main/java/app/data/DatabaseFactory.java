/*
 * Opens databases through DbUtilsConfig from a directory, file name, password and version.
 * Failures come back as null rather than as exceptions.
 */
package app.data;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.DbUtilsConfig;

import java.io.File;

public abstract class DatabaseFactory {


    /**
     * Any exception from DbUtilsConfig.getDb is printed and turned into null, so callers must
     * check the result.
     */
    public static DbManager openDb(DbManager.DaoConfig daoConfig) {
        try {
            return DbUtilsConfig.getDb(daoConfig);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DbManager createDb(String path, String dbName, String dbPassword) {
        // Fixes the schema version at 1.
        return createDbWithVersion(path, dbName, dbPassword, 1);
    }

    public static DbManager createDbWithVersion(String path, String dbName, String dbPassword,
                                         int version) {
        DbManager db;
        // A null path returns null without trying to open. Transactions are enabled on each
        // database this method opens.
        if (path != null) {
            File dbPath = new File(path);
            DbManager.DaoConfig config = new DbManager.DaoConfig()
                    .setDbName(dbName).setDbVersion(version)
                    .setPassword(dbPassword)
                    .setDbDir(dbPath)
                    .setAllowTransaction(true);

            db = openDb(config);

        } else {

            db = null;
        }
        return db;
    }


}
