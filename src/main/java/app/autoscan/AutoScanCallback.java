package app.autoscan;

import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;

import app.scan.ui.UiShowData;

/**
 * Callbacks for one automatic scan run. scanProgress reports currentCount out of totalModuleCount
 * after each module.
 */
public interface AutoScanCallback {
    /**
     * 扫描进度
     * @param moduleName 扫描的模块
     * @param scanResult 扫描报告
     * @param totalModuleCount 扫描的模块总数
     * @param currentCount 当前已扫描的模块数
     */
    void scanProgress(String moduleName, ScanResult scanResult, int totalModuleCount, int currentCount);

    /**
     * 扫描完成
     */
    void scanFinish(ScanResult scanReport);

    /**
     * 扫描异常
     */
    void scanErrorMessage(String errMsg);

    /**
     * 扫描暂停
     */
    void scanOnPause(ScanResult scanReport);

    /**
     * 展示dialog
     */
    void showScanDialog(UiShowData uiShowData, int remainFlowCount);

    /**
     * 激活obd模块
     */
    void autoScanActivateOBDEcu(UiShowData uiShowData);

    /**
     * 选择车辆匹配信息弹窗
     */
    void chooseMatchInfo(MatchPathInfo pathInfo);
}
