/*
 * Builds a list of ECU information entries from a scan response and the parameter index on a pool
 * thread, then reports them through the handler. start stores the response and a fresh result
 * holder; collectGroups reads group names from the response; buildGroupList builds a tree of
 * groups and checked leaves, filtered either by those names or by a table from
 * SessionMaps.pending. It then flattens the checked nodes in pre-order and turns each leaf into an
 * ECUInfo by matching frames decoded from the response. The fields response, scanResult, ecuInfos,
 * groupNames and hasGroups are shared between these steps, so they run in that order on one thread
 * before message 0 is sent.
 */
package activate;

import android.os.Handler;
import android.os.Message;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.model.CheckItem;
import com.jallalor.mds.sdk.model.ECUInfo;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.scan.bean.AnCheEcuInfo;
import com.jallalor.mds.sdk.xml.model.AttributeHolder;
import com.jallalor.mds.sdk.xml.model.ObjectRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import app.landeren.DebugLog;
import app.landeren.ProtocolParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import protocol.FrameHeader;
import protocol.SessionMaps;
import protocol.RangePair;

import app.scan.ui.UiShowData;

/**
 * Presenter whose only public entry point is start; results reach the listener through message 0
 * on the handler.
 */
public class EcuInfoLoader extends BaseDiagnosePresenter{
    private DiagnosticScanListener listener;
    /**
     * Group ids read from type-5 "group" parameters in collectGroups; used as the top-level filter
     * when the pending table names no groups.
     */
    private List groupNames;
    private UiShowData response;
    /**
     * Replaced on each buildGroupList run and filled by fillGrouped or fillUngrouped; the same
     * list object is stored into scanResult.
     */
    private List ecuInfos;
    private AnCheEcuInfo scanResult;
    /**
     * Set by collectGroups when any group name is found, or by buildGroupList when the pending
     * table lists groups; picks fillGrouped over fillUngrouped.
     */
    private boolean hasGroups=false;
    private Handler handler=new LoaderHandler(this);
    private static class LoaderHandler extends WeakHandler {

        private EcuInfoLoader loader;

        LoaderHandler(EcuInfoLoader loader) {
            super(loader);
            // The loader is read back from the weak reference once, at construction, and kept in
            // this field for every later message.
            this.loader =(EcuInfoLoader) getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 0, sent at the end of buildGroupList, is handled; any other code is
            // ignored.
            if(msg.what==0){
                // Grouped mode delivers the whole AnCheEcuInfo holder; otherwise only the bare
                // ECUInfo list is passed on.
                if (loader.groupedMode){
                    loader.listener.onEcuInfo(loader.scanResult);
                }else {
                    loader.listener.onDataStreamList(loader.ecuInfos);
                }

            }
        }
    }
    /**
     * Also decides in buildEcuInfo whether the entry's show number is copied onto the ECUInfo.
     */
    private boolean groupedMode;
    private String tag;
    public EcuInfoLoader(DiagnosticScanListener listener,String tag,boolean groupedMode){
        this.groupedMode=groupedMode;
        this.listener=listener;
        this.tag=tag;

    }
    /**
     * 添加到ecuinfo中
     */
    private void fillGrouped(List checkedNodes,Map ecuGroups){
        // Nodes arrive in the pre-order built by collectCheckedNodes, so each group header lands
        // directly before its own leaves in the output list.
        for(int i=0;i<checkedNodes.size();i++) {
            TreeNode node = (TreeNode) checkedNodes.get(i);
            // Group nodes become header entries with the fixed id "group" and the group's caption;
            // they carry no information text.
            if (node.isChildrenAdded()){
                ECUInfo info=new ECUInfo();
                info.setStrId("group");
                info.setStrCaption(node.getName());
                ecuInfos.add(info);
            }else {
            // Leaves whose id has no entry or no matching frame come back null and are skipped.
            ECUInfo info = buildEcuInfo(node, ecuGroups);
            if (info != null) {
                ecuInfos.add(info);
            }}
        }
        scanResult.setEcuInfoList(ecuInfos);


    }
    /**
     * 创建EcuInfo
     */
    private ECUInfo buildEcuInfo(TreeNode node,Map ecuGroups){
        // The leaf's id is the ObjectRecord id copied into its CheckItem by the tree builders.
        String dsn = node.getCheckItem().getStrID();
        ObjectRecord entry = findTreeNode(ecuGroups,dsn);
        if(entry != null) {
            ECUInfo info = new ECUInfo();
            info.setStrId(dsn);
            info.setGroupId(entry.getGroupId());
            // Both branches copy the caption, which is overwritten anyway on a frame match;
            // grouped mode additionally copies the show number.
            if(this.groupedMode) {
                info.setStrCaption(entry.getCaption());
                info.setShowNum(entry.getShowNum());
            } else {
                info.setStrCaption(entry.getCaption());
            }

            // Without a response no frame can match, so the method returns null even when the
            // entry was found.
            if(response != null) {
                for (int i = 0; i < response.getVectorValue().size(); ++i) {
                    ParamInfo paramInfo = (ParamInfo) ProtocolParser.parseTriple((String) response.getVectorValue().get(i));
                    // Only type-0 parameters hold a session key; all other types are skipped.
                    if (paramInfo.getNType() != 0)
                        continue;
                    // The parameter value selects a session vector, which parseFrames splits into
                    // a header and a list of key/response range pairs; a failed parse skips this
                    // parameter.
                    Vector fsin = SessionMaps.findSession(paramInfo.getStrValue());
                    FrameHeader fieldLabels = new FrameHeader();
                    Vector frames = new Vector();
                    boolean success = ProtocolParser.parseFrames(fsin, fieldLabels, frames);
                    if (!success)
                        continue;
                    int frameCount = frames.size();
                    int k = 0;
                    while (k < frameCount) {
                        ECUInfo ei = new ECUInfo();
                        // k is incremented here, so k - 1 indexes the frame being examined, and a
                        // continue below still moves on to the next frame.
                        ei.setStrId(String.valueOf(++k));
                        String keyText = ProtocolParser.vectorToString(((RangePair)frames.get(k - 1)).getFirst().getEntries());
                        if ("".equals(keyText))
                            keyText = "0";
                        // Keys are compared as integers, so "007" and "7" both become "7"; an
                        // empty key counts as 0, and a non-numeric key throws
                        // NumberFormatException, which nothing in this method catches.
                        String frameKey = String.valueOf(Integer.parseInt(keyText));
                        if ("".equals(dsn))
                            dsn = "0";
                        // dsn is normalised in place and the normalised form is reused for every
                        // later frame and parameter.
                        dsn = String.valueOf(Integer.parseInt(dsn));
                        if (!(dsn.equals(frameKey)))
                            continue;
                        Vector respEntries = ((RangePair)frames.get(k - 1)).getSecond().getEntries();
                        String strResp = ProtocolParser.vectorToString(respEntries);
                        // The first matching frame wins: its response part, after template
                        // expansion with the repository's parameter map, becomes the information
                        // text, and the entry caption is expanded the same way.
                        strResp = ProtocolParser.expandTemplate(strResp, FunctionRepository.getParamMap());
                        String strValue = ProtocolParser.expandTemplate(entry.getCaption(), FunctionRepository.getParamMap());
                        info.setStrInformation(strResp);
                        info.setStrCaption(strValue);
                        return info;
                    }
                }
            }
        }
        return null;
    }
    /**
     * 找到EcuInfoEntry
     */
    private static ObjectRecord findTreeNode(Map ecuGroups,String id) {
        // Searches depth-first in map iteration order, checking a group's own ECU infos before
        // descending into its subgroups, and returns the first hit.
        Iterator iterator = ecuGroups.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry groupEntry = (Map.Entry)iterator.next();
            AttributeHolder group = (AttributeHolder)groupEntry.getValue();
            Map nodes = group.getEcuInfos();
            if(nodes != null) {
                ObjectRecord ecuInfoEntry = (ObjectRecord)nodes.get(id);
                if(ecuInfoEntry != null) {
                    // The group id stamped on the entry is the ID of the nearest group
                    // whose ECU infos contain the id.
                    ecuInfoEntry.setGroupId(group.getId());
                    return ecuInfoEntry;
                }
            }
            Map subGroups = group.getSubGroups();
            if(subGroups != null) {
                ObjectRecord ecuInfo = findTreeNode(subGroups,id);
                if(ecuInfo != null) {
                    // The caller overwrites the group id set deeper down, so the entry ends up
                    // tagged with the outermost group on its path.
                    ecuInfo.setGroupId(group.getId());
                    return ecuInfo;
                }
            }
        }
        return null;
    }
    /**
     * 数据处理
     */
    private ArrayList collectCheckedNodes(TreeNode node) {
        // Collects a node and its checked descendants in pre-order: group first, then each child's
        // own result.
        ArrayList checkedNodes = new ArrayList();
        try {
            if(node.isChildrenAdded()) {
                checkedNodes.add(node);
                LogUtil.de("list", "add node1  " + checkedNodes.size());
                ArrayList children = node.getChildren();
                for(int i = 0; i < children.size(); ++i) {
                    ArrayList nodes = this.collectCheckedNodes((TreeNode)children.get(i));
                    if(nodes.size() != 0) {
                        checkedNodes.addAll(nodes);
                        LogUtil.de("list", "add node2  " + checkedNodes.size());
                    }
                }
            } else if(node.getCheckItem().isbChecked()) {
                checkedNodes.add(node);
                LogUtil.de("list", "add node3  " + checkedNodes.size());
            }

            // A group that collected nothing beneath it leaves just itself in the list, so it is
            // dropped; for example a group whose two leaves are both unchecked yields [group],
            // which becomes empty.
            if(checkedNodes.size() == 1 && node.isChildrenAdded()) {
                checkedNodes.remove(checkedNodes.size() - 1);
                LogUtil.de("list", "remove node  " + checkedNodes.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return checkedNodes;
    }

    /**
     * Builds tree nodes from the ECU group map; at depth 0 only groups named in groupIsCheck are
     * kept, or all of them when that list is null or empty.
     */
    private ArrayList buildTree(Map ecuGroups, int depth, List groupIsCheck) {
        ArrayList treeNodes = new ArrayList();
        Iterator iterator = ecuGroups.entrySet().iterator();

        // Each pass of the do-while handles one group entry; groups without subgroups loop
        // straight back, while groups with subgroups fall through to the recursion below before
        // continuing with the next entry.
        entryLoop:
        while(true) {
            Map.Entry o;
            AttributeHolder group;
            TreeNodeData nodeData;
            TreeNode treeNode;
            int i;
            do {
                if(!iterator.hasNext()) {
                    return treeNodes;
                }

                o = (Map.Entry)iterator.next();
                group = (AttributeHolder)o.getValue();
                nodeData = new TreeNodeData();
                nodeData.setStrID(group.getId());
                nodeData.setStrCaption(group.getCaption());
                nodeData.setbChecked(false);
                treeNode = new TreeNode(nodeData.getStrCaption());
                treeNode.setLevel(depth);
                treeNode.setNodeData(nodeData);
                // A depth-0 group missing from the filter is still built with its leaves and
                // subgroups but is not returned, so that whole subtree is dropped.
                if(depth == 0) {
                    if(groupIsCheck != null && groupIsCheck.size() != 0) {
                        for(i = 0; i < groupIsCheck.size(); ++i) {
                            if(((String)groupIsCheck.get(i)).equals(nodeData.getStrID())) {
                                treeNodes.add(treeNode);
                                break;
                            }
                        }
                    } else if(groupIsCheck == null || groupIsCheck.size() == 0) {
                        treeNodes.add(treeNode);
                    }
                } else {
                    treeNodes.add(treeNode);
                }

                if(group.getEcuInfos() != null) {
                    Iterator childs = group.getEcuInfos().entrySet().iterator();

                    while(childs.hasNext()) {
                        Map.Entry ecuInfoEntry = (Map.Entry)childs.next();
                        ObjectRecord ecuInfo = (ObjectRecord)ecuInfoEntry.getValue();
                        CheckItem checkItem = new CheckItem();
                        checkItem.setStrID(ecuInfo.getId());
                        checkItem.setStrCaption(ecuInfo.getCaption());
                        // Every leaf starts checked, so collectCheckedNodes keeps all leaves of
                        // every group that was returned.
                        checkItem.setbChecked(true);
                        TreeNode leafNode = new TreeNode(checkItem.getStrCaption());
                        leafNode.setHasParent(true);
                        leafNode.setLevel(depth + 1);
                        leafNode.setCheckItem(checkItem);
                        leafNode.setParent(treeNode);
                        treeNode.addChild(leafNode);
                    }
                }
            } while(group.getSubGroups() == null);

            // The same filter list is passed down, but it is only consulted at depth 0, so all
            // subgroups of a kept group are included.
            ArrayList resList = this.buildTree(group.getSubGroups(), depth + 1, groupIsCheck);
            i = 0;

            while(true) {
                if(i >= resList.size()) {
                    continue entryLoop;
                }

                TreeNode node = (TreeNode)resList.get(i);
                node.setParent(treeNode);
                node.setHasParent(true);
                treeNode.addChild(node);
                ++i;
            }
        }
    }
    /**
     * Like buildTree, but the group filter applies at every depth, and leaves are limited to the
     * ids that groupTable maps to the group id.
     */
    private ArrayList buildFilteredTree(Map ecuGroups, int depth, List groupIsCheck, Map groupTable) {
        ArrayList treeNodes = new ArrayList();
        Iterator iterator = ecuGroups.entrySet().iterator();

        entryLoop:
        while(true) {
            Map.Entry o;
            AttributeHolder group;
            TreeNodeData nodeData;
            int i;

            while(iterator.hasNext()) {
                // stays empty unless this group is in groupIsCheck
                String strID = "";
                o = (Map.Entry)iterator.next();
                group = (AttributeHolder)o.getValue();
                nodeData = new TreeNodeData();
                nodeData.setStrID(group.getId());
                nodeData.setStrCaption(group.getCaption());
                nodeData.setbChecked(false);
                TreeNode treeNode =new TreeNode(nodeData.getStrCaption());
                treeNode.setLevel(depth);
                treeNode.setNodeData(nodeData);


                // Unlike buildTree, this filter applies at every depth, using whichever list the
                // caller passed for this level.
                if(groupIsCheck != null && groupIsCheck.size() != 0) {
                    for(i = 0; i < groupIsCheck.size(); ++i) {
                        if(((String)groupIsCheck.get(i)).equals(nodeData.getStrID())) {
                            treeNodes.add(treeNode);
                            strID = nodeData.getStrID();
                            break;
                        }
                    }
                } else if(groupIsCheck == null || groupIsCheck.size() == 0) {
                    treeNodes.add(treeNode);
                }

                if(group.getEcuInfos() != null) {
                    Iterator childs = group.getEcuInfos().entrySet().iterator();
                    // strID stays empty when the group was not selected, so groupLeafIds is then the
                    // entry stored under "", if any; when it is null or empty, every leaf is
                    // added.
                    List  groupLeafIds=(List)groupTable.get(strID);


                    while(childs.hasNext()) {
                        Map.Entry ecuInfoEntry = (Map.Entry)childs.next();
                        ObjectRecord ecuInfo = (ObjectRecord)ecuInfoEntry.getValue();
                        if(groupLeafIds == null || groupLeafIds.size() == 0) {
                            CheckItem checkItem = new CheckItem();
                            checkItem.setStrID(ecuInfo.getId());
                            checkItem.setStrCaption(ecuInfo.getCaption());
                            checkItem.setbChecked(true);
                            TreeNode leafNode = new TreeNode(checkItem.getStrCaption());
                            leafNode.setHasParent(true);
                            leafNode.setLevel(depth + 1);
                            leafNode.setCheckItem(checkItem);
                            leafNode.setParent(treeNode);
                            treeNode.addChild(leafNode);
                        } else {
                            // A leaf is added once for each time its id appears in groupLeafIds, so a
                            // repeated id yields repeated nodes.
                            for(i = 0; i < groupLeafIds.size(); ++i) {
                                if(((ObjectRecord)ecuInfoEntry.getValue()).getId().equals(groupLeafIds.get(i))) {
                                    CheckItem checkItem = new CheckItem();
                                    checkItem.setStrID(ecuInfo.getId());
                                    checkItem.setStrCaption(ecuInfo.getCaption());
                                    checkItem.setbChecked(true);
                                    TreeNode leafNode = new TreeNode(checkItem.getStrCaption());
                                    leafNode.setHasParent(true);
                                    leafNode.setLevel(depth + 1);
                                    leafNode.setCheckItem(checkItem);
                                    leafNode.setParent(treeNode);
                                    treeNode.addChild(leafNode);
                                }
                            }
                        }
                    }
                }

                List childGroupIds;
                if(group.getSubGroups() != null) {
                    // The same groupTable entry lists both allowed subgroup ids and allowed leaf
                    // ids; for example a pending line "G1=A-B=7" maps G1 to [A, B, 7], keeping
                    // subgroups A and B and leaves with id 7.
                    childGroupIds = (List)groupTable.get(strID);
                    // When the child list is null or empty, every subgroup at that level is kept.
                    ArrayList resList = this.buildFilteredTree(group.getSubGroups(), depth + 1, childGroupIds, groupTable);
                    int j = 0;
                    while(j < resList.size()) {
                        TreeNode node = (TreeNode)resList.get(j);
                        node.setParent(treeNode);
                        node.setHasParent(true);
                        treeNode.addChild(node);
                        ++j;
                    }
                }
            }
            return treeNodes;
        }
    }
    private void fillUngrouped(List checkedNodes,Map ecuGroups){
        // Unlike fillGrouped, group nodes are skipped, so the output holds only leaf entries.
        for(int i=0;i<checkedNodes.size();i++){
            TreeNode node = (TreeNode)checkedNodes.get(i);

            if (!node.isChildrenAdded()){
                ECUInfo info=buildEcuInfo(node,ecuGroups);
                if (info!=null){
                    ecuInfos.add(info);
                }
            }
        }
        scanResult.setEcuInfoList(ecuInfos);

    }

    private void buildGroupList(){
        Object selectedGroups = null;
        this.ecuInfos = new ArrayList();
        TreeMap groupTable=new TreeMap();
        // Pending path lists are keyed by the response's function id, so response must already be
        // set by start.
        Map pending = SessionMaps.pending;
        List pathList=null;
        if (pending != null && (pathList = (List)pending.get(this.response.getFunctionID())) != null) {
            for(int i = 0; i < pathList.size(); ++i) {
                // Each line has the form "key=a-b=c"; path[0] is the key and the remaining
                // "="-separated parts are split on "-" and concatenated, so "group=G1-G2" maps
                // "group" to [G1, G2].
                String[] path = ((String)pathList.get(i)).split("=");
                ArrayList group = new ArrayList();
                for(int j = 1; j < path.length; ++j) {
                    String[] binPath = path[j].split("-");
                    group.addAll(Arrays.asList(binPath));
                }
                groupTable.put(path[0], group);
            }
            // The "group" key names the top-level groups to keep; when present and non-empty it
            // switches tree building to the filtered variant.
            List groupIsCheck=(List)groupTable.get("group");
            selectedGroups=groupIsCheck;
        }
        boolean isNullOfGroup = selectedGroups == null || ((List)selectedGroups).size() == 0;
        ArrayList checkedNodes = new ArrayList();
        Map ecuGroups = FunctionRepository.getParamIndex();
        List   allList= null;
        if(!isNullOfGroup) {
            // Forces grouped filling even when collectGroups found no group names.
            this.hasGroups = true;
            allList = this.buildFilteredTree(ecuGroups, 0, (List)selectedGroups,groupTable);
        } else {
            // Without a pending group list, the group names read from the response filter the top
            // level, or all groups are kept when there are none.
            allList = this.buildTree(ecuGroups, 0, this.groupNames);
        }

        // Each top-level node is flattened separately and the results are appended in order,
        // keeping headers next to their leaves.
        for(int i = 0; i < allList.size(); ++i) {
            ArrayList nodes = this.collectCheckedNodes((TreeNode)allList.get(i));
            if(nodes.size() != 0) {
                checkedNodes.addAll(nodes);
            }
        }

        if(!this.hasGroups) {
            this.fillUngrouped(checkedNodes,ecuGroups);
        } else {
            this.fillGrouped(checkedNodes,ecuGroups);
        }
        // Sent only after scanResult and ecuInfos are filled, so the handler reads complete data.
        handler.sendEmptyMessage(0);
    }

    private void collectGroups(){
        // Both are reset on each run so names and the grouped flag from an earlier response do not
        // carry over.
        this.groupNames = new ArrayList();
        this.hasGroups = false;

        if(response != null) {


            for(int i = 0; i < response.getVectorValue().size(); ++i) {
                ParamInfo paramInfo = (ParamInfo) ProtocolParser.parseTriple((String)response.getVectorValue().get(i));
                // Only type-5 parameters labelled "group" with a value contribute; the value is a
                // comma list, so "G1,G2" adds G1 and G2.
                if(paramInfo.getNType() == 5 && paramInfo.getStrLabel() != null && paramInfo.getStrLabel().equals("group") && paramInfo.getStrValue() != null) {
                    String[] groups;
                    int count = (groups = paramInfo.getStrValue().split(",")).length;

                    for(int k = 0; k < count; ++k) {
                        String groupName = groups[k];
                        DebugLog.logInfo("com.jpt.mds.d80", "--Group[j]---" + groupName);
                        this.groupNames.add(groupName);
                        this.hasGroups = true;
                    }
                }
            }

        }

        // Called even when the response held no group names; buildGroupList then falls back to the
        // pending table or to an unfiltered tree.
        this.buildGroupList();
    }
    public void start(UiShowData uiShowData){
        response=uiShowData;
        // A fresh holder per call, filled later by fillGrouped or fillUngrouped and delivered in
        // grouped mode.
        scanResult=new AnCheEcuInfo();
       // All parsing and tree building runs on the base presenter's thread pool; only the final
       // delivery goes through the handler.
       mThreadPool.execute(new Runnable() {
           @Override
           public void run() {
               collectGroups();
           }
       });
    }
}
