/*
 * Keeps one shared handle to the database that holds the OBD data tables of inspection records,
 * opened by init with a path and name chosen by the caller. init makes no retry. Both insert
 * methods let DbException reach the caller, while deleteData prints and swallows its errors.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;

import java.util.List;

import app.data.DatabaseFactory;

/**
 * 检测记录的OBD数据数据库
 * 
 */
public class DBIsuzuJ3OdbDataManager {

	private static DBIsuzuJ3OdbDataManager instance;
	private DbManager isuzuJ3ObdDataDB;
	public static final String TABLE_ECU_INFO = "";
	public static final String TABLE_DTC = "";
	public static final String TABLE_FREEZE_FRAME = "FREEZE_FRAME";// FREEZE_FRAME
	public static final String TABLE_ON_BOARD_TEST = "ON_BOARD_TEST";// ON_BOARD_TEST
	public static final String TABLE_DATA_STREAM = "DATA_STREAM";// DATA_STREAM
	public static final String TABLE_RECORD_INFO = "RECORD_INFO";// RECORD_INFO
	public static final String db_psw = "";

	public static DBIsuzuJ3OdbDataManager getInstance() {
		if (instance == null) {
			synchronized (DBIsuzuJ3OdbDataManager.class) {
				instance = new DBIsuzuJ3OdbDataManager();
			}
		}
		return instance;
	}

	public void deleteData(Class<?> tableName) {
		try {
			isuzuJ3ObdDataDB.delete(tableName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Must run before any insert or delete. It replaces any earlier handle, so the single instance
	 * points at one database at a time.
	 */
	public DBIsuzuJ3OdbDataManager init(String dbPath, String dbName) {
		isuzuJ3ObdDataDB = DatabaseFactory.createDb(dbPath,dbName, db_psw);
		return instance;
	}

	// 新增多条数据
	public void insertData(List<?> data) throws DbException {
		isuzuJ3ObdDataDB.save(data);
	}

	// 新增单条数据
	public void insertData(Object data) throws DbException {
		isuzuJ3ObdDataDB.save(data);
	}
}
