/*
 * Runs a flow step against a remote service and picks one of three paths from its parameters. The
 * first is a key request built from CarType, Function and JSON values. The second is a key request
 * sent with session bytes named by EncryptBytes. The third is a general server call assembled from
 * typed parameters. Each network path ends asynchronously by sending message 18 to the given
 * handler, so process2's return value only tells whether a request was started (0) or abandoned
 * (-1). Key replies land in the static secretKey. The general call first writes a length-prefixed
 * record into SessionMaps.sessions under this step's titleLeader.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.JbtOkHttpLogger;
import com.jallalor.mds.sdk.okhttp.utils.NetWorkUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.xml.model.AbstractModel;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.callServiceUtils.bean.CallServiceBean;

import api.MethodNames;
import config.AppConfig;
import app.util.AppPrefs;
import protocol.FrameHeader;
import protocol.RangePair;
import protocol.SessionMaps;
import protocol.TransferConfig;
import app.landeren.DebugLog;
import app.landeren.ProtocolParser;
import app.landeren.RsaUtils;
import app.landeren.StringCodec;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import okhttp3.Request;
import okhttp3.Response;

public class ServerCallCommand extends BaseStep implements Step {
    private String function = "";
    private AppPrefs sharedFile;
    /**
     * Static, so one value is shared by all instances. Each request method sets it to "" before
     * sending, so "" means no key yet, a failed request or a request still in flight.
     */
    public static String secretKey = "";
    /**
     * Set through setParams. process2 reads the key, value and type of each entry.
     */
    private List<ParamInfo> params;
    /**
     * 诊断指令
     */
    private String cmdParam = "";

    /**
     * Filled from a type-42 parameter. writeResult writes it whenever code is neither "53011" nor
     * "10000". sendResult passes "", so that branch is always the one taken.
     */
    private String resultCode="";
    /**
     * Filled from a type-45 parameter. It is written only for code "53011", which sendResult does
     * not pass.
     */
    private String resultText = "";
    /**
     * Encodes the bytes with StringCodec and sends them through fetchSecretKey. A successful reply
     * with data is decoded into a 4-byte big-endian length followed by the key bytes, and those
     * bytes are stored in secretKey as hex.
     */
    public void requestSecret(byte[] originBytes,Handler handler){
        secretKey = "";
        String userinfor = StringCodec.encode(originBytes);
        MethodNames.getInstance().fetchSecretKey(MethodNames.secretKeyMethod,userinfor, new SimpleOkHttpCallback<CallServiceBean>() {
            @Override
            public void onSuccess(Response response, CallServiceBean model) {
                super.onSuccess(response, model);
                JbtOkHttpLogger.d("==秘钥获取"+model);
                JbtOkHttpLogger.d("==秘钥获取getResult:"+model.getResult());
                JbtOkHttpLogger.d("==秘钥获取getMessage:"+model.getMessage());
                if (model.isSuccess()){
                    if (!TextUtils.isEmpty(model.getData())){
                        byte[] finalResult = StringCodec.decode(model.getData());
                        if (finalResult != null && finalResult.length >= 4) {
                            // Builds the big-endian length from the first four bytes. For example,
                            // 00 00 00 10 gives 16.
                            int resultLen = (finalResult[0] << 24) |
                                    (finalResult[1] << 16) |
                                    (finalResult[2] << 8) |
                                    (finalResult[3] << 0);

                            // The bounds check keeps the copy inside the decoded array. A length
                            // larger than the bytes that follow leaves secretKey at "".
                            if (resultLen >= 0 && resultLen <= finalResult.length - 4) {
                                byte[] finalbytes = new byte[resultLen];
                                // The copy begins after the four length bytes; a length of 16
                                // copies bytes 4 to 19.
                                for (int lenIndex =0 ;lenIndex<resultLen;lenIndex ++){
                                    finalbytes[lenIndex] = finalResult[lenIndex + 4];
                                }
                                secretKey = ProtocolParser.bytesToHex(finalbytes);
                            }
                        }
                    }
                }else {
                    secretKey = "";
                }
                // Sent after every reply, whether or not a key was stored, so whoever waits on
                // message 18 resumes in either case.
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                super.onRequestFailure(request, e);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                JbtOkHttpLogger.d("==秘钥获取"+code);
                handler.sendEmptyMessage(18);

            }


        });
    }
    /**
     * Decodes replies the same way as requestSecret, with two differences. Success means the
     * result string equals "true" rather than isSuccess(). `order` is passed to
     * fetchTypedSecretKey as an extra argument.
     */
    public void requestSecretWithType(byte[] originBytes,String order,Handler handler){
        secretKey = "";
        String userinfor = StringCodec.encode(originBytes);
        //传入单独的加密key
        MethodNames.fetchTypedSecretKey(MethodNames.typedSecretKeyMethod,userinfor, order, new SimpleOkHttpCallback<CallServiceBean>() {
            @Override
            public void onSuccess(Response response, CallServiceBean model) {
                super.onSuccess(response, model);
                if (!TextUtils.isEmpty(model.getResult()) && model.getResult().equals("true"))
                {
                    if (!TextUtils.isEmpty(model.getData())){
                        byte[] finalResult = StringCodec.decode(model.getData());
                        if (finalResult != null && finalResult.length >= 4) {
                            int resultLen = (finalResult[0] << 24) |
                                    (finalResult[1] << 16) |
                                    (finalResult[2] << 8) |
                                    (finalResult[3] << 0);

                            if (resultLen >= 0 && resultLen <= finalResult.length - 4) {
                                byte[] finalbytes = new byte[resultLen];
                                for (int lenIndex =0 ;lenIndex<resultLen;lenIndex ++){
                                    finalbytes[lenIndex] = finalResult[lenIndex + 4];
                                }
                                secretKey = ProtocolParser.bytesToHex(finalbytes);
                            }
                        }
                    }
                }
                else
                {
                    secretKey = "";
                }
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                super.onRequestFailure(request, e);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                handler.sendEmptyMessage(18);

            }


        });
    }

    /**
     * Sends brand, function and info along with the guid from sharedFile. sharedFile is set only
     * when process2 received a non-null context. Unlike the other two requests, the reply data
     * goes into secretKey as is, without decoding.
     */
    private void requestKey(Map param,Handler handler) {
        secretKey = "";
        String strCarType = (String) param.get("CarType");
        String strFunction  = (String) param.get("Function");
        String strJSON = (String) param.get("JSON");
        Map<String, String> map = new HashMap<>();
        map.put("method", "ims.old.python.key");
        map.put("guid", sharedFile.getGuid());
        map.put("brand", strCarType);
        map.put("function", strFunction);
        map.put("info", strJSON);
        Log.i("CallServerFunction", "mSharedFileUtils.getGuid():"+sharedFile.getGuid());
        MethodNames.getInstance().fetchKey(map, new SimpleOkHttpCallback<CallServiceBean>() {
            @Override
            public void onSuccess(Response response, CallServiceBean model) {
                super.onSuccess(response, model);
                Log.i("CallServerFunction", "==秘钥获取" + model);
                Log.i("CallServerFunction","==秘钥获取getResult:"+model.getResult());
                Log.i("CallServerFunction","==秘钥获取getMessage:"+model.getMessage());
                if (model.isSuccess()){
                    if (!TextUtils.isEmpty(model.getData())){
                        secretKey = model.getData();
                    }else {
                        secretKey = "";
                    }

                }else {
                    secretKey = "";
                }
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                super.onError(response, code, e);
                Log.i("CallServerFunction", "==onError" + code);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                super.onRequestFailure(request, e);
                Log.i("CallServerFunction", "==onRequestFailure" + request);
                handler.sendEmptyMessage(18);

            }

            @Override
            public void onTokenError(Response response, int code) {
                super.onTokenError(response, code);
                Log.i("CallServerFunction", "==onTokenError" + code);
                handler.sendEmptyMessage(18);

            }
        });
    }
    /**
     * Returns true only for exactly three entries whose keys are each CarType, Function or JSON.
     * Duplicates pass too: CarType, CarType, JSON returns true, and the map then has no Function
     * entry, so requestKey reads null for it.
     */
    private boolean checkParams(List<ParamInfo> listParams){
        Log.i("CallServerFunction", " listParam.size():"+listParams.size());
        if (listParams.size() == 3)
        {
            for (int index = 0; index < listParams.size(); index++) {
                Log.i("CallServerFunction", "listParam.get(" + index + ").getStrKey():" + listParams.get(index).getStrKey() + ", listParam.get(" + index + ").getStrKey():" + listParams.get(index).getStrValue());
                if (listParams.get(index).getStrKey().equals("CarType") ||
                        listParams.get(index).getStrKey().equals("Function") ||
                        listParams.get(index).getStrKey().equals("JSON")) {
                } else {
                    return false;
                }
            }
            return true;
        }else {
            return false;
        }
    }
    //将vector类型中的数据转换为byte[]
    private byte[] toByteArray(Vector<Byte> buffer) {
        byte b[] = null;
        if (buffer != null) {
            Vector<Byte> vRemainBuff = new Vector<Byte>();
            boolean bRet = ProtocolParser.collectPayload(buffer, vRemainBuff);
            b = new byte[vRemainBuff.size()];
            if (bRet) {
                for (int i = 0; i < vRemainBuff.size(); i++) {
                    b[i] = vRemainBuff.get(i).byteValue();
                }

            }

        }
        return b;
    }
    @Override
    public int process2(final Handler handler, TransferConfig tc,
                        Context context) {
        // sharedFile is refreshed only when a context is given. requestKey and callServer both
        // read it.
        if (context != null) {
            sharedFile = AppPrefs.getInstance(context, "shared_file");
        }
        Map<String, String> map = new HashMap<String, String>();
        int nLength;
        // Key-request path. The JSON value names a session whose frames are parsed into text, and
        // the other two values are copied into the map unchanged.
        if(checkParams(params))
        {
            for (int i = 0; i < params.size(); i++) {
                if(params.get(i).getStrKey().equals("JSON")==true){
                    try {

                        Vector<Byte> recvData = SessionMaps.findSession(params.get(i).getStrValue());
                        FrameHeader frame = new FrameHeader();
                        Vector<RangePair> listParams = new Vector<RangePair>();
                        boolean bRet = ProtocolParser.parseFrames(recvData, frame, listParams);
                        nLength = listParams.size();
                        String vinresult = "";

                        if (bRet) {
                            // Each pass overwrites vinresult, so only the text of the last pair's
                            // first entry is kept. With three pairs, the third one wins.
                            for (int index = 0; index < nLength; index++) {
                                // 2.1 vin
                                Vector<Byte> vinCode = listParams.get(index)
                                        .getFirst().getEntries();
                                vinresult=ProtocolParser.vectorToString(vinCode);
                            }
                        }
                        Log.i("CallServerFunction","jsonInfo:"+vinresult);
                        map.put(params.get(i).getStrKey(),vinresult);
                    }
                    catch (NullPointerException e){
                        // A null session or field aborts with -1 and sends 18, as a failed
                        // key request does.
                        handler.sendEmptyMessage(18);
                        return -1;
                    }

                }else {
                    map.put(params.get(i).getStrKey(), params.get(i).getStrValue());
                }
            }
            // requestKey returns before the reply arrives, so the 0 below only means the request
            // was sent.
            requestKey(map,handler);
            return 0;
        }
        // General path. Types 4, 42 and 45 fill fields for writeResult, and other entries add map
        // entries for callServer.
        for (int i = 0; i < params.size(); i++) {

            int paramType = params.get(i).getNType();
            String paramValue = "";
            // An EncryptBytes entry ends process2 at once with 0 and ignores any later parameters.
            // An empty or missing payload sends 18 without any request being made.
            if("EncryptBytes".equals(params.get(i).getStrKey()))
            {
                Vector<Byte> recvData = SessionMaps.findSession(params.get(i).getStrValue());
                byte[] originBytes = toByteArray(recvData);
                if (originBytes == null || originBytes.length ==0){
                    handler.sendEmptyMessage(18);
                }
                else {

                    // The typed request, which carries the device serial, is used only when
                    // extraValue10 equals "IMS_CBB". An empty value or any other value falls back
                    // to requestSecret.
                    if (!TextUtils.isEmpty(AppConfig.extraValue10)){
                        if ("IMS_CBB".equals(AppConfig.extraValue10)){
                            String deviceSN = ScanPhoneSpUtils.INSTANCE.getDeviceSn();
                            requestSecretWithType(originBytes,deviceSN,handler);
                        }else {
                            requestSecret(originBytes,handler);
                        }
                    }else {
                        requestSecret(originBytes,handler);
                    }
                }
                return 0;
            }
            // 1.参数是vin还是命令字
            else if (paramType == 0) {
                // 2.vin或者命令字
                String vinresult = null;
                // A missing session or frame makes the NullPointerException path leave vinresult
                // null. A false parse result also leaves it null.
                try {
                    Vector<Byte> recvData = SessionMaps.findSession(params.get(i).getStrValue());
                    FrameHeader frame = new FrameHeader();
                    Vector<RangePair> listParams = new Vector<RangePair>();
                    boolean bRet = ProtocolParser.parseFrames(recvData, frame, listParams);
                    if (bRet) {
                        nLength = listParams.size();
                        vinresult = "";
                        for (int index = 0; index < nLength; index++) {
                            // 2.1 vin
                            Vector<Byte> vinCode = listParams.get(index)
                                    .getFirst().getEntries();
                            vinresult=ProtocolParser.vectorToString(vinCode);
                        }
                    }
                } catch (NullPointerException ex) {
                    vinresult = null;
                }
                // Without a vin, an empty key with an empty value is stored. Repeated failures
                // overwrite that same "" entry, so they add one map entry at most.
                if (vinresult == null) {
                    map.put("",paramValue);
                } else {
                    //vin变为rsa加密格式
                    paramValue = vinresult;
                    // If encryption throws, paramValue keeps the plain vin and that is what is
                    // stored under vinStr.
                    try {
                        paramValue=RsaUtils.encrypt(vinresult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map.put("vinStr",paramValue);
                }

            }else if (paramType == 4){
                cmdParam = params.get(i).getStrValue();
            }else if (paramType == 42){   //结果
                resultCode = params.get(i).getStrValue();
            }else if (paramType == 45){//结果
                resultText = params.get(i).getStrValue();
            }else {
                map.put("", paramValue);
            }

        }
        // The map stays empty when every parameter has type 4, 42 or 45. In that case the record
        // is still written and 18 is sent before returning -1.
        if (map.size() == 0){
            sendResult(null);
            handler.sendEmptyMessage(18);
            return -1;
        }
        MethodNames methodNames = MethodNames.getInstance();
        // A state of 0 is treated as no network: the record is written, 18 is sent and the method
        // returns -1 without calling the server.
        int netWorkState = NetWorkUtils.isNetworkAvailable(context);
        if (netWorkState == 0) {
            sendResult(null);
            handler.sendEmptyMessage(18);
            return -1;
        }

        // No callback reads the reply. Each one writes the same record, built from resultCode and
        // cmdParam, and then sends 18.
        methodNames.callServer(map, sharedFile, new SimpleOkHttpCallback<AbstractModel>() {
            @Override
            public void onSuccess(Response response, AbstractModel model) {
                sendResult(null);
                handler.sendEmptyMessage(18);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                sendResult(null);
                handler.sendEmptyMessage(18);
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                super.onRequestFailure(request, e);
                sendResult(null);
                handler.sendEmptyMessage(18);
            }
        });
        return 0;
    }

    private void sendResult(String result)
    {
        // Passing "" as the code sends writeResult into its resultCode branch whenever result is
        // null.
        writeResult(result, "");
    }

    private void writeResult(String result, String code)
    {
        boolean isByte = false;
        int valueByte = 0;
        String value = "";
        // With a null result, code "53011" writes resultText, and any code other than "10000"
        // writes resultCode. Either way the value is written as a length-prefixed field, and
        // result becomes "" so that result.length() below works.
        if(result == null)
        {
            if(code.equals("53011") == true)
            {
                value = resultText;
                valueByte = value.length();
                isByte = true;
                result = "";
            }
            else if(code.equals("10000") == false)
            {
                value = resultCode;
                valueByte = value.length();
                isByte = true;
                result = "";
            }
            DebugLog.logInfo("", "param---result----"+code);
        }
        DebugLog.logInfo("", "param---code----"+result);

        Vector<Byte> vResultPara = new Vector<Byte>();

        int nVinLen = result.length();		//新车架号长度

        int nCmdLen = cmdParam.length();
        // Thirteen fixed bytes, plus the value or result, plus a 2-byte length for cmdParam, plus
        // cmdParam itself.
        int nTotalLen = 13 + (isByte?valueByte:nVinLen)+ 2 + nCmdLen;

        byte[] strNFOption = new byte[nTotalLen];
        // Bytes 0 and 1 are fixed at 1 and 0. Byte 2 is 1 when the value branch is used and 0 when
        // the result branch is used.
        strNFOption[0] = 1;
        strNFOption[1] = 0;
        strNFOption[2] = isByte?(byte)1:(byte)0;

        // Bytes 3 to 6 hold the total length in big-endian order. For a total of 19 they are 0, 0,
        // 0, 19.
        strNFOption[6] = (byte) (nTotalLen & 0xff);  		//后一位
        strNFOption[5] = (byte) ((nTotalLen & 0xff00) >> 8);    //前一位
        strNFOption[4] = (byte) ((nTotalLen & 0x00ff0000) >> 16);
        strNFOption[3] = (byte) ((nTotalLen & 0xff000000) >> 24);

        strNFOption[8] = (byte)(0 & 0xFF);
        strNFOption[7] = (byte)(0 & 0xFF);


        // n starts at 11, the offset just past the fixed header bytes.
        int n = 3  + 8;
        if(isByte == true)
        {
            // Value branch: the length goes in bytes 9 and 10 and the value starts at byte 11. The
            // two bytes after the value stay zero because n jumps past them.
            strNFOption[10] = (byte)(valueByte & 0x00FF);
            strNFOption[9] = (byte)(valueByte >> 8 & 0x00FF);
            System.arraycopy(value.getBytes(), 0, strNFOption, n, valueByte);
            n = n + valueByte + 2;
        }
        else
        {
            // Result branch: the length goes in bytes 11 and 12 and the result starts at byte 13.
            strNFOption[n + 1] = (byte) (nVinLen & 0xff);
            strNFOption[n] = (byte) ((nVinLen & 0xff00) >> 8);
            System.arraycopy(result.getBytes(), 0, strNFOption, n + 2, nVinLen);

            n = n + 2 + nVinLen;
        }

        // Example with resultCode "OK" and cmdParam "AB": the total is 19, bytes 9 and 10 are 0
        // and 2, bytes 11 and 12 are "OK", n becomes 15, bytes 15 and 16 are 0 and 2, and bytes 17
        // and 18 are "AB".
        strNFOption[n] = (byte) ((nCmdLen & 0x0000ff00) >> 8);
        strNFOption[n + 1] = (byte) (nCmdLen & 0x000000ff);
        System.arraycopy(cmdParam.getBytes(), 0, strNFOption, n + 2, nCmdLen);

        for(int i = 0;i < nTotalLen;i ++)
        {
            vResultPara.add(strNFOption[i]);
        }
        // Replaces any earlier record stored under this step's titleLeader.
        SessionMaps.sessions.put(titleLeader, vResultPara);
    }
    public void setFunction(String value) {
        // Trims surrounding spaces; a null value stays null.
        this.function = value != null ? value.trim() : value;
    }

    public void setParams(List params) {
        this.params = params;
    }
}
