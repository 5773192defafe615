/*
 * Selects data stream items from a menu tree and reads their values through a
 * BatteryPackDataStreamPresenter. It can repeat the reading in extra rounds before it hands the
 * first-round values to the view. parseDataStream resets the round state and asks
 * DataStreamMenuBuilder to load the menu. showDataStreamList marks nodes from scan info, flattens
 * the checked ones into dataStreamList and builds the list presenter. addDataStream stores values
 * in dataStreamInfos in round 0 and in secondaryInfos afterwards. onRoundFinished either reloads
 * initialGroup for another round or posts MSG_STREAM_COMPLETE, whose handler passes
 * dataStreamInfos to view.onFaultList.
 */
package activate;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.datastream.BatteryPackDataStreamPresenter;
import app.datastream.DataStreamCallback;
import app.datastream.DataStreamListListener;
import app.datastream.DataStreamMenuBuilder;
import app.flow.steps.CommandSequence;
import view.DataStreamView;
import app.scan.ui.UiShowData;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.obdproject.anche.AnCheReportData;
import com.jallalor.mds.sdk.party.battery.BatteryScanInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import java.util.ArrayList;
import java.util.List;

public class DataStreamPresenter extends BaseDiagnosePresenter implements DataStreamListListener, DataStreamCallback {
    private static final int MSG_STREAM_COMPLETE = 0x01;
    /**
     * Upper bound on the round counter, so at most three rounds follow the first.
     */
    private final int TIMES_DATASTREAM = 3;
    /**
     * Round counter: 0 during the first round, incremented each time onRoundFinished starts
     * another round.
     */
    private int times = 0;
    /**
     * Flattened checked nodes from showDataStreamList; its size bounds pageIndex for paging and
     * progress.
     */
    protected ArrayList dataStreamList;
    /**
     * Values from the first round, replaced by parseDataStream; this is the list sent to the view
     * on completion.
     */
    protected List dataStreamInfos;
    protected DiagnosticScanListener view;
    private BatteryPackDataStreamPresenter listPresenter;
    private DataStreamMenuBuilder streamLoader;

    /**
     * Step by which getEndIndex advances pageIndex.
     */
    private int pageSize = 5;
    /**
     * Shared cursor, advanced by both getEndIndex and showDataStreamData and reset to 0 whenever a
     * round starts.
     */
    protected int pageIndex = 0;
    /**
     * When true, extra rounds always run up to TIMES_DATASTREAM and each round's list is stored in
     * the report. When false, extra rounds run only to retry non-numeric readings after a voltage
     * group was selected.
     */
    private boolean isCycleDataStream = false;
    /**
     * True selects the scan-info rules in setGroupChecked; false checks every node.
     */
    private Boolean checkAllFlag = false;
    /**
     * Set when a selected group is a voltage group; it enables the numeric-value retry in
     * onRoundFinished.
     */
    private Boolean isVoltage = false;
    private Activity activity;
    /**
     * Values from the latest extra round; onRoundFinished assigns a new list each time it starts a
     * round.
     */
    protected List secondaryInfos;

    private UiShowData currentGroup;
    /**
     * Kept so later rounds reload the same menu, while currentGroup follows the latest
     * showDataStreamData call.
     */
    private UiShowData initialGroup;
    private String currentCaption;

    private Handler handler = new PresenterHandler(this);

    public DataStreamPresenter(Activity activity, DiagnosticScanListener view, boolean isCycleDataStream) {
        this.isCycleDataStream = isCycleDataStream;
        this.activity = activity;
        this.view = view;

        streamLoader = new DataStreamMenuBuilder(this);
    }

    /**
     * Collects a node and its checked descendants in pre-order and drops a group that has none.
     * E.g. group G with leaf A checked and leaf B unchecked gives [G, A], but if neither leaf is
     * checked the result is empty rather than [G]. A leaf is listed only when its check item
     * exists and is checked.
     */
    private ArrayList getRollCheckedNode(TreeNode node) {
        ArrayList result = new ArrayList();
        if (node.isChildrenAdded()) {
            result.add(node);
            ArrayList children = node.getChildren();
            ArrayList tempChild;
            for (int i = 0; i < children.size(); i++) {
                tempChild = getRollCheckedNode((TreeNode) children.get(i));
                if (tempChild.size() == 0) {
                    continue;
                }
                result.addAll(tempChild);
            }
        } else {
            if (node.getCheckItem() != null && node.getCheckItem().isbChecked())
                result.add(node);
        }
        // Only the group itself was added, so no descendant is checked and the group is removed.
        if (result.size() == 1 && node.isChildrenAdded()) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    private void setAllChecked(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            setGroupChecked((TreeNode) list.get(i));
        }
    }

    /**
     * True applies the scan-info rules; false checks the whole subtree.
     */
    private void setGroupChecked(TreeNode node) {
        if (checkAllFlag) {
            setRollChecked(node);
        } else {
            setRollChecked(node, true);
        }
    }

    /**
     * Marks the nodes selected by the current BatteryScanInfo; with scan info it only ever sets
     * checks to true, so earlier checks stay. Without scan info the whole subtree is unchecked
     * instead.
     */
    private void setRollChecked(TreeNode node) {
        BatteryScanInfo scanInfo = FunctionRepository.getScanInfo();

        if (scanInfo != null) {
            String tempGroupId;
            if (node.getNodeData() != null) {//group节点
                tempGroupId = node.getNodeData().getStrID();
                // A matching group id selects the whole subtree and, for a voltage group, turns on
                // the voltage retry.
                if (scanInfo.ContainGroupID(tempGroupId)) {
                    setRollChecked(node, true);
                    if (scanInfo.isVoltageGroupId(tempGroupId)) {
                        isVoltage = true;
                    }
                } else if (node.isChildrenAdded()) {
                    ArrayList<TreeNode> children = node.getChildren();
                    for (int i = 0; i < children.size(); i++) {
                        setRollChecked(children.get(i));
                    }
                } else if (node.getCheckItem() != null) {
                    String dataId = node.getCheckItem().getStrID();
                    if (scanInfo.ContainGroupID(dataId)) {
                        node.getCheckItem().setbChecked(true);
                    } else if (scanInfo.ContainDataID(dataId)) {
                        node.getCheckItem().setbChecked(true);
                    }
                }
            } else {//数据流节点
                // A data stream node without a check item has nothing to mark.
                if (node.getCheckItem() == null) {
                    return;
                }
                tempGroupId = node.getCheckItem().getStrID();
                if (scanInfo.ContainGroupID(tempGroupId)) {
                    node.getCheckItem().setbChecked(true);
                    if (scanInfo.isVoltageGroupId(tempGroupId)) {
                        isVoltage = true;
                    }
                } else if (scanInfo.ContainDataID(tempGroupId)) {
                    node.getCheckItem().setbChecked(true);
                }
            }
        } else {
            setRollChecked(node, false);
        }
    }

    /**
     * Sets one value over a whole subtree. A node with loaded children must have node data, and a
     * leaf without a check item is skipped.
     */
    private void setRollChecked(TreeNode node, boolean isChecked) {
        if (node.isChildrenAdded()) {
            node.getNodeData().setbChecked(isChecked);
            ArrayList<TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                setRollChecked(children.get(i), isChecked);
            }
        } else {
            if (node.getCheckItem() != null) {
                node.getCheckItem().setbChecked(isChecked);
            }
        }
    }

    @Override
    public void updateItem(DataStreamInfo item) {
        addDataStream(item);
    }

    @Override
    public void showResults(List list) {
        // Expects a non-empty list whose first element is a TreeNodeData; it only logs sizes.
        Log.i("ParseDataStreamInfo", "showDataStreamList: listGroupInfo.size():" + list.size());
        Log.i("ParseDataStreamInfo", "showDataStreamList: listGroupInfo.get(0).getListDataStream().size():" + ((TreeNodeData) list.get(0)).getListDataStream().size());
    }

    @Override
    public void showDataStreams(List list) {

    }

    @Override
    public DataStreamView refresh() {
        return null;
    }

    @Override
    public int getStartIndex() {
        return pageIndex;
    }

    @Override
    public int getEndIndex() {
        // Advances pageIndex by pageSize or up to the last index and returns it, or returns -1
        // once pageIndex passes the last index. E.g. with 12 items from 0: remain 11 gives 5,
        // remain 6 gives 10, remain 1 gives 11; at 11 remain is 0 and 11 is returned again. It
        // needs dataStreamList set by showDataStreamList.
        int remain = dataStreamList.size() - 1 - pageIndex;
        if (remain > -1 && remain >= pageSize) {
            pageIndex += pageSize;
            return pageIndex;
        } else if (remain > -1 && remain < pageSize) {
            pageIndex += remain;
            return pageIndex;
        }
        return -1;
    }

    private static class PresenterHandler extends WeakHandler {
        /**
         * Field initializers run after super(v), so getRef() already returns the presenter.
         */
        private DataStreamPresenter presenter = (DataStreamPresenter) getRef();

        PresenterHandler(DataStreamPresenter v) {
            super(v);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STREAM_COMPLETE:
                    // Delivers only the first-round values; extra-round lists go to
                    // AnCheReportData instead.
                    presenter.view.onFaultList(presenter.dataStreamInfos);
                    break;
            }
        }
    }

    public void parseDataStream(UiShowData showData) {
        // A new list and reset counters on each call keep values from an earlier parse out; the
        // report's extra-round lists are cleared too.
        dataStreamInfos = new ArrayList<>();
        pageIndex = 0;
        times = 0;
        AnCheReportData.getInstance().getOtherTimesDataStreamInfo().clear();
        currentGroup = showData;
        initialGroup = showData;
        streamLoader.loadMenuAsync(showData);
    }

    protected void addDataStream(DataStreamInfo item) {
        // Items whose value is exactly "N/A" are not stored, but their caption still updates
        // currentCaption. getStrValue must not return null.
        if (!item.getStrValue().equals("N/A")) {
            if (times == 0) {
                dataStreamInfos.add(item);
            } else {
                secondaryInfos.add(item);
            }
        }
        if (item.getStrCaption() != null) {
            // Joined as group_caption for progress display, e.g. group "Engine" and caption "RPM"
            // give "Engine_RPM".
            currentCaption = item.getStrGroup() + "_" + item.getStrCaption();
        }
    }

    public void showDataStreamData(UiShowData showData) {
        currentGroup = showData;
        // When pageIndex equals the list size, every item has been requested and the round ends; a
        // larger index makes the call do nothing.
        if (pageIndex == dataStreamList.size()) {
            onRoundFinished();
            return;
        } else if (pageIndex > dataStreamList.size()) {
            return;
        }
        // Progress uses the last index as its maximum. With 3 items, calls at pageIndex 0, 1 and 2
        // report 0/2, 1/2 and 2/2, and the fourth call ends the round.
        view.onProgress(pageIndex, dataStreamList.size() - 1, currentCaption);
        pageIndex++;
        // updateValues runs on the inherited thread pool and reads currentGroup only when it runs,
        // so a later call may already have replaced that value.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                listPresenter.updateValues(currentGroup);
            }
        });
    }

    @Override
    public void showDataStreamList(ArrayList list, String menuTag, String paramXmlTag, String timeout) {//设置组下面子项被选中情况
        // Reset before marking, because setRollChecked only ever sets it to true.
        isVoltage = false;
        setAllChecked(list);
        ArrayList passList = new ArrayList();
        ArrayList<TreeNode> temp = new ArrayList<>();
        ArrayList tempChild;
        // Each top-level node contributes its checked subtree; empty contributions are skipped.
        for (int i = 0; i < list.size(); i++) {
            tempChild = getRollCheckedNode((TreeNode) list.get(i));
            if (tempChild.size() == 0) {
                continue;
            }
            passList.addAll(tempChild);
        }
        dataStreamList = passList;
        // If nothing is selected, the round ends at once without a new list presenter being built.
        if (passList.size() <= 0) {
            onRoundFinished();
            return;
        }

        CommandSequence commandSequence = FunctionRepository.parseCommand(menuTag);
        int timeOut;
        // Falls back to 10 for an empty, "0" or non-positive timeout, e.g. "15" gives 15 and "-3"
        // gives 10. The assignment runs only when the first two checks fail, and a non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(timeout) || timeout.equals("0") || (timeOut = Integer.valueOf(timeout)) <= 0) {
            timeOut = 10;
        }
        listPresenter = new BatteryPackDataStreamPresenter(activity, this, paramXmlTag, commandSequence, timeOut, mAnalysePresenter);
        // A single top-level node with no children ends the round after the presenter is created,
        // without building its list.
        if (list.size() == 1 && (((TreeNode) list.get(0)).getChildren() == null || ((TreeNode) list.get(0)).getChildren().size() == 0)) {
            onRoundFinished();//增加无子项节点回调
            return;
        }
        listPresenter.buildListAsync(dataStreamList, FunctionRepository.getCommandMap(), false);
    }

    /**
     * Decides after each round whether to read again or finish; completion is posted as
     * MSG_STREAM_COMPLETE with a 500 ms delay.
     */
    protected void onRoundFinished() {
        // Cycle mode runs rounds with times 0 to 3, four in all. Each extra round's list is added
        // to the report when the next round starts, and the last list on completion, so the report
        // gets three lists.
        if (isCycleDataStream) {
            if (times < TIMES_DATASTREAM) {
                pageIndex = 0;
                if (times > 0) {
                    AnCheReportData.getInstance().getOtherTimesDataStreamInfo().add(secondaryInfos);
                }
                times++;
                streamLoader.loadMenuAsync(initialGroup);
                // Assigned after loadMenuAsync returns, so any item added before this line would
                // still go to the previous list.
                secondaryInfos = new ArrayList();
            } else {
                if (listPresenter != null)
                    listPresenter.destroy();
                AnCheReportData.getInstance().getOtherTimesDataStreamInfo().add(secondaryInfos);
                handler.sendEmptyMessageDelayed(MSG_STREAM_COMPLETE, 500);
            }
        } else {
            // Without a voltage group, the first round's values are final.
            if (!isVoltage) {
                if (listPresenter != null)
                    listPresenter.destroy();
                handler.sendEmptyMessageDelayed(MSG_STREAM_COMPLETE, 500);
                return;
            }
            boolean isFinish = true;
            // Any value that Float.valueOf rejects, such as text or null, marks the reading as
            // unfinished.
            for (DataStreamInfo info : (List<DataStreamInfo>) dataStreamInfos) {
                try {
                    Float.valueOf(info.getStrValue());
                } catch (Exception e) {
                    isFinish = false;
                    continue;
                }
            }
            if (isFinish) {
                if (listPresenter != null)
                    listPresenter.destroy();
                handler.sendEmptyMessageDelayed(MSG_STREAM_COMPLETE, 500);
                return;
            } else if (times == 0) {
                pageIndex = 0;
                times++;
                streamLoader.loadMenuAsync(initialGroup);
                secondaryInfos = new ArrayList();
            } else {
                // Each first-round item takes the numeric value of the latest round's item with
                // the same caption, and with several matches the last numeric one wins. E.g. "--"
                // followed by "12.5" becomes "12.5".
                for (DataStreamInfo first : (List<DataStreamInfo>) dataStreamInfos) {
                    for (DataStreamInfo latest : (List<DataStreamInfo>) secondaryInfos) {
                        if (TextUtils.equals(first.getStrCaption(), latest.getStrCaption())) {
                            try {
                                Float.valueOf(latest.getStrValue());
                                first.setStrValue(latest.getStrValue());
                            } catch (Exception e) {
                                continue;
                            }
                        }
                    }
                }
                isFinish = true;
                // If a value is still not numeric and fewer than TIMES_DATASTREAM rounds have run,
                // another round starts. At the limit the loop stops and the values are delivered
                // as they are.
                for (DataStreamInfo info : (List<DataStreamInfo>) dataStreamInfos) {
                    try {
                        Float.valueOf(info.getStrValue());
                    } catch (Exception e) {
                        isFinish = false;
                        if (times < TIMES_DATASTREAM) {
                            pageIndex = 0;
                            times++;
                            streamLoader.loadMenuAsync(initialGroup);
                            secondaryInfos = new ArrayList();
                            return;
                        }
                        break;
                    }
                }
                if (isFinish || times == TIMES_DATASTREAM) {
                    if (listPresenter != null)
                        listPresenter.destroy();
                    handler.sendEmptyMessageDelayed(MSG_STREAM_COMPLETE, 500);
                    return;
                }
            }
        }
    }
}
