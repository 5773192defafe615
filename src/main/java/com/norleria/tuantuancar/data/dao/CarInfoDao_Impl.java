/*
 * Stores car brands and car series in the local SQLite database and reads them back as objects.
 * Two insertion adapters turn Brand and CarSeriesResponse objects into INSERT OR REPLACE
 * statements, two shared statements run the deletes, and the query methods map cursor rows back
 * into objects by column name. The models list of a series lives in a single text column: it is
 * written through modelListToJson and read through jsonToModelList on the same converter instance.
 * Each write runs in its own transaction, and each DAO method first asserts that it is not inside
 * a suspending transaction.
 */
package com.norleria.tuantuancar.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norleria.tuantuancar.data.converter.CarSeriesTypeConverters;
import com.norleria.tuantuancar.data.model.bean.Brand;
import com.norleria.tuantuancar.data.model.bean.CarSeriesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarInfoDao_Impl implements CarInfoDao {
  // Database that every adapter and statement is bound to; each write opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  // One converter instance serves both the series insertion adapter and querySeries, so the JSON
  // is written and read by the same object.
  private final CarSeriesTypeConverters __carSeriesTypeConverters = new CarSeriesTypeConverters();

  private final EntityInsertionAdapter<CarSeriesResponse> __insertionAdapterOfCarSeriesResponse;

  // Compiled once and shared; deleteBrandAll borrows it with acquire and must hand it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBrandAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeries;

  public CarInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Brand whose bid already exists overwrites that row instead of
        // failing; the eight placeholders are filled in this column order by bind below.
        return "INSERT OR REPLACE INTO `Brand` (`bid`,`brand_icon`,`letters`,`models_count`,`series_count`,`isHot`,`brand_name`,`isOil`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // A null bid is bound as NULL, so SQLite assigns a new key, because bid is INTEGER PRIMARY
        // KEY AUTOINCREMENT in the table definition.
        if (value.getBid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBid());
        }
        if (value.getBrand_icon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand_icon());
        }
        if (value.getLetters() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLetters());
        }
        // The two counts are primitives and never null, so they are bound directly, matching their
        // NOT NULL columns.
        stmt.bindLong(4, value.getModels_count());
        stmt.bindLong(5, value.getSeries_count());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; queryBrandAll
        // reverses this with != 0.
        final int _tmp = value.isHot() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getBrand_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand_name());
        }
        final int _tmp_1 = value.isOil() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__insertionAdapterOfCarSeriesResponse = new EntityInsertionAdapter<CarSeriesResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CarSeriesResponse` (`id`,`models`,`series_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarSeriesResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The whole models list becomes one text value. A null result from the converter is bound
        // as NULL.
        final String _tmp = __carSeriesTypeConverters.modelListToJson(value.getModels());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSeries_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeries_name());
        }
      }
    };
    this.__preparedStmtOfDeleteBrandAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows whose isOil equals the bound flag, not every brand.
        final String _query = "delete from brand where isOil = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE matches by pattern, so any % or _ in the bound name acts as a wildcard. By default
        // SQLite's LIKE also ignores case for ASCII letters.
        final String _query = "delete from carseriesresponse where series_name LIKE ?";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so if one row fails none are kept. An empty
  // list commits with nothing written.
  @Override
  public void insertBrands(final List<Brand> brandList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrand.insert(brandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSeries(final CarSeriesResponse carSeriesResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarSeriesResponse.insert(carSeriesResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBrandAll(final boolean isOil) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block releases it after the transaction
    // ends so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrandAll.acquire();
    int _argIndex = 1;
    // Encoded the same way the adapter stores isOil: true binds 1 and false binds 0.
    final int _tmp = isOil ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrandAll.release(_stmt);
    }
  }

  @Override
  public void deleteSeries(final String seriesName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeries.acquire();
    int _argIndex = 1;
    // A null name is bound as NULL. In SQL, LIKE NULL is never true, so no row is deleted.
    if (seriesName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSeries.release(_stmt);
    }
  }

  @Override
  public List<Brand> queryBrandAll(final boolean isOil) {
    final String _sql = "SELECT * from brand where isOil = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isOil ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_icon");
      final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "letters");
      final int _cursorIndexOfModelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "models_count");
      final int _cursorIndexOfSeriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "series_count");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfIsOil = CursorUtil.getColumnIndexOrThrow(_cursor, "isOil");
      // Presized to the row count. No matching rows gives an empty list, never null.
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final Integer _tmpBid;
        // Nullable columns are checked with isNull first, because getInt on NULL returns 0; a NULL
        // bid therefore stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getInt(_cursorIndexOfBid);
        }
        final String _tmpBrand_icon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrand_icon = null;
        } else {
          _tmpBrand_icon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        final String _tmpLetters;
        if (_cursor.isNull(_cursorIndexOfLetters)) {
          _tmpLetters = null;
        } else {
          _tmpLetters = _cursor.getString(_cursorIndexOfLetters);
        }
        final int _tmpModels_count;
        _tmpModels_count = _cursor.getInt(_cursorIndexOfModelsCount);
        final int _tmpSeries_count;
        _tmpSeries_count = _cursor.getInt(_cursorIndexOfSeriesCount);
        final boolean _tmpIsHot;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHot);
        // Any non-zero stored value reads as true, so 1 becomes true and 0 becomes false.
        _tmpIsHot = _tmp_1 != 0;
        final String _tmpBrand_name;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrand_name = null;
        } else {
          _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        final boolean _tmpIsOil;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOil);
        _tmpIsOil = _tmp_2 != 0;
        // The arguments must follow the order of Brand's constructor parameters, which differs
        // from nothing else here but must be kept in sync if fields change.
        _item = new Brand(_tmpBid,_tmpBrand_icon,_tmpLetters,_tmpModels_count,_tmpSeries_count,_tmpIsHot,_tmpBrand_name,_tmpIsOil);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Brand> queryBrandAll() {
    final String _sql = "SELECT * from brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
      final int _cursorIndexOfBrandIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_icon");
      final int _cursorIndexOfLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "letters");
      final int _cursorIndexOfModelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "models_count");
      final int _cursorIndexOfSeriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "series_count");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfIsOil = CursorUtil.getColumnIndexOrThrow(_cursor, "isOil");
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final Integer _tmpBid;
        if (_cursor.isNull(_cursorIndexOfBid)) {
          _tmpBid = null;
        } else {
          _tmpBid = _cursor.getInt(_cursorIndexOfBid);
        }
        final String _tmpBrand_icon;
        if (_cursor.isNull(_cursorIndexOfBrandIcon)) {
          _tmpBrand_icon = null;
        } else {
          _tmpBrand_icon = _cursor.getString(_cursorIndexOfBrandIcon);
        }
        final String _tmpLetters;
        if (_cursor.isNull(_cursorIndexOfLetters)) {
          _tmpLetters = null;
        } else {
          _tmpLetters = _cursor.getString(_cursorIndexOfLetters);
        }
        final int _tmpModels_count;
        _tmpModels_count = _cursor.getInt(_cursorIndexOfModelsCount);
        final int _tmpSeries_count;
        _tmpSeries_count = _cursor.getInt(_cursorIndexOfSeriesCount);
        final boolean _tmpIsHot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHot);
        _tmpIsHot = _tmp != 0;
        final String _tmpBrand_name;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrand_name = null;
        } else {
          _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        final boolean _tmpIsOil;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOil);
        _tmpIsOil = _tmp_1 != 0;
        _item = new Brand(_tmpBid,_tmpBrand_icon,_tmpLetters,_tmpModels_count,_tmpSeries_count,_tmpIsHot,_tmpBrand_name,_tmpIsOil);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CarSeriesResponse querySeries(final String seriesName) {
    final String _sql = "SELECT * from carseriesresponse where series_name LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seriesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
      final int _cursorIndexOfSeriesName = CursorUtil.getColumnIndexOrThrow(_cursor, "series_name");
      final CarSeriesResponse _result;
      // Only the first matching row is used and any further matches are ignored. With no match the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final List<CarSeriesResponse.Model> _tmpModels;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfModels)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfModels);
        }
        // Rebuilds the list from the stored JSON. A NULL column passes null to the converter.
        _tmpModels = __carSeriesTypeConverters.jsonToModelList(_tmp);
        final String _tmpSeries_name;
        if (_cursor.isNull(_cursorIndexOfSeriesName)) {
          _tmpSeries_name = null;
        } else {
          _tmpSeries_name = _cursor.getString(_cursorIndexOfSeriesName);
        }
        _result = new CarSeriesResponse(_tmpId,_tmpModels,_tmpSeries_name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this DAO creates its own CarSeriesTypeConverters, so the database does not need
  // to supply any converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
