/*
 * Builds the tree of data-stream groups and items for a data-stream list and hands it to a
 * listener. loadMenuAsync starts a worker thread that runs loadMenu. loadMenu reads the function
 * id, title, sample rate and group ids from the screen's parameter strings, and works out which
 * groups and items were requested from the scan-function response and the session's pending
 * selections. It then loads the matching groups from the diagnostic cache through loadGroups, or
 * reuses the command map in FunctionRepository when the cache is not ready. One of three tree
 * builders turns the groups into TreeNode hierarchies, and a message to the handler delivers the
 * nodes and parsed header values to the listener on the handler's thread.
 */
package app.datastream;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jallalor.mds.sdk.menu.itemdata.DataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.DsGroup;
import com.jallalor.mds.sdk.menu.itemdata.MainPath;
import com.jallalor.mds.sdk.model.CheckItem;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.TripleRecord;

import app.landeren.ProtocolParser;
import app.data.DiagnosticDataCache;
import app.scan.ui.UiShowData;
import app.xml.StringTable;
import config.AppConfig;
import protocol.SessionMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DataStreamMenuBuilder {
    public static ArrayList pendingSelection;
    /**
     * Top-level nodes from the latest loadMenu run, read by the handler when it forwards them to
     * the listener.
     */
    private ArrayList nodes;
    /**
     * Function id, title and sample rate are set only when the matching parameter type appears, so
     * a later loadMenu call without that parameter keeps the earlier value.
     */
    private String functionId;
    private String title;
    private String sampleRate;
    /**
     * Set to false by the constructor and passed as the last argument of findDataStreamItems in
     * loadGroups.
     */
    private boolean useCache;
    private final Handler handler;
    private DataStreamListListener view;

    static {
        DataStreamMenuBuilder.pendingSelection = new ArrayList();
    }

    public DataStreamMenuBuilder(final DataStreamListListener listener) {
        this.functionId = null;
        this.title = null;
        this.sampleRate = null;
        this.useCache = false;
        // A Handler built with no Looper binds to the Looper of the thread running this
        // constructor, so the builder must be created on a thread that has one; handleMessage then
        // runs on that thread.
        this.handler = new Handler() {
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                // Only message 1, sent after loadMenu has filled the fields, reaches the listener;
                // message 0 from loadMenuAsync goes only to the base class. With a null listener
                // the result is dropped.
                if (msg.what == 1 && DataStreamMenuBuilder.this.view != null) {
                    DataStreamMenuBuilder.this.view.showDataStreamList(DataStreamMenuBuilder.this.nodes, DataStreamMenuBuilder.this.functionId, DataStreamMenuBuilder.this.title, DataStreamMenuBuilder.this.sampleRate);
                }
            }
        };
        this.view = listener;
    }

    /**
     * Keeps only the top-level groups whose caption matches an expanded selected entry, or whose
     * id equals one. The matching entry becomes the key into groupSelections, and only definitions
     * whose id is listed under that key are attached as children. Groups that do not match are
     * not added to the result, but their children are still built.
     */
    private ArrayList buildNodes(final Map records, final int level, final List selected, final Map groupSelections) {
        final ArrayList result = new ArrayList();
        if (records == null) {
            return result;
        }
        final Iterator iterator = records.entrySet().iterator();
        while (iterator != null && iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final MapRecord ds = (MapRecord) entry.getValue();
            final TreeNodeData entity = new TreeNodeData();
            entity.setStrID(ds.getId());
            entity.setStrCaption(ds.getCaption());
            entity.setbChecked(false);
            final TreeNode node = new TreeNode(entity.getStrCaption());
            node.setLevel(level);
            node.setNodeData(entity);
            node.setTitle(ds.getLabel());
            node.setDescription(ds.getType());
            node.setPath(ds.getNote());
            // key ends as the selected entry that matched this group, or the empty string, and is
            // then used to look up which definition ids to attach.
            String key = "";
            matched: {
                if (selected != null && selected.size() != 0) {
                    for (int i = 0; i < selected.size(); ++i) {
                        // An entry matches when, once expandTemplate fills it from the parameter
                        // map, it equals the caption, or when it equals the id unchanged; the
                        // first match wins and the labelled break skips the reset below.
                        if (ProtocolParser.expandTemplate((String)selected.get(i), FunctionRepository.getParamMap()).equals(entity.getStrCaption()) || ((String)selected.get(i)).equals(entity.getStrID())) {
                            result.add(node);
                            key = (String)selected.get(i);
                            break matched;
                        }
                    }
                }
                // Reached only when no selected entry matched this group.
                key = "";
            }
            if (ds.getDataStreamMap() != null) {
                final Iterator definitions = ds.getDataStreamMap().entrySet().iterator();
                List wanted = new ArrayList();
                // With a null groupSelections map, wanted stays an empty list and no definitions
                // are attached; a key with no entry gives null, with the same result.
                if (groupSelections != null) {
                    wanted = (List) groupSelections.get(key);
                }
                while (definitions.hasNext()) {
                    final ComponentInfo definition = (ComponentInfo) ((Map.Entry) definitions.next()).getValue();
                    if (wanted == null || wanted.size() == 0) {
                        continue;
                    }
                    for (int j = 0; j < wanted.size(); ++j) {
                        if (definition.getId().equals(wanted.get(j))) {
                            final CheckItem checkItem = new CheckItem();
                            checkItem.setStrID(definition.getId());
                            checkItem.setStrCaption(definition.getCaption());
                            checkItem.setbChecked(false);
                            final TreeNode child = new TreeNode(checkItem.getStrCaption());
                            child.setHasParent(true);
                            child.setLevel(level + 1);
                            child.setCheckItem(checkItem);
                            child.setParent(node);
                            node.addChild(child);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Runs on the worker thread started by loadMenuAsync. Its steps run in order: parse the header
     * parameters, decide between a manual and a selection-driven menu, load or reuse the group
     * map, build the nodes, then notify the handler.
     */
    private void loadMenu(final UiShowData data) {
        final List ids = new ArrayList();
        final Map responseMap = new HashMap();
        if (data != null) {
            // Each vector value is parsed by ProtocolParser.parseTriple and its type picks the
            // field it fills. Type 5 with the label group supplies a comma-separated list, so a
            // value of A,B adds A and B to ids. Other types are ignored.
            for (int i = 0; i < data.getVectorValue().size(); ++i) {
                final ParamInfo parameters = (ParamInfo) ProtocolParser.parseTriple((String)data.getVectorValue().get(i));
                if (parameters.getNType() == 1) {
                    this.functionId = parameters.getStrValue();
                } else if (parameters.getNType() == 2) {
                    this.title = parameters.getStrLabel();
                } else if (parameters.getNType() == 5) {
                    if (parameters.getStrLabel() != null && parameters.getStrLabel().equalsIgnoreCase("group") && parameters.getStrValue() != null) {
                        final String[] groupIds = parameters.getStrValue().toString().split(",");
                        for (int j = 0; j < groupIds.length; ++j) {
                            ids.add(groupIds[j]);
                        }
                    }
                } else if (parameters.getNType() == 3) {
                    if (TextUtils.isEmpty(parameters.getStrValue())) {
                        // An empty sample rate falls back to 10.
                        this.sampleRate = "10";
                    } else {
                        this.sampleRate = parameters.getStrValue();
                    }
                }
            }
        }
        final Map responseLevels = new TreeMap();
        // A non-null scan_function response means the selection comes from a scan; when data has a
        // function id, the response's list under the caller's function id becomes the selected
        // entries.
        Map responseIDs = ProtocolParser.parseResponse("scan_function");
        List groupSelections = null;
        List selected;
        boolean hasScanFunctions;
        if (responseIDs != null) {
            if (data != null && data.getFunctionID() != null) {
                selected = (List) responseIDs.get(data.getCallFunctionID());
            } else {
                selected = null;
            }
            hasScanFunctions = true;
        }
        else {
            // Without that response the empty responseMap is used instead, so later code still has
            // a map to hand to buildNodes.
            responseIDs = responseMap;
            hasScanFunctions = false;
            selected = null;
        }
        Map pending = SessionMaps.pending;
        final List allSelections = new ArrayList();
        if (pending != null) {
            List selections = new ArrayList();
            if (data != null && data.getCallFunctionID() != null) {
                selections = (List) pending.get(data.getCallFunctionID());
            }
            // When the session holds nothing for this caller, the selected entries are moved into
            // selections if there are several, or if the only one contains an equals sign.
            // selected is then cleared so those entries are not also matched as group captions.
            if ((selections == null || selections.size() == 0) && selected != null && (selected.size() > 1 || (selected.size() == 1 && ((String)selected.get(0)).split("=").length > 1))) {
                selections = new ArrayList(selected);
                selected.clear();
            }
            if (selections != null) {
                // each entry reads key=id-id=id..., all ids after the key are collected under it
                for (int i = 0; i < selections.size(); ++i) {
                    // For A=0012-0013=0014 the parts are A, 0012-0013 and 0014, so A maps to the
                    // list 0012, 0013, 0014; a repeated key replaces the earlier list.
                    final String[] parts = ((String)selections.get(i)).split("=");
                    final List values = new ArrayList();
                    for (int j = 1; j < parts.length; ++j) {
                        final String[] items = parts[j].split("-");
                        for (int k = 0; k < items.length; ++k) {
                            values.add(items[k]);
                        }
                    }
                    responseLevels.put(parts[0], values);
                }
                // A group key means the selections describe a group hierarchy: its ids become the
                // top-level list for buildGroupNodes and selected is dropped. Otherwise the raw
                // selection strings themselves become the top-level list.
                if (responseLevels.get("group") != null) {
                    groupSelections = (List) responseLevels.get("group");
                    if (selected != null) {
                        selected.clear();
                    }
                } else {
                    allSelections.addAll(selections);
                    groupSelections = allSelections;
                }
            }
        }
        final boolean isManual;
        // The menu is manual only when no scan response exists and nothing was selected either
        // way; then the type 5 group ids drive the tree.
        if (!hasScanFunctions && (groupSelections == null || groupSelections.size() == 0) && (selected == null || selected.size() == 0)) {
            isManual = true;
        }
        else {
            // Non-empty selected entries override the session selections. pending is swapped for
            // the scan response, so buildNodes looks up each matched entry's item ids there.
            if (selected != null && selected.size() > 0) {
                groupSelections = new ArrayList();
                groupSelections.clear();
                groupSelections.addAll(selected);
                pending = responseIDs;
            }
            isManual = false;
        }
        Map dataGroups;
        // With the cache ready, groups are reloaded and stored in FunctionRepository. Lookup is by
        // group id for a group hierarchy or a manual menu, and by caption otherwise. When the
        // cache is not ready, the map stored earlier is reused.
        if (DiagnosticDataCache.getInstance().isReady()) {
            if (!isManual) {
                if (responseLevels.get("group") != null) {
                    dataGroups = this.loadGroups(groupSelections, true, true);
                }
                else {
                    dataGroups = this.loadGroups(groupSelections, true, false);
                }
            }
            else {
                dataGroups = this.loadGroups(ids, false, true);
            }
            FunctionRepository.setCommandMap(dataGroups);
        }
        else {
            dataGroups = FunctionRepository.getCommandMap();
        }
        // buildGroupNodes gets the parsed levels map, buildNodes gets the map of item ids per
        // selected entry, and buildTree gets the manual group ids.
        if (!isManual) {
            if (responseLevels.get("group") != null) {
                this.nodes = this.buildGroupNodes(dataGroups, 0, groupSelections, responseLevels);
            }
            else {
                this.nodes = this.buildNodes(dataGroups, 0, groupSelections, pending);
            }
        }
        else {
            this.nodes = this.buildTree(dataGroups, 0, ids);
        }
        // Sent last, so the handler reads fields that are already set.
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Converts a cache row into the ComponentInfo used as a tree definition; the decoding fields
     * go into a SevenFieldRecord stored as its command.
     */
    private ComponentInfo toDataItem(final DataStreamItem item) {
        String id = item.getId();
        // Ids shorter than four characters are parsed as decimal and zero-padded, so 12 becomes
        // 0012; a short id that is not a number makes Integer.valueOf throw NumberFormatException.
        // Longer ids are kept as they are.
        if (id.length() < 4) {
            id = String.format(Locale.ENGLISH, "%04d", Integer.valueOf(id));
        }
        // The caption is resolved through the string table with the parameter map, and the command
        // id is passed through encodeCodes.
        final String strCaption = StringTable.getLocalizedString(FunctionRepository.getParamMap(), item.getCaption());
        final ComponentInfo definition = new ComponentInfo();
        final SevenFieldRecord record = new SevenFieldRecord();
        definition.setId(id);
        definition.setCaption(strCaption);
        definition.setUnit(item.getUnit());
        definition.setMax(item.getMax());
        definition.setMin(item.getMin());
        definition.setUsUnit(item.getUsUnit());
        definition.setShowNum(item.getShowNum());
        definition.setSaveCsv(item.getSaveCsv());
        record.setCalculateType(item.getCaculate_type());
        record.setCommandId(FunctionRepository.encodeCodes(item.getCommand_id()));
        record.setFormat(item.getFormat());
        record.setFormula(item.getFormula());
        record.setValidByteNumber(item.getValid_byte_number());
        record.setValidByteOffset(item.getValid_byte_offset());
        definition.setCommand(record);
        return definition;
    }

    /**
     * Lists every group and definition, recursing through the sub-groups. Only level-0 groups are
     * filtered, by matching the ids against the group id. With no ids, all top-level groups are
     * kept.
     */
    private ArrayList buildTree(final Map records, final int level, final List ids) {
        final ArrayList result = new ArrayList();
        if (records == null) {
            return result;
        }
        for (final Map.Entry entry : (Set<Map.Entry>) records.entrySet()) {
            final MapRecord group = (MapRecord)entry.getValue();
            final TreeNodeData entity = new TreeNodeData();
            entity.setStrID(group.getId());
            entity.setStrCaption(group.getCaption());
            entity.setbChecked(false);
            entity.setLabel(group.getLabel());
            final TreeNode node = new TreeNode(entity.getStrCaption());
            node.setLevel(level);
            node.setNodeData(entity);
            node.setTitle(group.getLabel());
            node.setPath(group.getNote());
            node.setDescription(group.getType());
            // Deeper nodes are never added to result directly; they reach the tree through
            // addChild on their parent.
            if (level == 0) {
                if (ids != null && ids.size() != 0) {
                    for (int i = 0; i < ids.size(); ++i) {
                        if (((String)ids.get(i)).equals(entity.getStrID())) {
                            result.add(node);
                            break;
                        }
                    }
                }
                else {
                    result.add(node);
                }
            }
            if (group.getSubGroups() != null) {
                // ids are passed on but only checked at level 0, so every sub-group is included,
                // and each child gets this node as its parent.
                final ArrayList children = this.buildTree(group.getSubGroups(), level + 1, ids);
                for (int j = 0; j < children.size(); ++j) {
                    ((TreeNode)children.get(j)).setParent(node);
                    ((TreeNode)children.get(j)).setHasParent(true);
                    node.addChild((TreeNode)children.get(j));
                }
            }
            if (group.getDataStreamMap() != null) {
                // Every definition becomes a checkable leaf one level below its group, with no
                // filtering.
                final Iterator definitions = group.getDataStreamMap().entrySet().iterator();
                while (definitions.hasNext()) {
                    final Map.Entry definitionEntry = (Map.Entry) definitions.next();
                    final ComponentInfo definition = (ComponentInfo)definitionEntry.getValue();
                    final CheckItem checkItem = new CheckItem();
                    checkItem.setStrID(definition.getId());
                    checkItem.setStrCaption(definition.getCaption());
                    checkItem.setbChecked(false);
                    final TreeNode child = new TreeNode(checkItem.getStrCaption());
                    child.setHasParent(true);
                    child.setLevel(level + 1);
                    child.setCheckItem(checkItem);
                    child.setParent(node);
                    node.addChild(child);
                }
            }
        }
        return result;
    }

    /**
     * Builds nodes in the order of ids rather than map order, looking up each id among the
     * records' ids. levels maps a group id to the ids chosen under it, and that one list filters
     * both the group's sub-groups and its definitions. For example, with levels holding group=A
     * and A=B,0012, the top level holds A, and under A only sub-group B and definition 0012 are
     * kept. Empty records or ids give an empty list.
     */
    private ArrayList buildGroupNodes(final Map records, final int level, final List ids, final Map levels) {
        final ArrayList result = new ArrayList();
        if (records == null || records.size() == 0) {
            return result;
        }
        if (ids == null || ids.size() == 0) {
            return result;
        }
        for (int i = 0; i < ids.size(); ++i) {
            MapRecord group = null;
            String value = "";
            TreeNode node = null;
            // Every record whose id equals the current id adds a node, so duplicate record ids add
            // several nodes; group and node end as the last match, and an id with no record adds
            // nothing.
            for (final String recordKey : (Set<String>) records.keySet()) {
                if (TextUtils.equals((String)ids.get(i), ((MapRecord)records.get(recordKey)).getId())) {
                    group = (MapRecord)records.get(recordKey);
                    final TreeNodeData entity = new TreeNodeData();
                    entity.setStrID(group.getId());
                    entity.setStrCaption(group.getCaption());
                    entity.setbChecked(false);
                    node = new TreeNode(entity.getStrCaption());
                    node.setLevel(level);
                    node.setNodeData(entity);
                    node.setTitle(group.getLabel());
                    node.setDescription(group.getType());
                    node.setPath(group.getNote());
                    result.add(node);
                    value = (String)ids.get(i);
                }
            }
            if (group != null && group.getSubGroups() != null) {
                final Map subGroups = group.getSubGroups();
                List childIds = new ArrayList();
                if (levels != null) {
                    // childIds is null when levels has no entry for this group; the recursive call
                    // then returns an empty list, so no sub-groups are kept.
                    childIds = (List) levels.get(value);
                }
                final ArrayList children = this.buildGroupNodes(subGroups, level + 1, childIds, levels);
                for (int j = 0; j < children.size(); ++j) {
                    ((TreeNode)children.get(j)).setParent(node);
                    ((TreeNode)children.get(j)).setHasParent(true);
                    node.addChild((TreeNode)children.get(j));
                }
            }
            if (group != null && group.getDataStreamMap() != null && levels != null) {
                final Iterator definitions = group.getDataStreamMap().entrySet().iterator();
                List wanted = new ArrayList();
                wanted = (List) levels.get(value);
                while (definitions.hasNext()) {
                    final Map.Entry entry = (Map.Entry) definitions.next();
                    final ComponentInfo definition = (ComponentInfo)entry.getValue();
                    // A non-empty wanted list keeps only the listed definitions; with no list for
                    // this group, every definition is added.
                    if (wanted != null && wanted.size() != 0) {
                        for (int k = 0; k < wanted.size(); ++k) {
                            if (definition.getId().equals(wanted.get(k))) {
                                final CheckItem checkItem = new CheckItem();
                                checkItem.setStrID(definition.getId());
                                checkItem.setStrCaption(definition.getCaption());
                                checkItem.setbChecked(false);
                                final TreeNode child = new TreeNode(checkItem.getStrCaption());
                                child.setHasParent(true);
                                child.setLevel(level + 1);
                                child.setCheckItem(checkItem);
                                child.setParent(node);
                                node.addChild(child);
                                // The break stops at the first match, so each definition is added
                                // at most once even if the wanted list repeats its id.
                                break;
                            }
                        }
                        continue;
                    }
                    final CheckItem checkItem = new CheckItem();
                    checkItem.setStrID(definition.getId());
                    checkItem.setStrCaption(definition.getCaption());
                    checkItem.setbChecked(false);
                    final TreeNode child = new TreeNode(checkItem.getStrCaption());
                    child.setHasParent(true);
                    child.setLevel(level + 1);
                    child.setCheckItem(checkItem);
                    child.setParent(node);
                    node.addChild(child);
                }
            }
        }
        return result;
    }

    /**
     * Appends each child's item id to list unless it is already there, creating the list when it
     * is null, and returns it. When the holder has no children it returns null, and the list
     * passed in is not returned.
     */
    private List collectItemIds(final ItemHolder holder, List list) {
        final List items = holder.getChildren();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); ++i) {
                final String strValue = ((TripleRecord)items.get(i)).getItemId();
                // The condition reduces to list being non-null and already holding the id, which
                // skips duplicates.
                if ((list == null || list.contains(strValue)) && list != null) {
                    continue;
                }
                if (list == null) {
                    list = new ArrayList();
                    list.add(strValue);
                }
                else {
                    list.add(strValue);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Gathers, for each group id, the scan ids and child item ids of every holder whose name
     * equals it. AppConfig.extraValue10 decides which repository list is searched. The result can
     * repeat ids across groups, and it is empty when the repository list is empty or groupIds is
     * null or empty.
     */
    public List getSelectedIds(final List groupIds) {
        List requiredList;
        if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {
            requiredList = FunctionRepository.getRequiredList();
        }
        else {
            requiredList = FunctionRepository.getResponseList();
        }
        final List itemIds = new ArrayList();
        if (requiredList == null || requiredList.size() == 0) {
            return itemIds;
        }
        if (groupIds != null && groupIds.size() > 0) {
            for (int i = 0; i < groupIds.size(); ++i) {
                for (int j = 0; j < requiredList.size(); ++j) {
                    if (TextUtils.equals((String)groupIds.get(i), ((ItemHolder) requiredList.get(j)).getName())) {
                        final List extras = ((ItemHolder) requiredList.get(j)).getScanDataStreamIds();
                        final List collected = this.collectItemIds((ItemHolder) requiredList.get(j), extras);
                        if (collected != null) {
                            itemIds.addAll(collected);
                        }
                    }
                }
            }
        }
        return itemIds;
    }

    /**
     * Builds a map from group id to MapRecord for the first main path's data-stream index. With no
     * selected ids, it returns an empty map when requireSelection is set and otherwise takes every
     * group for that index. With ids, byGroupId picks lookup by group id or by caption. Only id,
     * caption and definitions are set on each record. No main paths, or no groups found, also give
     * an empty map.
     */
    public Map loadGroups(final List selectedIds, final boolean requireSelection, final boolean byGroupId) {
        final Map groups = new LinkedHashMap();
        final DiagnosticDataCache cache = DiagnosticDataCache.getInstance();
        final List mainPaths = cache.findMainPaths();
        if (mainPaths != null && mainPaths.size() > 0) {
            final List dsGroups = new ArrayList();
            if (selectedIds == null || selectedIds.size() == 0) {
                if (requireSelection) {
                    return groups;
                }
                final List found = cache.findDsGroups(((MainPath) mainPaths.get(0)).getDs_index());
                if (found != null && found.size() > 0) {
                    dsGroups.addAll(found);
                }
            }
            else {
                List found;
                if (!byGroupId) {
                    found = cache.findDsGroupsByCaptions(selectedIds, ((MainPath) mainPaths.get(0)).getDs_index());
                }
                else {
                    found = cache.findDsGroupsByGroupIds(selectedIds, ((MainPath) mainPaths.get(0)).getDs_index());
                }
                if (found != null && found.size() > 0) {
                    dsGroups.addAll(found);
                }
            }
            if (dsGroups.size() <= 0) {
                return groups;
            }
            // Group ids are gathered first so that one findDataStreamItems call, given the item
            // ids from getSelectedIds, covers all groups.
            final List list = new ArrayList();
            for (int i = 0; i < dsGroups.size(); ++i) {
                list.add(((DsGroup) dsGroups.get(i)).getGroup_id());
            }
            final List itemIds = this.getSelectedIds(list);
            final List dataStreams = cache.findDataStreamItems(list, ((MainPath) mainPaths.get(0)).getDs_index(), itemIds, this.useCache);
            for (int i = 0; i < dsGroups.size(); ++i) {
                final String groupId = ((DsGroup) dsGroups.get(i)).getGroup_id();
                final String strCaption = StringTable.getLocalizedString(FunctionRepository.getParamMap(), ((DsGroup) dsGroups.get(i)).getCaption());
                final MapRecord group = new MapRecord();
                group.setId(groupId);
                group.setCaption(strCaption);
                final Map definitions = new LinkedHashMap();
                // Each item goes to the group whose id matches its own group id. Definitions are
                // keyed by the padded id, so a later item with the same padded id replaces the
                // earlier one while keeping its first insertion position.
                for (int j = 0; j < dataStreams.size(); ++j) {
                    if (((DsGroup) dsGroups.get(i)).getGroup_id().equals(((DataStreamItem) dataStreams.get(j)).getGroup_id())) {
                        final ComponentInfo definition = this.toDataItem((DataStreamItem) dataStreams.get(j));
                        definitions.put(definition.getId(), definition);
                    }
                }
                group.setDataStreamMap(definitions);
                // The LinkedHashMap keeps the order in which the cache returned the groups.
                groups.put(((DsGroup) dsGroups.get(i)).getGroup_id(), group);
            }
        }
        return groups;
    }

    /**
     * Starts a new thread on every call. Message 0 is posted first, then loadMenu runs off the
     * handler's thread and posts message 1 when done. Overlapping calls write the same instance
     * fields.
     */
    public void loadMenuAsync(final UiShowData data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataStreamMenuBuilder.this.handler.sendEmptyMessage(0);
                DataStreamMenuBuilder.this.loadMenu(data);
            }
        }).start();
    }
}
