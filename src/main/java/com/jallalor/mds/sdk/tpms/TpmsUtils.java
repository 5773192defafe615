/*
 * Helpers for the TPMS update. getUnencryBinFile XOR-decodes a firmware file once into a sibling
 * .tmp file and returns that path. The public isResponse methods and parseTpPowerLevel check
 * fixed-size reply frames from the device. In those frames, byte 2 holds the total length and the
 * last byte is the low byte of the sum of all earlier bytes, as in the command frames.
 */
package com.jallalor.mds.sdk.tpms;

import app.util.HexUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class TpmsUtils {
    
    /**
	 * The length of SECRET key
	 */
	private final static int SECRET_KEY_LEN = 50;

	/**
	 * SECRET key
	 */
	private final static byte[] mSecretKey = {};

    /**
     * Use exclusive or(XOR) to encrypt and decrypt data,use for plaintext in the
     * transmission process make mess code, need a key to encrypt
     *
     * @param in
     *            data before encrypting
     * @param len
     *            length of data
     */
    private static void encryption(byte[] in, int len) {

        // XOR with the same key undoes itself, so one pass both encodes and decodes; the key index
        // wraps every SECRET_KEY_LEN bytes, and the array is changed in place.
        for (int i = 0; i < len; i++)
            in[i] ^= mSecretKey[i % SECRET_KEY_LEN];
    }

    /**
     * Read encrypted file, if encrypted file exist, return it, else, decrypt file
     * and write decrypted file, return it
     *
     * @param file_name
     *            file of encrypted
     * @return decrypted file
     */
    public static String getUnencryBinFile(String file_name){

		// An existing .tmp file is returned as is, without decoding again, so a changed source
		// file needs its .tmp deleted first.
		File uncryFile = new File(file_name + ".tmp");
		if (!uncryFile.exists()) {
			try {
				byte[] b = readFromFileByte(file_name);
				// A missing source file makes readFromFileByte return null, and b.length then
				// throws inside this try, so the method returns null.
				encryption(b, b.length);
				writeToFile(b, file_name + ".tmp");
			}catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return uncryFile.getAbsolutePath();
	}

	/** read contents from file to byte[] */
    private static byte[] readFromFileByte(String file_name) {
        File file;
        byte[] eFileContent = null;
        try {
            file = new File(file_name);
            if (!(file.isFile() && file.exists())) {
                System.out.println("找不到指定的文件");
            } else {
                try {
                    FileInputStream f = new FileInputStream(file);
                    // Sizes the buffer from available(), which for a local file stream is the
                    // count of bytes left to read.
                    eFileContent = new byte[f.available()];
                    f.read(eFileContent);
                    f.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    eFileContent = null;
                }
            }
        } catch (Exception e) {
            System.out.println("读取文件内容出错");
            e.printStackTrace();
        }
        return eFileContent;
    }

    /** write contents (byte[]) to file , if file exist, delete it and rewrite */
    private static boolean writeToFile(byte[] content, String file_name)
            throws Exception {
        try {
            FileOutputStream f = new FileOutputStream(file_name);
            f.write(content, 0, content.length);
            f.close();
        } catch (Exception e) {
            // Wraps any stream failure in a plain Exception, so the caller's catch handles it the
            // same way as a read failure.
            throw new Exception(e);
        }
        return true;
    }
    
    /**-------------------------------------------检查返回的内容-----------------------------------------**/
    
    public static boolean isResponseSuccess(byte[] packet, int size) {
        // Only an exact 5-byte reply matches: 00 00 05 00 05, where 0x05 is the frame length and
        // the last byte is the sum 0x00+0x00+0x05+0x00; & 0xFF compares as unsigned.
        if (size == 5)
            if (packet[0] == 0x00 && packet[1] == 0x00 && (packet[2]& 0xFF) == 0x05
                    && packet[3] == 0x00 && (packet[4]& 0xFF) == 0x05) {// 收到的响应包中升级操作正常
                return true;
            }
        return false;
    }
    
    public static boolean isResponseFailed(byte[] packet, int size) {
        // Same frame with status 0x01, so the checksum becomes 0x05+0x01 = 0x06.
        if (size == 5)
            if (packet[0] == 0x00 && packet[1] == 0x00 && (packet[2]& 0xFF) == 0x05
                    && packet[3] == 0x01 && (packet[4]& 0xFF) == 0x06) {// 收到的响应包中升级操作错误
                return true;
            }
        return false;
    }
    
    public static boolean isResponseError(byte[] packet, int size) {
        // Status 0x02 with checksum 0x07 marks an error during the update itself.
        if (size == 5)
            if (packet[0] == 0x00 && packet[1] == 0x00 && (packet[2]& 0xFF) == 0x05
                    && packet[3] == 0x02 && (packet[4]& 0xFF) == 0x07) {// 在进行升级操作的过程中出错
                return true;
            }
        return false;
    }
    
    public static boolean isResponseOK(byte[] packet, int size) {
        // Six-byte reply 05 00 06 'O' 'K' A5: byte 2 is the length 6, and 0xA5 is the low byte of
        // 0x05+0x06+0x4F+0x4B.
        if (size == 6)
            if (packet[0] == 0x05 && packet[1] == 0x00 && (packet[2]& 0xFF) == 0x06
                    && packet[3] == 0x4F && packet[4] == 0x4B
                    && (packet[5]& 0xFF) == 0xA5) {// OK
                return true;
            }
        return false;
    }
    
    /**
     * 收到切换模式的命令，判断是否激活成功
     * 
     * @return
     */
    private boolean isActiveSuccess(byte[] buffer, int size) {
        if (size == 15)
            if (buffer[0] == (byte) 0xE0 && buffer[1] == 0x00
                    && buffer[2] == 0x0F && buffer[3] == 0x00
                    && buffer[4] == 0x09) {
                return true;
            }
        return false;
    }
    
    /**
     * 收到切换模式命令，判断是否激活失败
     */
    private boolean isActiveFaile(byte[] buffer, int size) {
        if (size == 7)
            if (buffer[0] == (byte) 0xE0 && buffer[1] == 0x00
                    && buffer[2] == 0x07 && buffer[3] == 0x00
                    && buffer[4] == 0x01 && buffer[5] == 0x01
                    && buffer[6] == (byte) 0xE9) {
                return true;
            }
        return false;
    }
    /**
     * 解析TPMS上报的电量等级，校验失败或电量错误时返回-1
     */
    public static int parseTpPowerLevel(byte[] bytes, int size) {
            // TPMS 电量上报 BA 00 05 xx sum
        if(size==5&&bytes[0]==-70&&bytes[1]==0&&bytes[2]==5&&bytes[4]==(byte)(bytes[0]+bytes[1]+bytes[2]+bytes[3])){
            // Reached only for a 5-byte frame with header 0xBA (signed -70), 0x00, 0x05 and a
            // matching checksum. For example, BA 00 05 BE 7D passes, because -70+0+5-66 = -131
            // wraps to 0x7D. The value byte is turned into hex text here and then parsed back as
            // base 16.
            String powerString = HexUtils.toHexByte(bytes[3]);
            // 0xFF is the device's error marker and maps to -1.
            if("FF".equalsIgnoreCase(powerString)){//错误的电量
                return -1;
            }
            int tp_power = Integer.parseInt(powerString, 16);
            // The reading times 2 / 100 gives volts: 0xBE is 190, so 3.80 V, which falls in the
            // 3.7 to 3.9 band and returns level 2; 0xB4 gives 3.60 V and level 1; 0xC8 gives 4.00
            // V and level 4.
            float power = (float)(tp_power * 2 / 100.0);
            if(power<3.7F){
                return 1;
            } else if(power>=3.7F&&power<3.9F){
                return 2;
            } else if(power>=3.9F&&power<4.0F){
                return 3;
            } else if(power>=4.0F){
                return 4;
            }
        }
        // Returned for any frame that fails the size, header or checksum test.
        return -1;

    }
}
