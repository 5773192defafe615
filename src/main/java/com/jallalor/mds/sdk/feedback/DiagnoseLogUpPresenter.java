/*
 * Uploads diagnostic logs and problem-feedback attachments to OSS and holds the state that
 * DiagnoseLogParams later reads. A database query loads one record into mDiagnoseLogVehicleInfo
 * and refills listLogFile through getQueryStatusDb; upLoadByAuto then uploads the first listed
 * file. In the manual flow the caller fills listAttachment, and upLoadByManual builds the remote
 * directory, zips the attachments on an io thread and uploads the zip from the main thread.
 * instanceOss must run before either upload, because mOSSClientUtils stays null until then, and
 * every outcome is reported through IFeedbackResult.
 */
package com.jallalor.mds.sdk.feedback;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppPrefs;

import app.landeren.FileUtils2;
import files.Md5FileNameGenerator;

import app.oss.OssClientManager;

import com.jallalor.mds.sdk.feedback.db.DiagnoseLogDbUtils;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;
import com.jallalor.mds.sdk.feedback.utils.LogUpLoadUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AntZipUtils;

import config.AppConfig;

import upload.UploadCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DiagnoseLogUpPresenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Selects which remote path form getRemoteProblemSavePath builds.
     */
    public static final int UP_AUTO = 0;
    public static final int UP_MANUAL = 1;

    //数据库查询状态
    public static final int DIAGNOSE_DB_NORMAL = 0;//正常
    /**
     * Codes 1 and 2 also mean getQueryStatusDb has deleted the record from the database.
     */
    public static final int DIAGNOSE_DB_LOG_NAME_NULL = 1;//记录中log名为空
    public static final int DIAGNOSE_DB_LOG_NOT_EXIST = 2;//记录中的log不存在
    public static final int DIAGNOSE_DB_NULL = 3;  // 数据库中没有记录

    private List<String> listLogFile;//存储需要上传的log日志
    private List<String> listAttachment;//上传附件的list
    private AppPrefs mSharedFileUtils;

    private DiagnoseLogVehicleInfo mDiagnoseLogVehicleInfo;
    /**
     * Always ends with a separator when non-empty, so file names are appended directly.
     */
    private String remoteProblemSavePath;//附件上传到OSS的路径
    private OssClientManager mOSSClientUtils;
    private LogUpLoadUtils logUpLoadUtils;

    /** The OSS endpoint the logs go to (a setting, so a run can point it at another host). */
    public static String ossEndpoint = "http://oss-cn-beijing.aliyuncs.com";

    /**
     * Written by zipFiles on the io thread and read later by getRemoteProblemSavePath for the
     * manual "files" value.
     */
    private String target;  // 存放打包后的文件路径
    private Md5FileNameGenerator md5FileNameGenerator;
    private IFeedbackResult mFeedbackResult;

    private SimpleDateFormat dat;
    private SimpleDateFormat time;
    private SimpleDateFormat record;   // yyyy-MM-dd HH:mm:ss


    public DiagnoseLogUpPresenter(AppPrefs sharedFileUtils, IFeedbackResult feedbackResult) {
        // The formatters must exist before any getRecordTime, getDatePoint or getTimePoint call.
        initTime();
        mSharedFileUtils = sharedFileUtils;
        mFeedbackResult = feedbackResult;
        logUpLoadUtils = new LogUpLoadUtils(mSharedFileUtils);
        listLogFile = new ArrayList<>();
        listAttachment = new ArrayList<>();
    }


    private void initTime() {
        dat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        time = new SimpleDateFormat("HHmmss", Locale.getDefault());
        record = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /**
     * Takes the text after the last "/" of localPath, appends it to path and swaps every "#" for
     * "_", e.g. "u/d/Log/t/" with "/sd/a#1.log" gives "u/d/Log/t/a_1.log"; a null localPath gives
     * null.
     */
    private String getFileListRemotePath(String path, String localPath) {
        if (localPath == null) {
            return null;
        }

        String fileName = localPath.substring(localPath.lastIndexOf("/") + 1, localPath.length());

        String remotePath = path + fileName;
        remotePath = remotePath.replace("#", "_");
        return remotePath;
    }


    /**
     * Prefixes each file name with remoteProblemSavePath and joins them with commas, e.g. prefix
     * "p/" with "/x/a.log" and "/y/b#2.log" gives "p/a.log,p/b_2.log"; an empty list gives "". The
     * "#" swap matches the names used in getFileListRemotePath.
     */
    private String getFileNameFromFilePath(List<String> listLogFile) {
        StringBuffer stringBuffer = new StringBuffer("");
        stringBuffer.setLength(0);
        for (int i = 0; i < listLogFile.size(); i++) {
            stringBuffer.append(remoteProblemSavePath);
            stringBuffer.append(listLogFile.get(i).substring(listLogFile.get(i).lastIndexOf("/") + 1, listLogFile.get(i).length()));
            if (i < listLogFile.size() - 1) {
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString().replace("#", "_");
    }


    /**
     * Refills listLogFile from mDiagnoseLogVehicleInfo. A record whose log name is null or whose
     * file is gone is removed from the database.
     */
    private int getQueryStatusDb() {
        int result;
        // Cleared first so files from an earlier record never stay listed; at most one file is
        // added, so the list holds zero or one entry afterwards.
        listLogFile.clear();
        if (null != mDiagnoseLogVehicleInfo) {//数据库中有未上传成功的
            String logName = mDiagnoseLogVehicleInfo.getNameLog();
            if (null != logName) {
                // A record whose log file is gone from disk is treated as invalid and removed, so
                // it is not queried again.
                if (new File(logName).exists()) {
                    listLogFile.add(logName);
                    result = DIAGNOSE_DB_NORMAL;
                } else {
                    DiagnoseLogDbUtils.getInstance().delete(mDiagnoseLogVehicleInfo);
                    result = DIAGNOSE_DB_LOG_NOT_EXIST;
                }
            } else {
                result = DIAGNOSE_DB_LOG_NAME_NULL;
                DiagnoseLogDbUtils.getInstance().delete(mDiagnoseLogVehicleInfo);
            }
        } else {
            result = DIAGNOSE_DB_NULL;
        }

        return result;
    }

    //查询上次未成功日志上传的日志信息
    public int getFirstLogInfoFromDb() {
        mDiagnoseLogVehicleInfo = DiagnoseLogDbUtils.getInstance().queryFirst();
        return getQueryStatusDb();
    }

    //按行查询日志信息
    public int getRowLogInfoFromDb(long row) {
        mDiagnoseLogVehicleInfo = DiagnoseLogDbUtils.getInstance().queryDataByRow(row);
        return getQueryStatusDb();

    }

    public DiagnoseLogVehicleInfo getDiagnoseLogVehicleInfo() {
        return mDiagnoseLogVehicleInfo;
    }

    public List<String> getListLogFile() {
        return listLogFile;
    }

    public List<String> getListAttachment() {
        return listAttachment;
    }

    public String getRecordTime() {
        return record.format(new Date());
    }

    public String getDatePoint() {
        return dat.format(new Date());
    }

    public String getTimePoint() {
        return time.format(new Date());
    }

    /**
     * Meant to run after a successful automatic upload: deletes each listed log, then its
     * directory if it is now empty, then the database record.
     */
    public void delFile() {
        //删除上传成功的文件
        for (String str : listLogFile) {
            FileUtils2.deleteFileByRename(new File(str));
            delParentDir(str);
        }
        DiagnoseLogDbUtils.getInstance().delete(mDiagnoseLogVehicleInfo);
    }

    public void delInvalidFromDB(DiagnoseLogVehicleInfo logVehicleInfo) {
        DiagnoseLogDbUtils.getInstance().delete(logVehicleInfo);
    }

    /**
     * The parent path keeps its trailing slash, e.g. "/sd/log/d1/a.log" gives "/sd/log/d1/"; the
     * directory is removed only when it has no entries left.
     */
    public void delParentDir(String logStr) {
        if (logStr.equals("")) {
            return;
        }
        String parentPath = logStr.substring(0, logStr.lastIndexOf("/") + 1);
        File file = new File(parentPath);
        if (file.isDirectory()) {
            if (file.listFiles().length == 0) {
                FileUtils2.deleteFileByRename(file);//如果发现无文件的时候再删除
            }
        }
    }

    /**
     * The zip goes to remoteProblemSavePath plus its own name; the local zip is deleted only on
     * success and stays on disk after a failure.
     */
    private void sendLoadProblemInfo(String zipFileName) {
        mOSSClientUtils.upload(getFileListRemotePath(remoteProblemSavePath, zipFileName), zipFileName, new UploadCallback() {
            @Override
            public void putSuccess() {
                mFeedbackResult.resultCallFunction(mFeedbackResult.getUpType());
                File file = new File(zipFileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void putProgress(int progress) {

            }

            @Override
            public void putFail(String error) {
                mFeedbackResult.resultCallFunctionInfo(IFeedbackResult.RESULT.FAIL, error, mFeedbackResult.getUpType());
            }
        });

    }

    /**
     * Zipping runs on an io thread and the upload starts from the main thread; a null or empty zip
     * path is reported as "zip error" instead of being uploaded.
     */
    private void zipAndSendParam(String dirTime) {
        zipFiles(dirTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String targetPath) {
                        if (targetPath == null || targetPath.equals("")) {
                            mFeedbackResult.resultCallFunctionInfo(IFeedbackResult.RESULT.FAIL, "zip error", mFeedbackResult.getUpType());
                            return;
                        }
                        sendLoadProblemInfo(targetPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mFeedbackResult.resultCallFunctionInfo(IFeedbackResult.RESULT.FAIL, "zip error", mFeedbackResult.getUpType());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Automatic mode lists every log path; manual mode joins the remote directory with the zip's
     * file name, e.g. target "/sd/log/TMP/t1.zip" and directory "u/d/ProblemFeedBack/p/t1/" give
     * "u/d/ProblemFeedBack/p/t1/t1.zip". Without a target it returns "".
     */
    public String getRemoteProblemSavePath(int uploadStyle) {
        if (uploadStyle == UP_AUTO) {
            return getFileNameFromFilePath(listLogFile);
        } else {
            if (target != null && !target.equals("")) {
                if (target.contains("/")) {
                    return remoteProblemSavePath + target.substring(target.lastIndexOf("/") + 1, target.length());
                } else {
                    return remoteProblemSavePath + target;
                }
            } else {
                return "";
            }
        }
    }

    /**
     * Zips every path in listAttachment into "<log path>/TMP/<DirTime>.zip" with UTF-8 entry
     * names, stores that path in target and emits it; an exception from makeZip is sent as an
     * error.
     */
    public Observable<String> zipFiles(String DirTime) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) {
                if (!observableEmitter.isDisposed()) {
                    System.out.println("start zip time=" + System.currentTimeMillis());
                    String tempZipPath = ScanPhoneSpUtils.INSTANCE.getLogPath() + "/TMP/";
                    File dir = new File(tempZipPath);
                    if (!dir.exists()) {
                        // mkdir creates only the last level, so the log path itself must already
                        // exist.
                        dir.mkdir();
                    }
                    target = tempZipPath + DirTime + ".zip";
                    int size = listAttachment.size();
                    String[] fileStrings = new String[size];
                    for (int i = 0; i < listAttachment.size(); i++) {
                        fileStrings[i] = listAttachment.get(i);
                    }
                    try {
                        AntZipUtils.newInstance().makeZip(fileStrings, target, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        observableEmitter.onError(new Throwable("zip error"));
                    }
                    System.out.println("end zip time=" + System.currentTimeMillis());
                    observableEmitter.onNext(target);
                    observableEmitter.onComplete();

                } else {
                    observableEmitter.onError(new Throwable("observableEmitter error"));
                }
            }
        });
    }


    //手动上传打包文件
    public void upLoadByManual(String dirDate, String dirPoint, String dirTime) {
        // With no attachments nothing is zipped or uploaded, and success is reported at once.
        if (listAttachment.size() == 0) {
            remoteProblemSavePath = "";
            mFeedbackResult.resultCallFunction(mFeedbackResult.getUpType());
        } else {
            String userName = TextUtils.isEmpty(mSharedFileUtils.getLoginUserName()) ? "jbt" : mSharedFileUtils.getLoginUserName();
            // E.g. user "jbt", date "D", point "P", time "T" give "jbt/D/ProblemFeedBack/P/T/";
            // dirTime also names the zip.
            remoteProblemSavePath = userName + File.separator + dirDate + File.separator + "ProblemFeedBack" + File.separator + dirPoint + File.separator + dirTime + File.separator;
            zipAndSendParam(dirTime);
        }
    }

    //自动传输到oss
    public void upLoadByAuto() {
        // With an empty list nothing is uploaded and failure is reported.
        if (listLogFile.size() == 0) {
            remoteProblemSavePath = "";
            mFeedbackResult.resultCallFunctionInfo(IFeedbackResult.RESULT.FAIL, "no log file", mFeedbackResult.getUpType());
            return;
        } else {
            String userName = TextUtils.isEmpty(mSharedFileUtils.getLoginUserName()) ? "jbt" : mSharedFileUtils.getLoginUserName();
            // Uses the record's stored date directory and time point rather than the current time,
            // so a retried log lands in its original directory.
            remoteProblemSavePath = userName + File.separator + mDiagnoseLogVehicleInfo.getNameDateDir() + File.separator + "Log" + File.separator + mDiagnoseLogVehicleInfo.getNameTimePoint() + File.separator;
        }

        // Only the first file is sent, which covers the whole list because getQueryStatusDb adds
        // at most one entry.
        mOSSClientUtils.upload(getFileListRemotePath(remoteProblemSavePath, listLogFile.get(0)), listLogFile.get(0), new UploadCallback() {
            @Override
            public void putSuccess() {
                mFeedbackResult.resultCallFunction(mFeedbackResult.getUpType());
            }

            @Override
            public void putProgress(int progress) {

            }

            @Override
            public void putFail(String error) {
                mFeedbackResult.resultCallFunctionInfo(IFeedbackResult.RESULT.FAIL, error, mFeedbackResult.getUpType());

            }
        });
    }

    public void sendParamsToServer(Map<String, Object> map) {
        try {
            // Exceptions thrown while sending are printed and not passed on to the caller.
            logUpLoadUtils.sendParamsToServerOss(AppConfig.apiBaseUrl, map, mFeedbackResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //连接OSS网络
    public void instanceOss(Context ctx) {
        // Reads ossEndpoint now, so changing that field later does not affect a client that
        // already exists.
        mOSSClientUtils = new OssClientManager(ctx, ossEndpoint, "diagnostic-log");
    }

    public long getDiagnoseDbCount() {
        return DiagnoseLogDbUtils.getInstance().getCount();
    }

    /**
     * Same status contract as the other queries, but selects the record by date directory and
     * index.
     */
    public int getRowLogInfoFromDb(String dirDate, long index) {
        mDiagnoseLogVehicleInfo = DiagnoseLogDbUtils.getInstance().queryDataByDate(dirDate, index);
        return getQueryStatusDb();
    }

}
