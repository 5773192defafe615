/*
 * Chooses, decrypts and registers the native protocol library for a vehicle data set. prepare
 * picks a directory and file name from the device ABI and the data set's footer and title. If that
 * .so is missing, prepare decrypts it from a companion .txt file. registerLibrary then copies it
 * into private storage, registers the JNI callback with the transfer service and deletes the
 * private copy. withContext and withTransferService must be called before prepare, because
 * registerLibrary uses both.
 */
package protocol;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.datatransfer.DataTransferService;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.protocol.ProtocolJNI;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;

import app.landeren.AesFileDecryptor;
import app.landeren.DebugFileChecker;
import app.landeren.FileUtils2;
import config.AppConfig;

import java.io.File;
import java.io.IOException;

public class SoLoader {

    private static SoLoader instance;
    /**
     * Default name, replaced by prepare on every call.
     */
    private String soName = "libprotocol.so";
    private String soDir;
    private DataTransferService transferService;
    private Context context;
    private final String tag = SoLoader.class.getSimpleName();

    private SoLoader() {
    }

    public static SoLoader getInstance(){
        if(instance == null){
            synchronized (SoLoader.class) {
                if(instance == null){
                    instance = new SoLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first, preferred ABI is checked, so a device that lists arm64 later in
     * SUPPORTED_ABIS gets the 32-bit library.
     */
    private boolean isArm64()
    {
        if(Build.SUPPORTED_ABIS[0].contains("arm64"))
            return true;
        else
            return false;
    }

    public SoLoader withContext(Context context){
        this.context = context;
        return this;
    }

    public SoLoader withTransferService(DataTransferService service){
        this.transferService = service;
        return this;
    }

    /**
     * Example: on arm64 with footer "v2" and title "car", soDir becomes soPrefix + "/v2", soName
     * becomes "car_64.so" and the source is "car_64.txt". An empty footer uses soLocalLib with
     * fixed library names.
     */
    public boolean prepare(VehicleDataSet dataSet, String soPrefix, String soLocalLib){

        boolean isUse64 = false;
            if(isArm64()) {
                isUse64 = true;
            }
        boolean success = false;
        if(isUse64) {
            if (TextUtils.isEmpty(dataSet.getFooter())) {
                soDir = soLocalLib;//local so libraries
                soName = "libprotocol_64.so";//original name
            } else {
                soDir = soPrefix + File.separator + dataSet.getFooter();
                soName = dataSet.getTitle() + "_64.so";
            }
        } else {
            if (TextUtils.isEmpty(dataSet.getFooter())) {
                soDir = soLocalLib;//local so libraries
                soName = "libprotocol.so";//original name
            } else {
                soDir = soPrefix + File.separator + dataSet.getFooter();
                soName = dataSet.getTitle() + ".so";
            }
        }
        Log.i("DataTransfer", "SoDir:" + soDir + ", SoName:" + soName);
        LogSaveUtils.getInstance().saveDiagLog("SoDir:" + soDir + ", SoName:" + soName);
        File file = new File(soDir, soName);

        // The encrypted source is read from the same directory, and its decrypted bytes are
        // written there under soName.
        if (!file.exists()) { //so file does not exist, copy and create from txt file
            byte[] src = null;
            if (TextUtils.isEmpty(dataSet.getFooter())) {
                //local so libraries, original name
                if(isUse64)
                    src = app.util.FileUtils2.readFileBytes(soDir, "libprotocol_64.txt");
                else
                    src = app.util.FileUtils2.readFileBytes(soDir, "so.txt");
            } else {
                if(isUse64)
                    src = app.util.FileUtils2.readFileBytes(soDir, dataSet.getTitle() + "_64.txt");
                else
                    src = app.util.FileUtils2.readFileBytes(soDir, dataSet.getTitle() + ".txt");
            }
            AesFileDecryptor.decryptToFile(AppConfig.encryptionIv, soDir + File.separator +
                    soName, src);
        }

        success = registerLibrary();
        // The .so in soDir is deleted after registration unless the debug file is present. This
        // applies even when the file existed before this call, so the next prepare decrypts it
        // again.
        if (DebugFileChecker.getInstance().isDebugFileAbsent()) {
            file.delete();
        }

        return success;
    }

    private boolean registerLibrary() {
        boolean success = false;
        File file = new File(soDir, soName);
        // Registration fails if no library file was produced.
        if (!file.exists()){
            return false;
        }
        try {
            FileUtils2.copyFileToPrivate(context, soName, file);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            // Any exception other than the two above is only logged, and registration still goes
            // ahead.
            e.printStackTrace();
        }
        // Any earlier registration is removed first. The new callback is given the path under the
        // app's files directory with the same name.
        ProtocolJNI.unRegister();
        ProtocolJNI.registerCallBack(transferService, context.getFilesDir() + File.separator + soName);
        success = true;
        // The private copy is deleted once registerCallBack returns.
        removeLibraryCopy();
        return success;
    }

    /**
     * With no context this does nothing; otherwise it deletes the files-directory copy named by
     * the current soName.
     */
    public void removeLibraryCopy() {
        if (context != null) {
            FileUtils2.deleteFilePath(context.getFilesDir() + File.separator + soName);
        }
    }

}
