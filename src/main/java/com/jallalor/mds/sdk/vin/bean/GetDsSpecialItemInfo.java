/*
 * Builds the rows of the special-settings list from parallel arrays held on the instance.
 * getDsSpecialInfoList picks an enable array by scanType and walks itemNameArr by index. For each
 * enabled entry it reads the checked state from AppPrefs by matching the row name, then pairs it
 * with the type and new flag at the same index. The arrays are matched by position, so adding or
 * moving an item means editing every array at that index.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.text.TextUtils;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 点钻-特殊设置管理页面的设置列表
 */
public class GetDsSpecialItemInfo {

    /**
     * list-item数据结构参数设置
     */
    private final String[] itemNameArr = {"隐藏状态栏", "开机自启动", "首页视频声音", "语音提示", "线上“读直达”功能", "本地“学习库”功能",
            "清除“HJG”目录文件", "重置强制前台服务", "打开系统设置", "打开应用程序管理页面", "显示已安装程序列表", "白名单",
            "一键上传诊断LOG信息","查看设备信息"};
    /**
     * list-item数据结构参数设置
     */
    private final int[] itemTypeArr = {1, 1, 1, 1, 1, 1,2, 2, 2, 2, 2, 2,2, 2};
    /**
     * 点钻-特殊设置管理页面item的使能控制
     */
    private final boolean[] dsItemEnableArr = {
            true,true,
            true,true,
            true,true,
            true,false,true,true,true,false,true,true};
    /**
     * 点钻-特殊设置管理页面item的最新的设置标记，false-不需要new标记；true-需要显示new标记
     */
    private final boolean[] dsIsNewArr = {
            false,false,
            false, true, true, true,
            true,false,false,false,false,false,false,true};
    /**
     * 触屏终端的特殊设置管理页面item使能标记
     */
    private final boolean[] secureItemEnableArr = {
            false,false,
            false, false, false, false,
            false,false,true,true,false,false,true,true};

    /**
     * Returns an empty list when appPrefs is null; otherwise it returns one row per enabled index,
     * in itemNameArr order. With "IMS_SCAN", 12 of the 14 entries pass, because indices 7 and 11
     * are off. Any other scanType, including null, uses secureItemEnableArr and yields 4 rows:
     * indices 8, 9, 12 and 13.
     */
    public List<DsSpecialSettingInfo> getDsSpecialInfoList(String scanType, AppPrefs appPrefs) {
        List<DsSpecialSettingInfo> itemDataList = new ArrayList<>();
        if (appPrefs != null) {
            boolean[] itemArray;
            //不同终端不同的配置
            if (TextUtils.equals("IMS_SCAN", scanType)) {//扫描宝pad版
                itemArray = dsItemEnableArr;
            } else {//触屏行终端
                itemArray = secureItemEnableArr;
            }
            for (int i = 0; i < itemNameArr.length; i++) {
                // An index past the end of the chosen enable array counts as enabled. itemTypeArr
                // and dsIsNewArr are read with no such check, so they must be at least as long as
                // itemNameArr.
                if (itemArray.length <= i || itemArray[i]) {
                    boolean isCheck;
                    // Only the six type-1 entries at the head of itemNameArr get a value from
                    // AppPrefs; every other name falls to default and starts unchecked.
                    switch (itemNameArr[i]) {
                        case "开机自启动":
                            isCheck = appPrefs.isAutoWakeup();
                            break;
                        case "首页视频声音":
                            isCheck = appPrefs.isInstructionVideoVoice();
                            break;
                        case "隐藏状态栏":
                            isCheck = appPrefs.isAlineSystem();
                            break;
                        case "语音提示":
                            isCheck = appPrefs.isVoicePrompts();
                            break;
                        case "线上“读直达”功能":
                            isCheck = appPrefs.isReadThrough();
                            break;
                        case "本地“学习库”功能":
                            isCheck = appPrefs.isLocalReadThrough();
                            break;
                        case "自动升级(APK+诊断资源+路径库)":
                            isCheck = appPrefs.isAutoUpgrade();
                            break;
                        default:
                            isCheck = false;
                            break;
                    }
                    DsSpecialSettingInfo itemData = new DsSpecialSettingInfo(itemNameArr[i], itemTypeArr[i], isCheck,dsIsNewArr[i]);
                    itemDataList.add(itemData);
                }
            }
        }
        return itemDataList;
    }
}
