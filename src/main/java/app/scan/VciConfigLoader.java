/*
 * Loads VCICfg.xml for one chosen menu of a vehicle model on a pool thread and reports back to the
 * SelectCallback through a handler. startLoad stores the model, folder and index, posts message 0,
 * then runs loadVciConfig. That method resets the shared repositories and session maps, parses the
 * file, picks the menu row and prepares it through SoLoader. It then pushes the parsed data to
 * ProtocolPacker and installs the string table. It ends by posting 1 on success or 2 on any
 * failure, and the handler reads the fields the worker wrote.
 */
package app.scan;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.jallalor.mds.sdk.base.FunctionItem;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ValueNode;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;

import app.landeren.LandeRenLoader;
import app.landeren.DebugFileChecker;
import app.landeren.FileUtils2;
import app.bluetooth.callback.SelectCallback;
import app.flow.steps.CommandSequence;
import app.xml.StringTable;
import app.xml.VciConfigParser;

import config.AppConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import protocol.SessionMaps;
import protocol.SoLoader;

/**
 * VCICfg.xml 파서
 */
public class VciConfigLoader extends FunctionItem {

    private Context context;          /** context */
    private LoadHandler handler;      /** 핸들러 */
    private SelectCallback fragment;     /** 선택 프래그먼트 */
    private boolean isLoading;        /** 로딩상태 */
    private VehicleDataSet vciConfig;    /** vci config 파싱 결과 */
    private String modelName;         /** 모델명 */
    private String basePath;          /** 폴더 경로 */
    private int menuIndex;            /** 메누 일련번호 */
    private CommandSequence selectedItem;/** 선택 메뉴 */
    private String quitFunction;      /** 종료함수 */

    public VciConfigLoader(SelectCallback fragment) {
        handler = new LoadHandler(this);
        isLoading = false;
        this.context = fragment.getActivity();
        this.fragment = fragment;
    }

    /**
     * 소프트웨어에 사용되는 테이블 구조를 클리어한다.
     */
    private void clearCaches() {
        FunctionRepository.getSwitchMap().clear();
        FunctionRepository.getCommandMap().clear();
        FunctionRepository.getFunctionTable().clear();
        FunctionRepository.getParamIndex().clear();
        FunctionRepository.getFunctionMap().clear();
        FunctionRepository.getParamMap().clear();
    }

    private void loadVciConfig(int menuIndex) {
        try {
            // Global tables are reset before parsing so entries from a previous model or menu do
            // not mix into this load.
            LandeRenLoader.getInstance().loadCarType(modelName);
            SessionMaps.sessions = new HashMap<>();
            SessionMaps.clearSessions();
            SessionMaps.clearPending();
            FunctionRepository.init();
            clearCaches();

            VciConfigParser parser = new VciConfigParser();
            // 문자열 테이블 경로는 메뉴 경로가 아닌 원래 폴더 기준
            String rootPath = basePath;
            vciConfig = parser.parse(basePath + File.separator + "VCICfg.xml");
            if (vciConfig != null) {
                // With the loading flag set, every value node gets item index 3 forced to "1". A
                // node with fewer than four items throws, and the catch turns that into message 2.
                if (isLoading()) {
                    ValueNode valueNode = null;
                    for (Map.Entry<String, ValueNode> entry : vciConfig.getValueMap().entrySet()) {
                        valueNode = entry.getValue();
                        valueNode.getItems().set(3, "1");
                    }
                }

                // An index outside the row list throws here and also ends in message 2.
                selectedItem = vciConfig.getRowList().get(menuIndex);
                String filePath = selectedItem.getSource().getFilePath();
                // Example: basePath "/m/Car" and file path "Diag" give "/m/Car/Diag/", the menu
                // directory used from here on.
                basePath = basePath + File.separator + filePath + File.separator;
                AppConfig.userPassword = basePath;
                ScanController.getInstance().setActiveName(basePath);
                boolean ret = SoLoader.getInstance().prepare(vciConfig, modelName, basePath);
                // A failed prepare stops the load before anything is sent to ProtocolPacker.
                if (!ret) {
                    handler.sendEmptyMessage(2);
                    return;
                }
            }

            if (vciConfig != null) {
                protocol.ProtocolPacker.sendChildEntries(vciConfig);
                protocol.ProtocolPacker.sendDetailedRecords(vciConfig);
                protocol.ProtocolPacker.sendSubItemEntries(vciConfig);
                protocol.ProtocolPacker.sendAltEntries(vciConfig);
                protocol.ProtocolPacker.sendItemEntries(vciConfig);
                protocol.ProtocolPacker.sendExtraEntries(vciConfig);

                quitFunction = selectedItem.getSource().getQuitFunction();
                Map<String, String> paramMapIndex = null;
                // A configured table path is resolved against the original folder, canonicalized
                // and loaded with an empty file name. Otherwise StrTable.txt is read from the menu
                // directory.
                if (!TextUtils.isEmpty(selectedItem.getSource().getStrTablePath())) {
                    String strTable$ = selectedItem.getSource().getStrTablePath();
                    strTable$ = FileUtils2.canonicalPath(rootPath + File.separator + strTable$);
                    paramMapIndex = StringTable.loadStringTable(strTable$, "", DebugFileChecker.getInstance().isDebugFileAbsent());
                } else {
                    paramMapIndex = StringTable.loadStringTable(basePath, "StrTable.txt", DebugFileChecker.getInstance().isDebugFileAbsent());
                }
                FunctionRepository.setParamMap(paramMapIndex);
                // Success is posted only after the param map is installed, so the callback sees
                // the complete repositories.
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
        } catch (Exception ex) {
            handler.sendEmptyMessage(2);
            ex.printStackTrace();
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 선택한 메뉴에대한 VCICfg.xml 파일 파싱
     * @param modelName 차종명
     * @param folderName 메뉴 디렉토리명
     * @param menuIndex 메뉴 일련번호
     */
    public void startLoad(String modelName, String folderName, int menuIndex) {
        // Each call resets basePath, so the menu suffix appended by a previous load is not stacked
        // onto it.
        this.modelName = modelName;
        this.basePath = folderName;
        this.menuIndex = menuIndex;
        // Message 0 is queued before the work is submitted, so onCancelled is dispatched ahead of
        // the worker's result message.
        handler.sendEmptyMessage(0);
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than the parameter, so a second startLoad before this
                // runs changes the index used.
                loadVciConfig(VciConfigLoader.this.menuIndex);
            }
        });
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    private static class LoadHandler extends WeakHandler {
        /**
         * The referent is fetched once, in the field initializer that runs after the super call
         * has stored it.
         */
        VciConfigLoader presenter = (VciConfigLoader) getRef();
        LoadHandler(VciConfigLoader ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            // 0 calls onCancelled when a load starts; 1 passes the parsed config, selected row,
            // quit function and menu path; 2 calls onFinished on failure. Other values are
            // ignored.
            switch (msg.what) {
                case 0:
                    presenter.fragment.onCancelled();
                    break;
                case 1:
                    presenter.fragment.onResultReceived(presenter.vciConfig, presenter.selectedItem, presenter.quitFunction, presenter.basePath);
                    break;
                case 2:
                    presenter.fragment.onFinished();
                    break;
            }
        }
    }

}
