/*
 * Turns a menu XML file into a list of VehicleGroup objects, one for each menu element, in
 * document order. Captions are resolved through the string table given to the constructor, with
 * StringTable supplying both the display name and the full localized entry. The two public methods
 * parse the same way and differ only in that parseMenus also copies the type attribute.
 */
package app.xml;

import com.jallalor.mds.sdk.xml.model.VehicleGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 解析菜单xml文件 
 */
public class MenuParser {
	/**
	 * Caption translations keyed by caption id; when null, StringTable falls back to the raw
	 * caption name or to an empty entry.
	 */
	private Map stringTable;
	
	public MenuParser(Map stringTable){
		this.stringTable = stringTable;
	}
	
	/**
	 * 解析一个xml，返回所有 <menu> 节点的列表。
	 * @param filePath xml文件的绝对地址
	 */
	public List parseMenus(String filePath){
		// Returns null if the file cannot be opened or setInput fails; a parse error later returns
		// the menus collected so far.
		XmlPullParser parser;
		XmlPullParserFactory parserFactory;
		List menus = null;
		VehicleGroup menu = null;
		Integer icon = 0;
		
		try {
			parserFactory = XmlPullParserFactory.newInstance();
			parser = parserFactory.newPullParser();
			
			InputStream inputStream = new FileInputStream(filePath);
			parser.setInput(inputStream,"UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						// The parser reports START_DOCUMENT as its first event, so the list exists
						// before any menu tag is seen.
						menus = new ArrayList();
						break;
					case XmlPullParser.START_TAG:
						if("menu".equals(name)){
							menu = new VehicleGroup();
							// setIcon receives the running menu count as a string, "0" for the
							// first menu and "1" for the next, while the icon attribute goes to
							// setCaption.
							menu.setIcon(icon.toString());
							menu.setName(StringTable.getLocalizedString(stringTable, parser.getAttributeValue(null, "caption")));
							menu.setLocalizedName(StringTable.getEntry(stringTable, parser.getAttributeValue(null, "caption")));
							menu.setCaption(parser.getAttributeValue(null, "icon"));
							menu.setPath(parser.getAttributeValue(null, "path"));
							menu.setType(parser.getAttributeValue(null, "type"));
							icon+=1;
						}
						break;
					case XmlPullParser.END_TAG:
						if("menu".equals(name)){
							// A menu is added only at its end tag, and a nested menu start would
							// replace the pending one, so the file is expected to hold flat menu
							// elements.
							menus.add(menu);
							menu = null;
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		return menus;
	}
	
	/**
	 * Same parse as parseMenus, except that the type attribute is not read, so each returned group
	 * keeps whatever type a new VehicleGroup starts with.
	 */
	public List parseMenusFromFile(String filePath){
		XmlPullParser parser;
		XmlPullParserFactory parserFactory;
		List menus = null;
		VehicleGroup menu = null;
		Integer icon = 0;
		
		try {
			parserFactory = XmlPullParserFactory.newInstance();
			parser = parserFactory.newPullParser();
			
			File mMenuFile = new File(filePath);
			InputStream inputStream = new FileInputStream(mMenuFile);
			parser.setInput(inputStream,"UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch (eventType){
					case XmlPullParser.START_DOCUMENT:
						menus = new ArrayList();
						break;
					case XmlPullParser.START_TAG:
						if("menu".equals(name)){
							menu = new VehicleGroup();
							menu.setIcon(icon.toString());
							menu.setName(StringTable.getLocalizedString(stringTable, parser.getAttributeValue(null, "caption")));
							menu.setLocalizedName(StringTable.getEntry(stringTable, parser.getAttributeValue(null, "caption")));
							menu.setCaption(parser.getAttributeValue(null, "icon"));
							menu.setPath(parser.getAttributeValue(null, "path"));
							icon+=1;
						}
						break;
					case XmlPullParser.END_TAG:
						if("menu".equals(name)){
							menus.add(menu);
							menu = null;
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		return menus;
	}
	
}
