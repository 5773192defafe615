/*
 * Loads Main.xml from an app directory and walks it with a pull parser, then narrows the data
 * stream groups held in FunctionRepository. When the debug file is absent the file's bytes are
 * AES-decrypted with the configured IV; otherwise the plain file is read. Include elements load
 * further files or reload the string table, and function elements become command sequences in the
 * function map. After parsing, AppConfig.extraValue10 decides whether the command map is kept
 * whole, rebuilt from the lock info's dsGroup, or filtered by item holders using the scanning
 * flag. That flag must be set before parseMainXml runs to have any effect, and loadAll follows
 * parsing with selectDefaultItem.
 */
package app.xml;

import android.text.TextUtils;

import com.jallalor.mds.sdk.party.ai_suo_na.ItemInfo;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.ScanMenuEntry;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.TripleRecord;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import config.AppConfig;

import app.landeren.AuthCrypto;
import app.landeren.DebugFileChecker;
import app.landeren.FileUtils2;
import app.data.DiagnosticDataCache;
import app.flow.steps.CommandSequence;


import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.tools.ant.filters.StringInputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Uses captionTable, loadMainXml, parseSteps and applyFunctionParams without defining them here,
 * so they come from ConfigXmlParser.
 */
public class MainXmlLoader extends ConfigXmlParser {
    // when set, the holders' extras decide which data streams are kept
    private boolean scanning;

    /**
     * Adds each item name of the holder that is not yet in the list, creating the list when null.
     */
    private List collectNames(final ItemHolder holder, List nameLst) {
        // The given list is added to in place and returned. A null list is created on the first
        // child. Duplicates are skipped after that, so a list [A] with children A, B gives [A, B].
        // No children returns the list unchanged, and null stays null.
        final List<TripleRecord> iist = holder.getChildren();

        if (iist != null && iist.size() > 0) {
            for (final TripleRecord mib : iist) {
                final String nameOr = mib.getItemId();

                if (nameLst != null && !nameLst.contains(nameOr)) {
                    nameLst.add(nameOr);
                } else if (nameLst == null) {
                    nameLst = new ArrayList<String>();
                    nameLst.add(nameOr);
                }
            }
        }

        return nameLst;
    }

    /**
     * Builds a map of the known data stream groups, each narrowed to the names listed by its holder.
     */
    private Map buildGroupMap(final List<ItemHolder> list, final boolean pause) {
        final Map<String, MapRecord> result = new HashMap<String, MapRecord>();
        final Map<String, MapRecord> fGroups = FunctionRepository.getCommandMap();

        // Groups are taken from the repository's own map and given a new data stream map in place.
        // The returned map only decides which of them survive.
        for (final ItemHolder holder : list) {
            final String idKey = holder.getName();

            if (!fGroups.containsKey(idKey)) {
                continue;
            }

            // Holders whose name is not a group key were skipped above, so the group is present
            // here.
            final MapRecord nGroup = fGroups.get(idKey);
            final Map<String, ComponentInfo> localLookup = nGroup.getDataStreamMap();

            List names = null;
            // IMS_SECURE always filters by the holder's secure scan IDs and ignores pause; otherwise the
            // scan IDs are used only when pause is set, and a null list gives no names.
            if (AppConfig.extraValue10 != null && AppConfig.extraValue10.equals("IMS_SECURE")) {
                names = collectNames(holder, holder.getSecureScanDataStreamIds());
            } else {
                names = collectNames(holder, pause ? holder.getScanDataStreamIds() : null);
            }

            // A group with no names is left out of the result and keeps its full data stream map.
            if (names == null || names.size() == 0) {
                continue;
            } else {
                // Order follows the collected names, and names missing from the group are dropped.
                // For example, names [0001, 0002] against a group holding only 0001 give {0001}.
                final Map<String, ComponentInfo> params = new LinkedHashMap<String, ComponentInfo>();

                for (final String name : (List<String>) names) {
                    if (localLookup.containsKey(name)) {
                        params.put(name, localLookup.get(name));
                    }
                }

                nGroup.setDataStreamMap(params);
                result.put(idKey, nGroup);
            }
        }

        return result;
    }

    /**
     * Narrows the command map to the holders' data streams, or drops the data streams when none are left.
     */
    private void refreshDataSet(boolean pause) {
        final List<ItemHolder> itemHolders;

        // extraValue10 is dereferenced directly here, so it must be non-null when this runs.
        if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
            itemHolders = FunctionRepository.getRequiredList();
        } else {
            itemHolders = FunctionRepository.getResponseList();
        }

        // With pause set, the holders go to buildGroupMap even when the list is empty. An empty
        // result then leads to the removal branch.
        if (pause || (itemHolders != null && itemHolders.size() != 0)) {
            final Map<String, MapRecord> result = buildGroupMap(itemHolders, pause);

            if (result == null || result.size() <= 0) {
                // when no datastreams can be extracted, then simple remove any datastreams
                if (!DiagnosticDataCache.getInstance().isReady()) {
                    // Data streams are removed only while the diagnostic cache is not ready.
                    // Otherwise the current command map is kept.
                    removeDataStreams();
                }
            } else {
                // The command map becomes only the narrowed groups, so groups without a matching
                // holder disappear.
                FunctionRepository.setCommandMap(result);
            }
        } else {
            if (!DiagnosticDataCache.getInstance().isReady()) {
                removeDataStreams();
            }
        }
    }

    /**
     * Builds the command map from the group ids and item values of the lock info's dsGroup.
     */
    private void loadGroupsFromDsGroup() {
        // With no lock info, static data or dsGroup, the command map is set to null rather than
        // left as it was.
        if (FunctionRepository.getLockInfo() == null || FunctionRepository.getLockInfo().getStaticData() == null ||
                FunctionRepository.getLockInfo().getStaticData().getDsGroup() == null) {
            FunctionRepository.setCommandMap((Map) null);
            return;
        }

        String[] groupIds;
        try {
            // The group id is comma-separated, so "A,B" gives [A, B]. Any exception here, such as
            // from a null id, also nulls the command map.
            groupIds = FunctionRepository.getLockInfo().getStaticData().getDsGroup().getGroupId().split(",");
        } catch (Exception e) {
            FunctionRepository.setCommandMap((Map) null);
            return;
        }

        final Map<String, MapRecord> result = new HashMap<String, MapRecord>();
        final Map<String, MapRecord> fGroups = FunctionRepository.getCommandMap();
        // Group ids not found in the current command map are skipped. The result holds only listed
        // groups that exist.
        for (int i = 0; i < groupIds.length; i++) {
            String groupId = groupIds[i];
            if (fGroups.containsKey(groupId)) {
                MapRecord group = fGroups.get(groupId);
                final Map<String, ComponentInfo> localLookup = group.getDataStreamMap();
                // Every group is narrowed by the same keys gathered from all item infos. When the
                // list is null the group keeps its full map but is still included.
                List<ItemInfo> itemInfos = FunctionRepository.getLockInfo().getStaticData().getDsGroup().getItemInfos();
                if (itemInfos != null) {
                    final Map<String, ComponentInfo> params = new LinkedHashMap<String, ComponentInfo>();
                    for (ItemInfo itemInfo : itemInfos) {
                        // Keys shorter than four characters are left-padded with zeros, so "7"
                        // becomes "0007" and "12" becomes "0012". Keys of four or more characters
                        // and empty keys stay as they are.
                        String[] keys = itemInfo.getValue().split(",");
                        for (int j = 0; j < keys.length; j++) {
                            String key = keys[j];
                            // pad the key to four digits
                            if (!TextUtils.isEmpty(key)) {
                                if (key.length() == 1) {
                                    key = "000" + key;
                                } else if (key.length() == 2) {
                                    key = "00" + key;
                                } else if (key.length() == 3) {
                                    key = "0" + key;
                                }
                            }
                            if (localLookup.containsKey(key)) {
                                params.put(key, localLookup.get(key));
                            }
                        }
                    }
                    group.setDataStreamMap(params);
                }

                result.put(groupId, group);
            }
        }

        FunctionRepository.setCommandMap(result);
    }

    /**
     * Clears the command map and removes the data stream entries from the token list.
     */
    private void removeDataStreams() {
        // The map is cleared in place, so it must be non-null here.
        FunctionRepository.getCommandMap().clear();

        final List tokenList = FunctionRepository.getTokenList();
        if (tokenList != null) {
            final Iterator tokenListIt = tokenList.iterator();
            while (tokenListIt.hasNext()) {
                final ScanMenuEntry tDesc = (ScanMenuEntry) tokenListIt.next();

                // Entries are removed through the iterator so the list can be changed while it is
                // walked; a null caption or function throws.
                if (tDesc.getCaption().contains("数据流")
                        || tDesc.getFunction().toUpperCase().contains("DATASTREAM")) {
                    tokenListIt.remove();
                }
            }
        }
    }

    /**
     * Parses Main.xml in the given directory, then narrows the data stream groups.
     */
    public void parseMainXml(final String appPath) {
        final XmlPullParserFactory factory;
        final XmlPullParser parser;
        InputStream inputStream = null;
        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();

            // Decryption failure or an empty or missing file leaves the content null. That leads
            // to the early return below.
            if (DebugFileChecker.getInstance().isDebugFileAbsent()) {
                byte[] bytes = app.util.FileUtils2.readFileBytes(appPath, "Main.xml");

                String mainXmlContent;
                try {
                    if (bytes != null && bytes.length > 0) {
                        mainXmlContent = AuthCrypto.decryptAesBytes(bytes, AppConfig.encryptionIv);
                    } else {
                        mainXmlContent = null;
                    }
                } catch (Exception e) {
                    mainXmlContent = null;
                    e.printStackTrace();
                }

                if (mainXmlContent != null) {
                    inputStream = new StringInputStream(mainXmlContent);
                }
            } else {
                inputStream = new FileInputStream(appPath + "/" + "Main.xml");
            }


            // Returning here still closes nothing, since there is no stream. It also skips the
            // group narrowing at the end, unlike the exception paths, which fall through to it.
            if (inputStream == null) {
                return;
            }

            parser.setInput(inputStream, "UTF-8");

            int eventType = parser.getEventType();

            // Event type 1 is XmlPullParser.END_DOCUMENT, so the loop runs until the whole
            // document has been read.
            while (eventType != 1) {
                try {
                    final String tag = parser.getName();

                    switch (eventType) {
                        // Event type 2 is XmlPullParser.START_TAG. Every other event is ignored.
                        case 2:
                            if ("include".equals(tag)) {
                                try {
                                    String fileAttr = parser.getAttributeValue(null, "file");
                                    // An attribute shorter than three characters or missing makes
                                    // substring throw. The catch below then skips that include.
                                    // For "../Sub.xml" the prefix is "../" and the canonical path
                                    // is used, while "Sub.xml" is joined raw.
                                    String filePrefix = fileAttr.substring(0, 3);
                                    String correctFilePath = FileUtils2.canonicalPath(appPath + "/" + fileAttr);
                                    // Paths starting with "./" or whose prefix contains ".." use
                                    // the canonical path; every other include is loaded from the
                                    // raw attribute joined to appPath.
                                    if (filePrefix.startsWith("./") || filePrefix.contains("..")) {
                                        // reload the string table, keeping the current parameter entries
                                        if (fileAttr.contains("StrTable.txt")) {
                                            // The current param map is copied first because after
                                            // an earlier reload it is captionTable itself.
                                            // Clearing captionTable would otherwise lose those
                                            // entries.
                                            final Map<String, String> temp = new HashMap<>();
                                            temp.putAll(FunctionRepository.getParamMap());
                                            if (captionTable != null) {
                                                captionTable.clear();
                                            }
                                            captionTable = StringTable.loadStringTable(correctFilePath, null, DebugFileChecker.getInstance().isDebugFileAbsent());
                                            // The copied entries are put after loading, so on
                                            // equal keys they override the freshly loaded table.
                                            captionTable.putAll(temp);
                                            FunctionRepository.setParamMap(captionTable);
                                            temp.clear();
                                        } else {
                                            loadMainXml(correctFilePath);
                                        }
                                    } else {
                                        loadMainXml(appPath + "/" + parser.getAttributeValue(null, "file"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("function".equals(tag)) {
                                final Map<String, CommandSequence> commandMap = FunctionRepository.getFunctionMap();

                                // The ID is read while the parser is still on the function start
                                // tag. nextTag then moves into its body for parseSteps.
                                final String cmdId = parser.getAttributeValue(null, "ID");
                                parser.nextTag();

                                final CommandSequence cmd = parseSteps(parser, "function");
                                // Every function sequence gets this same fixed name. It is stored
                                // under its ID, replacing any earlier function with that ID.
                                cmd.setName("__QUIT_ECU_FUNCTION_NAME__");
                                applyFunctionParams(cmd);
                                commandMap.put(cmdId, cmd);
                            }
                            break;
                        default:
                            break;
                    }

                    // nextTag skips whitespace text but throws XmlPullParserException on other
                    // content. That exception is caught outside the loop and ends parsing, while
                    // NumberFormatException and IOException break the loop.
                    eventType = parser.nextTag();
                } catch (final NumberFormatException | IOException e) {
                    e.printStackTrace();
                    break;
                }
            }
        } catch (XmlPullParserException | FileNotFoundException e) {
            // Parse errors and a missing plain file are only logged, so the group narrowing below
            // still runs on whatever was loaded.
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // IMS_ISUZU_J3 keeps all groups, IMS_SHXJKJ takes them from the dsGroup, the rest are filtered by the holders
        if (!AppConfig.extraValue10.equals("IMS_ISUZU_J3")) {
            if (AppConfig.extraValue10.equals("IMS_SHXJKJ")) {
                loadGroupsFromDsGroup();
            } else {
                refreshDataSet(getScanning());
            }
        }
    }

    /**
     * Read by parseMainXml as the pause argument of refreshDataSet.
     */
    public boolean getScanning() {
        return scanning;
    }


    /**
     * Parsing runs first, then the default ECU option is chosen with ecuTag as the key.
     */
    public void loadAll(final String path, final String ecuTag) {
        parseMainXml(path);
        selectDefaultItem(ecuTag);
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * Entries whose id is in ids are kept in their original order. Null entries are dropped, a
     * null ids list yields an empty token list, and the token list itself must be non-null.
     */
    public void filterByIds(final List ids) {
        final List lst = FunctionRepository.getTokenList();

        final List<ScanMenuEntry> filterLay = new ArrayList<>();
        for (final ScanMenuEntry td : (List<ScanMenuEntry>) lst) {
            if (td != null && ids != null && ids.contains(td.getId())) {
                filterLay.add(td);
            }
        }

        // The repository gets a new list, so the old token list object is left unchanged.
        FunctionRepository.setTokenList(filterLay);
    }

    /**
     * Keeps in every group only the option for the given key, or for the VIN config id when the key is empty.
     */
    public void selectDefaultItem(String vidTable) {
        // Each group's option map is trimmed in place. For options {A, B, C}, key B leaves {B},
        // and a key that is absent leaves all three.
        final Map<String, AttributeHolder> mapper = FunctionRepository.getParamIndex();
        final Set<String> keys = mapper.keySet();

        for (String key : keys) {
            Map opts = mapper.get(key).getEcuInfos();

            // An empty key is replaced once with the VIN config id, and that value is then used
            // for every later group.
            if (vidTable == null || vidTable.equals("")) {
                vidTable = FunctionRepository.getVinCfgId();
            }

            // The chosen key is also kept as the map key, so the single remaining option stays
            // reachable by it.
            ObjectRecord vid = (ObjectRecord) opts.get(vidTable);

            if (vid != null) {
                opts.clear();
                opts.put(vidTable, vid);
            }
        }
    }

}
