package app.xml;

import android.text.TextUtils;

import com.jallalor.mds.sdk.datatransfer.ReceiveFrameBuffer;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.party.battery.BatteryScanInfo;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ListRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.ProtocolConfig;

import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.landeren.ProtocolParser;
import app.data.DiagnosticDataCache;
import app.flow.steps.BaseStep;
import app.flow.steps.CallProtocolStep;
import app.flow.steps.CommandSequence;
import app.flow.steps.Step;
import app.util.FileUtils2;
import app.util.HexUtils;
import config.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.filters.StringInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses the main configuration XML: the menu tree, the function definitions and the
 * libraries and configuration sections that the file references.
 */
public class ConfigXmlParser {
    protected String defaultText = "";
    protected Map captionTable;

    /**
     * Builds the subtree under parent by recursion, one call per menu level, consuming tags up to
     * the closing menu tag of that level.
     */
    protected void parseMenuNode(MenuEntry parent, XmlPullParser parser) {
        int eventType;
        MenuEntry child;
        List children;
        int childCount;
        try {
            children = new ArrayList();
            eventType = parser.getEventType();
            childCount = 0;
            // The literal 1 is XmlPullParser.END_DOCUMENT, so the loop stops at end of input even
            // if no closing menu tag was seen.
            while (eventType != 1) {
                try {
                    String name = parser.getName();
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType == XmlPullParser.END_TAG && "menu".equals(name)) {
                            // A closing menu tag reached before any child was added ends this
                            // level without calling setChildrenList, so a leaf entry keeps
                            // whatever children list it already had.
                            if (childCount <= 0) {
                                return;
                            }
                            // The children are attached only when the closing tag carries no
                            // attributes; a closing tag with attributes is skipped and the scan
                            // goes on.
                            if (parser.getAttributeCount() <= 0) {
                                parent.setChildrenList(children);
                                return;
                            }
                        }
                    } else if ("menu".equals(name)) {
                        child = new MenuEntry();
                        // Each nested menu reads the same attributes as a top-level one, except
                        // that permission goes through parseIntSafe here instead of
                        // Integer.valueOf.
                        child.setID(parser.getAttributeValue(null, "ID"));
                        child.setCaption(StringTable.getLocalizedString(this.captionTable, parser.getAttributeValue(null, "caption")));
                        child.setFunction(parser.getAttributeValue(null, "function"));
                        child.setPermission(ProtocolParser.parseIntSafe(parser.getAttributeValue(null, "permission")));
                        child.setTpmsBinPath(parser.getAttributeValue(null, "TPMS"));
                        child.setTpmsBleedOff(parser.getAttributeValue(null, "TPMSflag"));
                        String fnNumber = parser.getAttributeValue(null, "function_number");
                        if (fnNumber != null) {
                            // A non-numeric function_number throws NumberFormatException, which is
                            // caught below and abandons the rest of this level and its children
                            // list.
                            child.setClearDtcNumber(Integer.valueOf(fnNumber));
                        } else {
                            child.setClearDtcNumber(Integer.valueOf(0));
                        }
                        child.setTpmsButton(parser.getAttributeValue(null, "tpms_button"));
                        child.setReloadVci(parser.getAttributeValue(null, "reloadVCI"));
                        // The parser is moved past the opening tag first so that the recursive
                        // call starts at the first nested element rather than at this one.
                        parser.nextTag();
                        parseMenuNode(child, parser);
                        children.add(child);
                        childCount++;
                    }
                    // nextTag throws XmlPullParserException on text that is not whitespace, and
                    // the outer catch then ends the whole menu walk.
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
     * Fills the static ProtocolConfig tables from the file at xmlPath and does nothing if the file
     * is absent. The switch and alias maps are fetched once at the start, so the menus and
     * functions are added to the existing tables instead of new ones.
     */
    protected void loadMainXml(String xmlPath) {
        InputStream is;
        if (new File(xmlPath).exists()) {
            Map switchMenuMap = ProtocolConfig.getSwitchMap();
            Map functionMap = ProtocolConfig.getAliasMap();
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
                    // In this branch the whole file is loaded into memory and decrypted with the
                    // AES helper using the configured IV before parsing.
                    byte[] fileBytes = FileUtils2.readFileBytes(xmlPath, "");
                    String xmlContent = "";
                    // The byte array is never equal to the empty string, so only the null check
                    // has an effect here.
                    if (!(fileBytes == null || fileBytes.equals(""))) {
                        try {
                            // A failed decryption leaves xmlContent empty, and the parser then
                            // gets an empty document.
                            xmlContent = AuthCrypto.decryptAesBytes(fileBytes, AppConfig.encryptionIv);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (xmlContent != null) {
                        is = new StringInputStream(xmlContent);
                    }
                }
                // If no stream was created, setInput receives null.
                parser.setInput(is, "UTF-8");
                int eventType = parser.getEventType();
                String key;
                MenuEntry menuEntry;
                String sessionId;
                while (true) {
                    // The literal 1 is END_DOCUMENT.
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
                                    // Integer.valueOf throws NumberFormatException on a bad
                                    // permission value, which ends the whole parse, unlike nested
                                    // menus that use parseIntSafe.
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
                                // The top-level entry is stored only after its whole subtree is
                                // parsed, keyed by ID; a repeated ID replaces the earlier entry.
                                switchMenuMap.put(menuEntry.getID(), menuEntry);
                            } else {
                                if ("function".equals(tag)) {
                                    sessionId = parser.getAttributeValue(null, "ID");
                                    String paramStr = parser.getAttributeValue(null, "param");
                                    parser.nextTag();
                                    // The param string is applied after the steps are parsed, and
                                    // applyFunctionParams runs last so it sees the final parameter
                                    // list.
                                    CommandSequence flow = parseSteps(parser, "function");
                                    flow.setName(sessionId);
                                    flow.parseParams(paramStr);
                                    applyFunctionParams(flow);
                                    functionMap.put(sessionId, flow);
                                } else {
                                    if ("DTC_lib".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.mergeFunctionTable(parseDtcs(parser, "DTC_lib"));
                                    } else if ("data_stream_lib".equals(tag)) {
                                        // The range flag is true only when the attribute is
                                        // present and equals "true" in any case.
                                        ProtocolConfig.setEnabled(parser.getAttributeValue(null, "data_stream_range_show") != null && parser.getAttributeValue(null, "data_stream_range_show").equalsIgnoreCase("true"));
                                        parser.nextTag();
                                        // When the diagnostic cache is ready the data stream table
                                        // is not rebuilt from the XML, and ProtocolConfig keeps
                                        // its existing command map.
                                        if (!DiagnosticDataCache.getInstance().isReady()) {
                                            ProtocolConfig.setCommandMap(parseDataStreams(parser, "data_stream_lib"));
                                        }
                                    } else if ("freeze_frame_data_stream_lib".equals(tag)) {
                                        parser.nextTag();
                                        // With a ready cache the freeze frame and ECU tables come
                                        // from the cache instead of the XML.
                                        if (DiagnosticDataCache.getInstance().isReady()) {
                                            ProtocolConfig.setTypeMap(loadFreezeFrameGroups());
                                        } else {
                                            ProtocolConfig.setTypeMap(parseDataStreams(parser, "freeze_frame_data_stream_lib"));
                                        }
                                    } else if ("ECU_informations".equals(tag)) {
                                        parser.nextTag();
                                        if (DiagnosticDataCache.getInstance().isReady()) {
                                            ProtocolConfig.setIndexMap(loadEcuGroups());
                                        } else {
                                            ProtocolConfig.setIndexMap(parseEcuGroups(parser, "ECU_informations"));
                                        }
                                    } else if ("commands".equals(tag)) {
                                        parser.nextTag();
                                        List cmdList = new ArrayList();
                                        // cmdList is filled by readCommands as a side effect and
                                        // stored as the ordered command list next to the code map.
                                        ProtocolConfig.setCodeMap(readCommands(parser, "commands", cmdList));
                                        ProtocolConfig.setCommandList(cmdList);
                                    } else if ("DTC_configs".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.setParamIndex(readTemplates(parser, "DTC_configs", "DTC_config"));
                                    } else if ("freeze_DTC_configs".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.setDataMap(readTemplates(parser, "freeze_DTC_configs", "freeze_DTC_config"));
                                    } else if ("freeze_DS_configs".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.setFreezeDsConfigs(readTemplates(parser, "freeze_DS_configs", "freeze_DS_config"));
                                    } else if ("switchs".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.setLabelMap(parseCaseMap(parser, "switchs", "switch"));
                                    } else if ("maintence_period_list".equals(tag)) {
                                        parser.nextTag();
                                        ProtocolConfig.setAliasMap(parseMaintenancePeriods(parser, "maintence_period_list"));
                                    } else if ("scan_menus".equals(tag)) {
                                        ProtocolConfig.setTokenList(readScanMenus(parser));
                                    } else if ("SPEED_MONITORS".equals(tag)) {
                                        ListRecord group = new ListRecord();
                                        key = parser.getAttributeValue(null, "scan_menu_id");
                                        parser.nextTag();
                                        group.setTitle(key);
                                        group.setItems(parseSpeedMonitors(parser));
                                        ProtocolConfig.setCommandGroup(group);
                                    } else if ("VIN_CODE_ID".equals(tag)) {
                                        ProtocolConfig.setSessionId(parser.getAttributeValue(null, "scan_menu_id"));
                                        ProtocolConfig.setVersion(parser.getAttributeValue(null, "vin_cfg_id"));
                                    } else if ("special".equals(tag)) {
                                        ProtocolConfig.setXmlName(parser.getAttributeValue(null, "type"));
                                    } else if ("scan_data_stream_lib".equals(tag)) {
                                        ProtocolConfig.setResponseList(readScanGroups(parser));
                                    } else if ("scan_ecu_info_lib".equals(tag)) {
                                        ProtocolConfig.setSpecialList(parseScanGroups(parser));
                                    } else if ("clear_dtc_menus".equals(tag)) {
                                        ProtocolConfig.setRequestList(parseClearDtcMenus(parser));
                                    } else if ("read_dtc_menus".equals(tag)) {
                                        ProtocolConfig.setNodeList(parseReadDtcMenus(parser));
                                    } else if ("main_menu_two_hand".equals(tag)) {
                                        ProtocolConfig.setPendingList(parseMenus(parser));
                                    } else if ("scan_battery_data".equals(tag)) {
                                        Map param2 = parseScanBatteryGroups(parser);
                                        BatteryScanInfo scanInfo = new BatteryScanInfo();
                                        scanInfo.setStreamLibMap(param2);
                                        // InitData runs after the stream map is set, so the scan
                                        // info is built from the parsed groups.
                                        scanInfo.InitData();
                                        ProtocolConfig.setScanInfo(scanInfo);
                                    } else if ("scan_obd_info_lib".equals(tag)) {
                                        ProtocolConfig.setFieldList(parseScanGroups(parser));
                                    } else if ("scan_obd_data_stream_lib".equals(tag)) {
                                        ProtocolConfig.setRequiredList(readScanGroups(parser));
                                    } else if ("Shang_hai_ai_suo_na".equals(tag)) {
                                        ProtocolConfig.setLockInfo(parseSuoNa(parser));
                                    }
                                }
                            }
                        }
                        // next, not nextTag, is used here so text and other events between
                        // sections are passed over without an exception.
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
                // The stream is closed on normal exit and on each caught error; any other
                // throwable is rethrown after closing.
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
        // The index is reset to -1 so that the first call to next returns the first step.
        flow.setIndex(-1);
        while (true) {
            Step step = flow.next();
            if (step != null) {
                BaseStep step2 = (BaseStep) step;
                // Step type 1 marks a protocol call, which is the only kind cast to
                // CallProtocolStep.
                if (step2.getStepType() == 1) {
                    CallProtocolStep callStep = (CallProtocolStep) step2;
                    List params = callStep.getParams();
                    if (params != null) {
                        for (int i = 0; i < params.size(); i++) {
                            // Type-8 parameters have their string value replaced by the encoded
                            // form from ProtocolConfig.
                            if (((ParamInfo) params.get(i)).getNType() == 8) {
                                ((ParamInfo) params.get(i)).setStrValue(ProtocolConfig.encodeCodes(((ParamInfo) params.get(i)).getStrValue()));
                            }
                        }
                        // set_BMS_j1939 needs at least three parameters: a timeout, a count that
                        // is only logged, and a list of frame IDs. Each one is used only when its
                        // type is 5.
                        if (TextUtils.equals(callStep.getFunctionName(), "set_BMS_j1939") && params.size() > 2) {
                            if (((ParamInfo) params.get(0)).getNType() == 5) {
                                String timeout = ((ParamInfo) params.get(0)).getStrValue();
                                try {
                                    // A timeout that is not a number is ignored, and the earlier
                                    // value of AppConfig.timeoutMillis stays.
                                    AppConfig.timeoutMillis = Integer.parseInt(timeout);
                                } catch (Exception e) {
                                }
                            }
                            if (((ParamInfo) params.get(1)).getNType() == 5) {
                                // This logs the third parameter even though it checks the type of
                                // the second.
                                LogUtil.de("MainXmlParse", "滤波个数" + ((ParamInfo) params.get(2)).getStrValue());
                            }
                            if (((ParamInfo) params.get(2)).getNType() == 5) {
                                String val = ((ParamInfo) params.get(2)).getStrValue();
                                List fids = new ArrayList();
                                // The ID list is comma-separated hex, and an upper-case "0X"
                                // prefix is removed from each item before it is converted to bytes
                                // and read as an integer starting at offset 0.
                                for (String item : val.split(",")) {
                                    item = item.replace("0X", "");
                                    fids.add(Integer.valueOf(HexUtils.readInt(HexUtils.hexToBytes(item), 0)));
                                }
                                // The IDs replace the pending IDs of the shared receive buffer.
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

}
