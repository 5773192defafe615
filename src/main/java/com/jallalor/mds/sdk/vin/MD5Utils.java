/*
 * Computes digests of files, paths and byte arrays, returned as raw bytes or as hex text through
 * CryptoSupport.toHex. The byte and File variants use a MessageDigest for MD5, the String-path
 * variants delegate to the File one, and getFileMd5Hex hands the stream to DigestUtils. Failures
 * are printed and reported as null rather than thrown, except where noted.
 */
package com.jallalor.mds.sdk.vin;

import app.crypto.CryptoSupport;
import app.crypto.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static final String ALGORITHM = "MD5";

    /**
     * Only the first 16 bytes, the length of an MD5 digest, are compared, so two 20-byte arrays
     * differing only at index 17 count as equal; null or shorter input gives false.
     */
    public static boolean compare(final byte[] bytes1, final byte[] bytes2) {
        if (bytes1 == null || bytes2 == null || bytes1.length < 16 || bytes2.length < 16) {
            return false;
        }

        for (int i = 0; i < 16; i++) {
            if (bytes1[i] != bytes2[i]) {
                return false;
            }
        }

        return true;
    }

    public static String getFileMd5Hex(final String filePath) {
        InputStream inputStream = null;
        try {
            final File f = new File(filePath);
            inputStream = new FileInputStream(f);
            // Any failure, including a missing file, is printed and yields null; the stream is
            // closed in finally either way.
            return DigestUtils.digestStream(inputStream, false);
        } catch (final Exception ex) {
            ex.printStackTrace();
        } finally {
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static byte[] getMd5(final File file) {
        byte[] data = null;
        FileInputStream fis = null;
        DigestInputStream dis = null;

        try {
            final MessageDigest md5From = MessageDigest.getInstance(ALGORITHM);
            fis = new FileInputStream(file);
            dis = new DigestInputStream(fis, md5From);

            // The loop only drains the file in 256 KiB chunks; the DigestInputStream updates the
            // digest as bytes pass through.
            final byte[] buffer = new byte[256 * 1024];
            while (dis.read(buffer) > 0) {}

            // Yields a 16-byte digest, or stays null when opening or reading threw.
            data = dis.getMessageDigest().digest();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

    public static String getMd5Hex(final File file) {
        return CryptoSupport.toHex(getMd5(file));
    }

    public static byte[] getMd5(final byte[] buffer) {
        byte[] data = null;
        try {
            final MessageDigest md5From = MessageDigest.getInstance(ALGORITHM);
            // A null buffer throws out of update, and that exception is not caught here.
            md5From.update(buffer);
            data = md5From.digest();
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return data;
    }

    public static byte[] getMd5(final String fileName) {
        try {
            // A null name makes the File constructor throw, which is caught and gives null.
            return getMd5(new File(fileName));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMd5Hex(final String fileName) {
        return CryptoSupport.toHex(getMd5(fileName));
    }

    public static String getMd5Hex(final byte[] buffer) {
        return CryptoSupport.toHex(getMd5(buffer));
    }
}
