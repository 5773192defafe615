/*
 * Reads diagnostic trouble codes from a vehicle scan on a background thread and turns them into a
 * DtcInfo that is handed to a DiagnosticScanListener. startScan resets the shared state (dtcInfo
 * and dtcs) and gives scanDtcs to the base presenter's thread pool. scanDtcs parses each frame of
 * the scan data into pairs of fault code and status code. Each new fault code is resolved either
 * through the open DtcDatabase (addDtcWithPath) or through the DtcRepository sources (resolveDtc),
 * and both paths append to dtcs. After duplicates are dropped, the result is posted to
 * TaskHandler, which calls the listener back.
 */
package activate;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.landeren.FileUtils2;
import app.landeren.ProtocolParser;
import app.data.DtcDatabase;
import app.scan.ui.UiShowData;
import app.util.AppPrefs;
import app.util.HexUtils;
import app.xml.DtcRepository;
import protocol.FrameHeader;
import protocol.RangePair;
import protocol.SessionMaps;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.model.AppLanguage;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ScanMenuEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DtcScanTask extends BaseDiagnosePresenter {
    private DtcInfo dtcInfo;
    /**
     * When true, full Dtc objects are built even in IMS_SCAN mode; otherwise that mode only
     * collects the raw fault codes.
     */
    private boolean scanAll;
    private DiagnosticScanListener callback;
    private String scanMode;
    private DtcDatabase dtcDatabase;
    private ScanMenuEntry dtcTypeInfo;
    private UiShowData vehicleInfo;
    private AppPrefs function;
    /**
     * Carries the finished-scan message from the worker thread back to the listener.
     */
    private Handler handler = new TaskHandler(this);
    /**
     * Dtc objects appended by resolveDtc and addDtcWithPath during one scan; each startScan
     * replaces it with a fresh list.
     */
    private List dtcs;

    public DtcScanTask(DiagnosticScanListener callback, String scanMode, AppPrefs function, boolean scanAll) {
        this.scanAll = scanAll;
        this.callback = callback;
        this.scanMode = scanMode;
        this.function = function;
    }

    // The top two bits of the first byte select the P/C/B/U system letter.
    private String encodeFaultCode(String dtcCode) {
        // Null yields an empty string; the callers only pass plain codes longer than two
        // characters, so the first byte exists on those paths.
        if (dtcCode == null) return "";
        byte[] rawBytes = HexUtils.hexToBytes(dtcCode);
        int firstByte = rawBytes[0] & 0xFF;
        // For a first byte of 0x41 (65), 65 / 64 = 1 selects 'C'; masked values 0 to 255 give
        // indexes 0 to 3, so the index always falls inside the four letters.
        char categoryLetter = "PCBU".charAt(firstByte / 64);

        // Masking with 0x3F drops the two category bits, so 0x41 becomes 0x01 before HexUtils
        // renders it as hex.
        byte[] encodedBytes = {(byte) (rawBytes[0] & 0x3F)};
        String hexPrefix = HexUtils.toHexByte(encodedBytes[0]);

        // Everything after the first two hex characters (the first byte) is copied unchanged, so a
        // code starting 41 becomes 'C', then the rendered 0x01, then the rest, all upper-cased.
        String remainingCode = dtcCode.substring(2);

        StringBuilder sb = new StringBuilder();
        sb.append(categoryLetter);
        sb.append(hexPrefix);
        sb.append(remainingCode);

        return sb.toString().toUpperCase();
    }

    /**
     * Fills in dtc from the repository sources, or falls back to the raw or PCBU-encoded code when
     * nothing matches; dtc is appended to dtcs on every path, so each call adds exactly one entry.
     */
    private void resolveDtc(String dtcCode, String languageCode, Dtc dtc) {
        DtcRepository lookupService = DtcRepository.getInstance();
        String faultPrefix = null;
        List segments = new ArrayList();

        // With custom sources, a compound code such as A-B-C is split: A is looked up as the main
        // fault, and B and C become segments resolved later. Without custom sources, the whole
        // string, dashes included, is the lookup key.
        if (lookupService.hasCustomSources() && dtcCode.contains("-")) {
            String[] parts = dtcCode.split("-");
            faultPrefix = parts[0];
            for (int i = 1; i < parts.length; i++) {
                segments.add(parts[i]);
            }
        } else {
            faultPrefix = dtcCode;
        }

        Dtc matchedDtc = null;
        boolean fromDiagnosisSource = false;
        // DTC sources are tried first, falling back to the function table; a miss then tries
        // the diagnosis sources and marks the fault as type 1.
        if (lookupService.hasDtcSources()) {
            matchedDtc = lookupService.findInDtcSources(faultPrefix, languageCode);
        } else {
            matchedDtc = (Dtc) FunctionRepository.getFunctionTable().get(faultPrefix);
        }

        if (matchedDtc == null && lookupService.hasDiagnosisSources()) {
            matchedDtc = lookupService.findInDiagnosisSources(faultPrefix, languageCode);
            fromDiagnosisSource = true;
        }

        if (matchedDtc != null) {
            dtc.setFaultCode(matchedDtc.getFaultCode());
            dtc.setDescription(matchedDtc.getDescription());

            // Each segment extends the code with a dash. A found segment contributes its own code
            // and, if non-blank, its description; an unknown segment X is appended as-is, so A
            // with X unmatched becomes A-X.
            Iterator segmentIter = segments.iterator();
            while (segmentIter.hasNext()) {
                String segment = (String) segmentIter.next();
                Dtc segmentDtc = lookupService.findInCustomSources(segment, languageCode);
                if (segmentDtc != null) {
                    dtc.setFaultCode(dtc.getFaultCode() + "-" + segmentDtc.getFaultCode());
                    if (!TextUtils.isEmpty(segmentDtc.getDescription().trim())) {
                        dtc.setDescription(dtc.getDescription() + "-" + segmentDtc.getDescription());
                    }
                } else {
                    dtc.setFaultCode(dtc.getFaultCode() + "-" + segment);
                }
            }

            // Type 1 marks a fault found only in the diagnosis sources; type 0 covers the DTC
            // sources, the function table and the unmatched case.
            if (fromDiagnosisSource) {
                dtc.setType(1);
            } else {
                dtc.setType(0);
            }
        } else {
            // No match: a compound code is kept verbatim, a plain code longer than two characters
            // is PCBU-encoded, and a code of two characters or fewer keeps whatever fault code dtc
            // already had.
            if (lookupService.hasCustomSources() && dtcCode.contains("-")) {
                dtc.setFaultCode(dtcCode);
            } else if (dtcCode != null && dtcCode.length() > 2) {
                dtc.setFaultCode(encodeFaultCode(dtcCode));
            }
            dtc.setType(0);
        }
        dtcs.add(dtc);
    }

    /**
     * Database-backed counterpart of resolveDtc, used when DtcDatabase is open; it returns without
     * adding anything when the item is null or both of its paths are null.
     */
    private void addDtcWithPath(UiShowData dtcScanItem, String faultCode, String languageLabel, Dtc dtc) {
        if (dtcScanItem == null) return;

        String label = dtcScanItem.getLabel();
        List segments = new ArrayList();

        // Only items labelled exactly pcbu get their plain fault codes encoded into letter form at
        // the end.
        boolean isPcbu = !TextUtils.isEmpty(label) && label.equals("pcbu");

        String actionPath;
        // The real action path takes precedence over the active path.
        if (dtcScanItem.getRealActionPath() == null) {
            actionPath = dtcScanItem.getActivePath();
        } else {
            actionPath = dtcScanItem.getRealActionPath();
        }

        if (actionPath == null) return;

        // The canonical path is made relative by cutting off the base path's length, so base +
        // /x/y becomes /x/y.
        String basePath = dtcDatabase.getBasePath();
        int baseLen = basePath.length();
        String canonicalPath = FileUtils2.canonicalPath(actionPath);
        actionPath = canonicalPath.substring(baseLen);

        String faultPrefix = null;
        // Same compound-code split as resolveDtc: the part before the first dash is the lookup
        // prefix, and the remaining parts become segments.
        if (DtcRepository.getInstance().hasCustomSources() && faultCode.contains("-")) {
            String[] parts = faultCode.split("-");
            faultPrefix = parts[0];
            for (int i = 1; i < parts.length; i++) {
                segments.add(parts[i]);
            }
        } else {
            faultPrefix = faultCode;
        }

        ArrayList dtcIds = new ArrayList();
        dtcDatabase.findPathGroup(faultPrefix, actionPath);

        dtcDatabase.findDtcGroupByPath(faultPrefix, actionPath);

        dtcDatabase.findStringsByIds(dtcIds);

        List dtcIdList = dtcDatabase.findDtcsByPathList(segments, actionPath);
        ArrayList strIds = new ArrayList();

        Iterator iterator = dtcIdList.iterator();
        while (iterator.hasNext()) {
            NullCastGuard.assertNull(iterator.next());
            throw null;
        }

        dtcDatabase.findStringsByIds(strIds);

        String compoundFaultCode = dtc.getFaultCode();
        HashMap segmentMap = new HashMap();

        if (DtcRepository.getInstance().hasCustomSources() && compoundFaultCode.contains("-")) {
            String[] parts = compoundFaultCode.split("-");
            String prefix = parts[0];

            for (int i = 1; i < parts.length; i++) {
                iterator = dtcIdList.iterator();
                if (iterator.hasNext()) {
                    NullCastGuard.assertNull(iterator.next());
                    throw null;
                }
                segmentMap.put(parts[i], null);
            }
        }

        // Final fault code: compound codes are kept whole, plain codes of pcbu items longer than
        // two characters are encoded, and everything else stays raw.
        if (DtcRepository.getInstance().hasCustomSources() && faultCode.contains("-")) {
            dtc.setFaultCode(faultCode);
        } else if (isPcbu && faultCode != null && faultCode.length() > 2) {
            dtc.setFaultCode(encodeFaultCode(faultCode));
        } else {
            dtc.setFaultCode(faultCode);
        }

        // When the undefined flag is enable, faults without a description are dropped instead of
        // reported.
        if ("enable".equals(dtcScanItem.getUndefined())) {
            if (!TextUtils.isEmpty(dtc.getDescription())) {
                dtcs.add(dtc);
            }
        } else {
            dtcs.add(dtc);
        }
    }

    /**
     * Removes, in place, later entries that repeat an earlier one, and returns the same list. Two
     * entries match on an equal non-null DtcId, or else on equal, non-empty fault codes. For [A(id
     * 7), B(id 7), C], B is removed and A, the first occurrence, is kept.
     */
    private List removeDuplicates(List<Dtc> dtcList) {
        for (int i = 0; i < dtcList.size() - 1; i++) {
            // Scanning j downward from the end means removing index j never shifts an element that
            // still has to be compared with i.
            for (int j = dtcList.size() - 1; j > i; j--) {
                if (dtcList.get(j).getDtcId() != null && dtcList.get(j).getDtcId().equals(dtcList.get(i).getDtcId())) {
                    dtcList.remove(j);
                } else if (dtcList.get(j).getFaultCode() != null && dtcList.get(i).getFaultCode() != null) {
                    if (dtcList.get(j).getFaultCode().equals(dtcList.get(i).getFaultCode())
                            && (!dtcList.get(j).getFaultCode().equals(""))
                            && (!dtcList.get(i).getFaultCode().equals(""))) {
                        dtcList.remove(j);
                    }
                }
            }
        }
        return dtcList;
    }

    /**
     * Runs on the thread pool. It reads dtcTypeInfo, vehicleInfo and function, which are set
     * before submission, and fills dtcInfo and dtcs.
     */
    private void scanDtcs() {
        if (dtcTypeInfo != null) {
            dtcInfo.setDtcTypeId(dtcTypeInfo.getId());
        }

        if (vehicleInfo != null) {
            List dtcCodeList = new ArrayList();

            // Each vector entry is parsed into a ParamInfo; only entries of type 0 name a session
            // whose frames are parsed into pairs of fault code (first) and status code (second).
            for (int i = 0; i < vehicleInfo.getVectorValue().size(); i++) {
                String dtcValueStr = (String) vehicleInfo.getVectorValue().get(i);
                ParamInfo tmpImmoInfo = (ParamInfo) ProtocolParser.parseTriple(dtcValueStr);

                if (tmpImmoInfo.getNType() == 0) {
                    Vector sessionValues = SessionMaps.findSession(tmpImmoInfo.getStrValue());
                    FrameHeader frameHeader = new FrameHeader();
                    Vector rangePairs = new Vector();

                    boolean hasFrame = ProtocolParser.parseFrames(sessionValues, frameHeader, rangePairs);
                    if (hasFrame) {
                        int listCount = rangePairs.size();
                        for (int j = 0; j < listCount; j++) {
                            String faultCode = ProtocolParser.vectorToString(((RangePair) rangePairs.get(j)).getFirst().getEntries());
                            // dtcCodeList doubles as the seen-set, so a fault code repeated in
                            // later pairs or entries is skipped, unless the enable filter below
                            // left it out of the list.
                            if (!dtcCodeList.contains(faultCode)) {
                                Dtc dtc = new Dtc();
                                // In IMS_SCAN mode without scanAll, no Dtc details are resolved;
                                // only the code list is built.
                                if (scanAll || !scanMode.equals("IMS_SCAN")) {
                                    // The id is the 1-based position within this entry's pairs, so
                                    // ids restart at 1 for each vector entry.
                                    dtc.setId(String.valueOf(j + 1));
                                    String statusCode = ProtocolParser.vectorToString(((RangePair) rangePairs.get(j)).getSecond().getEntries());
                                    // The raw status bytes are expanded through the shared
                                    // parameter map before they are stored.
                                    String tmpValue = ProtocolParser.expandTemplate(statusCode, FunctionRepository.getParamMap());

                                    dtc.setStatus(tmpValue);
                                    dtc.setDtcCode(faultCode);

                                    if (dtcDatabase.isDbOpened()) {
                                        dtc.setFaultCode(faultCode);
                                        String languageAbbr = AppLanguage.getAppLanguageById(function.getAppLanguage()).getLabelName();
                                        addDtcWithPath(vehicleInfo, faultCode, languageAbbr, dtc);
                                    } else {
                                        String languageAbbr = AppLanguage.getAppLanguageById(function.getAppLanguage()).getLabelName();
                                        resolveDtc(faultCode, languageAbbr, dtc);
                                    }
                                }

                                // Under enable, only codes whose Dtc got a description are listed.
                                // In IMS_SCAN mode without scanAll the Dtc is never filled, so
                                // under enable no code is listed at all.
                                if ("enable".equals(vehicleInfo.getUndefined())) {
                                    if (!TextUtils.isEmpty(dtc.getDescription())) {
                                        dtcCodeList.add(faultCode);
                                    }
                                } else {
                                    dtcCodeList.add(faultCode);
                                }
                            }
                        }
                    }
                }
            }

            // The deduplicated list is published only when details were built; the raw code list
            // is always published.
            if (scanAll || !scanMode.equals("IMS_SCAN")) {
                removeDuplicates(dtcs);
                dtcInfo.setDtcList(dtcs);
            }

            dtcInfo.setDtcIdCodeList(dtcCodeList);
            dtcInfo.setUndefined(vehicleInfo.getUndefined());
        }

        // Sent even when vehicleInfo is null, so the listener is called back once per scan,
        // possibly with an empty DtcInfo.
        handler.sendEmptyMessage(1);
    }

    /**
     * Relays message 1 to the listener and ignores every other code; the task is taken from the
     * weak reference once, when the handler is created.
     */
    private static class TaskHandler extends WeakHandler {
        DtcScanTask task = (DtcScanTask) getRef();

        TaskHandler(DtcScanTask presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    task.callback.onDtcInfo(task.dtcInfo);
                    break;
            }
        }
    }

    /**
     * Replaces the per-scan state before submitting the work, so scanDtcs sees a fresh DtcInfo and
     * an empty dtcs list; results arrive only through the listener.
     */
    public void startScan(ScanMenuEntry dtcTypeInfo, UiShowData vehicleInfo) {
        this.dtcTypeInfo = dtcTypeInfo;
        this.vehicleInfo = vehicleInfo;
        dtcDatabase = DtcDatabase.getInstance();
        dtcInfo = new DtcInfo();
        dtcs = new ArrayList();

        mThreadPool.execute(new Runnable() {
            public void run() {
                scanDtcs();
            }
        });
    }
}
