/*
 * Serializable holder of display data: labels, list and table rows, function IDs, action and
 * activation paths, vehicle info and a VIN. Its methods only store and return values; none
 * validates or derives anything, so callers decide which fields matter for a given content type.
 * Lists are kept by reference, so a caller that changes a list after setting it also changes what
 * this object returns.
 */
package app.scan.ui;

import com.jallalor.mds.sdk.model.IntentTitleLeader;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.xml.control.TableRow;

import java.io.Serializable;
import java.util.List;

public class UiShowData implements Serializable {

    /**
     * A fixed version ID keeps serialized instances readable after changes that Java treats as
     * compatible, such as adding a field.
     */
    private static final long serialVersionUID = 4546445178190027442L;

    /**
     * Shared string constants. Nothing in this class compares against them, so their meaning is
     * set by the code that reads the label and dialog type.
     */
    public static final String NO_DTC_LABEL = "no_dtc";
    public static final String NO_FREEZE_DS_LABEL = "no_freeze_ds";
    public static final String NO_VIN_LABEL = "no_vin_info";

    public static final String SCAN_TYPE_DIALOG_NO_MSG_TIP = "no_msg_tip";
    public static final String DIALOG_TYPE_MSG_TIP = "msg_tip";
    public static final String DIALOG_TYPE_TIME_OUT = "time_out";

    //调用的功能函数ID
    private String callFunctionID;
    private IntentTitleLeader titleLeader;
    //显示的内容类型
    private int nType;
    //显示的主要内容
    private String strLabel = "";
    //显示的列表项描述内容
    private List<String> listShowValue;
    //表格数据
    private List<TableRow> listRow;
    /**
     * Separate from callFunctionID: the two IDs are set and read independently, and nothing keeps
     * them equal.
     */
    private String FunctionID;
    /**
     * 显示的vin以及车辆信息
     */
    private String vehicle_info;
    /**
     * 退出诊断功能码
     */
    private String quitFunction = "";
    /**
     * 激活传入路径
     */
    private String mActivePath;

    /**
     * Starts as an empty string, as do the label and the quit function, so their getters return ""
     * rather than null unless a setter passes null. Every other String field starts as null.
     */
    private String undefined = "";
    private String functionPathName;

    /**
     * A free string that is not limited to the dialog type constants above; any value can be
     * stored.
     */
    private String scanDialogType;

    private String activeInfo;

    /**
     * 动作路径
     */
    private String mActionPath;

    /**
     * 实际路径
     */
    private String mRealActionPath;

    /**
     * Serialization of this object succeeds only if this field, the activation path, the title
     * leader and the table rows hold serializable objects or null.
     */
    private ActivatePathList mActivatePathList;
    //激活路径
    private ActivateFunctionPath activateFunctionPath;
    /**
     * Defaults to 0 when never set, as does the content type.
     */
    private int showListId;

    // 唯一标识
    private String vin;

    public String getActionPath() {
        return mActionPath;
    }

    public ActivateFunctionPath getActivateFunctionPath() {
        return activateFunctionPath;
    }

    public ActivatePathList getActivatePathList() {
        return mActivatePathList;
    }

    public String getActiveInfo() {
        return activeInfo;
    }

    public String getActivePath() {
        return mActivePath;
    }

    public String getCallFunctionID() {
        return callFunctionID;
    }

    public String getFunctionID() {
        return FunctionID;
    }

    public String getFunctionPathName() {
        return functionPathName;
    }

    /**
     * The row and list getters return the stored list itself, not a copy, and null if it was never
     * set.
     */
    public String getLabel() {
        return strLabel;
    }

    public String getQuitFunction() {
        return quitFunction;
    }

    public String getRealActionPath() {
        return mRealActionPath;
    }

    public List<TableRow> getRowInfo() {
        return listRow;
    }

    public String getScanDialogType() {
        return scanDialogType;
    }

    public int getShowListId() {
        return showListId;
    }

    public IntentTitleLeader getTitleLeader() {
        return titleLeader;
    }

    /**
     * Returns nType; the class gives no meaning to particular values.
     */
    public int getType() {
        return nType;
    }

    public String getUndefined() {
        return undefined;
    }

    /**
     * Returns listShowValue, the same list passed to setVectorValue.
     */
    public List<String> getVectorValue() {
        return listShowValue;
    }

    public String getVehicle_info() {
        return vehicle_info;
    }

    public String getVin() {
        return vin;
    }

    public void setActionPath(String actionPath) {
        this.mActionPath = actionPath;
    }

    public void setActivateFunctionPath(ActivateFunctionPath activateFunctionPath) {
        this.activateFunctionPath = activateFunctionPath;
    }

    public void setActivatePathList(ActivatePathList activatePathList) {
        this.mActivatePathList = activatePathList;
    }

    public void setActiveInfo(String activeInfo) {
        this.activeInfo = activeInfo;
    }

    public void setActivePath(String activePath) {
        this.mActivePath = activePath;
    }

    public void setCallFunctionID(String callFunctionID) {
        this.callFunctionID = callFunctionID;
    }

    public void setFunctionID(String functionID) {
        this.FunctionID = functionID;
    }

    public void setFunctionPathName(String functionPathName) {
        this.functionPathName = functionPathName;
    }

    public void setLabel(String strLabel) {
        this.strLabel = strLabel;
    }

    public void setQuitFunction(String quitFunction) {
        this.quitFunction = quitFunction;
    }

    public void setRealActionPath(String mRealActionPath) {
        this.mRealActionPath = mRealActionPath;
    }

    public void setRowInfo(List<TableRow> listRow) {
        this.listRow = listRow;
    }

    public void setScanDialogType(String scanDialogType) {
        this.scanDialogType = scanDialogType;
    }

    public void setShowListId(int showListId) {
        this.showListId = showListId;
    }

    public void setTitleLeader(IntentTitleLeader titleLeader) {
        this.titleLeader = titleLeader;
    }

    public void setType(int nType) {
        this.nType = nType;
    }

    public void setUndefined(String undefined) {
        this.undefined = undefined;
    }

    public void setVectorValue(List<String> listShowValue) {
        this.listShowValue = listShowValue;
    }

    public void setVehicle_info(String vehicle_info) {
        this.vehicle_info = vehicle_info;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Leaves out undefined, the real action path, the activate path list and the list ID, so log
     * lines built from it won't show those values.
     */
    @Override
    public String toString() {
        return "UIShowData{" +
                "callFunctionID='" + callFunctionID + '\'' +
                ", titleLeader=" + titleLeader +
                ", nType=" + nType +
                ", strLabel='" + strLabel + '\'' +
                ", listShowValue=" + listShowValue +
                ", listRow=" + listRow +
                ", FunctionID='" + FunctionID + '\'' +
                ", vehicle_info='" + vehicle_info + '\'' +
                ", quitFunction='" + quitFunction + '\'' +
                ", mActivePath='" + mActivePath + '\'' +
                ", functionPathName='" + functionPathName + '\'' +
                ", scanDialogType='" + scanDialogType + '\'' +
                ", activeInfo='" + activeInfo + '\'' +
                ", mActionPath='" + mActionPath + '\'' +
                ", activateFunctionPath=" + activateFunctionPath +
                ", vin='" + vin + '\'' +
                '}';
    }
}
