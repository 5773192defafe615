/*
 * Encrypts one parameter, or a whole file body, of selected API calls before they are sent.
 * intercept only acts on URLs starting with AppConfig.extraValue7 and chooses by the "method"
 * parameter. encryptParamField replaces a single field with a Base64 ciphertext from
 * ParamEncryptor and sets a fresh timestamp. For "ds.obd.log.upload", encryptFileBody reads a
 * database file, encrypts its bytes, adds md5, ranstr and timestamp, and signs them through
 * signParams. The encryption inputs combine the current time, the app or package name, and a
 * random string taken from the token.
 */
package mds.interceptor;

import app.util.BuildInfo;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.AESUtils;
import com.jallalor.mds.sdk.vin.HmacMd5;
import com.jallalor.mds.sdk.vin.InterceptorUtils;
import com.jallalor.mds.sdk.vin.RandomUtils;
import com.jallalor.mds.sdk.vin.bean.TokenInfoBean;
import com.jallalor.mds.sdk.vin.network.IVinService;
import com.jallalor.mds.sdk.vin.network.interceptor.TokenInterceptor;

import app.crypto.CryptoSupport;
import app.crypto.DigestUtils;
import app.crypto.ParamEncryptor;

import config.AppConfig;
import build.AppBuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 对部分接口的请求参数进行加密处理
 */
public class ScanPhoneInterceptor implements Interceptor {

    /**
     * Created once in the constructor and shared by every request this interceptor handles.
     */
    private AESUtils mAesUtils;
    private AESUtils.PBKDF2SHA1Provider mKeyProvider;

    /**
     * 构造时,生成AES对象与密钥提供者。
     */
    public ScanPhoneInterceptor() {
        mAesUtils = new AESUtils();
        mKeyProvider = new AESUtils.PBKDF2SHA1Provider();

        // The key provider is attached before any request can reach this instance.
        mAesUtils.setKeyProvider(mKeyProvider);
    }

    /**
     * 对文件类请求添加加密方案,对请求内容进行加密
     *
     * @param baseRequest 基准请求,以此来作为加密请求的原型
     * @param mapParam    参数,主要用于签名
     * @param strPath     指定文件路径
     */
    private Request encryptFileBody(Request baseRequest, Map mapParam, String strPath) {

        File fileUp = new File(strPath);
        if (!fileUp.exists()) {
            // A missing file leaves the request as it was: unencrypted, with no md5 and no new
            // signature.
            return baseRequest;//文件不存在时直接返回原请求
        }
        // readFileBytes returns null if reading fails.
        byte[] cGzipBytes = readFileBytes(strPath);

        // 请求加密,参数加密
        TokenInfoBean tokenInfoBean = TokenInterceptor.getToken();
        // Stays empty when TokenInterceptor holds no token.
        String ranStr = "";
        if (tokenInfoBean != null) {
            ranStr = tokenInfoBean.getRandStr();
        }

        long timeStamp = System.currentTimeMillis();
        // The key uses this millisecond timestamp, which is also sent as "timestamp" below.
        String key = String.format(AppConfig.extraValue1,  BuildInfo.getAppName() + "", timeStamp);
        cGzipBytes = ParamEncryptor.encryptBytes(cGzipBytes, key, String.format(AppConfig.extraValue2, ranStr), AppConfig.extraValue4, 20202);
        // The digest is taken over the encrypted bytes, so it describes the body exactly as sent.
        String md5OfBytes = CryptoSupport.toHex(DigestUtils.md5OfBytes(cGzipBytes));
        // A new six-character ranstr for the signature, separate from the token's random string
        // used in encryption.
        String randomString = RandomUtils.randomString(6);

        mapParam.put("md5", md5OfBytes);
        mapParam.put("ranstr", randomString);
        mapParam.put("timestamp", String.valueOf(timeStamp));

        // signParams also reads "accesstoken" and "method", which must already be in the map read
        // from the request.
        signParams(mapParam);
        // The encrypted bytes become the request body.
        return InterceptorUtils.buildRequest(baseRequest, baseRequest.url(), baseRequest.headers(), mapParam, cGzipBytes);
    }

    /**
     * 对指定的参数进行加密
     *
     * @param baseRequest 基准请求,以此来作为加密请求的原型
     * @param mapParam    参数,主要用于签名
     * @param encryptKey  要加密的参数key
     * @param encryptor   加密器
     */
    private Request encryptParamField(Request baseRequest, Map mapParam, String encryptKey, AESUtils encryptor) {
        String strSrc = (String) mapParam.get(encryptKey);
        LogUtil.dd("OkHttp", "data: " + strSrc);
        // With no such parameter the original request is returned, and the timestamp is left
        // unchanged.
        if (null == strSrc) {
            return baseRequest;
        }

        TokenInfoBean tokenInfoBean = TokenInterceptor.getToken();
        String ranStr = "";
        if (tokenInfoBean != null) {
            ranStr = tokenInfoBean.getRandStr();
        }
        long timeStamp = System.currentTimeMillis();

        // 请求加密,参数加密
        String methodGet = ScanPhoneSpUtils.INSTANCE.getScanPhoneToken();
        // In the IMS_SCAN_PHONE flavor, a stored token longer than six characters supplies the
        // random string instead: "abcdef123" gives "abcdef". A token of exactly six characters is
        // not used.
        if ("IMS_SCAN_PHONE".equals(AppBuildConfig.flavor) && methodGet != null && methodGet.length() > 6) {
            ranStr = methodGet.substring(0, 6);
        }

        String encryptSrc = null;
        // The two branches differ only in the name formatted into the key: the package name for
        // IMS_SCAN, the app name otherwise.
        if ("IMS_SCAN".equals(AppBuildConfig.flavor)) {
            methodGet = "" + BuildInfo.getPackageName();//为应用包名
            encryptSrc = ParamEncryptor.encryptToBase64(strSrc,
                    String.format(AppConfig.extraValue1,
                            methodGet,
                            timeStamp),
                    String.format(AppConfig.extraValue2, ranStr),
                    AppConfig.extraValue4, 20202);
        } else {
            methodGet = "" + BuildInfo.getAppName();
            encryptSrc = ParamEncryptor.encryptToBase64(strSrc,
                    String.format(AppConfig.extraValue1,
                            methodGet,
                            timeStamp),
                    String.format(AppConfig.extraValue2, ranStr),
                    AppConfig.extraValue4, 20202);
        }
        // The ciphertext and the timestamp used in its key replace the old values; every other
        // parameter is sent as read.
        mapParam.put(encryptKey, encryptSrc);
        mapParam.put("timestamp", String.valueOf(timeStamp));
        return InterceptorUtils.buildRequest(baseRequest, baseRequest.url(), baseRequest.headers(), mapParam);
    }

    /**
     * 生成签名
     *
     * @param mapParam 参数
     */
    private void signParams(Map mapParam) {
        // Fixed key order (accesstoken, md5, method, ranstr, timestamp) is ascending, as in a
        // sorted map; a missing value appends the text "null".
        StringBuilder sbSign = new StringBuilder();
        sbSign.append("accesstoken").append(((String) mapParam.get("accesstoken")));
        // md5 is present only for file uploads, so it is skipped for other calls.
        if (mapParam.get("md5") != null) {
            sbSign.append("md5").append(((String) mapParam.get("md5")));
        }

        sbSign.append("method").append(((String) mapParam.get("method")));
        sbSign.append("ranstr").append(((String) mapParam.get("ranstr")));
        sbSign.append("timestamp").append(((String) mapParam.get("timestamp")));

        // 前面加随机字符串,后面加时间戳
        sbSign.insert(0, ((String) mapParam.get("ranstr"))).append(((String) mapParam.get("timestamp")));
        // Example: ranstr=r, timestamp=1, accesstoken=t, method=m sign
        // "raccesstokentmethodmranstrrtimestamp11" with a key formatted from both values.
        String str = String.format(AppConfig.extraValue3, mapParam.get("ranstr"), mapParam.get("timestamp"));
        String strSign = HmacMd5.encode(str, sbSign.toString());

        // 添加sign字段
        mapParam.put("sign", strSign);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 判断是否需要进行加密处理
        Request request = chain.request();
        // Parameters are read once and handed to whichever encryption path is taken.
        Map mapRequest = InterceptorUtils.getParams(request);
        HttpUrl httpUrl = request.url();
        // Only URLs with this prefix are checked; all other requests fall through unchanged.
        if (httpUrl.url().toString().startsWith(AppConfig.extraValue7)) {
            String strMethod = (String) mapRequest.get("method");
            // Both "mds." and "ds." method names are listed, plus
            // IVinService.METHOD_DIAGNOSE_UPLOAD; each of them encrypts the "info" field.
            if ("mds.diagnose.upload".equals(strMethod)
                    || "mds.vintool.vehicleNumber.get".equals(strMethod)
                    || "mds.maintain.heartbeat".equals(strMethod)
                    || "mds.clearCode.upload".equals(strMethod)
                    || IVinService.METHOD_DIAGNOSE_UPLOAD.equals(strMethod)
                    || "ds.diagnoseInfo.upload".equals(strMethod)
                    || "ds.vintool.vehicleNumber.get".equals(strMethod)
                    || "ds.maintain.heartbeat".equals(strMethod)
                    || "ds.clearCode.upload".equals(strMethod)
            ) {
                //当前针对部分接口启用加密通信
                return chain.proceed(encryptParamField(request, mapRequest, "info", mAesUtils));
            } else if ("ds.stat.upload".equals(strMethod)) {
                return chain.proceed(encryptParamField(request, mapRequest, "stat", mAesUtils));
            } else if ("ds.resource.confirm".equals(strMethod)) {
                return chain.proceed(encryptParamField(request, mapRequest, "target", mAesUtils));
            } else if ("ds.passport.query".equals(strMethod)) {
                return chain.proceed(encryptParamField(request, mapRequest, "vin", mAesUtils));
            } else if ("ds.pay.create".equals(strMethod)) {
                return chain.proceed(encryptParamField(request, mapRequest, "param", mAesUtils));
            } else if ("ds.obd.log.upload".equals(strMethod)) {
                String strDiagnosisProgramPath = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath();
                // The file name is appended with no separator, so the stored path must end with
                // one.
                return chain.proceed(encryptFileBody(request, mapRequest, strDiagnosisProgramPath + "checkRecords.db"));
            }
        }
        return chain.proceed(request);
    }

    /**
     * 读取文件字节数据
     */
    private static byte[] readFileBytes(String strFilePath) {
        // Reads the whole file in 1024-byte chunks; any exception is printed and null is returned.
        // Both streams are closed in finally.
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        byte[] readContent = null;
        try {
            fis = new FileInputStream(strFilePath);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            readContent = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return readContent;
    }
}
