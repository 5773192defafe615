/*
 * Builds a flat little-endian parameter block from the step's param list, passes it to the native
 * protocol interface under the configured function name, and stores the framed reply in the shared
 * session maps. loadProtocol looks up the XML text for protocolId in the diagnostic data cache,
 * and parseXml turns its call_protocol element and param children into a new step with params and
 * function name set; process2 must run on that loaded step, since it reads params directly. In
 * process2 each param's type code picks the value source: literal XML values, packets taken from
 * the TransferConfig queue, files under the AppConfig.userPassword directory, TransferConfig
 * fields, ParamStore, or rawValues. Static state it writes includes AppConfig.isForceUpdate,
 * isFlagThree and userToken, plus SessionMaps.sessions and cache.
 */
package app.flow.steps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.menu.itemdata.CallProtocolXmlText;
import com.jallalor.mds.sdk.model.ByteArray;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.data.DiagnosticDataCache;
import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.landeren.ProtocolParser;
import app.landeren.ParamStore;
import app.scan.ui.UiShowData;
import app.util.FileUtils2;
import config.AppConfig;
import protocol.FrameHeader;
import protocol.ProtocolBridge;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;
import protocol.TransferConfig;

/**
 * 调用协议步骤
 */
public class CallProtocolStep extends BaseStep implements Step
{
    /**
     * Name of the native entry point passed to ProtocolJNI.callInterface; a type 26 param also
     * uses it as the key for ProtocolBridge button status data.
     */
    private String functionName = "";
    /**
     * ParamInfo list in XML order; process2 writes one length-prefixed value per element, and the
     * element count becomes the first four bytes of the block. It stays null until setParams or
     * parseXml fills it.
     */
    private List params;
    /**
     * Byte objects sent as is for a type 32 param when the vector is non-empty, instead of that
     * param's string value.
     */
    private Vector rawValues;
    /**
     * Key into DiagnosticDataCache; the value 0 makes loadProtocol return null.
     */
    private int protocolId = 0;

    /**
     * Formats the current local time as yyyyMMddHHmmss, which is 14 characters for four-digit
     * years, so a type 35 param normally gets length 15 once the terminator is counted.
     */
    private String getSystemTime()
    {
        long c = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = formatter.format(new Date(c));
        return date;
    }

    /**
     * Reads only the first call_protocol element: its label becomes titleLeader, its function
     * attribute the function name, and each param start tag becomes a ParamInfo. It fills a new
     * step rather than this one, so protocolId and rawValues are not carried over. Parse errors
     * are printed, and the params collected before the error are still attached to the returned
     * step.
     */
    private CallProtocolStep parseXml(String xmlString)
    {
        List<ParamInfo> arrayList = new ArrayList<ParamInfo>();
        CallProtocolStep callProtocolFlowUnit = new CallProtocolStep();
        try
        {
            // getBytes uses the platform default charset while the parser is told UTF-8; on
            // Android the default charset is UTF-8, so the two agree.
            ByteArrayInputStream tagInput = new ByteArrayInputStream(xmlString.getBytes());
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(tagInput, "UTF-8");
            int eventType = xmlPullParser.getEventType();

            boolean isFinished = false;
            // Event 1 is XmlPullParser.END_DOCUMENT; the loop also stops at the closing
            // call_protocol tag or after an I/O or number error.
            while (eventType != 1 && !isFinished)
            {
                try
                {

                    // The first event is START_DOCUMENT, whose name is null, so it matches neither
                    // case and nextTag then moves to the first tag.
                    String tagName = xmlPullParser.getName();
                    switch (eventType)
                    {
                        case XmlPullParser.START_TAG:
                            // Only the call_protocol name is matched ignoring case; param tags
                            // must be lower case to be picked up.
                            if ("call_protocol".equalsIgnoreCase(tagName))
                            {

                                callProtocolFlowUnit.setTitleLeader(xmlPullParser.getAttributeValue(null, "label"));
                                callProtocolFlowUnit.setStepType(1);
                                callProtocolFlowUnit.setFunctionName(xmlPullParser.getAttributeValue(null, "function"));

                            }
                            else if ("param".equals(tagName))
                            {
                                ParamInfo paramInfo = new ParamInfo();
                                paramInfo.setStrLabel(xmlPullParser.getAttributeValue(null, "label"));

                                // ProtocolParser turns the type attribute text into the numeric
                                // code that process2 switches on.
                                int type = ProtocolParser.dataTypeCode(xmlPullParser.getAttributeValue(null, "type"));
                                paramInfo.setNType(type);
                                // For type 23 the value attribute is stored as the name as well as
                                // the value.
                                if (paramInfo.getNType() == 23)
                                {
                                    paramInfo.setStrName(xmlPullParser.getAttributeValue(null, "value"));// ECU
                                }
                                paramInfo.setStrValue(xmlPullParser.getAttributeValue(null, "value"));
                                String key = xmlPullParser.getAttributeValue(null, "key");
                                paramInfo.setStrKey(key);
                                // A mode that is non-empty and not "false" later makes process2
                                // set AppConfig.isForceUpdate.
                                paramInfo.setStrMode(xmlPullParser.getAttributeValue(null, "mode"));

                                arrayList.add(paramInfo);
                            }

                            break;
                        case XmlPullParser.END_TAG:
                            if ("param".equals(tagName))
                            {

                            }
                            else if ("call_protocol".equals(tagName))
                            {
                                // nextTag is skipped after this, so the parser is not moved past
                                // the closing element.
                                isFinished = true;
                            }
                            break;
                    }

                    if (!isFinished)
                    {
                        // nextTag skips whitespace text but throws XmlPullParserException on other
                        // content, which leaves the loop through the outer catch.
                        eventType = xmlPullParser.nextTag();
                    }
                }
                catch (NumberFormatException e)
                {

                    // Both caught error types end the loop without discarding params already
                    // added.
                    e.printStackTrace();

                    isFinished = true;
                }
                catch (IOException e)
                {

                    e.printStackTrace();
                    isFinished = true;
                }
            }

        }
        catch (XmlPullParserException e1)
        {

            e1.printStackTrace();
        }
        callProtocolFlowUnit.setParams(arrayList);

        return callProtocolFlowUnit;

    }

    /**
     * Block layout: a 4-byte little-endian param count, then for each param a 4-byte little-endian
     * length L followed by L bytes, the last of which is 0. For example, values "AB" and "" give
     * count 2, then length 3 with 41 42 00, then length 1 with 00, leaving n at 4+4+3+4+1 = 16.
     * Returns 0 on success or when a type 26 param is reached, and -1 when the block would not fit
     * or the reply's first byte is outside 0 to 5.
     */
    @Override
    public int process2(Handler messageHandler, TransferConfig transferConfig, Context context)
    {

        // Fixed buffer of 10,240,000 bytes; the whole array is passed to the native call, with the
        // unused tail left at zero.
        byte[] indataBuffer = new byte[1024 * 10000];
        ByteArray outdataBuffer = new ByteArray();

        // Despite its name this holds the param count; params must have been set through
        // loadProtocol or setParams before this call.
        int byteCount = params.size();

        int n = 0;

        // Least significant byte first; for example, 3 params are written as 03 00 00 00.
        indataBuffer[n + 0] = ((byte) (byteCount & 0x000000FF));
        indataBuffer[n + 1] = ((byte) ((byteCount & 0x0000FF00) >> 8));
        indataBuffer[n + 2] = ((byte) ((byteCount & 0x00FF0000) >> 16));
        indataBuffer[n + 3] = ((byte) ((byteCount & 0xFF000000) >> 24));

        n += 4;

        boolean flag = false;
        // Stops at the first param whose mode is non-empty and not "false", so isForceUpdate ends
        // true if any such param exists and false otherwise; with no params it is left unchanged.
        for (int i = 0; i < params.size(); i++)
        {
            if (((ParamInfo) params.get(i)).getStrMode() != null && !((ParamInfo) params.get(i)).getStrMode().equals("") && !((ParamInfo) params.get(i)).getStrMode().equals("false"))
            {
                flag = true;
            }
            else
            {
                flag = false;
            }

            AppConfig.isForceUpdate = flag;
            if (flag)
            {
                break;
            }
        }

        String paramValue = "";
        for (int i = 0; i < byteCount; i++)
        {

            if (this.titleLeader != null && this.titleLeader.equals("active_ecu"))
            {

            }

            // Both are reset for each param, so a case that sets nothing writes an empty value
            // with length 1.
            paramValue = "";
            int len = 0;
            int paramType = ((ParamInfo) params.get(i)).getNType();
            // Codes come from ProtocolParser.dataTypeCode; a code with no case here is written as
            // an empty value.
            switch (paramType)
            {
                case 2:
                {
                    // Type 2 takes one queued packet and uses it only when its code is 2 and its
                    // message equals the param value; otherwise the value stays empty and the
                    // packet is not put back.
                    ResponseData responseData = transferConfig.takePacket();
                    if (responseData == null)
                    {
                        break;
                    }
                    // For data_stream_id the value is a header made from the item count, then for
                    // each item a 4-digit hex length, the item itself and
                    // FunctionRepository.encodeFrame of the item. For 2 items countText is
                    // "0x0002", so the header is "0006" followed by "0x0002".
                    if (responseData.getCode() == paramType
                            && responseData.getMessage().equals(((ParamInfo) params.get(i)).getStrValue())
                            && "data_stream_id".equals(((ParamInfo) params.get(i)).getStrValue()))
                    {
                        int count = responseData.getItems().size();
                        StringBuffer buffer = new StringBuffer();
                        String countText = String.format("0x%04X", count);
                        buffer.append(String.format("%04X", countText.length()));
                        buffer.append(countText);
                        List items = responseData.getItems();
                        for (int kk = 0; kk < count; kk++)
                        {
                            String item = (String) items.get(kk);
                            buffer.append(String.format("%04X", item.length()));
                            buffer.append(item);
                            buffer.append(FunctionRepository.encodeFrame(item));
                        }
                        paramValue = "" + buffer.toString();
                        len = paramValue.length();
                    }
                    else if (responseData.getCode() == paramType
                            && responseData.getMessage().equals(((ParamInfo) params.get(i)).getStrValue()))
                    {
                        // Any other matching message has its items concatenated with no
                        // separators, and len is their total character count.
                        int count = responseData.getItems().size();
                        List items = responseData.getItems();
                        for (int kk = 0; kk < count; kk++)
                        {
                            len += ((String) items.get(kk)).length();
                            paramValue = paramValue + (String) items.get(kk);
                        }
                    }
                    break;
                }
                case 3:
                    paramValue = ((ParamInfo) params.get(i)).getStrValue();
                    len = paramValue.length();
                    break;
                case 4:
                {
                    // 通知界面，并等待同类型的响应包，其它包放回队列
                    UiShowData uiShowData = new UiShowData();
                    List<String> values = new ArrayList<String>();
                    uiShowData.setType(paramType);
                    uiShowData.setLabel(((ParamInfo) params.get(i)).getStrLabel());
                    values.add(((ParamInfo) params.get(i)).getStrValue());
                    uiShowData.setVectorValue(values);
                    Message msg = Message.obtain();
                    msg.what = 5;
                    msg.obj = uiShowData;
                    messageHandler.sendMessage(msg);
                    // Up to 100 takePacket calls are made, and a null result also uses up one of
                    // them.
                    List pendingPackets = new ArrayList();
                    for (int kk = 0; kk < 100; kk++)
                    {
                        ResponseData responseData = transferConfig.takePacket();
                        if (responseData != null)
                        {
                            if (responseData.getCode() == paramType)
                            {
                                int count = responseData.getItems().size();
                                for (int jj = 0; jj < count; jj++)
                                {
                                    Vector items = responseData.getItems();
                                    len += ((String) items.get(jj)).length();
                                    paramValue = paramValue + (String) items.get(jj);
                                }
                                // Only the first packet with code 4 is used; the search stops
                                // there.
                                break;
                            }
                            pendingPackets.add(responseData);
                        }
                    }
                    // Packets with other codes are offered back in the order they were taken,
                    // after the search ends, so later steps can still read them.
                    if (pendingPackets.size() > 0)
                    {
                        for (int kk = 0; kk < pendingPackets.size(); kk++)
                        {
                            transferConfig.offerPacket((ResponseData) pendingPackets.get(kk));
                        }
                    }
                    break;
                }
                case 5:
                    // A value without fopen is used as written. For fopen(path), the text between
                    // the first ( and the last ) is placed under the AppConfig.userPassword
                    // directory, and doubled slashes are collapsed: "/data" with "fopen(/a.txt)"
                    // gives "/data//a.txt", then "/data/a.txt".
                    if (!((ParamInfo) params.get(i)).getStrValue().contains("fopen"))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                        break;
                    }
                    try
                    {
                        String str_1 = ((ParamInfo) params.get(i)).getStrValue();
                        int iBegin = str_1.indexOf("(");
                        int iEnd = str_1.lastIndexOf(")");
                        str_1 = str_1.substring(iBegin + 1, iEnd);
                        str_1 = AppConfig.userPassword + "/" + str_1;
                        str_1 = str_1.replace("//", "/");
                        File ff = new File(str_1);
                        // A missing file leaves the value empty, so only the terminator is
                        // written.
                        if (!ff.exists())
                        {
                            break;
                        }

                        // The file is decrypted with AES and AppConfig.encryptionIv only when the
                        // debug file is absent and AuthCrypto accepts the path; otherwise it is
                        // read as plain text.
                        if (DebugFileChecker.getInstance().isDebugFileAbsent() && AuthCrypto.isAllowedFile(str_1))
                        {
                            byte[] bytes = FileUtils2.readFileBytes(str_1, "");
                            String temp = AuthCrypto.decryptAesBytes(bytes, AppConfig.encryptionIv);
                            paramValue = temp;
                        }
                        else
                        {
                            String temp = FileUtils2.readFileText(str_1, "");
                            paramValue = temp;
                        }
                        len = paramValue.length();
                    }
                    catch (Exception e)
                    {
                        // A read or decrypt error leaves the value empty with len 0, so only the
                        // terminator is written.
                        e.printStackTrace();
                    }
                    break;
                case 29:
                    // Uses the same file lookup and decryption rule as the fopen branch of type 5,
                    // but the whole param value is the relative path.
                    try
                    {
                        String str_1 = ((ParamInfo) params.get(i)).getStrValue();
                        str_1 = AppConfig.userPassword + "/" + str_1;
                        str_1 = str_1.replace("//", "/");
                        File ff = new File(str_1);
                        if (!ff.exists())
                        {
                            break;
                        }

                        if (DebugFileChecker.getInstance().isDebugFileAbsent() && AuthCrypto.isAllowedFile(str_1))
                        {
                            byte[] bytes = FileUtils2.readFileBytes(str_1, "");
                            String temp = AuthCrypto.decryptAesBytes(bytes, AppConfig.encryptionIv);
                            paramValue = temp;

                        }
                        else
                        {
                            String temp = FileUtils2.readFileText(str_1, "");
                            paramValue = temp;
                        }
                        len = paramValue.length();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                case 24:
                    // Uses the TransferConfig title when set, else the base directory with a
                    // trailing separator; len here counts bytes in the default charset, unlike the
                    // character counts used by most other types.
                    if (!TextUtils.isEmpty(transferConfig.getTitle()))
                    {
                        paramValue = transferConfig.getTitle();

                    }
                    else
                    {
                        paramValue = AppConfig.userPassword + File.separator;
                    }
                    len = paramValue.getBytes().length;
                    break;
                case 36:
                    // The value joined by ParamStore, with len counted in bytes.
                    paramValue = ParamStore.joinValues();
                    len = paramValue.getBytes().length;
                    break;
                case 37:
                    // An empty ParamStore token leaves the value empty.
                    if (!TextUtils.isEmpty(ParamStore.getToken()))
                    {
                        paramValue = ParamStore.getToken();
                        len = paramValue.getBytes().length;
                    }
                    break;
                case 30:
                    // The TransferConfig path is used only once: it is cleared to null below, so
                    // the next call falls back to the XML value unless the path is set again.
                    paramValue = transferConfig.getPath();
                    if (paramValue == null)
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();

                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    transferConfig.setPath(null);
                    break;
                case 31:

                    // The value is the file length in lower-case hex with no padding, followed by
                    // the file contents as hex from ProtocolParser.bytesToHex; a 2-byte file gives
                    // "2" followed by the hex of its bytes.
                    byte[] fileBytes = FileUtils2.readFileBytes(AppConfig.userPassword + "/" + ((ParamInfo) params.get(i)).getStrValue(), "");
                    String contents = Long.toHexString(new File(AppConfig.userPassword + "/" + ((ParamInfo) params.get(i)).getStrValue()).length()) + ProtocolParser.bytesToHex(fileBytes);
                    paramValue = contents;
                    if (paramValue == null)
                    {
                        paramValue = "00";
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 8:
                case 22:
                case 23:
                    // Literal values; type 8 values were already passed through
                    // FunctionRepository.encodeCodes in loadProtocol.
                    paramValue = ((ParamInfo) params.get(i)).getStrValue();
                    len = paramValue.length();
                    break;
                case 25:

                    // This case and the TransferConfig cases below share one pattern: the live
                    // TransferConfig value wins, and an empty or null value falls back to the XML
                    // value.
                    paramValue = transferConfig.getSerial();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 26:
                    // Hands the still-empty output buffer to ProtocolBridge under functionName and
                    // returns 0 at once, so no native call is made and later params are not
                    // encoded.
                    ProtocolBridge.getInstance().setBtnStatusData(functionName, outdataBuffer);
                    len = ((ParamInfo) params.get(i)).getStrValue().length();
                    return 0;

                case 32:
                    // With raw bytes present, len is the byte count, and the bytes themselves are
                    // copied after the length prefix below.
                    if (getRawValues() != null && getRawValues().size() > 0)
                    {
                        len = getRawValues().size();
                    }
                    else
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    break;
                case 33:
                    paramValue = transferConfig.getFirmware();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 34:
                    paramValue = transferConfig.getTag();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 46:
                    paramValue = transferConfig.getHardwareId();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 35:
                    paramValue = getSystemTime();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 38:
                    // Static ServerCallCommand.secretKey value used as is, with no fallback.
                    paramValue = ServerCallCommand.secretKey;
                    len = paramValue.length();
                    break;
                case 39:
                    paramValue = transferConfig.getInfo();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 40:
                {
                    paramValue = transferConfig.getStatus();
                    // Logs the cached status before the empty check, so a null value also appears
                    // in the log.
                    Log.i("ReadCache", "READ_CACHE_VALUE:" + paramValue);
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                }
                case 44:
                    paramValue = transferConfig.getExtra();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 41:
                    paramValue = transferConfig.getToken();
                    if (TextUtils.isEmpty(paramValue))
                    {
                        paramValue = ((ParamInfo) params.get(i)).getStrValue();
                        len = paramValue.length();
                    }
                    else
                    {
                        len = paramValue.length();
                    }
                    break;
                case 43:
                {
                    // Parses the session vector stored in SessionMaps under the param value into
                    // RangePair frames, then concatenates the string form of each pair's first
                    // entries. A failed parse or a null session leaves the value empty; a null
                    // inside a pair stops the appending but keeps the text gathered so far.
                    Vector<RangePair> sessionpack = new Vector();
                    try
                    {
                        String cachePath = ((ParamInfo)params.get(i)).getStrValue();
                        Vector show_sessionmsg = SessionMaps.findSession(cachePath);
                        FrameHeader header = new FrameHeader();
                        if (!ProtocolParser.parseFrames(show_sessionmsg, header, sessionpack))
                        {
                            break;
                        }
                    }
                    catch (NullPointerException e)
                    {
                        paramValue = "";
                        len = 0;
                        break;
                    }
                    for (int ii = 0; ii < sessionpack.size(); ii++)
                    {
                        try
                        {
                            String sessionpacks = ProtocolParser.vectorToString(sessionpack.get(ii).getFirst().getEntries());
                            len += sessionpacks.length();
                            paramValue = paramValue + sessionpacks;
                        }
                        catch (NullPointerException e)
                        {
                            break;
                        }
                    }
                    break;
                }
                case 47:

                    // Joins the items of one queued packet with commas, without checking its code;
                    // items A and B give "A,B" with len 3.
                    ResponseData responseData = transferConfig.takePacket();
                    if (responseData == null)
                    {
                        break;
                    }
                    int count = responseData.getItems().size();

                    for (int kk = 0; kk < count; kk++)
                    {
                        paramValue = paramValue + (String) responseData.getItems().get(kk);
                        if (kk < count - 1)
                        {
                            paramValue = paramValue + ",";
                        }
                    }
                    len = paramValue.length();

                    break;
            }
            // Reserves room for the 0 byte that ends every value.
            len += 1;

            // Checks that the 4-byte prefix and the value fit in the buffer; if not, -1 is
            // returned before the native call.
            if (len + n + 4 >= (1024 * 10000))
                return -1;

            // Length prefix, least significant byte first, like the count at the start of the
            // block.
            indataBuffer[n + 0] = ((byte) (len & 0x000000FF));
            indataBuffer[n + 1] = ((byte) ((len & 0x0000FF00) >> 8));
            indataBuffer[n + 2] = ((byte) ((len & 0x00FF0000) >> 16));
            indataBuffer[n + 3] = ((byte) ((len & 0xFF000000) >> 24));
            n += 4;

            byte[] valueBuffers = null;

            // For type 32 with raw bytes, len - 1 equals rawValues.size(), so the copy below takes
            // every raw byte.
            if ((paramType == 32) && (getRawValues() != null) && (getRawValues().size() > 0))
            {
                valueBuffers = new byte[this.rawValues.size()];
                for (int ii = 0; ii < this.rawValues.size(); ii++)
                    valueBuffers[ii] = ((Byte) this.rawValues.get(ii)).byteValue();
            }
            else
            {
                valueBuffers = paramValue.getBytes();
            }

            // Copies the first len - 1 value bytes and then a 0, so "AB" is stored as 41 42 00.
            byte[] tempBuf = new byte[len];
            System.arraycopy(valueBuffers, 0, tempBuf, 0, len - 1);

            tempBuf[len - 1] = 0x00;

            System.arraycopy(tempBuf, 0, indataBuffer, n, len);

            n += len;
        }

        // 调用协议
        Log.e("CallProtocol", "strFunction : " + functionName + ", nPos:" + n);
        // AppConfig.isFlagThree is true only while the native call runs.
        AppConfig.isFlagThree = true;
        ProtocolJNI.callInterface(functionName, indataBuffer, outdataBuffer);
        AppConfig.isFlagThree = false;

        Vector<Byte> outPacket = new Vector<Byte>();

        FrameHeader outHeader = new FrameHeader();
        byte[] temp = outdataBuffer.getByteArray();

        // The reply's first byte must be between 0 and 5; any other value returns -1 and stores no
        // session.
        if (temp[0] != 0x00 && temp[0] != 0x01 && temp[0] != 0x02 && temp[0] != 0x03 && temp[0] != 0x04 && temp[0] != 0x05)
        {
            return -1;
        }

        // parseHeader fills outHeader from the reply; its length sets how many bytes are copied,
        // capped at the array length.
        if (ProtocolParser.parseHeader(temp, outHeader))
        {

            for (int i = 0; i < outHeader.getLength(); i++)
            {
                if (i >= temp.length)
                    break;
                outPacket.add(temp[i]);
            }

            // Replies are stored by step label: system_scanning, scan_gateway and
            // UpdateSystemsInfo go into both sessions and cache, while any other label goes only
            // into sessions and also becomes AppConfig.userToken. A null label stores nothing.
            // Type 43 params read these sessions back.
            if (titleLeader != null)
            {
                if (titleLeader.equals("system_scanning") || titleLeader.equals("scan_gateway") || titleLeader.equals("UpdateSystemsInfo"))
                {
                    SessionMaps.sessions.put(titleLeader, outPacket);
                    SessionMaps.cache.put(titleLeader, outPacket);
                }
                else
                {
                    SessionMaps.sessions.put(titleLeader, outPacket);
                    AppConfig.userToken = titleLeader;
                }
            }

        }

        // Also returns 0 when the header did not parse, so a caller cannot tell that case from a
        // stored reply.
        return 0;
    }

    /**
     * Must be non-zero before loadProtocol is called.
     */
    public void setProtocolId(int callProtocolId)
    {
        this.protocolId = callProtocolId;
    }

    /**
     * Stores the caller's list itself, so later changes to it reach process2.
     */
    public void setParams(List params)
    {
        this.params = params;
    }

    /**
     * Elements must be Byte objects, since process2 casts each one.
     */
    public void setRawValues(Vector rawValues)
    {
        this.rawValues = rawValues;
    }

    public List getParams()
    {
        return this.params;
    }

    public Vector getRawValues()
    {
        return this.rawValues;
    }

    /**
     * 加载CallProtocol
     */
    public CallProtocolStep loadProtocol() {
        // Returns null when no id is set, the cache is not ready, or the cache has no XML for the
        // id.
        if (protocolId == 0) {
            return null;
        }
        if (!DiagnosticDataCache.getInstance().isReady()) {
            return null;
        }
        CallProtocolXmlText xmlText = DiagnosticDataCache.getInstance().findCallProtocolText(protocolId);
        if (xmlText == null) {
            return null;
        }

        CallProtocolStep readFlowUnit = parseXml(xmlText.getText());

        if (readFlowUnit != null) {
            for (int i = 0; i < readFlowUnit.getParams().size(); i++) {
                ParamInfo paramInfo = (ParamInfo) readFlowUnit.getParams().get(i);
                // Type 8 values are encoded once here, at load time, and process2 sends them
                // without further change.
                if (paramInfo.getNType() == 8) {
                    paramInfo.setStrValue(FunctionRepository.encodeCodes(paramInfo.getStrValue()));
                }
            }
        }
        // The returned step is new; this step's params stay untouched, and protocolId is not
        // copied across.
        return readFlowUnit;
    }

    /**
     * Trims surrounding whitespace from the XML function attribute before it reaches
     * callInterface; null is stored as null.
     */
    public void setFunctionName(String functionName)
    {
        if (functionName != null)
        {
            functionName = functionName.trim();
        }
        this.functionName = functionName;
    }

    public String getFunctionName()
    {
        return this.functionName;
    }
}
