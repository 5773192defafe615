/*
 * Opens the SQLite database behind NorleriaRoomDatabase and hands out its CarInfoDao. The open
 * helper creates the Brand and CarSeriesResponse tables and the master table, validates the stored
 * tables against the expected columns, and forwards create, open and destructive-migration events
 * to the registered callbacks. The invalidation tracker watches the same two tables.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums. The DAO is
 * created on first use and cached, so callers share one instance bound to this database.
 */
package com.norleria.tuantuancar.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norleria.tuantuancar.data.dao.CarInfoDao;
import com.norleria.tuantuancar.data.dao.CarInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NorleriaRoomDatabase_Impl extends NorleriaRoomDatabase {
  // Volatile so that a DAO assigned inside the synchronized block in carDao is seen fully built by
  // threads that read it without the lock.
  private volatile CarInfoDao _carInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version this helper creates and validates.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match what onValidateSchema expects, or
        // validation of these same tables fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`bid` INTEGER PRIMARY KEY AUTOINCREMENT, `brand_icon` TEXT, `letters` TEXT, `models_count` INTEGER NOT NULL, `series_count` INTEGER NOT NULL, `isHot` INTEGER NOT NULL, `brand_name` TEXT, `isOil` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarSeriesResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `models` TEXT NOT NULL, `series_name` TEXT NOT NULL)");
        // The master table stores the identity hash written on the next line, which must be the
        // same string passed as the first hash to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dfd147757008bfebf651ad456ace3cb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two data tables, then tells each callback that data was lost to a
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `CarSeriesResponse`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is initialised on it and
        // before callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds.
      // The first table that differs returns an invalid result with both descriptions; if both
      // tables match, the result is valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(8);
        // Arguments are name, type, notNull, primary key position, default value and origin. bid
        // is key position 1 and may be null, which matches Brand's nullable key.
        _columnsBrand.put("bid", new TableInfo.Column("bid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brand_icon", new TableInfo.Column("brand_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("letters", new TableInfo.Column("letters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("models_count", new TableInfo.Column("models_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("series_count", new TableInfo.Column("series_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("isHot", new TableInfo.Column("isHot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("isOil", new TableInfo.Column("isOil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.norleria.tuantuancar.data.model.bean.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsCarSeriesResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsCarSeriesResponse.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // models and series_name are expected to be NOT NULL, as in the CREATE TABLE statement,
        // while id stays nullable.
        _columnsCarSeriesResponse.put("models", new TableInfo.Column("models", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSeriesResponse.put("series_name", new TableInfo.Column("series_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarSeriesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarSeriesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarSeriesResponse = new TableInfo("CarSeriesResponse", _columnsCarSeriesResponse, _foreignKeysCarSeriesResponse, _indicesCarSeriesResponse);
        final TableInfo _existingCarSeriesResponse = TableInfo.read(_db, "CarSeriesResponse");
        if (! _infoCarSeriesResponse.equals(_existingCarSeriesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "CarSeriesResponse(com.norleria.tuantuancar.data.model.bean.CarSeriesResponse).\n"
                  + " Expected:\n" + _infoCarSeriesResponse + "\n"
                  + " Found:\n" + _existingCarSeriesResponse);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2dfd147757008bfebf651ad456ace3cb", "4cc447e86ab87ef0073351fae97012f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation actually opens the
    // named file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the two named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Brand","CarSeriesResponse");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calling this on the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `CarSeriesResponse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends. VACUUM runs only when no outer transaction
      // is open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only DAO is listed with the empty converter list that CarInfoDao_Impl reports.
    _typeConvertersMap.put(CarInfoDao.class, CarInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist for this schema.
    return Arrays.asList();
  }

  @Override
  public CarInfoDao carDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from both creating one.
    if (_carInfoDao != null) {
      return _carInfoDao;
    } else {
      synchronized(this) {
        if(_carInfoDao == null) {
          _carInfoDao = new CarInfoDao_Impl(this);
        }
        return _carInfoDao;
      }
    }
  }
}
