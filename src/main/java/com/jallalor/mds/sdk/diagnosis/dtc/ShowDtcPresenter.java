/*
 * Turns the diagnostic-trouble-code frames in a UiShowData bundle into display rows on a
 * background thread and hands them to an IShowDtcView. startPrase stores the context, data,
 * language and view, decides from the label whether codes are shown in PCBU form, then starts a
 * thread that runs parseData. parseData posts a loading message, adds a header row, and fills rows
 * from the DTC database when it is open or else from repository and function-table lookups. It
 * then removes duplicates, resolves the clear-DTC command and posts a finish message. listItems
 * and the flag fields are written on the worker thread before LOADING_OVER is sent, and the
 * Handler reads them when it handles that message on its own looper thread.
 */
package com.jallalor.mds.sdk.diagnosis.dtc;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.util.HexUtils;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.TextTriple;

import app.landeren.ProtocolParser;
import app.landeren.FileUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.data.DtcDatabase;

import protocol.RangePair;
import protocol.FrameHeader;
import protocol.SessionMaps;

import app.xml.DtcRepository;

import app.data.entity.PathGroupEntry;
import app.data.entity.StringEntry;
import app.data.entity.DtcEntry;

import app.tree.TreeElement;

import app.scan.ui.UiShowData;

import app.flow.steps.CommandSequence;

public class ShowDtcPresenter implements Runnable {

    /**
     * Receives showLoading and showLoadFinish through mHandler, never directly from the worker
     * thread.
     */
    private IShowDtcView mDtcView;
    private List<TreeElement> myElement = new ArrayList<TreeElement>();
    private UiShowData mUiShowData;
    private String mSystemLanguage;
    private Thread mPraseDtcThread;
    private Context mContext;
    /**
     * Row list passed to the view; index 0 is always the header row added by parseData, and
     * startPrase replaces it with a new empty list on each call.
     */
    private List<Object> listItems;
    /**
     * Message codes for mHandler; LOADING_START is sent before any parsing and LOADING_OVER after
     * listItems is complete.
     */
    private static final int LOADING_START = 0;
    private static final int LOADING_OVER = 1;
    private boolean isUsePublicDtc = false;// 是否使用公共库查询中文
    private List<MenuEntry> listMdsMenu = new ArrayList<MenuEntry>();
    /**
     * Set from the value of a parsed item whose type is 1, and passed to the view with the
     * finished rows.
     */
    private String strFunctionID;
    /**
     * Set from the label of a parsed item whose type is 2; startPrase declares a local of the same
     * name, which does not touch this field.
     */
    private String strLabel;
    private boolean isPcbuCode = false;// 故障码是否是PCBU格式
    private CommandSequence functionUnit = null;// 清故障码
    private DtcDatabase dbResourcesManager;
    private String publicHintStr;

    /**
     * Builds the PCBU form from a hex code string: the top two bits of the first byte pick the
     * letter, the low six bits are re-encoded as hex, and the text after the first two characters
     * is kept; null gives "".
     */
    private String changeDtcIdToPcbuStr(String fault_id) {
        if (fault_id == null) {
            return "";
        }
        byte[] bytes = HexUtils.hexToBytes(fault_id);
        // Dividing the unsigned byte by 0x40 gives a value from 0 to 3, which is a valid index
        // into "PCBU". For "4123", 0x41 / 0x40 = 1 selects 'C'.
        byte ch = (byte) ((bytes[0] & 0xff) / 0x40);
        byte[] strHex = new byte[1];
        strHex[0] = (byte) (bytes[0] & 0x3f);
        // Continuing "4123": 0x41 & 0x3f = 0x01 is encoded by HexUtils.toHexByte, and substring(2)
        // appends "23". The result is upper-cased.
        String str = "PCBU".charAt((int) ch) + HexUtils.toHexByte(strHex[0])
                + fault_id.substring(2);

        return str.toUpperCase();
    }

    /**
     * 获取清故障码功能
     */
    private void getClearDtcMenu() {
        // 获取菜单信息
        List<TextTriple> triples = FunctionRepository.getRequestList();
        if (triples.size() == 0) {
            return;
        } else {
            // Only the first request triple is checked. functionUnit is set only when its function
            // ID matches the clear-DTC ID; otherwise it keeps its previous value, which is null on
            // a new presenter.
            if ("ID_CLEAR_DTC_00040000".equals(triples.get(0).getFunction())) {
                functionUnit = FunctionRepository.parseCommand(triples.get(0).getFunction());
                return;
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this presenter, so
     * both view callbacks run on that thread while parseData runs on mPraseDtcThread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOADING_START:
                    mDtcView.showLoading();
                    break;

                // listItems, isUsePublicDtc, strFunctionID, strLabel and functionUnit are all
                // final when this message is sent, so the view gets the finished state.
                case LOADING_OVER:
                    // 刷新界面
                    // 设置界面显示
                    mDtcView.showLoadFinish(listItems, isUsePublicDtc, strFunctionID, strLabel,
                            functionUnit);
                    break;
            }
        }
    };


    /*
     * 判断是否是PCBU类型的故障码。true:是PCBU类型的故障码，false:非PCBU类型的故障码
     */
    private boolean getDtcCodeTypeFormDtcLib() {
        Map<String, Dtc> dtcTable = null;
        dtcTable = FunctionRepository.getFunctionTable();
        if (dtcTable == null) {
            return false;
        }

        // 判断故障码集合中，前几个故障码的首字母是否是P,C,B,U
        int num = 0;
        // Null values are skipped and not counted; the method returns true at the first fault code
        // whose first letter is P, C, B or U, ignoring case.
        for (Map.Entry<String, Dtc> entry : dtcTable.entrySet()) {
            Dtc dtc = entry.getValue();
            if (dtc == null) {
                continue;
            }
            String strId = dtc.getFaultCode();
            strId = strId.substring(0, 1);
            if (strId.equalsIgnoreCase("P") || strId.equalsIgnoreCase("C")
                    || strId.equalsIgnoreCase("B") || strId.equalsIgnoreCase("U")) {
                return true;
            }
            // 如果前面几个都不是P，C，B，U开头，就不再判断
            if (num > 3 && num + 1 < dtcTable.size()) {
                return false;
            }
            num++;
        }
        return false;
    }

    /**
     * Used when the DTC database is not open. Each frame pair becomes a Dtc that is described from
     * repository sources or the function table, and listItems is de-duplicated after each
     * session's frames.
     */
    private void getDtcFromXml(UiShowData uiShowData, String systemLanguage) {
        if (uiShowData == null || uiShowData.getVectorValue() == null) {
            return;
        }

        DtcRepository dtcRepository = DtcRepository.getInstance();

        /* 提取数据流中的故障码 */
        for (int i = 0; i < uiShowData.getVectorValue().size(); i++) {
            /* 获取数据流中每一条数据 */
            String strItem = (String) uiShowData.getVectorValue().get(i);
            // Each item string is parsed into a ParamInfo whose type selects its role: 1 carries
            // the function ID, 2 carries the label, and 0 names a session holding DTC frames.
            ParamInfo showDataItem = (ParamInfo) ProtocolParser.parseTriple(strItem);

            if (showDataItem.getNType() == 1) {
                strFunctionID = showDataItem.getStrValue();

            } else if (showDataItem.getNType() == 2) {
                strLabel = showDataItem.getStrLabel();

            } else if (showDataItem.getNType() == 0) {
                /* 从会话表中获取数据 */
                Vector<String> vSession = SessionMaps.findSession(showDataItem.getStrValue());
                int iE
                        = vSession.size();

                /* 把数据转换成帧 */
                FrameHeader header = new FrameHeader();
                Vector<RangePair> vResultDiagrams = new Vector<RangePair>();
                // Every RangePair produced here is one DTC: the first range holds the fault code
                // and the second holds the status bytes.
                if (ProtocolParser.parseFrames(vSession, header, vResultDiagrams)) {
                    /* 解析帧中的各项数据 */
                    int length = vResultDiagrams.size();
                    for (int j = 0; j < length; j++) {
                        Dtc dtc = new Dtc();
                        // Ids are 1-based per session, so two sessions can both produce an id of
                        // "1".
                        dtc.setId(String.valueOf(j + 1));

                        boolean bUnknownDtc = false;
                        String strFaultCode
                                = ProtocolParser
                                .vectorToString(vResultDiagrams.get(j).getFirst().getEntries());
                        dtc.setFaultCode(strFaultCode);

                        // “-”后面的故障码
                        List<String> customFaultCodeDiffBaseList = new ArrayList<>();
                        // “-”前面的基准故障码，没有“-”时就是故障码本身
                        String baseFaultCode = strFaultCode;

                        // 如果故障码中有“-”连接，则先取基准故障码，后面再去自定义动态字库里查相关描述和一些信息。比如：故障码是B0561-BC。
                        // 那么，baseFaultCode取的就是B0561.后面会去查“-”后面的BC的相关描述。
                        if (dtcRepository.hasCustomSources() && strFaultCode.contains("-")) {
                            // For "B0561-BC", index 0 "B0561" becomes the base code and each later
                            // part ("BC") is queued for the custom-source lookup. This split
                            // happens only when custom sources exist.
                            String[] splitFaultCodeStr = strFaultCode.split("-");

                            // 把“-”后面的故障码取出来，放到List里
                            for (int k = 1; k < splitFaultCodeStr.length; k++) {
                                customFaultCodeDiffBaseList.add(splitFaultCodeStr[k]);
                            }

                            baseFaultCode = splitFaultCodeStr[0];
                        }

                        Dtc dtcInfo = null;// 查找到的DTC信息。
                        // Lookup order is the repository DTC sources when present, otherwise the
                        // function table. Both use the base code, so a suffix never takes part in
                        // this lookup.
                        if (dtcRepository.hasDtcSources()) {
                            /*
                             * 根据故障码查找对应的中文描述
                             */
                            dtcInfo = dtcRepository.findInDtcSources(baseFaultCode, systemLanguage);
                        } else {
                            dtcInfo = (Dtc) FunctionRepository.getFunctionTable().get(baseFaultCode);
                        }

                        // 没有查到故障码信息时，从公共库中查找
                        if (dtcInfo == null && dtcRepository.hasDiagnosisSources()) {
                            // The public library is used only when the first lookup found nothing.
                            dtcInfo = dtcRepository.findInDiagnosisSources(baseFaultCode,
                                    systemLanguage);
                            // This stays true only if the public lookup hit. When it returns null,
                            // the else branch below sets the flag back to false.
                            bUnknownDtc = true;
                        }

                        /* 查到故障码信息 */
                        if (dtcInfo != null) {
                            dtc.setFaultCode(dtcInfo.getFaultCode());
                            dtc.setDescription(dtcInfo.getDescription());

                            // 处理“-”连接的故障码，加上自定义故障码里面的值
                            for (String str : customFaultCodeDiffBaseList) {
                                Dtc customDtcInfo = dtcRepository.findInCustomSources(str,
                                        systemLanguage);
                                // A suffix found in the custom sources adds its code and, if
                                // non-blank, its description. A suffix not found there is appended
                                // raw, so the code stays as long as the device's text.
                                if (customDtcInfo != null) {
                                    dtc.setFaultCode(dtc.getFaultCode() + "-" + customDtcInfo.getFaultCode());
                                    if (!TextUtils.isEmpty(customDtcInfo.getDescription().trim())) {
                                        dtc.setDescription(dtc.getDescription() + "-" + customDtcInfo.getDescription());
                                    }
                                } else {
                                    dtc.setFaultCode(dtc.getFaultCode() + "-" + str);
                                }
                            }
                        } else {
                            // 除了DTC，在自定义动态字库查不到相关信息时
                            if (dtcRepository.hasCustomSources() && strFaultCode.contains("-")) {
                                // The raw dashed code is kept unchanged, and the row has no
                                // description.
                                dtc.setFaultCode(strFaultCode);
                            }
                            // 数据流的命令中含有PCBU获取标志时
                            else if (isPcbuCode && strFaultCode != null
                                    && strFaultCode.length() > 2) {
                                // 将故障码转换为PCBU格式显示. 首字母根据字节与0xC0得出
                                strFaultCode = changeDtcIdToPcbuStr(strFaultCode);
                                // 设置故障码
                                dtc.setFaultCode(strFaultCode);
                            }
                            // A row with no description found anywhere is typed as a normal code
                            // (0), not as a public-library code.
                            bUnknownDtc = false;
                        }

                        /* 设备返回的状态信息 */
                        String strResultSymbolL2
                                = ProtocolParser
                                .vectorToString(vResultDiagrams.get(j).getSecond().getEntries());
                        /* 根据模板故障码ID作为模板KEY对状态起始指向PDU发回的LABEL,取出状态含义 */
                        strResultSymbolL2
                                = ProtocolParser
                                .expandTemplate(strResultSymbolL2, FunctionRepository.getParamMap());
                        // The raw status text is expanded through the template parameter map
                        // before it is stored.
                        dtc.setStatus(strResultSymbolL2);

                        // Any public-library hit sets isUsePublicDtc, which makes parseData append
                        // the PublicDtc marker row.
                        if (!bUnknownDtc) {
                            dtc.setType(0);
                        } else {
                            isUsePublicDtc = true;
                            dtc.setType(1);
                        }

                        // With undefined set to "enable", rows whose description was never found
                        // are dropped.
                        if ("enable".equals(mUiShowData.getUndefined())) {
                            if (!TextUtils.isEmpty(dtc.getDescription())) {
                                listItems.add(dtc);
                            }
                        } else {
                            listItems.add(dtc);
                        }
                    }

                    // Runs once per session with the header still at index 0. Because the dtcId is
                    // unset on this path, duplicates are found by equal non-empty fault codes.
                    listItems = removeDuplicate(listItems);
                } /* 解析每帧结束 */
            }
        }
        return;
    }

    /**
     * Used when the DTC database is open. It first gathers the device's codes and statuses from
     * the frames, then works out the database path and the IDs to query.
     */
    private void getDtcFromResourceDB(UiShowData uiShowData, String systemLanguage) {
        if (uiShowData == null) {
            return;
        }

        // 从数据流中解析出的故障码
        List<Dtc> dtcsInProductDB = new ArrayList<>();

        List<String> dtcIdsInCustomSrc = new ArrayList<>();

        /* 提取数据流中的故障码 */
        for (int i = 0; i < uiShowData.getVectorValue().size(); i++) {
            /* 获取数据流中每一条数据 */
            String strItem = (String) uiShowData.getVectorValue().get(i);
            ParamInfo showDataItem
                    = (ParamInfo) ProtocolParser.parseTriple(strItem);

            if (showDataItem.getNType() == 1) {
                strFunctionID = showDataItem.getStrValue();
            } else if (showDataItem.getNType() == 2) {
                strLabel = showDataItem.getStrLabel();
            } else if (showDataItem.getNType() == 0) {
                /* 从会话表中获取数据 */
                Vector<String> vSession = SessionMaps.findSession(showDataItem.getStrValue());
                int iEnd = vSession.size();

                /* 把数据转换成帧 */
                FrameHeader header = new FrameHeader();
                Vector<RangePair> vResultDiagrams = new Vector<RangePair>();
                // Each frame pair becomes a Dtc whose dtcId keeps the raw device code. Later PCBU
                // conversion changes only the fault code, so removeDuplicate still compares raw
                // IDs.
                if (ProtocolParser.parseFrames(vSession, header, vResultDiagrams)) {
                    /* 解析帧中的各项数据 */
                    int length = vResultDiagrams.size();
                    for (int j = 0; j < length; j++) {
                        Dtc diagram = new Dtc();

                        diagram.setId(String.valueOf(j + 1));

                        String strFaultCode
                                = ProtocolParser
                                .vectorToString(vResultDiagrams.get(j).getFirst().getEntries());
                        diagram.setFaultCode(strFaultCode);

                        /* 设备返回的状态信息 */
                        String strResultSymbolL2
                                = ProtocolParser
                                .vectorToString(vResultDiagrams.get(j).getSecond().getEntries());
                        /* 根据模板故障码ID作为模板KEY对状态起始指向PDU发回的LABEL,取出状态含义 */
                        String strStatus = null;
                        // The template is expanded only for non-empty status text. An empty
                        // expansion falls back to the raw status instead of storing an empty one.
                        if (!TextUtils.isEmpty(strResultSymbolL2)) {
                            strStatus = ProtocolParser
                                    .expandTemplate(strResultSymbolL2, FunctionRepository.getParamMap());
                        }
                        if (!TextUtils.isEmpty(strStatus)) {
                            strResultSymbolL2 = strStatus;
                        }
                        diagram.setStatus(strResultSymbolL2);
                        diagram.setDtcId(strFaultCode);
                        // The row keeps its own copy of the undefined flag from the data bundle.
                        diagram.setUndefined(uiShowData.getUndefined());

                        dtcsInProductDB.add(diagram);
                    }
                } /* 解析每帧结束 */
            }
        }

        // The database base path is stripped from the canonical active path. For example, a base
        // "/db" (length 3) and an active path "/db/a/b" give "/a/b".
        int mainPathPrefix = dbResourcesManager.getBasePath().length();
        String currentPath
                = FileUtils2.canonicalPath(uiShowData.getActivePath()).substring(mainPathPrefix);

        List<String> tmpDtcIds = new ArrayList<>();
        // 收集要查询的故障码ID，“-”连接的故障码拆分为基准故障码和差异故障码
        if (DtcRepository.getInstance().hasCustomSources()) {
            // With custom sources, "B0561-BC" puts "B0561" in the main query list and "BC" in the
            // custom list; without them, every raw ID goes into the main list whole.
            for (Dtc diagram : dtcsInProductDB) {
                String dtc = diagram.getDtcId();
                if (dtc.contains("-")) {
                    String[] temp = dtc.split("-");
                    tmpDtcIds.add(temp[0]);
                    for (int j = 1; j < temp.length; j++) {
                        dtcIdsInCustomSrc.add(temp[j]);
                    }
                } else {
                    tmpDtcIds.add(dtc);
                }
            }
        } else {
            for (Dtc diagram : dtcsInProductDB) {
                tmpDtcIds.add(diagram.getDtcId());
            }
        }

        List<String> strIds = new ArrayList<>();

        // 查询结果中的条目不能作为可用类型处理，有条目时抛出异常
        List<?> findResult = dbResourcesManager.findDtcsByMainPath(tmpDtcIds, currentPath);
        Iterator<?> findIterator = findResult.iterator();
        if (findIterator.hasNext()) {
            NullCastGuard.assertNull(findIterator.next());
            throw new NullPointerException();
        }

        List<Object> dtcEntriesByMainPath = new ArrayList<>();
        // 按主路径查到的数量少于设备故障码数量时，再按路径查找
        if (findResult.size() < dtcsInProductDB.size()) {

            dtcEntriesByMainPath.addAll(dbResourcesManager.findDtcsByPath(tmpDtcIds, currentPath));
            Iterator<Object> pathIterator = dtcEntriesByMainPath.iterator();
            if (pathIterator.hasNext()) {
                NullCastGuard.assertNull(pathIterator.next());
                throw new NullPointerException();
            }
        }

        List<StringEntry> stringsInProductDB = dbResourcesManager.findStringsByIds(strIds);

        List<?> stringIdsInCustomSrc
                = dbResourcesManager.findDtcsByPathList(dtcIdsInCustomSrc, currentPath);
        List<String> stringsCollect = new ArrayList<>();
        Iterator<?> customIterator = stringIdsInCustomSrc.iterator();
        if (customIterator.hasNext()) {
            NullCastGuard.assertNull(customIterator.next());
            throw new NullPointerException();
        }

        dbResourcesManager.findStringsByIds(stringsCollect);

        for (Dtc dtcInDevice : dtcsInProductDB) {
            final String dtc = dtcInDevice.getFaultCode();
            Map<String, Dtc> dtcMixCustomSrc = new HashMap<>();
            if (DtcRepository.getInstance().hasCustomSources() && dtc.contains("-")) {
                String[] splitFaultCodeStr = dtc.split("-");

                for (int j = 1; j < splitFaultCodeStr.length; j++) {
                    Iterator<?> customEntryIterator = stringIdsInCustomSrc.iterator();
                    if (customEntryIterator.hasNext()) {
                        NullCastGuard.assertNull(customEntryIterator.next());
                        throw new NullPointerException();
                    }
                    dtcMixCustomSrc.put(splitFaultCodeStr[j], null);
                }
            }

            if (stringsInProductDB != null && stringsInProductDB.size() > 0) {
                Iterator<?> mainPathIterator = findResult.iterator();
                if (mainPathIterator.hasNext()) {
                    NullCastGuard.assertNull(mainPathIterator.next());
                    throw new NullPointerException();
                }
                Iterator<Object> pathEntryIterator = dtcEntriesByMainPath.iterator();
                if (pathEntryIterator.hasNext()) {
                    NullCastGuard.assertNull(pathEntryIterator.next());
                    throw new NullPointerException();
                }
            }

            // Only the displayed fault code is converted to PCBU form; dtcId keeps the raw hex for
            // de-duplication.
            if (isPcbuCode && dtcInDevice.getFaultCode() != null
                    && dtcInDevice.getFaultCode().length() > 2) {
                // 数据流的命令中含有PCBU获取标志时
                // 将故障码转换为PCBU格式显示. 首字母根据字节与0xC0得出
                String strFaultCode = changeDtcIdToPcbuStr(dtcInDevice.getFaultCode());
                dtcInDevice.setFaultCode(strFaultCode);
            }

            // Same filter as the XML path: with "enable", only rows with a non-empty description
            // are kept.
            if ("enable".equals(mUiShowData.getUndefined())) {
                if (!TextUtils.isEmpty(dtcInDevice.getDescription())) {
                    listItems.add(dtcInDevice);
                }
            } else {
                listItems.add(dtcInDevice);
            }
        }
        // De-duplication runs once here, after all sessions, rather than per session as in the XML
        // path.
        listItems = removeDuplicate(listItems);
    }

    /*
     * 解析故障码，先加入表头，解析完成后通知界面
     */
    private void parseData(UiShowData uiShowData, String systemLanguage) {
        // The start message goes out before any row is built, so the view shows loading first.
        mHandler.sendEmptyMessage(LOADING_START);

        // 表头
        Dtc headerDtc = new Dtc();
        // The header row uses localized column titles and type 0. removeDuplicate keeps it at
        // index 0 because it always keeps the earlier of two equal rows.
        headerDtc.setId(mContext.getString(R.string.str_header_serial_number));
        headerDtc.setFaultCode(mContext.getString(R.string.str_header_trouble_code));
        headerDtc.setDescription(mContext.getString(R.string.str_header_description));
        headerDtc.setStatus(mContext.getString(R.string.str_header_status));
        headerDtc.setType(0);
        listItems.add(headerDtc);

        // Whether the database is open selects exactly one source; the two paths are never
        // combined.
        if (dbResourcesManager.isDbOpened()) {
            getDtcFromResourceDB(uiShowData, systemLanguage);
        } else {
            getDtcFromXml(uiShowData, systemLanguage);
        }
        // Runs after the rows are built, so functionUnit is ready before LOADING_OVER is sent.
        getClearDtcMenu();

        // 使用了公共库时，加入公共库标记项
        if (isUsePublicDtc) {
            // The marker row is added after de-duplication, so it is always last and is never
            // removed.
            Dtc publicDtc = new Dtc();
            publicDtc.setId("PublicDtc");
            publicDtc.setFaultCode("PublicDtc");
            publicDtc.setDescription("PublicDtc");
            publicDtc.setStatus("PublicDtc");
            publicDtc.setType(1);
            listItems.add(publicDtc);
        }
        // This must be the last step, because the handler reads listItems and the flag fields when
        // it handles this message.
        mHandler.sendEmptyMessage(LOADING_OVER);
    }

    @Override
    public void run() {
        // Runs on mPraseDtcThread, using the fields that startPrase set before it called start().
        parseData(mUiShowData, mSystemLanguage);
    }

    /**
     * 开始解析故障码信息
     */
    public void startPrase(Context context, UiShowData uiShowData, String systemLanguage,
                           IShowDtcView dtcView) {
        // All fields are assigned before the thread starts, so the worker sees them.
        // isUsePublicDtc, functionUnit, strFunctionID and strLabel are not reset here, so a
        // repeated call keeps their old values unless parsing overwrites them.
        this.mContext = context;
        this.mUiShowData = uiShowData;
        this.mDtcView = dtcView;
        this.mSystemLanguage = systemLanguage;
        this.listItems = new ArrayList<>();
        mPraseDtcThread = new Thread(this);

        // 查询设备中故障码描述信息字库
        dbResourcesManager = DtcDatabase.getInstance();

        // 公共库故障码提示语
        publicHintStr = mContext.getString(R.string.str_pubicLibDtc);

        // 处理故障码兼容PCBU表示法
        String strLabel = uiShowData.getLabel();
        // The match is exact and case-sensitive: only the label "pcbu" turns on PCBU display, and
        // any other or empty label turns it off.
        if (!TextUtils.isEmpty(strLabel) && strLabel.equals("pcbu")) {
            isPcbuCode = true;
        } else {
            isPcbuCode = false;
        }
        // Starting the thread is the last step, so parsing begins only after the view, data and
        // PCBU flag are in place.
        mPraseDtcThread.start();
    }



    /*
     * 描述:去除重复的故障码
     */
    private List<Object> removeDuplicate(List<Object> list) {
        int i, j;

        // Works in place and returns the same list. For each i, j walks back from the end, so the
        // earlier of two equal rows always survives and removals do not shift indexes that have
        // not been visited yet. Every element is cast to Dtc.
        for (i = 0; i < list.size() - 1; i++) {
            for (j = list.size() - 1; j > i; j--) {
                // Rows match first on a non-null equal dtcId, then on equal non-null, non-empty
                // fault codes. For [header, P0100, P0100], i=1 and j=2 match on fault code, and
                // the third row is removed.
                if (((Dtc) list.get(j)).getDtcId() != null
                        && ((Dtc) list.get(j)).getDtcId().equals(((Dtc) list.get(i)).getDtcId())) {

                    list.remove(j);
                } else if (((Dtc) list.get(j)).getFaultCode() != null
                        && ((Dtc) list.get(i)).getFaultCode() != null
                        && ((Dtc) list.get(j)).getFaultCode().equals(((Dtc) list.get(i)).getFaultCode())
                        && !((Dtc) list.get(j)).getFaultCode().equals("")
                        && !((Dtc) list.get(i)).getFaultCode().equals("")) {

                    // Rows with empty fault codes never match on this branch, so several of them
                    // can remain.
                    list.remove(j);
                }
            }
        }
        return list;
    }

    private void setDTC(List<StringEntry> dtc_string_for_view_lefts, PathGroupEntry pathGroup,
                        DtcEntry dtcEntry, Dtc dtcInDevice, String condition_id) {

    }

}
