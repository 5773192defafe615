/*
 * Uploads a diagnostic report for a target id, then polls the server with the returned ticket
 * until the report is ready, and reports each outcome to a DiagnoseUploadListener. submitReport
 * starts uploadReport; a successful upload hands its data, used as a ticket, to submitQuery, which
 * runs UploadQueryTask on the executor. Each query reply goes to onQueryResult and
 * handleQueryStatus, which either re-queries after two seconds, verifies the result, or posts an
 * error. Every outcome is posted as a Message to UploadHandler, which picks the listener callback
 * by msg.what.
 */
package activate;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseAsyncUpload;
import com.jallalor.mds.sdk.vin.bean.RspDiagnoseUploadQuery;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public class DiagnoseUploader {
    /**消息处理*/
    static final int MSG_UPLOAD_ERROR = 0x102;
    /**
     * UploadHandler sends COMPLETE to onFinish, QUERY_SUCCESS to onQueryResult, and every other
     * code to onProgress with the text carried in msg.obj.
     */
    static final int MSG_UPLOAD_COMPLETE = 0x101;
    static final int MSG_UPLOAD_QUERY_SUCCESS = 0x103;
    /**
     * Posted both for a repeated submission, which counts as a successful upload, and for an empty
     * target id, where msg.obj is null.
     */
    static final int MSG_UPLOAD_EXECEPTION = 0x104;

    /**诊断报告上传状态*/
    private static final String STATUS_UPLOADING = "preparing";
    /**
     * Query status values: STATUS_UPLOADING triggers another query after 2000 ms,
     * STATUS_UPLOAD_SUCCESS triggers verification, and any other status is an error.
     */
    private static final String STATUS_UPLOAD_SUCCESS = "ready";
    /**
     * Compared with getResult() of both the upload reply and the query reply; on a match the flow
     * ends as a success message, with no further polling.
     */
    private static final String REPEATED_REQUESTS="53011";/*报告重复提交*/

    protected Handler handler;
    protected final ExecutorService executor;
    protected DiagnoseUploadListener listener;

    public DiagnoseUploader(DiagnoseUploadListener mListener) {
        handler = new UploadHandler(this);
        this.listener = mListener;
        // The pool is sized to the processor count and runs both query tasks and verification
        // tasks.
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    private static class UploadHandler extends WeakHandler {
        private final DiagnoseUploader uploader;
        UploadHandler(DiagnoseUploader o) {
            super(o);
            uploader = (DiagnoseUploader) getRef();
        }
        @Override
        public void handleMessage(Message msg) {
            // The casts assume the poster's convention: a String for error or exception codes and
            // an RspDiagnoseUploadQuery for query success.
            String info = null;
            RspDiagnoseUploadQuery mInfo = null;
            switch (msg.what) {
              case MSG_UPLOAD_COMPLETE:
                uploader.notifyComplete();
                break;
              case MSG_UPLOAD_ERROR:
              case MSG_UPLOAD_EXECEPTION:
                  info = (String) msg.obj;
                  uploader.notifyMessage(info, msg.what);
                  break;
              case MSG_UPLOAD_QUERY_SUCCESS:
                  mInfo = (RspDiagnoseUploadQuery) msg.obj;
                  uploader.notifySuccess(mInfo);
                  break;
                // Codes with no case replace whatever msg.obj holds with a fixed server-error
                // text.
                default:
                  uploader.notifyMessage("上传报告服务器错误",msg.what);
            }
        }
    }

    /**
     * Sends the upload asynchronously; transport failures, token errors and server errors are all
     * reported as MSG_UPLOAD_ERROR with different texts.
     */
    private void uploadReport(String targetId,String access_token) {
        LogUtil.de("TAG", "开始上传诊断报告  reportData=" + targetId);
        VinUtils.diagnoseUpload(targetId,  access_token,new SimpleOkHttpCallback() {
            @Override
            public void onError(Response response, int code, Exception e) {
                LogUtil.de("TAG", "上传检测报告错误 ： " + response.toString());
                postMessage("服务器返回错误，检测报告上传失败",MSG_UPLOAD_ERROR);
            }

            @Override
            public void onTokenError(Response response, int code) {
                LogUtil.de("TAG", "Token无效");
                postMessage("Token无效，检测报告上传失败",MSG_UPLOAD_ERROR);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                LogUtil.de("TAG", "检测报告上传失败 ：" + request.toString());
                postMessage("网络异常，检测报告上传失败",MSG_UPLOAD_ERROR);
            }

            @Override
            public void onSuccess(Response response, Object o) {
                onUploadSuccess(response, (RspDiagnoseAsyncUpload) o);
            }

            public void onUploadSuccess(Response response, RspDiagnoseAsyncUpload result) {
                // The reply's data is the ticket used to poll for the report's state, so a success
                // reply without data falls through to the later branches.
                if (result != null && result.isSuccess() && result.getData()!=null) {
                    LogUtil.de("TAG", "数据上传完成，查询报告上传结果");
                    submitQuery(result.getData());
                } else if (result != null && result.getResult().equals(REPEATED_REQUESTS)) {/*重复提交也作为上传成功*/
                    LogUtil.de("TAG", "上传诊断报 重复提交");
                    postMessage( "重复提交，报告已成功上传",MSG_UPLOAD_EXECEPTION);
                } else {
                    LogUtil.de("TAG", "检测报告上传失败");
                    /*服务器返回错误*/
                    postMessage("服务器返回错误，检测报告上传失败",MSG_UPLOAD_ERROR);
                }
            }

            @Override
            public boolean onRequestBefore(Request request) {
                LogUtil.de("TAG", "开始上传诊断报告");
                return super.onRequestBefore(request);
            }
        });
    }


    /**
     * 创建线程查询上传结果
     */
    private void submitQuery(String ticket) {
        // The query runs off the calling thread; its callback then continues the flow through
        // onQueryResult.
        executor.execute(new UploadQueryTask(ticket));
    }

    private class UploadQueryTask implements Runnable {
        final String ticket;
        UploadQueryTask(String ticket) {this.ticket = ticket;}
        @Override
        public void run() {
            LogUtil.de("TAG", "ScanResult ticket :" + ticket);
            VinUtils.diagnoseUploadQuery(ticket, new QueryCallback());
        }
        class QueryCallback extends SimpleOkHttpCallback {
            @Override
            public void onSuccess(Response response, Object o) {
                onQuerySuccess(response, (RspDiagnoseUploadQuery) o);
            }
            public void onQuerySuccess(Response response, RspDiagnoseUploadQuery result) {
                LogUtil.de("TAG", "诊断报告上传状态 ：" + result.getStatus());
                onQueryResult(result, ticket);
            }
            @Override
            public void onTokenError(Response response, int code) {
                LogUtil.de("TAG", "Token无效");
                postMessage("Token无效，诊断报告上传失败",MSG_UPLOAD_ERROR);
            }
            @Override
            public void onError(Response response, int code, Exception e) {
                LogUtil.de("TAG", "上传诊断报告错误 ： " + response.toString());
                postMessage("服务器返回错误，诊断报告上传失败",MSG_UPLOAD_ERROR);
            }
            @Override
            public void onRequestFailure(Request request, IOException e) {
                LogUtil.de("TAG", "诊断报告上传失败 ：" + request.toString());
                postMessage("网络异常，诊断报告上传失败",MSG_UPLOAD_ERROR);
            }
        }
    }

    /**
     * Order matters: the repeated-submission code is checked first, then a non-null status is
     * dispatched, and anything else is an error.
     */
    final void onQueryResult(RspDiagnoseUploadQuery result, String ticket) {    /*重复提交也作为上传成功*/
        if (result != null && result.getResult().equals(REPEATED_REQUESTS)) {
            LogUtil.de("TAG","上传诊断报 重复提交");
            postMessage("重复提交，报告已成功上传",MSG_UPLOAD_EXECEPTION);
        } else if (result != null && result.getStatus()!=null) {
            handleQueryStatus(result, ticket);
        }else {
            LogUtil.de("TAG","上传诊断报告失败");
            postMessage("服务器返回错误，诊断报告上传失败",MSG_UPLOAD_ERROR);
        }
    }


    private void handleQueryStatus(RspDiagnoseUploadQuery result, String ticket) {
        switch (result.getStatus()) {
            case STATUS_UPLOADING:
                // Example: if the first three queries return STATUS_UPLOADING and the fourth
                // returns STATUS_UPLOAD_SUCCESS, four queries are sent over about six seconds of
                // delays before verification.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitQuery(ticket);
                    }
                }, 2000);
                break;
            case STATUS_UPLOAD_SUCCESS:
                verifyUploadResult(result);
                break;
            default:
                // sendEmptyMessage leaves msg.obj null, so the listener receives onProgress(null,
                // MSG_UPLOAD_ERROR).
                handler.sendEmptyMessage(MSG_UPLOAD_ERROR);
                break;
        }
    }

    /**
     * The lock covers only the check and the start of the asynchronous upload; callbacks run
     * later, outside it.
     */
    public synchronized void submitReport(String targetId,String access_token) {
        if (TextUtils.isEmpty(targetId)) {
            // A null or empty target id sends no request; the listener gets onProgress(null,
            // MSG_UPLOAD_EXECEPTION).
            handler.sendEmptyMessage(MSG_UPLOAD_EXECEPTION);
        } else {
            uploadReport(targetId, access_token);
        }
    }

    protected void verifyUploadResult(final RspDiagnoseUploadQuery result) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (result == null || result.getData()==null ) {
                    LogUtil.de("TAG", "上传诊断报告失败");
                    postMessage("服务器返回错误，诊断报告上传失败",MSG_UPLOAD_ERROR);
                } else {
                    String reportSn = result.getData().getSn();
                    LogUtil.de("TAG", "reportSn : " + reportSn);
                    // Success needs a non-empty report serial or a need-pay flag; for example, an
                    // empty serial with isNeedPay() true still counts as success.
                    if (!TextUtils.isEmpty(reportSn) || result.getData().isNeedPay()) {
                        LogUtil.de("TAG", "上传诊断报告成功");
                        postQueryResult(result);
                    } else {
                        LogUtil.de("TAG", "上传诊断报告失败");
                        /*服务器返回错误*/
                        postMessage("服务器返回错误，诊断报告上传失败",MSG_UPLOAD_ERROR);
                    }
                }
            }
        });
    }


    /**
     * Carries the whole query reply to the listener's onQueryResult on the handler's thread.
     */
    protected void postQueryResult(RspDiagnoseUploadQuery result){
        Message msg = handler.obtainMessage();
        msg.what=MSG_UPLOAD_QUERY_SUCCESS;
        msg.obj=result;
        handler.sendMessage(msg);
    }

    /**
     * The status becomes msg.what, so it must be one of the MSG_ codes for the text to reach the
     * listener unchanged.
     */
    protected void postMessage(String message,int status){
        Message msg = handler.obtainMessage();
        msg.what=status;
        msg.obj=message;
        handler.sendMessage(msg);
    }


    /**
     * These notify methods drop the event when no listener is set.
     */
    private void notifyMessage(String message,int status){
        if(this.listener!=null){
            this.listener.onProgress(message,status);
        }
    }
    private void notifySuccess(RspDiagnoseUploadQuery result){
        if(this.listener!=null){
            this.listener.onQueryResult(result);
        }
    }
    private void notifyComplete(){
        if(this.listener!=null){
            this.listener.onFinish();
        }
    }

}
