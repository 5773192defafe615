/*
 * Wraps an inspection-station web service: each public method packs its inputs into a string map,
 * sometimes after checking required fields and showing a toast instead of sending. Every map is
 * serialized to JSON and sent, with a method label naming the server function, to one SOAP
 * operation. The call runs on the inherited thread pool. Its result or exception is posted back to
 * the main thread through the view, tagged with the same label, so one view can tell several
 * requests apart.
 */
package com.jallalor.mds.sdk.obdproject.webservice.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.common.utils.ToastUtils;
import com.jallalor.mds.sdk.obdproject.webservice.WebServiceUtils;
import com.jallalor.mds.sdk.obdproject.webservice.view.IHuaYanWebServiceRequestView;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.okhttp.utils.HttpUtils;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;

import config.AppConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HuaYanWebServicePresenter extends BaseHttpRequester {
    /**
     * Supplies the Activity used for toasts and the local IP lookup. It receives every success or
     * failure callback on the main thread.
     */
    private IHuaYanWebServiceRequestView mView;

    private static final String TAG = "HuaYan";

    /**
     * Name of the only SOAP operation called; the server-side function is picked by the
     * methodLabel argument sent with it, one of the labels below.
     */
    private static final String METHOD = "EVAPInterface";

    public static String METHOD_LABEL_PDALOGIN = "PDALogin"; //app登录
    public static String METHOD_LABEL_QUERY_CAR_INFO = "QueryCarInfo"; //查询车辆信息
    public static String METHOD_LABEL_HB_OBD_CHECK_CAR = "HBObdCheckCar"; //手机APP上传OBDII检测结果

    public static String METHOD_LABEL_TIME_SYNC = "TimeSync"; //检测线录像同步接口
    public static String METHOD_LABEL_GET_ORDER_LIST = "GetOrderList"; //获取检测任务单列表
    public static String METHOD_LABEL_HB_OBD_RT_DATA = "HBObdRTData"; //上传OBD实时数据
    public static String METHOD_LABEL_GET_OBD_ORDER_LIST = "GetObdOrderList"; //获取OBD检测信息
    public static String METHOD_LABEL_QUERY_HB_OUT_CHECK_CAR = "HBOutCheckCar"; //上传检测后信息

    private AppPrefs mSharedFileUtils;

    private String deviceIp = null;//设备Ip地址

    private String devno = null;//设备编号

    /**
     * Public and static, so any code can repoint every presenter at once. It is read each time a
     * request is built and is used whenever the per-call address is null or empty.
     */
    public static String serverAddr = "https://pda-server.example/pda.asmx";//服务器地址

    /**
     * Reads the view's preferences and the device IP right away, so the view must already have its
     * Activity and AppPrefs ready when the presenter is constructed.
     */
    public HuaYanWebServicePresenter(IHuaYanWebServiceRequestView view) {
        mView = view;
        mSharedFileUtils = view.getSharedFileUtils();

        // 获取设备本地IP
        deviceIp = NetWorkUtils.getLocalIpAddress(mView.getActivity());

        // 设备编号
        devno = mSharedFileUtils.getDevno();
    }

    /**
     * PDA登录
     */
    public void huaYanPDALogin( String UserName, String Pwd, String Devno, String ID, String NetType) {
        Map<String, String> args = new HashMap<String, String>();
        args.put("UserName", UserName);
        args.put("Pwd", Pwd);
        args.put("Devno", Devno);
        args.put("Id", ID);
        args.put("NetType", NetType);
        // No field is checked here; null values go into the map as they are and are left to the
        // JSON serializer.
        huaYanWebServiceRequest(METHOD_LABEL_PDALOGIN, args);
    }

    /**
     * 查询车辆信息
     *
     * @param hphm 号牌号码
     * @param hpzl 号牌种类
     */
    public void huaYanQueryCarInfo(String hphm, String hpzl) {
        // Both plate number and plate type are required; if either is null or empty, only a toast
        // is shown and no request is made.
        if(!TextUtils.isEmpty(hphm) && !TextUtils.isEmpty(hpzl)) {
            Map<String, String> args = new HashMap<String, String>();
            args.put("HPHM", hphm);
            args.put("HPZL", hpzl);
            huaYanWebServiceRequest(METHOD_LABEL_QUERY_CAR_INFO, args);
        }else{
            ToastUtils.show(mView.getActivity(),"流水号或号牌种类为空！！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 检测线录像同步接口
     * @param jcxh 检测线号
     * @param devno 设备编号
     * */
    public void huaYanTimeSync(String jcxh, String devno) {
        //是否为空判断，有提示框
        if(TextUtils.isEmpty(jcxh)){
            ToastUtils.show(mView.getActivity(),"检测线号不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(devno)){
            ToastUtils.show(mView.getActivity(),"设备编号不能为空", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> args = new HashMap<String, String>();
        args.put("Jcxh", jcxh);
        args.put("Devno", devno);
        huaYanWebServiceRequest( METHOD_LABEL_TIME_SYNC, args);
    }

    /**
     * 上传OBDII检测结果
     */
    public void huaYanUploadObdCheckCar(String jclsh, String jccs, String role, String queryXml, String result, String startTime, String endTime, String hphm, String hpzl, String Rlzl) {
        // Unlike the other methods, this one refuses to send when the global address is empty,
        // because every request here goes to serverAddr.
        if (TextUtils.isEmpty(serverAddr)) {
            ToastUtils.show(mView.getActivity(), "服务器地址为空", Toast.LENGTH_SHORT);
            return;
        }
        //流水号不为空
        if(TextUtils.isEmpty(jclsh)) {
            ToastUtils.show(mView.getActivity(), "流水号为空", Toast.LENGTH_SHORT);
            return;
        }
        //检测次数为空默认传1
        if(TextUtils.isEmpty(jccs)){
            jccs = "1";
        }

        Map<String, String> args = new HashMap<String, String>();
        args.put("JCLSH", jclsh);//检测流水号
        args.put("JCCS", jccs);//检测次数
        args.put("Role", role);//是否复检
        args.put("QueryXml",queryXml);//queryXml xml信息
        args.put("Result",result);//检测结果xml信息

        args.put("StartTime",startTime); //上传开始时间
        args.put("EndTime",endTime);//上传结束时间
        args.put("HPHM",hphm);//号牌号码
        args.put("HPZL",hpzl);//号牌种类
        args.put("RLZL",Rlzl);//燃油种类

        huaYanWebServiceRequest( METHOD_LABEL_HB_OBD_CHECK_CAR, args);
    }

    /**
     * 上传obd实时数据
     * @param RTDataXml 实时数据xml
     */
    public void huaYanHBObdRTData(String RTDataXml) {
        Map<String, String> args = new HashMap<String, String>();
        args.put("RTDataXml", RTDataXml);

        // Passes null as the address; TextUtils.isEmpty(null) is true, so this resolves to
        // serverAddr exactly like the two-argument overload, which passes "".
        huaYanWebServiceRequest( METHOD_LABEL_HB_OBD_RT_DATA, args, null);
    }

    /**
     * 获取任务单列表
     * @param number  流水号
     * */
    public void huaYanGetOrderList(String number) {
        // Number is not checked; an empty or null value is sent as is.
        Map<String, String> args = new HashMap<String, String>();
        args.put("Number", number);

        huaYanWebServiceRequest( METHOD_LABEL_GET_ORDER_LIST, args);
    }

    /**
     * 获取OBD检测信息
     * @param number  流水号
     * */
    public void huaYanGetObdOrderList(String number) {
        Map<String, String> args = new HashMap<String, String>();
        args.put("Number", number);

        huaYanWebServiceRequest( METHOD_LABEL_GET_OBD_ORDER_LIST, args);
    }

    /**
     * 上传检测后信息
     * */
    public void huaYanHBOutCheckCar(String JCLSH, String JCCS, String Role, String CarInfoXml, String RPFT, String queryXml,
                                    String OutResult, String HPHM, String HPZL, String Kilometer, String ListandInformationIsAgreement,
                                    String controldeviceandInformationIsAgreement, String NonWorkingconditionReason, String Signatureperson,
                                    String SignaturepersonMap, String RoleMap, String DeviceInfoXml, String JCXDH) {
        // All eighteen inputs go in unchecked and unchanged. HashMap gives no fixed key order, so
        // the JSON field order may differ from the order of these puts.
        Map<String, String> args = new HashMap<String, String>();
        args.put("JCLSH", JCLSH);// 流水号
        args.put("JCCS", JCCS);//检测次数
        args.put("Role", Role);//是否复检
        args.put("CarInfoXml", CarInfoXml);//车辆信息xml
        args.put("RPFT", RPFT);//上传时间
        args.put("QueryXml", queryXml);//查询以及字段信息xml字段
        args.put("OutResult", OutResult);//检测后信息xml
        args.put("HPHM", HPHM);//号牌号码
        args.put("HPZL", HPZL);//号牌种类
        args.put("Kilometer", Kilometer);//车辆里程
        args.put("ListandInformationIsAgreement", ListandInformationIsAgreement);//列表和信息是否一致
        args.put("controldeviceandInformationIsAgreement", controldeviceandInformationIsAgreement);//限制仪器和信息是否一致
        args.put("NonWorkingconditionReason", NonWorkingconditionReason);//不合格上线原因
        args.put("Signatureperson", Signatureperson);//签名人
        args.put("SignaturepersonMap", SignaturepersonMap);//签名人照片
        args.put("RoleMap", RoleMap);//签名人职位照片
        args.put("DeviceInfoXml", DeviceInfoXml);//设备信息xml
        args.put("JCXDH", JCXDH);//检测线代号

        huaYanWebServiceRequest( METHOD_LABEL_QUERY_HB_OUT_CHECK_CAR, args);
    }

    /**
     * 在线程池中调用 EVAPInterface(methodLabel, value)，结果在主线程交给 view；serverAddrOld 为空时用 serverAddr
     */
    private void huaYanWebServiceRequest(final String methodLabel, String value, String serverAddrOld) {
        // A null or empty per-call address falls back to serverAddr, so both "" and null mean the
        // global server.
        final String address = TextUtils.isEmpty(serverAddrOld) ? serverAddr : serverAddrOld;
        // LinkedHashMap keeps methodLabel ahead of value when callWebService iterates the
        // properties, which a plain HashMap would not guarantee.
        final Map<String, String> properties = new LinkedHashMap<String, String>();
        properties.put("methodLabel", methodLabel);
        properties.put("value", value);
        // The blocking SOAP call runs off the main thread. The view is called only through
        // HttpUtils.runOnUiThread, so its callbacks can touch the UI directly.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String result = WebServiceUtils.callWebService(address, AppConfig.soapNamespace, METHOD, properties);
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.huaYanWebServiceRequestSuccess(methodLabel, result);
                        }
                    });
                } catch (final Exception e) {
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.huaYanWebServiceRequestFailed(methodLabel, e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Overload used by most public methods; passing "" sends the request to serverAddr.
     */
    private void huaYanWebServiceRequest(String methodLabel, final Map<String, String> args) {
        huaYanWebServiceRequest(methodLabel,args,"");
    }

    private void huaYanWebServiceRequest(String methodLabel, final Map<String, String> args, String serverAddrOld) {
        // Serializes the argument map to one JSON string, which becomes the single value parameter
        // of the SOAP call.
        huaYanWebServiceRequest(methodLabel, GsonUtils.toJsonStr(args), serverAddrOld);
    }
}
