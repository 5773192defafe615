/*
 * Decides per vehicle whether to start, resume, restart or leave a resource download, and
 * registers the resulting task in the shared ResourceUpdateManager. The updateResource overloads
 * look for a task first in the manager and then in the download database. An older stored file
 * version, status 4 or a missing unzip folder makes them delete the record and start a freshly
 * built task; otherwise changeDownloadStatus acts on the kept task by its status. Tasks are built
 * from the vehicle's version path. When one overload finds neither a version path nor a cipher
 * code, it first asks the server, and the download starts in the reply callback.
 */
package com.jallalor.mds.sdk.vin.update.okhttp;

import android.content.Context;
import android.text.TextUtils;

import app.util.VersionUtils;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.httpbean.VehicleDownloadInfo;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.request.HttpRespondCode;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;

import config.AppConfig;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

public class ResourceUpdatePresenter {
  private final OkHttpRequest mOkHttpRequest;
  private final ResourceUpdateManager mResourceUpdateManager;
  private final Context mContext;
  /**
   * Set only by the two-argument constructor; the one-argument constructor leaves it null, and
   * that null is then handed to every task built or updated through that instance.
   */
  private ProgressListener mProgressListener;

  public ResourceUpdatePresenter(Context context, ProgressListener progressListener) {
    mResourceUpdateManager = ResourceUpdateManager.getInstance();
    mContext = context;
    mOkHttpRequest = OkHttpRequest.getInstance();
    this.mProgressListener = progressListener;
  }

  /**
   * Statuses 0, 3, 8 and 11 start the task, and status 4 restarts it only for the messages listed
   * in isNeedRestartError. Status 5 only reports progress to mCbbCallBack, which the callback
   * overload of updateResource sets. Any other status leaves the task alone.
   */
  private void changeDownloadStatus(ResourceUpdateTask task, boolean isOnUpdate) {
    Progress progress = task.progress;
    switch (progress.status) {
      case 0:
      case 8:
      case 11:
      case 3:
        task.start();
        break;
      case 4:
        if (task.progress.exception != null && task.progress.exception.getMessage() != null) {
          // 部分错误需要重新下载
          if (isNeedRestartError(task.progress.exception.getMessage())) {
            task.restart();
          } else {
            task.start();
          }
        } else {
          task.start();
        }
        break;
      case 5:
        // 回调当前下载进度
        if (mCbbCallBack != null) {
          mCbbCallBack.setCallProgress(progress);
        }
        break;
    }
  }


  //重新下载onError
  private boolean isNeedRestartError(String message) {
    // Messages must match exactly, so "unzip file failed!" gives true and any other text gives
    // false; the caller has already ruled out a null message.
    if ("breakpoint file does not exist!".equals(message)) {
      return true;
    } else if ("breakpoint file has expired!".equals(message)) {
      return true;
    } else if ("unzip file failed!".equals(message)) {
      return true;
    } else if ("response_illegal".equals(message)) {
      return true;
    }
    return false;
  }

  private ResourceUpdateTask getDownloadTaskFormVehicleData(VehicleData vehicleData) {
    ResourceUpdateTask.Builder builder = new ResourceUpdateTask.Builder();
    String versionPath = vehicleData.getVersionPath();
    String cipherCode = vehicleData.getCipherCode();
    // Backslashes become forward slashes so the client path can be appended to the diagnosis
    // program path.
    String clientPath = vehicleData.getClientPath().replace("\\", "/");
    String vehicleNum = vehicleData.getVehiclenum();
    builder.setVehicleData(vehicleData);
    builder.setTag(vehicleNum);
    builder.setFileVersion(vehicleNum);
    builder.setUrl(versionPath);
    String versionDir = versionPath.substring(0, versionPath.lastIndexOf("/"));
    builder.setFileVersion(versionDir.substring(versionDir.lastIndexOf("/") + 1, versionDir.length()));
    builder.setFileSecret(cipherCode);
    // The substring starts at the last slash, so the file name keeps it: "/pkg.zip" in the example
    // above.
    builder.setFileName(versionPath.substring(versionPath.lastIndexOf("/"), versionPath.length()));
    builder.setSavePath(ScanPhoneSpUtils.INSTANCE.getDownloadPath());
    builder.setUnzipPath(
        ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + clientPath);
    builder.setProgressListener(mProgressListener);
    builder.setLifeCycle(vehicleData.getLifecycle());
    builder.setBrand(vehicleData.getEnBrand());
    builder.setCountry(vehicleData.getEnCountry());

    return builder.build();
  }

  /**
   * Does nothing when no task is registered. Statuses 1, 2 and 5 pause the task. Status 4 removes
   * it and drops it from the manager by progress.tag, which the builder sets to the vehicle
   * number.
   */
  public void pauseDownload(VehicleData vehicleData) {
    ResourceUpdateTask task =
        mResourceUpdateManager.getUpdateTask(vehicleData.getVehiclenum());
    if (task == null) {
      return;
    }
    task.setProgressListener(mProgressListener);
    switch (task.progress.status) {
      case 1:
      case 2:
      case 5:
        task.pause();
        break;
      case 4:
        task.remove();
        mResourceUpdateManager.removeUpdateTask(task.progress.tag);
        break;
    }
  }

  /**
   * Any task already registered under this vehicle number is replaced in the map without being
   * paused first.
   */
  public ResourceUpdateTask startDownLoad(VehicleData vehicleData) {
    ResourceUpdateTask task = getDownloadTaskFormVehicleData(vehicleData);
    mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
    task.start();
    return task;
  }

  public void unRegisterDownloadListener(String vehicleNum, ProgressListener progressListener) {
    if (TextUtils.isEmpty(vehicleNum)) {
      return;
    }
    ResourceUpdateTask task = mResourceUpdateManager.getUpdateTask(vehicleNum);
    if (task != null) {
      task.unRegister(progressListener);
    }
  }

  /**
   * Defaults isOnUpdate to true and needRefresh to false.
   */
  public void updateResource(
      VehicleData vehicleData, final String Url, final String customerNo) {
    updateResource(vehicleData, Url, customerNo, true, false);
  }

  public void updateResource(
      VehicleData vehicleData, final String Url, final String customerNo, boolean isOnUpdate) {
    updateResource(vehicleData, Url, customerNo, isOnUpdate, false);
  }

  /**
   * Synchronized on this presenter only, so calls through different presenter instances can still
   * reach the shared manager at the same time.
   */
  public synchronized void updateResource(
      VehicleData vehicleData,
      final String Url,
      final String customerNo,
      boolean isOnUpdate,
      boolean needRefresh) {
    ResourceUpdateTask task = mResourceUpdateManager.getUpdateTask(vehicleData.getVehiclenum());
    Progress progress = null;
    if (task != null) {
      progress = task.progress;
    } else {
      // 从数据库获取下载信息
      progress = OkHttpDownloadDB.getInstance().get(vehicleData.getVehiclenum());
      // A stored record counts only when its folder is non-empty; otherwise it is dropped and
      // handled as if no record existed.
      if (progress != null && !TextUtils.isEmpty(progress.folder)) {
        progress.brand = vehicleData.getEnBrand();
        progress.country = vehicleData.getEnCountry();
        task = new ResourceUpdateTask(progress, vehicleData, mProgressListener);
        mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
      } else {
        progress = null;
      }
    }
    if (progress == null) {
      // With neither a version path nor a cipher code, the server is asked for them, and the empty
      // maxVersion selects the codeOneTwoFour service number.
      if (TextUtils.isEmpty(vehicleData.getVersionPath())
          && TextUtils.isEmpty(vehicleData.getCipherCode())) {
        getVehicleDataDownloadInfo(Url, customerNo, vehicleData.getVehiclenum(), "");
      } else {
        task = getDownloadTaskFormVehicleData(vehicleData);
        mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
        task.start();
      }
    } else {
      // 有版本并且已经下载完成的版本小于最大版本
      if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver())
          || progress.status == 4) {
        OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
        mResourceUpdateManager.removeUpdateTask(vehicleData.getVehiclenum());
        task = getDownloadTaskFormVehicleData(vehicleData);
        mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
        task.start();
        return;
      }

      // needRefresh false resets isNotUnzip to 0 on the kept task; with true, the stored value is
      // left as it was.
      if (needRefresh == false) {
        task.progress.isNotUnzip = 0;
      }

      // For status 5 or 11, a missing unzip folder leads to a fresh download instead of handing
      // the task to changeDownloadStatus.
      if (task.progress.status == 5 || task.progress.status == 11) {
        // 解压目录不存在时重新下载
        File file = new File(task.progress.unzipPath);
        if (!file.exists()) {
          OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
          mResourceUpdateManager.removeUpdateTask(vehicleData.getVehiclenum());
          task = getDownloadTaskFormVehicleData(vehicleData);
          mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
          task.start();
        } else {
          task.registerDownloadListner(mProgressListener);
          changeDownloadStatus(task, isOnUpdate);
        }
      } else {
        task.registerDownloadListner(mProgressListener);
        changeDownloadStatus(task, isOnUpdate);
      }
    }
  }

  // 下载进度回调
  public interface CbbCallBack {
    void setCallProgress(Progress progress);
  }

  /**
   * Shared by all callers of this presenter: each call to the callback overload overwrites it, and
   * changeDownloadStatus reports status-5 progress to whichever callback was set last.
   */
  public CbbCallBack mCbbCallBack;

  /**
   * Follows the same flow as the five-argument overload, with two differences. A database record
   * is accepted even with an empty folder. With no record, a task is always built from the vehicle
   * data and the server is never asked.
   */
  public synchronized void updateResource(
      VehicleData vehicleData, boolean isOnUpdate, boolean needRefresh, CbbCallBack callBack) {
    mCbbCallBack = callBack;
    ResourceUpdateTask task = mResourceUpdateManager.getUpdateTask(vehicleData.getVehiclenum());
    Progress progress = null;
    if (task != null) {
      progress = task.progress;
    } else {
      // 从数据库获取下载信息
      progress = OkHttpDownloadDB.getInstance().get(vehicleData.getVehiclenum());
      if (progress != null) {
        progress.brand = vehicleData.getEnBrand();
        progress.country = vehicleData.getEnCountry();
        task = new ResourceUpdateTask(progress, vehicleData, mProgressListener);
        mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
      }
    }
    if (progress == null) {
      task = getDownloadTaskFormVehicleData(vehicleData);
      mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
      task.start();
    } else {
      // 有版本并且已经下载完成的版本小于最大版本
      if (VersionUtils.isVersionLess(progress.fileVersion, vehicleData.getMaxver())
          || progress.status == 4) {
        OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
        mResourceUpdateManager.removeUpdateTask(vehicleData.getVehiclenum());
        task = getDownloadTaskFormVehicleData(vehicleData);
        mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
        task.start();
        return;
      }

      if (needRefresh == false) {
        task.progress.isNotUnzip = 0;
      }

      if (task.progress.status == 5 || task.progress.status == 11) {
        // 解压目录不存在时重新下载
        File file = new File(task.progress.unzipPath);
        if (!file.exists()) {
          OkHttpDownloadDB.getInstance().delete(vehicleData.getVehiclenum());
          mResourceUpdateManager.removeUpdateTask(vehicleData.getVehiclenum());
          task = getDownloadTaskFormVehicleData(vehicleData);
          mResourceUpdateManager.addUpdateTask(vehicleData.getVehiclenum(), task);
          task.start();
        } else {
          task.registerDownloadListner(mProgressListener);
          changeDownloadStatus(task, isOnUpdate);
        }
      } else {
        task.registerDownloadListner(mProgressListener);
        changeDownloadStatus(task, isOnUpdate);
      }
    }
  }

  //成功
  private void getVehicleDownloadZipInfo(VehicleDownloadInfo downloadInfo) {
    // Only these five fields are copied, so brand, country and lifecycle keep the VehicleData
    // defaults in the built task, and it is registered under the reply's vehicle number.
    VehicleData data = new VehicleData();
    data.setCipherCode(downloadInfo.getCiphercode());
    data.setVersionPath(downloadInfo.getVersionpath());
    data.setMaxver(downloadInfo.getVersionnum());
    data.setClientPath(downloadInfo.getClientpath());
    data.setVehiclenum(downloadInfo.getVehiclenum());
    startDownLoad(data);
  }

  private void getVehicleDataDownloadInfo(
      String url, String customerNo, final String vehicleNum, String maxVersion) {
    // A TreeMap sends the parameters in sorted key order, and customerNo + "" sends the text
    // "null" when customerNo is null.
    Map<String, String> params;
    params = new TreeMap<>();
    params.put("customerno", customerNo + "");
    params.put("vehiclenum", vehicleNum);
    // A non-empty maxVersion sends versionnum together with the codeOneOneOne service number
    // instead of codeOneTwoFour.
    if (TextUtils.isEmpty(maxVersion)) {
      params.put("serviceno", AppConfig.codeOneTwoFour + "");
    } else {
      params.put("versionnum", maxVersion);
      params.put("serviceno", AppConfig.codeOneOneOne + "");
    }
    mOkHttpRequest.get(
        url,
        params,
        new SimpleOkHttpCallback<VehicleDownloadInfo>(mContext) {
          @Override
          public void onTokenError(Response response, int code) {
            super.onTokenError(response, code);
          }

          ////成功
          @Override
          public void onSuccess(Response response, VehicleDownloadInfo result) {
            String resultCode = result.getResultcode();
            // Only the success code leads on to a download; any other code goes to
            // HttpRespondCode.handleRespond, and no task is created.
            if (resultCode.equals(HttpRespondCode.RESPOND_SUCCESS)) {
              getVehicleDownloadZipInfo(result);
            } else {
              HttpRespondCode.handleRespond(mContext, resultCode);
            }
          }
        });
  }

  /**
   * Sets no progress listener, so mProgressListener stays null for this instance.
   */
  public ResourceUpdatePresenter(Context mContext) {
    mResourceUpdateManager = ResourceUpdateManager.getInstance();
    this.mContext = mContext;
    mOkHttpRequest = OkHttpRequest.getInstance();
  }

  /**
   * Acts only on a task already in the manager and never reads the database. Statuses 0 and 3
   * start the task, and status 4 restarts it whatever its error. Statuses 5 and 11 restart it only
   * when the unzip folder is missing.
   */
  public void updateResource(VehicleData vehicleData) {
    ResourceUpdateTask task = mResourceUpdateManager.getUpdateTask(vehicleData.getVehiclenum());
    if (task != null) {
      task.setProgressListener(mProgressListener);
      switch (task.progress.status) {
        case 0:
        case 3:
          task.start();
          break;
        case 4:
          task.restart();
          break;
        case 5:
        case 11:
          // 解压目录不存在时重新下载
          File file = new File(task.progress.unzipPath);
          if (!file.exists()) {
            task.restart();
          }
          break;
      }
    }
  }
}
