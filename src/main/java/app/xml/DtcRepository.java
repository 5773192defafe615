/*
 * Looks up a single diagnostic trouble code in XML files under the device folder named by
 * AppConfig.deviceId. A shared instance holds three ordered lists of DtcSource entries, and
 * setSources replaces all three together. Each find method walks one list, turns every entry into
 * a file path and hands it to parseDtc, stopping at the first file that yields a Dtc. parseDtc
 * streams the file through a pull parser and gets its input from openSourceStream, which either
 * decrypts the whole file into memory or opens it directly.
 */
package app.xml;

import android.text.TextUtils;

import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.util.FileUtils2;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;

import config.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.filters.StringInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class DtcRepository {
	private List dtcSources;//DTCSOURCE
	private List diagnosisSources;//DIAGNOSISSOURCE
	private List customSources;//CUSTOMSOURCE
	
	/**
	 * Created lazily by getInstance; the lists it owns live for the rest of the process.
	 */
	public static DtcRepository instance;
	
	private DtcRepository(){
		dtcSources = new ArrayList();
		diagnosisSources = new ArrayList();
		customSources = new ArrayList();
	}
	
	public static DtcRepository getInstance() {
		if(instance == null){
			// The lock is taken only while no instance exists, and the second null check inside it
			// keeps two racing first callers from each building one.
			synchronized (DtcRepository.class) {
				if(instance == null){
					instance = new DtcRepository();
				}
			}
		}
		
		return instance;
	}
		
	/**设置三类故障码来源*/
	public void setSources(List dtcSources,List diagnosisSources,List customSources){
		// Clearing before copying makes each call replace all three categories; a null or empty
		// argument leaves that category empty, and later changes to the caller's lists do not
		// reach the copies held here.
		this.dtcSources.clear();
		this.diagnosisSources.clear();
		this.customSources.clear();
		if(dtcSources != null && dtcSources.size()>0){
			this.dtcSources.addAll(dtcSources);
		}
		if(diagnosisSources != null && diagnosisSources.size()>0){
			this.diagnosisSources.addAll(diagnosisSources);
		}
		if(customSources != null && customSources.size()>0){
			this.customSources.addAll(customSources);
		}
	}
	
	public boolean hasDtcSources(){
		return dtcSources != null && dtcSources.size()>0;
	}
	
	public Dtc findInDtcSources(String dtcId, String lang){
		Dtc dtc = null;
		// List order is priority: for path "a" and name "b.xml" the file read is deviceId/a/b.xml,
		// and the loop stops at the first source that yields a Dtc; an empty list or no match
		// anywhere returns null.
		for(int i=0; i<dtcSources.size(); i++){
			DtcSource dtcSource = (DtcSource)dtcSources.get(i);
			String dir = dtcSource.getPath();
			String file = dtcSource.getName();
			if(TextUtils.isEmpty(dir)) {
				dir = AppConfig.deviceId;
			} else {
				dir = AppConfig.deviceId + File.separator + dir;
			}
			dtc = parseDtc(dir, file, dtcId, lang);
			if(dtc != null){
				break;
			}
		}
		return dtc;
	}
	
	public boolean hasDiagnosisSources(){
		return diagnosisSources != null && diagnosisSources.size()>0;
	}
	
	public Dtc findInDiagnosisSources(String dtcId, String lang){
		Dtc dtc = null;
		// Same walk and path building as findInDtcSources, over the diagnosis list.
		for(int i=0; i<diagnosisSources.size(); i++){
			DtcSource dtcSource = (DtcSource)diagnosisSources.get(i);
			String dir = dtcSource.getPath();
			String file = dtcSource.getName();
			if(TextUtils.isEmpty(dir)) {
				dir = AppConfig.deviceId;
			} else {
				dir = AppConfig.deviceId + File.separator + dir;
			}
			dtc = parseDtc(dir, file, dtcId, lang);
			if(dtc != null){
				break;
			}
		}
		return dtc;
	}
	
	
	public boolean hasCustomSources(){
		return customSources != null && customSources.size()>0;
	}
	
	public Dtc findInCustomSources(String dtcId, String lang){
		Dtc dtc = null;
		// Same walk and path building as findInDtcSources, over the custom list.
		for(int i=0; i<customSources.size(); i++){
			DtcSource dtcSource = (DtcSource)customSources.get(i);
			String dir = dtcSource.getPath();
			String file = dtcSource.getName();
			if(TextUtils.isEmpty(dir)) {
				dir = AppConfig.deviceId;
			} else {
				dir = AppConfig.deviceId + File.separator + dir;
			}
			dtc = parseDtc(dir, file, dtcId, lang);
			if(dtc != null){
				break;
			}
		}
		return dtc;
	}

	
	/**
	 * 从xml文件中解析出指定ID的Dtc对象
	 * @param xmlDir xml文件所在目录
	 * @param xmlFile xml文件的相对路径，相对xmlDir
	 * @param dtcId 故障码ID
	 * @param strLang DTC节点中存放描述的属性名
	 * @return 返回相应的Dtc对象，找不到时返回null
	 */
	private Dtc parseDtc(String xmlDir, String xmlFile, String dtcId, String strLang){
		// The path is directory, separator and file name; a missing file returns null before any
		// parser is created.
		String strFilePath = xmlDir+File.separator+xmlFile;
		File file = new File(strFilePath);
		if(!file.exists())
			return null;
		
		Dtc dtc = null;
		
		XmlPullParserFactory factory;
		InputStream xmlStream = null;
		
		try {
			factory = XmlPullParserFactory.newInstance();
			
			XmlPullParser parser = factory.newPullParser();
			
			// openSourceStream returns null when opening or reading throws, so a second attempt is
			// made; if both fail the lookup gives null.
			xmlStream = openSourceStream(strFilePath);
			// 第一次打开失败时再尝试一次
			if(xmlStream == null) {
				xmlStream = openSourceStream(strFilePath);
			}
			if(xmlStream == null) {
				return null;
			}
			
			parser.setInput(xmlStream,"UTF-8");
			
			int eventType = parser.getEventType();
			boolean done = false;//判断文档是否解析完成
			boolean matched = false;//当前DTC节点的ID是否匹配
			// appointed_lang holds the value of the attribute named by strLang on the matching DTC
			// tag, and link_desc holds the text of the most recent link_file element seen earlier
			// in the document.
			String appointed_lang = null;
			String link_desc = null;//link_file节点的文本
			boolean in_link_file = false;//当前是否位于link_file节点内
			String strAttributeId = null;
			while (eventType != XmlPullParser.END_DOCUMENT && !done){
				try {
					String nodeName = parser.getName();
					switch (eventType){
						case XmlPullParser.START_TAG:
							// Every start tag resets this flag, so only text directly inside
							// link_file is captured.
							in_link_file = "link_file".equals(nodeName);
							if("DTC".equals(nodeName)){
								strAttributeId = parser.getAttributeValue(null, "ID");
								// A matching DTC copies link_desc at this moment, so it receives
								// the link_file text that comes before its own start tag.
								if(strAttributeId.equals(dtcId)){
									dtc = new Dtc();
									dtc.setId(strAttributeId);//ID
									dtc.setFaultCode(parser.getAttributeValue(null, "caption"));//caption
									appointed_lang = parser.getAttributeValue(null, strLang);
									dtc.setStrLinkFile(link_desc);
									matched = true;
								}else{
									// A non-matching DTC clears the match but keeps any Dtc
									// already built.
									appointed_lang = null;
									matched = false;
								}
							}
							break;
						case XmlPullParser.END_TAG:
							in_link_file = false;
							// The end of DTC_lib stops the loop even if no DTC matched, leaving
							// dtc null.
							if("DTC_lib".equals(nodeName)){
								done = true;
							}
							break;
						case XmlPullParser.TEXT:
							if (in_link_file){
								link_desc = parser.getText();
							}
							if(matched){
								// Without the language attribute the element text is used, unless
								// it contains a newline or tab, which is how indentation between
								// tags looks.
								if(TextUtils.isEmpty(appointed_lang)){
									String temp = parser.getText();
									if(temp != null && temp.indexOf('\n') < 0 && temp.indexOf('\t') < 0){
										dtc.setDescription(temp);//如果没有，默认选择只在TEXT中读取
									}
								} else {
									dtc.setDescription(appointed_lang);
								}
								// The first text after a match ends the parse whether or not a
								// description was set, so a match whose first text holds a newline
								// or tab comes back without one.
								done = true;
							}
						break;
					}
					
					if(!done){
						eventType = parser.next();
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					break;
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} finally {
			// Runs whether parsing finished, broke out of the loop or threw.
			if(xmlStream != null) {
				try {
					xmlStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return dtc;
	}
	
	// 满足条件时先解密文件内容再读取，否则直接读取文件
	private InputStream openSourceStream(String sourceFile) {
		// Decryption applies only when DebugFileChecker reports its debug file absent and
		// AuthCrypto accepts the path; otherwise the file is streamed as it is.
		InputStream stream = null;
		
		try {
			if(DebugFileChecker.getInstance().isDebugFileAbsent()
					&& AuthCrypto.isAllowedFile(sourceFile)) {
				String content = "";
				
				// The whole file is read into memory, decrypted with AppConfig.encryptionIv, and
				// the resulting text is wrapped in a stream.
				byte[] fileData = FileUtils2.readFileBytes(sourceFile, "");
				if(fileData != null && !fileData.equals("")){
					try {
						content = AuthCrypto.decryptAesBytes(fileData, AppConfig.encryptionIv);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				if(content != null) {
					stream = new StringInputStream(content);
				}
			} else {
				stream = new FileInputStream(sourceFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return stream;
	}

}
