/*
 * Holds the server's result codes as strings and turns a code into a toast for the user. Two sets
 * exist side by side: four-digit RESPOND_ codes and five-digit RESPONSE_ codes. The response VO
 * classes treat only RESPONSE_SUCCESS, "10000", as success. handleRespond picks a string resource
 * by exact match and falls back to the server-failure message for any code it does not list.
 * showResponseMsg instead shows the server's own message text.
 */
package com.jallalor.mds.sdk.okhttp.request;

import android.content.Context;
import android.text.TextUtils;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.common.utils.ToastUtils;

public class HttpRespondCode {
    /** OK 请求成功 */
    public static final String RESPOND_SUCCESS = "0000";
    /**
     * Holds the same string as RESPONSE_SUCCESS, so an equals check against either constant
     * matches both.
     */
    public static final String RESPOND_NETWORK_NONE = "10000";

    /** PARAMETER ERROR 参数为空 */
    public static final String RESPOND_PARAM_NULL = "0001";
    /** THE ID TOKEN ERROR 验证失败，请重试 */
    public static final String RESPOND_RETRY_MORE = "0002";
    /** THE SAME CODE ERROR 验证码错误 */
    public static final String RESPOND_RETRY_THAN = "0003";
    /** EMAIL ERROR 邮箱异常 */
    public static final String RESPOND_EMAIL_NULL = "0004";
    /** EMAIL SEND FAIL 发送邮件失败 */
    public static final String RESPOND_EMAIL_SEND_FAIL = "0005";
    /** USER EXIST 用户已存在 */
    public static final String RESPOND_USER_EXIST = "0006";
    /** CLIENT NUMBER ERROR 客户账号异常 */
    public static final String RESPOND_CLIENT_TYPE_ERROR = "0007";
    /** CLIENT UNEXIST 客户不存在 */
    public static final String RESPOND_CLIENT_UNEXIST = "0008";
    /** USER UNEXIST 用户不存在 */
    public static final String RESPOND_USER_UNEXIST = "0009";
    /** PASSWORD ERROR 密码错误 */
    public static final String RESPOND_PWD_ERROR = "0010";
    /** USER BAN 该用户已被禁用 */
    public static final String RESPOND_USER_BAN = "0011";
    /** MATCH TIMEOUT 获取车型匹配超时 */
    public static final String RESPOND_TIME_OUT = "0012";
    /** CLIENT NO MATCH 客户账号异常,请重新注册 */
    public static final String RESPOND_CLIENT_NOMATCH = "0013";
    /** DEVICE UNEXIST 设备不存在 */
    public static final String RESPOND_DEVICE_UNEXIST = "0014";
    /** DEVICE UNOUTPUT 设备未绑定 */
    public static final String RESPOND_DEVICE_UNOUTPUT = "0015";
    /** CODE ERROR 激活码错误 */
    public static final String RESPOND_CODE_ERROR = "0016";
    /** CODE OUTPUT 无设备错误 */
    public static final String RESPOND_DEVICE_UNBIND = "0017";
    /** NO CARTYPE 暂无匹配车型 */
    public static final String RESPOND_NO_RESULT = "0020";
    /** NO POWER 无权限访问 */
    public static final String RESPOND_POWER_NO = "0021";
    /** NO UPDATE 已是最新版本 */
    public static final String RESPOND_UPDATE_NO = "0022";
    /** YES UPDATE 有最新版本 */
    public static final String RESPOND_UPDATE_YES = "1000";
    /** ONLY VCI 没有此VCI信息，请添加 */
    public static final String RESPOND_VCI_CLIENT_NOMATCH = "0019";
    /** HAVEDEVICE 设备已绑定客户 */
    public static final String RESPOND_HAVE_DEVICE = "0026";

    /** INPUT PHONE 请输入手机号 */
    public static final String RESPOND_INPUT_PHONE = "0025";

    /** 服务器异常 */
    public static final String RESPOND_SERVER_ERROR = "9999";

    /** 已是默认VCI*/
    public static final String RESPOND_VCI_ALREADY_DEFAULT = "0037";
    
    /** 禁止绑定*/
    public static final String RESPOND_VCI_PROHIBIT_BINDING = "0045";

    /** 登录时选择账号匹配 */
    public static final String SELECT_USER_LOGIN = "0052";

    /** 手机号已经注册*/
    public static final String REGISTER_HAVE_PHONE = "0053";

    /** 短信配额用完*/
    public static final String SMS_SEND_OUT = "0054";

    /** 发送验证码过于频繁*/
    public static final String SMS_SEND_FREQUENTLY = "0055";

    /** 邮箱已被使用*/
    public static final String EMAIL_IS_USED = "0056";

    /** 邮箱格式错误*/
    public static final String EMAIL_INCORRECT = "0057";

    /** 邮箱前后相同*/
    public static final String EMAIL_ARE_SAME = "0058";

    /*验证码时间过期*/
    public static final String CHECKCODE_TIMEOUT="0048";

    /*修改后的手机号必须一致*/
    public static final String NEWPHONE_NOTEQUAL_OLDPHONE="0049";

    /*绑定失败*/
    public static final String USER_UNBOUND_PHONE="0050";

    /*用户已经退出登录*/
    public static final String USER_LOGGED_OUT="0051";

    //验证码与手机号不匹配
    public static final String CHECKCODE_PHONE_NOTMATCHING="0047";
    /**
     * A second code for the same mismatch. handleRespond shows one message for both "0047" and
     * "53013".
     */
    public static final String CHECKCODE_PHONE_NOTMATCHING_TWO="53013";

    /**
     * The isSuccess methods of BaseHttpRespond, BaseResponseVo and BasePageResponseVo compare
     * result against this value. handleRespond has no branch for it, so passing "10000" there
     * toasts the server-failure message.
     */
    public static final String RESPONSE_SUCCESS = "10000";
    /**
     * Shares its message resource with the four-digit RESPOND_PWD_ERROR, "0010".
     */
    public static final String RESPONSE_PWD_ERROR = "24018";
    public static final String RESPONSE_ORDER_NOT_EXIST = "24007";
    /**
     * handleRespond shows the device-unexist text for this code, the same text as for
     * RESPOND_DEVICE_UNEXIST.
     */
    public static final String RESPONSE_VCI_NOT_FOUND = "24010";
    public static final String RESPONSE_CHECK_CODE_FAIL = "24011";
    /**
     * RESPONSE_DISABLE has no branch in handleRespond and falls through to the default message.
     */
    public static final String RESPONSE_DISABLE = "24005";
    public static final String RESPONSE_NO_AUTHENTICATION = "24024";
    public static final String RESPONSE_NO_CONTENT = "24001";
    public static final String RESPONSE_TIME_OUT = "24002";
    public static final String RESPONSE_UNNEEDED = "24015"; //重复导入时，数据不符合要求
    public static final String RESPONSE_REPEAT = "24012"; //重复绑定VCI
    public static final String RESPONSE_ORDER_STATE_ERROR = "24008"; //订单状态不为待接单  卡单
    /**
     * RESPONSE_UNGROUPED and RESPONSE_NO_DATA are also not matched in handleRespond.
     * RESPONSE_NO_INFORMATION is matched and has its own message.
     */
    public static final String RESPONSE_UNGROUPED = "33003"; //用于识别该车型是否已分组
    public static final String RESPONSE_NO_DATA = "56002"; //导入数据 无数据
    public static final String RESPONSE_NO_INFORMATION = "24003"; //导入数据 无数据
    public static final String RESPONSE_IMG_ERROR = "24046"; //导入数据 图片错误
    public static final String USERNAME_SAVE = "24050";  //用户名已存在!

    /**
     * This constant and RESPONSE_OTKEN_INVALID below both hold "53006", so either name matches the
     * same code. Neither one has a branch in handleRespond.
     */
    public static final String RESPONSE_INVALID_ACCESS_TOKEN = "53006";
    public static final String RESPONSE_INVALID_METHOD = "53004";
    /**
     * The isInvalidParam methods in the response classes compare against this value.
     */
    public static final String RESPONSE_INVALID_PARAMETER = "53005";

    //服务器异常
    public static final String RESPONSE_SERVER_ERROR = "53001";
    public static final String RESPONSE_OTKEN_INVALID = "53006";

    /** 根据返回码提示对应信息 */
    public static void handleRespond(Context context, String code) {
        // Shows one toast per call. A null context returns at once. code must not be null, because
        // each test calls code.equals on it. Branches are tried from top to bottom and the first
        // exact match wins, so leading zeros matter: "10" matches nothing, while "0010" gives the
        // password-error text.
        if (context == null) {
            return;
        }
        if (code.equals(RESPOND_PARAM_NULL)) {
            ToastUtils.show(context, R.string.RESPONSE_PARAM_NULL, 0);
        } else if (code.equals(RESPONSE_REPEAT)) {
            ToastUtils.show(context, R.string.RESPONSE_REPEAT, 0);
        } else if (code.equals(RESPONSE_UNNEEDED)) {
            ToastUtils.show(context, R.string.RESPONSE_UNNEEDED, 0);
        } else if (code.equals(RESPONSE_ORDER_NOT_EXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_ORDER_NOT_EXIST, 0);
        } else if (code.equals(RESPONSE_VCI_NOT_FOUND)) {
            ToastUtils.show(context, R.string.RESPONSE_DEVICE_UNEXIST, 0);
        } else if (code.equals(RESPONSE_CHECK_CODE_FAIL)) {
            ToastUtils.show(context, R.string.RESPONSE_CHECK_CODE_FAIL, 0);
        } else if (code.equals(RESPOND_USER_UNEXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_USER_UNEXIST, 0);
        } else if (code.equals(RESPOND_CLIENT_UNEXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_CLIENT_UNEXIT, 0);
        } else if (code.equals(RESPOND_PWD_ERROR) || code.equals(RESPONSE_PWD_ERROR)) {
            ToastUtils.show(context, R.string.RESPONSE_PWD_ERROR, 0);
        } else if (code.equals(RESPOND_USER_BAN)) {
            ToastUtils.show(context, R.string.RESPONSE_USER_BAN, 0);
        } else if (code.equals(RESPOND_SERVER_ERROR)) {
            // "9999" uses the same resource as the final fallback, so it looks the same to the
            // user as an unknown code. The five-digit "53001" maps to a different resource further
            // down.
            ToastUtils.show(context, R.string.RESPONSE_SERVER_FAILED, 0);
        } else if (code.equals(RESPOND_USER_EXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_USER_EXIST, 0);
        } else if (code.equals(RESPOND_RETRY_MORE)) {
            ToastUtils.show(context, R.string.RESPONSE_RETRY_MORE, 0);
        } else if (code.equals(RESPOND_RETRY_THAN)) {
            ToastUtils.show(context, R.string.RESPONSE_RETRY_THAN, 0);
        } else if (code.equals(RESPOND_CLIENT_UNEXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_CLIENT_UNEXIT, 0);
        } else if (code.equals(RESPOND_INPUT_PHONE)) {
            ToastUtils.show(context, R.string.toast_set_phoneele, 0);
        } else if (code.equals(RESPOND_HAVE_DEVICE)) {
            ToastUtils.show(context, R.string.RESPONSE_HAVE_DEVICE, 0);
        } else if (code.equals(RESPOND_DEVICE_UNEXIST)) {
            ToastUtils.show(context, R.string.RESPONSE_DEVICE_UNEXIST, 0);
        } else if (code.equals(RESPOND_CODE_ERROR)) {
            ToastUtils.show(context, R.string.RESPONSE_CODE_ERROR, 0);
        } else if (code.equals(RESPOND_CLIENT_NOMATCH)) {
            // RESPOND_CLIENT_NOMATCH maps to the RESPONSE_DEVICE_NO_MASTERS resource.
            ToastUtils.show(context, R.string.RESPONSE_DEVICE_NO_MASTERS, 0);
        } else if (code.equals(RESPOND_DEVICE_UNOUTPUT)) {
            ToastUtils.show(context, R.string.RESPONSE_DEVICE_UNOUTPUT, 0);
        } else if (code.equals(RESPOND_DEVICE_UNBIND)) {
            ToastUtils.show(context, R.string.RESPONSE_DEVICE_UNBIND, 0);
        } else if (code.equals(RESPOND_NO_RESULT)) {
            ToastUtils.show(context, R.string.RESPONSE_NO_RESULT, 0);
        } else if (code.equals(RESPOND_UPDATE_YES)) {
            // "1000" shows the update-available message. "0022", RESPOND_UPDATE_NO, has no branch
            // and falls to the default.
            ToastUtils.show(context, R.string.RESPONSE_HAVE_UPDATE, 0);
        } else if (code.equals(RESPOND_POWER_NO)) {
            ToastUtils.show(context, R.string.RESPONSE_POWER_NO, 0);
        } else if (code.equals(RESPOND_EMAIL_NULL)) {
            ToastUtils.show(context, R.string.RESPONSE_EMAIL_NULL, 0);
        } else if (code.equals(RESPOND_EMAIL_SEND_FAIL)) {
            ToastUtils.show(context, R.string.RESPONSE_EMAIL_SEND_FAIL, 0);
        } else if (code.equals(RESPOND_CLIENT_TYPE_ERROR)) {
            // RESPOND_CLIENT_TYPE_ERROR shares the client-unexist resource with
            // RESPOND_CLIENT_UNEXIST.
            ToastUtils.show(context, R.string.RESPONSE_CLIENT_UNEXIT, 0);
        } else if (code.equals(RESPOND_VCI_ALREADY_DEFAULT)) {
            ToastUtils.show(context, R.string.RESPONSE_VCI_ALREADY_DEFAULT, 0);
        } else if (code.equals(RESPONSE_SERVER_ERROR)) {
            // The five-digit server, method and parameter errors use RESPOND_DEVICE_ resources.
            ToastUtils.show(context, R.string.RESPOND_DEVICE_SERVER_ERROR, 0);
        } else if (code.equals(RESPONSE_INVALID_METHOD)) {
            ToastUtils.show(context, R.string.RESPOND_DEVICE_INVALID_METHOD, 0);
        } else if (code.equals(RESPONSE_INVALID_PARAMETER)) {
            ToastUtils.show(context, R.string.RESPOND_DEVICE_INVALID_PARAMETER, 0);
        } else if (code.equals(RESPONSE_ORDER_STATE_ERROR)) {
            ToastUtils.show(context, R.string.RESPONSE_ORDER_STATE_ERROR, 0);
        } else if (code.equals(RESPONSE_NO_CONTENT)) {
            ToastUtils.show(context, R.string.RESPONSE_NO_CONTENT, 0);
        } else if (code.equals(RESPONSE_TIME_OUT)) {
            ToastUtils.show(context, R.string.RESPONSE_TIME_OUT, 0);
        } else if (code.equals(RESPONSE_NO_AUTHENTICATION)) {
            ToastUtils.show(context, R.string.RESPONSE_NO_AUTHENTICATION, 0);
        } else if (code.equals(RESPONSE_NO_INFORMATION)) {
            ToastUtils.show(context, R.string.RESPONSE_NO_INFORMATION, 0);
        } else if (code.equals(CHECKCODE_PHONE_NOTMATCHING) || code.equals(CHECKCODE_PHONE_NOTMATCHING_TWO)) {
            ToastUtils.show(context, R.string.CHECKCODE_PHONE_NOTMATCHING, 0);
        } else if (code.equals(CHECKCODE_TIMEOUT)) {
            ToastUtils.show(context, R.string.CHECKCODE_TIMEOUT, 0);
        } else if (code.equals(NEWPHONE_NOTEQUAL_OLDPHONE)) {
            ToastUtils.show(context, R.string.NEWPHONE_NOTEQUAL_OLDPHONE, 0);
        } else if (code.equals(USER_UNBOUND_PHONE)) {
            ToastUtils.show(context, R.string.USER_UNBOUND_PHONE, 0);
        } else if (code.equals(USER_LOGGED_OUT)) {
            ToastUtils.show(context, R.string.USER_LOGGED_OUT, 0);
        } else if (code.equals(REGISTER_HAVE_PHONE)) {
            ToastUtils.show(context, R.string.REGISTER_HAVE_PHONE, 0);
        } else if (code.equals(SMS_SEND_OUT)) {
            ToastUtils.show(context, R.string.SMS_SEND_OUT, 0);
        } else if (code.equals(USERNAME_SAVE)) {
            ToastUtils.show(context, R.string.USERNAME_SAVE, 0);
        } else if (code.equals(SMS_SEND_FREQUENTLY)) {
            ToastUtils.show(context, R.string.SMS_SEND_FREQUENTLY, 0);
        } else if (code.equals(RESPONSE_IMG_ERROR)) {
            ToastUtils.show(context, R.string.RESPONSE_IMG_ERROR, 0);
        } else if (code.equals(EMAIL_INCORRECT)) {
            ToastUtils.show(context, R.string.str_change_email_incorrect_format, 0);
        } else if (code.equals(EMAIL_IS_USED)) {
            ToastUtils.show(context, R.string.str_change_email_is_used, 0);
        } else if (code.equals(EMAIL_ARE_SAME)) {
            ToastUtils.show(context, R.string.str_change_email_are_same, 0);
        } else {
            ToastUtils.show(context, R.string.RESPONSE_SERVER_FAILED, 0);
        }
    }

    /**
     * Shows the server's message text as it is. Nothing is shown when context is null or when
     * message is null or empty. Unlike handleRespond, it does not need a known code.
     */
    public static void showResponseMsg(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            ToastUtils.show(context, message, 0);
        }
    }
}
