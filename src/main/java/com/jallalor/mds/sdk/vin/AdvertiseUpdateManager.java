/*
 * Fetches the current ad order list from the platform, works out which ad images are missing
 * locally, downloads them at most three at a time, then moves finished files into the image
 * directory and records the orders in the database. Control runs from startCheckFromPlatform to
 * handleCheckResult on a worker thread, then createDownloadTask, then START_DOWNLOAD_MSG to
 * startDownloadFromTask and download. The doFinally step of download starts queued tasks and, once
 * nothing is running, calls saveDownloadOrder. Worker threads report back through mHandler, which
 * calls the listener; stage changes are also posted as sticky EventBus messages. The task lists
 * and mViewOrders are instance state shared by all these steps, and startCheckFromPlatform is the
 * call that fills them.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.util.AppPrefs;
import app.util.BuildInfo;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scan.bean.DsGPSInfo;
import com.jallalor.mds.sdk.vin.bean.AdvertiseOrderInfo;
import com.jallalor.mds.sdk.vin.bean.RspQueryViewOrder;
import com.jallalor.mds.sdk.vin.db.AdvertiseOrderDbManager;
import com.jallalor.mds.sdk.vin.http.OnError;
import com.jallalor.mds.sdk.vin.http.entity.RxDownloadInfo;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import config.StoragePaths;

import progress.DownloadProgress;

import app.landeren.FileUtils2;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import rxhttp.RxHttp;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdvertiseUpdateManager {

  /**
   * Upper bound on concurrent downloads; download parks any further task in waitTask until a
   * running one ends.
   */
  public static final int MAX_TASK_COUNT = 3;
  /**
   * Stage codes sent as the what field of sticky EventBus messages by postProgressMsg;
   * START_COPY_ADVERTISE marks the copy step and ADVERTISE_UPDATE_FINISH the end of an update.
   */
  public static final int CHECK_ADVERTISE_UPDATE = 0x2004;
  public static final int START_UPDATE_ADVERTISE = 0x2001;
  public static final int ADVERTISE_UPDATE_FINISH = 0x2003;
  public static final int START_COPY_ADVERTISE = 0x2002;
  /**
   * Message codes dispatched by ManagerHandler; code 0 is also sent as a bare literal in several
   * places to reach callbackFinish.
   */
  private static final int CALLBACK_FINISH_MSG = 0;
  private static final int CALLBACK_ERROR_MSG = 1;
  private static final int START_DOWNLOAD_MSG = 2;
  private LifecycleOwner mLifecycleOwner;
  /**
   * Orders whose image file was not found locally, filled by createDownloadTask and turned into
   * downloads by startDownloadFromTask.
   */
  private List<AdvertiseOrderInfo> needDownloadTask = new ArrayList<>();
  /**
   * Tasks held back while MAX_TASK_COUNT downloads run; doFinally takes them first-in, first-out.
   */
  private List<RxDownloadInfo> waitTask = new ArrayList<>();
  /**
   * Tasks currently subscribed; when it reaches zero in doFinally with no waiters,
   * saveDownloadOrder runs.
   */
  private List<RxDownloadInfo> downloadingTask = new ArrayList<>();
  /**
   * Orders whose download completed, written to the database by saveDownloadOrder.
   */
  private List<AdvertiseOrderInfo> mSuccessDownloadOrder = new ArrayList<>();
  private IAdvertiseUpdateListener mListener;
  /**
   * Orders parsed from the last platform response; also the reference list for deciding which
   * stored orders are still valid.
   */
  private ArrayList<AdvertiseOrderInfo> mViewOrders;
  /**
   * Absolute paths of the images found in adImageDir when createDownloadTask began.
   */
  private ArrayList<String> mLoadLocalImageFile;
  /**
   * Receives messages sent from executor threads and runs the matching callback on the handler's
   * thread.
   */
  private Handler mHandler = new ManagerHandler(this);
  private AppPrefs mSharedFileUtils;

  public AdvertiseUpdateManager(LifecycleOwner lifecycleOwner, AppPrefs sharedFileUtils) {
    mLifecycleOwner = lifecycleOwner;
    mSharedFileUtils = sharedFileUtils;
  }

  private void callbackError(Throwable throwable) {
    if (mListener != null) {
      mListener.onError(throwable);
    }
  }

  /**
   * Posts the finish stage to EventBus before notifying the listener, so subscribers learn of it
   * even when no listener is set.
   */
  private void callbackFinish() {
    postProgressMsg(ADVERTISE_UPDATE_FINISH);
    if (mListener != null) {
      mListener.onFinish();
    }
  }

  private void callbackProgress(Progress downloadInfo) {
    if (mListener != null) {
      mListener.onProgress(downloadInfo);
    }
  }

  /**
   * Returns true when the ad image directory exists or was just created; false makes
   * loadLocalImageFile return an empty list.
   */
  private boolean checkLocalAdDir() {
    final File file = new File(StoragePaths.adImageDir);
    if (!file.exists()) {
      return file.mkdirs();
    } else {
      return true;
    }
  }

  /**
   * Removes stored orders that are absent from the current view list and have no exposures left:
   * the file is deleted by rename and the row by content URL. An order with exposures remaining is
   * kept even when the platform no longer lists it.
   */
  private void checkLocalOrderValid() {
    List<AdvertiseOrderInfo> allOrders = AdvertiseOrderDbManager.getAllOrderList();
    for (AdvertiseOrderInfo order : allOrders) {
      boolean isValidOrder = compareValidDbOrder(order);
      if (!isValidOrder && order != null && order.getExposureCount() <= 0 && order.getFilePath() != null && order.getContent() != null) {
        FileUtils2.deleteFileByRename(new File(order.getFilePath()));
        AdvertiseOrderDbManager.deleteOrderByContent(order.getContent());
      }
    }
  }



  /**
   * Returns true when the order's content URL appears in mViewOrders. With no view list, null or
   * empty, every order counts as valid, so nothing is deleted.
   */
  private boolean compareValidDbOrder(AdvertiseOrderInfo order) {
    if (mViewOrders != null && mViewOrders.size() > 0) {
      for (AdvertiseOrderInfo viewAdvertiseOrderInfo : mViewOrders) {
        if(order != null && viewAdvertiseOrderInfo != null){
          if(TextUtils.equals(order.getContent(), viewAdvertiseOrderInfo.getContent())){
            return true;
          }

        }
      }
      return false;
    }
    return true;
  }


  /**
   * For each order it builds a file name from the order name plus the URL's extension, then either
   * queues a download or, when the image already exists, merges exposure counts and saves the
   * order. It ends by posting START_DOWNLOAD_MSG, or 0 (finish) when there are no orders or no
   * download directory.
   */
  private void createDownloadTask() {
    mLoadLocalImageFile = loadLocalImageFile();
    if (mViewOrders != null && mViewOrders.size() > 0) {
      if (!TextUtils.isEmpty(StoragePaths.adDownloadDir)) {
        for (AdvertiseOrderInfo order : mViewOrders) {
          if (order != null && !TextUtils.isEmpty(order.getContent())) {
            String contentUrl = order.getContent();
            String orderName = order.getName();
            // The extension is taken from the last dot of the URL, defaulting to .png; a URL
            // ending in banner.jpg gives .jpg, while a URL whose last dot lies before a path slash
            // gives a suffix containing '/', which isPlainFileName rejects.
            int index = contentUrl.lastIndexOf(".");
            String orderPostfix = ".png";
            if (index >= 0) {
              orderPostfix = contentUrl.substring(index);
            }
            // Guards the paths built below: a name containing a separator, or equal to . or ..,
            // would point outside the ad directories.
            if (!isPlainFileName(orderName + orderPostfix)) {
              LogUtil.de("TAG", "Skip ad order with invalid file name : " + contentUrl);
              continue;
            }
            String filePath = StoragePaths.adImageDir + orderName + orderPostfix;
            order.setFileType(orderPostfix);
            // Downloads land in adDownloadDir first; saveDownloadOrder later copies them into
            // adImageDir, where filePath points.
            order.setDownloadDestDir(StoragePaths.adDownloadDir + orderName + orderPostfix);
            order.setFilePath(filePath);
            boolean isMatch = matchLocalImageFile(order);
            if (!isMatch) {
              needDownloadTask.add(order);
            } else {
              // Exposure counts add up: a stored count of 3 and a new count of 2 give 5 before
              // saving.
              AdvertiseOrderInfo orderByFilePath = AdvertiseOrderDbManager.getOrderByFilePath(filePath);
              if(orderByFilePath != null){
                order.setExposureCount(orderByFilePath.getExposureCount() + order.getExposureCount());
              }
              AdvertiseOrderDbManager.saveOrUpdateOrder(order);
            }
          }
        }
        // Runs only after mViewOrders is set, since validity is judged against it.
        checkLocalOrderValid();
        // Leaves the executor thread; the handler then calls startDownloadFromTask.
        mHandler.sendEmptyMessage(START_DOWNLOAD_MSG);
      } else {
        mHandler.sendEmptyMessage(0);
      }
    } else {
      mHandler.sendEmptyMessage(0);
    }
  }

  /**
   * Accepts only a single path segment: non-empty, no slash or backslash, and not . or ..
   */
  private static boolean isPlainFileName(String name) {
    return !TextUtils.isEmpty(name)
      && name.indexOf('/') < 0
      && name.indexOf('\\') < 0
      && !".".equals(name)
      && !"..".equals(name);
  }

  @NonNull
  private String getGps() {
    String gps = "0,0";
    if (mSharedFileUtils != null) {
      String dsGpsInfo = mSharedFileUtils.getDsGpsInfo();
      if (!TextUtils.isEmpty(dsGpsInfo)) {
        DsGPSInfo dsGPSInfo = GsonUtils.fromJson(dsGpsInfo, DsGPSInfo.class);
        if (dsGPSInfo != null && !TextUtils.isEmpty(dsGPSInfo.getLat()) && !TextUtils.isEmpty(dsGPSInfo.getLon())) {
          gps = dsGPSInfo.getLat() + "," + dsGPSInfo.getLon();
        }
      }
    }
    return gps;
  }

  /**
   * Parsing and file work move off the subscriber thread onto a new single-thread executor; an
   * empty data field is reported as an error through the handler.
   */
  private void handleCheckResult(final RspQueryViewOrder rspQueryViewOrder) {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        if (rspQueryViewOrder != null && !TextUtils.isEmpty(rspQueryViewOrder.getData())) {
          mViewOrders = GsonUtils.jsonToArrayList(rspQueryViewOrder.getData(), AdvertiseOrderInfo.class);
          createDownloadTask();
        } else {
          sendErrorMag(new Throwable("服务器返回数据为空"));
        }
      }
    });

  }


  /**
   * Lists the files that FileUtils2.ImageFileFilter accepts in adImageDir, creating the directory
   * first; on any failure the result is an empty list, never null.
   */
  private synchronized ArrayList<String> loadLocalImageFile() {
    ArrayList<String> localFilesPath = new ArrayList<>();
    if (StoragePaths.adImageDir != null) {
      File imageDir = new File(StoragePaths.adImageDir);
      if (checkLocalAdDir()) {
        final File[] files = imageDir.listFiles(new FileUtils2.ImageFileFilter());
        if (files != null && files.length > 0) {
          for (File file : files) {
            localFilesPath.add(file.getAbsolutePath());
          }
        }
      }
    }
    return localFilesPath;
  }

  /**
   * Exact string comparison, so filePath must be built in the same form that File.getAbsolutePath
   * returns for a match.
   */
  private boolean matchLocalImageFile(AdvertiseOrderInfo orderInfo) {
    if (mLoadLocalImageFile != null && orderInfo != null) {
      for (String local : mLoadLocalImageFile) {
        if (TextUtils.equals(local, orderInfo.getFilePath())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Sticky posting keeps the latest stage message for subscribers that register later.
   */
  private void postProgressMsg(int what) {
    Message msg = new Message();
    msg.what = what;
    EventBus.getDefault().postSticky(msg);
  }

  /**
   * On a new thread it announces the copy stage; only when at least one download succeeded does it
   * save those orders and copy files from adDownloadDir into adImageDir, emptying the download
   * directory afterwards. Message 0 is sent in every case, so onFinish always follows.
   */
  private void saveDownloadOrder() {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        postProgressMsg(AdvertiseUpdateManager.START_COPY_ADVERTISE);
        if (mSuccessDownloadOrder.size() > 0 && mViewOrders != null && mViewOrders.size() > 0) {
          AdvertiseOrderDbManager.saveOrderList(mSuccessDownloadOrder);
          boolean b = FileUtils.checkDirHasFile(StoragePaths.adDownloadDir);
          if (b) {
            FileUtils.copyFolderFilesToNewFolder(StoragePaths.adDownloadDir, StoragePaths.adImageDir);
            FileUtils2.deleteDirContents(StoragePaths.adDownloadDir);
            LogUtil.de("TAG", "Ad Download finish");
          }
        }
        mHandler.sendEmptyMessage(0);
      }
    });
  }

  /**
   * Carries the throwable in a CALLBACK_ERROR_MSG so callbackError runs on the handler's thread.
   */
  private void sendErrorMag(final Throwable throwable) {
    Message message = mHandler.obtainMessage();
    message.what = CALLBACK_ERROR_MSG;
    message.obj = throwable;
    mHandler.sendMessage(message);
  }

  /**
   * Turns each queued order into an RxDownloadInfo that writes to the order's download
   * destination; download decides whether it starts now or waits. With nothing to download, the
   * update finishes at once.
   */
  private void startDownloadFromTask() {
    if (needDownloadTask != null && needDownloadTask.size() > 0) {
      for (AdvertiseOrderInfo order : needDownloadTask) {
        RxDownloadInfo downloadInfo = new RxDownloadInfo();
        downloadInfo.setUrl(order.getContent());
        downloadInfo.folder = StoragePaths.adDownloadDir;
        downloadInfo.fileName = order.getName();
        downloadInfo.filePath = order.getDownloadDestDir();
        // not started
        downloadInfo.status = 0;
        downloadInfo.setOriginInfo(order);
        download(downloadInfo);
      }
    } else {
      callbackFinish();
    }
  }

  public void download(final RxDownloadInfo<AdvertiseOrderInfo> downloadInfo) {
    // All slots busy: the task is parked, and a later doFinally calls download again for it.
    if (downloadingTask.size() >= MAX_TASK_COUNT) {
      // waiting
      downloadInfo.status = 1;
      waitTask.add(downloadInfo);
      return;
    }
    String filePath = downloadInfo.filePath;
    if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(downloadInfo.getUrl())) {
      return;
    }
    File file = new File(filePath);
    // Length is 0 when no file exists yet, so a fresh download asks for byte 0; a partial file
    // resumes from its current length.
    long curLength = file.length();
    Disposable disposable = ((ObservableLife) RxHttp.get(
      downloadInfo.getUrl())
      .setAssemblyEnabled(false)
      .setRangeHeader(curLength)
      .asDownloadProgress(filePath, curLength)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(progress -> {
          // Progress of unknown size is skipped; otherwise the total size is recorded and the
          // listener gets an updated progress snapshot.
          if (progress.isUnknown()) {
            return;
          } else {
            // downloading
            downloadInfo.status = 2;
            downloadInfo.totalSize = progress.getTotalSize();
            callbackProgress(downloadInfo.changeProgress(downloadInfo, progress.getCurrentSize()));
          }
      })
      .filter(DownloadProgress::isUnknown)
      .map(DownloadProgress::getResult)
      .doFinally(() -> {
          // doFinally runs on success, error or disposal, so the slot is freed and the oldest
          // waiting task starts. When none wait and none run, the batch is over and saving begins.
          downloadingTask.remove(downloadInfo);
          if (waitTask.size() > 0) {
            RxDownloadInfo poll = waitTask.remove(0);
            download(poll);
          } else if (downloadingTask.size() == 0) {
            saveDownloadOrder();
          }
      })
      .as(RxLife.as(mLifecycleOwner))).subscribe(downloadProgress -> {
        // finished
        downloadInfo.status = 5;
        // getOriginInfo returns the order attached in startDownloadFromTask.
        mSuccessDownloadOrder.add((AdvertiseOrderInfo) downloadInfo.getOriginInfo());
        callbackProgress(downloadInfo);
      }, (OnError) (e, msg) -> {
          // failed
          downloadInfo.status = 4;
          callbackProgress(downloadInfo);
          callbackError(e);
          LogUtil.de("TAG", "DownloadError : " + downloadInfo.url);
          return true;
      });
    // downloading
    downloadInfo.status = 2;
    // The task is counted in downloadingTask only here, after subscribing, and from then on counts
    // against MAX_TASK_COUNT.
    callbackProgress(downloadInfo);
    downloadingTask.add(downloadInfo);
    downloadInfo.setDisposable(disposable);
  }

  /**
   * Entry point: stores the listener, then queries the platform only when prefs exist and the
   * scan-init confirmation flag is set; otherwise it returns with no callback. The response is
   * observed on the main thread and bound to the lifecycle owner.
   */
  public void startCheckFromPlatform(IAdvertiseUpdateListener listener) {

    mListener = listener;
    if (mSharedFileUtils == null) {
      return;
    }
    boolean scanInitConfirm = mSharedFileUtils.isScanInitConfirm();
    if (scanInitConfirm) {
      ((ObservableLife<RspQueryViewOrder>) RxHttp.postForm(
        "/advert/platform/query")
        .addDefaultDomainIfAbsent()
        .add("mediaNum", "JBT-M-001")
        .add("spaceNum", "JBT-S-001")
        .add("deviceNum", BuildInfo.getPackageName())
        .add("geo", getGps())
        .add("os", "Android")
        .setAssemblyEnabled(false)
        .asClass(RspQueryViewOrder.class)
        .as(RxLife.asOnMain(mLifecycleOwner))).subscribe(rspQueryViewOrder -> {
          handleCheckResult(rspQueryViewOrder);
        }, throwable -> {
          callbackError(throwable);
        });
    }

  }

  @Retention(RetentionPolicy.SOURCE)
  @interface AdUpdateProgressCode {
  }

  /**
   * Dispatches handler messages to the manager: 0 finish, 1 error with the Throwable in obj, 2
   * start downloads; any other code is ignored.
   */
  private static class ManagerHandler extends WeakHandler {

    private final AdvertiseUpdateManager mRef;

    ManagerHandler(AdvertiseUpdateManager ref) {
      super(ref);
      mRef = (AdvertiseUpdateManager) getRef();
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case CALLBACK_FINISH_MSG:
          mRef.callbackFinish();
          break;
        case CALLBACK_ERROR_MSG:
          Throwable throwable = (Throwable) msg.obj;
          mRef.callbackError(throwable);
          break;
        case START_DOWNLOAD_MSG:
          mRef.startDownloadFromTask();
          break;
      }
    }
  }
}
