/*
 * Stores diagnosis log records of type DiagnoseLogVehicleInfo in their own database file and
 * provides save, delete, count and lookup operations on them. The constructor builds the database
 * location from StoragePaths, splits it into a directory and a file name, and obtains one
 * DbManager through DBUtils, which every later operation reuses. Each operation catches
 * DbException, prints the stack trace and falls back to a neutral result, so callers get 0, null
 * or no effect instead of an error.
 */
package com.jallalor.mds.sdk.feedback.db;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;
import com.jallalor.mds.sdk.vin.DBUtils;

import config.StoragePaths;

import java.io.File;
import java.util.List;

public class DiagnoseLogDbManager implements IDiagnoseLogDb {
	private String TAG = this.getClass().getSimpleName();
	/** 数据库名 **/
	public final String DB_NAME_DIAGNOSE_LOG = "diagnoseLog.db";
	/** 诊断记录表名 **/
	final public static String TABLE_NAME_LOG = "record";
	/** db 版本 **/
	final public static int VERSION = 2;
	/** dbManager **/
	private DbManager mDbManager;

	public DiagnoseLogDbManager() {
		DbManager.DaoConfig mDaoConfig = new DbManager.DaoConfig();
		String path = getLogDbPath();
		// Splits the full path at its last slash, e.g. "/logs/diagnoseLog.db" gives directory
		// "/logs" and name "diagnoseLog.db"; with no slash the config keeps its defaults for name,
		// version, password and directory.
		if (path != null && path.lastIndexOf("/") >= 0) {
			File dir = new File(path.substring(0, path.lastIndexOf("/")));
			String dbName = path.substring(path.lastIndexOf("/") + 1, path.length());
			mDaoConfig.setDbName(dbName).setDbVersion(VERSION).setPassword(getPwd())
					.setDbDir(dir);
		}
		mDbManager = DBUtils.getManager(mDaoConfig);
	}

	/** 获取数据库对象 **/
	private DbManager getLogDb(){
		return  mDbManager;
	}

	/** 数据库路径 **/
	private String getLogDbPath() {
		return StoragePaths.diagnosisLogDir + DB_NAME_DIAGNOSE_LOG;
	}

	/** 数据库密码 **/
	private String getPwd() {
		return "";
	}

	@Override
	public void delete(DiagnoseLogVehicleInfo cls) {
		try {
			getLogDb().delete(cls);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public long getCountRecord() {
		long res = 0;

		try {
			res = getLogDb()
					.selector(DiagnoseLogVehicleInfo.class).count();
		} catch (DbException e) {
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public DiagnoseLogVehicleInfo queryDataByDate(String date, long index) {
		DiagnoseLogVehicleInfo res = null;

		try {
			List<DiagnoseLogVehicleInfo> lst = getLogDb().selector(DiagnoseLogVehicleInfo.class)
					.where("data", "=", date)
					.findAll();
			
			// A negative index passes the size check and is then clamped to 0, and an index at or
			// past the match count gives null; with three records for the date, index 1 returns
			// the second, 3 returns null and -2 returns the first.
			if (lst != null && lst.size() > 0 && index < lst.size()) {
				if (index < 0) {
					index = 0;
				}
				res = lst.get((int) index);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		return res;
	}

	@Override
	public DiagnoseLogVehicleInfo queryDataByRow(long row) {
		DiagnoseLogVehicleInfo res = null;
		try {
			// Fetches only the first row + 1 records, so the requested row is the last one loaded;
			// row 4 asks for 5 records and returns the fifth, or null when fewer than 5 exist.
			List<DiagnoseLogVehicleInfo> list = getLogDb()
					.selector(DiagnoseLogVehicleInfo.class).limit((int) row + 1)
					.findAll();

			if (list != null && list.size() > 0 && row < list.size()) {
				if (row < 0) {
					row = 0;
				}
				res = list.get((int) row);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		return res;
	}

	@Override
	public DiagnoseLogVehicleInfo queryFirst() {
		DiagnoseLogVehicleInfo res = null;
		try {
			res = getLogDb()
					.findFirst(DiagnoseLogVehicleInfo.class);
		} catch (DbException e) {
			e.printStackTrace();
		}

		return res;
	}

	@Override
	public void save(DiagnoseLogVehicleInfo dlvi) {
		try {
			getLogDb().save(dlvi);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/** 设置db 版本 **/
	public void setDbVersion() {
		// Re-applies VERSION to the config held by the shared DbManager.
		getLogDb().getDaoConfig().setDbVersion(VERSION);
	}
}
