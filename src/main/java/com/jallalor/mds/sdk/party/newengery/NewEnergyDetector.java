/*
 * Runs one new-energy vehicle scan as a process-wide singleton: startDetector records the
 * activity, VIN and listener, configures an AutoScanManager with this object as its callback, and
 * starts a pre-scan, a mask scan or a real scan. The manager's events then reach the overrides
 * here: progress is forwarded to the listener, a pause is reported as VCI_CONNECTED, and
 * completion writes a CSV of the static vehicle data and reports that data as JSON. The static
 * data singleton is cleared at each start. startDetector must run before any scan callback,
 * because the callbacks use the stored listener.
 */
package com.jallalor.mds.sdk.party.newengery;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.autoscan.AutoScanManager;

import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.party.DetectorResultCode;
import com.jallalor.mds.sdk.party.JbtSdk;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaStaticData;
import com.jallalor.mds.sdk.scan.bean.ScanResult;
import com.jallalor.mds.sdk.vin.VinUtils;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;

import config.AppConfig;
import config.StoragePaths;

import com.csvreader.CsvWriter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description: 新能源车扫描检测流程
 */
public class NewEnergyDetector extends NewEnergyBaseDetector {

    // 构造单例
    private static NewEnergyDetector instance;

    // 车型信息数据的匹配信息目录
    private String mDiagnosisProgramPath;
    /**
     * Fixed scan-mode directory under the diagnosis program root, passed to setScanMode.
     */
    private String mBaseDiagnosisProgramPath;

    /**
     * VIN used for the record folder; an empty input is replaced by VIN_CODE_IS_EMPTY so the path
     * still has a folder name.
     */
    private String mInputVin;
    /**
     * Timestamp taken when the scan starts, which becomes the first part of the CSV file name.
     */
    private String mFileStartName;
    /**
     * Last path segment of itemValue, used as the system code and brand.
     */
    private String mEnBrand;
    /**
     * Second-to-last path segment of itemValue, used as the diagnose version and country.
     */
    private String mEnCountry;

    private AutoScanManager mAutoScanManager;
    // 新能源诊断回调接口
    private INewEnergyDetectorCallback mCallback;

    private NewEnergyDetector(){
        super();
    }

    /**
     * Creates the instance lazily with double-checked locking; later calls return the same object,
     * so fields from a previous startDetector remain until they are overwritten.
     */
    public static NewEnergyDetector getInstance(){
        if (null == instance){
            synchronized (NewEnergyDetector.class){
                if (null == instance){
                    instance = new NewEnergyDetector();
                }
            }
        }
        return instance ;
    }

    /**
     * itemValue must be non-null and contain at least two segments separated by File.separator, or
     * the split indexing fails; e.g. with "/" as separator, "A/B/C" gives brand C, country B and
     * program path diagnosisProgramDir + "A/B/C/".
     */
    public void startDetector( Activity activity, String vin,String itemValue,String groupNum,INewEnergyDetectorCallback callback){
        mActivity = activity;
        this.mCallback = callback;
        if (TextUtils.isEmpty(vin)){
            this.mInputVin = "VIN_CODE_IS_EMPTY";
        } else {
            this.mInputVin = vin;
        }

        mFileStartName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Cleared before the scan so the CSV and JSON built in scanFinish reflect only this run.
        ShangHaiAiSuoNaStaticData.getInstance().clear();
        DiagnoseLogManager diagnoseLogManager= JbtSdk.getInstance().getFeedbackService().getDiagnoseLogManager();
        mSharedFileUtils= JbtSdk.getInstance().getSharedFileUtils();
        // Passing this as the callback ties the manager's scan events to the overrides below.
        mAutoScanManager = new AutoScanManager( getActivity(),
                AppConfig.extraValue10, diagnoseLogManager,
                mSharedFileUtils ,this,false);

        mBaseDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + "NewEnergy/NewDiagnosis/";


        mGroupNum = groupNum;
        mDiagnosisProgramPath = StoragePaths.diagnosisProgramDir + itemValue+ File.separator;
        String[] split = itemValue.split(File.separator);
        mEnBrand = split[split.length-1];
        mEnCountry = split[split.length-2];

        mAutoScanManager.setSkipPrecheck(false);
        mAutoScanManager.setScanMode(mBaseDiagnosisProgramPath);
        mAutoScanManager.setSystemCode(mEnBrand);
        mAutoScanManager.setDiagnoseVersion(mEnCountry);

        // Without a group number the route menu decides the scan kind: a mask sample of seventeen
        // asterisks starts a mask-based scan, and any other sample starts a real scan using the
        // VDS. When no menu is found, no scan starts and the listener is not called from here.
        if (TextUtils.isEmpty(mGroupNum)){ //不是预检车型
            RouteMenuTable black_magic = getVehicleRouteMenu(mDiagnosisProgramPath);
            if ( black_magic != null){
                if (black_magic.getMaskSample().equals("*****************")){
                    mAutoScanManager.startScan(mEnCountry, mEnBrand, black_magic.getMaskSample(), mDiagnosisProgramPath);
                } else {
                    mAutoScanManager.startRealScan(mEnCountry, mEnBrand, black_magic.getVds(), mDiagnosisProgramPath);
                }
            }
        } else{
            // A group number selects the pre-check scan for that group.
            mAutoScanManager.startPreScan(mEnCountry, mEnBrand,mGroupNum, mDiagnosisProgramPath);
        }
    }

    /**
     * An empty path reads every route menu, otherwise only those under the path. A single result
     * is returned as is, even if its brand differs; with several, the first whose brand equals
     * mEnBrand ignoring case is returned; an empty, null or unmatched list gives null. mEnBrand
     * must be set first, as startDetector does.
     */
    private RouteMenuTable getVehicleRouteMenu(String match_path) {
        List<RouteMenuTable> item_list = null;
        if (TextUtils.isEmpty(match_path)) {
            item_list = VinUtils.getRouteMenus();
        } else {
            item_list = VinUtils.getRouteMenus(match_path);
        }
        if ( item_list != null && item_list.size() == 1){
            return item_list.get(0);
        } else if ( item_list != null && item_list.size() > 0){
            for (RouteMenuTable item : item_list){
                Log.d("vin", item.getEnBrand());
                if ( item.getEnBrand().equalsIgnoreCase(mEnBrand )) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据VIN获取记录文件目录
     */
    public String getRecordFilePathFormVin(String inputVin){
        // Builds appDir/Records/<vin>/ with a trailing separator, the same folder layout
        // createRecordFile writes into.
        return StoragePaths.appDir + File.separator + "Records" + File.separator + inputVin + File.separator;
    }

    /**
     * create record file.
     */
    private void createRecordFile() {
        // The name holds the start timestamp, the time of writing and a -static.csv suffix, so
        // each run writes a new file.
        String displayName = mFileStartName  + "-" + (new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) + "-static.csv";
        CsvWriter csvWriter = null;
        try {
            String filePath = StoragePaths.appDir + File.separator + "Records" + File.separator + mInputVin + File.separator + displayName;
            File csv = new File(filePath);
            // Creates any missing parent folders before the file; the writer then opens the same
            // path.
            if (!csv.exists()) {
                csv.getParentFile().mkdirs();
                csv.createNewFile();
            }
            csvWriter = new CsvWriter(filePath,',',Charset.forName("UTF-8"));
            String[] headers = {"vin码","车辆行驶里程","累计充电次数","车辆出厂时间","电池型号","电池标称容量","标称能量"};
            csvWriter.writeRecord(headers);
            // The seven values match the seven headers above, in the same order.
            String[] value = new String[7];
            ShangHaiAiSuoNaStaticData shangHaiAiSuoNaStaticData = ShangHaiAiSuoNaStaticData.getInstance();
            value[0] = shangHaiAiSuoNaStaticData.getVin();
            value[1] = shangHaiAiSuoNaStaticData.getMileage();
            value[2] = shangHaiAiSuoNaStaticData.getChargingTimes();
            value[3] = shangHaiAiSuoNaStaticData.getFactoryTime();
            value[4] = shangHaiAiSuoNaStaticData.getBatteryModel();
            value[5] = shangHaiAiSuoNaStaticData.getNominalCapacityOfBattery();
            value[6] = shangHaiAiSuoNaStaticData.getNominalEnergy();
            csvWriter.writeRecord(value);
        } catch (IOException ignored) {
            ignored.printStackTrace();
        } finally {
            // Closing in finally releases the writer on both success and failure.
            if (csvWriter != null) {
                csvWriter.close();
            }
        }

    }


    //监听扫描是否完成
    @Override
    public void scanFinish(ScanResult scanData) {
        //创建文件夹，生成逻辑在当前文件中
        createRecordFile();

        // The listener receives the same static data as JSON.
        String s = GsonUtils.toJsonStr(ShangHaiAiSuoNaStaticData.getInstance());
        mCallback.onDetectorFinish(DetectorResultCode.DETECTOR_FINISH,s);
    }

    @Override
    public void scanOnPause(ScanResult scanData) {

        Log.i(TAG, "scanOnPause");
        // A pause is reported as VCI_CONNECTED with no data.
        mCallback.onDetectorFinish(DetectorResultCode.VCI_CONNECTED,null);
    }


    @Override
    public void scanProgress(String id, ScanResult scanData, int nTasknum, int nTaskdone) {
        super.scanProgress(id, scanData, nTasknum, nTaskdone);
        // Forwards the stored mScanProgress field, not the percentage the parent logged.
        mCallback.onScanProgress(mScanProgress);
    }
}
