/*
 * Helper routines for a VCI device SDK: byte-to-hex formatting, AES string decryption, whole-file
 * reads and writes, an XOR transform of firmware images, choosing an upgrade firmware from a
 * candidate list, and parsing a device info reply into a VciInfo. For firmware, one of the three
 * selectors scans the candidate list against the versions held in a VciInfo, such as one built by
 * parseReadVciInfoData, and returns the best match. getSdkBinFile then reads that file, XORs it
 * with mSecretKey and writes a ".tmp" copy beside it. All methods are static, and the key table is
 * the only state they share.
 */
package com.jallalor.mds.sdk.vcidevice.utils;

import android.util.Log;

import com.jallalor.mds.sdk.vcidevice.pojo.VciFirmware;
import com.jallalor.mds.sdk.vcidevice.pojo.VciInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class VciUtils {
	// XOR key for firmware files (placeholder, the real 50-byte key goes here)
	private static final byte[] mSecretKey = new byte[50];

	/**
	 * Key period used by encryption(); it must match the length of mSecretKey.
	 */
	private final static int SECRET_KEY_LEN = 50;
	/**
	 * When a device's reported version contains this marker, every selector skips the comparison
	 * against the installed version, so any matching candidate file is accepted.
	 */
	private final static String VCI_FIRMWARE_ERROR = "Not Available Must Be Upgraded";

	/**
	 * Formats the first min(srcLen, src.length) bytes as uppercase two-digit hex, each followed by
	 * a space. For example, {0x0A, (byte)0xFF} with srcLen 2 gives "0A FF ", keeping the trailing
	 * space; a null or empty array or a non-positive srcLen gives "".
	 */
	public static String bytesToHexString(byte[] src, int srcLen) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return "";
		}
		if (srcLen <= 0) {
			return "";
		}
		for (int i = 0; i < src.length && i < srcLen; i++) {
			// Masking turns a negative byte such as -1 into 255, so toHexString returns "ff"
			// rather than "ffffffff".
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v).toUpperCase();
			// Values below 16 produce a single digit, so a leading 0 is added, turning "A" into
			// "0A".
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
			stringBuilder.append(' ');
		}
		return stringBuilder.toString();
	}

	/**
	 * Decrypts sSrc with AES/ECB/PKCS5Padding, using the UTF-8 bytes of sKey as the key, and
	 * decodes the plaintext as UTF-8. Every failure returns null rather than throwing: a null key,
	 * a key that isn't 16 characters, bad padding or a wrong key.
	 */
	public static String Decrypt(byte[] sSrc, String sKey) {
		try {
			// 判断Key是否正确
			if (sKey == null) {
				System.out.print("Key为空null");
				return null;
			}
			// 判断Key是否为16位
			if (sKey.length() != 16) {
				System.out.print("Key长度不是16位");
				return null;
			}
			// The length check above counts characters, not bytes, so a 16-character key with
			// non-ASCII characters can produce a byte count AES rejects; init then throws and the
			// outer catch returns null.
			byte[] raw = sKey.getBytes("utf-8");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher;
			cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			try {
				// Failures in doFinal, such as input that isn't a multiple of 16 bytes or bad
				// padding, are caught here and also yield null.
				byte[] decrypted = cipher.doFinal(sSrc);
				return new String(decrypted,"utf-8");
			} catch (Exception e) {
				System.out.println(e.toString());
				return null;
			}
		} catch (Exception ex) {
			System.out.println(ex.toString());
			// 如果有错就返加nulll
			return null;
		}

	}

	/**
	 * XORs the first len bytes of data in place with the repeating key. Applying it twice restores
	 * the input, so the same routine both encodes and decodes. len must not exceed data.length.
	 */
	private static void encryption(byte[] data, int len) {
		for (int i = 0; i < len; i++) {
			int m = i % SECRET_KEY_LEN;
			data[i] = (byte) (data[i] ^ mSecretKey[m]);
		}
	}

	/**
	 * Writes dataStr, encoded in the platform default charset, to filePath/filename, creating
	 * missing directories first and replacing any existing file. Returns false only when filePath
	 * is still not a directory afterwards, for example when it names a regular file. Any I/O error
	 * is rethrown wrapped in a plain Exception.
	 */
	public static boolean writeToFile(String dataStr, String filename, String filePath) throws Exception {
		try {
			byte[] mybyte = new byte[dataStr.getBytes().length];
			mybyte = dataStr.getBytes();
			File file = null;
			file = new File(filePath);
			if(!file.exists()) {
				file.mkdirs();
			}
			// The result of mkdirs is ignored, so this recheck is what detects a failed creation
			// or a path that is a file.
			if (file.exists()&&file.isDirectory()) {
				file = new File(file.getPath() + "/" + filename);
				FileOutputStream out = new FileOutputStream(file.getPath());
				out.write(mybyte, 0, dataStr.getBytes().length);
				out.close();
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Writes the whole array to path, truncating any existing file. The parent directory must
	 * already exist; otherwise FileOutputStream fails and the error is rethrown wrapped.
	 */
	public static boolean writeToFile(byte[] data, String path) throws Exception {
		try {
			FileOutputStream fos = new FileOutputStream(path);
			fos.write(data, 0, data.length);
			fos.close();
			return true;
		} catch (Exception e) {
			throw new Exception(e);
		}
	}

	/**
	 * Reads a whole file into a new array. When fileName is null or empty, filePath itself is the
	 * file, which is how getSdkBinFile calls it. Returns null when the path is not an existing
	 * regular file or the read fails.
	 */
	public static byte[] readFromFileByte(String filePath, String fileName) {
		byte[] encrypt = null;
		File file = null;
		try {
			if (fileName == null || fileName.equals("")) {
				file = new File(filePath);
			} else {
				file = new File(filePath + '/' + fileName);
			}
		} catch (Exception e) {
			System.out.println("读取文件内容出错");
			e.printStackTrace();
			return null;
		}

		if (file.isFile() && file.exists()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(file);
				// The buffer is sized from available() and filled by a single read call, so the
				// returned length is whatever available() reported.
				encrypt = new byte[fis.available()];// 创建与文件中数据相同大小的byte数组
				fis.read(encrypt);// 给数组中赋值
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			} catch (Exception e) {
				System.out.println("读取文件内容出错");
				e.printStackTrace();
				return null;
			}
		} else {
			System.out.println("找不到指定的文件");
			return null;
		}
		return encrypt;
	}

	/**
	 * Produces a decoded copy of the firmware at getFilePath() with ".tmp" appended, then returns
	 * a new VciFirmware with the same version, base version and type but the .tmp path. An
	 * existing .tmp file is reused without being rewritten. Returns null if reading or writing
	 * fails; the input object is left unchanged.
	 */
	public static VciFirmware getSdkBinFile(VciFirmware adbVciFirmware) {
		VciFirmware tempVciFirmware = new VciFirmware();
		File file = new File(adbVciFirmware.getFilePath() + ".tmp");
		if (!file.exists()) {
			try {
				byte[] data = VciUtils.readFromFileByte(adbVciFirmware.getFilePath(), "");
				// If readFromFileByte returned null, data.length throws a NullPointerException,
				// which the catch below turns into a null result.
				encryption(data, data.length);
				VciUtils.writeToFile(data, adbVciFirmware.getFilePath() + ".tmp");
			} catch (Exception e) {
				System.out.println("StrTable.txt 文件解密失败");
				e.printStackTrace();
				return null;
			}
		}
		tempVciFirmware.setFileVersion(adbVciFirmware.getFileVersion());
		tempVciFirmware.setBaseVersion(adbVciFirmware.getBaseVersion());
		tempVciFirmware.setFileType(adbVciFirmware.getFileType());
		tempVciFirmware.setFilePath(adbVciFirmware.getFilePath() + ".tmp");
		return tempVciFirmware;
	}

	/**
	 * Picks the highest-versioned usable candidate. "SDK" compares against the device's SDK
	 * version and requires getBaseVersion() to equal its PCB version; "APP" compares against the
	 * app version; any other type returns null at once. A candidate's file version must contain
	 * "SDK_"+age or "APP_"+age, and its file must exist as a regular file. Returns null when
	 * nothing qualifies.
	 */
	public static VciFirmware getCBZFirmware(List<VciFirmware> adbVciFirmwareList, VciInfo vciInfo, String vciType,
	        boolean isDebug,String age) {
		VciFirmware adbVciFirmware = null;
		String currentVersion = "";
		if (vciType.equals("SDK")) {
			currentVersion = vciInfo.getSdkVersion();
		} else if (vciType.equals("APP")) {
			currentVersion = vciInfo.getAppVersion();
		} else {
			return null;
		}
		// adbVciFirmware holds the best candidate so far; any entry that passes every check
		// replaces it.
		for (VciFirmware adbVciFirmware2 : adbVciFirmwareList) {
			if (vciType.equals("SDK")) {
				if(!adbVciFirmware2.getBaseVersion().equals(vciInfo.getPcbVersion())) {
					continue;
				}
			}
			// Debug mode uses strict < comparisons: a candidate equal to the installed version is
			// still accepted, and a later entry with the same version replaces an earlier one.
			// Normal mode uses <=, so only versions strictly newer than both the installed one and
			// the current best pass, and the first of equal versions wins.
			if (isDebug) {
				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					// For example, with age "A", installed "SDK_A_1.02" and candidate
					// "SDK_A_1.01", the installed version lacks the marker, contains the tag and
					// compares higher, so the candidate is skipped. Versions are compared as
					// strings, character by character, so "SDK_A_1.10" orders before "SDK_A_1.9".
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_"+age)&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_"+age))
						continue;
					// A candidate whose path is missing or is a directory is never chosen, even if
					// its version is the highest.
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_"+age)&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_"+age))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			} else {

				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					// Same test as the debug branch but with <=, so a candidate equal to the
					// installed version is rejected here.
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_"+age)&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_"+age))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_"+age)&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_"+age))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			}
			adbVciFirmware = adbVciFirmware2;
		}
		return adbVciFirmware;
	}


/**
 * Same selection as getCBZFirmware, but it uses the fixed tags "SDK_Box" and "APP_Box" instead of
 * tags built from age, and adds a PCB-version gate for APP candidates.
 */
public static VciFirmware getCbbBoxFirmware(List<VciFirmware> adbVciFirmwareList, VciInfo vciInfo, String vciType,
	        boolean isDebug) {
		VciFirmware adbVciFirmware = null;
		String currentVersion = "";
		if (vciType.equals("SDK")) {
			currentVersion = vciInfo.getSdkVersion();
		} else if (vciType.equals("APP")) {
			currentVersion = vciInfo.getAppVersion();
		} else {
			return null;
		}
		for (VciFirmware adbVciFirmware2 : adbVciFirmwareList) {
			if (vciType.equals("SDK")) {
				if(!adbVciFirmware2.getBaseVersion().equals(vciInfo.getPcbVersion())) {
					continue;
				}
			}
			if (isDebug) {
				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_Box")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_Box"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					String boxVer = vciInfo.getSdkVersion().substring(0, 12);
					// The PCB gate is checked for every candidate, so on such a board the APP
					// selection always returns null. It is a string comparison, so "Box_V1.10"
					// also compares below "Box_V1.7".
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_Box")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_Box")||
							vciInfo.getPcbVersion().compareTo("Box_V1.7")<0) // boards below Box_V1.7 get no APP_Box firmware
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			} else {

				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_Box")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_Box"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_Box")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_Box")||
							vciInfo.getPcbVersion().compareTo("Box_V1.7")<0) // boards below Box_V1.7 get no APP_Box firmware
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			}
			adbVciFirmware = adbVciFirmware2;
		}
		return adbVciFirmware;
	}

	/**
	 * Handles four types. SDK and HPY take the installed version from the SDK version, DoIP from
	 * the DoIP SDK version, and APP from the app version. SDK and HPY candidates need an exact
	 * base-version/PCB match. DoIP and HPY candidates must have file type "SDK" and carry the
	 * "SDK_DoIP" or "SDK_HPY" tag.
	 */
	public static VciFirmware getUpdateFirmware(List<VciFirmware> adbVciFirmwareList, VciInfo vciInfo, String vciType,
	        boolean isDebug) {
		VciFirmware adbVciFirmware = null;
		String currentVersion = "";
		if (vciType.equals("SDK")) {
			currentVersion = vciInfo.getSdkVersion();
		} else if (vciType.equals("APP")) {
			currentVersion = vciInfo.getAppVersion();
		} else if (vciType.equals("DoIP")) {
			currentVersion = vciInfo.getDoipSdkVersion();
		} else if (vciType.equals("HPY")) {
			currentVersion = vciInfo.getSdkVersion();
		} else {
			// An unknown type does not throw here: every candidate falls into the final else of
			// the loop, so the method returns null.
			currentVersion = "";
		}
		for (VciFirmware adbVciFirmware2 : adbVciFirmwareList) {
			if (vciType.equals("SDK") || vciType.equals("HPY")) {
				if(!adbVciFirmware2.getBaseVersion().equals(vciInfo.getPcbVersion())) {
					continue;
				}
			} else if (vciType.equals("DoIP")) {
				// DoIP uses containment, not equality: PCB "V2" matches base "DoIP_V2", but it
				// also matches any base version containing both substrings, such as "DoIP_V21".
				if(!(adbVciFirmware2.getBaseVersion().contains("DoIP")
						&&adbVciFirmware2.getBaseVersion().contains(vciInfo.getPcbVersion()))) {
					continue;
				}
			}
			// Debug and normal branches differ only in < versus <=, with the same effect as in
			// getCBZFirmware.
			if (isDebug) {
				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_315")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_315"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("DoIP") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_DoIP")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_DoIP"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("HPY") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_HPY")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_HPY"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_315")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) < 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_315"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) < 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			} else {

				if (vciType.equals("SDK") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_315")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_315"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("DoIP") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_DoIP")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_DoIP"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				}  else if (vciType.equals("HPY") && adbVciFirmware2.getFileType().equals("SDK")){
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("SDK_HPY")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("SDK_HPY"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else if (vciType.equals("APP") && adbVciFirmware2.getFileType().equals("APP")) {
					if((!currentVersion.contains(VCI_FIRMWARE_ERROR)&&currentVersion.contains("APP_315")&&adbVciFirmware2.getFileVersion().compareTo(currentVersion) <= 0)||
							!adbVciFirmware2.getFileVersion().contains("APP_315"))
						continue;
					File file = new File(adbVciFirmware2.getFilePath());
					if(file.exists() && file.isFile() ){
						if (adbVciFirmware != null) {
							if (adbVciFirmware2.getFileVersion().compareTo(adbVciFirmware.getFileVersion()) <= 0) {
								continue;
							}
						}
					}else{
						continue;
					}
				} else {
					continue;
				}
			}
			adbVciFirmware = adbVciFirmware2;
		}

		return adbVciFirmware;
	}
	

	/**
	 * Parses a reply of length-prefixed fields starting at byte 3: PCB version, serial name, SDK
	 * version, app version, chip id, then an optional DoIP SDK version. Each field is one unsigned
	 * length byte followed by that many bytes, decoded as ISO-8859-1 (one char per byte). Parsing
	 * stops at the first field that doesn't fit, returning the fields read so far; bytes 0–2 are
	 * never examined.
	 */
	public static VciInfo parseReadVciInfoData(byte[] data, int size) {
		VciInfo vciInfo = new VciInfo();
		try {
			if (!fits(data, 3, 1)) {
				return vciInfo;
			}
			// The mask reads the length as 0–255, so a byte of 0xC8 means 200 rather than -56.
			int length = (data[3] & 0xff);
			if (!fits(data, 4, length)) {
				return vciInfo;
			}
			vciInfo.setPcbVersion(new String(data, 4, length, "ISO-8859-1"));
			// The offset now points at the next length byte. For example, with data[3] = 2 the PCB
			// text occupies bytes 4–5 and the serial length byte is byte 6.
			length += 4;
			if (!fits(data, length, 1)) {
				return vciInfo;
			}
			int length2 = (data[length] & 0xff);
			if (!fits(data, length + 1, length2)) {
				return vciInfo;
			}
			vciInfo.setSnName(new String(data, length + 1, length2, "ISO-8859-1"));
			// Each lengthN is reused as an offset: length + 1 skips the length byte, so length2
			// now points at the SDK-version length byte.
			length2 += (length + 1);
			if (!fits(data, length2, 1)) {
				return vciInfo;
			}
			int length3 = (data[length2] & 0xff);
			if (!fits(data, length2 + 1, length3)) {
				return vciInfo;
			}
			vciInfo.setSdkVersion(new String(data, length2 + 1, length3, "ISO-8859-1"));
			length3 += (length2 + 1);
			if (!fits(data, length3, 1)) {
				return vciInfo;
			}
			int length4 = (data[length3] & 0xff);
			if (!fits(data, length3 + 1, length4)) {
				return vciInfo;
			}
			vciInfo.setAppVersion(new String(data, length3 + 1, length4, "ISO-8859-1"));
			length4 += (length3 + 1);
			if (!fits(data, length4, 1)) {
				return vciInfo;
			}
			int length5 = (data[length4] & 0xff);
			if (!fits(data, length4 + 1, length5)) {
				return vciInfo;
			}
			vciInfo.setChipId(new String(data, length4 + 1, length5, "ISO-8859-1"));
			length5 += (length4 + 1);
			// The DoIP field is read only when the chip id ends before size as well as inside the
			// array; the earlier fields are bounded only by data.length.
			if(length5 < size && fits(data, length5, 1)){
				// The post-increment moves past the length byte, so length5 now points at the
				// first DoIP character.
				int length6 = (data[length5++] & 0xff);
				if (fits(data, length5, length6)) {
					String doIPStr = new String(data, length5, length6, "ISO-8859-1");
					vciInfo.setDoipSdkVersion(doIPStr);
					Log.i("DataTransfer", "parseReadVciInfoData: doIPStr:"+doIPStr);
				}
			}

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return vciInfo;
	}

	/**
	 * True when data holds length bytes starting at offset. It tests offset <= data.length -
	 * length rather than offset + length <= data.length, so a large offset cannot overflow the
	 * sum. With a 10-byte array, offset 8 and length 2 pass, length 3 fails, and a zero length at
	 * offset 10 passes.
	 */
	private static boolean fits(byte[] data, int offset, int length) {
		return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
	}

}
