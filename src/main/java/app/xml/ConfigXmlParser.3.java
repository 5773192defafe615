package app.xml;

import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.TextRecord2;
import com.jallalor.mds.sdk.xml.model.PairRecord;
import com.jallalor.mds.sdk.xml.model.ValueNode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads sections of a configuration XML through a pull parser; each reader stops at its section's
 * closing tag and returns what it collected up to any error, which is only printed.
 */
public class ConfigXmlParser {
	protected Map captionTable;
	
	private static final String SECOND_ID = "SID";
	private static final String _FUNCTION = "function";
	private static final String _COMMAND = "command";
	private static final String _BUFF_OFFSET = "buffer_offset";
	private static final String _RESERV = "reserved";
	private static final String _LENGTH = "length";

	
	// Reads <twoTag> entries until </oneTag>, keyed by their ID; nested text elements become items.
	private Map readTemplates(XmlPullParser p, String oneTag, String twoTag) {
		Map acts = new LinkedHashMap();
		try {
			int cursor = p.getEventType();
			boolean finished = false;
			ValueNode action = null;
			// The loop ends at the closing tag without calling next(), so the parser is left on
			// that END_TAG for the caller.
			while(cursor != XmlPullParser.END_DOCUMENT && !finished) {
				try {
					String str = p.getName();
					switch(cursor) {
					case XmlPullParser.START_TAG:
						if(twoTag.equals(str)) {
							action = new ValueNode();
							action.setText(p.getAttributeValue(null, "ID"));
							action.setCode(p.getAttributeValue(null, "template_number"));
						} else {
							// Any other start tag is read as text-only; nextText() moves the
							// parser to that element's END_TAG, which then matches neither tag and
							// is passed over.
							String twoName = p.nextText();
							// An element before the first twoTag start leaves action null here,
							// and the resulting NullPointerException is not caught.
							action.addItem(twoName);
						}
						break;
					case XmlPullParser.END_TAG:
						if(oneTag.equals(str)) {
							finished = true;
						} else if(twoTag.equals(str)) {
							// A later template with the same ID replaces the earlier one, keeping
							// the earlier insertion position in the LinkedHashMap.
							acts.put(action.getText(), action);
							action = null;
						}
						break;
					default:
						break;
					}
					if(!finished) {
						cursor = p.next();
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
		}
		return acts;
	}
	
	// Reads <command> entries until </oneTag>; each command's ID is also appended to ids.
	private Map readCommands(XmlPullParser p, String oneTag, List ids) {
		Map map = new LinkedHashMap();
		try {
			int cursor = p.getEventType();
			boolean finished = false;
			int index = 0;
			while(cursor != XmlPullParser.END_DOCUMENT && !finished) {
				try {
					String str = p.getName();
					switch(cursor) {
					case XmlPullParser.START_TAG:
						if(_COMMAND.equals(str)) {// command
							PairRecord command = new PairRecord();
							// The position counts every command element read, so it stays the
							// document order even when an ID repeats.
							command.setSecond(String.format("%d", index));
							command.setThird(p.getAttributeValue(null, "ID"));
							command.setFifth(p.getAttributeValue(null, _BUFF_OFFSET));
							command.setFirst(p.getAttributeValue(null, _RESERV));
							command.setSixth(p.getAttributeValue(null, _LENGTH));

							String hex = p.nextText();
							command.setFourth(hex);
							// A repeated ID overwrites the map entry but is still appended to ids,
							// so ids can list it twice.
							map.put(command.getThird(), command);
							ids.add(command.getThird());
							
							index++;
						}
						break;
					case XmlPullParser.END_TAG:
						if(oneTag.equals(str)) {
							finished = true;
						}
						break;
					default:
						break;
					}
					if(!finished) {
						cursor = p.next();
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
		}
		return map;
	}
	
	private List readScanMenus(XmlPullParser p) {
		List ids = new ArrayList();
		try {
			int cursor = p.getEventType();
			boolean finished = false;
			while(cursor != XmlPullParser.END_DOCUMENT && !finished) {
				try {
					String str = p.getName();
					switch(cursor) {
					case XmlPullParser.START_TAG:
						// Only scan_menu start tags are read; other elements inside the section
						// are stepped over by next().
						if("scan_menu".equals(str)) {// scan_menu
							String id = p.getAttributeValue(null, "ID");
							String al = p.getAttributeValue(null, _FUNCTION);
							String blank = p.getAttributeValue(null, "caption");
							String buck = p.getAttributeValue(null, "hjg_flag");
							String cur = p.getAttributeValue(null, "menu_id");
							String sid = p.getAttributeValue(null, SECOND_ID);
							
							// The caption attribute is a key into captionTable; the raw key is
							// kept too, in the sixth text.
							String bk = StringTable.getLocalizedString(captionTable, blank);
							// menus without a function are skipped
							if(al != null) {
								TextRecord2 record = new TextRecord2();
								record.setThirdText(id);
								record.setSecondText(bk);
								record.setSixthText(blank);
								record.setFirstText(cur);
								record.setSeventhText(al);
								record.setFourthText(buck);
								record.setFifthText(sid);

								ids.add(record);
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if("scan_menus".equals(str)) {// scan_menus
							finished = true;
						}
						break;
					default:
						break;
					}
					if(!finished) {
						cursor = p.next();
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
		}
		return ids;
	}
	
	
	private List readScanGroups(XmlPullParser p){
		
		List groups = new ArrayList();
		try {
			int cursor = p.getEventType();
			boolean finished = false;
			ItemHolder scan = null;
			while(cursor != XmlPullParser.END_DOCUMENT && !finished) {
				try {
					String str = p.getName();
					switch(cursor) {
					case XmlPullParser.START_TAG:
						// The group is added to the list at once, so later child elements fill in
						// an object already in the result.
						if("scan_group".equals(str)) {
							scan = new ItemHolder();
							scan.setName(p.getAttributeValue(null, "ID"));
							groups.add(scan);
						} else if("scan_data_stream".equals(str)) {
							if(scan != null) {
								String data = p.nextText();
								// The text is split on commas only; a repeated stream element
								// replaces the earlier list instead of adding to it.
								String[] features = data.split(",");
								
								List extras = formatIds(features);
								scan.setExtras(extras);
							}
						} else if("secure_scan_data_stream".equals(str)) {
							if(scan != null) {
								String data = p.nextText();
								String[] features = data.split(",");
								
								List extras = formatIds(features);
								scan.setEntries(extras);
							}
						} else if("read_info_data_stream".equals(str)) {
							if(scan != null) {
								// This one is read by a nested parse rather than nextText(), since
								// its content is structured.
								List extras = parseItemValues(p, true, str);
								scan.setValues(extras);
							}
						} 
						break;
					case XmlPullParser.END_TAG:
						// Either library tag closes the section, so the same reader serves both.
						if("scan_data_stream_lib".equals(str) || "scan_obd_data_stream_lib".equals(str)) {// scan_data_stream_lib
							finished = true;
						}
						break;
					default:
						break;
					}
					if(!finished) {
						cursor = p.next();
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
		}
		return groups;
	}
	
	
}
