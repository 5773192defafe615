package app.xml;

import android.text.TextUtils;
import app.landeren.ProtocolParser;
import app.data.DiagnosticDataCache;
import com.jallalor.mds.sdk.menu.itemdata.EcuGroup;
import com.jallalor.mds.sdk.menu.itemdata.EcuInformationItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeFrameDataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.FreezeGroup;
import com.jallalor.mds.sdk.menu.itemdata.MainPath;
import com.jallalor.mds.sdk.party.ai_suo_na.ItemInfo;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.KeyValueEntry;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.TripleRecord;
import config.AppConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns pull-parser sections and cached diagnostic rows into menu, item, data-stream, case and
 * group models. Captions go through captionTable for localization.
 */
public class ConfigXmlParser {
    protected Map captionTable;

    protected String defaultText = "";

    /**
     * Reads <menu> elements until </main_menu_two_hand>. It stops on that end tag without calling
     * next(), so the caller's parser is left on the closing tag. A bad number ends the scan and
     * returns only the menus read so far.
     */
    private List<MenuEntry> parseMenus(XmlPullParser xmlPullParser) {

        List<MenuEntry> menus = new ArrayList<>();
        try {
            int eventType = xmlPullParser.getEventType();
            boolean out = false;
            // Each parse loop has the same shape: act on START_TAG, set out on the section's
            // END_TAG, and advance only while out is false.
            while (eventType != XmlPullParser.END_DOCUMENT && !out) {
                try {
                    String name = xmlPullParser.getName();
                    switch (eventType) {
                        case XmlPullParser.START_TAG: {
                            if ("menu".equals(name)) {
                                MenuEntry menuEntry = new MenuEntry();
                                menuEntry.setID(xmlPullParser.getAttributeValue(null, "ID"));
                                menuEntry.setCaption(LocalizedStrings.getLocalizedString(captionTable, xmlPullParser.getAttributeValue(null, "caption")));
                                menuEntry.setFunction(xmlPullParser.getAttributeValue(null, "function"));
                                menuEntry.setPermission(ProtocolParser.parseIntSafe(xmlPullParser.getAttributeValue(null, "permission")));
                                menuEntry.setTpmsBinPath(xmlPullParser.getAttributeValue(null, "TPMS"));
                                menuEntry.setTpmsBleedOff(xmlPullParser.getAttributeValue(null, "TPMSflag"));

                                // A missing function_number becomes 0. A non-numeric one throws
                                // NumberFormatException, which the catch below turns into an early
                                // return.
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

    /**
     * Collects <item name="...">text</item> pairs until the enclosing </group> end tag.
     */
    private List<ItemInfo> parseItemInfos(XmlPullParser xmlPullParser) {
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
                                // nextText() leaves the parser on this item's END_TAG. That tag is
                                // not "group", so the loop continues.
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

    /**
     * Collects data-stream ids until </group>. Leaving the parser on that end tag lets
     * parseScanBatteryGroups step past it with its own next().
     */
    private List<String> parseDataStreamIds(XmlPullParser xmlPullParser) {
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
                                // Example: <ds_id type="A">0012</ds_id> adds "0012_A". A missing
                                // type attribute adds "0012_null".
                                strings.add(value + "_" + type);
                            } else if ("ds_group".equals(name)) {
                                String val = xmlPullParser.nextText();
                                // Comma-separated ids are added as written, without a type suffix
                                // or padding. For example, "1,2" adds "1" and "2".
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

    /**
     * Builds freeze-frame groups from the first main path only. Groups are keyed by group id, in
     * the order the cache returns them.
     */
    private Map<String, MapRecord> loadFreezeFrameGroups() {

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

                // All items for every group are fetched in one query and then split by group id
                // below.
                List<FreezeFrameDataStreamItem> freezeItems = diagnosticDataCache.findFreezeFrameItems(groupIds, mainPaths.get(0).getFreeze_index());

                for (FreezeGroup freezeGroup : freezeGroups) {

                    MapRecord streamGroup = new MapRecord();
                    streamGroup.setKeyTwo(freezeGroup.getGroup_id());
                    streamGroup.setKeyOne(LocalizedStrings.getLocalizedString(captionTable, freezeGroup.getCaption()));

                    // If the query returns no items at all, no group is added, not even an empty
                    // one. If some items exist, a group with no matching items is still added with
                    // an empty lookup.
                    if (freezeItems != null && freezeItems.size() > 0 ) {

                        Map<String, ComponentInfo> streamItems = new LinkedHashMap<>();
                        for (FreezeFrameDataStreamItem freezeFrameItem : freezeItems) {
                            if (freezeGroup.getGroup_id().equals(freezeFrameItem.getGroup_id())) {
                                ComponentInfo streamItem = toFreezeFrameItem(freezeFrameItem);
                                // Items are keyed by the padded id. A later item with the same id
                                // replaces the earlier one.
                                streamItems.put(streamItem.getSuffix(), streamItem);
                            }
                        }
                        streamGroup.setLookup(streamItems);
                        freezeFrameGroups.put(freezeGroup.getGroup_id(), streamGroup);
                    }
                }
            }
        }
        return freezeFrameGroups;
    }

    /**
     * str is the enclosing section tag and str2 is the tag of each entry. Each entry's ID becomes
     * both its value and its map key. Its <default> text becomes the key, and its <case
     * value="v">text</case> children become the attributes map.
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
                            // A new entry starts a fresh case map, so cases never carry over
                            // between entries.
                            if (str2.equals(name)) {
                                caseBean = new KeyValueEntry();
                                caseItemMap = new HashMap<>();

                                String value = xmlPullParser.getAttributeValue(null, "ID");
                                caseBean.setValue(value);

                            } else if ("case".equalsIgnoreCase(name)) {
                                String value = xmlPullParser.getAttributeValue(null, "value");
                                // A repeated case value inside one entry keeps only the last text.
                                caseItemMap.put(value, xmlPullParser.nextText());
                            } else if ("default".equalsIgnoreCase(name)) {
                                caseBean.setKey(xmlPullParser.nextText());
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (str.equals(name)) {
                                out = true;
                            } else if (str2.equals(name)) {
                                caseBean.setAttributes(caseItemMap);
                                // An entry is stored only when its end tag is seen. A repeated ID
                                // replaces the earlier entry but keeps its position in the
                                // LinkedHashMap.
                                caseMap.put(caseBean.getValue(), caseBean);

                                // Clearing both references makes each entry own exactly one case
                                // map.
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

    /**
     * Copies a cached freeze-frame row into a ComponentInfo. The decoding fields go into a nested
     * SevenFieldRecord.
     */
    private ComponentInfo toFreezeFrameItem(FreezeFrameDataStreamItem paramFreezeFrameDataStreamItem) {

        ComponentInfo streamItem = new ComponentInfo();
        SevenFieldRecord record = new SevenFieldRecord();

        String id = paramFreezeFrameDataStreamItem.getId();

        // short numeric ids are zero-padded to four digits
        if (id.length() < 4) {
            // Example: "12" becomes "0012". An id with four or more characters is kept as is. A
            // short non-numeric id throws NumberFormatException out of this method and out of
            // loadFreezeFrameGroups.
            id = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(id));
        }

        streamItem.setSuffix(id);
        streamItem.setPrefix(LocalizedStrings.getLocalizedString(captionTable, paramFreezeFrameDataStreamItem.getCaption()));
        streamItem.setSummary(paramFreezeFrameDataStreamItem.getUnit());
        streamItem.setRemark(paramFreezeFrameDataStreamItem.getMax());
        streamItem.setAlias(paramFreezeFrameDataStreamItem.getMin());
        streamItem.setEnabled(paramFreezeFrameDataStreamItem.getUsUnit());
        streamItem.setNote(paramFreezeFrameDataStreamItem.getShowNum());
        streamItem.setRawId(paramFreezeFrameDataStreamItem.getSaveCsv());

        record.setOne(paramFreezeFrameDataStreamItem.getCaculate_type());
        // The command id is passed through FunctionRepository.encodeCodes rather than stored raw.
        record.setThree(FunctionRepository.encodeCodes(paramFreezeFrameDataStreamItem.getCommand_id()));
        record.setFour(paramFreezeFrameDataStreamItem.getFormat());
        record.setSeven(paramFreezeFrameDataStreamItem.getFormula());
        record.setSix(paramFreezeFrameDataStreamItem.getValid_byte_number());
        record.setTwo(paramFreezeFrameDataStreamItem.getValid_byte_offset());

        streamItem.setNode(record);

        return streamItem;
    }

    /**
     * Copies a cached ECU information row into an ObjectRecord. Field three holds the id, which
     * loadEcuGroups uses as the map key.
     */
    private ObjectRecord toEcuInformationItem(EcuInformationItem paramEcuInformationItem) {
        ObjectRecord entry = new ObjectRecord();
        SevenFieldRecord record = new SevenFieldRecord();

        entry.setOne(paramEcuInformationItem.getGroup_id());
        entry.setThree(paramEcuInformationItem.getId());
        entry.setFour(LocalizedStrings.getLocalizedString(captionTable, paramEcuInformationItem.getCaption()));
        entry.setTwo(paramEcuInformationItem.getShowNum());

        record.setOne(paramEcuInformationItem.getCaculate_type());
        record.setThree(FunctionRepository.encodeCodes(paramEcuInformationItem.getCommand_id()));
        record.setFour(paramEcuInformationItem.getFormat());
        record.setSeven(paramEcuInformationItem.getFormula());
        record.setSix(paramEcuInformationItem.getValid_byte_number());
        record.setTwo(paramEcuInformationItem.getValid_byte_offset());

        entry.setNested(record);

        return entry;
    }

    /**
     * Reads <item name level>a,b,c</item> entries until the end tag named by tag. Each comma piece
     * becomes its own record with the same name and level.
     */
    private List<TripleRecord> parseItemValues(XmlPullParser xmlPullParser, boolean format, String tag) {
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
                                // Empty item text produces no record.
                                if (!TextUtils.isEmpty(value)) {
                                    String[] items = value.split(",");
                                    if (items.length > 0) {
                                        for (String item : items) {
                                            // Padding applies only when format is true. For
                                            // example, "7" becomes "0007". A short non-numeric
                                            // piece throws, and the catch returns the records
                                            // collected so far.
                                            if (item != null && item.length() < 4 && format) {
                                                item = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(item));
                                            }
                                            TripleRecord record = new TripleRecord();
                                            record.setBeta(itemName);
                                            record.setAlpha(level);
                                            record.setGamma(item);

                                            // in IMS_VINC mode only the VIN item is kept
                                            if (AppConfig.extraValue10.equals("IMS_VINC")) {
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

    /**
     * Pads each id shorter than four characters to four digits. Longer ids and null entries are
     * kept as they are, and a null array gives an empty list.
     */
    private List<String> formatIds(String[] paramArrayOfString) {

        List<String> ids = new ArrayList<>();

        if (paramArrayOfString != null ) {
            for (String id : paramArrayOfString) {
                if (id != null && id.length() < 4) {
                    // Upper-casing happens before the parse. A short non-numeric id still throws
                    // NumberFormatException out of this method.
                    id = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(id.toUpperCase()));
                }
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Builds ECU information groups from the first main path only, keyed by group id in cache
     * order.
     */
    private Map<String,AttributeHolder> loadEcuGroups() {

        Map<String,AttributeHolder> ecuGroups = new LinkedHashMap<>();
        DiagnosticDataCache diagnosticDataCache = DiagnosticDataCache.getInstance();
        List<MainPath> mainPaths = diagnosticDataCache.findMainPaths();

        if (mainPaths != null && mainPaths.size() > 0 ) {

            List<EcuGroup> ecuGroupList = diagnosticDataCache.findEcuGroups(mainPaths.get(0).getEcu_index());

            if (ecuGroupList != null && ecuGroupList.size() > 0 ) {

                List<String> groupIds = new ArrayList<>();
                for (EcuGroup ecuGroup : ecuGroupList) {
                    groupIds.add(ecuGroup.getGroup_id());
                }

                List<EcuInformationItem> ecuItems = diagnosticDataCache.findEcuInformationItems(groupIds, mainPaths.get(0).getEcu_index());

                for (EcuGroup ecuGroup : ecuGroupList) {
                    AttributeHolder ecuGroupMap = new AttributeHolder();
                    ecuGroupMap.setValueText(ecuGroup.getGroup_id());
                    ecuGroupMap.setKeyword(LocalizedStrings.getLocalizedString(captionTable, ecuGroup.getCaption()));

                    // As with the freeze-frame groups, an empty item query adds no groups. If
                    // items exist, a group with no matching items still gets an empty options map.
                    if (ecuItems != null && ecuItems.size() > 0 ) {
                        Map<String, ObjectRecord> ecuItemMap = new LinkedHashMap<>();
                        for (EcuInformationItem ecuItem : ecuItems) {
                            if (ecuGroup.getGroup_id().equals(ecuItem.getGroup_id())) {
                                ObjectRecord streamItem = toEcuInformationItem(ecuItem);
                                // A repeated item id inside a group keeps only the last item.
                                ecuItemMap.put(streamItem.getThree(), streamItem);
                            }
                        }
                        ecuGroupMap.setOptions(ecuItemMap);
                        ecuGroups.put(ecuGroup.getGroup_id(), ecuGroupMap);
                    }
                }
            }
        }
        return ecuGroups;

    }

    /**
     * Maps each <group type> inside scan_battery_data to its data-stream ids. A repeated type
     * replaces the earlier list.
     */
    private Map<String, List<String>> parseScanBatteryGroups(XmlPullParser xmlPullParser) {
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
                                // The nested call consumes this group's content and stops on its
                                // </group>. The next() below then moves past that end tag.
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
}
