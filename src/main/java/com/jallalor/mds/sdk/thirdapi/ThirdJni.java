/*
 * Loads a second native library at run time. The bridge library is loaded once when the class
 * initializes. installLibrary copies a .so from a caller-given path into the app's private files
 * directory under a fixed name and hands that copy's absolute path to the native loadLibrary.
 * After that, callThirdJniFunction passes string commands through native code. One shared instance
 * holds the most recently supplied Context, which every file operation uses.
 */
package com.jallalor.mds.sdk.thirdapi;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ThirdJni {
    static {
        System.loadLibrary("ThirdJni");
    }

    private Context context;
    private static ThirdJni instance = null;

    private ThirdJni() {
    }

    public static ThirdJni getInstance(Context context) {
        if (instance == null) {
            synchronized (ThirdJni.class) {
                if (instance == null) {
                    instance = new ThirdJni();
                }
            }
        }
        // Reassigned on every call, so the last caller's Context replaces any earlier one for all
        // users of the shared instance.
        instance.context = context;
        return instance;
    }

    public int installLibrary(String path) {
        // Runs before the existence check, so a previous copy is removed even when the new source
        // path is missing and -1 is returned.
        deleteJniLib();

        File name = new File(path);
        if (!name.exists()) {
            return -1;
        }

        try {
            copyFile(context, "libThirdJniMain.so", name);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }

        //加载动态库
        int result = loadLibrary(context.getFilesDir() + File.separator + "libThirdJniMain.so");
        if (result < 0) {
            Log.i("ThirdJni", " 无法正常加载动态库");
        }
        return result;
    }

    public void deleteJniLib() {
        // Does nothing while no Context has been set.
        if (context != null) {
            String soPath = "" + context.getFilesDir() + File.separator + "libThirdJniMain.so";
            Log.i("ThirdJni", "deleteJniLib : soPath:" + soPath);
            File tmp = new File(soPath);
            if (tmp.exists()) {
                deleteFile("" + context.getFilesDir() + File.separator + "libThirdJniMain.so");
            } else {
                Log.i("ThirdJni", "deleteJniLib:  文件不存在");
            }
        }
    }

    public static native int loadLibrary(String path);

    public static native String callThirdJniFunction(String cmd);

    private void copyFile(Context context, String fileName, File file) throws IOException {
        InputStream inputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
        int length = -1;
        byte[] buf = new byte[1024 * 8];
        // read returns -1 at end of stream, which ends the loop; up to 8 KB is copied per pass.
        while ((length = inputStream.read(buf)) > 0) {
            fileOutputStream.write(buf, 0, length);
        }
        fileOutputStream.close();
        inputStream.close();
    }

    private boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.exists() && file.delete();
    }
}
