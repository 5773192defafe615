package com.jallalor.mds.sdk.vin;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Zips files with Ant's zip writer, entry names in the given encoding; a directory goes in with its content.
 */
public class AntZipUtils {

    public static AntZipUtils newInstance() {
        return new AntZipUtils();
    }

    public void makeZip(String[] files, String zipPath, String encoding) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new File(zipPath))) {
            out.setEncoding(encoding);
            for (String path : files) {
                File file = new File(path);
                if (!file.exists()) throw new IOException("no such file: " + path);
                add(out, file, file.getName());
            }
        }
    }

    private void add(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) add(out, child, name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        out.closeEntry();
    }
}
