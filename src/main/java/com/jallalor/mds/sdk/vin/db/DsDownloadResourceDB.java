/*
 * Stores diagnosis-resource records, their ignore entries and download Progress rows in one
 * database file under the scan directory. The file is opened with the base class's password. Each
 * read or write method takes the class lock, opens a fresh DbManager, does its work and closes the
 * handle in a finally block, so calls never share an open handle and run one at a time. Exceptions
 * are printed and swallowed, so a list reader that fails returns an empty list.
 * getDsDiagnoseResourceVersionList turns the stored resource rows into upload requests.
 */
package com.jallalor.mds.sdk.vin.db;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.db.sqlite.WhereBuilder;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceIgnoreInfo;
import com.jallalor.mds.sdk.vin.bean.DsDiagnoseResourceInfo;
import com.jallalor.mds.sdk.vin.bean.UploadDiagnoseInfoRequest;

import java.util.ArrayList;
import java.util.List;

public class DsDownloadResourceDB extends BaseScanDbManager {

  /**
   * File name appended to the scan directory, although the two path getters below spell the same
   * name as a literal, so changing this value alone does not move the database.
   */
  public static final String DOWNLOAD_RESOURCE_DB_NAME = "DsResource.db";

  public static final String TABLE_DS_RESOURCE_IGNORE_INFO = "resource_ignore_info";

  public static final String TABLE_PROGRESS_INFO = "progress";

  public static final String TABLE_DS_RESOURCE_INFO = "resource_info";

  /**
   * Returns the same string as getResourceDownloadDbPath: the scan directory followed directly by
   * the database file name.
   */
  public static String getResourceDownloadDbDir() {
    return getScanDbDir() + "DsResource.db";
  }

  public static String getResourceDownloadDbPath() {
    return getScanDbDir() + "DsResource.db";
  }

  /**
   * Each call builds its own manager from the path and the shared password; the methods below
   * null-check it and release it with closeDb once their single operation is done.
   */
  public static DbManager getResourceDownloadDb() {
    String dbPath = getResourceDownloadDbPath();
    String pwd = getPwd();
    return DBUtils.getManager(dbPath, pwd);
  }

  public static void saveDsDiagnoseResourceIgnoreInfo(DsDiagnoseResourceIgnoreInfo info) {
    // Every method here locks on the same class object, so a save cannot interleave with a read or
    // a table drop from another thread.
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && info != null) {
        try {
          // Writes the row, replacing an existing row with the same id rather than adding a
          // duplicate.
          db.saveOrUpdate(info);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Closing in finally releases the handle even when the save throws.
          closeDb(db);
        }
      }
    }
  }

  /***
   * 获取版本
   */
  public static List<DsDiagnoseResourceInfo> getDsDiagnoseResourceInfoList() {
    synchronized (DsDownloadResourceDB.class) {
      // Created before the database is opened, so callers always get a non-null list, empty when
      // there are no rows or the query fails.
      List<DsDiagnoseResourceInfo> dbDiagVer = new ArrayList<>();
      DbManager db = getResourceDownloadDb();
      if (db != null) {
        try {
          List<DsDiagnoseResourceInfo> diagResources =
              db.findAll(DsDiagnoseResourceInfo.class);
          // findAll can yield null, for instance when nothing has been stored yet; the guard keeps
          // addAll from throwing.
          if (diagResources != null) {
            dbDiagVer.addAll(diagResources);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
      return dbDiagVer;
    }
  }

  /**
   * 保存诊断版本
   */
  public static void saveDsDiagnoseResourceInfo(DsDiagnoseResourceInfo diagInfo) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && diagInfo != null) {
        try {
          db.saveOrUpdate(diagInfo);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
    }
  }


  /**
   * 移除诊断版本
   */
  public static void removeDsDiagnoseResourceInfo(DsDiagnoseResourceInfo diagInfo) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && diagInfo != null) {
        try {
          db.delete(diagInfo);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
    }
  }

  /**
   * 根据Tag删除
   *
   * @param tag 唯一鉴定符
   */
  public static void removeDsDiagnoseResourceInfoByTag(String tag) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && !TextUtils.isEmpty(tag)) {
        try {
          // The tag is used as the primary-key value; a null or empty tag skips the delete
          // entirely.
          db.deleteById(DsDiagnoseResourceInfo.class, tag);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
    }
  }

  /**
   * 根据Brand删除
   */
  public static void removeDsDiagnoseResourceInfoByBrand(String country, String brand) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(brand)) {
        try {
          // Removes only the rows matching both values, so with country "A" and brand "B" a row
          // with country "A" and brand "C" stays.
          db.delete(DsDiagnoseResourceInfo.class, WhereBuilder.b("country", "=", country)
              .and("brand", "=", brand));
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
    }
  }

  /***
   * 获取更新忽略版本
   */
  public static List<DsDiagnoseResourceIgnoreInfo> getDsDiagnoseResourceInfoIgnoreList() {
    synchronized (DsDownloadResourceDB.class) {
      List<DsDiagnoseResourceIgnoreInfo> dbDiagVer = new ArrayList<>();
      DbManager db = getResourceDownloadDb();
      if (db != null) {
        try {
          List<DsDiagnoseResourceIgnoreInfo> ignoreInfos = db.findAll(
              DsDiagnoseResourceIgnoreInfo.class);
          if (ignoreInfos != null) {
            dbDiagVer.addAll(ignoreInfos);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
      return dbDiagVer;
    }
  }

  /**
   * 清空忽略更新的诊断版本
   */
  public static void clearDsDiagnoseResourceIgnoreInfo() {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      try {
        // Clearing drops the whole ignore table instead of deleting rows, so every ignore entry
        // goes at once.
        db.dropTable(DsDiagnoseResourceIgnoreInfo.class);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        closeDb(db);
      }
    }
  }
  /**
   * Takes no lock of its own; the read goes through the locked getDsDiagnoseResourceInfoList, and
   * the mapping runs on the returned copy.
   */
  public static List<UploadDiagnoseInfoRequest> getDsDiagnoseResourceVersionList() {

    List<UploadDiagnoseInfoRequest> list = new ArrayList<>();


    List<DsDiagnoseResourceInfo> dsDiagnoseResourceInfoList
            = DsDownloadResourceDB.getDsDiagnoseResourceInfoList();
    if(dsDiagnoseResourceInfoList.size() > 0 ) {
      for (DsDiagnoseResourceInfo info : dsDiagnoseResourceInfoList) {
        UploadDiagnoseInfoRequest uploadDiagnoseInfoRequest
                = new UploadDiagnoseInfoRequest();
        // Each row maps version to maxver, country to enCountry and brand to enBrand, so three
        // stored rows give three requests in the same order.
        uploadDiagnoseInfoRequest.setMaxver(info.getVersion());
        uploadDiagnoseInfoRequest.setEnCountry(info.getCountry());
        uploadDiagnoseInfoRequest.setEnBrand(info.getBrand());
        list.add(uploadDiagnoseInfoRequest);
      }
    }
    return list;
  }

  /**
   * 保存下载进度
   */
  public static void saveDsDownloadProgress(Progress progress) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && progress != null) {
        try {
          db.saveOrUpdate(progress);
        } catch (Exception e) {
          e.printStackTrace();
          // If the save fails, the Progress table is dropped and the save is retried once. This
          // discards every other stored progress row, and a second failure is only printed.
          try {
            db.dropTable(Progress.class);
            db.saveOrUpdate(progress);
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        } finally {
          closeDb(db);
        }
      }
    }
  }

  /**
   * 保存下载诊断版本信息集合
   */
  public static void saveDsDiagnoseResourceInfoList(List<DsDiagnoseResourceInfo> resources) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && resources != null && resources.size() > 0) {
        try {
          // Rows are saved one by one, so an exception partway through leaves the earlier rows
          // written.
          for (DsDiagnoseResourceInfo resource : resources) {
            db.saveOrUpdate(resource);
          }
        } catch (Exception e) {
          e.printStackTrace();
          try {
            // Recovery drops the table and rewrites the whole list. For example, if the third of
            // five saves fails, all five are saved again, and any stored row not in this list is
            // lost.
            db.dropTable(DsDiagnoseResourceInfo.class);
            for (DsDiagnoseResourceInfo resource : resources) {
              db.saveOrUpdate(resource);
            }
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        } finally {
          closeDb(db);
        }
      }
    }
  }

  /**
   * 获取下载进度
   */
  public static List<Progress> getDsDownloadProgressList() {
    synchronized (DsDownloadResourceDB.class) {
      List<Progress> progList = new ArrayList<>();
      DbManager db = getResourceDownloadDb();
      if (db != null) {
        try {
          List<Progress> progs = db.findAll(Progress.class);
          if (progs != null) {
            progList.addAll(progs);
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
      return progList;
    }
  }

  /**
   * 删除下载进度
   */
  public static void deleteDsDownloadProgress(Progress progress) {
    synchronized (DsDownloadResourceDB.class) {
      DbManager db = getResourceDownloadDb();
      if (db != null && progress != null) {
        try {
          // Deletes the row whose id matches this Progress object.
          db.delete(progress);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          closeDb(db);
        }
      }
    }
  }

}
