/*
 * Drives activation of one ECU. It resolves a base path from the build flavor and the
 * ActivateFunctionPath, opens the data sources for that path and records log context. It then has
 * VciConfigLoader load the configuration row at fileIndex. The loader answers through
 * onResultReceived, which queues the command sequence on mAnalysePresenter with this object as
 * active callback. notifyActiveResult then reports success, moves to the next row through
 * tryNextEcu, or exits the activation. basePath, resourcePath, fileIndex, systemKey and
 * ecuCallback are shared across these steps, so activate, activateDirect, activateEcu or
 * activateAt must run before results arrive.
 */
package activate;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppPrefs;

import com.google.gson.Gson;
import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.feedback.DiagnoseLogManager;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;
import com.jallalor.mds.sdk.httpbean.VciDevice;
import com.jallalor.mds.sdk.presenter.CarTypeReader;
import com.jallalor.mds.sdk.scan.bean.ActivateFunctionPath;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vcidevice.VciUpdate;
import com.jallalor.mds.sdk.vcidevice.pojo.VciInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.VehicleDataSet;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.bluetooth.callback.SelectCallback;
import app.bluetooth.callback.UiMsgCallback;
import app.bluetooth.callback.DiagnosisUiCallback;
import app.landeren.LandeRenLoader;
import app.landeren.DebugFileChecker;
import app.landeren.ProtocolParser;
import app.data.DiagnosticDataCache;
import app.data.DtcDatabase;
import build.AppBuildConfig;
import app.device.DeviceLookup;
import app.flow.steps.CommandSequence;
import app.scan.VciConfigLoader;
import app.scan.ui.UiShowData;
import app.xml.VciConfigParser;
import bluetooth.VciConnector;
import config.AppConfig;
import protocol.ReloadPathInfo;
import protocol.SessionMaps;
import protocol.SoLoader;

import java.io.File;
import java.util.List;
import java.util.Vector;

public class EcuActivateController extends BaseDiagnosePresenter implements SelectCallback, UiMsgCallback {
  /**
   * Full path of the activation resource folder; tryNextEcu reads VCICfg.xml under it and
   * exitActivation logs it.
   */
  private String resourcePath;
  /**
   * Id passed back in every listener call; only activateEcu changes it, otherwise it stays 0.
   */
  private int ecuId = 0;
  /**
   * True until the first configureDiagLog that has a log manager; that call fills program, device
   * and vehicle info once and then clears the flag.
   */
  private boolean newScan = false;
  /**
   * When set, its caption and version become the log's program info; otherwise the car type read
   * from basePath is used.
   */
  private VehicleMenu vehicleMenu = null;
  /**
   * Passed to scanner.setLoading before each configuration load.
   */
  private boolean ready = false;

  private Activity activity;

  /**
   * UI callback handed to mAnalysePresenter when analysis starts and again when the activation
   * exits.
   */
  private DiagnosisUiCallback viewCallback;
  /**
   * Attached to the result data when activation succeeds.
   */
  private ActivateFunctionPath activatePath;
  /**
   * Action part of the activation path; a value containing SCAN_VIN keeps the VCI error count from
   * being reset on success.
   */
  private String actionPath;
  private String basePath;
  /**
   * Set by startDiagnose; later outcomes (load failure, success, no configuration) are reported
   * here.
   */
  private EcuExecuteListener ecuCallback;
  private Vector menuItems;
  /**
   * Configuration row currently tried; the path setup resets it to 0, tryNextEcu advances it, and
   * it returns to 0 once all rows have failed.
   */
  private int fileIndex;

  /**
   * Created with this object as its callback, so its load results come back to this controller.
   */
  private VciConfigLoader scanner;
  private AppPrefs diagSession;
  /**
   * Key from the last onResultReceived; it is used as the quit function and to look up the exit
   * command sequence.
   */
  private String systemKey;

  /**
   * When null, configureDiagLog records nothing.
   */
  private DiagnoseLogManager diagLogManager;

  public EcuActivateController(Activity activity, DiagnosisUiCallback viewCallback) {
    this.activity = activity;
    this.viewCallback = viewCallback;
    scanner = new VciConfigLoader(this);
    newScan = true;
  }

  /**
   * Same as the two-argument constructor, but also supplies the log manager that configureDiagLog
   * needs in order to write anything.
   */
  public EcuActivateController(Activity activity, DiagnosisUiCallback viewCallback, DiagnoseLogManager diagLogManager) {
    this.diagLogManager = diagLogManager;
    this.activity = activity;
    this.viewCallback = viewCallback;
    scanner = new VciConfigLoader(this);
    newScan = true;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public boolean getReady() {
    return this.ready;
  }

  public Vector menuItems() {
    return this.menuItems;
  }

  /**
   * Records session context for the diagnostic log. On the first call after construction it sets
   * program, system and device info on the log manager. On every call it appends the device
   * address, time, path, caption and, when known, the VCI version line. diagSession must be set,
   * because its address is read whenever a log manager exists.
   */
  private void configureDiagLog(String path, String country, String caption, String brand) {
    LogUtil.di("SaveLogParam", "setSaveLogParam: isNewScan:" + newScan);
    if (diagLogManager == null) {
      return;
    }
    if (newScan) {
      if (vehicleMenu != null) {
        LogSaveUtils.getInstance().setProgramInfo(vehicleMenu.getCaption(true) + "_" + vehicleMenu.getVersion());
      } else {
        String carType = CarTypeReader.readCarType(basePath);
        LogSaveUtils.getInstance().setProgramInfo(carType);
      }

      // 设备编号记录
      String vcisn = VciConnector.getInstance().getDeviceSerial();
      // The serial from the live connection takes priority; the device resolved from the session
      // is only a fallback, and the value may stay empty.
      if (TextUtils.isEmpty(vcisn)) {
        VciDevice vciDevice = DeviceLookup.resolve(diagSession);
        if (vciDevice != null) {
          vcisn = TextUtils.isEmpty(vciDevice.getVcisn()) ? "" : vciDevice.getVcisn();
        }
      }
      LogSaveUtils.getInstance().setSystemName(TextUtils.isEmpty(brand) ? "SCAN" : brand);

      //新增路径，车型，系统参数
      diagLogManager.setIDiagLogOperaPath(path);
      // The VCI serial is also stored as the vehicle id.
      diagLogManager.setIVehicleId(vcisn);
      diagLogManager.setIVCISn(vcisn);
      diagLogManager.setICountry(country);
      diagLogManager.setIBrand(brand);
      diagLogManager.setVehicle(brand);
      diagLogManager.setDiagLogInfoFinish();
      newScan = false;
    }

    LogSaveUtils.getInstance().saveDiagLog(diagSession.getAddress());
    LogSaveUtils.getInstance().saveDiagLog(LogSaveUtils.getInstance().getTime());
    LogSaveUtils.getInstance().saveDiagLog(path);//保存路径
    LogSaveUtils.getInstance().saveDiagLog(caption);//保存动作
    VciInfo vciInfo = VciUpdate.getInstance().getVciInfo();
    if (vciInfo != null) {
      String vciVersion = "Vci PcbV：" +
              vciInfo.getPcbVersion() +
              " SnName:" + vciInfo.getSnName() +
              " AppV:" + vciInfo.getAppVersion() +
              " SdkV:" + vciInfo.getSdkVersion();

      LogSaveUtils.getInstance().saveDiagLog(vciVersion);
    }
  }


  /**
   * 功能：启动诊断系统的ECU执行器。
   * <p>
   * 蓝牙已连接时，按当前配置序号加载资源路径下的ECU配置。
   */
  public void startDiagnose(String resourcePath, EcuExecuteListener callback) {
    this.ecuCallback = callback;
    if (resourcePath == null) {
      callback.executeEcuError(ecuId, "加载资源错误");
      return;
    }
    this.resourcePath = resourcePath;
    // Loading starts only when the link is connected; it loads the row at fileIndex from basePath
    // and this.resourcePath.
    if (mBluetoothConnect.isConnected2()) {
      scanner.setLoading(getReady());
      scanner.startLoad(basePath, this.resourcePath, fileIndex);
    } else {
      ecuCallback.executeEcuError(ecuId, "检测到蓝牙已断开或不支持蓝牙设备");
    }
  }

  /**
   * Picks a path layout by build flavor. IMS_JENHOO and IMS_CFMOTO use realPath/country/brand/.
   * IMS_DFHS and IMS_HY_NEWENERGY_D91 use realPath unchanged. Every other flavor goes through
   * setupPaths, which may replace realPath with the diagnosis program path. The full resource path
   * is basePath plus the action path.
   */
  public void activate(String realPath, ActivateFunctionPath functionPath, EcuExecuteListener callback) {
    this.activatePath = functionPath;
    if (TextUtils.equals(AppBuildConfig.flavor, "IMS_JENHOO") || TextUtils.equals(AppBuildConfig.flavor, "IMS_CFMOTO")) {
      setupLocalPaths(realPath, functionPath);
    } else if (TextUtils.equals(AppBuildConfig.flavor, "IMS_DFHS") || TextUtils.equals(AppBuildConfig.flavor, "IMS_HY_NEWENERGY_D91")) {
      // DFHS、HY新能源车D91 不修改路径
      fileIndex = 0;
      basePath = realPath;
      // The debug-file check must run before the databases open, because both opens read
      // isDebugFileAbsent.
      DebugFileChecker.getInstance().checkDebugFile(basePath);
      LandeRenLoader.getInstance().loadCarType(basePath);
      DiagnosticDataCache.getInstance().openDatabase(basePath,
              DebugFileChecker.getInstance().isDebugFileAbsent());
      DtcDatabase.getInstance().open(basePath,
              DebugFileChecker.getInstance().isDebugFileAbsent());
    } else {
      setupPaths(realPath, functionPath);
    }
    if (functionPath != null) {
      String path = basePath + functionPath.getActionPath();
      Log.i("SCAN_RESET", "正在激活：" + path);
      actionPath = functionPath.getActionPath();
      //传入诊断日志路径
      configureDiagLog(path, functionPath.getCountry(), functionPath.getCaptionStr(), functionPath.getBrand());
      startDiagnose(path, callback);
    } else {
      // This error goes to the callback passed in, because startDiagnose has not run yet to set
      // ecuCallback.
      callback.executeEcuError(ecuId, "加载资源错误");
    }
  }

  private void setupLocalPaths(String realPath, ActivateFunctionPath functionPath) {
    fileIndex = 0;
    // Example: realPath "/data/", country "CN", brand "X" give basePath "/data/CN/X/".
    String path = realPath + functionPath.getCountry() + File.separator + functionPath.getBrand() + File.separator;
    basePath = path;
    // Here the debug-file check covers the action folder itself, and this layout does not open the
    // DTC database.
    DebugFileChecker.getInstance().checkDebugFile(basePath + functionPath.getActionPath());
    LandeRenLoader.getInstance().loadCarType(basePath);
    DiagnosticDataCache.getInstance().openDatabase(basePath,
            DebugFileChecker.getInstance().isDebugFileAbsent());
  }

  /**
   * Skips path setup: realPath becomes basePath as given and resourcePath is loaded directly, so
   * fileIndex keeps the value the last activation left.
   */
  public void activateAt(String realPath, String resourcePath, EcuExecuteListener callback) {
    this.basePath = realPath;
    startDiagnose(resourcePath, callback);
  }

  @Override
  public void onCancelled() {
  }

  @Override
  public void onFinished() {
    // The active callback is cleared before the error is reported, as notifyActiveResult and the
    // exhausted branch of tryNextEcu also do.
    mAnalysePresenter.setActiveCallback(null);
    // 文件不存在或读取失败
    ecuCallback.executeEcuError(ecuId, "加载资源失败");
  }

  /**
   * 获得返回的Activity。
   */
  @Override
  public Activity getActivity() {
    return this.activity;
  }

  @Override
  public AppPrefs getSharedFileUtils() {
    return diagSession;
  }

  @Override
  public void loginAgain() {
  }

  /**
   * 功能：结果收到后，创建分析任务并开始分析。
   */
  @Override
  public void onResultReceived(VehicleDataSet dataSet, CommandSequence sequence, String key, String addr) {
    startAnalyse(dataSet, sequence, key, addr);
  }

  /**
   * 开始系统分析。
   */
  private void startAnalyse(VehicleDataSet dataSet, CommandSequence sequence, String key, String addr) {
    // The key is kept so that exitActivation can later find this system's exit sequence.
    this.systemKey = key;
    // The function path name comes from the row at the current fileIndex, so the row list must
    // hold more than fileIndex entries, each a CommandSequence.
    String fileName = ((CommandSequence) dataSet.getRowList().get(fileIndex)).getSource().getFilePath();
    if (menuItems() != null) {
      mAnalysePresenter.setValues(menuItems());
    }
    // Queues are cleared and the stop and pause flags are reset before enqueueing, so the new
    // sequence is the only queued function when start2 runs.
    mAnalysePresenter.clearQueues();

    mAnalysePresenter.setActivePath(actionPath);
    mAnalysePresenter.setStopped(false);
    mAnalysePresenter.setPaused(false);

    mAnalysePresenter.setQuitFunction(key);
    mAnalysePresenter.setActivePath(addr);

    mAnalysePresenter.setUiCallback(viewCallback);
    // Registering this object routes the outcome to notifyActiveResult.
    mAnalysePresenter.setActiveCallback(this);

    mAnalysePresenter.enqueueFunction(sequence);
    mAnalysePresenter.setFunctionPathName(fileName);

    mAnalysePresenter.start2();
  }

  @Override
  public void notifyActiveResult(UiShowData uiShowData) {
    // The callback is cleared before handling, so a reload from tryNextEcu runs without an active
    // callback until startAnalyse registers it again.
    mAnalysePresenter.setActiveCallback(null);
    handleActiveResult(uiShowData);
  }

  /**
   * The first entry of the result vector decides the outcome. The string "true" is success, any
   * other value tries the next configuration row, and a null or empty vector ends with "未配置".
   * Example: ["true", …] with the link still up resets the VCI error count (unless actionPath
   * contains SCAN_VIN), publishes the active path, notifies success and logs.
   */
  private void handleActiveResult(UiShowData data) {

    List<String> list = data.getVectorValue();
    if (list != null && list.size() > 0) {
      if (list.get(0).equals("true")) {
        // Even a successful result becomes an error if the link dropped meanwhile; the exit flow
        // runs first.
        if (!VciConnector.getInstance().isConnected2()) {
          exitActivation();
          ecuCallback.executeEcuError(ecuId, "检测到蓝牙已断开或不支持蓝牙设备");
          return;
        }
        // 通信成功 重置设备错误次数
        if (diagSession != null && (actionPath == null || !actionPath.contains("SCAN_VIN"))) {
          diagSession.setVciErrorCount(0);
        }
        data.setActivateFunctionPath(activatePath);
        restoreReloadPath(data);
        // The active path is stored globally and in the presenter before the listener is told, so
        // the listener already sees it set.
        AppConfig.userPassword = data.getActivePath();
        mAnalysePresenter.setActivePath(data.getActivePath());
        ecuCallback.executeEcuSuccess(ecuId, data);
        LogSaveUtils.getInstance().saveDiagLog("ActivePath:" + data.getActivePath());
        VciInfo vciInfo = VciUpdate.getInstance().getVciInfo();
        if (vciInfo != null) {
          String vciVersion = "Vci PcbV：" +
                  vciInfo.getPcbVersion() +
                  " SnName:" + vciInfo.getSnName() +
                  " AppV:" + vciInfo.getAppVersion() +
                  " SdkV:" + vciInfo.getSdkVersion();

          LogSaveUtils.getInstance().saveDiagLog(vciVersion);
        }
      } else {
        // 激活失败，尝试下一个配置
        tryNextEcu();
      }
    } else {
      exitActivation();
      ecuCallback.executeEcuError(ecuId, "未配置");
    }
  }

  private void restoreReloadPath(UiShowData data) {
    String reload_path = ProtocolParser.extractPayload("reload_path");
    if (!TextUtils.isEmpty(reload_path)) {
      NullCastGuard.assertNull(new Gson().fromJson(reload_path, ReloadPathInfo.class));
    }
  }

  /**
   * With no system key, nothing is enqueued. Otherwise the key's exit sequence runs with the
   * cached UpdateSystemsInfo values, or the scan_gateway values when those are absent. When no
   * exit sequence exists, a plain quit is queued instead. The copied library is removed in every
   * case.
   */
  public void exitActivation() {
    mAnalysePresenter.setUiCallback(viewCallback);
    LogUtil.de("TAG", "退出 " + resourcePath + " 系统的激活");
    if (!TextUtils.isEmpty(systemKey)) {
      // 查找该系统的退出流程
      CommandSequence sequence = FunctionRepository.parseCommand(systemKey);
      if (sequence != null) {
        // 找到退出命令
        Vector cached = SessionMaps.findCached("UpdateSystemsInfo");
        if (cached == null) {
          cached = SessionMaps.findCached("scan_gateway");
        }
        mAnalysePresenter.setValues(cached);
        // 环境设置完毕，执行设置的退出流程
        mAnalysePresenter.enqueueFunction(sequence);
      } else {
        // 未发现激活退出选项，直接释放系统资源
        mAnalysePresenter.enqueueQuit();
      }
    }
    // 删除ECU激活时加载的so lib库
    SoLoader.getInstance().removeLibraryCopy();
  }

  @Override
  public void showUIMsg(UiShowData data) {
    Log.i("TAG", "showUIMsg: " + this);
  }


  /**
   * Like activate, but it always uses setupPaths whatever the flavor. With a null path, the error
   * goes to the given callback because ecuCallback is not yet set.
   */
  public void activateDirect(String realPath, ActivateFunctionPath activatePath, EcuExecuteListener callback) {
    this.activatePath = activatePath;
    setupPaths(realPath, activatePath);
    if (activatePath != null) {
      String str = this.basePath + activatePath.getActionPath();
      LogUtil.de("TAG", "正在激活：" + str);
      actionPath = activatePath.getActionPath();
      configureDiagLog(str, activatePath.getCountry(), activatePath.getCaptionStr(), activatePath.getBrand());
      startDiagnose(str, callback);
    } else {
      callback.executeEcuError(ecuId, "加载资源错误");
    }
  }

  private void setupPaths(String realPath, ActivateFunctionPath functionPath) {
    fileIndex = 0;
    String path = buildBasePath(realPath, functionPath);
    // With a null functionPath nothing more is set up, so callers reach their own null branch.
    if (functionPath == null) {
      return;
    }
    // Example: realPath "/r/" with no types, country "CN" and brand "B" gives basePath "/r/CN/B/";
    // this layout also opens the DTC database.
    basePath = path + functionPath.getCountry() + File.separator + functionPath.getBrand() + File.separator;
    DebugFileChecker.getInstance().checkDebugFile(basePath);
    LandeRenLoader.getInstance().loadCarType(basePath);
    DiagnosticDataCache.getInstance().openDatabase(basePath,
            DebugFileChecker.getInstance().isDebugFileAbsent());
    DtcDatabase.getInstance().open(basePath,
            DebugFileChecker.getInstance().isDebugFileAbsent());
  }

  /**
   * The stored program path replaces realPath only when both diagnose type and function type are
   * non-empty. For example, program path "/p/" with types "D" and "F" gives "/p/D/F/".
   */
  private String buildBasePath(String realPath, ActivateFunctionPath functionPath) {
    String path = realPath;
    if (functionPath != null && !TextUtils.isEmpty(functionPath.getDiagnoseType())
            && !TextUtils.isEmpty(functionPath.getFunctionType())) {
      path = ScanPhoneSpUtils.INSTANCE.getDiagnosisProgramPath()
              + functionPath.getDiagnoseType() + File.separator + functionPath.getFunctionType()
              + File.separator;
    }
    return path;
  }


  /**
   * Records the ECU id so that every callback of this activation carries it, then runs activate.
   */
  public void activateEcu(int ecu, String realPath, ActivateFunctionPath functionPath, EcuExecuteListener callback) {
    this.ecuId = ecu;
    this.activatePath = functionPath;
    activate(realPath, functionPath, callback);
  }

  /**
   * Re-reads VCICfg.xml under resourcePath to count its rows. With 3 rows and fileIndex 2, the
   * index becomes 3, resets to 0 and "未配置" is reported. From index 0 it becomes 1 and loading
   * restarts for that row. If the file does not parse or has no row list, loading continues with
   * the advanced index.
   */
  private void tryNextEcu() {
    fileIndex = fileIndex + 1;
    //扫描失败后，继续诊断下一个系统
    VehicleDataSet vehicleDataSet = new VciConfigParser().parse(resourcePath + "/" + "VCICfg.xml");
    if (vehicleDataSet != null && vehicleDataSet.getRowList() != null && fileIndex >= vehicleDataSet.getRowList().size()) {
      fileIndex = 0;
      mAnalysePresenter.setActiveCallback(null);
      // 所有配置均已尝试
      ecuCallback.executeEcuError(ecuId, "未配置");
      return;
    }
    scanner.setLoading(getReady());
    scanner.startLoad(basePath, resourcePath, fileIndex);
  }


  /**
   * Must be set before an activation that writes a log, since configureDiagLog reads its address;
   * a null session also skips the error-count reset.
   */
  public void setDiagSession(AppPrefs diagSession) {
    this.diagSession = diagSession;
  }

  public void setDiagLogManager(DiagnoseLogManager diagLogManager) {
    this.diagLogManager = diagLogManager;
  }

  public void setVehicleMenu(VehicleMenu vehicleMenu) {
    this.vehicleMenu = vehicleMenu;
  }
}
