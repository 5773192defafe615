/*
 * Static settings for problem feedback: a page URL on port 1337 of AppConfig.serverHost, an FTP
 * root path, service numbers 501 to 506, and result codes where "0000" means success and 0501 to
 * 0505 are errors. All fields are public, static and non-final, so any code can reassign them.
 */
package com.jallalor.mds.sdk.feedback;

import config.AppConfig;

public class ConfigProblemFeedback {
    /**
     * Built once, when the class is initialized, so a later change to AppConfig.serverHost does
     * not alter this URL.
     */
    public static String url_problem = AppConfig.serverHost + ":1337/index.html";
    public static String remoteRootpath = "/var/ftp";
    public static String SERVICENO_FTP_INFO = "501";
    public static String SERVICENO_LOG_UPLOAD = "502";
    public static String SERVICENO_PROBLEM_UPLOAD = "503";
    public static String SERVICENO_DATASAVE_UPLOAD = "504";
    public static String SERVICENO_DATASAVE_DOWNLOAD_INFO = "505";
    public static String SERVICENO_DATASAVE_DEL_SERVER_FILE = "506";
    public static String problem_feedback_success = "0000";
    public static String problem_feedback_pwd_user_error = "0501";//传入的用户名或者密码错误
    public static String problem_feedback_param_null = "0502";//传入的参数为空
    public static String problem_feedback_param_error = "0503";//参数错误
    public static String problem_feedback_upload_file_not_found = "0504";//未发现上传的文件
    public static String problem_feedback_system_error = "0505";//系统错误
}
