package app.xml;

import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNa;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaData;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaGroup;
import com.jallalor.mds.sdk.xml.model.DataStreamDefinition;
import com.jallalor.mds.sdk.xml.model.DataStreamGroup;
import com.jallalor.mds.sdk.xml.model.KeyValue;
import com.jallalor.mds.sdk.xml.model.MenuGroup;
import com.jallalor.mds.sdk.xml.model.ProtocolConfig;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.TextRecord;
import com.jallalor.mds.sdk.xml.model.TextTriple;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Reads menus, data stream definitions, command blocks and scan groups from an XML pull parser.
public class ConfigXmlParser {

  /**
   * This field is not read by any of the parsing methods in this class.
   */
  protected String defaultText = "";
  
  /** The caption table. */
  protected Map captionTable;
  
  /**
   * Instantiates a new config xml parser.
   *
   * @param caption the caption
   */
  public ConfigXmlParser(Map caption) {
    // The map passed in is kept by reference and used for every caption, unit, min, max and note
    // lookup.
    captionTable = caption;
  }
  
  /**
   * Parses the suo na.
   *
   * @param pullParser the pull parser
   * @return the shang hai ai suo na
   */
  private ShangHaiAiSuoNa parseSuoNa(XmlPullParser pullParser) {
    ShangHaiAiSuoNa suoNa = new ShangHaiAiSuoNa();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("dynamic_data".equals(eleName)) {
                ShangHaiAiSuoNaData dynamicData = parseData(pullParser);
                suoNa.setDynamicData(dynamicData);
              } else if ("static_data".equals(eleName)) {
                ShangHaiAiSuoNaData staticData = parseData(pullParser);
                suoNa.setStaticData(staticData);
              }
              break;
            case XmlPullParser.END_TAG:
              if ("Shang_hai_ai_suo_na".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          // The parser is not advanced once the closing tag is found. The caller's own next() then
          // moves past that tag, instead of skipping the event after it.
          if (continue_flag) {
            type = pullParser.next();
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
    return suoNa;
  }
  
  /**
   * Parses the group.
   *
   * @param pullParser the pull parser
   * @return the shang hai ai suo na group
   */
  private ShangHaiAiSuoNaGroup parseGroup(XmlPullParser pullParser) {
    ShangHaiAiSuoNaGroup group = new ShangHaiAiSuoNaGroup();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("group".equals(eleName)) {
                group.setGroupId(pullParser.getAttributeValue(null, "ID"));
                // The group's items are read from the group start tag onward, and the result
                // replaces any earlier list.
                List itemInfos = parseItemInfos(pullParser);
                group.setItemInfos(itemInfos);
              }
              break;
            case XmlPullParser.END_TAG:
              if ("DS".equals(eleName) || "ECU".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return group;
  }
  
 
  /**
   * Parses the data.
   *
   * @param pullParser the pull parser
   * @return the shang hai ai suo na data
   */
  private ShangHaiAiSuoNaData parseData(XmlPullParser pullParser) {
    ShangHaiAiSuoNaData data = new ShangHaiAiSuoNaData();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("DS".equals(eleName)) {
                ShangHaiAiSuoNaGroup dsGroup = parseGroup(pullParser);
                data.setDsGroup(dsGroup);
              } else if ("ECU".equals(eleName)) {
                ShangHaiAiSuoNaGroup ecuGroup = parseGroup(pullParser);
                data.setEcuGroup(ecuGroup);
              }
              break;
            case XmlPullParser.END_TAG:
              if ("dynamic_data".equals(eleName)) {
                // For a static_data section, the loop keeps reading until a closing dynamic_data
                // tag or the end of the document.
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return data;
  }
  
  /**
   * Parses the group.
   *
   * @param pullParser the pull parser
   * @param tag the tag
   * @return the data stream group
   */
  private DataStreamGroup parseMenuGroup(XmlPullParser pullParser, String tag) {
    DataStreamGroup dataStreamGroup = null;
    try {
      int type = pullParser.getEventType();
      Map<String, DataStreamGroup> childDataStreamGroupMap = null;
      Map<String, DataStreamDefinition> dataStreamMap = null;
      dataStreamGroup = null;
      boolean isDataGroup = false;
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              // The first group tag met by this call becomes the group being built. Any later
              // group tag is a nested child, which is handled by recursion.
              if ("group".equals(eleName) && !isDataGroup) {
                dataStreamGroup = new DataStreamGroup();
                childDataStreamGroupMap = new LinkedHashMap<String, DataStreamGroup>();
                dataStreamMap = new LinkedHashMap<String, DataStreamDefinition>();
                dataStreamGroup.setKeyOne(pullParser.getAttributeValue(null, "ID"));
                dataStreamGroup.setLookup((StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "caption"))));
                dataStreamGroup.setValueFour(pullParser.getAttributeValue(null, "visible"));
                dataStreamGroup.setValueTwo(pullParser.getAttributeValue(null, "label"));
                dataStreamGroup.setValueThree((StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "note"))));
                dataStreamGroup.setValueOne(pullParser.getAttributeValue(null, "type"));
                isDataGroup= true;
              } else if ("data_stream".equals(eleName)) {
            	  // parse data stream
                DataStreamDefinition dataStream = new DataStreamDefinition();
                String key = pullParser.getAttributeValue(null, "ID");
                if (key == null) {
                	// This break only leaves the switch. A data_stream without an ID is dropped,
                	// and the loop goes on with the next tag.
                	break; 
                }
                // pad the ID to four digits
                if (key.length() == 1) {
                  key = "000" + key;
                } else if (key.length() == 2) {
                  key = "00" + key;
                } else if (key.length() == 3) {
                  key = "0" + key;
                }
                dataStream.setSuffix(key);
                dataStream.setPrefix(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "caption")));
                dataStream.setSummary(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "unit")));
                dataStream.setAlias(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "min")));
                dataStream.setRemark(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "max")));
                dataStream.setNote(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "show_num")));
                dataStream.setEnabled(
                  pullParser.getAttributeValue(null, "us_unit"));
                dataStream.setRawId(
                  pullParser.getAttributeValue(null, "save_csv") );
                pullParser.next();
				// Step past the data_stream start tag first, so parseCommand begins on its
				// children and stops only at this element's closing tag.
				SevenFieldRecord command = parseCommand(pullParser, "data_stream");
				dataStream.setNode(command);
                // Streams are keyed by the padded ID. A duplicate ID replaces the earlier entry.
                dataStreamMap.put(dataStream.getSuffix(), dataStream);
              } else if("group".equals(eleName) && isDataGroup){
              	// parse child group
                DataStreamGroup group = parseMenuGroup(pullParser, "group");
				// A child is kept unless its visible attribute is "false", in any case. A missing
				// visible attribute counts as shown.
				if (group.getValueFour()== null || !group.getValueFour().equalsIgnoreCase("false")) {
                	// Children are keyed by getKeyTwo. A child with the same key replaces the
                	// earlier one, keeping its original position in the LinkedHashMap.
                	childDataStreamGroupMap.put(group.getKeyTwo(), group);
                }
              }
              break;
            case XmlPullParser.END_TAG:
              if (tag.equals(eleName)) {
                  // The maps are handed over only when they are non-empty. Otherwise the group
                  // keeps whatever its own defaults are.
                  if(dataStreamMap.size() != 0){
                    dataStreamGroup.setDataStreamMap(dataStreamMap);
                  }
                  if(childDataStreamGroupMap.size() != 0){
                    dataStreamGroup.setAttributes(childDataStreamGroupMap);
                  }
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            // nextTag skips whitespace between elements, but it throws XmlPullParserException on
            // any other text or event. That exception ends parsing here and returns the group
            // built so far.
            type = pullParser.nextTag();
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
    // This is null if no group start tag was reached before the loop ended.
    return dataStreamGroup;
  }
  
  
  /**
   * Parses the scan groups.
   *
   * @param pullParser the pull parser
   * @return List
   */
  private List parseScanGroups(XmlPullParser pullParser) {
	  List scanGroups = new ArrayList();
    try {
      int type = pullParser.getEventType();
      MenuGroup group = null;
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              // Each group or scan_group tag starts a new entry. Item lists that follow are
              // attached to the most recent one.
              if ("group".equals(eleName) || "scan_group".equals(eleName)) {
                group = new MenuGroup();
                group.setName(pullParser.getAttributeValue(null, "ID"));
                scanGroups.add(group);
              } else if ("data_items".equals(eleName) || "read_ecu_info_lib".equals(eleName)) {
                // Item lists that appear before any group are skipped.
                if (group != null) {
                  List itemValues = parseItemValues(pullParser, false, eleName);
                  // A second item list under the same group replaces the first one.
                  group.setChildren(itemValues);
                }
              }
              break;
            case XmlPullParser.END_TAG:
              // Either closing tag ends the scan, whichever section this call started in.
              if ("scan_ecu_info_lib".equals(eleName) || "scan_obd_info_lib".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return scanGroups;
  }
  
  /**
   * Parses the command.
   *
   * @param pullParser the pull parser
   * @param tagName the tag name
   * @return SevenFieldRecord
   */
  private SevenFieldRecord parseCommand(XmlPullParser pullParser, String tagName) {
    SevenFieldRecord sevenFieldRecord = new SevenFieldRecord();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("command_id".equals(eleName)) {
                // The command_id text is stored only after passing through
                // ProtocolConfig.encodeCodes, not as raw text.
                sevenFieldRecord.setThree(ProtocolConfig.encodeCodes(pullParser.nextText()));
              } else if ("valid_byte_offset".equals(eleName)) {
                sevenFieldRecord.setTwo(pullParser.nextText());
              } else if ("valid_byte_number".equals(eleName)) {
                sevenFieldRecord.setSix(pullParser.nextText());
              } else if ("caculate".equals(eleName)) {
                // The calculation type comes from the caculate element's type attribute, not from
                // its text.
                sevenFieldRecord.setOne(pullParser.getAttributeValue(null, "type"));
              } else if ("formula".equals(eleName)) {
                sevenFieldRecord.setSeven(pullParser.nextText());
              } else if ("format".equals(eleName)) {
                sevenFieldRecord.setFour(pullParser.nextText());
              }
              break;
            case XmlPullParser.END_TAG:
              if (tagName.equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return sevenFieldRecord;
  }
  
  /**
   * Parses the clear dtc menus.
   *
   * @param pullParser the pull parser
   * @return List
   */
  private List parseClearDtcMenus(XmlPullParser pullParser) {
	  List dtcs = new ArrayList();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              // A menu entry is kept only when it has a function attribute. Its caption is looked
              // up in the caption table before it is stored.
              if ("clear_dtc_menu".equals(eleName)) {
                String key = pullParser.getAttributeValue(null, "ID");
                String language = pullParser.getAttributeValue(null, "caption");
                String value = pullParser.getAttributeValue(null, "function");
                language = StringTable.getLocalizedString(captionTable, language);
                if (value != null) {
                  TextTriple pair2 = new TextTriple();
                  pair2.setSecondary(key);
                  pair2.setPrimary(language);
                  pair2.setTertiary(value);
                  dtcs.add(pair2);
                }

              }
              break;
            case XmlPullParser.END_TAG:
              if ("clear_dtc_menus".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return dtcs;
  }
  
  /**
   * Parses the read dtc menus.
   *
   * @param pullParser the pull parser
   * @return List
   */
  private List parseReadDtcMenus(XmlPullParser pullParser) {
	    List dtcs = new ArrayList();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              // The rules here match clear_dtc_menu, except that entries are stored as TextRecord.
              if ("read_dtc_menu".equals(eleName)) {
                String key = pullParser.getAttributeValue(null, "ID");
                String language = pullParser.getAttributeValue(null, "caption");
                String value = pullParser.getAttributeValue(null, "function");
                language = StringTable.getLocalizedString(captionTable, language);
                if (value != null) {
                  TextRecord pair2 = new TextRecord();
                  pair2.setSecondary(key);
                  pair2.setPrimary(language);
                  pair2.setTertiary(value);
                  dtcs.add(pair2);
                }

              }
              break;
            case XmlPullParser.END_TAG:
              if ("read_dtc_menus".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return dtcs;
  }

  /**
   * Parses the speed monitors.
   *
   * @param pullParser the pull parser
   * @return List
   */
  private List parseSpeedMonitors(XmlPullParser pullParser) {
    List monitors = new ArrayList();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("SPEED_MONITOR".equals(eleName)) {
                String key = pullParser.getAttributeValue(null, "ds_group_id");
                String value = pullParser.getAttributeValue(null, "ds_id");
                if (key != null && value != null) {
                  if (value.length() < 4) {
                    // The ID is zero-padded to four digits, so "7" becomes "0007". A non-numeric
                    // ds_id throws NumberFormatException, which stops the loop and returns only
                    // the monitors collected before it.
                    value = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(value));
                  }
                  KeyValue pair2 = new KeyValue();
                  pair2.setValue(key);
                  // The entry is stored with ds_id as its key and ds_group_id as its value.
                  // Entries missing either attribute are skipped.
                  pair2.setKey(value);
                  monitors.add(pair2);
                }

              }
              break;
            case XmlPullParser.END_TAG:
              if ("SPEED_MONITORS".equals(eleName)) {
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            type = pullParser.next();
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
    return monitors;
  }

}
