/*
 * Loads and queries a caption translation table: a map from caption id to LocalizedNote, read from
 * a tab-separated UTF-8 text file that may be stored encrypted. loadStringTable resolves the file,
 * decrypts it into a temporary file when asked to, and hands it to readStringTable.
 * getLocalizedString and getEntry then look captions up, the former picking the text that matches
 * the static language setting.
 */
package app.xml;

import com.jallalor.mds.sdk.xml.model.LocalizedNote;

import app.landeren.AuthCrypto;
import app.util.FileUtils2;

import config.AppConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * STRTABLE翻译信息的读取类
 */
public abstract class StringTable {
	
	/**
	 * Shared by all lookups; only zh_CN, en_US and ru_RU select a translation, and any other value
	 * makes getLocalizedString return the caption id.
	 */
	public static String language = "zh_CN";
	
	/**
	 * 根据标识获取对应的字符串
	 * @param stringTable 翻译表
	 * @param captionName 要解析的标识key值，例如xml节点caption属性中的值
	 * @return captionName对应的，并且适合当前语言的显示特征
	 */
	public static String getLocalizedString(Map stringTable, String captionName) {
		
		// A null caption gives an empty string, and a missing table or entry gives the caption id
		// itself.
		if(captionName == null) {
			return "";
		}
		
		if(stringTable == null) {
			return captionName;
		}
		
		LocalizedNote entry = (LocalizedNote) stringTable.get(captionName);
		
		if(entry == null) { //null表不存在
			return captionName;
		}
			
		String strLocalName = captionName;
		// The chosen field is null when the file line lacked that column, and null is then
		// returned.
		if("zh_CN".equals(language)){
			strLocalName = entry.getStrChinese();
		}else if("en_US".equals(language)){
			strLocalName = entry.getStrEnglish();
		}else if("ru_RU".equals(language)){
			strLocalName = entry.getStrRussian();
		}
		
		/*处理转义的换行符*/
		if(strLocalName != null){
			// Turns a literal backslash followed by n in the file into a real line break, so a
			// stored A\nB becomes two lines.
			strLocalName = strLocalName.replace(("\\n"), "\n");
		}
		
		return strLocalName;
	}
	
	/**
	 * Never returns null: null inputs give an empty LocalizedNote, and an unknown caption gives a
	 * new one carrying only the id; neither is added to the table.
	 */
	public static LocalizedNote getEntry(Map stringTable, String captionName) {
		if(captionName == null) {
			return new LocalizedNote();
		}
		
		if(stringTable == null) {
			return new LocalizedNote();
		}
		
		LocalizedNote entry = (LocalizedNote) stringTable.get(captionName);
		
		if(entry == null) {
			entry = new LocalizedNote();
			entry.setId(captionName);
		}
		
		return entry;
	}
	
	private static Map readStringTable(File inputFile){

		// Each line is a key followed by tab-separated columns; a later line with the same key
		// replaces the earlier one.
		HashMap stringTable = new HashMap();

		try {
			InputStreamReader in = new InputStreamReader(new FileInputStream(inputFile), "UTF-8");
			BufferedReader  bufferedReader = new BufferedReader(in);
			String str;
			
			boolean firstLine = true;
			
			while((str =bufferedReader.readLine())!=null){
				if(firstLine) {
					/*
					 * UTF-8 with BOM 去掉BOM
					 */
					byte[] bytes = str.getBytes();
					// readLine has already decoded the byte-order mark to one character, so one
					// character is removed; the check re-encodes the line with the default
					// charset, and a first line holding only the mark is left unchanged.
					if(bytes.length > 3 
							&& (bytes[0] & 0xFF) == 0xEF
							&& (bytes[1] & 0xFF) == 0xBB
							&& (bytes[2] & 0xFF) == 0xBF) {
						str = str.substring(1);
					}
					firstLine = false;
				}
				
				LocalizedNote entry = new LocalizedNote();
				
				String[] split = str.split("\t");

				// The column count picks the layout: with four columns the fourth is Russian, but
				// with five or more the fourth and fifth are the display strings and Russian moves
				// to the sixth; columns past the sixth are ignored.
				if(split.length == 1) {
					stringTable.put(split[0], entry);
				}
				
				if(split.length == 2) {
					entry.setStrChinese(split[1]);
					stringTable.put(split[0], entry);
				}

				if(split.length == 3) {
					entry.setStrChinese(split[1]);
					entry.setStrEnglish(split[2]);
					stringTable.put(split[0], entry);
				}
				
				if(split.length == 4) {
					entry.setStrChinese(split[1]);
					entry.setStrEnglish(split[2]);
					entry.setStrRussian(split[3]);
					stringTable.put(split[0], entry);
				}

				if(split.length == 5) {
					entry.setStrChinese(split[1]);
					entry.setStrEnglish(split[2]);
					entry.setStrCnDisplay(split[3]);
					entry.setStrEnDisplay(split[4]);
					stringTable.put(split[0], entry);
				}

				if(split.length >= 6) {
					entry.setStrChinese(split[1]);
					entry.setStrEnglish(split[2]);
					entry.setStrCnDisplay(split[3]);
					entry.setStrEnDisplay(split[4]);
					entry.setStrRussian(split[5]);
					stringTable.put(split[0], entry);
				}
			}
			
			in.close();
			bufferedReader.close();
		} catch (Exception e) {
			System.out.println("读取文件内容出错");
			e.printStackTrace();
		}
		
		return stringTable;
	}

	/**
	 * With no directory, the first argument is the file path and its parent becomes the root, so
	 * it must contain File.separator; otherwise the first argument is both root and parent
	 * directory and the second is the child name.
	 */
	public static Map loadStringTable(String strStrTableFile, String strStrTableDir, boolean isEncryString) {
		Map stringTable = new HashMap();
		
		File file;
		String strStrTableRootPath;
		String strFilePath = strStrTableFile;
		if(strStrTableDir == null ||strStrTableDir.equals("")){
			strStrTableRootPath = strFilePath.substring(0,strFilePath.lastIndexOf(File.separator));
			file = new File(strFilePath);
		}else{
			strStrTableRootPath = strStrTableFile;
			file = new File(strFilePath, strStrTableDir);
		}
		// A missing path or a directory skips reading and returns an empty, non-null map.
		if(file.isFile() && file.exists()){  //判断文件是否存在
			// Decryption needs both the flag and AuthCrypto accepting the file name; otherwise the
			// file is read as plain text.
			if(isEncryString && AuthCrypto.isAllowedFile(file.getName())){
				try {
					byte[] fileData = FileUtils2.readFileBytes(strStrTableFile, strStrTableDir);
					String strFileContent = AuthCrypto.decryptAesBytes(fileData, AppConfig.encryptionIv);
					// A null decryption result returns an empty table.
					if(strFileContent == null){
						return stringTable;
					}
					// readStringTable works on files, so the decrypted text is written to
					// StrTable.tmp in the root directory, parsed and then deleted; if writing
					// fails the table stays empty.
					String tmpFile = "StrTable.tmp";
					if(FileUtils2.writeFile(strFileContent, tmpFile, strStrTableRootPath)){
						file = new File(strStrTableRootPath,tmpFile);
						stringTable = readStringTable(file);
						file.delete();
					}
					
				} catch (Exception e) {
					System.out.println("StrTable.txt 文件加密失败");
					e.printStackTrace();
				}
			}else{
				stringTable = readStringTable(file);
			}
		}else{
			System.out.println("找不到指定的文件");
		}
		return stringTable;
	}
}
