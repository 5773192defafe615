/*
 * Turns the diagnostic configuration XML into model objects and fills FunctionRepository's static
 * tables with them. loadMainMenu reads Main.xml, decrypted through AuthCrypto unless the debug
 * file is present, and builds the main menu tree with parseMenuNode. It sends each include and
 * each extra main file to loadMainXml, which dispatches each recognised section tag to a reader
 * and passes the result to a FunctionRepository setter. Most readers start at the parser's current
 * event and advance until a named end tag or the end of the document. They leave the parser on
 * that end tag for the caller to step past, and on a number, I/O or parse failure they print the
 * stack trace and return what they have built. Function bodies go through parseSteps and then
 * applyFunctionParams; an StrTable.txt include replaces captionTable, and when DiagnosticDataCache
 * reports ready the freeze-frame and ECU information tables come from the cache instead of the
 * XML.
 */
package app.xml;

import android.text.TextUtils;
import app.data.DiagnosticDataCache;
import app.flow.steps.BaseStep;
import app.flow.steps.CallIsuzuJniApiStep;
import app.flow.steps.CallZnaJniApiStep;
import app.flow.steps.ContentMessageStep;
import app.flow.steps.DtcListStep;
import app.flow.steps.ListRowStep;
import app.flow.steps.NoOpCommand;
import app.flow.steps.NotifyStep;
import app.flow.steps.RingtoneStep;
import app.flow.steps.ServerCallCommand;
import app.flow.steps.ThirdPartyCommand;
import app.flow.steps.UiMessageCommand;
import app.flow.steps.CallProtocolStep;
import app.flow.steps.CloseStep;
import app.flow.steps.CommandSequence;
import app.flow.steps.DataChannelStep;
import app.flow.steps.DialogCommand;
import app.flow.steps.JudgeTipJumpStep;
import app.flow.steps.ReadCacheValueStep;
import app.flow.steps.SetControlStateStep;
import app.flow.steps.Step;
import app.flow.steps.UpdateUiStep;
import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.landeren.ProtocolParser;
import app.util.FileUtils2;
import app.util.HexUtils;
import com.jallalor.mds.sdk.datatransfer.ReceiveFrameBuffer;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.menu.itemdata.EcuInformationItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeFrameDataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeGroup;
import com.jallalor.mds.sdk.menu.itemdata.MainPath;
import com.jallalor.mds.sdk.model.SlideItem;
import com.jallalor.mds.sdk.model.TextMapHolder;
import com.jallalor.mds.sdk.party.ai_suo_na.ItemInfo;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNa;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaData;
import com.jallalor.mds.sdk.party.ai_suo_na.ShangHaiAiSuoNaGroup;
import com.jallalor.mds.sdk.party.battery.BatteryScanInfo;
import com.jallalor.mds.sdk.xml.control.BarCodeControl;
import com.jallalor.mds.sdk.xml.control.ButtonControl;
import com.jallalor.mds.sdk.xml.control.ColumnInfo;
import com.jallalor.mds.sdk.xml.control.ComboBoxControl;
import com.jallalor.mds.sdk.xml.control.ControlBase;
import com.jallalor.mds.sdk.xml.control.DataStreamControl;
import com.jallalor.mds.sdk.xml.control.DateControl;
import com.jallalor.mds.sdk.xml.control.ImageControl;
import com.jallalor.mds.sdk.xml.control.ImageNodeControl;
import com.jallalor.mds.sdk.xml.control.TableRow;
import com.jallalor.mds.sdk.xml.control.TextAreaControl;
import com.jallalor.mds.sdk.xml.control.TextControl;
import com.jallalor.mds.sdk.xml.control.UnitChangeControl;
import com.jallalor.mds.sdk.xml.control.UnitSettings;
import com.jallalor.mds.sdk.xml.control.VwDataStreamCtrl;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.KeyValue;
import com.jallalor.mds.sdk.xml.model.KeyValueEntry;
import com.jallalor.mds.sdk.xml.model.ListRecord;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.MenuGroup;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.PairRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.SelectableOption;
import com.jallalor.mds.sdk.xml.model.ServerConfig;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.ScanMenuEntry;
import com.jallalor.mds.sdk.xml.model.TextRecord;
import com.jallalor.mds.sdk.xml.model.TextTriple;
import com.jallalor.mds.sdk.xml.model.TripleRecord;
import com.jallalor.mds.sdk.xml.model.ValueNode;
import config.AppConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import org.apache.tools.ant.filters.StringInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import steps.ReceiveModelChangeStep;

// Reads menus, data stream definitions, command blocks and scan groups from an XML pull parser.
public class ConfigXmlParser {

  protected String defaultText = "";
  
  /** The caption table. */
  protected Map captionTable;
  
  /**
   * Instantiates a new config xml parser.
   *
   * @param caption the caption
   */
  public ConfigXmlParser(Map caption) {
    // The given map becomes the caption table without being copied, so the caller and this parser
    // share one map. An include of StrTable.txt in loadMainMenu calls clear on this shared map
    // before pointing the field at a newly loaded table, so from then on the caller's map is
    // empty.
    captionTable = caption;
  }
  
  /**
   * Parses the suo na.
   *
   * @param pullParser the pull parser
   * @return the shang hai ai suo na
   */
  private ShangHaiAiSuoNa parseSuoNa(XmlPullParser pullParser) {
    // Builds the object that loadMainXml stores through FunctionRepository.setLockInfo, starting
    // on the Shang_hai_ai_suo_na start tag because loadMainXml does not advance first. Each
    // dynamic_data or static_data element is passed to parseData, which returns positioned on that
    // element's end tag; the next call below then steps past it. If either element appears twice,
    // the later parse replaces the earlier one. On a failure the stack trace is printed and the
    // object is returned with whatever was set so far.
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
                // Leaving the loop without calling next keeps the parser on the closing tag, and
                // loadMainXml's own next call moves past it. Every nested reader relies on this
                // hand-off: one that advanced beyond its own end tag would make its caller skip a
                // sibling element.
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
    return suoNa;
  }
  
  /**
   * Parses the group.
   *
   * @param pullParser the pull parser
   * @return the shang hai ai suo na group
   */
  private ShangHaiAiSuoNaGroup parseGroup(XmlPullParser pullParser) {
    // Reads one DS or ECU element for parseData, starting on its start tag. A nested group element
    // supplies the ID, and parseItemInfos collects its item entries up to the group end tag. If
    // one DS or ECU holds several group elements, each overwrites the ID and item list, so only
    // the last survives. The loop ends on the first DS or ECU end tag and leaves the parser there,
    // so parseData's next call steps past it.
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
                // The ID is read while the parser is still on the group start tag, before
                // parseItemInfos moves past it.
                group.setGroupId(pullParser.getAttributeValue(null, "ID"));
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
    // Reads one dynamic_data or static_data element into a DS group and an ECU group, each built
    // by parseGroup. parseGroup returns on the DS or ECU end tag, and the next call below steps
    // past it, so scanning goes on until this section closes. A repeated DS or ECU element
    // replaces the earlier group.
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
              if ("dynamic_data".equals(eleName) || "static_data".equals(eleName)) {
                // The loop keeps reading until the section's closing dynamic_data or static_data
                // tag, or the end of the document.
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
  private MapRecord parseMenuGroup(XmlPullParser pullParser, String tag) {
    // Recursively reads one group of a data stream table, starting on its start tag; tag names the
    // end tag that finishes it and is "group" in the shown calls. The first group start tag fills
    // the returned MapRecord's ID, caption, visible flag, label, note and type. Caption and note
    // go through the caption table. Later group start tags are nested groups and recurse. The
    // recursive call consumes everything through the nested group end tag, so the first matching
    // end tag this level sees is its own. data_stream children become ComponentInfo entries, and
    // parseCommand reads their commands.
    MapRecord dataStreamGroup = null;
    try {
      int type = pullParser.getEventType();
      Map<String, MapRecord> childDataStreamGroupMap = null;
      Map<String, ComponentInfo> dataStreamMap = null;
      dataStreamGroup = null;
      boolean isDataGroup = false;
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("group".equals(eleName) && !isDataGroup) {
                dataStreamGroup = new MapRecord();
                childDataStreamGroupMap = new LinkedHashMap<String, MapRecord>();
                dataStreamMap = new LinkedHashMap<String, ComponentInfo>();
                // Attributes are read while the parser sits on this start tag. Nested groups share
                // the tag name and are told apart only because isDataGroup is already set.
                dataStreamGroup.setId(pullParser.getAttributeValue(null, "ID"));
                dataStreamGroup.setCaption((StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "caption"))));
                dataStreamGroup.setVisible(pullParser.getAttributeValue(null, "visible"));
                dataStreamGroup.setLabel(pullParser.getAttributeValue(null, "label"));
                dataStreamGroup.setNote((StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "note"))));
                dataStreamGroup.setType(pullParser.getAttributeValue(null, "type"));
                isDataGroup= true;
              } else if ("data_stream".equals(eleName)) {
            	  // parse data stream
                ComponentInfo dataStream = new ComponentInfo();
                String key = pullParser.getAttributeValue(null, "ID");
                // A data_stream without an ID is skipped by leaving the switch. Its child elements
                // are then met by this loop as ordinary tags, match no branch and are ignored.
                if (key == null) {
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
                dataStream.setId(key);
                dataStream.setCaption(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "caption")));
                dataStream.setUnit(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "unit")));
                dataStream.setMin(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "min")));
                dataStream.setMax(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "max")));
                dataStream.setShowNum(StringTable.getLocalizedString(captionTable, pullParser.getAttributeValue(null, "show_num")));
                dataStream.setUsUnit(
                  pullParser.getAttributeValue(null, "us_unit"));
                dataStream.setSaveCsv(
                  pullParser.getAttributeValue(null, "save_csv") );
                // Stepping past the data_stream start tag lets parseCommand begin at the first
                // child event. parseCommand stops on the data_stream end tag, and the nextTag at
                // the bottom of this loop then moves beyond it.
                pullParser.next();
				SevenFieldRecord command = parseCommand(pullParser, "data_stream");
				dataStream.setCommand(command);
                // Streams are keyed by padded ID in a LinkedHashMap. Document order is kept, and a
                // later data_stream with the same padded ID replaces the value while keeping the
                // first one's position, so "7" and "0007" collide.
                dataStreamMap.put(dataStream.getId(), dataStream);
              } else if("group".equals(eleName) && isDataGroup){
              	// parse child group
                MapRecord group = parseMenuGroup(pullParser, "group");
				// A nested group whose visible attribute is "false" in any letter case is still
				// parsed, so the parser moves past it, but it is not attached. A missing attribute
				// counts as visible.
				if (group.getVisible()== null || !group.getVisible().equalsIgnoreCase("false")) {
                	// Children are keyed by getId. A child with the same key replaces the
                	// earlier one, keeping its original position in the LinkedHashMap.
                	childDataStreamGroupMap.put(group.getId(), group);
                }
              }
              break;
            case XmlPullParser.END_TAG:
              if (tag.equals(eleName)) {
                  // Each map is attached only when it has entries. For a group with no data
                  // streams or no subgroups the matching setter is never called, and MapRecord
                  // keeps its own default for that field.
                  if(dataStreamMap.size() != 0){
                    dataStreamGroup.setDataStreamMap(dataStreamMap);
                  }
                  if(childDataStreamGroupMap.size() != 0){
                    dataStreamGroup.setSubGroups(childDataStreamGroupMap);
                  }
                continue_flag = false;
              }
              break;
          }
          if (continue_flag) {
            // nextTag skips whitespace but throws XmlPullParserException on other text. That
            // exception is caught outside the loop, so mixed content ends the group early, and the
            // MapRecord is returned without its maps attached.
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
    return dataStreamGroup;
  }
  
  
  /**
   * Parses the scan groups.
   *
   * @param pullParser the pull parser
   * @return List
   */
  private List parseScanGroups(XmlPullParser pullParser) {
	  // Reads the scan_ecu_info_lib or scan_obd_info_lib section from its start tag into a list of
	  // MenuGroup objects, one per group or scan_group element, named by its ID. A data_items or
	  // read_ecu_info_lib child goes to parseItemValues with padding off, so item IDs stay as
	  // written, and that call returns on the child's own end tag. Such a child met before any
	  // group is skipped. A second one in the same group replaces the first list.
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
              if ("group".equals(eleName) || "scan_group".equals(eleName)) {
                group = new MenuGroup();
                group.setName(pullParser.getAttributeValue(null, "ID"));
                // The group is added to the list before its children are read, so a group whose
                // item list fails to parse is still returned, without children.
                scanGroups.add(group);
              } else if ("data_items".equals(eleName) || "read_ecu_info_lib".equals(eleName)) {
                if (group != null) {
                  List itemValues = parseItemValues(pullParser, false, eleName);
                  group.setChildren(itemValues);
                }
              }
              break;
            case XmlPullParser.END_TAG:
              // Either closing name ends the loop, so this one reader serves both sections that
              // loadMainXml routes here.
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
    // Collects the command fields of one data_stream or ECU_information element, from the event
    // after its start tag up to the end tag named by tagName. Text children are read with
    // nextText, which leaves the parser on the child's end tag, so the following next moves on
    // cleanly. caculate contributes only its type attribute. Any children it has are walked by
    // this same loop, so formula and format are picked up whether or not they sit inside caculate.
    // Children that are absent leave their fields unset.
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
                // FunctionRepository.encodeCodes, not as raw text.
                sevenFieldRecord.setCommandId(FunctionRepository.encodeCodes(pullParser.nextText()));
              } else if ("valid_byte_offset".equals(eleName)) {
                sevenFieldRecord.setValidByteOffset(pullParser.nextText());
              } else if ("valid_byte_number".equals(eleName)) {
                sevenFieldRecord.setValidByteNumber(pullParser.nextText());
              } else if ("caculate".equals(eleName)) {
                sevenFieldRecord.setCalculateType(pullParser.getAttributeValue(null, "type"));
              } else if ("formula".equals(eleName)) {
                sevenFieldRecord.setFormula(pullParser.nextText());
              } else if ("format".equals(eleName)) {
                sevenFieldRecord.setFormat(pullParser.nextText());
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
	  // Reads clear_dtc_menu entries from the section's start tag until the clear_dtc_menus end
	  // tag. Each entry keeps its ID, its caption looked up in the caption table and its function
	  // name. An entry without a function attribute is dropped. A missing ID is stored as null,
	  // since getAttributeValue returns null for an absent attribute. The list holds TextTriple
	  // objects in document order.
	  List dtcs = new ArrayList();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("clear_dtc_menu".equals(eleName)) {
                String key = pullParser.getAttributeValue(null, "ID");
                String language = pullParser.getAttributeValue(null, "caption");
                String value = pullParser.getAttributeValue(null, "function");
                language = StringTable.getLocalizedString(captionTable, language);
                if (value != null) {
                  TextTriple pair2 = new TextTriple();
                  pair2.setId(key);
                  pair2.setCaption(language);
                  pair2.setFunction(value);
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
	    // Same walk as parseClearDtcMenus but for read_dtc_menu entries up to the read_dtc_menus
	    // end tag, producing TextRecord objects. Entries without a function attribute are dropped
	    // here too. loadMainXml stores this list through setNodeList and the clear list through
	    // setRequestList.
	    List dtcs = new ArrayList();
    try {
      int type = pullParser.getEventType();
      boolean continue_flag = true;
      while (type != XmlPullParser.END_DOCUMENT && continue_flag) {
        try {
          String eleName = pullParser.getName();
          switch (type) {
            case XmlPullParser.START_TAG:
              if ("read_dtc_menu".equals(eleName)) {
                String key = pullParser.getAttributeValue(null, "ID");
                String language = pullParser.getAttributeValue(null, "caption");
                String value = pullParser.getAttributeValue(null, "function");
                language = StringTable.getLocalizedString(captionTable, language);
                if (value != null) {
                  TextRecord pair2 = new TextRecord();
                  pair2.setId(key);
                  pair2.setCaption(language);
                  pair2.setFunction(value);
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
    // Reads SPEED_MONITOR entries until the SPEED_MONITORS end tag; loadMainXml has already moved
    // to the first child with nextTag. Only entries that carry both ds_group_id and ds_id are
    // kept. The pair is stored crosswise: the padded data stream ID goes into the KeyValue's key
    // and the group ID into its value.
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
                  // IDs shorter than four characters are padded as numbers: "12" becomes "0012"
                  // and "5" becomes "0005". A short non-numeric ID makes Integer.valueOf throw
                  // NumberFormatException, which ends the loop and returns the monitors read
                  // before it.
                  if (value.length() < 4) {
                    value = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(value));
                  }
                  KeyValue pair2 = new KeyValue();
                  pair2.setValue(key);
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


  // ---- members from piece 2 ----
    private List<MenuEntry> parseMenus(XmlPullParser xmlPullParser) {

        // Reads the main_menu_two_hand section into a flat list. Every menu start tag before the
        // section's end tag becomes one MenuEntry in document order, at any nesting depth.
        // permission goes through ProtocolParser.parseIntSafe, while function_number uses
        // Integer.valueOf and defaults to 0 when absent. A non-numeric function_number throws
        // NumberFormatException before the entry is added, so that entry is lost and the list read
        // so far is returned.
        List<MenuEntry> menus = new ArrayList<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("menu".equals(name)) {
                                MenuEntry menuEntry = new MenuEntry();
                                menuEntry.setID(xmlPullParser.getAttributeValue(null, "ID"));
                                menuEntry.setCaption(StringTable.getLocalizedString(captionTable, xmlPullParser.getAttributeValue(null, "caption")));
                                menuEntry.setFunction(xmlPullParser.getAttributeValue(null, "function"));
                                menuEntry.setPermission(ProtocolParser.parseIntSafe(xmlPullParser.getAttributeValue(null, "permission")));
                                menuEntry.setTpmsBinPath(xmlPullParser.getAttributeValue(null, "TPMS"));
                                menuEntry.setTpmsBleedOff(xmlPullParser.getAttributeValue(null, "TPMSflag"));

                                String clearDtcNumber = xmlPullParser.getAttributeValue(null, "function_number");
                                if (clearDtcNumber != null) {
                                    menuEntry.setClearDtcNumber(Integer.valueOf(clearDtcNumber));
                                } else {
                                    menuEntry.setClearDtcNumber(0);
                                }

                                menuEntry.setTpmsButton(xmlPullParser.getAttributeValue(null, "tpms_button"));
                                menuEntry.setReloadVci(xmlPullParser.getAttributeValue(null, "reloadVCI"));
                                menus.add(menuEntry);
                            }
                            break;
                        }

                        case XmlPullParser.END_TAG: {
                            if ("main_menu_two_hand".equals(name)) {
                                out = true;
                            }
                            break;
                        }
                    }

                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    return menus;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return menus;
    }

    private List<ItemInfo> parseItemInfos(XmlPullParser xmlPullParser) {
        // Collects item elements for parseGroup, starting on the group start tag. Each item keeps
        // its name attribute and its text, read with nextText, which leaves the parser on the
        // item's end tag. The first group end tag ends the walk and leaves the parser on it, so
        // parseGroup's next call steps past it. An item that holds child elements makes nextText
        // throw XmlPullParserException, which is caught outside the loop and returns the items
        // read so far.
        List<ItemInfo> infos = new ArrayList<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("item".equals(name)) {
                                ItemInfo itemInfo = new ItemInfo();
                                itemInfo.setName(xmlPullParser.getAttributeValue(null, "name"));
                                itemInfo.setValue(xmlPullParser.nextText());
                                infos.add(itemInfo);
                            }
                            break;
                        }

                        case XmlPullParser.END_TAG: {
                            if ("group".equals(name)) {
                                out = true;
                            }
                            break;
                        }
                    }
                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    return infos;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return infos;
    }

    private List<String> parseDataStreamIds(XmlPullParser xmlPullParser) {
        // Builds the stream ID list of one battery scan group, from its group start tag to the
        // first group end tag. A ds_id element yields its text joined to its type attribute by an
        // underscore: text "5" with type "t" gives "5_t", and with no type attribute the
        // concatenation gives "5_null". A ds_group element's text is split on commas with no
        // trimming, so "1, 2" yields "1" and " 2".
        List<String> strings = new ArrayList<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("ds_id".equals(name)) {
                                String type = xmlPullParser.getAttributeValue(null, "type");
                                String value = xmlPullParser.nextText();
                                strings.add(value + "_" + type);
                            } else if ("ds_group".equals(name)) {
                                String val = xmlPullParser.nextText();
                                String[] values = val.split(",");
                                for (int i = 0; i < values.length; i++) {
                                    strings.add(values[i]);
                                }
                            }
                            break;
                        }

                        case XmlPullParser.END_TAG: {
                            if ("group".equals(name)) {
                                out = true;
                            }
                            break;
                        }
                    }
                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    return strings;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return strings;
    }

    private Map<String, MapRecord> loadFreezeFrameGroups() {

        // Builds the freeze-frame data stream table from DiagnosticDataCache instead of the XML;
        // loadMainXml calls it when the cache reports ready. Only the first main path's freeze
        // index is used. All items for all group IDs come back from one query and are then dealt
        // out by group_id, so each group gets only its own items. If that query returns nothing,
        // no group is added at all. Otherwise every group is added, and a group with no matching
        // items gets an empty stream map.
        Map<String, MapRecord> freezeFrameGroups = new LinkedHashMap<>();

        DiagnosticDataCache diagnosticDataCache = DiagnosticDataCache.getInstance();

        List<MainPath> mainPaths = diagnosticDataCache.findMainPaths();
        if (mainPaths != null && mainPaths.size() > 0 ) {
            List<FreezeGroup> freezeGroups = diagnosticDataCache.findFreezeGroups(mainPaths.get(0).getFreeze_index());

            if (freezeGroups != null && freezeGroups.size() > 0 ) {
                List<String> groupIds = new ArrayList<>();
                for (FreezeGroup freezeGroup : freezeGroups) {
                    groupIds.add(freezeGroup.getGroup_id());
                }

                List<FreezeFrameDataStreamItem> freezeItems = diagnosticDataCache.findFreezeFrameItems(groupIds, mainPaths.get(0).getFreeze_index());

                for (FreezeGroup freezeGroup : freezeGroups) {

                    MapRecord streamGroup = new MapRecord();
                    streamGroup.setId(freezeGroup.getGroup_id());
                    streamGroup.setCaption(StringTable.getLocalizedString(captionTable, freezeGroup.getCaption()));

                    if (freezeItems != null && freezeItems.size() > 0 ) {

                        Map<String, ComponentInfo> streamItems = new LinkedHashMap<>();
                        for (FreezeFrameDataStreamItem freezeFrameItem : freezeItems) {
                            if (freezeGroup.getGroup_id().equals(freezeFrameItem.getGroup_id())) {
                                ComponentInfo streamItem = toFreezeFrameItem(freezeFrameItem);
                                streamItems.put(streamItem.getId(), streamItem);
                            }
                        }
                        streamGroup.setDataStreamMap(streamItems);
                        // Groups are keyed by group_id in the order the cache returns them; a
                        // repeated group_id replaces the earlier entry but keeps its position.
                        freezeFrameGroups.put(freezeGroup.getGroup_id(), streamGroup);
                    }
                }
            }
        }
        return freezeFrameGroups;
    }

    /**
     * str is the enclosing section tag and str2 is the tag of each entry. Each entry's ID becomes
     * both its id and its map key. Its <default> text becomes the defaultText, and its <case
     * value="v">text</case> children become the cases map.
     */
    private Map<String, KeyValueEntry> parseCaseMap(XmlPullParser xmlPullParser, String str, String str2) {
        Map<String, KeyValueEntry> caseMap = new LinkedHashMap<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            KeyValueEntry caseBean = null;
            Map<String, String> caseItemMap = null;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            if (str2.equals(name)) {
                                caseBean = new KeyValueEntry();
                                caseItemMap = new HashMap<>();

                                String value = xmlPullParser.getAttributeValue(null, "ID");
                                caseBean.setId(value);

                            } else if ("case".equalsIgnoreCase(name)) {
                                String value = xmlPullParser.getAttributeValue(null, "value");
                                // The case's value attribute keys the text read with nextText. The
                                // cases sit in a HashMap, so their document order is lost, and a
                                // repeated value keeps only the later text.
                                caseItemMap.put(value, xmlPullParser.nextText());
                            } else if ("default".equalsIgnoreCase(name)) {
                                caseBean.setDefaultText(xmlPullParser.nextText());
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (str.equals(name)) {
                                out = true;
                            } else if (str2.equals(name)) {
                                // The entry is stored under its ID only when its own end tag
                                // arrives. An entry that repeats an earlier ID replaces it in the
                                // earlier position, and its cases are not merged with the earlier
                                // ones.
                                caseBean.setCases(caseItemMap);
                                caseMap.put(caseBean.getId(), caseBean);

                                caseItemMap = null;
                                caseBean = null;
                            }
                            break;

                        default:
                            break;
                    }
                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return caseMap;
                } catch (IOException e) {
                    e.printStackTrace();
                    return caseMap;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return caseMap;
    }

    private ComponentInfo toFreezeFrameItem(FreezeFrameDataStreamItem paramFreezeFrameDataStreamItem) {

        // Copies one cached freeze-frame row into a ComponentInfo, with its command fields in a
        // SevenFieldRecord, matching what parseDataStreams builds from XML. Only the caption goes
        // through the caption table here; unit, min, max and show_num are copied as stored,
        // whereas the XML path looks them up. The command ID passes through
        // FunctionRepository.encodeCodes as parseCommand does, so cached and parsed commands end
        // in the same form.
        ComponentInfo streamItem = new ComponentInfo();
        SevenFieldRecord record = new SevenFieldRecord();

        String id = paramFreezeFrameDataStreamItem.getId();

        // short numeric ids are zero-padded to four digits
        if (id.length() < 4) {
            // Numeric padding as in parseDataStreams: "7" becomes "0007". A short non-numeric ID
            // makes Integer.valueOf throw NumberFormatException, which nothing here catches. It
            // leaves loadFreezeFrameGroups and is caught in loadMainXml's loop, which then stops
            // reading the file.
            id = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(id));
        }

        streamItem.setId(id);
        streamItem.setCaption(StringTable.getLocalizedString(captionTable, paramFreezeFrameDataStreamItem.getCaption()));
        streamItem.setUnit(paramFreezeFrameDataStreamItem.getUnit());
        streamItem.setMax(paramFreezeFrameDataStreamItem.getMax());
        streamItem.setMin(paramFreezeFrameDataStreamItem.getMin());
        streamItem.setUsUnit(paramFreezeFrameDataStreamItem.getUsUnit());
        streamItem.setShowNum(paramFreezeFrameDataStreamItem.getShowNum());
        streamItem.setSaveCsv(paramFreezeFrameDataStreamItem.getSaveCsv());

        record.setCalculateType(paramFreezeFrameDataStreamItem.getCaculate_type());
        record.setCommandId(FunctionRepository.encodeCodes(paramFreezeFrameDataStreamItem.getCommand_id()));
        record.setFormat(paramFreezeFrameDataStreamItem.getFormat());
        record.setFormula(paramFreezeFrameDataStreamItem.getFormula());
        record.setValidByteNumber(paramFreezeFrameDataStreamItem.getValid_byte_number());
        record.setValidByteOffset(paramFreezeFrameDataStreamItem.getValid_byte_offset());

        streamItem.setCommand(record);

        return streamItem;
    }

    /**
     * Copies a cached ECU information row into an ObjectRecord. Its id is the one that
     * loadEcuGroups uses as the map key.
     */
    private ObjectRecord toEcuInformationItem(EcuInformationItem paramEcuInformationItem) {
        ObjectRecord entry = new ObjectRecord();
        SevenFieldRecord record = new SevenFieldRecord();

        entry.setGroupId(paramEcuInformationItem.getGroup_id());
        entry.setId(paramEcuInformationItem.getId());
        entry.setCaption(StringTable.getLocalizedString(captionTable, paramEcuInformationItem.getCaption()));
        // show_num is copied as stored, while parseGroups and parseEcuGroups look it up in the
        // caption table. The command ID below is encoded exactly as parseCommand encodes it.
        entry.setShowNum(paramEcuInformationItem.getShowNum());

        record.setCalculateType(paramEcuInformationItem.getCaculate_type());
        record.setCommandId(FunctionRepository.encodeCodes(paramEcuInformationItem.getCommand_id()));
        record.setFormat(paramEcuInformationItem.getFormat());
        record.setFormula(paramEcuInformationItem.getFormula());
        record.setValidByteNumber(paramEcuInformationItem.getValid_byte_number());
        record.setValidByteOffset(paramEcuInformationItem.getValid_byte_offset());

        entry.setEcuDetail(record);

        return entry;
    }

    private List<TripleRecord> parseItemValues(XmlPullParser xmlPullParser, boolean format, String tag) {
        // Turns item elements into TripleRecord entries, from the section's start tag until the
        // end tag named by tag. Each item's text is a comma-separated ID list, and every ID
        // becomes its own record sharing the item's name and level attributes, so text "1,2" gives
        // two records. With format set, IDs shorter than four characters are padded as numbers, so
        // "3,15" becomes "0003" and "0015". readScanGroups passes true and parseScanGroups passes
        // false.
        List<TripleRecord> values = new ArrayList<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("item".equals(name)) {
                                String itemName = xmlPullParser.getAttributeValue(null, "name");
                                String level = xmlPullParser.getAttributeValue(null, "level");
                                String value = xmlPullParser.nextText();
                                // Empty or missing text adds nothing. split drops trailing empty
                                // parts, so "1,2," gives two IDs. "1,,2" gives an empty middle ID,
                                // which the padding rejects with NumberFormatException when format
                                // is set, ending the walk with the records built before it.
                                if (!TextUtils.isEmpty(value)) {
                                    String[] items = value.split(",");
                                    if (items.length > 0) {
                                        for (String item : items) {
                                            if (item != null && item.length() < 4 && format) {
                                                item = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(item));
                                            }
                                            TripleRecord record = new TripleRecord();
                                            record.setName(itemName);
                                            record.setLevel(level);
                                            record.setItemId(item);

                                            // in IMS_VINC mode only the VIN item is kept
                                            if (AppConfig.extraValue10.equals("IMS_VINC")) {
                                                // The name check ignores case, so an item named VIN,
                                                // vin or Vin all pass in that mode, and every other
                                                // item is dropped.
                                                if (itemName.equalsIgnoreCase("VIN")) {
                                                    values.add(record);
                                                }
                                            } else {
                                                values.add(record);
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }

                        case XmlPullParser.END_TAG: {
                            if (TextUtils.equals(tag, name)) {
                                out = true;
                            }
                            break;
                        }
                    }
                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    return values;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return values;
    }

    private List<String> formatIds(String[] paramArrayOfString) {

        // Pads each ID shorter than four characters to four digits: "12" becomes "0012", while
        // "1234" and longer IDs are kept. Nothing is trimmed, so " 12" from a list written with
        // spaces counts as short, fails Integer.valueOf with NumberFormatException and ends
        // readScanGroups' loop. A null array yields an empty list, and null elements are passed
        // through as null.
        List<String> ids = new ArrayList<>();

        if (paramArrayOfString != null ) {
            for (String id : paramArrayOfString) {
                if (id != null && id.length() < 4) {
                    id = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(id.toUpperCase()));
                }
                ids.add(id);
            }
        }
        return ids;
    }

    private Map<String,AttributeHolder> loadEcuGroups() {

        // Builds the ECU information table from DiagnosticDataCache, following
        // loadFreezeFrameGroups but with the first main path's ECU index, its ECU groups and their
        // information rows. loadMainXml uses it instead of parseEcuGroups when the cache is ready.
        // Groups are keyed by group_id in the order the cache returns them. Rows within a group
        // are keyed by the ID that toEcuInformationItem copies, so a repeated row ID keeps only
        // the later row.
        Map<String,AttributeHolder> ecuGroups = new LinkedHashMap<>();
        DiagnosticDataCache diagnosticDataCache = DiagnosticDataCache.getInstance();
        List<MainPath> mainPaths = diagnosticDataCache.findMainPaths();

        if (mainPaths != null && mainPaths.size() > 0 ) {

            List<com.jallalor.mds.sdk.menu.itemdata.EcuGroup> ecuGroupList = diagnosticDataCache.findEcuGroups(mainPaths.get(0).getEcu_index());

            if (ecuGroupList != null && ecuGroupList.size() > 0 ) {

                List<String> groupIds = new ArrayList<>();
                for (com.jallalor.mds.sdk.menu.itemdata.EcuGroup ecuGroup : ecuGroupList) {
                    groupIds.add(ecuGroup.getGroup_id());
                }

                List<EcuInformationItem> ecuItems = diagnosticDataCache.findEcuInformationItems(groupIds, mainPaths.get(0).getEcu_index());

                for (com.jallalor.mds.sdk.menu.itemdata.EcuGroup ecuGroup : ecuGroupList) {
                    AttributeHolder ecuGroupMap = new AttributeHolder();
                    ecuGroupMap.setId(ecuGroup.getGroup_id());
                    ecuGroupMap.setCaption(StringTable.getLocalizedString(captionTable, ecuGroup.getCaption()));

                    // As with the freeze-frame groups, an empty item query adds no groups. If
                    // items exist, a group with no matching items still gets an empty ECU info map.
                    if (ecuItems != null && ecuItems.size() > 0 ) {
                        Map<String, ObjectRecord> ecuItemMap = new LinkedHashMap<>();
                        for (EcuInformationItem ecuItem : ecuItems) {
                            if (ecuGroup.getGroup_id().equals(ecuItem.getGroup_id())) {
                                ObjectRecord streamItem = toEcuInformationItem(ecuItem);
                                ecuItemMap.put(streamItem.getId(), streamItem);
                            }
                        }
                        ecuGroupMap.setEcuInfos(ecuItemMap);
                        ecuGroups.put(ecuGroup.getGroup_id(), ecuGroupMap);
                    }
                }
            }
        }
        return ecuGroups;

    }

    private Map<String, List<String>> parseScanBatteryGroups(XmlPullParser xmlPullParser) {
        // Reads the scan_battery_data section from its start tag into a map from each group's type
        // attribute to the list built by parseDataStreamIds. That call consumes through the group
        // end tag, so this loop stops only on the section's closing tag. The map is a HashMap, so
        // group order is lost and a second group of the same type replaces the first. A group
        // without a type is stored under the null key, which HashMap accepts.
        Map<String, List<String>> scanBatteryGroups = new HashMap<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("group".equals(name)) {
                                String type = xmlPullParser.getAttributeValue(null, "type");
                                List<String> streamIds = parseDataStreamIds(xmlPullParser);
                                scanBatteryGroups.put(type, streamIds);
                            }
                            break;
                        }

                        case XmlPullParser.END_TAG: {
                            if ("scan_battery_data".equals(name)) {
                                out = true;
                            }
                            break;
                        }
                    }
                    if (!out) {
                        eventType = xmlPullParser.next();
                    }
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                    return scanBatteryGroups;
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return scanBatteryGroups;
    }

  // ---- members from piece 3 ----
	private static final String SECOND_ID = "SID";
	/**
	 * Attribute and tag names shared by readCommands and readScanMenus; SECOND_ID names the
	 * attribute stored as each scan menu's second ID.
	 */
	private static final String _FUNCTION = "function";
	private static final String _COMMAND = "command";
	private static final String _BUFF_OFFSET = "buffer_offset";
	private static final String _RESERV = "reserved";
	private static final String _LENGTH = "length";

	
	// Reads <twoTag> entries until </oneTag>, keyed by their ID; nested text elements become items.
	private Map readTemplates(XmlPullParser p, String oneTag, String twoTag) {
		// Every start tag other than twoTag is read with nextText and appended to the current
		// node, so entry children must hold only text. A nested element makes nextText throw
		// XmlPullParserException, which ends the walk with the templates finished so far. Each
		// node keeps its ID as its text and its template_number as its code. loadMainXml fills
		// three FunctionRepository tables this way, one per DTC or freeze configuration section,
		// each starting on the section's first child.
		Map acts = new LinkedHashMap();
		try {
			int cursor = p.getEventType();
			boolean finished = false;
			ValueNode action = null;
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
							String twoName = p.nextText();
							action.addItem(twoName);
						}
						break;
					case XmlPullParser.END_TAG:
						if(oneTag.equals(str)) {
							finished = true;
						} else if(twoTag.equals(str)) {
							// Stored on the entry's end tag under its ID; a repeated ID replaces
							// the earlier node but keeps the first position.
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
		// index counts command elements in document order and is stored as a decimal string, "0",
		// "1" and so on. The map keeps one PairRecord per ID, while ids receives every ID with
		// duplicates included. For IDs A, B, A the list is A, B, A, and the map holds A with index
		// "2" in first position and B with index "1". Each command's hex text comes from nextText,
		// which leaves the parser on the command end tag. Other tags are passed over.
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
							command.setIndex(String.format("%d", index));
							command.setId(p.getAttributeValue(null, "ID"));
							command.setBufferOffset(p.getAttributeValue(null, _BUFF_OFFSET));
							command.setReserved(p.getAttributeValue(null, _RESERV));
							command.setLength(p.getAttributeValue(null, _LENGTH));

							String hex = p.nextText();
							command.setHex(hex);
							map.put(command.getId(), command);
							ids.add(command.getId());
							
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
	
	/**
	 * Starts on the scan_menus start tag itself, since loadMainXml does not advance first; that
	 * tag matches no branch and is passed over. Each scan_menu that has a function attribute
	 * becomes a ScanMenuEntry holding its ID, caption, caption key, menu_id, hjg_flag and SID, in
	 * document order, until the scan_menus end tag.
	 */
	private List readScanMenus(XmlPullParser p) {
		List scanMenus = new ArrayList();
		try {
			int eventType = p.getEventType();
			boolean finished = false;
			while(eventType != XmlPullParser.END_DOCUMENT && !finished) {
				try {
					String name = p.getName();
					switch(eventType) {
					case XmlPullParser.START_TAG:
						if("scan_menu".equals(name)) {// scan_menu
							String id = p.getAttributeValue(null, "ID");
							String function = p.getAttributeValue(null, _FUNCTION);
							String captionKey = p.getAttributeValue(null, "caption");
							String hjgFlag = p.getAttributeValue(null, "hjg_flag");
							String menuId = p.getAttributeValue(null, "menu_id");
							String sid = p.getAttributeValue(null, SECOND_ID);
							
							// The caption attribute is a key into captionTable; the raw key is
							// kept too, in captionKey.
							String caption = StringTable.getLocalizedString(captionTable, captionKey);
							// menus without a function are skipped
							if(function != null) {
								ScanMenuEntry record = new ScanMenuEntry();
								record.setId(id);
								record.setCaption(caption);
								record.setCaptionKey(captionKey);
								record.setMenuId(menuId);
								record.setFunction(function);
								record.setHjgFlag(hjgFlag);
								record.setSecondId(sid);

								scanMenus.add(record);
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if("scan_menus".equals(name)) {// scan_menus
							finished = true;
						}
						break;
					default:
						break;
					}
					if(!finished) {
						eventType = p.next();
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
		return scanMenus;
	}
	
	
	private List readScanGroups(XmlPullParser p){
		
		// Reads scan_data_stream_lib or scan_obd_data_stream_lib from its start tag into
		// ItemHolder objects, one per scan_group, each added when its start tag is seen.
		// scan_data_stream and secure_scan_data_stream hold comma-separated IDs that formatIds
		// pads. read_info_data_stream goes to parseItemValues with padding on, which returns on
		// that element's end tag. Children met before any scan_group are skipped, and a repeated
		// child replaces the earlier list.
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
						if("scan_group".equals(str)) {
							scan = new ItemHolder();
							scan.setName(p.getAttributeValue(null, "ID"));
							groups.add(scan);
						} else if("scan_data_stream".equals(str)) {
							if(scan != null) {
								String data = p.nextText();
								String[] features = data.split(",");
								
								List extras = formatIds(features);
								scan.setScanDataStreamIds(extras);
							}
						} else if("secure_scan_data_stream".equals(str)) {
							if(scan != null) {
								String data = p.nextText();
								String[] features = data.split(",");
								
								List extras = formatIds(features);
								scan.setSecureScanDataStreamIds(extras);
							}
						} else if("read_info_data_stream".equals(str)) {
							if(scan != null) {
								List extras = parseItemValues(p, true, str);
								scan.setChildren(extras);
							}
						} 
						break;
					case XmlPullParser.END_TAG:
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

  // ---- members from piece 4 ----
  /**
   * 解析诊断流程 XML 中的步骤节点与 ECU 分组节点。
   *
   * 主要 API：
   *   parseSteps(XmlPullParser, endTag)  解析步骤节点，按序号收集各步骤
   *   parseGroups(XmlPullParser, endTag) 解析 group 节点（ECU 信息）
   */
    /** 字符串资源表（ID → 显示文本） */

    /**
     * 解析步骤节点，直到遇到结束标签 endTag。
     *
     * @param parser XmlPullParser
     * @param endTag 停止标签名
     * @return 步骤序列（序号 → 步骤）
     */
    public CommandSequence parseSteps(XmlPullParser parser, String endTag) {
        // Turns one function body into a CommandSequence whose TreeMap maps a running index to
        // each step, so iteration follows document order. It starts on the first tag inside the
        // body and ends on the end tag named endTag, which is also the only place the map is
        // attached; reaching the end of the document or an exception first returns the sequence
        // without commands. Step tags match ignoring case. Unknown start tags create nothing but
        // still use up an index, so keys can have gaps.
        CommandSequence command_seq = new CommandSequence();
        TreeMap steps;
        Integer index;
        boolean finished;
        // 按 ID 加载的 call_protocol 内部不再推进序号，直到其结束标签
        boolean protocolLoadedById;
        int eventType;
        try {
            eventType = parser.getEventType();
            steps = new TreeMap<>();
            index = 0;
            finished = false;
            protocolLoadedById = false;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return command_seq;
        }
        try {
            while (eventType != XmlPullParser.END_DOCUMENT && !finished) {
                String name = parser.getName();
                if (eventType == XmlPullParser.START_TAG) {
                    // Each branch sets a fixed type code, for example dlg 0, call_protocol 1,
                    // close 2, show 4 and receive_model_change 22. update_vin reuses
                    // JudgeTipJumpStep with code 14 instead of judge_tip_jump's 3.
                    if ("dlg".equalsIgnoreCase(name)) {
                        DialogCommand dialog = new DialogCommand();
                        dialog.setLabel(parser.getAttributeValue(null, "label"));
                        dialog.setType(0);
                        dialog.setDialogType(ProtocolParser.dialogTypeCode(parser.getAttributeValue(null, "type")));
                        dialog.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                        String note = StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "note"));
                        // 将文本中的 "\n" 转义序列替换为空格加换行
                        char[] chars = note.toCharArray();
                        // Each two-character backslash-n pair becomes a space and a newline, so
                        // the note keeps its length: the characters a, backslash, n, b become a,
                        // space, newline, b. The loop stops one character before the end, so a
                        // trailing backslash is never paired with a character past it.
                        for (int pos = 0; pos < note.length() - 1; pos++) {
                            if (chars[pos] == '\\') {
                                int nextPos = pos + 1;
                                if (chars[nextPos] == 'n') {
                                    chars[pos] = ' ';
                                    chars[nextPos] = '\n';
                                }
                            }
                        }
                        dialog.setNote(new String(chars));
                        dialog.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        dialog.setYesJump(parser.getAttributeValue(null, "yes_jump"));
                        dialog.setNoJump(parser.getAttributeValue(null, "no_jump"));
                        dialog.setYesButtonCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "yes_btn_caption")));
                        dialog.setNoButtonCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "no_btn_caption")));
                        // setTime is called only when a time attribute exists, so otherwise the
                        // step keeps its default. setRawTime always receives the attribute, which
                        // is null when absent.
                        if (parser.getAttributeValue(null, "time") != null) {
                            dialog.setTime(parser.getAttributeValue(null, "time"));
                        }
                        dialog.setShowOkButton(parser.getAttributeValue(null, "is_show_ok_btn"));
                        dialog.setClickOkToStep(parser.getAttributeValue(null, "click_ok_to_step"));
                        dialog.setClock(parser.getAttributeValue(null, "clock"));
                        dialog.setRawTime(parser.getAttributeValue(null, "time"));
                        steps.put(index, dialog);
                    } else if ("call_protocol".equalsIgnoreCase(name)) {
                        CallProtocolStep protocol = new CallProtocolStep();
                        protocol.setType(1);
                        int protocolId;
                        try {
                            // Any exception while reading the ID counts as 0, which sends the step
                            // down the inline-parameter branch below.
                            protocolId = ProtocolParser.parseIntSafe(parser.getAttributeValue(null, "ID"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            protocolId = 0;
                        }
                        // A nonzero ID with a ready diagnostic cache keeps only the ID, label and
                        // function. Parameters are not parsed here, so the param children are
                        // walked by this loop while the index stays frozen until the matching
                        // call_protocol end tag. Otherwise parseParams reads the inline
                        // parameters, consuming through that end tag, and the stored ID is 0.
                        if (protocolId != 0 && DiagnosticDataCache.getInstance().isReady()) {
                            protocol.setProtocolId(protocolId);
                            protocol.setLabel(parser.getAttributeValue(null, "label"));
                            protocol.setFunctionName(parser.getAttributeValue(null, "function"));
                            steps.put(index, protocol);
                            // Example with the cache ready, for a body holding dlg, a
                            // call_protocol with ID 5 and two param children, then close. dlg
                            // takes key 0 and the index becomes 1. The protocol takes key 1 and
                            // the index becomes 2 here. The params and the protocol end tag leave
                            // it at 2, and close takes key 2.
                            index = index.intValue() + 1;
                            protocolLoadedById = true;
                        } else {
                            protocol.setLabel(parser.getAttributeValue(null, "label"));
                            protocol.setFunctionName(parser.getAttributeValue(null, "function"));
                            protocol.setParams(parseParams(parser, "call_protocol"));
                            protocol.setProtocolId(0);
                            steps.put(index, protocol);
                        }
                    } else if ("close".equalsIgnoreCase(name)) {
                        CloseStep close = new CloseStep();
                        close.setLabel(parser.getAttributeValue(null, "label"));
                        close.setType(2);
                        close.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        steps.put(index, close);
                    } else if ("judge_tip_jump".equalsIgnoreCase(name)) {
                        JudgeTipJumpStep judge = new JudgeTipJumpStep();
                        judge.setLabel(parser.getAttributeValue(null, "label"));
                        judge.setType(3);
                        judge.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        judge.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        steps.put(index, judge);
                    } else if ("show".equalsIgnoreCase(name)) {
                        DtcListStep show = new DtcListStep();
                        show.setLabel(parser.getAttributeValue(null, "label"));
                        show.setType(4);
                        show.setDialogType(ProtocolParser.messageTypeCode(parser.getAttributeValue(null, "type")));
                        show.setQuitFunction(parser.getAttributeValue(null, "quit_function"));
                        show.setUndefinedText(parser.getAttributeValue(null, "undefined"));
                        // The show step's param children are read as its DTC list through
                        // parseParams, which stops on the show end tag.
                        show.setDtcList(parseParams(parser, "show"));
                        steps.put(index, show);
                    } else if ("return".equalsIgnoreCase(name)) {
                        // return, end_read_ds, call_function and begin_read_ds read only
                        // attributes. call_function keeps its function attribute as a message, and
                        // begin_read_ds keeps it as content.
                        BaseStep step = new NoOpCommand();
                        step.setLabel(parser.getAttributeValue(null, "label"));
                        step.setType(5);
                        steps.put(index, step);
                    } else if ("end_read_ds".equalsIgnoreCase(name)) {
                        BaseStep step = new NotifyStep();
                        step.setLabel(parser.getAttributeValue(null, "label"));
                        step.setType(13);
                        steps.put(index, step);
                    } else if ("call_function".equalsIgnoreCase(name)) {
                        UiMessageCommand callFunction = new UiMessageCommand();
                        callFunction.setLabel(parser.getAttributeValue(null, "label"));
                        callFunction.setType(6);
                        callFunction.setMessage(parser.getAttributeValue(null, "function"));
                        steps.put(index, callFunction);
                    } else if ("begin_read_ds".equalsIgnoreCase(name)) {
                        ContentMessageStep beginRead = new ContentMessageStep();
                        beginRead.setLabel(parser.getAttributeValue(null, "label"));
                        beginRead.setType(12);
                        beginRead.setContent(parser.getAttributeValue(null, "function"));
                        steps.put(index, beginRead);
                    } else if ("show_list".equalsIgnoreCase(name)) {
                        ListRowStep showList = new ListRowStep();
                        showList.setLabel(parser.getAttributeValue(null, "label"));
                        showList.setType(7);
                        showList.setListType(parser.getAttributeValue(null, "type"));
                        showList.setShowId(parser.getAttributeValue(null, "show_id"));
                        showList.setSaveLocal(parser.getAttributeValue(null, "save_local"));
                        int listId;
                        try {
                            listId = ProtocolParser.parseIntSafe(parser.getAttributeValue(null, "ID"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            listId = 0;
                        }
                        showList.setShowListId(listId);
                        // Rows are parsed inline only when the list has no usable ID or the cache
                        // is not ready. Otherwise the row info stays unset, and the row, column
                        // and control tags are walked by this loop, each start tag using up an
                        // index.
                        if (listId == 0 || !DiagnosticDataCache.getInstance().isReady()) {
                            showList.setRowInfo(parseControls(parser, "show_list"));
                        }
                        steps.put(index, showList);
                    } else if ("update_ui".equalsIgnoreCase(name)) {
                        UpdateUiStep updateUi = new UpdateUiStep();
                        updateUi.setLabel(parser.getAttributeValue(null, "label"));
                        updateUi.setType(8);
                        updateUi.setUpdateType(ProtocolParser.streamTypeCode(parser.getAttributeValue(null, "type")));
                        updateUi.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        steps.put(index, updateUi);
                    } else if ("SET_CONTROL_STATE".equalsIgnoreCase(name)) {
                        SetControlStateStep controlState = new SetControlStateStep();
                        controlState.setLabel(parser.getAttributeValue(null, "label"));
                        controlState.setType(10);
                        controlState.setEnableControlIds(parser.getAttributeValue(null, "enable_control_ids"));
                        controlState.setDisableControlIds(parser.getAttributeValue(null, "disable_control_ids"));
                        steps.put(index, controlState);
                    } else if ("update_vin".equalsIgnoreCase(name)) {
                        JudgeTipJumpStep updateVin = new JudgeTipJumpStep();
                        updateVin.setLabel(parser.getAttributeValue(null, "label"));
                        updateVin.setType(14);
                        updateVin.setUseLabel(parser.getAttributeValue(null, "use_label"));
                        updateVin.setNoteAlign(parser.getAttributeValue(null, "note_align"));
                        steps.put(index, updateVin);
                    } else if ("change_data_channel".equalsIgnoreCase(name)) {
                        DataChannelStep dataChannel = new DataChannelStep();
                        dataChannel.setLabel(parser.getAttributeValue(null, "label"));
                        dataChannel.setChannelType(parser.getAttributeValue("", "type"));
                        dataChannel.setSuccess(parser.getAttributeValue("", "success"));
                        dataChannel.setFailed(parser.getAttributeValue("", "failed"));
                        dataChannel.setType(15);
                        steps.put(index, dataChannel);
                    } else if ("voice".equalsIgnoreCase(name)) {
                        RingtoneStep voice = new RingtoneStep();
                        voice.setLabel(parser.getAttributeValue(null, "label"));
                        voice.setVoiceType(parser.getAttributeValue(null, "type"));
                        voice.setTimes(parser.getAttributeValue(null, "times"));
                        voice.setType(16);
                        steps.put(index, voice);
                    } else if ("call_server_function".equalsIgnoreCase(name)) {
                        // The server call, third-party call, the two JNI API calls and the model
                        // change step each read their parameters with parseParams up to their own
                        // end tag, so only their start tag uses up an index.
                        ServerCallCommand serverCall = new ServerCallCommand();
                        serverCall.setLabel(parser.getAttributeValue(null, "label"));
                        serverCall.setFunction(parser.getAttributeValue(null, "function"));
                        serverCall.setParams(parseParams(parser, "call_server_function"));
                        serverCall.setType(17);
                        steps.put(index, serverCall);
                    } else if ("call_third_so_function".equalsIgnoreCase(name)) {
                        ThirdPartyCommand thirdSoCall = new ThirdPartyCommand();
                        thirdSoCall.setLabel(parser.getAttributeValue(null, "label"));
                        thirdSoCall.setFunction(parser.getAttributeValue(null, "function"));
                        thirdSoCall.setParams(parseParams(parser, "call_third_so_function"));
                        thirdSoCall.setType(18);
                        steps.put(index, thirdSoCall);
                    } else if ("read_cache_value".equalsIgnoreCase(name)) {
                        ReadCacheValueStep readCache = new ReadCacheValueStep();
                        readCache.setLabel(parser.getAttributeValue(null, "label"));
                        readCache.setFunction(parser.getAttributeValue(null, "function"));
                        readCache.setType(19);
                        steps.put(index, readCache);
                    } else if ("call_isuzu_jni_api".equalsIgnoreCase(name)) {
                        CallIsuzuJniApiStep vendorCall = new CallIsuzuJniApiStep();
                        vendorCall.setLabel(parser.getAttributeValue(null, "label"));
                        vendorCall.setFunction(parser.getAttributeValue(null, "function"));
                        vendorCall.setParams(parseParams(parser, "call_isuzu_jni_api"));
                        vendorCall.setType(20);
                        steps.put(index, vendorCall);
                    } else if ("call_zna_jni_api".equalsIgnoreCase(name)) {
                        CallZnaJniApiStep secondVendorCall = new CallZnaJniApiStep();
                        secondVendorCall.setLabel(parser.getAttributeValue(null, "label"));
                        secondVendorCall.setFunction(parser.getAttributeValue(null, "function"));
                        secondVendorCall.setParams(parseParams(parser, "call_zna_jni_api"));
                        secondVendorCall.setType(21);
                        steps.put(index, secondVendorCall);
                    } else if ("receive_model_change".equalsIgnoreCase(name)) {
                        ReceiveModelChangeStep modelChange = new ReceiveModelChangeStep();
                        modelChange.setLabel(parser.getAttributeValue(null, "label"));
                        modelChange.setFunction(parser.getAttributeValue(null, "function"));
                        modelChange.setParams(parseParams(parser, "receive_model_change"));
                        modelChange.setType(22);
                        steps.put(index, modelChange);
                    }
                    // 每个开始标签推进一次序号（按 ID 加载的协议内部除外）
                    if (!protocolLoadedById) {
                        index = index.intValue() + 1;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // This end tag re-enables index counting. The loop only sees call_protocol end
                    // tags of ID-loaded protocols, because parseParams consumes the inline ones.
                    if ("call_protocol".equals(name)) {
                        protocolLoadedById = false;
                    }
                    if (endTag.equals(name)) {
                        command_seq.setCommands(steps);
                        finished = true;
                    }
                }
                if (!finished) {
                    // nextTag skips whitespace but throws on other text; the catch below then
                    // returns the sequence without its steps attached.
                    eventType = parser.nextTag();
                }
            }
        } catch (NumberFormatException | IOException | XmlPullParserException e) {
            e.printStackTrace();
            return command_seq;
        }
        return command_seq;
    }

    /**
     * 解析 group 节点（ECU 信息），嵌套的 group 递归解析为子分组。
     *
     * @param parser XmlPullParser，当前位置在 &lt;group&gt; 节点
     * @param endTag 停止标签名
     * @return ECU 分组，未读到 group 时返回 null
     */
    public AttributeHolder parseGroups(XmlPullParser parser, String endTag) {
        // Recursively reads one ECU information group, starting on its group start tag. The first
        // group tag sets the holder's ID and localized caption. ECU_information children become
        // ObjectRecord entries keyed by ID, and further group tags recurse. Each recursive call
        // consumes through its own group end tag, so the first endTag met here closes this group.
        // parseEcuGroups calls this for groups nested below its top level. Unlike most readers
        // here it advances with next, so text between tags is tolerated.
        AttributeHolder group = null;
        try {
            int eventType = parser.getEventType();
            boolean finished = false;
            Map ecuInfos = null;
            Map subGroups = null;
            boolean groupStarted = false;
            while (eventType != XmlPullParser.END_DOCUMENT && !finished) {
                String name = parser.getName();
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && endTag.equals(name)) {
                        // Both maps are attached only when non-empty, so a group with no ECU
                        // entries or no subgroups never has that setter called.
                        if (ecuInfos.size() != 0) {
                            group.setEcuInfos(ecuInfos);
                        }
                        if (subGroups.size() != 0) {
                            group.setSubGroups(subGroups);
                        }
                        finished = true;
                    }
                } else if ("group".equals(name) && !groupStarted) {
                    group = new AttributeHolder();
                    subGroups = new LinkedHashMap<>();
                    ecuInfos = new LinkedHashMap<>();
                    group.setId(parser.getAttributeValue(null, "ID"));
                    group.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                    groupStarted = true;
                } else if ("ECU_information".equals(name)) {
                    ObjectRecord ecuInfo = new ObjectRecord();
                    String ecuId = parser.getAttributeValue(null, "ID");
                    // An ECU_information without an ID is not stored, and its children are then
                    // walked as plain tags and ignored. With an ID, nextTag moves to its first
                    // child and parseCommand reads up to its end tag. For an empty element nextTag
                    // lands on that end tag, so parseCommand stops at once with an empty record.
                    if (ecuId != null) {
                        ecuInfo.setId(ecuId);
                        ecuInfo.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                        ecuInfo.setShowNum(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "show_num")));
                        parser.nextTag();
                        ecuInfo.setEcuDetail(parseCommand(parser, "ECU_information"));
                        ecuInfos.put(ecuId, ecuInfo);
                    }
                } else if ("group".equals(name) && groupStarted) {
                    AttributeHolder subGroup = parseGroups(parser, "group");
                    // Subgroups are keyed by ID in a LinkedHashMap; a repeated ID replaces the
                    // earlier subgroup in its original position.
                    subGroups.put(subGroup.getId(), subGroup);
                }
                if (!finished) {
                    eventType = parser.next();
                }
            }
        } catch (NumberFormatException | IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
        return group;
    }

  // ---- members from piece 5 ----
    public Map parseMaintenancePeriods(XmlPullParser xmlParser, String tag) {
        // Reads the maintence_period_list section into TextMapHolder groups keyed by ID, starting
        // on the first child after loadMainXml's nextTag. The numeric codes are the XmlPullParser
        // constants: 1 is END_DOCUMENT, 2 START_TAG and 3 END_TAG. Each group is stored with its
        // periods on its own end tag. Advancing with nextTag means any text content throws
        // XmlPullParserException, which ends the section and returns the groups finished so far.
        Map periods = new LinkedHashMap();
        try {
            TextMapHolder group = null;
            Map items = null;
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        if (eventType == 3) {
                            if (tag.equals(tagName)) {
                                finish = true;
                            } else if ("group".equals(tagName)) {
                                group.setLookup(items);
                                periods.put(group.getKey(), group);
                                items = null;
                                group = null;
                            }
                        }
                    } else if ("group".equals(tagName)) {
                        group = new TextMapHolder();
                        items = new LinkedHashMap();
                        group.setKey(xmlParser.getAttributeValue(null, "ID"));
                        group.setValue(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                    } else if ("maintence_period".equals(tagName)) {
                        // Attributes map onto SlideItem fields by position rather than by name. ID
                        // becomes the title, the caption the subtitle, splite the summary and rate
                        // the badge. changedUnit, value_first, unit_first, value_second and
                        // unit_second become the description, hint, tip, content and extra, and
                        // together with the caption these are looked up in the caption table.
                        SlideItem item = new SlideItem();
                        item.setTitle(xmlParser.getAttributeValue(null, "ID"));
                        item.setSubtitle(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        item.setSummary(xmlParser.getAttributeValue(null, "splite"));
                        item.setBadge(xmlParser.getAttributeValue(null, "rate"));
                        item.setDescription(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "changedUnit")));
                        item.setHint(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "value_first")));
                        item.setTip(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "unit_first")));
                        item.setContent(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "value_second")));
                        item.setExtra(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "unit_second")));
                        // Periods are keyed by their localized caption, not their ID, so two
                        // periods whose captions resolve to the same text collapse into the later
                        // one.
                        items.put(item.getSubtitle(), item);
                    }
                    if (!finish) {
                        eventType = xmlParser.nextTag();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return periods;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return periods;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
        return periods;
    }

    /**
     * Collects the options of a combo_box for parseControls, from its start tag to its end tag,
     * and leaves the parser on that end tag for parseControls to step past. Each item keeps its
     * value, a caption looked up in the caption table and a selected flag parsed by
     * ProtocolParser.parseBoolean. Text content inside the combo box makes nextTag throw, and the
     * options read so far are returned.
     */
    protected List parseItems(XmlPullParser xmlParser, String tag) {
        List dtcItems = new ArrayList();
        try {
            String tagName;
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            while (eventType != 1 && !finish) {
                try {
                    tagName = xmlParser.getName();
                    if (eventType == 2) {
                        SelectableOption item;
                        if ("item".equals(tagName)) {
                            item = new SelectableOption();
                            item.setValue(xmlParser.getAttributeValue(null, "value"));
                            item.setCaption(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                            item.setSelected(ProtocolParser.parseBoolean(xmlParser.getAttributeValue(null, "selected")));
                            dtcItems.add(item);
                        }
                    } else if (eventType == 3 && tag.equals(tagName)) {
                        finish = true;
                    }
                    if (!finish) {
                        eventType = xmlParser.nextTag();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return dtcItems;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return dtcItems;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
        return dtcItems;
    }

    /**
     * Reads the ECU_informations section into top-level AttributeHolder groups keyed by ID.
     * inGroup marks an open top-level group: a group tag while it is clear opens one, while a
     * group tag seen while it is set is nested and goes to parseGroups, which consumes through the
     * nested group end tag. The next group end tag seen here therefore closes the top-level group,
     * which is stored with its non-empty maps before the state is reset. ECU_information entries
     * are read as in parseGroups.
     */
    public Map parseEcuGroups(XmlPullParser xmlParser, String tag) {
        Map groups = new LinkedHashMap();
        try {
            AttributeHolder group = null;
            Map items = null;
            Map ecuItems = null;
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            boolean inGroup = false;
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        if (eventType == 3) {
                            if (tag.equals(tagName)) {
                                finish = true;
                            } else if ("group".equals(tagName)) {
                                if (items.size() != 0) {
                                    group.setSubGroups(items);
                                }
                                if (ecuItems.size() != 0) {
                                    group.setEcuInfos(ecuItems);
                                }
                                groups.put(group.getId(), group);
                                items = null;
                                group = null;
                                ecuItems = null;
                                inGroup = false;
                            }
                        }
                    } else if ("group".equals(tagName) && !inGroup) {
                        group = new AttributeHolder();
                        items = new LinkedHashMap();
                        ecuItems = new LinkedHashMap();
                        group.setId(xmlParser.getAttributeValue(null, "ID"));
                        group.setCaption(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        inGroup = true;
                    } else if ("ECU_information".equals(tagName)) {
                        ObjectRecord item = new ObjectRecord();
                        String id = xmlParser.getAttributeValue(null, "ID");
                        if (id != null) {
                            item.setId(id);
                            item.setCaption(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                            item.setShowNum(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "show_num")));
                            xmlParser.nextTag();
                            item.setEcuDetail(parseCommand(xmlParser, "ECU_information"));
                            ecuItems.put(id, item);
                        }
                    } else if ("group".equals(tagName) && inGroup) {
                        AttributeHolder item2 = parseGroups(xmlParser, "group");
                        items.put(item2.getId(), item2);
                    }
                    if (!finish) {
                        eventType = xmlParser.next();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return groups;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return groups;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
        return groups;
    }

    /**
     * Reads the show_unit_change element for parseControls, from its start tag to its end tag.
     * show_unit_default supplies the default unit and a localized default caption, and
     * show_unit_changed supplies the changed unit and caption. A repeated child overwrites the
     * earlier values, and a missing one leaves its fields unset.
     */
    protected UnitSettings parseUnitSettings(XmlPullParser xmlParser, String tag) {
        UnitSettings settings = new UnitSettings();
        try {
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        if (eventType == 3 && tag.equals(tagName)) {
                            finish = true;
                        }
                    } else {
                        if ("show_unit_default".equals(tagName)) {
                            settings.setUnit_default(xmlParser.getAttributeValue(null, "unit_default"));
                            settings.setCaption_default(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption_default")));
                        }
                        if ("show_unit_changed".equals(tagName)) {
                            settings.setUnit_changed(xmlParser.getAttributeValue(null, "unit_changed"));
                            settings.setCaption_changed(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption_changed")));
                        }
                    }
                    if (!finish) {
                        eventType = xmlParser.nextTag();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return settings;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return settings;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
        return settings;
    }

    /**
     * The argument is used as the directory that holds Main.xml, and no extra main XML files are
     * loaded.
     */
    public ServerConfig parseSource(String menuName) {
        return loadMainMenu(menuName, null);
    }

    public Map parseDataStreams(XmlPullParser xmlParser, String tag) {
        // Reads a data_stream_lib or freeze_frame_data_stream_lib section into top-level MapRecord
        // groups keyed by ID, starting on the section's first child. As in parseEcuGroups, inGroup
        // separates the top-level group from nested ones, which go to parseMenuGroup. On a
        // top-level group's end tag its non-empty maps are attached. The group is then kept unless
        // its visible attribute is "false" in any letter case, and nested groups with that flag
        // are dropped the same way.
        Map streamGroups = new LinkedHashMap();
        try {
            Map streams = null;
            MapRecord streamGroup = null;
            Map groups = null;
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            boolean inGroup = false;
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        if (eventType == 3) {
                            if (tag.equals(tagName)) {
                                finish = true;
                            } else if ("group".equals(tagName)) {
                                if (streams.size() != 0) {
                                    streamGroup.setDataStreamMap(streams);
                                }
                                if (groups.size() != 0) {
                                    streamGroup.setSubGroups(groups);
                                }
                                if (streamGroup.getVisible() == null || !streamGroup.getVisible().equalsIgnoreCase("false")) {
                                    streamGroups.put(streamGroup.getId(), streamGroup);
                                }
                                inGroup = false;
                                streams = null;
                                streamGroup = null;
                                groups = null;
                            }
                        }
                    } else if ("group".equals(tagName) && !inGroup) {
                        streamGroup = new MapRecord();
                        groups = new LinkedHashMap();
                        streams = new LinkedHashMap();
                        streamGroup.setId(xmlParser.getAttributeValue(null, "ID"));
                        streamGroup.setCaption(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        streamGroup.setVisible(xmlParser.getAttributeValue(null, "visible"));
                        streamGroup.setLabel(xmlParser.getAttributeValue(null, "label"));
                        streamGroup.setNote(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "note")));
                        streamGroup.setType(xmlParser.getAttributeValue(null, "type"));
                        streamGroup.setLabel(xmlParser.getAttributeValue(null, "label"));
                        inGroup = true;
                    } else if ("data_stream".equals(tagName)) {
                        ComponentInfo stream = new ComponentInfo();
                        String id = xmlParser.getAttributeValue(null, "ID");
                        if (id != null) {
                            // Short numeric IDs are zero-padded to four digits
                            if (id.length() < 4) {
                                // Here padding is numeric, so "7" and "007" both become "0007" and
                                // collide as keys. A short non-numeric ID such as "A1" throws
                                // NumberFormatException, which ends the section and returns only
                                // the top-level groups already closed.
                                id = String.format(Locale.ENGLISH, "%04d", new Object[]{Integer.valueOf(Integer.valueOf(id).intValue())});
                            }
                            stream.setId(id);
                            stream.setCaption(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                            stream.setUnit(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "unit")));
                            stream.setMin(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "min")));
                            stream.setMax(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "max")));
                            stream.setShowNum(StringTable.getLocalizedString(this.captionTable, xmlParser.getAttributeValue(null, "show_num")));
                            stream.setUsUnit(xmlParser.getAttributeValue(null, "us_unit"));
                            stream.setSaveCsv(xmlParser.getAttributeValue(null, "save_csv"));
                            // next rather than nextTag, so parseCommand begins on whatever event
                            // follows the start tag, including whitespace text, which it ignores.
                            xmlParser.next();
                            stream.setCommand(parseCommand(xmlParser, "data_stream"));
                            streams.put(stream.getId(), stream);
                        }
                    } else if ("group".equals(tagName) && inGroup) {
                        MapRecord nestedStreamGroup = parseMenuGroup(xmlParser, "group");
                        if (nestedStreamGroup.getVisible() == null || !nestedStreamGroup.getVisible().equalsIgnoreCase("false")) {
                            groups.put(nestedStreamGroup.getId(), nestedStreamGroup);
                        }
                    }
                    if (!finish) {
                        eventType = xmlParser.nextTag();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return streamGroups;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return streamGroups;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
        return streamGroups;
    }

  // ---- members from piece 6 ----
    private static final String METHOD_NAME_QUIT_ECU = "__QUIT_ECU_FUNCTION_NAME__";


    /**
     * Reads Main.xml from the functionsPath directory and returns a ServerConfig holding the main
     * menu and the call_function settings, or null when no input stream could be opened. Side
     * effects do most of the work: includes and the mainXmlFiles list are loaded through
     * loadMainXml into FunctionRepository, and each function element is parsed into
     * FunctionRepository's function map. The finally block closes the stream on every path. Parse,
     * number and I/O failures are printed, and whatever menu was built so far is returned.
     */
    public ServerConfig loadMainMenu(String functionsPath, String mainXmlFiles) {
        ServerConfig serverConfig;
        MenuEntry mainMenu;
        serverConfig = new ServerConfig();

        List tags = new ArrayList();
        InputStream inputStream = null;
        XmlPullParser parser;

        mainMenu = null;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();

            // When the debug file is absent, Main.xml is read as bytes and decrypted with
            // AuthCrypto using AppConfig.encryptionIv; a failed decryption is printed, leaves the
            // stream null and so makes the method return null. Otherwise the plain file is opened.
            // If that file is missing, FileNotFoundException, an IOException, is caught below, and
            // a ServerConfig with no main menu comes back instead of null.
            if (DebugFileChecker.getInstance().isDebugFileAbsent()) {
                byte[] encryptedBytes = app.util.FileUtils2.readFileBytes(functionsPath, "Main.xml");
                if (encryptedBytes == null || encryptedBytes.equals(""))
                    inputStream = null;
                else {

                    String decryptedXml = null;
                    try {
                        decryptedXml = AuthCrypto.decryptAesBytes(encryptedBytes, AppConfig.encryptionIv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (decryptedXml != null)
                        inputStream = new org.apache.tools.ant.filters.StringInputStream(decryptedXml);
                    else
                        inputStream = null;
                }
            } else
                inputStream = new FileInputStream(functionsPath + "/Main.xml");
            if (inputStream == null) {
                if (inputStream != null){
                    try { inputStream.close(); } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
            parser.setInput(inputStream, "UTF-8");
            int eventType = parser.getEventType();
            String nodeName;
            List nodes = null;
            MenuEntry menu;
            Map aliasTable;
            CommandSequence func;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                nodeName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        if ("include".equals(nodeName)){
                            try {
                                String filePath = parser.getAttributeValue(null, "file");
                                // The first three characters of the file attribute decide how it
                                // is resolved. "../a.xml" and "./a.xml" count as relative and are
                                // canonicalized against functionsPath, while "sub/a.xml" is joined
                                // with a slash as written. A file value shorter than three
                                // characters throws in substring, and the catch below skips that
                                // include.
                                String first = filePath.substring(0, 3);
                                String canonicalizedFilePath = app.landeren.FileUtils2.canonicalPath(functionsPath + File.separator + filePath);
                                if (first.contains("./") || first.contains("..")) {
                                    // An included StrTable.txt replaces the caption table instead
                                    // of being parsed as XML. The parameter map is copied before
                                    // the clear because an earlier include passed captionTable
                                    // itself to setParamMap, so the two may be one map. The copy
                                    // is laid over the new table afterwards, so its keys win over
                                    // same-named strings from the file.
                                    if (filePath.contains("StrTable.txt")) {
                                        Map tmp = new HashMap();
                                        tmp.putAll(FunctionRepository.getParamMap());
                                        captionTable.clear();
                                        // The debug-file check is passed to
                                        // StringTable.loadStringTable, the same flag that chooses
                                        // between plain and decrypted reading elsewhere here.
                                        captionTable = StringTable.loadStringTable(canonicalizedFilePath, null, DebugFileChecker.getInstance().isDebugFileAbsent());
                                        captionTable.putAll(tmp);
                                        FunctionRepository.setParamMap(captionTable);
                                        tmp.clear();
                                    } else
                                        loadMainXml(canonicalizedFilePath);
                                } else {
                                    String includedFileName = functionsPath + "/"+parser.getAttributeValue(null, "file");
                                    loadMainXml(includedFileName);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else if ("main_menu".equals(nodeName)) {
                            // Extra main XML files named in mainXmlFiles, comma-separated and
                            // relative to functionsPath, are loaded before the menu object is
                            // built, so their menus and functions are already in
                            // FunctionRepository by then.
                            if(mainXmlFiles != null) {
                                String[] mainXmls = mainXmlFiles.split(",");
                                for (int ii = 0; ii < mainXmls.length; ii++) {
                                    String mainXml = mainXmls[ii];
                                    String canonicalFilePath = app.landeren.FileUtils2.canonicalPath((functionsPath + File.separator + mainXml));
                                    loadMainXml(canonicalFilePath);
                                }
                            }
                            mainMenu = new MenuEntry();
                            mainMenu.setID(parser.getAttributeValue(null, "ID"));
                            mainMenu.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                            mainMenu.setFunction(parser.getAttributeValue(null, "function"));
                            String permission = parser.getAttributeValue(null, "permission");
                            // A non-numeric permission throws NumberFormatException, which is
                            // caught after the loop, so parsing stops and the returned main menu
                            // never gets its children list.
                            if (permission != null)
                                mainMenu.setPermission(Integer.valueOf(permission));
                            else
                                mainMenu.setPermission(0);
                            // nodes collects the top-level menus until the main_menu end tag
                            // attaches them to mainMenu.
                            nodes = new ArrayList();
                        } else if ("menu".equals(nodeName)) {
                            menu = new MenuEntry();
                            menu.setID(parser.getAttributeValue(null, "ID"));
                            menu.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                            menu.setFunction(parser.getAttributeValue(null, "function"));

                            String permission = parser.getAttributeValue(null, "permission");
                            String functionNumber = parser.getAttributeValue(null, "function_number");
                            String tpmsBinPath = parser.getAttributeValue(null, "TPMS");
                            String tpmsFlag = parser.getAttributeValue(null, "TPMSflag");

                            String isuzuRequestCode = parser.getAttributeValue(null, "isuzu_request_code");

                            menu.setTpmsBinPath(tpmsBinPath);
                            menu.setTpmsBleedOff(tpmsFlag);
                            menu.setIsuzuRequestCode(isuzuRequestCode);

                            if (functionNumber != null)
                                menu.setClearDtcNumber(Integer.valueOf(functionNumber));
                            else
                                menu.setClearDtcNumber(0);

                            if (permission != null)
                                menu.setPermission(Integer.valueOf(permission));
                            else
                                menu.setPermission(0);

                            // get sub menu
                            parser.nextTag();
                            // nextTag has moved to the menu's first child, where parseMenuNode
                            // expects to start. It returns on this menu's end tag, and the loop's
                            // nextTag then steps past it.
                            parseMenuNode(menu, parser);
                            nodes.add(menu);
                        } else if ("function".equals(nodeName)) {
                            // Functions in Main.xml go straight into FunctionRepository's function
                            // map under their ID, after parseSteps reads the body up to the
                            // function end tag and applyFunctionParams resolves its parameters.
                            // Each of them is named METHOD_NAME_QUIT_ECU, while loadMainXml names
                            // its functions by ID and also parses their param attribute.
                            aliasTable = FunctionRepository.getFunctionMap();
                            String katID = parser.getAttributeValue(null, "ID");
                            parser.nextTag();
                            func = parseSteps(parser, "function");
                            func.setName(METHOD_NAME_QUIT_ECU);
                            applyFunctionParams(func);

                            aliasTable.put(katID, func);
                        } else if ("call_function".equals(nodeName)) {
                            // The ID and function attributes of call_function are stored as the
                            // callFunctionId and callFunction.
                            serverConfig.setCallFunctionId(parser.getAttributeValue(null, "ID"));
                            serverConfig.setCallFunction(parser.getAttributeValue(null, "function"));
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG:
                        if ("main_menu".equals(nodeName)) {
                            mainMenu.setChildrenList(nodes);
                        }
                        break;
                    default:
                        break;
                }
                // nextTag throws on text content between tags; the exception is caught after the
                // loop, and parsing stops there.
                eventType = parser.nextTag();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        // mainMenu stays null when the file has no main_menu element.
        serverConfig.setMode(mainMenu);
        serverConfig.setTags(tags);
        return serverConfig;
    }

    /**
     * Reads a DTC_lib section into Dtc objects keyed by ID, from its first child to the endTag end
     * tag. Each DTC's caption becomes its fault code through the caption table. A text node inside
     * a DTC that has no newline or tab is taken as a description key and looked up the same way,
     * while indentation text normally carries a newline and is skipped. The private_lib,
     * public_lib and annotation_lib entries are gathered into three lists and handed to
     * DtcRepository after the walk ends, even after a failure.
     */
    public Map parseDtcs(XmlPullParser parser, String endTag) {
        Map dtcs = new LinkedHashMap();
        List privateLibs = new ArrayList();
        List publicLibs = new ArrayList();
        List annotationLibs = new ArrayList();

        boolean loop = true;
        Dtc dtc = null;
        DtcSource source;
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT && loop) {
                final String nodeName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        if ("DTC".equals(nodeName)) {
                            dtc = new Dtc();
                            dtc.setId(parser.getAttributeValue(null, "ID"));
                            dtc.setFaultCode(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                            dtc.setStrLinkFile(parser.getAttributeValue(null, "link_file"));
                        } else if ("private_lib".equals(nodeName)) {
                            // Each library reference keeps its name and path attributes and is
                            // listed in document order within its kind.
                            source = new DtcSource();
                            source.setName(parser.getAttributeValue(null, "name"));
                            source.setPath(parser.getAttributeValue(null, "path"));
                            privateLibs.add(source);
                        } else if ("public_lib".equals(nodeName)) {
                            source = new DtcSource();
                            source.setName(parser.getAttributeValue(null, "name"));
                            source.setPath(parser.getAttributeValue(null, "path"));
                            publicLibs.add(source);
                        } else if ("annotation_lib".equals(nodeName)) {
                            source = new DtcSource();
                            source.setName(parser.getAttributeValue(null, "name"));
                            source.setPath(parser.getAttributeValue(null, "path"));
                            annotationLibs.add(source);
                            break;
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        if (endTag.equals(nodeName)) {
                            loop = false;
                            break;

                        } else if ("DTC".equals(nodeName)) {
                            // A DTC is stored only on its end tag, under its ID; a repeated ID
                            // replaces the earlier one in the first position.
                            dtcs.put(dtc.getId(), dtc);
                            dtc = null;
                        }
                        break;
                    }
                    case XmlPullParser.TEXT: {
                        final String desc = parser.getText();
                        // If several qualifying text nodes fall inside one DTC, the last one sets
                        // the description.
                        if (desc != null && desc.indexOf('\n') < 0 && desc.indexOf('\t') < 0) {
                            dtc.setDescription(StringTable.getLocalizedString(captionTable, desc));
                        }
                        break;
                    }
                    default:
                        break;
                }
                if (loop) {
                    eventType = parser.next();
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        DtcRepository.getInstance().setSources(privateLibs, publicLibs, annotationLibs);
        return dtcs;
    }

  // ---- members from piece 7 ----
  /**
   * Parses the main configuration XML: the menu tree, the function definitions and the
   * libraries and configuration sections that the file references.
   */
    protected void parseMenuNode(MenuEntry parent, XmlPullParser parser) {
        // Fills parent's children recursively, starting on the first event inside parent's menu
        // element. Each child menu start tag builds a MenuEntry, moves to its first child with
        // nextTag and recurses. The recursive call returns on the child's own menu end tag, which
        // the nextTag below passes, so the first menu end tag seen at this level is parent's and
        // the walk stops there. getAttributeCount returns -1 on an end tag, so children found are
        // always attached before returning, and a menu with none never has setChildrenList called.
        int eventType;
        MenuEntry child;
        List children;
        int childCount;
        try {
            children = new ArrayList();
            eventType = parser.getEventType();
            childCount = 0;
            // 1 is XmlPullParser.END_DOCUMENT; reaching it without a menu end tag returns with the
            // children unattached.
            while (eventType != 1) {
                try {
                    String name = parser.getName();
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType == XmlPullParser.END_TAG && "menu".equals(name)) {
                            if (childCount <= 0) {
                                return;
                            }
                            if (parser.getAttributeCount() <= 0) {
                                parent.setChildrenList(children);
                                return;
                            }
                        }
                    } else if ("menu".equals(name)) {
                        child = new MenuEntry();
                        child.setID(parser.getAttributeValue(null, "ID"));
                        child.setCaption(StringTable.getLocalizedString(this.captionTable, parser.getAttributeValue(null, "caption")));
                        child.setFunction(parser.getAttributeValue(null, "function"));
                        // Child menus read permission with ProtocolParser.parseIntSafe and also
                        // read tpms_button and reloadVCI, which the top-level menu branches in
                        // loadMainMenu and loadMainXml skip. function_number still uses
                        // Integer.valueOf, so a non-numeric value ends this level's walk through
                        // the catch below, without attaching the children found so far.
                        child.setPermission(ProtocolParser.parseIntSafe(parser.getAttributeValue(null, "permission")));
                        child.setTpmsBinPath(parser.getAttributeValue(null, "TPMS"));
                        child.setTpmsBleedOff(parser.getAttributeValue(null, "TPMSflag"));
                        String fnNumber = parser.getAttributeValue(null, "function_number");
                        if (fnNumber != null) {
                            child.setClearDtcNumber(Integer.valueOf(fnNumber));
                        } else {
                            child.setClearDtcNumber(Integer.valueOf(0));
                        }
                        child.setTpmsButton(parser.getAttributeValue(null, "tpms_button"));
                        child.setReloadVci(parser.getAttributeValue(null, "reloadVCI"));
                        parser.nextTag();
                        parseMenuNode(child, parser);
                        children.add(child);
                        childCount++;
                    }
                    eventType = parser.nextTag();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        } catch (XmlPullParserException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Fills the static FunctionRepository tables from the file at xmlPath and does nothing if the file
     * is absent. The switch and alias maps are fetched once at the start, so the menus and
     * functions are added to the existing tables instead of new ones.
     */
    protected void loadMainXml(String xmlPath) {
        InputStream is;
        if (new File(xmlPath).exists()) {
            Map switchMenuMap = FunctionRepository.getSwitchMap();
            Map functionMap = FunctionRepository.getFunctionMap();
            is = null;
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = factory.newPullParser();
                // Plain files are read directly; otherwise the content is decrypted in memory.
                if (!DebugFileChecker.getInstance().isDebugFileAbsent()) {
                    is = new FileInputStream(xmlPath);
                } else if (!AuthCrypto.isAllowedFile(xmlPath)) {
                    is = new FileInputStream(xmlPath);
                } else {
                    // Encrypted content is read into bytes and decrypted with
                    // AppConfig.encryptionIv; a decryption failure is printed, not thrown.
                    byte[] fileBytes = FileUtils2.readFileBytes(xmlPath, "");
                    String xmlContent = "";
                    if (!(fileBytes == null || fileBytes.equals(""))) {
                        try {
                            xmlContent = AuthCrypto.decryptAesBytes(fileBytes, AppConfig.encryptionIv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (xmlContent != null) {
                        is = new StringInputStream(xmlContent);
                    }
                }
                parser.setInput(is, "UTF-8");
                int eventType = parser.getEventType();
                String key;
                MenuEntry menuEntry;
                String sessionId;
                // Some section readers are called on the section's start tag and others after
                // nextTag has moved to its first child, but each returns on the section's end tag,
                // and the next call at the bottom moves past it. Tags that match no branch are
                // stepped over, including the children of sections skipped because the cache is
                // ready. Any parse, number or I/O failure stops reading the whole file.
                while (true) {
                    if (eventType == 1) {
                        break;
                    }
                    try {
                        String tag = parser.getName();
                        if (eventType == XmlPullParser.START_TAG) {
                            if ("menu".equals(tag)) {
                                menuEntry = new MenuEntry();
                                menuEntry.setID(parser.getAttributeValue(null, "ID"));
                                menuEntry.setCaption(StringTable.getLocalizedString(this.captionTable, parser.getAttributeValue(null, "caption")));
                                menuEntry.setFunction(parser.getAttributeValue(null, "function"));
                                menuEntry.setTpmsBinPath(parser.getAttributeValue(null, "TPMS"));
                                menuEntry.setTpmsBleedOff(parser.getAttributeValue(null, "TPMSflag"));
                                String permStr = parser.getAttributeValue(null, "permission");
                                if (permStr != null) {
                                    menuEntry.setPermission(Integer.valueOf(permStr));
                                } else {
                                    menuEntry.setPermission(Integer.valueOf(0));
                                }
                                String fnNum = parser.getAttributeValue(null, "function_number");
                                if (fnNum != null) {
                                    menuEntry.setClearDtcNumber(Integer.valueOf(fnNum));
                                } else {
                                    menuEntry.setClearDtcNumber(Integer.valueOf(0));
                                }
                                parser.nextTag();
                                parseMenuNode(menuEntry, parser);
                                // Top-level menus of included files go into FunctionRepository's
                                // switch menu map under their ID, so a menu whose ID is already
                                // there replaces it.
                                switchMenuMap.put(menuEntry.getID(), menuEntry);
                            } else {
                                if ("function".equals(tag)) {
                                    sessionId = parser.getAttributeValue(null, "ID");
                                    String paramStr = parser.getAttributeValue(null, "param");
                                    parser.nextTag();
                                    CommandSequence flow = parseSteps(parser, "function");
                                    // Functions here are named by their ID, and their param
                                    // attribute is handed to the sequence's parseParams before
                                    // applyFunctionParams runs. Storing by ID replaces any
                                    // function already under that ID.
                                    flow.setName(sessionId);
                                    flow.parseParams(paramStr);
                                    applyFunctionParams(flow);
                                    functionMap.put(sessionId, flow);
                                } else {
                                    if ("DTC_lib".equals(tag)) {
                                        parser.nextTag();
                                        // DTC definitions go to mergeFunctionTable, while the
                                        // other sections below hand a freshly built map or list to
                                        // a setter.
                                        FunctionRepository.mergeFunctionTable(parseDtcs(parser, "DTC_lib"));
                                    } else if ("data_stream_lib".equals(tag)) {
                                        // data_stream_range_show is true only when the attribute
                                        // is present and equals "true" ignoring case.
                                        FunctionRepository.setDataStreamRangeShow(parser.getAttributeValue(null, "data_stream_range_show") != null && parser.getAttributeValue(null, "data_stream_range_show").equalsIgnoreCase("true"));
                                        parser.nextTag();
                                        // When the diagnostic cache is ready the data stream table
                                        // is not rebuilt from the XML, and FunctionRepository keeps
                                        // its existing command map.
                                        if (!DiagnosticDataCache.getInstance().isReady()) {
                                            FunctionRepository.setCommandMap(parseDataStreams(parser, "data_stream_lib"));
                                        }
                                    } else if ("freeze_frame_data_stream_lib".equals(tag)) {
                                        parser.nextTag();
                                        // With the cache ready, the freeze-frame groups come from
                                        // loadFreezeFrameGroups and the section's XML children are
                                        // stepped over by this loop; otherwise parseDataStreams
                                        // reads them. The ECU_informations branch below follows
                                        // the same rule with loadEcuGroups and parseEcuGroups.
                                        if (DiagnosticDataCache.getInstance().isReady()) {
                                            FunctionRepository.setTypeMap(loadFreezeFrameGroups());
                                        } else {
                                            FunctionRepository.setTypeMap(parseDataStreams(parser, "freeze_frame_data_stream_lib"));
                                        }
                                    } else if ("ECU_informations".equals(tag)) {
                                        parser.nextTag();
                                        if (DiagnosticDataCache.getInstance().isReady()) {
                                            FunctionRepository.setParamIndex(loadEcuGroups());
                                        } else {
                                            FunctionRepository.setParamIndex(parseEcuGroups(parser, "ECU_informations"));
                                        }
                                    } else if ("commands".equals(tag)) {
                                        parser.nextTag();
                                        // readCommands fills both tables in one pass: the map
                                        // keyed by command ID, and the list of every ID in
                                        // document order with duplicates kept.
                                        List cmdList = new ArrayList();
                                        FunctionRepository.setCodeMap(readCommands(parser, "commands", cmdList));
                                        FunctionRepository.setCommandList(cmdList);
                                    } else if ("DTC_configs".equals(tag)) {
                                        parser.nextTag();
                                        // Three template sections share readTemplates, each with
                                        // its own outer and entry tag names and its own
                                        // FunctionRepository table.
                                        FunctionRepository.setCmdIndexMap(readTemplates(parser, "DTC_configs", "DTC_config"));
                                    } else if ("freeze_DTC_configs".equals(tag)) {
                                        parser.nextTag();
                                        FunctionRepository.setDataMap(readTemplates(parser, "freeze_DTC_configs", "freeze_DTC_config"));
                                    } else if ("freeze_DS_configs".equals(tag)) {
                                        parser.nextTag();
                                        FunctionRepository.setIndexMap(readTemplates(parser, "freeze_DS_configs", "freeze_DS_config"));
                                    } else if ("switchs".equals(tag)) {
                                        parser.nextTag();
                                        FunctionRepository.setLabelMap(parseCaseMap(parser, "switchs", "switch"));
                                    } else if ("maintence_period_list".equals(tag)) {
                                        parser.nextTag();
                                        FunctionRepository.setAliasMap(parseMaintenancePeriods(parser, "maintence_period_list"));
                                    } else if ("scan_menus".equals(tag)) {
                                        // No nextTag here, because readScanMenus starts on the
                                        // scan_menus start tag. The scan group, DTC menu, two-hand
                                        // menu, battery and lock sections below are handled the
                                        // same way, and their readers all take the section's start
                                        // tag as their first event.
                                        FunctionRepository.setTokenList(readScanMenus(parser));
                                    } else if ("SPEED_MONITORS".equals(tag)) {
                                        ListRecord group = new ListRecord();
                                        // scan_menu_id is read before nextTag moves off the start
                                        // tag, because XmlPullParser gives attributes only on a
                                        // start tag; it becomes the group's title.
                                        key = parser.getAttributeValue(null, "scan_menu_id");
                                        parser.nextTag();
                                        group.setTitle(key);
                                        group.setItems(parseSpeedMonitors(parser));
                                        FunctionRepository.setCommandGroup(group);
                                    } else if ("VIN_CODE_ID".equals(tag)) {
                                        // VIN_CODE_ID and special are single elements whose
                                        // attributes are copied straight into FunctionRepository.
                                        FunctionRepository.setVinScanMenuId(parser.getAttributeValue(null, "scan_menu_id"));
                                        FunctionRepository.setVinCfgId(parser.getAttributeValue(null, "vin_cfg_id"));
                                    } else if ("special".equals(tag)) {
                                        FunctionRepository.setScanType(parser.getAttributeValue(null, "type"));
                                    } else if ("scan_data_stream_lib".equals(tag)) {
                                        FunctionRepository.setResponseList(readScanGroups(parser));
                                    } else if ("scan_ecu_info_lib".equals(tag)) {
                                        FunctionRepository.setSpecialList(parseScanGroups(parser));
                                    } else if ("clear_dtc_menus".equals(tag)) {
                                        FunctionRepository.setRequestList(parseClearDtcMenus(parser));
                                    } else if ("read_dtc_menus".equals(tag)) {
                                        FunctionRepository.setNodeList(parseReadDtcMenus(parser));
                                    } else if ("main_menu_two_hand".equals(tag)) {
                                        FunctionRepository.setPendingList(parseMenus(parser));
                                    } else if ("scan_battery_data".equals(tag)) {
                                        // The battery map is wrapped in a BatteryScanInfo, and
                                        // InitData is called only after setStreamLibMap has given
                                        // it the parsed groups.
                                        Map param2 = parseScanBatteryGroups(parser);
                                        BatteryScanInfo scanInfo = new BatteryScanInfo();
                                        scanInfo.setStreamLibMap(param2);
                                        scanInfo.InitData();
                                        FunctionRepository.setScanInfo(scanInfo);
                                    } else if ("scan_obd_info_lib".equals(tag)) {
                                        FunctionRepository.setFieldList(parseScanGroups(parser));
                                    } else if ("scan_obd_data_stream_lib".equals(tag)) {
                                        FunctionRepository.setRequiredList(readScanGroups(parser));
                                    } else if ("Shang_hai_ai_suo_na".equals(tag)) {
                                        FunctionRepository.setLockInfo(parseSuoNa(parser));
                                    }
                                }
                            }
                        }
                        // next rather than nextTag, so whitespace and other text between sections
                        // is tolerated at this level.
                        eventType = parser.next();
                    } catch (NumberFormatException e2) {
                        e2.printStackTrace();
                        break;
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        break;
                    } catch (XmlPullParserException e4) {
                        e4.printStackTrace();
                        break;
                    }
                }
                // The stream is closed after a normal walk. The catch blocks below close it after
                // a parser setup or file-open failure, and any other throwable closes it and is
                // rethrown.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                        return;
                    }
                }
            } catch (XmlPullParserException e6) {
                e6.printStackTrace();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
            } catch (FileNotFoundException e8) {
                e8.printStackTrace();
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e9) {
                        e9.printStackTrace();
                        return;
                    }
                }
            } catch (Throwable th2) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e10) {
                        e10.printStackTrace();
                    }
                }
                throw th2;
            }
        }
    }

    /**
     * Resolves type-8 parameters of protocol call steps and applies the settings
     * carried by a set_BMS_j1939 call.
     */
    protected void applyFunctionParams(CommandSequence flow) {
        // Walks every step of flow: the cursor is set to -1 first, and the walk ends when next
        // returns null. Only steps whose getStepType is 1 are touched, cast to CallProtocolStep,
        // the class parseSteps gives that code. Protocol steps loaded by ID never get setParams in
        // parseSteps, so the null check passes them by.
        flow.setIndex(-1);
        while (true) {
            Step step = flow.next();
            if (step != null) {
                BaseStep step2 = (BaseStep) step;
                if (step2.getStepType() == 1) {
                    CallProtocolStep callStep = (CallProtocolStep) step2;
                    List params = callStep.getParams();
                    if (params != null) {
                        for (int i = 0; i < params.size(); i++) {
                            // Type-8 parameters have their string value replaced by the encoded
                            // form from FunctionRepository.
                            if (((ParamInfo) params.get(i)).getNType() == 8) {
                                ((ParamInfo) params.get(i)).setStrValue(FunctionRepository.encodeCodes(((ParamInfo) params.get(i)).getStrValue()));
                            }
                        }
                        // Only a set_BMS_j1939 call with at least three parameters is applied, and
                        // each of its first three only when its type code is 5. The first is
                        // parsed as an int into AppConfig.timeoutMillis, and a bad value keeps the
                        // old timeout. The third is a comma-separated list of hex IDs whose
                        // upper-case "0X" prefix is removed, while a lower-case "0x" stays. Each
                        // ID is turned into bytes and read as an int at offset 0, and the list
                        // goes to ReceiveFrameBuffer's pending IDs.
                        if (TextUtils.equals(callStep.getFunctionName(), "set_BMS_j1939") && params.size() > 2) {
                            if (((ParamInfo) params.get(0)).getNType() == 5) {
                                String timeout = ((ParamInfo) params.get(0)).getStrValue();
                                try {
                                    AppConfig.timeoutMillis = Integer.parseInt(timeout);
                                } catch (Exception e) {
                                }
                            }
                            if (((ParamInfo) params.get(1)).getNType() == 5) {
                                LogUtil.de("MainXmlParse", "滤波个数" + ((ParamInfo) params.get(2)).getStrValue());
                            }
                            if (((ParamInfo) params.get(2)).getNType() == 5) {
                                String val = ((ParamInfo) params.get(2)).getStrValue();
                                List fids = new ArrayList();
                                for (String item : val.split(",")) {
                                    item = item.replace("0X", "");
                                    fids.add(Integer.valueOf(HexUtils.readInt(HexUtils.hexToBytes(item), 0)));
                                }
                                ReceiveFrameBuffer.getInstance().setPendingIds(fids);
                            }
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

  // ---- members from piece 8 ----
    /**
     *     analytic parameters
     * @param parser : XmlPullParser
     * @param label : closing tag that ends parsing
     * @return return List
     */
    protected List parseParams(XmlPullParser parser, String label) {
        // Collects param elements into ParamInfo objects until the end tag named by label,
        // starting on the owning step's start tag, which matches no branch. Each keeps its label,
        // a numeric type from ProtocolParser.dataTypeCode and its value, key and mode attributes.
        // The parser is left on the label end tag, and parseSteps' own nextTag steps past it. Text
        // content makes nextTag throw, which ends the walk with the parameters read so far.
        List paramsList = new ArrayList();
        try {
            // Run in a loop until hitting the closing tag named by label.
            int event = parser.getEventType();
            boolean isDone = false;
            while ((event != XmlPullParser.END_DOCUMENT) && (!isDone)) {
                try {
                    String tagName = parser.getName();
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            // parameters of control when encountering
                            if ("param".equals(tagName)) {
                                ParamInfo paramInfoObj = new ParamInfo();

                                paramInfoObj.setStrLabel(parser.getAttributeValue(null, "label"));
                                paramInfoObj.setNType(ProtocolParser.dataTypeCode(parser.getAttributeValue(null, "type")));
                                if (paramInfoObj.getNType() == 23) {
                                    // this type also keeps the value as its name
                                    paramInfoObj.setStrName(parser.getAttributeValue(null, "value"));
                                }
                                paramInfoObj.setStrValue(parser.getAttributeValue(null, "value"));
                                paramInfoObj.setStrKey(parser.getAttributeValue(null, "key"));
                                paramInfoObj.setStrMode(parser.getAttributeValue(null, "mode"));

                                paramsList.add(paramInfoObj);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // < params> couples close
                            if ("param".equals(tagName)) {
                                // Do not bother.
                            } else if (label.equals(tagName)) {
                                isDone = true;
                            }
                            break;
                        default:
                            break;
                    }
                    if (!isDone) {
                        event = parser.nextTag();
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
        return paramsList;
    }

    /**
     * analytic  controls
     * @param parser XmlPullParser
     * @param label : closing tag that ends parsing
     * @return return controls
     */
    protected List parseControls(XmlPullParser parser, String label) {
        // Builds the rows of a show_list step, from its start tag to the label end tag. Rows hold
        // columns and columns hold controls. On a column end tag the column gets its control list
        // and is added to the open row. On a row end tag the row gets its columns and is added to
        // the result. Only finished rows are returned, so a failure partway through a row drops
        // that row.
        List controlsList = new ArrayList();
        try {
            // Run in a loop until hitting the closing tag named by label.
            int event = parser.getEventType();
            boolean isDone = false;
            // Temporary state for the current row and column
            TableRow tableRow = null;
            List<ColumnInfo> colList = null;
            List<ControlBase> ccList = null;
            ColumnInfo colInfo = null;
            while (event != XmlPullParser.END_DOCUMENT && !isDone) {
                try {
                    String tagName = parser.getName();
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            if ("row".equals(tagName)) {
                                tableRow = new TableRow();
                                tableRow.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                tableRow.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "vertical_align")));
                                tableRow.setRowId(parser.getAttributeValue(null, "ID"));
                                colList = new ArrayList<>();
                            } else if ("column".equals(tagName)) {
                                colInfo = new ColumnInfo();
                                ccList = new ArrayList<>();
                                colInfo.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                colInfo.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                colInfo.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "align")));
                            } else if ("lable".equals(tagName)) {
                                TextAreaControl textAreaControl = new TextAreaControl();
                                textAreaControl.setID(parser.getAttributeValue(null, "ID"));
                                textAreaControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                textAreaControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                textAreaControl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                textAreaControl.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                textAreaControl.setValue(parser.getAttributeValue(null, "value"));
                                textAreaControl.setAlign(ProtocolParser.alignmentCode(
                                        parser.getAttributeValue(null, "align")));
                                textAreaControl.setFont(parser.getAttributeValue(null, "font"));
                                textAreaControl.setHscrollbar(parser.getAttributeValue(null, "hscrollbar"));
                                textAreaControl.setVscrollbar(parser.getAttributeValue(null, "vscrollbar"));
                                textAreaControl.setCtrlType(0);
                                ccList.add(textAreaControl);
                            } else if ("button".equals(tagName)) {
                                ButtonControl buttonCtrl = new ButtonControl();
                                buttonCtrl.setID(parser.getAttributeValue(null, "ID"));
                                buttonCtrl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                buttonCtrl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                buttonCtrl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                buttonCtrl.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(    null, "caption")));
                                buttonCtrl.setFunctionID(parser.getAttributeValue(null, "function"));
                                buttonCtrl.setImage(parser.getAttributeValue(null, "image"));
                                buttonCtrl.setNote(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "note")));
                                buttonCtrl.setForceClose(parser.getAttributeValue(null, "force_close"));
                                buttonCtrl.setCtrlType(2);
                                ccList.add(buttonCtrl);
                            } else if ("text".equals(tagName)) {
                                TextControl textControl = new TextControl();
                                textControl.setID(parser.getAttributeValue(null, "ID"));
                                textControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                textControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                textControl.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                textControl.setDefaultValue(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "default_value")));
                                String max_length = parser.getAttributeValue(null, "max_length");
                                // An empty or missing max_length gives 0. A non-numeric one throws
                                // NumberFormatException, which ends the walk and returns only the
                                // rows finished before it.
                                if (TextUtils.isEmpty(max_length)) {
                                    textControl.setMaxLength(0);
                                } else {
                                    textControl.setMaxLength(Integer.valueOf(max_length));
                                }
                                textControl.setCtrlType(1);
                                ccList.add(textControl);
                            } else if ("combo_box".equals(tagName)) {
                                ComboBoxControl comboControlX = new ComboBoxControl();
                                comboControlX.setID(parser.getAttributeValue(null, "ID"));
                                comboControlX.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                comboControlX.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                comboControlX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                // parseItems consumes the combo box's options and returns on its
                                // end tag, which the next call below steps past; show_unit_change
                                // is handled the same way through parseUnitSettings.
                                comboControlX.setItemList(parseItems(parser, "combo_box"));
                                comboControlX.setCtrlType(3);
                                ccList.add(comboControlX);
                            } else if ("data_stream_ctrl".equals(tagName)) {
                                DataStreamControl dataStreamX = new DataStreamControl();
                                dataStreamX.setID(parser.getAttributeValue(null, "ID"));
                                dataStreamX.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                dataStreamX.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                dataStreamX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                dataStreamX.setDataStreamID(parser.getAttributeValue(null, "data_stream_ID"));
                                dataStreamX.setFunctionID(parser.getAttributeValue(null, "function"));
                                dataStreamX.setUIDataBufferLabel(parser.getAttributeValue(null, "ui_data_buffer_label"));
                                dataStreamX.setCtrlType(4);
                                ccList.add(dataStreamX);
                            } else if ("vw_data_stream_ctrl".equals(tagName)) {
                                ControlBase vwDstreamControl = new VwDataStreamCtrl();
                                vwDstreamControl.setID(parser.getAttributeValue(null, "ID"));
                                vwDstreamControl.setWidth(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "width")));
                                vwDstreamControl.setHeight(ProtocolParser.parseIntSafe(
                                        parser.getAttributeValue(null, "height")));
                                vwDstreamControl.setCtrlType(8);
                                ccList.add(vwDstreamControl);
                            } else if ("show_unit_change".equals(tagName)) {
                                UnitChangeControl unit = new UnitChangeControl();
                                unit.setID(parser.getAttributeValue(null, "ID"));
                                unit.setShowId(parser.getAttributeValue(null, "show_id"));
                                unit.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                unit.setUc(parseUnitSettings(parser, "show_unit_change"));
                                unit.setCtrlType(5);
                                ccList.add(unit);
                            } else if ("show_image".equals(tagName)) {
                                ImageControl imageControlX = new ImageControl();
                                imageControlX.setID(parser.getAttributeValue(null, "ID"));
                                imageControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                imageControlX.setPath(parser.getAttributeValue(null, "path"));
                                imageControlX.setCtrlType(6);
                                ccList.add(imageControlX);
                            } else if ("show_date".equals(tagName)) {
                                DateControl dateControlX = new DateControl();
                                dateControlX.setEnable(ProtocolParser.parseFlag(
                                        parser.getAttributeValue(null, "enable")));
                                dateControlX.setID(parser.getAttributeValue(null, "ID"));
                                dateControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                dateControlX.setCtrlType(7);
                                ccList.add(dateControlX);
                            } else if ("show_bar_code".equals(tagName)) {
                                BarCodeControl barCode = new BarCodeControl();
                                barCode.setID(parser.getAttributeValue(null, "ID"));
                                barCode.setShowId(parser.getAttributeValue(null, "show_id"));
                                barCode.setCtrlType(9);
                                ccList.add(barCode);
                            } else if ("image".equals(tagName)) {
                                ImageNodeControl imageControlX =
                                        new ImageNodeControl();
                                imageControlX.setID(parser.getAttributeValue(null, "ID"));
                                imageControlX.setCaption(StringTable.getLocalizedString(captionTable,
                                        parser.getAttributeValue(null, "caption")));
                                imageControlX.setPath(parser.getAttributeValue(null, "path"));
                                imageControlX.setCtrlType(6);
                                ccList.add(imageControlX);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (label.equals(tagName)) {
                                isDone = true;
                            } else if ("row".equals(tagName)) {
                                // tag for </row>
                                // attach the collected columns to the row
                                tableRow.setColumnInfoList(colList);
                                controlsList.add(tableRow);
                                tableRow = null;
                                colList = null;
                            } else if ("column".equals(tagName)) {
                                // tag for </Column>
                                // attach the collected controls to the column
                                colInfo.setCustomCtrl(ccList);
                                colList.add(colInfo);
                                colInfo = null;
                            }
                            break;
                        default:
                            break;
                    }
                    if (!isDone) {
                        // next rather than nextTag, so whitespace or other text between controls
                        // is tolerated.
                        event = parser.next();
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
        return controlsList;
    }

    /**
     * Leaves captionTable null until a subclass assigns it.
     */
    protected ConfigXmlParser() {}

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast does no runtime check and lets a checked throwable
        // leave a method that does not declare it. The RuntimeException return type lets a caller
        // write throw rethrow(t) so that the statement visibly ends its path.
        throw (T) thrown;
    }

}
