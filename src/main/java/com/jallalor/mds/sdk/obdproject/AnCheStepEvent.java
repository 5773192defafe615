/*
 * Integer event codes for a stepwise check flow: nine step codes, followed by codes for retest,
 * upload, end, re-login, failed activation, returning to the main screen, fast self-test and
 * version update.
 */
package com.jallalor.mds.sdk.obdproject;

/**
 * Codes run from 101 to 118 with no gaps or repeats, so a new constant needs a value outside that
 * range to stay distinct.
 */
public class AnCheStepEvent {
    //第一步
    public static final int FIRST_STEP = 101;
    //第二步
    public static final int SECOND_STEP = 102;
    //第三步
    public static final int THIRD_STEP = 103;
    //第四步
    public static final int FOURTH_STEP = 104;
    //第五步
    public static final int FIFTH_STEP = 105;
    //第六步
    public static final int SIXTH_STEP = 106;
    //第七步
    public static final int SEVENTH_STEP = 107;
    //第八步
    public static final int EIGHTH_STEP = 108;
    //第九步
    public static final int NINTH_STEP = 109;
    //检测第八步完成，接着检测第九步
    public static final int TEST_NEXT_STEP = 110;
    //需要重新测试
    public static final int NEED_RETEST_STEP = 111;
    //到达检修上传服务器环节
    public static final int CHECK_UPLOAD_SERVER = 112;
    //检测全部结束
    public static final int CHECK_END_STEP = 113;
    //退出并重新登录
    public static final int EXIT_AND_LOGIN = 114;
    //急速检测激活失败
    public static final int FAST_TEST_ACTIVATION_FAILED = 115;
    //返回到主界面
    public static final int BACK_TO_MAIN_FRAGMENT = 116;
    //启动OBD急速自检
    public static final int OBD_FAST_TEST = 117;
    //启动OBD升级
    public static final int OBD_UPDATE_VERSION = 118;
}
