/*
 * ScanController is a lazily created singleton that runs diagnostic command sequences on one
 * worker thread and sends their results to the UI. Callers set context fields through the setters,
 * queue CommandSequence objects with enqueueFunction or through a what 9 message, and call start2
 * to launch the worker. The worker takes each sequence from functionQueue and walks its steps from
 * index 0. It dispatches each step by type to process2, passing commandParams or statusParams, and
 * follows the jumps that dialog, judge and data channel steps return. When a sequence ends, a
 * message chosen by the sequence name goes to UiHandler, which forwards it to activeCallback or
 * the DiagnosisUiCallback unless stopped is set; the static inFlight and callbackPending hold the
 * worker on a server call until a what 18 message arrives.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.autoscan.AutoScanManager;
import app.bluetooth.callback.DiagnosisUiCallback;
import app.bluetooth.callback.UiMsgCallback;
import app.flow.steps.BaseStep;
import app.flow.steps.CallIsuzuJniApiStep;
import app.flow.steps.CallProtocolStep;
import app.flow.steps.CallZnaJniApiStep;
import app.flow.steps.CommandSequence;
import app.flow.steps.DataChannelStep;
import app.flow.steps.DialogCommand;
import app.flow.steps.EmptyStep;
import app.flow.steps.JudgeTipJumpStep;
import app.flow.steps.ReadCacheValueStep;
import app.flow.steps.RingtoneStep;
import app.flow.steps.ServerCallCommand;
import app.flow.steps.Step;
import app.flow.steps.ThirdPartyCommand;
import app.scan.ui.UiShowData;
import app.tree.TreeElement;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.model.IntentTitleLeader;
import com.jallalor.mds.sdk.tpms.TPMSDevice;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ParamInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import protocol.PacketQueue;
import protocol.ResponseData;
import protocol.TransferConfig;

/**
 * 单例：在工作线程中依次执行功能队列里的步骤，
 * 并通过 Handler 把结果分发到界面回调
 **/
public class ScanController {
    private static final String LOG_TAG = "\u6341\u5a8e\u8aa8\u85cd\u536c\u597e\u7e9c\u647b\u6483\u7f5c\u74ba\u72fb";
    private TreeElement dataModel;//存储数据的节点
    private boolean abortRequested;//中止标识
    private boolean pendingRead;//读取命令标识
    private boolean running;//读取运行中标识
    private BaseStep currentStep;//指令
    private boolean stopped;//为 true 时不再分发界面消息
    private TransferConfig commandParams;//要发送的命令的存放
    private TransferConfig statusParams;//状态存放
    private IntentTitleLeader titleLeader;//标题指导
    private String titleName;//标题名字
    private String readMode;
    private String label;
    private String activePath;
    private String quitFunction;
    private Thread worker;
    private String modelCode;
    private String resultValue;
    private String functionPathName;
    private Vector values;
    private String serialNumber;
    private String reportCode;
    private String reportTitle;
    private String ecuCode;
    private Runnable workerLoop;
    private String activeName;
    private String extraInfo;
    private Context context;
    private String vehicleId;
    private PacketQueue functionQueue;//命令队列
    private UiMsgCallback activeCallback;
    private Handler scanHandler;
    private Handler uiHandler = new UiHandler(this);
    private DiagnosisUiCallback uiCallback;//非常重要的回调
    private boolean readOnly;//是否为只读状态
    /**
     * Set to 1 only by a type 17 step when it was 0, and reset to 0 each time the worker advances
     * to the next step, so a step that is re-entered while waiting cannot start a second call.
     */
    public static int inFlight = 0;//正在进行的服务器接口调用数
    /**
     * Set by a type 17 step and cleared only by a what 18 message in UiHandler. While it is true,
     * the worker does not advance and keeps re-entering the current step.
     */
    public static boolean callbackPending = false;

    private static ScanController instance;

    /**
     * The lock is taken only while the instance is still null, so concurrent first calls end up
     * sharing one instance.
     */
    public static ScanController getInstance() {
        if (instance == null) {
            synchronized (ScanController.class) {
                if (instance == null) {
                    instance = new ScanController();
                }
            }
        }
        return instance;
    }

    /**
     * 私有化构造函数，初始化队列
     */
    private ScanController() {
        this.abortRequested = false;
        this.running = false;
        this.stopped = false;
        this.readOnly = false;
        // The Runnable is built once, and every thread that start2 launches runs this same loop.
        this.workerLoop = new Runnable() {
            @Override
            public void run() {
                // The loop holds the class monitor that getInstance also uses. A second worker
                // started while one is still inside this loop waits here until the first one
                // leaves.
                synchronized (ScanController.class) {
                    while (ScanController.this.running) {
                        // A null packet is skipped, and the loop asks again for as long as running
                        // stays true.
                        CommandSequence command = ScanController.this.functionQueue.takePacket();
                        if (command == null) {
                            continue;
                        }
                        // flag and active are the two values reported for the active ECU sequence.
                        // flag becomes "false" or "false_vin" when a judge step fails. active
                        // becomes "true" only when a dialog returns 5.
                        String flag = "true";
                        String active = "false";
                        Step step = command.first();
                        //从第一条指令开始
                        command.setIndex(0);
                        currentStep = (BaseStep) step;
                        while (step != null) {
                            // When peekPayloadSize reports 9, running is cleared and the current
                            // sequence is abandoned. The end-of-sequence message still goes out,
                            // and then the outer loop exits.
                            if (functionQueue.peekPayloadSize() == 9) {
                                running = false;
                                break;
                            }
                            // Type 4 steps receive the device, serial number, ECU code, active
                            // path and sequence name through commandParams.
                            if (currentStep.getStepType() == 4) {
                                //创建动态连接步骤
                                commandParams.setDevice(titleLeader);
                                commandParams.setModel(serialNumber);
                                commandParams.setMode(ecuCode);
                                commandParams.setPayload(activePath);
                                commandParams.setVersion(command.getName());
                                step.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 1){
                                CallProtocolStep callProtocolStep = (CallProtocolStep) step;
                                List<ParamInfo> params = null;
                                // When loadProtocol returns a step, its label, function name and
                                // params replace this step's own. Otherwise the params already on
                                // the step are used.
                                CallProtocolStep protocolStep = callProtocolStep.loadProtocol();
                                if(protocolStep != null){
                                    //存入label
                                    callProtocolStep.setLabel(protocolStep.getLabel());
                                    callProtocolStep.setFunctionName(protocolStep.getFunctionName());
                                    params = protocolStep.getParams();
                                    callProtocolStep.setParams(params);
                                }else{
                                    params = callProtocolStep.getParams();
                                }

                                //类型为 23 的参数取功能单元中的同名值
                                if (params != null) {
                                    for (int i = 0; i < params.size(); i++) {
                                        ParamInfo item = params.get(i);
                                        if (item.getNType() == 23) {
                                            item.setStrValue(command.getParamValue(item.getStrName()));
                                        }
                                    }
                                }
                                // The label is kept for the end-of-sequence messages built after
                                // the inner loop.
                                label = callProtocolStep.getLabel();
                                commandParams.setDevice(titleLeader);
                                commandParams.setSerial(vehicleId);
                                commandParams.setExtra(modelCode);

                                // resultValue is used only once: it is passed as the path to this
                                // protocol step and then cleared, so later protocol steps do not
                                // receive it again.
                                if (getResultValue() != null) {
                                    commandParams.setPath(getResultValue());
                                    setResultValue(null);
                                }
                                // The values vector is not cleared, so every protocol step
                                // receives it while it is non-null.
                                if (getValues() != null) {
                                    callProtocolStep.setRawValues(getValues());
                                }
                                commandParams.setFirmware(getTitleName());
                                commandParams.setTag(getReportTitle());
                                commandParams.setHardwareId(getReportCode());
                                commandParams.setTitle(getActiveName());
                                commandParams.setToken(getExtraInfo());

                                int ret = callProtocolStep.process2(uiHandler, commandParams, context);
                                // A result of -2 ends the sequence immediately. It skips the
                                // scanning notice and leaves flag unchanged.
                                if (ret == -2) {
                                    break;
                                }
                                // This is sent only when scanHandler is non-null and the step
                                // label is "system_scanning".
                                if(scanHandler != null && currentStep.getLabel()!= null && currentStep.getLabel().equals("system_scanning")){
                                    scanHandler.sendEmptyMessage(5);
                                }

                            } else if (currentStep.getStepType() == 0) {
                                // Dialog steps use statusParams. A result of 1 seeks the yes jump,
                                // 2 the no jump and 4 the OK target. A result of 5 sets active to
                                // "true" and also seeks the no jump. Any other result leaves the
                                // position, and next() then moves on from wherever seekToCommand
                                // left it.
                                DialogCommand dialogCommand = (DialogCommand) step;
                                int type = step.process2(uiHandler, statusParams, context);
                                if (type == 1) {
                                    command.seekToCommand(dialogCommand.getYesJump());
                                } else if (type == 2) {
                                    command.seekToCommand(dialogCommand.getNoJump());
                                } else if (type == 4) {
                                    command.seekToCommand(dialogCommand.getClickOkToStep());
                                } else if (type == 5) {
                                    active = "true";
                                    command.seekToCommand(dialogCommand.getNoJump());
                                }
                            } else if (currentStep.getStepType() == 2) {
                                commandParams.setDevice(titleLeader);
                                step.process2(uiHandler, commandParams, context);
                                // While auto scan is paused, each type 2 step is followed by a 600
                                // ms sleep.
                                if(AutoScanManager.paused){
                                    try {
                                        Thread.sleep(600);
                                    } catch (InterruptedException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            } else if (currentStep.getStepType() == 3) {
                                // The read mode travels to the judge step as the label of
                                // statusParams.
                                statusParams.setLabel(getReadMode());
                                int ret = step.process2(uiHandler, statusParams, context);
                                JudgeTipJumpStep judgeTipJumpStep = (JudgeTipJumpStep) step;
                                // The exact codes are tested before the bit tests, because they
                                // would otherwise match them. For example, 4098 & 2 == 2 would
                                // jump to the whole freeze data, and 257 & 1 == 1 would continue.
                                // A result of 256 sends quit result 16 (what 11) and ends the
                                // sequence.
                                if (ret == 256) {
                                    Message activeSuccess = Message.obtain();
                                    activeSuccess.what = 11;
                                    activeSuccess.arg1 = 16;
                                    uiHandler.sendMessage(activeSuccess);
                                    break;
                                } else if (ret == 257) {
                                    flag = "false";
                                    break;
                                }else if(ret == 4097){
                                    flag = "false_vin";
                                    break;
                                }
                                else if (ret == 4098) {
                                    // 4098 jumps to the first comma-separated entry of the freeze
                                    // data. For "A,B" this is "A".
                                    command.seekToCommand(judgeTipJumpStep.getFreezeData().split(",")[0]);
                                } else if (ret == 4099) {
                                    // 4099 jumps to the second entry. Freeze data without a comma
                                    // throws here; the exception is printed and the position is
                                    // left unchanged.
                                    try {
                                        command.seekToCommand(judgeTipJumpStep.getFreezeData().split(",")[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if ((ret & 2) == 2) {
                                    command.seekToCommand(judgeTipJumpStep.getFreezeData());
                                } else if ((ret & 1) != 1) {
                                    flag = "false";
                                    break;
                                }
                            } else if (currentStep.getStepType() == 5) {
                                // A type 5 step always ends the sequence after it has run.
                                commandParams.setDevice(titleLeader);
                                step.process2(uiHandler, commandParams, context);
                                break;
                            } else if (currentStep.getStepType() == 7) {
                                // Type 7 steps receive the device, serial number and ECU code, and
                                // each one is followed by a 500 ms pause.
                                commandParams.setDevice(titleLeader);
                                commandParams.setModel(serialNumber);
                                commandParams.setMode(ecuCode);
                                step.process2(uiHandler, commandParams, context);
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }else if(currentStep.getStepType() == 8){
                                commandParams.setDevice(titleLeader);
                                step.process2(uiHandler, commandParams, context);
                            }else if (currentStep.getStepType() == 6) {
                                commandParams.setDevice(titleLeader);
                                step.process2(uiHandler, commandParams, context);

                            } else if (currentStep.getStepType() == 12) {
                                // Types 12 and 13 receive commandParams without the device being
                                // set first. Type 13 also ends the sequence.
                                step.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 10) {
                                commandParams.setDevice(titleLeader);
                                step.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 13) {
                                step.process2(uiHandler, commandParams, context);
                                break;
                            } else if (currentStep.getStepType() == 14) {
                                // Type 14 does not call process2. It sends an update (what 6) that
                                // carries the step's use label and a single "true" value.
                                JudgeTipJumpStep judgeTipJumpStep = (JudgeTipJumpStep) step;
                                UiShowData uiShowData = new UiShowData();
                                uiShowData.setTitleLeader(titleLeader);
                                uiShowData.setType(judgeTipJumpStep.getStepType());
                                uiShowData.setLabel(judgeTipJumpStep.getUseLabel());
                                Vector<String> vector = new Vector<>();
                                vector.add("true");
                                uiShowData.setVectorValue(vector);
                                Message message = Message.obtain();
                                message.what = 6;
                                message.obj = uiShowData;
                                uiHandler.sendMessage(message);
                            } else if (currentStep.getStepType() == 15) {
                                DataChannelStep dataChannelStep = (DataChannelStep) step;
                                dataChannelStep.process2(uiHandler, commandParams, context);
                                // After a data channel step runs, the worker jumps to the step
                                // named by its resolved data.
                                command.seekToCommand(dataChannelStep.getResolvedData());
                            } else if (currentStep.getStepType() == 16) {
                                RingtoneStep ringtoneStep = (RingtoneStep) step;
                                ringtoneStep.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 17){
                                // This locks the instance, so the inFlight check and the increment
                                // happen together. Only the first entry while inFlight is 0 starts
                                // the server call.
                                synchronized (ScanController.this) {
                                    if(inFlight == 0){
                                        inFlight ++;
                                        callbackPending = true;
                                        ServerCallCommand serverCallCommand = (ServerCallCommand) step;
                                        serverCallCommand.process2(uiHandler, commandParams, context);
                                    }
                                }
                            } else if (currentStep.getStepType() == 18){
                                ThirdPartyCommand thirdPartyCommand = (ThirdPartyCommand) step;
                                thirdPartyCommand.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 19){
                                ReadCacheValueStep readCacheValueStep = (ReadCacheValueStep) step;
                                readCacheValueStep.process2(uiHandler, commandParams, context);
                            } else if (currentStep.getStepType() == 20){
                                CallIsuzuJniApiStep callIsuzuJniApiStep = (CallIsuzuJniApiStep) step;
                                callIsuzuJniApiStep.process2(uiHandler, commandParams, context);
                            }else if (currentStep.getStepType() == 21){
                                CallZnaJniApiStep callZnaJniApiStep = (CallZnaJniApiStep) step;
                                callZnaJniApiStep.process2(uiHandler, commandParams, context);
                            } else {
                                // Types without a branch, such as the type 9 step that enqueueQuit
                                // uses, do nothing, and the worker moves past them.
                                currentStep.getStepType();
                            }
                            //服务器回调未返回前停留在当前步骤
                            if(!callbackPending){
                                // Reaching this point means no server reply is pending, so the
                                // in-flight count is reset before the worker advances.
                                inFlight = 0;
                                step = command.next();
                                currentStep = (BaseStep) step;
                                // A pending read resets the next step, which is cast to
                                // JudgeTipJumpStep, and the request is then cleared so it applies
                                // once.
                                if (ScanController.this.pendingRead) {
                                    JudgeTipJumpStep jumpStep = (JudgeTipJumpStep) step;
                                    jumpStep.requestReset();
                                    ScanController.this.pendingRead = false;
                                }
                                // An abort request ends the sequence after the current step and
                                // leaves flag as it is. The request is cleared so it affects only
                                // one sequence.
                                if (ScanController.this.abortRequested) {
                                    ScanController.this.abortRequested = false;
                                    step = null;
                                }
                            }
                        }

                        Log.i(LOG_TAG, "run: functionUnit.getStrId():"+command.getName());
                        // The sequence name selects the closing message. Names not listed here
                        // send nothing.
                        if (command.getName().equals("__Active_ECU_Function__")) {
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setTitleLeader(titleLeader);
                            uiShowData.setQuitFunction(quitFunction);
                            uiShowData.setActivePath(activePath);
                            uiShowData.setFunctionPathName(getFunctionPathName());
                            uiShowData.setLabel(label);
                            List<String> vector = new ArrayList<>();
                            // The result vector is [flag, active]. For example, a judge that
                            // returns 257 with no dialog result 5 gives ["false","false"].
                            vector.add(flag);
                            vector.add(active);
                            uiShowData.setVectorValue(vector);
                            Message message = ScanController.this.uiHandler.obtainMessage();
                            message.what = 3;
                            message.obj = uiShowData;
                            ScanController.this.uiHandler.sendMessage(message);
                        } else if (command.getName().equals("__Wait_Function__")) {
                            try {
                                // The sequence type is used as the sleep length in milliseconds.
                                // After the sleep, a what 3 message with a single "false" is sent.
                                Thread.sleep(command.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setTitleLeader(titleLeader);
                            List<String> vector = new ArrayList<>();
                            vector.add("false");
                            uiShowData.setVectorValue(vector);
                            uiShowData.setFunctionPathName(getFunctionPathName());
                            uiShowData.setLabel(label);
                            Message message = Message.obtain();
                            message.what = 3;
                            message.obj = uiShowData;
                            uiHandler.sendMessage(message);
                        } else if (command.getName().equals("__QUIT_ECU_FUNCTION_NAME__")) {//退出
                            // Clearing running makes the outer loop exit once this message has
                            // been sent. The UI receives quit result 15.
                            ScanController.this.running = false;
                            Message message = Message.obtain();
                            message.what = 11;
                            message.arg1 = 15;
                            uiHandler.sendMessage(message);
                        } else if (command.getName().equals("scan_reset_active")){
                            Log.i("SCAN_RESET", "Function.SCAN_RESET_ACTIVE_NAME");
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setType(14);
                            uiShowData.setTitleLeader(titleLeader);
                            uiShowData.setQuitFunction(quitFunction);
                            uiShowData.setActivePath(activePath);
                            uiShowData.setFunctionPathName(getFunctionPathName());
                            uiShowData.setLabel(label);
                            List<String> vector = new ArrayList<>();
                            // The scan reset reports only flag, and uses message and type 14.
                            vector.add(flag);
                            uiShowData.setVectorValue(vector);
                            Message message = Message.obtain();
                            message.what = 14;
                            message.obj = uiShowData;
                            uiHandler.sendMessage(message);
                        } else if (command.getName().equals("ID_CLEAR_DTC_00040000")){
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setType(17);
                            // The clear-DTC result carries activeName in its active path field and
                            // has no label.
                            uiShowData.setActivePath(getActiveName());
                            Message message = Message.obtain();
                            message.what = 17;
                            message.obj = uiShowData;
                            uiHandler.sendMessage(message);
                        } else if(command.getName().equals("get_scan_read_data")){
                            // Sequences "get_scan_read_data" and "select_scan_data" report
                            // activeName and label, using what 20 and what 21 respectively.
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setType(20);
                            uiShowData.setActivePath(getActiveName());
                            uiShowData.setLabel(label);
                            Message message = Message.obtain();
                            message.what = 20;
                            message.obj = uiShowData;
                            uiHandler.sendMessage(message);
                        }else if(command.getName().equals("select_scan_data")){
                            UiShowData uiShowData = new UiShowData();
                            uiShowData.setType(21);
                            uiShowData.setActivePath(getActiveName());
                            uiShowData.setLabel(label);
                            Message message = Message.obtain();
                            message.what = 21;
                            message.obj = uiShowData;
                            uiHandler.sendMessage(message);
                        }
                    }
                }
            }
        };
        initQueues();
    }

    /**
     * UiHandler holds the controller in a final field, taken from getRef when the handler is
     * constructed.
     */
    private static class UiHandler extends WeakHandler<ScanController> {
        private final ScanController controller;

        UiHandler(ScanController reference) {
            super(reference);
            controller = this.getRef();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages such as 2, 11 and 18 carry no UiShowData, so this cast yields null for
            // them.
            UiShowData uiShowData = (UiShowData) msg.obj;
            // While stopped is set, every message is dropped, including 18. A server call that is
            // pending at that time stays pending.
            if (controller.stopped) {
                return;
            }
            DiagnosisUiCallback uiCallback = controller.getUiCallback();
            // Cases 0, 3, 17, 20 and 21 prefer activeCallback when it is set. All other cases
            // always go to the DiagnosisUiCallback.
            switch (msg.what) {
                case 1:
                    uiCallback.showDialogMsg(uiShowData, msg.arg1);
                    break;
                case 2:
                    uiCallback.closeDialogMsg(msg);
                    break;
                case 6:
                    uiCallback.updateUIMsg(uiShowData);
                    break;
                case 9:
                    //按 code 加载功能并加入队列
                    controller.loadFunction(uiShowData);
                    break;
                case 11:
                    // arg1 carries the quit result: 15 for the quit sequence and 16 for judge
                    // result 256.
                    uiCallback.notiyQuitResult(msg.arg1);
                    break;
                case 3:
                    if (controller.activeCallback != null) {
                        controller.activeCallback.notifyActiveResult(uiShowData);
                    } else {
                        uiCallback.notifyActiveResult(uiShowData);
                    }
                    break;
                case 0:
                    if (controller.activeCallback != null) {
                        controller.activeCallback.showUIMsg(uiShowData);
                    } else {
                        uiCallback.showUIMsg(uiShowData);
                    }
                    break;
                case 4:
                    uiCallback.showListMsg(uiShowData);
                    break;
                case 10:
                    uiCallback.updateControlState(uiShowData);
                    break;
                case 12:
                    uiCallback.callBeginReadDs(uiShowData);
                    break;
                case 13:
                    uiCallback.callEndReadDs(uiShowData);
                    break;
                case 5:
                    uiCallback.getUiShowDataText(uiShowData);
                    break;
                case 14:
                    Log.i("SCAN_RESET", "UIMessage.SCAN_RESET_ACTIVE_NAME");
                    uiCallback.notifyActiveResult(uiShowData);
                    break;
                case 17:
                    if (controller.activeCallback != null) {
                        controller.activeCallback.showUIMsg(uiShowData);
                    } else {
                        uiCallback.showUIMsg(uiShowData);
                    }
                    break;
                case 18:
                    // Clearing the flag lets the worker advance past the type 17 step the next
                    // time it passes its advance check.
                    callbackPending = false;
                    break;
                case 20:
                case 21:
                    if (controller.activeCallback != null) {
                        controller.activeCallback.showUIMsg(uiShowData);
                    } else {
                        uiCallback.showUIMsg(uiShowData);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 初始化队列
     */
    private void initQueues() {
        // Each of the three queues is created with capacity 100.
        functionQueue = new PacketQueue();
        functionQueue.createQueue(100);
        commandParams = new TransferConfig();
        commandParams.initQueue(100);
        statusParams = new TransferConfig();
        statusParams.initQueue(100);
    }

    /**
     * 激活命令
     */
    private void loadFunction(UiShowData uiShowData) {
        // The first vector value is the function code. A null code is ignored. A code unknown to
        // FunctionRepository enqueues nothing.
        String str = (String) uiShowData.getVectorValue().get(0);
        if ( str== null){
            return;
        }

        // The sequence is parsed on the thread that handles the what 9 message, and is then handed
        // to the worker through functionQueue.
        CommandSequence functionUnit = FunctionRepository.parseCommand(str);
        //获得该code的全部信息
        if (functionUnit != null) {
            enqueueFunction(functionUnit);
        }
    }

    public void setDataModel(TreeElement dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * 停止向界面分发消息
     */
    public void stop() {
        // Only UI dispatch stops. The worker thread keeps running sequences; start2 reverses this.
        this.stopped = true;
    }

    /**
     * stopped is always cleared. A new worker thread is started only when running is false, after
     * the TPMS data flag has been reset.
     */
    public void start2() {
        this.stopped = false;
        if (!this.running) {
            TPMSDevice.getInstance().setTpmsData(false);
            this.running = true;
            this.worker = new Thread(this.workerLoop);
            this.worker.start();
        }
    }

    /**
     * Setting false lets the worker exit once it finishes the sequence it is running.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    // The pause of the auto scan, which also slows the close steps (type 2).
    public void setPaused(boolean paused) {
        AutoScanManager.paused = paused;
    }

    /**
     * 获得数据状态
     */
    public TransferConfig getStatusParams() {
        // This is the same TransferConfig that dialog and judge steps receive.
        return statusParams;
    }

    public String getReadMode() {
        return this.readMode;
    }

    public void setReadMode(String readMode) {
        this.readMode = readMode;
    }

    /**
     * 添加命令，此处表一个数据对象
     */
    public void addCommand(ResponseData readInfo) {
        // The packet goes into commandParams, which most step types receive in process2.
        commandParams.offerPacket(readInfo);
    }


    /**
     * All three queues are emptied. The sequence the worker is currently running is not affected.
     */
    public void clearQueues() {
        this.functionQueue.clearQueue();
        this.commandParams.clearQueue();
        this.statusParams.clearQueue();
    }

    public void enqueueQuit() {
        // running is cleared before the quit sequence is queued, so the worker leaves its outer
        // loop after the sequence it is running ends.
        this.running = false;
        CommandSequence writer = new CommandSequence();
        // The quit sequence holds a single EmptyStep of type 9, for which the dispatch has no
        // branch.
        BaseStep step = new EmptyStep();
        step.setStepType(9);
        TreeMap<Integer, BaseStep> commandMap = new TreeMap<>();
        commandMap.put(0, step);
        writer.setCommands(commandMap);
        this.functionQueue.offerPacket(writer);
    }

    public void setQuitFunction(String quitFunction) {
        this.quitFunction = quitFunction;
    }

    public void enqueueFunction(CommandSequence functionUnit) {
        this.functionQueue.offerPacket(functionUnit);
    }

    /**
     * The result is delivered directly on the caller's thread, bypassing UiHandler, so the stopped
     * flag does not suppress it. It is skipped when no callback is set.
     */
    public void notifyQuit() {
        DiagnosisUiCallback uiCallback = getUiCallback();
        if (uiCallback != null) {
            uiCallback.notiyQuitResult(16);
        }
    }

    public void setActivePath(String activePath) {
        this.activePath = activePath;
    }

    public Vector getValues() {
        return this.values;
    }

    public void setValues(Vector values) {
        this.values = values;
    }


    /**
     * The callback's activity becomes the context passed to every process2 call. The getter below
     * uses the same lock.
     */
    public synchronized void setUiCallback(DiagnosisUiCallback uiCallback) {
        this.uiCallback = uiCallback;
        Context activity = uiCallback.getActivity();
        this.context = activity;
    }

    public synchronized DiagnosisUiCallback getUiCallback() {
        return this.uiCallback;
    }

    /**
     * With this set, messages 0, 3, 17, 20 and 21 go to this callback instead of the
     * DiagnosisUiCallback; null restores the default.
     */
    public void setActiveCallback(UiMsgCallback activeCallback) {
        this.activeCallback = activeCallback;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getFunctionPathName() {
        return this.functionPathName;
    }

    public void setFunctionPathName(String functionPathName) {
        this.functionPathName = functionPathName;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getReportCode() {
        return reportCode;
    }

    public String getReportTitle() {
        return this.reportTitle;
    }

    public String getTitleName() {
        return this.titleName;
    }

    public String getActiveName() {
        return this.activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    /**
     * The next protocol step (type 1) consumes this value and then resets it to null.
     */
    public String getResultValue() {
        return this.resultValue;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }
}
