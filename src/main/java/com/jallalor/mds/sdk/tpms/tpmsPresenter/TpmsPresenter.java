/*
 * Drives the tire pressure sensor screens: it builds menus from the parsed server configuration
 * and session data, passes them to an ITpmsView, queues chosen functions on a ScanController and
 * fills diagnosis log details. loadFunctionList parses the configuration, filters the main menu,
 * sends the protocol tables and shows the menu. buildFunctionList turns type-21 items into the
 * vehicle's function entries, and setFunctionMenuList wraps those entries as activation items.
 * loadFunctionList stores the string table in FunctionRepository, and updataActivationUi later
 * expands frame templates with that same map. State shared between calls lives in static holders
 * such as SessionMaps and FunctionRepository, not in this presenter.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import android.content.Context;
import android.text.TextUtils;

import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.pojo.VciInfo;
import com.jallalor.mds.sdk.vin.bean.RouteMenuTable;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ServerConfig;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import menu.MenuNodeConverter;

import app.landeren.DebugFileChecker;
import app.landeren.ProtocolParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import protocol.DataBlock;
import protocol.FrameHeader;
import protocol.ProtocolPacker;
import protocol.RangePair;
import protocol.SessionMaps;
import protocol.SoLoader;

import app.xml.ConfigXmlParser;
import app.xml.StringTable;

import app.util.AppPrefs;

import app.scan.ScanController;

import app.scan.ui.UiShowData;

import app.tree.TreeElement;

import app.flow.steps.CommandSequence;

public class TpmsPresenter {
    private SimpleDateFormat senddat=new SimpleDateFormat("");
    private Context mContext;
    /**
     * Chooses the branch in setFunctionMenuList and is written as a log line by setFeadBackParam;
     * it must not be null, because setFunctionMenuList calls equals on it.
     */
    private String buildConfigFlavor;
    private ITpmsView mView;
    public TpmsPresenter(String buildConfigFlavor,Context mContext, ITpmsView view) {
        this.mContext=mContext;
        this.mView=view;
        this.buildConfigFlavor=buildConfigFlavor;
    }


    /**
     * 获取功能菜单列表
     */
    private void getMenuList(ServerConfig config,
                             Map<String, List<String>> funcMap,
                             List<TreeElement> vvecMenu) {
        // A null configuration leaves vvecMenu untouched.
        if (config == null)
            return;

        //获取主菜单的功能ID列表
        List<String> menuIdList = null;
        // Without a MAIN_MENU id list (null map, missing key or empty list), every root child is
        // converted; otherwise only children whose ID appears in the list are converted.
        if (funcMap != null)
            menuIdList = funcMap.get("MAIN_MENU");
        //获取返回的功能树中的主菜单
        MenuEntry menuEntryRoot = config.getMode();
        if (menuEntryRoot != null) {
            List<MenuEntry> children = menuEntryRoot.getVectorChildren();
            if (children != null) {
                // Output follows the order of the root's children, not of the id list, so children
                // A,B,C with ids [C,A] give A,C. An ID listed twice adds its child twice, because
                // the inner loop does not stop at the first match.
                for (int i = 0; i < children.size(); i++) {
                    if (menuIdList != null && menuIdList.size() != 0) {
                        for (int j = 0; j < menuIdList.size(); j++) {
                            if (children.get(i).getID().equals(menuIdList.get(j))) {
                                TreeElement element = MenuNodeConverter.toMenuItem(children.get(i), "" + "", 0);
                                // Null converter results are dropped.
                                if (element != null) {
                                    vvecMenu.add(element);
                                }
                            }
                        }
                    } else {
                        TreeElement element = MenuNodeConverter.toMenuItem(children.get(i), "" + "", 0);
                        if (element != null) {
                            vvecMenu.add(element);
                        }
                    }
                }
            }

        }
    }
    /**
     * 解析获取的车辆功能列表
     */
    public void buildFunctionList(UiShowData uiShowData, int activetionCode) {
        // On null uiShowData the method returns before it calls the view, so no list is shown at
        // all.
        List<MenuEntry> functionMenus = new ArrayList<>();
        if (uiShowData == null)
            return;
        // Each value is decoded into a ParamInfo; only type 21 items contribute entries and all
        // other types are skipped.
        for (int i = 0; i < uiShowData.getVectorValue().size(); i++) {
            ParamInfo item = (ParamInfo) ProtocolParser.parseTriple(uiShowData
                    .getVectorValue().get(i));
            int itemType = item.getNType();
            // 类型 21 的数据项携带 post 字符串
            if (itemType == 21) {
                String postString = item.getStrValue();
                Map<String, List<String>> postMap = SessionMaps.pending;
                List<String> vec = new ArrayList<String>();
                List<String> postVec;
                List<String> funcMap;
                // The scan_function response entry for this post string wins, and the pending
                // session entry is used only when that lookup gives null; e.g. scan_function [1,2]
                // and pending [3] give vec [1,2].
                if (ProtocolParser.parseResponse("scan_function") != null) {
                    postVec = (List<String>) ProtocolParser.parseResponse("scan_function").get(postString);
                } else {
                    postVec = null;
                }
                if (postMap == null) {
                    funcMap = null;
                } else {
                    funcMap = postMap.get(postString);
                }

                //合并功能名称
                if (postVec == null  && funcMap != null) {
                    vec.addAll(funcMap);
                } else if (postVec != null) {
                    vec.addAll(postVec);
                }



                // The switch map entry under the same post string supplies the candidate children;
                // without it this item adds nothing.
                MenuEntry value = null;
                if (FunctionRepository.getSwitchMap() != null) {
                    value = (MenuEntry) FunctionRepository.getSwitchMap().get(
                            postString);
                }

                if (value != null) {
                    List<MenuEntry> children = value.getVectorChildren();
                    if (children != null) {
                        // An empty name list means no filter, so every child is added in its own
                        // order.
                        if (vec.size() == 0 ) {
                            for (int j = 0; j < children.size(); j++) {
                                functionMenus.add(children.get(j));
                            }
                        } else {
                            // With a name list, output follows the list order, each name adds at
                            // most the first child with that ID, and names with no matching child
                            // are skipped.
                            for (int j = 0; j < vec.size(); j++) {
                                for (int k = 0; k < children.size(); k++) {
                                    if (children.get(k).getID()
                                            .equals(vec.get(j))) {
                                        functionMenus.add(children.get(k));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //将当前车型的功能菜单交给界面显示
        mView.showFunctionList(functionMenus);
    }

    /**
     * Sends six protocol tables through ProtocolPacker in a fixed order unless mFlag is true;
     * loadFunctionList always passes false.
     */
    public void initProtocolCinfig(boolean mFlag) {
        if (mFlag)
            return;
        ProtocolPacker.sendNameIndex();
        ProtocolPacker.sendGroupEntries();
        ProtocolPacker.sendRefEntries();
        ProtocolPacker.sendBasicEntries();
        ProtocolPacker.sendFlattenedTree();
        ProtocolPacker.sendTreeNodes();
    }

    public void loadFunctionList(String mPath) {
        boolean cancel = false;
        ArrayList<TreeElement> vvecMenu = new ArrayList<TreeElement>();
        // Loads StrTable.txt from mPath; the third argument is DebugFileChecker's result for the
        // debug file being absent.
        Map<String, String> idxMap = StringTable.loadStringTable(mPath,
                "StrTable.txt", DebugFileChecker.getInstance().isDebugFileAbsent());
        // Stored globally so that updataActivationUi, through getParamMap, expands its templates
        // with this same table.
        FunctionRepository.setParamMap(idxMap);
        ConfigXmlParser xmlParser = new ConfigXmlParser(idxMap);
        ServerConfig config = xmlParser.parseSource(mPath); //获取serverconfig中菜单列表。
        Map<String, List<String>> funcMap = SessionMaps.pending;
        getMenuList(config, funcMap, vvecMenu);
        // cancel is always false here, so the protocol tables are sent on every load, after the
        // menu has been built.
        initProtocolCinfig(cancel);

        //加载车辆功能列表
        mView.functionMenuList(vvecMenu);
    }

    //将功能名加入分析队列
    public void putAnalyseQueue( ScanController controller, String key){
        // A key that parseCommand resolves to null queues nothing.
        CommandSequence command = FunctionRepository.parseCommand(key);
        if (command != null) {
            controller.enqueueFunction(command);
        }
    }

    /**
     * 退出车型功能页面
     */
    public boolean quitFunction(boolean isFactory, String mFileId, Context context, ScanController controller) {

        // Returns false only when, outside factory mode, mFileId yields a parsable command, which
        // is then queued; it returns true in every other case, and removeLibraryCopy runs on both
        // paths.
        if (!isFactory) {
            if (!TextUtils.isEmpty(mFileId)) {
                CommandSequence command = FunctionRepository.parseCommand(mFileId);
                if (command != null) {
                    // Prefers the UpdateSystemsInfo cache and falls back to scan_gateway;
                    // setValues is called even when both lookups give null.
                    Vector<DataBlock> session = SessionMaps.findCached("UpdateSystemsInfo");
                    if (session == null) {
                        session = SessionMaps
                                .findCached("scan_gateway");
                    }
                    controller.setValues(session);

                    controller.enqueueFunction(command);
                    SoLoader.getInstance().removeLibraryCopy();
                    return false;
                }
            }
        }
        SoLoader.getInstance().removeLibraryCopy();
        return true;
    }
    /**
     * A null item queues nothing; otherwise its function key goes through putAnalyseQueue.
     */
    public void selectItem(MenuEntry item, ScanController controller) {
        if (item != null) {
            putAnalyseQueue(controller,item.getFunction());
        }
    }
    /**
     * Fills the log manager's fields and marks them finished, then appends one log line each for
     * the address, formatted time, path, brand, series and flavor, plus a VCI version line when
     * VciUpdate holds info.
     */
    public void setFeadBackParam(DiagnoseLogManager mDiagLogMgr,String path,String VehicleId,String VCISn,String Country,String Brand,String Series, RouteMenuTable table,AppPrefs prefs) {
        LogSaveUtils.getInstance().setProgramInfo(Country);
        // The system name is Brand with each "==" replaced by "_", then "_" and Series; e.g. Brand
        // "X==Y" and Series "Z" give "X_Y_Z". A null Brand throws here.
        LogSaveUtils.getInstance().setSystemName(Brand.replace("==", "_")
                + "_" + Series);
        mDiagLogMgr.setIDiagLogOperaPath(path);
        mDiagLogMgr.setIVehicleId(VehicleId);
        mDiagLogMgr.setIVCISn(VCISn);
        mDiagLogMgr.setICountry(Country);
        mDiagLogMgr.setIBrand(Brand);
        // With no route table the vehicle name is set to an empty string.
        if (table != null)
            mDiagLogMgr.setVehicle(table.getCnBrand());
        else
            mDiagLogMgr.setVehicle("");
        // setDiagLogInfoFinish runs only after every field setter above it.
        mDiagLogMgr
                .setDiagLogInfoFinish();
        LogSaveUtils.getInstance().saveDiagLog(prefs.getAddress());
        LogSaveUtils.getInstance().saveDiagLog(senddat.format(new Date()));
        LogSaveUtils.getInstance().saveDiagLog(path);
        LogSaveUtils.getInstance().saveDiagLog(Brand);
        LogSaveUtils.getInstance().saveDiagLog(Series);
        LogSaveUtils.getInstance().saveDiagLog(buildConfigFlavor+"");
        // The version line reads like "<pcb> SnName:<sn> AppV:<app> SdkV:<sdk>" and is skipped
        // when no VCI info is held.
        VciInfo vciInfo = VciUpdate.getInstance().getVciInfo();
        if (vciInfo != null) {
            String versionInfo = "";
            versionInfo +=  vciInfo.getPcbVersion() + " SnName:" + vciInfo.getSnName() + " AppV:" + vciInfo.getAppVersion() + " SdkV:" + vciInfo.getSdkVersion();
            LogSaveUtils.getInstance().saveDiagLog(versionInfo);
        }
    }

    /**
     * Wraps function entries as activation items using one of two layouts chosen by
     * buildConfigFlavor; functionMenus must not be null.
     */
    public List<TpActivationBean> setFunctionMenuList(List<MenuEntry> functionMenus) {
        List<TpActivationBean>  items =  new ArrayList<>();
        List<MenuEntry> menus = functionMenus;
        int size = functionMenus.size();
        items.clear();
        // In this branch each entry becomes an item whose type is its ID parsed as an integer and
        // whose tire label is its caption. A non-numeric ID throws NumberFormatException. Only the
        // first item is preselected.
        if(buildConfigFlavor.equals("")){
            for (int i = 0; i < functionMenus.size(); i++) {

                TpActivationBean item = new TpActivationBean();
                item.setActivationTag(0);
                item.setMdsMenu(functionMenus.get(i));
                item.setType(Integer.valueOf(functionMenus.get(i).getID()));
                TireBean tireBean = new TireBean();
                tireBean.setWZ(functionMenus.get(i).getCaption());
                item.setTireBean(tireBean);
                if(i==0){
                    item.setSelectTag(true);
                }else {
                    item.setSelectTag(false);
                }
                items.add(item);
            }
            return items;
        }

        // Otherwise the first four entries fill four fixed tire slots typed 100001 to 100004 with
        // empty labels, and only the first slot is preselected; fewer than four entries return an
        // empty list.
        if (size >= 4) {
            //左前
            TpActivationBean tp = new TpActivationBean();
            tp.setActivationTag(0);
            tp.setMdsMenu(menus.get(0));
            tp.setType(100001);
            TireBean tireBean = new TireBean();
            tireBean.setWZ("");
            tp.setTireBean(tireBean);
            tp.setSelectTag(true);
            items.add(tp);
            //右前
            TpActivationBean tp2 = new TpActivationBean();
            tp2.setType(100002);
            tp2.setActivationTag(0);
            tp2.setMdsMenu(menus.get(1));
            TireBean rightFront = new TireBean();
            rightFront.setWZ("");
            tp2.setTireBean(rightFront);
            items.add(tp2);
            //左后
            TpActivationBean tp3 = new TpActivationBean();
            tp3.setType(100003);
            tp3.setActivationTag(0);
            tp3.setMdsMenu(menus.get(2));
            TireBean leftBehind = new TireBean();
            leftBehind.setWZ("");
            tp3.setTireBean(leftBehind);
            items.add(tp3);
            //右后
            TpActivationBean tp4 = new TpActivationBean();
            tp4.setType(100004);
            tp4.setActivationTag(0);
            tp4.setMdsMenu(menus.get(3));
            TireBean rightBehind = new TireBean();
            rightBehind.setWZ("");
            tp4.setTireBean(rightBehind);
            items.add(tp4);
            //备胎
            TpActivationBean tp5 = new TpActivationBean();
            tp5.setType(100005);
            tp5.setActivationTag(0);
            TireBean standby = new TireBean();
            standby.setWZ("");
            tp5.setTireBean(standby);
            // The fifth slot, typed 100005, is added only when exactly five entries exist; with
            // four, or with more than five, the list holds four items.
            if(size==5){
                tp5.setMdsMenu(menus.get(4));
                items.add(tp5);
            }
        }
        return items;
    }

    /**
     * 刷新ui
     */
    public void updataActivationUi(UiShowData showData) {
        HashMap<String, String> stringToString = new HashMap<String, String>();
        if (showData == null) {
            return;
        }
        // Only type 0 data is handled; other types and a null argument leave the view unchanged.
        if (showData.getType() == 0) {
            List<String> vector2 = showData.getVectorValue();
            // The first value is the session key, so an empty value list fails here.
            Vector<DataBlock> session = SessionMaps.findSession(vector2.get(0));
            FrameHeader header2 = new FrameHeader();
            Vector<RangePair> vectorOut2 = new Vector<RangePair>();
            // parseFrames fills header2 and vectorOut2 from the session blocks; when it fails the
            // view is not updated.
            boolean isok = ProtocolParser.parseFrames(session, header2,
                    vectorOut2);
            if (isok) {
                for (int i = 0; i < vectorOut2.size(); i++) {
                    DataBlock first2 = vectorOut2.get(i).getFirst();
                    DataBlock seconde2 = vectorOut2.get(i).getSecond();
                    // For each pair, the second block's text becomes the control key and the first
                    // block's text, with templates expanded by the shared parameter map, becomes
                    // the value; a repeated key keeps its last value.
                    String buildString = ProtocolParser
                            .expandTemplate(
                                    ProtocolParser.vectorToString(first2
                                            .getEntries()), FunctionRepository
                                            .getParamMap());
                    stringToString.put(ProtocolParser
                            .vectorToString(seconde2.getEntries()), buildString);
                }
                // The whole map goes to the view in one call after every pair has been read.
                mView.updateCtrlValue(stringToString);

            }

        }
    }
}
