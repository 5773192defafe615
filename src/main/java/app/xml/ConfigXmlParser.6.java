package app.xml;

import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.flow.steps.CommandSequence;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ServerConfig;
import com.jallalor.mds.sdk.xml.model.ProtocolConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.filters.StringInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import config.AppConfig;

public class ConfigXmlParser {

    private static final String METHOD_NAME_QUIT_ECU = "__QUIT_ECU_FUNCTION_NAME__";

    protected Map captionTable;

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

            // Without the debug file, Main.xml is read as AES-encrypted bytes and decrypted in
            // memory; with it, the plain file is streamed from the functions folder.
            if (DebugFileChecker.getInstance().isDebugFileAbsent()) {
                byte[] encryptedBytes = app.util.FileUtils2.readFileBytes(functionsPath, "Main.xml");
                if (encryptedBytes == null || encryptedBytes.equals(""))
                    inputStream = null;
                else {

                    String decryptedXml = null;
                    try {
                        // A decryption failure is only printed, so a bad key or IV ends in a null
                        // return, not an exception.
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
            // Both a missing file and a failed decryption arrive here as a null stream; the method
            // then returns null rather than a ServerConfig with no menu, so callers must handle
            // null.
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
                                String first = filePath.substring(0, 3);
                                String canonicalizedFilePath = app.landeren.PathUtils.canonicalPath(functionsPath + File.separator + filePath);
                                // Only the first three characters of the path are checked, so
                                // "./x" and "../x" resolve against the canonical path, while any
                                // other form is joined to functionsPath without canonicalizing.
                                if (first.contains("./") || first.contains("..")) {
                                    // The string table replaces captionTable, and the protocol
                                    // parameter map is copied into it afterwards, so parameters
                                    // win over strings with the same key.
                                    if (filePath.contains("StrTable.txt")) {
                                        Map tmp = new HashMap();
                                        tmp.putAll(ProtocolConfig.getParamMap());
                                        // This clears the old table before reassigning it;
                                        // captionTable must already be non-null here, or the
                                        // exception is caught below and the include is skipped.
                                        captionTable.clear();
                                        captionTable = StringTable.loadStringTable(canonicalizedFilePath, null, DebugFileChecker.getInstance().isDebugFileAbsent());
                                        captionTable.putAll(tmp);
                                        ProtocolConfig.setParamMapIndex(captionTable);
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
                            // The extra XML files named in the comma-separated list load before
                            // the main menu entry is built, so their captions and functions are
                            // already present when the menus below resolve them.
                            if(mainXmlFiles != null) {
                                String[] mainXmls = mainXmlFiles.split(",");
                                for (int ii = 0; ii < mainXmls.length; ii++) {
                                    String mainXml = mainXmls[ii];
                                    String canonicalFilePath = app.landeren.PathUtils.canonicalPath((functionsPath + File.separator + mainXml));
                                    loadMainXml(canonicalFilePath);
                                }
                            }
                            mainMenu = new MenuEntry();
                            mainMenu.setID(parser.getAttributeValue(null, "ID"));
                            mainMenu.setCaption(StringTable.getLocalizedString(captionTable, parser.getAttributeValue(null, "caption")));
                            mainMenu.setFunction(parser.getAttributeValue(null, "function"));
                            String permission = parser.getAttributeValue(null, "permission");
                            if (permission != null)
                                mainMenu.setPermission(Integer.valueOf(permission));
                            else
                                mainMenu.setPermission(0);
                            // Menu entries are collected only after main_menu has started; a menu
                            // before it would hit a null list.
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

                            // A missing function_number or permission becomes 0; a non-numeric
                            // value throws NumberFormatException, which stops parsing of the whole
                            // file.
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
                            parseMenuNode(menu, parser);
                            nodes.add(menu);
                        } else if ("function".equals(nodeName)) {
                            aliasTable = ProtocolConfig.getAliasMap();
                            String katID = parser.getAttributeValue(null, "ID");
                            parser.nextTag();
                            func = parseSteps(parser, "function");
                            // Every parsed function gets the same fixed name, and it is stored in
                            // the alias map under its ID, so a repeated ID replaces the earlier
                            // function.
                            func.setName(METHOD_NAME_QUIT_ECU);
                            applyFunctionParams(func);

                            aliasTable.put(katID, func);
                        } else if ("call_function".equals(nodeName)) {
                            // The ID and function attributes of call_function are stored as the
                            // server path and host.
                            serverConfig.setPath(parser.getAttributeValue(null, "ID"));
                            serverConfig.setHost(parser.getAttributeValue(null, "function"));
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG:
                        if ("main_menu".equals(nodeName)) {
                            // Children attach only at the closing main_menu tag, so a file cut
                            // short leaves the main menu with no children.
                            mainMenu.setChildrenList(nodes);
                        }
                        break;
                    default:
                        break;
                }
                // nextTag skips whitespace-only text but throws XmlPullParserException on any
                // other text; that exception ends the loop and the partly built menu is still
                // returned.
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
        // If no main_menu was seen, the mode is set to null; tags is always empty here.
        serverConfig.setMode(mainMenu);
        serverConfig.setTags(tags);
        return serverConfig;
    }

    /**
     * Parses DTC entries up to the closing endTag and returns them keyed by ID in document order;
     * a later DTC with the same ID replaces the earlier one but keeps its first position.
     */
    public Map parseDtcs(XmlPullParser parser, String endTag) {
        Map dtcs = new LinkedHashMap();
        List privateLibs = (List) new ArrayList();
        List publicLibs = (List) new ArrayList();
        List annotationLibs = (List) new ArrayList();

        boolean loop = true;
        Dtc dtc = null;
        DtcSource source;
        try {
            int eventType = parser.getEventType();
            // The loop stops on endTag without advancing, so the parser is left on that end tag
            // for the caller.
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
                            // This extra break matches the one after the if chain and changes
                            // nothing.
                            break;
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG: {
                        if (endTag.equals(nodeName)) {
                            loop = false;
                            break;

                        } else if ("DTC".equals(nodeName)) {
                            // This assumes a DTC start tag came first; a stray closing DTC tag
                            // would throw here.
                            dtcs.put(dtc.getId(), dtc);
                            dtc = null;
                        }
                        break;
                    }
                    case XmlPullParser.TEXT: {
                        final String desc = parser.getText();
                        // Only single-line text without tabs is taken as a description, which
                        // skips the indentation whitespace between tags. Text outside a DTC would
                        // find dtc null.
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
        // The library lists are handed over even after a parse error, so whatever was read before
        // the failure is kept.
        DtcRepository.getInstance().setSources(privateLibs, publicLibs, annotationLibs);
        return dtcs;
    }

}
