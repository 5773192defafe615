/*
 * Builds the list of battery-pack data streams to show for a diagnostic function and hands it to
 * the callback. parseDataStream resets the output list and reads the function id, label, read rate
 * and group ids from the UI data. The scan_function response and the pending session map then
 * decide which group and item ids are selected. Those ids pick groups and items from
 * DiagnosticDataCache into a command map, which is stored in FunctionRepository and turned into a
 * tree of group and leaf nodes. Check states come from FunctionRepository's scan info, the checked
 * nodes are flattened in tree order, and each becomes a DataStreamInfo before the callback gets
 * the list.
 */
package com.jallalor.mds.sdk.party.battery;

import android.app.Activity;
import android.text.TextUtils;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.menu.itemdata.DataStreamItem;
import com.jallalor.mds.sdk.menu.itemdata.DsGroup;
import com.jallalor.mds.sdk.menu.itemdata.MainPath;
import com.jallalor.mds.sdk.model.CheckItem;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.ItemHolder;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.SevenFieldRecord;
import com.jallalor.mds.sdk.xml.model.TripleRecord;

import app.datastream.DataItemFinder;
import app.data.DiagnosticDataCache;
import app.xml.StringTable;
import app.landeren.ProtocolParser;
import config.AppConfig;
import protocol.SessionMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.scan.ui.UiShowData;

public class SelectBatteryPackDataStreamInfo extends BaseDiagnosePresenter {
    private static final String TAG = "SelectBatteryPackDataStreamInfo";
    /**
     * Read rate used when the UI data gives a type-3 entry with an empty value; it is stored as
     * the string "10".
     */
    private static final int READ_RATE_FAULT = 10;

    private Activity mActivity;

    private ISelectBatterPackDataStreamInfoCallback mCallback;

    /**
     * Output list passed to the callback. parseDataStream replaces it with a new empty list and
     * only the final assembly step fills it, so an early return hands over an empty list.
     */
    protected List<DataStreamInfo> mDataStreamInfos;
    private UiShowData mUIShowData;
    /**
     * Checked nodes flattened in tree order, each group followed by its collected descendants;
     * this is the input to the final assembly step.
     */
    private ArrayList<TreeNode> mDataTreeNode;
    /**
     * These three are set from type-1, type-2 and type-3 entries of the UI data and are not reset
     * per call, so they keep earlier values when later UI data lacks those entries.
     */
    private String mFunctionId = null;
    private String mReadRate = null;
    private String mFunctionLabel = null;
    /**
     * Top-level nodes of the most recently built tree.
     */
    private ArrayList<TreeNode> treeNodes;
    /**
     * Reset at the start of showDataStreamList and set to true when scan info checks a group whose
     * id it reports as a voltage group id.
     */
    private Boolean isNeedCheckData = false;


    /**
     * Only stores the activity and callback; no data is read until parseDataStream is called.
     */
    public SelectBatteryPackDataStreamInfo(Activity activity, ISelectBatterPackDataStreamInfoCallback callback) {
        mActivity = activity;
        mCallback = callback;

    }

    /**
     * Copies one database data-stream item into the ComponentInfo and SevenFieldRecord shape used
     * in the command map. The padded id becomes the item id, which is the key later used to match
     * selected ids and to look the item up again.
     */
    private ComponentInfo DataSteamItemTransformToDataSteam(DataStreamItem dataStreamItem) {


        // Ids shorter than four characters are zero-padded, e.g. "7" becomes "0007" and "42"
        // becomes "0042"; such an id must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. Longer ids are kept as they are, and Locale.ENGLISH keeps the
        // padding digits ASCII whatever the device locale.
        String id = dataStreamItem.getId();
        if (id.length() < 4) {
            id = String.format(Locale.ENGLISH,"%04d", Integer.valueOf(id));
        }

        // The caption is resolved against FunctionRepository's param map here, so every later step
        // reads the localized text.
        String caption = StringTable.getLocalizedString(FunctionRepository.getParamMap(), dataStreamItem.getCaption());
        ComponentInfo componentInfo = new ComponentInfo();
        SevenFieldRecord sevenFieldRecord = new SevenFieldRecord();

        componentInfo.setId(id);
        componentInfo.setCaption(caption);
        componentInfo.setUnit(dataStreamItem.getUnit());
        componentInfo.setMax(dataStreamItem.getMax());
        componentInfo.setMin(dataStreamItem.getMin());
        componentInfo.setUsUnit(dataStreamItem.getUsUnit());
        componentInfo.setShowNum(dataStreamItem.getShowNum());
        componentInfo.setSaveCsv(dataStreamItem.getSaveCsv());
        sevenFieldRecord.setCalculateType(dataStreamItem.getCaculate_type());
        // The command id is stored in the form FunctionRepository.encodeCodes returns, not as read
        // from the database item.
        sevenFieldRecord.setCommandId(FunctionRepository.encodeCodes(dataStreamItem.getCommand_id()));
        sevenFieldRecord.setFormat(dataStreamItem.getFormat());
        sevenFieldRecord.setFormula(dataStreamItem.getFormula());
        sevenFieldRecord.setValidByteNumber(dataStreamItem.getValid_byte_number());
        sevenFieldRecord.setValidByteOffset(dataStreamItem.getValid_byte_offset());


        // The command fields travel inside the ComponentInfo, so one lookup by item id yields both
        // display and decoding data.
        componentInfo.setCommand(sevenFieldRecord);

        return componentInfo;
    }

    /**
     * Merges the item ids of the holder's children into readInfoDataStreamLib, skipping ids
     * already present, and returns that list. A null list is replaced by a new one; a non-null
     * list is extended in place rather than copied. With no children the result is null, even if
     * the given list already held ids. Example: given [A] and children A, B the result is [A, B];
     * given null and children A, A it is [A].
     */
    private List<String> addReadInfoDataStreamLib(ItemHolder paramInfo, List<String> readInfoDataStreamLib) {

        List<TripleRecord> tripleList = paramInfo.getChildren();
        if (tripleList != null && tripleList.size() > 0) {

            for (TripleRecord trpItem : tripleList) {

                String libName = trpItem.getItemId();

                // Together the two branches add libName only when it is missing; the null branch
                // creates the list on the first child, after which the contains check removes
                // duplicates.
                if (readInfoDataStreamLib == null || readInfoDataStreamLib.contains(libName)) {
                    if (readInfoDataStreamLib == null) {
                        readInfoDataStreamLib = new ArrayList<>();
                        readInfoDataStreamLib.add(libName);
                    }
                } else {
                    readInfoDataStreamLib.add(libName);
                }
            }
            return readInfoDataStreamLib;
        } else {
            return null;
        }
    }

    /**
     * 根据界面数据组装数据流树并显示
     */
    private void buildDataStreamList(UiShowData viewData) {
        // Works in four stages: read the UI entries, choose the ids to show from the scan_function
        // response and the session map, build or reuse the command map, then build the tree that
        // showDataStreamList checks and assembles.
        List<String> userGroupID = new ArrayList<>();
        Map<String, List<String>> defaultScanMap = new HashMap<>();
        if (viewData != null) {
            // Each vector value is parsed as a triple and its type picks the field it feeds: 1
            // function id, 2 function label, 3 read rate, and 5 labelled "group" a comma list of
            // group ids, so "G1,G2" adds G1 and G2. Other types are ignored.
            for (int i = 0; i < viewData.getVectorValue().size(); i++) {
                ParamInfo recordInfo = (ParamInfo) ProtocolParser.parseTriple((String) viewData.getVectorValue().get(i));
                if (recordInfo.getNType() == 1) {
                    mFunctionId = recordInfo.getStrValue();
                } else if (recordInfo.getNType() == 2) {
                    mFunctionLabel = recordInfo.getStrLabel();
                } else if (recordInfo.getNType() == 5) {
                    if (recordInfo.getStrLabel() != null && recordInfo.getStrLabel().equalsIgnoreCase("group") && recordInfo.getStrValue() != null) {
                        String groups = recordInfo.getStrValue().toString();
                        String[] groupList = groups.split(",");

                        for (int iGroup = 0; iGroup < groupList.length; iGroup++) {
                            userGroupID.add(groupList[iGroup]);
                        }

                    }
                } else if (recordInfo.getNType() == 3) {
                    if (TextUtils.isEmpty(recordInfo.getStrValue())) {
                        mReadRate = String.valueOf(READ_RATE_FAULT);
                    } else {
                        mReadRate = recordInfo.getStrValue();
                    }
                }
            }
        }
        Map<String, List<String>> savedDataMap = new TreeMap<>();
        // A non-null scan_function response means the function was started with a selection, and
        // its entry for the calling function id becomes selectedKey. Otherwise the empty
        // defaultScanMap is used, so scanDataMap is never null below.
        Map<String, List<String>> scanDataMap = ProtocolParser.parseResponse("scan_function");
        List<String> scanGroupIds = null;
        List<String> selectedKey = null;
        boolean isSelectFunction;
        if (scanDataMap != null) {
            if (viewData != null && viewData.getFunctionID() != null) {
                selectedKey = scanDataMap.get(viewData.getCallFunctionID());
            }
            isSelectFunction = true;
        } else {
            scanDataMap = defaultScanMap;
            isSelectFunction = false;
        }

        // Session entries for the calling function come from the shared SessionMaps.pending map.
        Map<String, List<String>> pendingTaskMap = SessionMaps.pending;
        List<String> commandIds = new ArrayList<>();
        if (pendingTaskMap != null) {
            List<String> sessionEntries = new ArrayList<>();
            if (viewData != null && viewData.getCallFunctionID() != null) {
                sessionEntries = pendingTaskMap.get(viewData.getCallFunctionID());
            }
            // When the session has nothing for this function, selectedKey becomes the session
            // entries if it holds more than one entry or a single entry with an '='; it is then
            // cleared so it does not drive the selection a second time. A single plain entry such
            // as "G1" stays in selectedKey.
            if ((sessionEntries == null || sessionEntries.size() == 0) && selectedKey != null) {
                if (selectedKey.size() > 1 || (selectedKey.size() == 1 && selectedKey.get(0).split("=").length > 1)) {
                    sessionEntries = new ArrayList<String>(selectedKey);
                    if (selectedKey != null) {
                        selectedKey.clear();
                    }
                }
            }
            if (sessionEntries != null) {
                for (int i = 0; i < sessionEntries.size(); i++) {

                    // Each entry has the form key=id-id; every part after the first '=' is split
                    // on '-'. Example: "group=0001-0002" maps group to [0001, 0002] and "G1=0101"
                    // maps G1 to [0101]. An entry without '=' maps its whole text to an empty
                    // list, and a repeated key keeps only its last list.
                    String[] session = sessionEntries.get(i).split("=");
                    List<String> ids = new ArrayList<String>();
                    for (int x = 1; x < session.length; x++) {
                        String[] split1 = session[x].split("-");

                        for (int y = 0; y < split1.length; y++) {
                            ids.add(split1[y]);
                        }
                    }
                    savedDataMap.put(session[0], ids);
                }
                // A "group" key means the entries are keyed by group id: its list names the groups
                // and each other key holds the item ids of one group. Without it the raw entries
                // themselves become the ids used to pick groups.
                if (savedDataMap.get("group") != null) {
                    scanGroupIds = savedDataMap.get("group");
                    if (selectedKey != null) {
                        selectedKey.clear();
                    }
                } else {
                    commandIds.addAll(sessionEntries);
                    scanGroupIds = commandIds;
                }
            }
        }
        // 没有扫描配置且没有扫描组时，按界面传入的组ID建树
        boolean useUserGroups;
        // useUserGroups is true only with no scan_function response, no session ids and no
        // selectedKey; then the type-5 group ids of the UI data pick the groups.
        if (!isSelectFunction && (scanGroupIds == null || scanGroupIds.size() == 0) && (selectedKey == null || selectedKey.size() == 0)) {
            useUserGroups = true;
        } else {
            // A non-empty selectedKey replaces the session ids, and scanDataMap then supplies the
            // per-entry item lists read by parseScanDateStreamthree.
            if (selectedKey != null && selectedKey.size() > 0) {
                scanGroupIds = new ArrayList<>();
                scanGroupIds.clear();
                scanGroupIds.addAll(selectedKey);
                pendingTaskMap = scanDataMap;
            }
            useUserGroups = false;
        }

        Map<String, MapRecord> result;
        // The command map is only rebuilt while the data cache is ready. It is also stored in
        // FunctionRepository, so later lookups, including the final assembly step, read this same map.
        // When the cache is not ready, the previously stored map is reused as it is.
        if (DiagnosticDataCache.getInstance().isReady()) {
            // The flags choose how ids filter groups: ids under a "group" key and UI group ids
            // match by group id, other session or selected ids match by group caption. An empty UI
            // list selects every group of the first main path, while an empty scan list yields an
            // empty map.
            if (!useUserGroups) {
                if (savedDataMap.get("group") != null) {
                    result = getDataStreamGroupInfoFromItemDataDb(scanGroupIds, true, true);
                } else {
                    result = getDataStreamGroupInfoFromItemDataDb(scanGroupIds, true, false);

                }
            } else {
                result = getDataStreamGroupInfoFromItemDataDb(userGroupID, false, true);

            }
            FunctionRepository.setCommandMap(result);
        } else {
            result = FunctionRepository.getCommandMap();
        }

        // The tree builder follows the same choice: parseScanDateStream uses the "group" list and
        // its per-group lists, parseScanDateStreamthree matches entries against caption or id, and
        // parseDateStream filters top-level groups by the UI ids.
        if (!useUserGroups) {
            if (savedDataMap.get("group") != null) {
                treeNodes = parseScanDateStream(result, 0, scanGroupIds, savedDataMap);
            } else {
                treeNodes = parseScanDateStreamthree(result, 0, scanGroupIds, pendingTaskMap);
            }
        } else {
            treeNodes = parseDateStream(result, 0, userGroupID);
        }
        showDataStreamList(treeNodes);
    }

    /**
     * Flattens one subtree into the nodes to show, in pre-order. A node with children is kept,
     * followed by its collected descendants, only when at least one descendant was collected; a
     * leaf is kept only when its check item is checked. The group's own checked flag is not
     * consulted. Example: group G with leaf a checked and leaf b unchecked gives [G, a]; with
     * neither checked it gives an empty list.
     */
    private ArrayList<TreeNode> getRollCheckedNode(TreeNode node) {
        ArrayList<TreeNode> list = new ArrayList<>();
        if (node.isChildrenAdded()) {
            list.add(node);
            ArrayList<TreeNode> child = node.getChildren();
            for (int i = 0; i < child.size(); i++) {
                ArrayList<TreeNode> childChecked = getRollCheckedNode((TreeNode) child.get(i));
                if (childChecked.size() != 0) {
                    list.addAll(childChecked);
                }
            }
        } else if (node.getCheckItem() != null && node.getCheckItem().isbChecked()) {
            list.add(node);
        }
        // A list holding only the node itself means nothing under it was collected, so the bare
        // group header is dropped.
        if (list.size() == 1 && node.isChildrenAdded()) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    /**
     * 递归拼树
     */
    private ArrayList<TreeNode> parseDateStream(Map<String, MapRecord> dataStreamMap, int level, List<String> userGroupID) {
        // Builds one node per map entry and attaches one unchecked leaf per data-stream item under
        // it. Only level-0 nodes are placed in the returned list, and among them only those whose
        // id is in userGroupID, or all of them when that list is null or empty.
        ArrayList<TreeNode> treeNodes = new ArrayList<>();
        if (dataStreamMap == null) {
            return treeNodes;
        }
        Iterator<Map.Entry<String, MapRecord>> iter = dataStreamMap.entrySet().iterator();
        while (iter != null && iter.hasNext()) {
            Map.Entry<String, MapRecord> entry = iter.next();//遍历group
            MapRecord mapRecord = entry.getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(mapRecord.getId());
            nodeData.setStrCaption(mapRecord.getCaption());
            nodeData.setbChecked(false);
            nodeData.setLabel(mapRecord.getLabel());
            // The node name is the record's caption; the label becomes the title, which the final
            // assembly copies into the header's label.
            TreeNode treeNode = new TreeNode(nodeData.getStrCaption());
            treeNode.setLevel(level);
            treeNode.setNodeData(nodeData);
            treeNode.setTitle(mapRecord.getLabel());
            treeNode.setPath(mapRecord.getNote());
            treeNode.setDescription(mapRecord.getType());
            if (level == 0) {
                if (userGroupID == null || userGroupID.size() == 0) {
                    treeNodes.add(treeNode);
                } else {
                    for (int i = 0; i < userGroupID.size(); i++) {
                        if (userGroupID.get(i).equals(nodeData.getStrID())) {
                            treeNodes.add(treeNode);
                            break;
                        }
                    }
                }

            }
            //有子节点
            if (mapRecord.getSubGroups() != null) {
                //递归进入
                ArrayList<TreeNode> temp = parseDateStream(mapRecord.getSubGroups(), level + 1, userGroupID);
                for (TreeNode node : temp) {
                    node.setParent(treeNode);//为子节点添加父节点
                    node.setHasParent(true);
                    treeNode.addChild(node);//为父节点添加子节点
                }
            }

            //无子节点
            if (mapRecord.getDataStreamMap() != null) {
                // Leaves are added without filtering and unchecked; showDataStreamList sets their
                // check state afterwards from the scan info.
                Iterator<Map.Entry<String, ComponentInfo>> it = mapRecord.getDataStreamMap().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, ComponentInfo> item = it.next();
                    ComponentInfo value = item.getValue();
                    CheckItem checkItem = new com.jallalor.mds.sdk.model.CheckItem();
                    checkItem.setStrID(value.getId());
                    checkItem.setStrCaption(value.getCaption());
                    checkItem.setbChecked(false);
                    TreeNode node = new TreeNode(checkItem.getStrCaption());
                    node.setHasParent(true);
                    node.setLevel(level + 1);
                    node.setCheckItem(checkItem);
                    node.setParent(treeNode);
                    treeNode.addChild(node);
                }
            }
        }
        return treeNodes;

    }

    /**
     * 递归拼树，通过keyID拼接。
     */
    private ArrayList<TreeNode> parseScanDateStream(Map<String, MapRecord> dataStreamMap, int level, List<String> userGroupID, Map<String, List<String>> savedDataMap) {
        // Unlike parseDateStream, the output follows the order of userGroupID: each id is looked
        // up across all map entries by record id. A group's sub-groups and leaves are filtered by
        // the savedDataMap list stored under that group's id. Example: with "group" mapped to [G1]
        // and G1 mapped to [0001], a record with id G1 gives one node whose only leaf is 0001.
        ArrayList<TreeNode> treeNodes = new ArrayList<>();
        // An empty map or an empty id list gives an empty result, which also ends the recursion
        // for a group with no saved list.
        if (dataStreamMap == null || dataStreamMap.size() == 0 || userGroupID == null || userGroupID.size() == 0) {
            return treeNodes;
        }
        Iterator<String> iter = null;
        TreeNode treeNode;
        for (String valueTwo : userGroupID) {
            MapRecord mapRecord = null;
            TreeNodeData nodeData = null;
            treeNode = null;
            String suffix = "";
            iter = dataStreamMap.keySet().iterator();
            while (iter != null && iter.hasNext()) {
                String key = iter.next();//遍历group的keyID；
                // If several entries match one id, each adds a top-level node, but only the last
                // one receives sub-groups and leaves because treeNode and mapRecord are
                // overwritten.
                if (TextUtils.equals(valueTwo, dataStreamMap.get(key).getId())) {
                    mapRecord = dataStreamMap.get(key);
                    nodeData = new TreeNodeData();
                    nodeData.setStrID(mapRecord.getId());
                    nodeData.setStrCaption(mapRecord.getCaption());
                    nodeData.setbChecked(false);
                    treeNode = new TreeNode(nodeData.getStrCaption());
                    treeNode.setLevel(level);
                    treeNode.setNodeData(nodeData);
                    treeNode.setTitle(mapRecord.getLabel());
                    treeNode.setDescription(mapRecord.getType());
                    treeNode.setPath(mapRecord.getNote());
                    // suffix keeps the matched id so the per-group lists below are read under it.
                    suffix = valueTwo;
                    treeNodes.add(treeNode);
                }
            }
            //有子节点
            if (mapRecord != null && mapRecord.getSubGroups() != null) {
                //递归进入
                ArrayList<TreeNode> temp = parseScanDateStream(mapRecord.getSubGroups(), level + 1, savedDataMap == null ? new ArrayList<String>() : savedDataMap.get(suffix), savedDataMap);
                for (TreeNode node : temp) {
                    node.setParent(treeNode);//为子节点添加父节点
                    node.setHasParent(true);
                    treeNode.addChild(node);//为父节点添加子节点
                }
            }
            //无子节点
            if (mapRecord != null && mapRecord.getDataStreamMap() != null && savedDataMap != null) {
                Iterator<Map.Entry<String, ComponentInfo>> it = mapRecord.getDataStreamMap().entrySet().iterator();
                List<String> data = new ArrayList<>();
                data = savedDataMap.get(suffix);
                while (it.hasNext()) {
                    Map.Entry<String, ComponentInfo> item = it.next();
                    ComponentInfo value = item.getValue();
                    // An empty or missing id list for the group means every lookup item becomes a
                    // leaf. Otherwise only items whose id is in the list are added, once each.
                    if (data == null || data.size() == 0) {
                        CheckItem checkItem = new CheckItem();
                        checkItem.setStrID(value.getId());
                        checkItem.setStrCaption(value.getCaption());
                        checkItem.setbChecked(false);
                        TreeNode node = new TreeNode(checkItem.getStrCaption());
                        node.setHasParent(true);
                        node.setLevel(level + 1);
                        node.setCheckItem(checkItem);
                        node.setParent(treeNode);
                        treeNode.addChild(node);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            if (value.getId().equals(data.get(i))) {
                                CheckItem checkItem = new CheckItem();
                                checkItem.setStrID(value.getId());
                                checkItem.setStrCaption(value.getCaption());
                                checkItem.setbChecked(false);
                                TreeNode node = new TreeNode(checkItem.getStrCaption());
                                node.setHasParent(true);
                                node.setLevel(level + 1);
                                node.setCheckItem(checkItem);
                                node.setParent(treeNode);
                                treeNode.addChild(node);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return treeNodes;

    }

    /**
     * 递归拼树，通过描述或ID拼接。
     */
    private ArrayList<TreeNode> parseScanDateStreamthree(Map<String, MapRecord> dataStreamMap, int level, List<String> userGroupID, Map<String, List<String>> savedDataMap) {
        // Walks the map in its own order and keeps a node when an entry of userGroupID, after
        // template expansion with the param map, equals the node's caption, or when the raw entry
        // equals its id; the first matching entry wins and its raw text becomes suffix. Sub-groups
        // are not visited here. Leaves come only from the savedDataMap list under suffix: unlike
        // parseScanDateStream, a missing or empty list gives a node without leaves, and an id
        // listed twice adds its leaf twice.
        ArrayList<TreeNode> treeNodes = new ArrayList<>();
        if (dataStreamMap == null) {
            return treeNodes;
        }
        Iterator<Map.Entry<String, MapRecord>> iter = dataStreamMap.entrySet().iterator();
        while (iter != null && iter.hasNext()) {
            Map.Entry<String, MapRecord> entry = iter.next();//遍历group
            MapRecord mapRecord = entry.getValue();
            TreeNodeData nodeData = new TreeNodeData();
            nodeData.setStrID(mapRecord.getId());
            nodeData.setStrCaption(mapRecord.getCaption());
            nodeData.setbChecked(false);
            TreeNode treeNode = new TreeNode(nodeData.getStrCaption());
            treeNode.setLevel(level);
            treeNode.setNodeData(nodeData);
            treeNode.setTitle(mapRecord.getLabel());
            treeNode.setDescription(mapRecord.getType());
            treeNode.setPath(mapRecord.getNote());
            String suffix = "";
            if (userGroupID != null && userGroupID.size() != 0) {
                for (int i = 0; i < userGroupID.size(); i++) {
                    // The expanded form is compared with the caption, while the unexpanded entry
                    // is compared with the id.
                    String groupId = ProtocolParser.expandTemplate(userGroupID.get(i), FunctionRepository.getParamMap());
                    if (groupId.equals(nodeData.getStrCaption()) || userGroupID.get(i).equals(nodeData.getStrID())) {
                        treeNodes.add(treeNode);
                        suffix = userGroupID.get(i);
                        break;
                    }
                }
            }
            //无子节点
            if (mapRecord.getDataStreamMap() != null) {
                Iterator<Map.Entry<String, ComponentInfo>> it = mapRecord.getDataStreamMap().entrySet().iterator();

                List<String> data = new ArrayList<>();
                if (savedDataMap != null) {
                    data = savedDataMap.get(suffix);
                }
                while (it.hasNext()) {
                    Map.Entry<String, ComponentInfo> item = it.next();
                    ComponentInfo value = item.getValue();
                    if (data != null && data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (value.getId().equals(data.get(i))) {
                                CheckItem checkItem = new CheckItem();
                                checkItem.setStrID(value.getId());
                                checkItem.setStrCaption(value.getCaption());
                                checkItem.setbChecked(false);
                                TreeNode node = new TreeNode(checkItem.getStrCaption());
                                node.setHasParent(true);
                                node.setLevel(level + 1);
                                node.setCheckItem(checkItem);
                                node.setParent(treeNode);
                                treeNode.addChild(node);
                            }
                        }
                    }
                }
            }
        }
        return treeNodes;

    }

    /**
     * Applies the scan-info check state to each top-level node in turn.
     */
    private void setAllChecked(ArrayList<TreeNode> list) {
        for (int i = 0; i < list.size(); i++) {
            setGroupChecked(list.get(i));
        }
    }

    /**
     * Applies the scan-info check state to one top-level node and everything below it.
     */
    private void setGroupChecked(TreeNode root) {
        setRollChecked(root);
    }

    /**
     * 按扫描信息中的groupId和数据ID设置节点选中状态
     */
    private void setRollChecked(TreeNode root) {
        // With no scan info the whole subtree is unchecked. A group node whose id is a scan group
        // id is checked together with everything under it; otherwise its children are visited one
        // by one. A leaf is checked when its id is a scan group id or a scan data id; a leaf
        // matching neither keeps its state, which is unchecked as built.
        BatteryScanInfo scanInfo = FunctionRepository.getScanInfo();
        if (scanInfo != null) {
            if (root.getNodeData() != null) {
                String rootName = root.getNodeData().getStrID();
                if (scanInfo.ContainGroupID(rootName)) {
                    setRollChecked(root, true);
                    // isNeedCheckData is set only when a whole matched group id, at group or leaf
                    // level, is a voltage group id; a match by data id never sets it.
                    if (scanInfo.isVoltageGroupId(rootName)) {
                        isNeedCheckData = true;
                    }
                } else {
                    if (root.isChildrenAdded()) {
                        ArrayList<TreeNode> child = root.getChildren();
                        for (int i = 0; i < child.size(); i++) {
                            setRollChecked(child.get(i));
                        }
                    } else {
                        CheckItem item = root.getCheckItem();
                        if (item != null) {
                            String checkItemName = item.getStrID();
                            if (scanInfo.ContainGroupID(checkItemName)) {
                                item.setbChecked(true);
                            } else if (scanInfo.ContainDataID(checkItemName)) {
                                item.setbChecked(true);
                            }
                        }
                    }
                }
            } else {
                // Nodes without node data are the leaves made by the tree builders, so their check
                // item decides.
                CheckItem item = root.getCheckItem();
                if (item != null) {
                    String checkItemName = item.getStrID();
                    if (scanInfo.ContainGroupID(checkItemName)) {
                        root.getCheckItem().setbChecked(true);
                        if (scanInfo.isVoltageGroupId(checkItemName)) {
                            isNeedCheckData = true;
                        }
                    } else if (scanInfo.ContainDataID(checkItemName)) {
                        item.setbChecked(true);
                    }
                }
            }

        } else {
            setRollChecked(root, false);
        }
    }

    /**
     * Applies check states, flattens the checked nodes into mDataTreeNode, then either hands over
     * the still empty output list or assembles it from the stored command map.
     */
    private void showDataStreamList(ArrayList<TreeNode> treeNodes) {
        // Cleared first so the flag reflects only the tree being shown now.
        isNeedCheckData = false;
        setAllChecked(treeNodes);
        ArrayList<TreeNode> items = new ArrayList<>();
        ArrayList<TreeNode> childChecked;
        for (int i = 0; i < treeNodes.size(); i++) {
            childChecked = getRollCheckedNode(treeNodes.get(i));
            if (childChecked.size() != 0) {
                items.addAll(childChecked);
            }
        }
        ArrayList<TreeNode> temp;
        temp = items;

        this.mDataTreeNode = temp;

        if (temp.size() <= 0) {
            mCallback.selectBatterPackDataStreamInfoCallback(mDataStreamInfos, mFunctionId, mFunctionLabel, mReadRate);
            return;
        }
        // A single top-level node with no children also ends early with the empty list.
        if (treeNodes.size() == 1 && (treeNodes.get(0).getChildren() == null || treeNodes.get(0).getChildren().size() == 0)) {
            mCallback.selectBatterPackDataStreamInfoCallback(mDataStreamInfos, mFunctionId, mFunctionLabel, mReadRate);
            return;
        }

        // The command map is read back from FunctionRepository, so it is the map built or reused
        // in buildDataStreamList.
        buildDataStreamList(mDataTreeNode, FunctionRepository.getCommandMap());
    }

    /**
     * 获取数据流信息显示组和数据流信息
     */
    public Map<String, MapRecord> getDataStreamGroupInfoFromItemDataDb(List<String> dataItemID, boolean idIsValid, boolean idIsGroupID) {
        // Only the first main path is used. The result is keyed by group id in the order the cache
        // returns the groups, and each record holds its items keyed by padded id. idIsValid false
        // with no ids selects every group, while true with no ids returns an empty map; with ids,
        // idIsGroupID picks matching by group id or by caption. No main paths also gives an empty
        // map.
        Map<String, MapRecord> map = new LinkedHashMap<>();
        DiagnosticDataCache paraXmlFile = DiagnosticDataCache.getInstance();
        List<MainPath> paths = paraXmlFile.findMainPaths();
        if (paths != null && paths.size() > 0) {
            List<DsGroup> groups = new ArrayList<>();
            if (dataItemID == null || dataItemID.size() == 0) {
                if (!idIsValid) {
                    List<DsGroup> dsGroups = paraXmlFile.findDsGroups(paths.get(0).getDs_index());
                    if (dsGroups != null && dsGroups.size() > 0) {
                        groups.addAll(dsGroups);
                    }
                } else {
                    return map;
                }

            } else {
                List<DsGroup> dsGroups;
                if (idIsGroupID) {
                    //通过groupid筛选数据
                    dsGroups = paraXmlFile.findDsGroupsByGroupIds(dataItemID, paths.get(0).getDs_index());
                } else {
                    //通过组描述筛选数据
                    dsGroups = paraXmlFile.findDsGroupsByCaptions(dataItemID, paths.get(0).getDs_index());
                }
                if (dsGroups != null && dsGroups.size() > 0) {
                    groups.addAll(dsGroups);
                }
            }

            if (groups.size() > 0) {//group的个数
                List<String> groupIds = new ArrayList<>();
                for (DsGroup group : groups) {
                    groupIds.add(group.getGroup_id());
                }
                //筛选数据流品名
                List<String> fileNames = getFilterDataStreamLib(groupIds);

                //筛选出来不同的组的数据流
                List<DataStreamItem> items = paraXmlFile.findDataStreamItems(groupIds, paths.get(0).getDs_index(), fileNames, true);


                //按组组装groupInfo
                for (DsGroup group : groups) {
                    String caption = StringTable.getLocalizedString(FunctionRepository.getParamMap(), group.getCaption());
                    MapRecord record = new MapRecord();
                    // The group id is stored as the note, which the tree builders copy into each
                    // node's path; the localized caption is stored as the type and becomes the
                    // node's description, later the header's note and type.
                    record.setNote(group.getGroup_id());
                    record.setType(caption);
                    Map<String, ComponentInfo> componentInfoMap = new LinkedHashMap<>();
                    for (DataStreamItem item : items) {
                        // A group without matching items still gets a record, with an empty item
                        // map.
                        if (group.getGroup_id().equals(item.getGroup_id())) {
                            ComponentInfo info = DataSteamItemTransformToDataSteam(item);
                            // Items are keyed by their padded id. Two items of one group with
                            // the same id leave only the last one.
                            componentInfoMap.put(info.getId(), info);
                        }
                    }
                    record.setDataStreamMap(componentInfoMap);
                    map.put(group.getGroup_id(), record);
                }
            }
        }
        return map;
    }

    /*
    筛选有效数据流的品名
     */
    public List<String> getFilterDataStreamLib(List<String> groupIds) {
        // Picks the read-info list by configuration: the required list when AppConfig.extraValue10
        // is "IMS_NEWENERGY_OBD", otherwise the response list. For each group id, every holder
        // whose name equals it contributes ids through addReadInfoDataStreamLib.
        List<ItemHolder> readInfoList = null;

        if (AppConfig.extraValue10.equals("IMS_NEWENERGY_OBD")) {//New-energy OBD
            readInfoList = FunctionRepository.getRequiredList();
        } else {
            readInfoList = FunctionRepository.getResponseList();
        }

        // The result is empty, never null, when either list is empty; ids can repeat across groups
        // or holders, because duplicates are removed only within each single merge.
        List<String> readInfoDataStreamLib = new ArrayList<>();
        if (readInfoList != null && readInfoList.size() != 0 && groupIds != null && groupIds.size() > 0) {
            for (String groupId : groupIds) {
                for (int i = 0; i < readInfoList.size(); i++) {
                    ItemHolder itemHolder = readInfoList.get(i);
                    if (TextUtils.equals(groupId, itemHolder.getName())) {
                        List<String> libNames = addReadInfoDataStreamLib(itemHolder, itemHolder.getScanDataStreamIds());
                        if (libNames != null) {
                            readInfoDataStreamLib.addAll(libNames);
                        }
                    }
                }
            }
        }
        return readInfoDataStreamLib;
    }

    public void parseDataStream(UiShowData uiShowData) {
        // The callback fires from within this call, whether the list ends up empty or assembled.
        mDataStreamInfos = new ArrayList<>();
        mUIShowData = uiShowData;
        buildDataStreamList(uiShowData);
    }

    /**
     * 递归设置节点及其子节点的选中状态
     */
    private void setRollChecked(TreeNode root, boolean isChecked) {
        // Sets one check state on a whole subtree: group nodes through their node data, leaves
        // through their check item, and a leaf without a check item is skipped.
        if (root.isChildrenAdded()) {
            TreeNodeData item = root.getNodeData();
            item.setbChecked(isChecked);
            ArrayList<TreeNode> child = root.getChildren();
            for (int i = 0; i < child.size(); i++) {
                setRollChecked(child.get(i), isChecked);
            }
        } else {
            CheckItem item = root.getCheckItem();
            if (item != null) {
                item.setbChecked(isChecked);
            }
        }
    }

    /**
     * 将选择的数据流组装成需要的格式
     */
    private void buildDataStreamList(ArrayList<TreeNode> dataStreamItem, Map<String, MapRecord> map) {
        // Turns the flattened node list into the output. Each group node becomes a header entry
        // with id "group"; each leaf whose id is found in the command map becomes an item entry,
        // numbered from 1 in list order. Leaves not found, or whose parent has no id, are skipped
        // and take no number. Example: [G, a, b] with both leaves found gives a header, then a
        // numbered 1 and b numbered 2.
        int i = 0;
        int nShowNumber = 0;
        // Every item entry starts with this empty value; this method does not fill in values.
        String strValue = "";

        while (i < dataStreamItem.size()) {
            TreeNode node = dataStreamItem.get(i);
            if (node.isChildrenAdded()) {
                DataStreamInfo dataStreamInfo = new DataStreamInfo();
                dataStreamInfo.setStrID("group");
                dataStreamInfo.setStrCaption(node.getName());
                dataStreamInfo.setType(node.getDescription());
                dataStreamInfo.setNote(node.getPath());
                dataStreamInfo.setLabel(node.getTitle());
                mDataStreamInfos.add(dataStreamInfo);
            } else {
                CheckItem checkItem = node.getCheckItem();
                String strID = checkItem.getStrID();
                ComponentInfo component = DataItemFinder.findItem(map, strID);
                if (component != null) {
                    // The parent node supplies the group caption and group id stored in each item
                    // entry.
                    TreeNodeData parent = node.getParent().getNodeData();
                    if (parent.getStrID() != null) {
                        DataStreamInfo dataStreamInfo = new DataStreamInfo();
                        dataStreamInfo.setStrID(strID);
                        dataStreamInfo.setStrValue(strValue);
                        dataStreamInfo.setStrGroup(node.getParent().getNodeData().getStrCaption());
                        dataStreamInfo.setStrGroupNum(node.getParent().getNodeData().getStrID());
                        nShowNumber++;
                        dataStreamInfo.setIntShowNum(nShowNumber);
                        dataStreamInfo.setStrCaption(component.getCaption());
                        dataStreamInfo.setStrUnit(component.getUnit());
                        dataStreamInfo.setStrMaxValue(component.getMax());
                        dataStreamInfo.setStrMinValue(component.getMin());
                        dataStreamInfo.setShowNum(component.getShowNum());
                        dataStreamInfo.setUsUnit(component.getUsUnit());
                        dataStreamInfo.setSaveCsv(component.getSaveCsv());

                        mDataStreamInfos.add(dataStreamInfo);
                    }
                }
            }
            i++;
        }
        // The callback receives the list together with the function id, label and read rate read
        // from the UI data.
        mCallback.selectBatterPackDataStreamInfoCallback(mDataStreamInfos, mFunctionId, mFunctionLabel, mReadRate);
    }
}
