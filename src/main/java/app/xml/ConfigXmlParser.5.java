package app.xml;

import app.landeren.ProtocolParser;
import com.jallalor.mds.sdk.model.SlideItem;
import com.jallalor.mds.sdk.model.TextMapHolder;
import com.jallalor.mds.sdk.xml.control.UnitSettings;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.SelectableOption;
import com.jallalor.mds.sdk.xml.model.ServerConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfigXmlParser {
    protected Map captionTable;

    public Map parseMaintenancePeriods(XmlPullParser xmlParser, String tag) {
        Map periods = new LinkedHashMap();
        try {
            TextMapHolder group = null;
            Map items = null;
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG.
            // The loop stops at the end of the document or at the closing tag named by the tag
            // argument, and leaves the parser on that closing tag.
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        if (eventType == 3) {
                            if (tag.equals(tagName)) {
                                finish = true;
                            } else if ("group".equals(tagName)) {
                                // Assumes every "group" end tag follows a "group" start tag at
                                // this level; a stray closing "group" leaves group null and throws
                                // NullPointerException, which none of the catches handle.
                                group.setLookup(items);
                                // Groups are keyed by ID in document order; a repeated ID replaces
                                // the earlier group but keeps its original position.
                                periods.put(group.getKey(), group);
                                items = null;
                                group = null;
                            }
                        }
                    } else if ("group".equals(tagName)) {
                        group = new TextMapHolder();
                        items = new LinkedHashMap();
                        group.setKey(xmlParser.getAttributeValue(null, "ID"));
                        group.setValue(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                    } else if ("maintence_period".equals(tagName)) {
                        SlideItem item = new SlideItem();
                        item.setTitle(xmlParser.getAttributeValue(null, "ID"));
                        item.setSubtitle(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        item.setSummary(xmlParser.getAttributeValue(null, "splite"));
                        item.setBadge(xmlParser.getAttributeValue(null, "rate"));
                        item.setDescription(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "changedUnit")));
                        item.setHint(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "value_first")));
                        item.setTip(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "unit_first")));
                        item.setContent(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "value_second")));
                        item.setExtra(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "unit_second")));
                        // Periods are keyed by their translated caption, so two periods whose
                        // captions translate the same keep only the last.
                        items.put(item.getSubtitle(), item);
                    }
                    // After finish is set the parser is not advanced, so the caller resumes on the
                    // closing tag.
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
     * Collects every "item" start tag up to the closing tag, in document order, without grouping;
     * duplicates are all kept.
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
                            item.setCaption(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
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
     * Top-level "group" elements become entries keyed by ID; a "group" nested inside one is handed
     * to parseGroups, and "ECU_information" children are collected as options.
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
                                // Empty attribute and option maps are not set, so a group with no
                                // children keeps whatever defaults its holder has.
                                if (items.size() != 0) {
                                    group.setAttributes(items);
                                }
                                if (ecuItems.size() != 0) {
                                    group.setOptions(ecuItems);
                                }
                                groups.put(group.getValueText(), group);
                                items = null;
                                group = null;
                                ecuItems = null;
                                // Clearing inGroup lets the next "group" start tag open a new
                                // top-level group instead of being parsed as a nested one.
                                inGroup = false;
                            }
                        }
                    } else if ("group".equals(tagName) && !inGroup) {
                        group = new AttributeHolder();
                        items = new LinkedHashMap();
                        ecuItems = new LinkedHashMap();
                        group.setValueText(xmlParser.getAttributeValue(null, "ID"));
                        group.setKeyword(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        inGroup = true;
                    } else if ("ECU_information".equals(tagName)) {
                        ObjectRecord item = new ObjectRecord();
                        String id = xmlParser.getAttributeValue(null, "ID");
                        // An ECU_information without an ID is skipped, and its children are then
                        // walked by this loop instead of by parseCommand.
                        if (id != null) {
                            item.setId(id);
                            item.setCaption(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                            item.setShowNum(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "show_num")));
                            // Moves past the ECU_information start tag so parseCommand begins on
                            // its first child.
                            xmlParser.nextTag();
                            item.setNested(parseCommand(xmlParser, "ECU_information"));
                            ecuItems.put(id, item);
                        }
                    } else if ("group".equals(tagName) && inGroup) {
                        // Nested groups are consumed by parseGroups up to their own closing tag,
                        // so only one level is tracked here through inGroup.
                        AttributeHolder item2 = parseGroups(xmlParser, "group");
                        items.put(item2.getValueText(), item2);
                    }
                    if (!finish) {
                        // Uses next() rather than nextTag(), so text and other events are also
                        // visited; they match no branch and are passed over.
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

    protected UnitSettings parseUnitSettings(XmlPullParser xmlParser, String tag) {
        UnitSettings settings = new UnitSettings();
        try {
            int eventType = xmlParser.getEventType();
            boolean finish = false;
            while (eventType != 1 && !finish) {
                try {
                    String tagName = xmlParser.getName();
                    if (eventType != 2) {
                        // Only the matching end tag stops the loop; both show_unit tags may
                        // appear, and a later repeat overwrites earlier values.
                        if (eventType == 3 && tag.equals(tagName)) {
                            finish = true;
                        }
                    } else {
                        if ("show_unit_default".equals(tagName)) {
                            settings.setUnit_default(xmlParser.getAttributeValue(null, "unit_default"));
                            settings.setCaption_default(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption_default")));
                        }
                        if ("show_unit_changed".equals(tagName)) {
                            settings.setUnit_changed(xmlParser.getAttributeValue(null, "unit_changed"));
                            settings.setCaption_changed(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption_changed")));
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
     * Delegates with a null second argument.
     */
    public ServerConfig parseSource(String menuName) {
        return loadMainMenu(menuName, null);
    }

    public Map parseDataStreams(XmlPullParser xmlParser, String tag) {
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
                                // As in parseEcuGroups, empty child maps are left unset on the
                                // group.
                                if (streams.size() != 0) {
                                    streamGroup.setLookup(streams);
                                }
                                if (groups.size() != 0) {
                                    streamGroup.setAttributes(groups);
                                }
                                // A group is dropped only when its visible attribute is "false" in
                                // any letter case; an absent attribute counts as visible.
                                if (streamGroup.getVisible() == null || !streamGroup.getVisible().equalsIgnoreCase("false")) {
                                    streamGroups.put(streamGroup.getId(), streamGroup);
                                }
                                // The flags are reset even for a hidden group, so parsing
                                // continues correctly after it.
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
                        streamGroup.setCaption(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                        streamGroup.setVisible(xmlParser.getAttributeValue(null, "visible"));
                        streamGroup.setLabel(xmlParser.getAttributeValue(null, "label"));
                        streamGroup.setNote(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "note")));
                        streamGroup.setType(xmlParser.getAttributeValue(null, "type"));
                        streamGroup.setLabel(xmlParser.getAttributeValue(null, "label"));
                        inGroup = true;
                    } else if ("data_stream".equals(tagName)) {
                        ComponentInfo stream = new ComponentInfo();
                        String id = xmlParser.getAttributeValue(null, "ID");
                        if (id != null) {
                            // Short numeric IDs are zero-padded to four digits
                            if (id.length() < 4) {
                                // An ID of "7" becomes "0007"; "12A" makes Integer.valueOf throw
                                // NumberFormatException, which the catch below turns into
                                // returning only the groups finished so far.
                                id = String.format(Locale.ENGLISH, "%04d", new Object[]{Integer.valueOf(Integer.valueOf(id).intValue())});
                            }
                            stream.setSuffix(id);
                            stream.setPrefix(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "caption")));
                            stream.setSummary(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "unit")));
                            stream.setAlias(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "min")));
                            stream.setRemark(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "max")));
                            stream.setNote(CaptionTranslator.translate(this.captionTable, xmlParser.getAttributeValue(null, "show_num")));
                            stream.setEnabled(xmlParser.getAttributeValue(null, "us_unit"));
                            stream.setRawId(xmlParser.getAttributeValue(null, "save_csv"));
                            // Uses next() rather than nextTag(), so parseCommand may start on a
                            // text event before the first child.
                            xmlParser.next();
                            stream.setNode(parseCommand(xmlParser, "data_stream"));
                            // Streams are keyed by the padded ID, so "7" and "0007" in one group
                            // collide and the later wins.
                            streams.put(stream.getSuffix(), stream);
                        }
                    } else if ("group".equals(tagName) && inGroup) {
                        // Nested groups follow the same visibility rule as top-level ones.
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

}
