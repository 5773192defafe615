/*
 * Integer and string constants grouped by prefix: activation result states 0 to 5, UI action tags
 * 1000 to 1023, power levels 1 to 4 with -1 as invalid, fragment indexes 0 to 2, and three string
 * keys. Values repeat across groups, so a number only has meaning next to the group it is compared
 * with.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

public class TpConfis {
    public static final int TAG_ACTIVATIONOT = 0;
    public static final int TAG_ACTIVATING = 1;
    public static final int TAG_ACTIVATIONSUCCESS = 2;
    public static final int TAG_ACTIVATIONFAIL = 3;
    public static final int TAG_READ_OBD_SUCCESS = 4;
    public static final int TAG_READ_OBD_FAIL = 5;
    /**
     * Action tags start at 1000, above the 0 to 5 state tags. TAG_TPMS_PROGRAM_START (1019) is
     * declared after TAG_TPMS_PROGRAM_SUCC (1020), so a new tag should take the next free value,
     * 1024, rather than follow source order.
     */
    public static final int TAG_DOACTIVATION = 1000;
    public static final int TAG_STARTLOADVCI = 1001;
    //点击Activation
    public static final int TAG_ACTIVATION = 1002;
    //点击Study
    public static final int TAG_STUDY = 1003;
    //点击Do Activating
    public static final int TAG_DOACTIVATING = 1004;
    //开始Activation
    public static final int TAG_STARTACTIVATING = 1005;
    //停止Activation
    public static final int TAG_STOPACTIVATING = 1006;
    //弹框创建
    public static final int TAG_POSTLIST = 1007;
    //click study之后请求列表
    public static final int TAG_STUDYACTIVATION = 1008;
    //弹框行为及按钮点击
    public static final int TAG_DIALOGMISS = 1009;
    //切换写胎压界面
    public static final int TAG_WRITE_VIEW = 1010;
    //Item选择
    public static final int TAG_WRITE_ITEM_FUNCTION = 1011;
    //开始写入
    public static final int TAG_DO_WRITING = 1012;
    //复制胎压重写
    public static final int TAG_DO_REWRITE_AGAIN = 1013;
    //复制时，id为空弹框提示
    public static final int TAG_COPY_ID_EMPTY = 1014;
    //通过OBD读取id
    public static final int TAG_READ_ID_BY_OBD = 1015;
    //更新提示信息
    public static final int TAG_UPDATE_HINT_STATE = 1016;
    //刷新提示状态,即胎压为空
    public static final int TAG_REMOVE_HINT_STATE = 1017;
    //通知切换到哪个界面，按钮状态不可点
    public static final int TAG_CHANGE_VIEW_ENABLE_BTN = 1018;
    //胎压写入成功
    public static final int TAG_TPMS_PROGRAM_SUCC = 1020;
    //胎压写入开始
    public static final int TAG_TPMS_PROGRAM_START = 1019;
    //首次连接胎压设备
    public static final int TAG_FIRST_CONNECT_TPMS = 1021;
    //切换界面显示读写按钮
    public static final int TAG_SHOW_RB_WRITE_BTN = 1022;
    //adapter设置串口延时操作
    public static final int TAG_COMMONLY_SERIAL_PORT_DELAY = 1023;

    public static final int TP_POWER_LEVEL_1 = 1;
    public static final int TP_POWER_LEVEL_2 = 2;
    public static final int TP_POWER_LEVEL_3 = 3;
    public static final int TP_POWER_LEVEL_4 = 4;
    public static final int TP_POWER_INVALID = -1;

    /**
     * Fragment tags 0, 1 and 2 share their values with TAG_ACTIVATIONOT, TAG_ACTIVATING and
     * TAG_ACTIVATIONSUCCESS, so the two groups must not be mixed in one comparison.
     */
    public static final int ACTIVATION_FRAGMENT_TAG = 0;
    public static final int STUDY_FRAGMENT_TAG = 1;
    public static final int WRITE_FRAGMENT_TAG = 2;
    public static final String BASEPATHTAG = "BasePath";
    public static final String PATH = "path";
    public static final String FUNCTIONMENU = "FunctionMenu";

}
