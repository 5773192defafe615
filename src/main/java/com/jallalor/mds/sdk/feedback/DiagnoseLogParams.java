/*
 * Fills a caller-supplied map with request parameters for two server calls: a manual
 * problem-feedback submission and an automatic diagnostic-log upload. Both methods clear the map,
 * add the shared client number and username through setParamsToServer, and read vehicle data,
 * record time and remote file paths from the presenter. The "files" value depends on presenter
 * state: the manual form needs the zip target made by a prior manual upload, and the log form
 * needs listLogFile filled by a database query, so call these after those steps.
 */
package com.jallalor.mds.sdk.feedback;

import android.text.TextUtils;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.feedback.model.DiagCommuniteInfo;
import com.jallalor.mds.sdk.feedback.model.DiagLogProblemInfo;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

import java.net.URLEncoder;
import java.util.Map;

public class DiagnoseLogParams {
    private String mAppClientId;
    private AppPrefs mSharedFileUtils;
    private DiagnoseLogUpPresenter mDiagnoseLogUpPresenter;

    public DiagnoseLogParams(String appClientId, AppPrefs sharedFileUtils, DiagnoseLogUpPresenter diagnoseLogUpPresenter) {
        mAppClientId = appClientId;
        mSharedFileUtils = sharedFileUtils;
        mDiagnoseLogUpPresenter = diagnoseLogUpPresenter;
    }

    //公共参数：客户端号和用户名
    private void setParamsToServer(Map<String, Object> map) {
        map.put("clientNum", mAppClientId);
        // A null or empty login name falls back to the fixed "jbt", the same fallback the
        // presenter uses when building remote OSS paths, so the sent username matches the upload
        // directory.
        map.put("username", TextUtils.isEmpty(mSharedFileUtils.getLoginUserName()) ? "jbt" : mSharedFileUtils.getLoginUserName());
    }

    //往服务器发送 问题反馈时的 参数
    public void paramProblemFeedbackToServer(Map<String, Object> map, DiagLogProblemInfo problemInfo, DiagCommuniteInfo communityInfo,
                                             DiagnoseLogVehicleInfo logVehicleInfo) {
        // Clearing first means a reused map carries no keys from an earlier request.
        map.clear();
        setParamsToServer(map);
        map.put("method", "ims.diagnostic.problem.feedback");
        String type = problemInfo.getProblemVehilce();
        String diagVehicle = logVehicleInfo.getVehicle();
        // The problem's own vehicle wins; the scanned vehicle is used only when it is exactly the
        // empty string.
        map.put("vehicleType", "".equals(type) ? diagVehicle : type);
        map.put("sn", logVehicleInfo.getVciSN());
        // Feedback sends the current time at the moment of building, whereas the log upload sends
        // the record's stored time.
        map.put("recordTime", mDiagnoseLogUpPresenter.getRecordTime());
        map.put("country", logVehicleInfo.getCountry());
        map.put("brand", logVehicleInfo.getBrand() == null ? "" : logVehicleInfo.getBrand());
        map.put("series", "");
        // The VIN must be non-null, since toUpperCase is called on it directly.
        map.put("vin", problemInfo.getProblemVin().toUpperCase());
        map.put("type", problemInfo.getProblemType() + "");
        map.put("description", problemInfo.getProblemDescribe());
        //社区联系信息
        map.put("tohome", communityInfo.getIsGoHome() + "");//是否上门
        map.put("province", communityInfo.getProvince());//省
        map.put("city", communityInfo.getCity());//市
        map.put("area", communityInfo.getDistrict());//区
        map.put("street", communityInfo.getStreet());//街道
        map.put("detailAddress", communityInfo.getDetailAddr());//详细地址
        map.put("tel", communityInfo.getTel());//联系电话

        // In manual mode this is the remote directory plus the zip file name, or "" when no zip
        // has been made.
        map.put("files", mDiagnoseLogUpPresenter.getRemoteProblemSavePath(DiagnoseLogUpPresenter.UP_MANUAL));
    }

    //往服务器发送 诊断Log信息
    public void paramProblemLogToServer(Map<String, Object> map) {
        // Needs a prior database query that found a record; with none, the getters below are
        // called on null.
        DiagnoseLogVehicleInfo logVehicleInfo = mDiagnoseLogUpPresenter.getDiagnoseLogVehicleInfo();
        map.clear();
        map.put("method", "ims.diagnostic.log.upload");//固定值 接口标识
        map.put("vehicleType", logVehicleInfo.getVehicle());//扫描的车型
        map.put("sn", logVehicleInfo.getVciSN());//扫描时的扫描器SN号
        map.put("recordTime", logVehicleInfo.getRecordTime());//记录时间
        map.put("country", logVehicleInfo.getCountry());
        map.put("brand", logVehicleInfo.getBrand() == null ? "" : logVehicleInfo.getBrand());//为空时传空串
        map.put("series", "");//车系，目前传空
        map.put("vin", logVehicleInfo.getVIN());
        // The single-argument encode uses the platform default charset; slashes and commas are
        // escaped, e.g. "u/a.log,u/b.log" becomes "u%2Fa.log%2Cu%2Fb.log".
        map.put("files", URLEncoder.encode(mDiagnoseLogUpPresenter.getRemoteProblemSavePath(DiagnoseLogUpPresenter.UP_AUTO)));
        //上传到OSS的文件路径，多个文件路径使用逗号隔开，需要URL编码
        setParamsToServer(map);
    }
}
