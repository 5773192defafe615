/*
 * Brings locally stored advertisement images in line with the order list returned by an
 * advertising platform query. startCheckFromPlatform posts the query, and handleCheckResult parses
 * the orders into mViewOrders on a background thread. createDownloadTask then matches the orders
 * against image files already on disk: it updates database records for files that exist and
 * collects the rest into needDownloadTask. Unexposed local orders missing from the new list are
 * deleted, and a handler message passes the pending list to AutoDownloadAdvertiseTask. The
 * singleton registers with Aria when constructed, and unregisterDownload undoes that.
 */
package com.jallalor.mds.sdk.vin.update;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.lifecycle.LifecycleOwner;

import app.util.BuildInfo;

import com.arialyy.aria.core.Aria;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.bean.AdvertiseOrderInfo;
import com.jallalor.mds.sdk.vin.bean.RspQueryViewOrder;
import com.jallalor.mds.sdk.vin.db.AdvertiseOrderDbManager;
import com.rxjava.rxlife.RxLife;

import app.landeren.FileUtils2;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;

public class AdvertiseUpdateManager {
    private static AdvertiseUpdateManager mInstance;
    /**
     * Handler message codes; ManagerHandler routes START_DOWNLOAD_MSG to startDownloadTask.
     */
    private static final int CALLBACK_FINISH_MSG = 0;
    private static final int CALLBACK_ERROR_MSG = 1;
    private static final int START_DOWNLOAD_MSG = 2;

    /**
     * Progress codes posted as sticky EventBus messages; AdUpdateProgressCode limits
     * postProgressMsg to the first three.
     */
    public static final int START_UPDATE_ADVERTISE = 0x2001;
    public static final int START_COPY_ADVERTISE = 0x2002;
    public static final int ADVERTISE_UPDATE_FINISH = 0x2003;
    public static final int CHECK_ADVERTISE_UPDATE = 0x2004;

    /**
     * Absolute paths of the image files found in the advertisement directory at the start of the
     * latest createDownloadTask run.
     */
    private ArrayList<String> mLoadLocalImageFile;
    private ArrayList<AdvertiseOrderInfo> mViewOrders;
    /**
     * Orders still waiting to download. Each createDownloadTask run replaces this list, and the
     * same list object is passed to AutoDownloadAdvertiseTask.
     */
    private ArrayList<AdvertiseOrderInfo> needDownloadTask = new ArrayList<>();
    private final Handler mHandler = new ManagerHandler(this);

    private static class ManagerHandler extends WeakHandler<AdvertiseUpdateManager> {
        /**
         * Field initializers run after super(ref) has stored the reference, so getRef() returns
         * the manager passed in.
         */
        private final AdvertiseUpdateManager mRef = getRef();

        ManagerHandler(AdvertiseUpdateManager ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == START_DOWNLOAD_MSG) {
                mRef.startDownloadTask();
            }
        }
    }

    /**
     * Lazily created singleton using double-checked locking on the class.
     */
    public static AdvertiseUpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (AdvertiseUpdateManager.class) {
                if (mInstance == null)
                    mInstance = new AdvertiseUpdateManager();
            }
        }
        return mInstance;
    }

    private AdvertiseUpdateManager() {
        Aria.download(this).register();
    }

    /**
     * True when the order's content matches any order in the latest platform list, or when that
     * list is null or empty, so an empty list keeps every local order.
     */
    private boolean compareValidDbOrder(AdvertiseOrderInfo order) {
        if (mViewOrders != null && mViewOrders.size() > 0) {
            for (AdvertiseOrderInfo order1 : mViewOrders) {
                if (order != null && order1 != null) {
                    if (TextUtils.equals(order.getContent(), order1.getContent())) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检查失效的本地数据
     */
    private void checkLocalOrderValid() {
        // File and record are deleted only for orders missing from the platform list that have
        // never been exposed and have both a file path and content; an order with any exposures is
        // kept.
        List<AdvertiseOrderInfo> orderList = AdvertiseOrderDbManager.getAllOrderList();
        for (AdvertiseOrderInfo info : orderList) {
            if (!compareValidDbOrder(info)) {
                if (info == null || info.getExposureCount() > 0 || info.getFilePath() == null || info.getContent() == null)
                    continue;
                // 删除本地文件
                FileUtils2.deleteFileByRename(new File(info.getFilePath()));
                // 删除数据库记录
                AdvertiseOrderDbManager.deleteOrderByContent(info.getContent());
            }
        }
    }

    /**
     * Creates the directory when it is absent; returns false only if mkdirs then fails.
     */
    private boolean checkLocalAdDir() {
        ScanPhoneSpUtils spUtils = ScanPhoneSpUtils.INSTANCE;
        File file = new File(spUtils.getAdvertiseImagePath());
        if (!file.exists()) {
            return file.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * Removes duplicates by content: returns false when a pending task already has the same
     * content.
     */
    private boolean checkNeedUpdate(AdvertiseOrderInfo orderInfo) {
        int len = needDownloadTask.size();
        for (int i = 0; i < len; i++) {
            if (TextUtils.equals(needDownloadTask.get(i).getContent(), orderInfo.getContent()))
                return false;
        }
        return true;
    }

    private void createDownloadTask() {
        // Scanned first, so the match check below compares each order's computed path with the
        // files actually on disk.
        mLoadLocalImageFile = loadLocalImageFile();
        // With no orders or no configured download path, CALLBACK_FINISH_MSG is sent and the local
        // cleanup step is skipped.
        if (mViewOrders == null || mViewOrders.size() <= 0 || TextUtils.isEmpty(ScanPhoneSpUtils.INSTANCE.getAdvertiseImageDownloadPath())) {
            mHandler.sendEmptyMessage(CALLBACK_FINISH_MSG);
            return;
        }
        needDownloadTask = new ArrayList<>();
        for (AdvertiseOrderInfo orderInfo : mViewOrders) {
            if (orderInfo == null || TextUtils.isEmpty(orderInfo.getContent()))
                continue;
            //后缀
            String fileType;
            String content = orderInfo.getContent();
            // The suffix is taken from the last dot in the content string, for example a.jpg gives
            // .jpg; content with no dot is given .png.
            int index = content.lastIndexOf(".");
            if (index >= 0) {
                // 获取后缀类型
                fileType = content.substring(index);
            } else {
                // 异常情况兼容
                fileType = ".png";
            }
            // 加上后缀类型
            String name = orderInfo.getName();
            // A name that lacks the suffix gets it appended, so banner with .jpg becomes
            // banner.jpg; a null name becomes "null.jpg".
            if (name == null || !name.contains(fileType)) {
                name = name + fileType;
            }
            orderInfo.setName(name);
            //存储路径及文件名
            String filePath = ScanPhoneSpUtils.INSTANCE.getAdvertiseImagePath() + name;
            String downloadDir = ScanPhoneSpUtils.INSTANCE.getAdvertiseImageDownloadPath();
            // Names that would resolve outside either directory, for example by containing .., are
            // skipped, so nothing is written or matched outside them.
            if (!isInsideDir(ScanPhoneSpUtils.INSTANCE.getAdvertiseImagePath(), filePath)
                    || !isInsideDir(downloadDir, downloadDir + name)) {
                continue;
            }
            orderInfo.setFileType(fileType);
            //下载存放路径
            orderInfo.setDownloadDestDir(ScanPhoneSpUtils.INSTANCE.getAdvertiseImageDownloadPath());
            orderInfo.setFilePath(filePath);
            // 当本地存在此文件
            boolean matchLocalImageFile = matchLocalImageFile(orderInfo);
            // A file that is already present is not fetched again. Its stored exposure count is
            // added to the one reported by the platform before saving, so 3 stored and 2 reported
            // gives 5.
            if (matchLocalImageFile) {
                // 图片已经存在
                AdvertiseOrderInfo orderByFilePath = AdvertiseOrderDbManager.getOrderByFilePath(filePath);
                if (orderByFilePath != null) {
                    orderInfo.setExposureCount(orderByFilePath.getExposureCount() + orderInfo.getExposureCount());
                }
                //更新数据库
                AdvertiseOrderDbManager.saveOrUpdateOrder(orderInfo);
                continue;
            }

            // 避免重复添加相同内容的下载任务
            if (needDownloadTask.size() == 0 || checkNeedUpdate(orderInfo)) {
                needDownloadTask.add(orderInfo);
            }
        }
        // 检查并删除过期的已下载广告订单及图片
        checkLocalOrderValid();
        // Handed off through mHandler, so startDownloadTask runs when the handler processes the
        // message rather than inside this call.
        mHandler.sendEmptyMessage(START_DOWNLOAD_MSG);
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. A separator is required after
     * the base, so /ads2/x is not counted as inside /ads. A null dir becomes the empty path, and
     * any IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir == null ? "" : dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sticky posting lets a subscriber that registers later still receive the last progress code.
     */
    private void postProgressMsg(@AdUpdateProgressCode int code) {
        Message msg = new Message();
        msg.what = code;
        EventBus.getDefault().postSticky(msg);
    }

    /**
     * Passes the throwable to mHandler as a CALLBACK_ERROR_MSG message.
     */
    private void sendErrorMag(Throwable throwable) {
        Message errorMag = mHandler.obtainMessage();
        errorMag.what = CALLBACK_ERROR_MSG;
        errorMag.obj = throwable;
        mHandler.sendMessage(errorMag);
    }

    /**
     * 下载队列的任务
     */
    private void startDownloadTask() {
        AutoDownloadAdvertiseTask.getInstance().startDownloadTask(needDownloadTask);
    }

    public void unregisterDownload() {
        Aria.download(this).unRegister();
    }

    /**
     * Synchronized on the manager. Returns an empty list when no image path is set, the directory
     * cannot be created, or it holds no image files that pass the filter.
     */
    private synchronized ArrayList<String> loadLocalImageFile() {
        ArrayList<String> localArrayList = new ArrayList();
        // 本地路径
        ScanPhoneSpUtils spUtils = ScanPhoneSpUtils.INSTANCE;
        if (spUtils.getAdvertiseImagePath() != null) {
            File file = new File(spUtils.getAdvertiseImagePath());
            if (checkLocalAdDir()) {
                File[] children = file.listFiles(new FileUtils2.ImageFileFilter());
                if (children != null && children.length > 0) {
                    for (File aChildren : children) {
                        localArrayList.add(aChildren.getAbsolutePath());
                    }
                }
            }
        }
        return localArrayList;
    }

    /**
     * Uses exact string comparison, so it matches only when advertiseImagePath plus name is
     * spelled the same way as the File's absolute path.
     */
    private boolean matchLocalImageFile(AdvertiseOrderInfo orderInfo) {
        if (mLoadLocalImageFile != null && orderInfo != null) {
            for (String path : mLoadLocalImageFile) {
                if (TextUtils.equals(path, orderInfo.getFilePath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts the platform query with fixed media and space ids, the package name as the device
     * number and the given geo string. The subscription is bound to the owner's lifecycle on the
     * main thread; results go to handleCheckResult and failures to sendErrorMag.
     */
    public void startCheckFromPlatform(@NotNull String gee, LifecycleOwner lifecycleOwner) {
        RxHttp.postForm("/advert/platform/query")
                .add("mediaNum", "JBT-M-001")
                .add("spaceNum", "JBT-S-001")
                .add("deviceNum", BuildInfo.getPackageName())
                .add("geo", gee)
                .add("os", "Android")
                .setAssemblyEnabled(false)
                .asClass(RspQueryViewOrder.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe((rspQueryViewOrder) -> handleCheckResult(rspQueryViewOrder),
                        throwable -> sendErrorMag(throwable));
    }

    private void handleCheckResult(RspQueryViewOrder it) {
        // Parsing and file work run off the main thread, on a new single-thread executor for each
        // call.
        Executors.newSingleThreadExecutor().execute(() -> {
            if (it == null || TextUtils.isEmpty(it.getData())) {
                sendErrorMag(new Throwable("服务器返回数据为空"));
                return;
            }
            mViewOrders = GsonUtils.jsonToArrayList(it.getData(), AdvertiseOrderInfo.class);
            createDownloadTask();
        });
    }

    /**
     * Source-only annotation limiting postProgressMsg arguments; CHECK_ADVERTISE_UPDATE is not in
     * the allowed set.
     */
    @IntDef({START_UPDATE_ADVERTISE, START_COPY_ADVERTISE, ADVERTISE_UPDATE_FINISH})
    @Retention(RetentionPolicy.SOURCE)
    @interface AdUpdateProgressCode {
    }
}
