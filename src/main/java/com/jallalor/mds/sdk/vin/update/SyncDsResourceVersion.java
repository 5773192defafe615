/*
 * Installs a downloaded vehicle resource package. The package is unzipped into a per-vehicle
 * folder under the diagnosis program path, after a canonical-path check that the folder really
 * lies inside that base. When the unzip finishes, the version details are saved through
 * DsResourceDbManager. Depending on the data, an empty life-cycle marker file and an encrypted
 * authentication map are also written. The downloaded archive is then deleted and 4 or 5 is
 * reported. syncVersion runs startSync on a new single-thread executor and reports 2 first; this
 * class never reports 1 or 3.
 */
package com.jallalor.mds.sdk.vin.update;

import android.text.TextUtils;

import com.jallalor.mds.sdk.httpbean.VehicleData;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DsUnzipManager;
import com.jallalor.mds.sdk.vin.IDsUnzipCallback;
import com.jallalor.mds.sdk.vin.ISyncVersionCallback;
import com.jallalor.mds.sdk.vin.bean.DsResourceVersion;
import com.jallalor.mds.sdk.vin.db.DsResourceDbManager;

import app.landeren.EncryptedMapWriter;
import app.landeren.FileUtils2;
import app.landeren.MapConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 同步DS资源版本号
 */
public class SyncDsResourceVersion extends BaseSyncVersion{

    /**
     * 清除临时文件
     */
    private synchronized void clearTempFile(VehicleData mInfo){
        // Only the downloaded archive is deleted; the unpacked folder is kept because it is the
        // installed resource.
        if(mInfo != null){
            try {
                // 清理下载文件
                FileUtils2.deleteRecursive(new File(mInfo.getDownloadFilePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 生成验证文件
     * @param unzipDir 目录
     * @param cipherCode 密码
     */
    public static boolean createAuthenticationFile(String unzipDir, String cipherCode){
        final String carTypeNumName = "Car_Type_Num.txt";
        // The file is looked up directly inside the unpacked folder; if it is missing, nothing is
        // written and false is returned.
        File file = new File(unzipDir +  File.separator+carTypeNumName);
        if(!file.exists()){
            return false;
        }
        List<String> list = MapConfig.readTabFileLines(file);
        // Only the first line is used. Its third comma field is joined with the cipher code, so a
        // line "a,b,c,d" with code "X" gives "c,X". An empty file or a line with fewer than three
        // fields throws, and that throw is outside the try.
        String value = list.get(0);
        String[] valueArray = value.split(",");
        String newValue = valueArray[2] + "," + cipherCode;
        Map<String, String> map = new HashMap<>();
        map.put("auto", newValue);
        boolean result = false;
        try {
            // The single "auto" entry is written as an encrypted map into the same folder. Any
            // exception is logged and turns into false.
            result = EncryptedMapWriter.saveEncryptedMap(unzipDir, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成周期文件
     * @return 生成周期文件是否成功
     */
    public static synchronized boolean createLifeCycleFile(String path){
        // An empty path fails. An existing marker counts as success, and otherwise an empty file
        // is created.
        if(TextUtils.isEmpty(path)){
            return false;
        }
        File file = new File(path + File.separator+"life_cycle.txt");
        if(file.exists()){
            return true;
        }
        try {
            return file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 存储目录
     * @param info 资源版本信息
     */
    private String getUnzipDir(VehicleData info){
        if(info != null){
            // With data present, the folder is the diagnosis program path plus the client path
            // plus a separator. Without data, it falls back to the shared scan unzip directory.
            return ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath() + info.getClientPath() + File.separator;
        }
        return ScanPhoneSpUtils.INSTANCE.getScanDownloadUnzipDir();
    }

    /**
     * 判断目录是否位于基础目录内
     * @param baseDir 基础目录
     * @param dir 目标目录
     */
    private static boolean isInsideDir(String baseDir, String dir){
        try {
            // Canonical paths resolve "..", so a client path such as "../x" cannot slip past the
            // check.
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(dir).getCanonicalPath();
            // The trailing separator stops a sibling folder from passing. For base /d/prog, the
            // target /d/program fails because it does not start with "/d/prog/". The base folder
            // itself also fails.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 信息保存到数据库中
     * @param mInfo 下载资源信息
     */
    private synchronized boolean saveVersion(VehicleData mInfo){
        boolean result = false;
        if(mInfo != null){
            DsResourceVersion localVersion = new DsResourceVersion();
            localVersion.setVersion(mInfo.getMaxver());
            localVersion.setBrand(mInfo.getEnBrand());
            localVersion.setCategory(mInfo.getEn());
            localVersion.setCountry(mInfo.getEnCountry());
            localVersion.setMd5(mInfo.getMd5());
            // The record is stored under the module and the category value taken from getEn.
            result = DsResourceDbManager.saveDsResourceVersion(mInfo.getModule(), mInfo.getEn(), localVersion);
        }
        return result;
    }

    /**
     * 开始同步车型版本
     * @param info 车型资源信息
     */
    private synchronized void startSync(VehicleData info){
        unzipDownloadFile(info, new IDsUnzipCallback() {
            @Override
            public void unzipError(String msg) {
                sendSyncProgress(5);
            }

            @Override
            public void unzipFinish() {
                // The final result belongs to the last step that ran. If a life-cycle or
                // authentication file is written, its outcome replaces the saveVersion result.
                boolean result = saveVersion(info);
                // 生成生命周期文件
                if(info.getLifecycle() == 0) {
                    result = createLifeCycleFile(getUnzipDir(info));
                }
                // 生成验证文件
                if(info.getCipherCode() != null){
                    result = createAuthenticationFile(getUnzipDir(info), info.getCipherCode());
                }
                // 清除临时文件
                clearTempFile(info);
                if(result){
                    sendSyncProgress(4);
                }else{
                    sendSyncProgress(5);
                }
            }

            @Override
            public void unzipProgress(int progress) {
                // Every unzip progress tick is reported as stage 2.
                sendSyncProgress(2);
            }
        });
    }

    /**
     * 解压下载文件
     */
    private synchronized void unzipDownloadFile(VehicleData info,IDsUnzipCallback unzipCallback){
        // 解压zip到指定文件夹内
        String unzipDir = getUnzipDir(info);
        // The containment check runs only for non-null data; syncVersion never passes null.
        if(info != null && !isInsideDir(ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath(), unzipDir)){
            unzipCallback.unzipError("invalid unzip path");
            return;
        }
        File fileDir = new File(unzipDir);
        if(fileDir.exists()){
            try {
                // The old folder is wiped so files from an earlier version do not mix with the new
                // ones. A failed delete is logged and the unzip still goes ahead.
                FileUtils2.deleteRecursive(fileDir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        // The source archive is the download itself; no decryption step exists in this flow.
        DsUnzipManager.doUnArchiver(info.getDownloadFilePath(), unzipDir, "", unzipCallback);
    }

    public void syncVersion(final VehicleData info, final ISyncVersionCallback callback) {
        this.mCallback = callback;
        if(info != null){
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {
                String key = info.getVersionPath();
                // The progress key is the version path, and it is set before the first report.
                mProgress.setKey(key);
                sendSyncProgress(2);
                startSync(info);
            });
        }else{
            sendSyncProgress(5);
        }
    }

}
