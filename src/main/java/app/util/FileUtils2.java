/*
 * File helpers that resolve a path, optionally joined to a file name with "/", then read it as raw
 * bytes or UTF-8 text, or write a string into a directory. The readers print a message to standard
 * output and swallow exceptions, so callers get null for bytes or a possibly empty string for text
 * instead of an error. writeFile instead wraps any failure in a new Exception.
 */
package app.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class FileUtils2 {
    public static byte[] readFileBytes(String path, String fileName) {
        File file;
        try {
            // A null or empty fileName means path already names the file itself; otherwise "/"
            // joins the two.
            if (fileName == null || fileName.equals("")) {
                file = new File(path);
            } else {
                file = new File(path + "/" + fileName);
            }
            // Both a missing path and a directory end here with null.
            if (!file.isFile() || !file.exists()) {
                System.out.println("找不到指定的文件");
                return null;
            }
        } catch (Exception e) {
            System.out.println("读取文件内容出错");
            e.printStackTrace();
            return null;
        }
        try {
            byte[] data = null;
            // An IOException here is printed and data is returned as it stands: null if opening
            // failed, or the allocated array if a later step failed.
            try {
                FileInputStream fis = new FileInputStream(file);
                data = new byte[fis.available()];
                fis.read(data);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        } catch (Exception e) {
            System.out.println("读取文件内容出错");
            e.printStackTrace();
            return null;
        }
    }

    public static String readFileText(String path, String fileName) {
        InputStreamReader reader;
        BufferedReader bufferedReader;
        StringBuffer sb = new StringBuffer("");
        try {
            File file;
            if (fileName == null || fileName.equals("")) {
                file = new File(path);
            } else {
                file = new File(path + "/" + fileName);
            }
            if (file.isFile() && file.exists()) {
                reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                bufferedReader = new BufferedReader(reader);
                // Each line is appended with "\n", so the result ends with a newline whenever the
                // file has any line, and \r\n endings come back as \n.
                while (true) {
                    String data = bufferedReader.readLine();
                    if (data == null) {
                        break;
                    }
                    sb.append(data);
                    sb.append("\n");
                }
                reader.close();
            } else {
                System.out.println("找不到指定的文件");
            }
        } catch (Exception e) {
            System.out.println("读取文件内容出错");
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean writeFile(String content, String fileName, String filePath) throws Exception {
        try {
            // content is encoded with the platform default charset; a null content throws here,
            // and the error is rethrown wrapped.
            byte[] buffer = new byte[content.getBytes().length];
            buffer = content.getBytes();
            File sd = new File(filePath);
            // Missing directories are created; if creation fails, or filePath names an existing
            // non-directory, false is returned without writing.
            if (!sd.exists()) {
                sd.mkdirs();
            }
            if (sd.exists()) {
                if (sd.isDirectory()) {
                    // An existing file of that name is overwritten, not appended to.
                    FileOutputStream outStream = new FileOutputStream(sd.getPath() + "/" + fileName);
                    outStream.write(buffer, 0, content.getBytes().length);
                    outStream.close();
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            throw new Exception(ex);
        }
    }
}
