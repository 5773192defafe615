/*
 * Writes diagnostic communication records to the log file whose path is held in nameFileLog,
 * through one lazily created shared instance. A caller first sets that path, either with
 * setDateFileDirForLog then setNameFileLog for a dated .txt diagnosis log, or with setTanferLog or
 * setTanferLogByPath for the fixed currentLog.asc transfer log, then calls
 * setbNewFileDiagLog(true) so the next save creates the file. The save methods open one append
 * stream lazily, keep it across calls, and write through writeDataToFile, which XORs the bytes
 * when encryption is on. saveTransferDiagLog turns adapter frames into ASC-style CAN lines using
 * settings taken from an earlier 0x80 configuration frame. resetFileName later appends the VIN to
 * the diagnosis log name and points the last database record at the renamed file.
 */
package com.jallalor.mds.sdk.feedback.utils;

import android.text.TextUtils;

import app.util.HexUtils;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.feedback.db.DiagnoseLogDbUtils;
import com.jallalor.mds.sdk.feedback.model.DiagnoseLogVehicleInfo;

import app.landeren.ProtocolParser;
import app.landeren.FileUtils2;
import config.StoragePaths;
import device.ScreenUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 保存通信记录
 */
public class LogSaveUtils implements LogCofig {

    private static final String TAG = "LogSaveUtils";
    // 文件名
    private File fileDiagLog;
    /**
     * Append stream to fileDiagLog, opened on the first save after it is null and then reused for
     * every later record; isFileExist nulls it when it creates a new file, so the next save opens
     * a stream on that file.
     */
    private FileOutputStream fileDiagout = null;
    // 文件名
    private String nameFileLog = "";

    /**
     * Set through setbNewFileDiagLog and consumed by isFileExist; until it is set, a changed
     * nameFileLog does not change which File object the save methods write to.
     */
    private boolean isNewFileDiagLog = false;

    // 传输层的log记录
    private String TransferLogPath;

    /**
     * Millisecond timestamp format used for the time prefix of each diagnosis record and by
     * getTime.
     */
    private SimpleDateFormat senddat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    // 传输层开始记录的总时间
    private long starttime;

    /**
     * Used as both the folder name and the first part of the file name in setNameFileLog, so
     * setDateFileDirForLog must run first or the name starts with "null".
     */
    private String date;

    private String appInfo;

    private String programInfo;

    private String systemName;

    private String activeVin;

    /**
     * Second part of the file name after the date, stored by setDateFileDirForLog.
     */
    private String timePoint;

    private DiagnoseLogVehicleInfo mDiagnoseLogVehicleInfo;

    private static LogSaveUtils instance;

    // 传输层使用
    private int canmodel = 0;
    /**
     * Bit time derived from the last CAN configuration frame; it starts at 2000, which is what the
     * formula gives for a 500000 rate. canmodel, set from the same frame, selects 11-bit IDs when
     * 0, 29-bit IDs for other values, and disables CAN lines when -1.
     */
    private int bittimens = 2000;

    // 写入文件时是否加密
    private boolean isEncrypted = true;

    private LogSaveUtils() {

    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static LogSaveUtils getInstance() {
        if (instance == null) {
            synchronized (LogSaveUtils.class) {
                if (instance == null) {
                    instance = new LogSaveUtils();
                }
            }
        }
        return instance;
    }

    // 字符串数据结构
    private StringBuffer stringBuffer = new StringBuffer();

    // 判断是否是时间格式
    private boolean isDateFormat(String str) {
        Pattern pattern = Pattern.compile("[0-9]{4}[0-9]{2}[0-9]{2}.txt");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    private void isFileExist(int LogType) {
        try {
            // stringBuffer is a scratch buffer shared with the path builders, so it is cleared
            // before any use.
            stringBuffer.setLength(0);

            switch (LogType) {
                // 通讯日志
                case FILEDIAGLOG:
                    synchronized (this) {
                        // A file is only created when a new log was requested; if the file already
                        // exists it is reused and the open stream is left as it is.
                        if (isNewFileDiagLog) {
                            // 新建公共通讯文件日志
                            fileDiagLog = new File(nameFileLog);
                            if (!fileDiagLog.exists()) {
                                fileDiagLog.createNewFile();
                                fileDiagout = null;
                            }
                            isNewFileDiagLog = false;
                        }
                    }
                    break;

                case DEFAULT_LOG:
                default:
                    stringBuffer.setLength(0);
                    break;
            }
        } catch (IOException ex) {
            // On a failed create the request is dropped, so saves stay inert until
            // setbNewFileDiagLog is called again.
            isNewFileDiagLog = false;
            fileDiagout = null;
            ex.printStackTrace();
        }

    }

    // 写入数据，开启加密时逐字节异或
    private void writeDataToFile(FileOutputStream out, byte[] data) {
        try {
            // The XOR works in place on the caller's array, so the bytes passed in are changed;
            // for example 0x41 becomes 0x44, and a second XOR with 5 restores 0x41, which is how
            // the file can be read back.
            if (isEncrypted) {
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= 5;
                }
            }
            out.write(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void DeleteTransferLog() {
        try {
            // Deletes whatever nameFileLog currently points to, diagnosis or transfer log alike; a
            // missing file or any exception simply leaves nothing done.
            File logfile = new File(nameFileLog);
            // 判断存不存在
            if (!logfile.exists()) {
                return;
            }
            logfile.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Copies the current log file byte for byte, encrypted content unchanged, to currentFile in
     * 1024-byte chunks; returns false when the source is missing, not a plain file, unreadable, or
     * when any step throws.
     */
    public boolean copyFile(String currentFile) {
        try {
            int bytesum = 0;
            int byteread = 0;
            boolean isFile = false;
            // 判断存不存在
            File file = new File(nameFileLog);
            if (file.exists() == false || (!file.isFile()) || (!file.canRead())) {
                return isFile;
            }
            isFile = true;
            // 读取源文件的输入流
            InputStream inStream = new FileInputStream(nameFileLog);
            // 将数据写至[新文件]的输出流
            FileOutputStream fs = new FileOutputStream(currentFile);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                bytesum += byteread;
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.flush();
            fs.close();
            return isFile;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public String getActiveVin() {
        return activeVin;
    }

    public String getDate() {
        return date;
    }

    /**
     * @return 返回文件名
     */
    public String getNameFileLog() {
        return this.nameFileLog;
    }

    public String getSystemName() {
        return systemName;
    }

    /**
     * Current time in the same millisecond format as the record prefixes.
     */
    public String getTime() {
        return senddat.format(new Date());
    }

    public String getTransferLogPath() {
        return TransferLogPath;
    }

    /**
     * Needs a non-empty VIN and an existing fileDiagLog; otherwise nothing changes and false is
     * returned.
     */
    public boolean resetFileName() {
        if (!TextUtils.isEmpty(activeVin)) {
            if (null != fileDiagLog && fileDiagLog.exists()) {
                String path = fileDiagLog.getParent();
                String newName = fileDiagLog.getName();
                String suffixName;
                // Long names are cut to 219 characters and lose their extension, short ones lose
                // their last four characters (the ".txt"); for example "a_b.txt" with VIN "V1"
                // becomes "a_b_V1.txt".
                if (newName.length() > 219) {
                    suffixName = newName.substring(0, 219) + "_" + activeVin;
                } else {
                    suffixName = newName.substring(0, newName.length() - 4) + "_" + activeVin;
                }
                String newDiagLogPath = path + File.separator + suffixName + ".txt";
                File sfile = new File(newDiagLogPath);
                fileDiagLog.renameTo(sfile);
                try {
                    // the record of this log is the one saved last, when the log was started
                    mDiagnoseLogVehicleInfo = DiagnoseLogDbUtils.getInstance().queryDataByRow(DiagnoseLogDbUtils.getInstance().getCount() - 1);
                    mDiagnoseLogVehicleInfo.setNameLog(newDiagLogPath);
                    DiagnoseLogDbUtils.getInstance().save(mDiagnoseLogVehicleInfo);
                    FileUtils2.deleteRecursive(fileDiagLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    // Clearing fileDiagLog makes every save return early until a new file is
                    // requested with setbNewFileDiagLog(true) and created by isFileExist.
                    fileDiagLog = null;
                }
                return true;
            }
        }
        return false;
    }

    public void saveDiagLog(byte[] buf, int len, int type) {
        // No path set means logging is off, so the call is silently ignored.
        if (null == nameFileLog || nameFileLog.equals("")) {
            return;
        }
        // 创造日志文件
        isFileExist(FILEDIAGLOG);
        // 1.判断文件是否存在
        if (null == fileDiagLog || false == fileDiagLog.exists()) {
            return;
        }
        try {
            // 2.文件保存
            if (fileDiagout == null) {
                fileDiagout = new FileOutputStream(fileDiagLog, true);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }

        // 3.写入
        String sysTime = senddat.format(new Date());
        // type 0 marks data sent to the vehicle; any other value is logged as received.
        if (type == 0) {
            // 发送
            sysTime += "  send:";
        } else {
            // 接收
            sysTime += "  recive:";
        }

        // Each record starts with the bytes HexUtils.intToBytes gives for 0x0A, the line break, so
        // a record sits on its own line.
        byte[] byteLine = HexUtils.intToBytes(0x000A);
        // 换行
        writeDataToFile(fileDiagout, byteLine);

        byte[] byteTime = sysTime.getBytes();
        // 写入时间
        writeDataToFile(fileDiagout, byteTime);

        // 写入文件中
        String strmsg = ProtocolParser.bytesToHexSpaced(buf, len);
        byte[] byteMsg = strmsg.getBytes();
        writeDataToFile(fileDiagout, byteMsg);

        byteLine = HexUtils.intToBytes(0x0020);
        // 写入一个空格
        writeDataToFile(fileDiagout, byteLine);

    }

    public void saveTransferDiagLog(byte[] buf, int len, int type) {
        if (null == nameFileLog || nameFileLog.equals("")) {
            return;
        }
        // 创造日志文件
        isFileExist(FILEDIAGLOG);
        // 1.判断文件是否存在
        if (null == fileDiagLog || false == fileDiagLog.exists()) {
            return;
        }
        try {
            // 2.文件保存
            if (fileDiagout == null) {
                fileDiagout = new FileOutputStream(fileDiagLog, true);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        // 数组里面有可能包含CANreadhead.CANreadpoint CANsendhead.CANsendpoint

        // 处理时间
        float diff;

        // 传输文件转换
        byte[] canbyte;
        // The first byte identifies the frame kind; kinds not listed produce no output, but the
        // stream has still been opened.
        switch (buf[0]) {
            // 配置CAN
            case (byte) 0x80:
                // 设置成CAN通讯
                if (buf[3] == (byte) 0x80 || buf[3] == (byte) 0x81 || buf[3] == (byte) 0x82 || buf[3] == (byte) 0x85
                        || buf[3] == (byte) 0x86) {
                    // ms单位
                    bittimens = 1000000 / ((buf[10] & 0xFF) * 65536 + (buf[11] & 0xFF) * 256 + (buf[12] & 0xFF)) * 1000;
                    // 11 bit or 29 bit
                    canmodel = buf[9];
                } else {
                    // Any other mode in buf[3] turns off the 0xE0 and 0xF1 cases until a new
                    // configuration frame arrives. buf[9] is stored signed, so a value of 0xFF in
                    // it has the same effect.
                    canmodel = -1;
                }
                break;

            // 接收的log
            case (byte) 0xE0:

                if (canmodel != -1) {
                    int i = 0, canid = 0;
                    int biterraord = 0;
                    String str;

                    // Drops the 4 header bytes and the last byte; with len 15 that leaves 10
                    // bytes, which in model 0 is a 2-byte ID plus 8 data bytes.
                    canbyte = new byte[len - 5];
                    for (i = 4; i < len - 1; i++) {
                        canbyte[i - 4] = buf[i];
                    }

                    List<Byte> list = new ArrayList<Byte>();

                    if (canmodel == 0) {
                        // model 0
                        canid = ((canbyte[0] * 256) + ((canbyte[1] & 0xFF)));

                        // model 0
                        for (i = 2; i < canbyte.length; i++) {
                            list.add(canbyte[i]);
                        }

                        // 108 bits for an 11-bit frame and 124 for a 29-bit frame are used as the
                        // BitCount field and, times bittimens, as the Length field.
                        biterraord = 108;
                    } else {
                        canid = ((canbyte[0] * 256 * 256 * 256) + ((canbyte[1] & 0xFF) * 256 * 256) + ((canbyte[2] & 0xFF) * 256) + (canbyte[3] & 0xFF));
                        // model 1
                        for (i = 4; i < canbyte.length; i++) {
                            list.add(canbyte[i]);
                        }

                        biterraord = 124;
                    }

                    // 写成标准输入格式
                    /**
                     * 多少秒 通道 标识符。 单个数据。 字符串 数据长度 数据 位长度 长度 标识符
                     */

                    diff = ((float) (System.currentTimeMillis() - starttime)) / (float) 1000;
                    if (type == 0) {
                        str = "Tx";
                    } else {
                        str = "Rx";
                    }
                    // ID 必须是16进制
                    str = String.format("   %f %d %x %s d %d %s  Length = %d BitCount = %d ID = %d \r\n", diff, 1, canid, str,
                            list.size(), ScreenUtils.listToHexString(list), bittimens * biterraord, biterraord, canid);

                    writeDataToFile(fileDiagout, str.getBytes());

                }
                break;
            // 发送的log
            case (byte) 0xF1:

                if (canmodel != -1) {
                    int i = 0, canid = 0;
                    int biterraord = 0;
                    int j = 0;
                    String str;

                    // A send frame packs several CAN messages from offset 6; i doubles as the copy
                    // index and, once reset, as the stride to the next message, 12 bytes in model
                    // 0 and 14 in model 1. With len 31 in model 0, messages start at 6 and 18, and
                    // at 30 the test 32 < 30 ends the loop.
                    for (j = 6; j + 2 < len - 1; j += i) {
                        List<Byte> list = new ArrayList<Byte>();

                        if (canmodel == 0) {
                            // model 0
                            canid = ((buf[j] * 256) + ((buf[j + 1] & 0xFF)));
                            // model 0
                            for (i = j + 2; i < j + 10; i++) {
                                list.add(buf[i]);
                            }

                            // Each model 0 message is 2 ID bytes, 8 data bytes and 2 bytes that
                            // are skipped.
                            i = 12;
                            biterraord = 108;
                        } else {
                            canid = ((buf[j] * 256 * 256 * 256) + ((buf[j + 1] & 0xFF) * 256 * 256) + ((buf[j + 2] & 0xFF) * 256) + (buf[j + 3] & 0xFF));
                            // model 1
                            for (i = j + 4; i < j + 12; i++) {
                                list.add(buf[i]);
                            }
                            biterraord = 124;

                            // Each model 1 message is 4 ID bytes, 8 data bytes and 2 bytes that
                            // are skipped.
                            i = 14;
                        }

                        // 写成标准输入格式
                        diff = ((float) (System.currentTimeMillis() - starttime)) / (float) 1000;
                        /**
                         * 多少秒 通道 标识符。 单个数据。 字符串 数据长度 数据 位长度 长度 标识符
                         */

                        if (type == 0) {
                            str = "Tx";
                        } else {
                            str = "Rx";
                        }
                        // ID 必须是16进制
                        str = String.format("   %f %d %x %s d %d %s  Length = %d BitCount = %d ID = %d \r\n", diff, 1, canid, str,
                                (list.size()), ScreenUtils.listToHexString(list), (bittimens * biterraord), biterraord, canid);

                        writeDataToFile(fileDiagout, str.getBytes());

                    }
                }

                break;

            default:
                break;
        }

    }

    public void setActiveVin(String activeVin) {
        this.activeVin = activeVin;

    }

    /**
     * 设置应用信息来命名文件名,如：购买码信息
     */
    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 设置文件的文件夹路径
     */
    public void setDateFileDirForLog(String date, String timePoint) {
        // mkdir creates only the last folder, so diagnosisLogDir and debugLogDir must already
        // exist for the date folders to appear.
        this.date = date;
        this.timePoint = timePoint;
        stringBuffer.setLength(0);
        stringBuffer.append(StoragePaths.diagnosisLogDir).append(date).append(File.separator);
        File uFilePath = new File(stringBuffer.toString());
        if (!uFilePath.exists()) {
            uFilePath.mkdir();
        }
        stringBuffer.setLength(0);
        stringBuffer.append(StoragePaths.debugLogDir).append(date).append(File.separator);
        uFilePath = new File(stringBuffer.toString());
        if (!uFilePath.exists()) {
            uFilePath.mkdir();
        }
    }

    /**
     * 设置对文件内容进行加密处理 日志和传输日志可以区别加密 此处设置传输日志是否加密，true，加密，false不加密
     */
    public void setEncrypted(boolean isEncrypted) {
        // The flag is read inside writeDataToFile on each write, so it affects the diagnosis and
        // transfer logs alike and applies to the next write onward.
        this.isEncrypted = isEncrypted;
    }

    /**
     * 此处 可以设置当前应用程序是哪一个ECU的通讯
     */
    // .txt后缀名 命名规则：日期_时间_应用信息_刷写信息_系统名称 设置logFileName
    public void setNameFileLog() {
        stringBuffer.setLength(0);

        // Empty or null parts are left out, so a name may be just date and time point.
        String fileName = date + "_" + timePoint;
        if (!TextUtils.isEmpty(appInfo)) {
            fileName += "_" + appInfo;
        }
        if (!TextUtils.isEmpty(programInfo)) {
            fileName += "_" + programInfo;
        }
        if (!TextUtils.isEmpty(systemName)) {
            fileName += "_" + systemName;
        }
        // Caps the name at 237 characters before sanitizing; a sanitizing failure keeps the
        // unsanitized name. Setting the name alone creates no file; setbNewFileDiagLog(true) must
        // follow.
        if (fileName.length() > 237) {
            fileName = fileName.substring(0, 237);
        }
        try {
            fileName = ProtocolParser.sanitizeFileName(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stringBuffer.append(StoragePaths.diagnosisLogDir).append(date).append(File.separator).append(fileName).append(".txt");
        nameFileLog = stringBuffer.toString();
    }

    /**
     * 设置刷写系统
     */
    public void setProgramInfo(String programInfo) {
        // Replacing the separator keeps the value from adding folder levels to the log path; a
        // null argument throws NullPointerException.
        this.programInfo = programInfo.replace(File.separator, "_");
    }

    /**
     * 设置当前系统名称来命名文件名
     */
    public void setSystemName(String systemName) {
        // Same separator replacement as setProgramInfo, since the system name also becomes part of
        // the file name.
        this.systemName = systemName.replace(File.separator, "_");
    }

    /**
     * Points the shared nameFileLog at the fixed transfer file, so later saves of either kind go
     * there once a new file is requested, and restarts the clock used for the elapsed seconds in
     * CAN lines.
     */
    public void setTanferLog() {
        stringBuffer.setLength(0);

        // 传输层开始时间设置为当前时间
        starttime = System.currentTimeMillis();
        // 文件夹路径设置
        TransferLogPath = StoragePaths.logDir + "JiayuanLog" + File.separator;
        File uFilePath = new File(TransferLogPath);
        if (!uFilePath.exists()) {
            // mkdirs creates any missing parent folders as well.
            uFilePath.mkdirs();
        }
        // 设置
        nameFileLog = TransferLogPath + "currentLog.asc";
        LogUtil.di("AAA", nameFileLog);
    }

    /**
     * Same as setTanferLog but rooted at the given folder instead of the configured log folder.
     */
    public void setTanferLogByPath(String path) {
        stringBuffer.setLength(0);

        // 传输层开始时间设置为当前时间
        starttime = System.currentTimeMillis();
        // 文件夹路径设置
        TransferLogPath = path + File.separator + "JiayuanLog" + File.separator;
        File uFilePath = new File(TransferLogPath);
        if (!uFilePath.exists()) {
            uFilePath.mkdirs();
        }
        // 设置
        nameFileLog = TransferLogPath + "currentLog.asc";
        LogUtil.di("AAA", nameFileLog);
    }

    /**
     * @param isNewFileDiagLog the isNewFileDiagLog to set
     */
    public void setbNewFileDiagLog(boolean isNewFileDiagLog) {
        this.isNewFileDiagLog = isNewFileDiagLog;
    }

    public void saveDiagLog(String msg) {
        if (null == nameFileLog || nameFileLog.equals("")) {
            return;
        }
        if (null == msg) {
            return;
        }
        // 创造日志文件
        isFileExist(FILEDIAGLOG);

        // 1.判断文件是否存在
        if (null == fileDiagLog || false == fileDiagLog.exists()) {
            return;
        }

        try {
            // 2.文件保存
            if (fileDiagout == null) {
                fileDiagout = new FileOutputStream(fileDiagLog, true);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }

        // 3.写入
        if (msg.length() > 0) {
            byte[] byteMsg = msg.getBytes();
            // Unlike the byte-array version, this checks the stream so that a failed open skips
            // the record instead of writing to null.
            if (true == fileDiagLog.exists() && fileDiagout != null) {
                // 换行
                byte[] byteLine = HexUtils.intToBytes(0x000A);
                writeDataToFile(fileDiagout, byteLine);

                // 写入文件中
                writeDataToFile(fileDiagout, byteMsg);

                // 写入一个空格
                byteLine = HexUtils.intToBytes(0x0020);
                writeDataToFile(fileDiagout, byteLine);
            }
        }
    }

}
