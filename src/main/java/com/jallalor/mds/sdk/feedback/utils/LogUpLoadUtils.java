/*
 * Runs a two-stage feedback upload: an HTTP POST fetches FTP credentials for the stored login
 * user, then a list of local files is uploaded over FTP, and each outcome goes to an
 * IFeedbackResult. upLoadProblemInfo drives the flow by subscribing to the Observable from
 * getFtpInfo. Its HTTP callback saves the returned credentials into AppPrefs and emits them, and a
 * matching result code then starts getResultUpLoadFileFromFtp. startUpLoadFileFromFtp reads those
 * same prefs back to open the connection, so AppPrefs is the state the two stages share.
 * sendParamsToServer and sendParamsToServerOss are separate single POSTs that map the server's
 * result code to SUCCESS or FAIL.
 */
package com.jallalor.mds.sdk.feedback.utils;

import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.feedback.BaseCallback;
import com.jallalor.mds.sdk.feedback.ConfigProblemFeedback;
import com.jallalor.mds.sdk.feedback.IFeedbackResult;
import com.jallalor.mds.sdk.feedback.OkHttpHelper;
import com.jallalor.mds.sdk.feedback.model.FtpData;
import com.jallalor.mds.sdk.httpbean.LoginUser;
import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import app.landeren.DebugLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogUpLoadUtils {
    private String TAG = getClass().getSimpleName();
    /**
     * Reused by every getFtpInfo call: cleared and refilled each time, and read later by the POST
     * that runs only when the Observable is subscribed.
     */
    private Map<String, Object> params ;
    protected AppPrefs mSharedFileUtils;
    private OkHttpHelper okHttpHelper;
    /**
     * Passed through to FTP.uploadMultiFile; stays null when the one-argument constructor is used.
     */
    private FTP.UploadProgressListener mListener;

    /**
     * Both constructors take the prefs store that supplies the login user JSON and holds the
     * fetched FTP credentials.
     */
    public LogUpLoadUtils(AppPrefs mSharedFileUtils){
        okHttpHelper = OkHttpHelper.getInstance();
        params = new HashMap<String, Object>(1);
        this.mSharedFileUtils = mSharedFileUtils;
    }
    public LogUpLoadUtils(AppPrefs mSharedFileUtils,FTP.UploadProgressListener mListener){
        this.mListener = mListener;
        okHttpHelper = OkHttpHelper.getInstance();
        params = new HashMap<String, Object>(1);
        this.mSharedFileUtils = mSharedFileUtils;
    }

    //通过http 获取上传ftp的账号、密码。
    private Observable<FtpData> getFtpInfo(final IFeedbackResult result) {
        // An empty stored login user short-circuits here, before the request map is touched.
        String str_user = mSharedFileUtils.getLoginUser();
         if (TextUtils.isEmpty(str_user)){
             return null;
         }
        final LoginUser user = GsonUtils.fromJson(str_user, LoginUser.class);
        final String url = ConfigProblemFeedback.url_problem;
        // Clearing first drops any serviceno, username or password left over from an earlier call
        // on this instance.
        params.clear();
        params.put("serviceno", ConfigProblemFeedback.SERVICENO_FTP_INFO);
        params.put("username", user.getUsername());
        params.put("password", user.getPassword());
        Log.i(TAG,"获取ftp信息请求开始  param");
        // Only the key names are logged, so the password value is not printed.
        Log.i(TAG,params.keySet().toString());
        return Observable.create(new ObservableOnSubscribe<FtpData>() {
            @Override
            public void subscribe(ObservableEmitter<FtpData> observableEmitter) {
                // The POST is sent on subscription, not when this method returns, and a disposed
                // emitter skips it.
                if (!observableEmitter.isDisposed()) {
                    okHttpHelper.post(url, params, new BaseCallback<FtpData>() {
                        @Override
                        public void onRequestBefore(Request request) {
                             DebugLog.logInfo(TAG,"获取ftp信息请求开始");
                        }

                        @Override
                        public void onFailure(Request request, IOException e) {
                            // Network failure is reported straight to result; the emitter gets no
                            // event, so the Observer in upLoadProblemInfo sees neither onNext nor
                            // onError.
                            DebugLog.logInfo(TAG,"获取ftp信息失败");
                            if(result !=null) {
                                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"获取ftp信息失败");
                            }
                        }

                        @Override
                        public void onSuccess(Response response, FtpData ftpData) {
                            if(response.isSuccessful()) {
                                if(ftpData!=null) {
                                    // Credentials are written to prefs before onNext, so the
                                    // upload stage started from onNext already finds them there.
                                    if (ftpData.getResultcode().equals(ConfigProblemFeedback.problem_feedback_success)) {
                                        setFtpInfo(ftpData);
                                        observableEmitter.onNext(ftpData);
                                    }else{
                                        resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"获取ftp信息错误");
                                    }
                                }else{
                                    resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"获取ftp信息错误");
                                }
                            }else{
                                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"获取ftp信息错误");
                            }
                            // Completion fires even on a non-successful response or null data, and
                            // nothing is emitted in that case. Those paths report FAIL before
                            // completing.
                            observableEmitter.onComplete();
                        }

                        @Override
                        public void onError(Response response, int code, Exception e) {
                            // Like onFailure, this reports FAIL without signalling the emitter.
                            resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"获取ftp信息错误");
                        }

                        @Override
                        public void onRequestComplete(Response response) {
                            DebugLog.logInfo(TAG,"获取ftp信息请求完成");
                        }
                    });
                }
            }
        });
    }

    //通过获取到的ftp信息上传文件的根目录
    private void getResultUpLoadFileFromFtp(final String callServiceno, final List<String> listfile, final String remote, final IFeedbackResult result) {

        // subscribeOn moves the blocking FTP transfer to an io thread and observeOn brings the
        // callbacks back to the main thread. Completion means uploadMultiFile returned without
        // throwing; an IOException from it arrives as onError and is reported as FAIL.
        startUpLoadFileFromFtp(listfile, remote).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String byteBuffer) {
            }

            @Override
            public void onError(Throwable t) {
                DebugLog.logInfo(TAG,"文件上传错误");
                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"文件上传错误");
            }

            @Override
            public void onComplete() {
                DebugLog.logInfo(TAG,"文件上传完成");
                resultCallFunction(result);
            }
        });
    }

    /**
     * Reports completion with no status or message; used after a finished upload and when there
     * are no files to send.
     */
    private void resultCallFunction(IFeedbackResult result){
        if(result!=null) {
            result.resultCallFunction(result.getUpType());
        }
    }

    /**
     * Reports a status with a message; both helpers ignore a null result and pass along
     * result.getUpType().
     */
    private void resultCallFunctionInfo(IFeedbackResult result, IFeedbackResult.RESULT res,String message){
            if(result!=null) {
                result.resultCallFunctionInfo(res,message, result.getUpType());
            }
    }

   /**
    * Writes the four FTP fields to prefs and also sets the static
    * ConfigProblemFeedback.remoteRootpath, which is visible to every user of that class.
    */
   private void setFtpInfo(FtpData data){
        if(data!=null) {
            mSharedFileUtils.setFtpUser(data.getData().getFtp_user());
            mSharedFileUtils.setFtpPwd(data.getData().getFtp_pwd());
            mSharedFileUtils.setFtpUploadPath(data.getData().getFtp_url());
            mSharedFileUtils.setFtpRoot(data.getData().getFtp_root());
            ConfigProblemFeedback.remoteRootpath =data.getData().getFtp_root();
        }
   }
    //开始上传ftp文件，将本地文件上传到ftp的指定路径下
    private Observable<String> startUpLoadFileFromFtp(final List<String> listfile, final String remote) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws IOException {
                if (!observableEmitter.isDisposed()) {
                    // User and password come from the prefs written by setFtpInfo; the third
                    // argument is the stored upload path with its first six characters dropped, so
                    // a ten-character path yields its last four, and a path shorter than six
                    // throws.
                    FTP ftp = new FTP(mSharedFileUtils.getFtpUser(), mSharedFileUtils.getFtpPwd(), mSharedFileUtils.getFtpUploadPath().substring(6));
                    String remotepath = remote;
                   LinkedList<File> list = new LinkedList<File>();
                   // Each path string becomes a File in the same order before the whole list is
                   // handed to the upload.
                   for (String a :listfile){
                       list.add(new File(a));
                   }
                    // Blocking call on the io thread; an IOException thrown here leaves subscribe
                    // and reaches the Observer as onError.
                    ftp.uploadMultiFile(list, remotepath,mListener);
                    observableEmitter.onComplete();
                }
            }
        });
    }

    //向服务器提交参数
    public void sendParamsToServer(String url, Map<String,Object> params, IFeedbackResult result){
        // Logs the whole map, values included; the response body is parsed as FtpData and only its
        // result code is used.
        DebugLog.logInfo(TAG,"--params--"+params.toString());
        okHttpHelper.post(url, params, new BaseCallback<FtpData>() {

            @Override
            public void onRequestComplete(Response response) {
            }

            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
            }

            @Override
            public void onSuccess(Response response, FtpData recetips) {
                try {
                    if(response.isSuccessful()) {
                        // A missing body or result code counts as FAIL with message "error";
                        // otherwise the result code itself becomes the message for SUCCESS or
                        // FAIL.
                        if (recetips!=null&&recetips.getResultcode() != null ) {
                            if (recetips.getResultcode().equals(ConfigProblemFeedback.problem_feedback_success)) {
                                resultCallFunctionInfo(result, IFeedbackResult.RESULT.SUCCESS,recetips.getResultcode());

                            }else{
                                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,recetips.getResultcode());
                            }
                        }else{
                            resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
                        }
                    }else{
                        resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
                    }
                }catch (Exception e){
                    // An exception thrown while checking the response, or by the result callback
                    // itself, is turned into FAIL here.
                    resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
            }
        });
    }

    /**
     * Parses BaseHttpRespond and treats the literal "10000" as success. A non-successful HTTP
     * response reports nothing, and a null body throws inside the try and is reported as FAIL.
     */
    public void sendParamsToServerOss(String url, Map<String,Object> params, IFeedbackResult result){
        okHttpHelper.post(url, params, new BaseCallback<BaseHttpRespond>() {

            @Override
            public void onRequestComplete(Response response) {
            }

            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
            }

            @Override
            public void onSuccess(Response response, BaseHttpRespond recetips) {
                try {
                    if(response.isSuccessful()) {
                        if (recetips.getResult().equals("10000")) {
                                resultCallFunctionInfo(result, IFeedbackResult.RESULT.SUCCESS,recetips.getResult());
                        }else{
                            resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,recetips.getResult());
                        }
                    }
                }catch (Exception e){
                    resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
            }
        });
    }


    /**
     * okResult is compared with the code of the emitted FtpData, which getFtpInfo emits only after
     * it already equals problem_feedback_success, so passing that same value lets the upload run.
     */
    public void upLoadProblemInfo(String okResult,final String callServiceno,final List<String> listfile,final String remote,final IFeedbackResult result){
        // An empty file list skips both network stages and reports completion at once.
        if(listfile.size() ==0){
            resultCallFunction(result);
            return;
            }
        // getFtpInfo returns null when no login user is stored, and that case is reported as
        // FAIL before anything is subscribed.
        Observable<FtpData> ftpInfo = getFtpInfo(result);
        if (ftpInfo == null) {
            resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
            return;
        }
        ftpInfo.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FtpData>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FtpData s) {
                        // The upload starts only when the code matches okResult; otherwise that
                        // code becomes the FAIL message.
                        if (s.getResultcode().equals(okResult)){
                            getResultUpLoadFileFromFtp(callServiceno,listfile,remote,result);
                        }else{
                            resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,s.getResultcode());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Exceptions thrown inside getFtpInfo's subscribe, such as a null result
                        // code from the server, arrive here.
                        resultCallFunctionInfo(result, IFeedbackResult.RESULT.FAIL,"error");
                    }
                });

    }


}
