/*
 * Holds one row of a settings list: a display name, how a click on it is handled, and selected,
 * enabled and new flags. The String constants are the fixed labels that can be passed as name,
 * grouped into system and advanced settings. CLICK_SELECT_TYPE and CLICK_INTO_TYPE are the two
 * clickType values defined here, though the constructors accept any int without checking it.
 */
package com.jallalor.mds.sdk.vin.bean;

public class DsSpecialSettingInfo {

    //value中点击后待操作的类型值：
    public static final int CLICK_SELECT_TYPE = 1;//进行多选操作,成功后会刷新与该类型相关的列表……
    public static final int CLICK_INTO_TYPE = 2;//进入对应的操作的界面……

    //系统类
    public static final String LOCAL_READ_THROUGH = "本地“学习库”功能";
    public static final String READ_THROUGH = "线上“读直达”功能";
    public static final String DS_SYSTEM_INFO = "查看设备信息";
    public static final String ALIVE_SYSTEM_NAME = "隐藏状态栏";
    public static final String AUTO_WAKEUP_NAME = "开机自启动";
    public static final String WHITE_NAME_NAME = "白名单";
    public static final String VOICE_PROMPTS = "语音提示";
    public static final String INSTRUCTION_VIDEO_VOICE = "首页视频声音";
    public static final String VCI_UPDATE = "VCI固件升级";
    public static final String CLEAR_HJG_DIR_FILE = "清除“HJG”目录文件";


    //高级设置
    public static final String AUTO_UPGRADE = "自动升级(APK+诊断资源+路径库)";
    public static final String UPDATE_BRAND_FROM_VIN_DB = "升级VIN码库";
    public static final String UPDATE_ACTIVE_PATH_DB = "升级基础数据库";
    public static final String UPDATE_DIAGNOSE_RESOURCE = "升级诊断程序";
    public static final String UPDATE_ADVERTISE_RESOURCE = "更新广告资源";
    public static final String OPEN_SYSTEM_SETTINGS = "打开系统设置";
    public static final String OPEN_APPLICATION_SETTINGS = "打开应用程序管理页面";
    public static final String UNINSTALL_DS = "显示已安装程序列表";
    public static final String ALREADY_DOWNLOAD_ACTIVE_PATH = "已下载的诊断基础库";
    public static final String ALREADY_DOWNLOAD_DS_RESOURCE = "已下载的诊断资源";

    public static final String RESET_ALIVE_SYSTEM_SERVER = "重置强制前台服务";
    public static final String UPLOAD_DIAGNOSIS_LOG = "一键上传诊断LOG信息";

    //约定类型  多选、点选进入等
    private int clickType;

    private String name;
    private boolean enable;
    private boolean selected;
    private boolean isNew;


    /**
     * Neither constructor sets enable, so it starts false until setEnable is called; with this
     * constructor isNew also starts false.
     */
    public DsSpecialSettingInfo(String name, int clickType, boolean selected) {
        this.name = name;
        this.clickType = clickType;
        this.selected = selected;
    }

    /**
     * Same as the three-argument form, but also sets isNew.
     */
    public DsSpecialSettingInfo(String name, int clickType, boolean selected, boolean isNew) {
        this.name = name;
        this.clickType = clickType;
        this.selected = selected;
        this.isNew = isNew;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNew() {
        return isNew;
    }

    /**
     * Setter for isNew; the parameter is named aNew so the field can be assigned without this.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }
}
