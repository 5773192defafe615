/*
 * Builds the rows of the upgrade-management list the same way as the special-settings list. An
 * enable array chosen by scanType filters itemNameArr by index, and each kept row takes its type
 * and new flag from the parallel arrays. Only the auto-upgrade row reads a checked state, from
 * AppPrefs.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.text.TextUtils;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 点钻-升级管理页面的设置列表
 */
public class GetDsUpgradeItemInfo {
    /**
     * list-item数据结构参数设置
     */
    private final String[] itemNameArr = {"自动升级(APK+诊断资源+路径库)", "升级诊断程序", "升级基础数据库", "升级VIN码库",
            "已下载的诊断资源", "已下载的诊断基础库","更新广告资源","VCI固件升级"};
    /**
     * list-item数据结构参数设置
     */
    private final int[] itemTypeArr = {1,2, 2, 2, 2, 2,2,2};
    /**
     * 点钻-升级管理页面item使能标记
     */
    private final boolean[] dsItemEnableArr = {
            true, true, true, true,
            true, true, true,true,true};
    /**
     * 点钻-升级管理页面item的最新的设置标记，false-不需要new标记；true-需要显示new标记
     */
    private final boolean[] dsIsNewArr = {
            true, false, false, false,
            true, true, true,true,true};

    /**
     * 触屏终端的升级管理页面item使能标记
     */
    private boolean[] secureItemEnableArr = {
            false, true, true, true,
            false,false,false,false,false,false};

    // 扫描版-升级管理菜单
    private boolean[] scanPhoneItemEnableArr = {
            false, true, true, true,
            false,false,false,false,false,false};

    /**
     * "IMS_SCAN" shows all 8 rows, while "IMS_SCAN_PHONE" and any other value show only indices 1
     * to 3, so the auto-upgrade row appears only for "IMS_SCAN". appPrefs is dereferenced only for
     * that row, so a null appPrefs throws only under "IMS_SCAN".
     */
    public List<DsSpecialSettingInfo> getDsUpgradeManagerItemList(String scanType, AppPrefs appPrefs) {
        List<DsSpecialSettingInfo> itemDataList = new ArrayList<>();
        boolean[] itemArray;
        if (TextUtils.equals("IMS_SCAN", scanType)) {
            itemArray = dsItemEnableArr;
        } else if (TextUtils.equals(scanType, "IMS_SCAN_PHONE")) {
            itemArray = scanPhoneItemEnableArr;
        } else {
            itemArray = secureItemEnableArr;
        }
        for (int i = 0; i < itemNameArr.length; i++) {
            // An enable array longer than itemNameArr leaves its extra entries unread; a shorter
            // one would enable every index beyond its end.
            if (itemArray.length <= i || itemArray[i]) {
                boolean isCheck;
                if ("自动升级(APK+诊断资源+路径库)".equals(itemNameArr[i])) {
                    isCheck = appPrefs.isAutoUpgrade();
                } else {
                    isCheck = false;
                }
                DsSpecialSettingInfo itemData = new DsSpecialSettingInfo(itemNameArr[i], itemTypeArr[i], isCheck,dsIsNewArr[i]);
                itemDataList.add(itemData);
            }
        }
        return itemDataList;
    }
}
