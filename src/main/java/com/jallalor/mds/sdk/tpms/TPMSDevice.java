/*
 * Runs a tire-pressure module over a serial data channel. It finds out whether an external USB
 * device or an internal serial port answers, polls the module's power level every 20 s, and, when
 * an update is asked for, compares the module's info string with the bin file name and runs a
 * command chain that ends in a YModem file transfer. sendCmdToDevice records each command the
 * channel accepts in tpmsCmd, and receiveData picks the next step from that value. Timeouts,
 * dialog updates and result callbacks all pass through one main-looper Handler, whose delayed
 * messages are cancelled when a reply arrives. While it works, this object takes over the
 * channel's listener and later hands it back to the saved one.
 */
package com.jallalor.mds.sdk.tpms;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.datatransfer.DataChannel;
import com.jallalor.mds.sdk.datatransfer.ReceiveDataListener;
import com.jallalor.mds.sdk.feedback.utils.LogSaveUtils;

import ymodem.YModem;
import ymodem.YModemListener;

import app.landeren.FileUtils2;

import app.util.HexUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * A lazily created singleton. It receives channel bytes as a ReceiveDataListener and USB connect
 * outcomes as the connect callback, so both reach the same state fields.
 */
public class TPMSDevice implements ReceiveDataListener, ICommonlySerialPortConnectCallback {
  private static final String TAG = "DataTransfer";
  /**
   * Milliseconds between periodic power queries. sendQueryTpPowerCmdDelay uses it to schedule
   * SEND_QUERY_POWER_CMD_DELAY.
   */
  private static final int QUERY_POWER_DELAY_TIME = 20000;

  /**
   * Message codes handled only by the handler below. The values 100009 and 100011 posted to
   * EventBus form a separate set.
   */
  private static final int SHOW_UPDATE_SDK = 0;
  private static final int SHOW_UPDATE_APP = 1;
  private static final int SHOW_UPDATE_PROGRESS = 2;
  private static final int SHOW_UPDATE_FAILED = 4;
  private static final int SHOW_UPDATE_SUCCESS = 5;

  private static final int SHOW_SEND_CMD_ERROR = 6;
  private static final int SHOW_NO_DEVICE = 7;
  private static final int SHOW_READ_DEVICE_INFO = 8;
  private static final int SHOW_DATA_READY_TIMEOUT = 9;
  private static final int SHOW_TPMS_OFFLINE = 10;
  private static final int CHECK_INNER_TPMS_TIMEOUT = 11;
  private static final int CHECK_OUT_SIDE_TPMS_TIMEOUT = 12;
  private static final int START_YMODEM_DOWNLOAD = 13;
  private static final int DELAY_SEND_C3_CMD = 14;
  private static final int INNER_TPMS_ONLINE = 15;
  private static final int OUT_SIDE_TPMS_ONLINE = 16;

  private static final int CHECK_INNER_TPMS_DELAY = 17;
  private static final int CHECK_OUT_SIDE_TPMS_DELAY = 18;
  private static final int YMODEM_SHOW_DATA_READY_TIMEOUT = 19;
  private static final int SEND_FIRST_RESET_DEVICE_CMD = 20;
  private static final int FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT = 21;
  private static final int FIRST_RESET_OUT_SIDE_TPMS_SUCCESS = 22;
  private static final int SEND_QUERY_POWER_CMD = 23;
  private static final int SEND_QUERY_POWER_CMD_FIRST = 24;
  private static final int SEND_QUERY_POWER_CMD_DELAY = 25;
  private static final int QUERY_POWER_FIRST_FINISH = 26;
  private static final int QUERY_POWER_FINISH = 27;
  private static final int QUERY_POWER_DELAY_FINISH = 28;

  private static final int SHOW_POWER_LEVEL = 29;
  private static final int SHOW_UPDATE_FINISH = 30;

  /**
   * Holds the last command the channel accepted, and receiveData dispatches on it. A branch sets
   * it to null once a reply ends that command, so later bytes match no case. The periodic poll
   * treats null, CMD_NULL and a previous delayed power query as idle.
   */
  private TPMSCmd tpmsCmd = TPMSCmd.CMD_NULL;
  /**
   * Used only in YModem step 1. It records that a lone ACK arrived, so that a following lone C can
   * be fed as the pair ACK, C. It is cleared at each download start.
   */
  private boolean isYmodemFileNameACK = false;

  private YModem ymodem;
  /**
   * The listener the channel had before setDataTransfer installed this object. Finish, offline and
   * callback paths put it back.
   */
  private ReceiveDataListener protocolDataListener;
  private boolean isOnLine = false;
  private boolean isUseTpms = false;
  private boolean isTpmsData = false;
  private boolean isDoActivating = false;
  private boolean isDoUpdating = false;
  private boolean isTpBusy = false;
  private boolean isFirstDetectOutside = true;
  /**
   * Set by detectDeviceOnlineState(boolean). When true, a successful online check goes on to read
   * the device info and possibly update. When false, the channel is handed back and the device is
   * simply marked online, and showTpmsOffLine returns without showing a dialog.
   */
  private boolean isNeedUpdate = false;

  /**
   * Filled from the CMD_READ_INFO reply by parseDeviceInfoData and compared with binInfo. If they
   * are equal, the flash step is skipped.
   */
  private String deviceInfo;
  /**
   * The bin file name without its directory or extension, taken in detectDeviceOnlineState.
   */
  private String binInfo;

  private String binPath;
  private String downloadFilePath;
  private TpmsDialog updateDialog;

  private DataChannel dataTransfer;
  private ITpmsResult tpmsResult;

  private Context context;
  private static TPMSDevice instance;
  //写入车型传感器id指令
  private boolean isWriteId = false;
  //写入传感器id进度
  private int writeProgress = 0;
  //传感器id
  private String sensorId = "";

  /**
   * Bound to the main looper, so dialog calls run on the UI thread even when background executors
   * post the messages. Every timeout here is a delayed message that a reply path cancels with
   * removeMessages.
   */
  private final Handler handler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
          switch (msg.what) {
            case SHOW_UPDATE_SDK:
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.setTitle(R.string.str_tpms_bin_update);
                updateDialog.setMessage(R.string.tpms_update_download_sdk);
                updateDialog.setProgress(0, 100);
              }
              break;
            case SHOW_UPDATE_APP:
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.setTitle(R.string.str_tpms_bin_update);
                updateDialog.setMessage(R.string.tpms_update_download_app);
                updateDialog.setProgress(0, 100);
              }
              break;
            case SHOW_UPDATE_PROGRESS:
              if (updateDialog != null) {
                updateDialog.setProgress(msg.arg1, msg.arg2);
              }
              break;
            // Fires 1 s after a periodic query is armed, or at once when its reply comes. The
            // channel goes back to the saved listener only when nothing else is using it, meaning
            // not busy, not updating and USB open.
            case QUERY_POWER_DELAY_FINISH:
              if (dataTransfer != null
                  && !isTpBusy()
                  && !isDoUpdating
                  && CommonlySerialPortDevice.getInstance().isUsbOpened()) {
                Log.i("TAG", "QUERY_POWER_DELAY_FINISH --- dataTransfer.setReceiveDataListener(protocolDataListener)");
                dataTransfer.setReceiveDataListener(protocolDataListener);
              }
              // The next 20 s poll is re-armed even when the listener was not handed back, which
              // keeps the poll loop alive.
              sendQueryTpPowerCmdDelay();
              break;
            case SHOW_UPDATE_FINISH:
              updateFinish();
              break;
            // Reached after the first power query, whether it got a reply or hit its 500 ms
            // timeout. It starts the periodic loop and reports result 4.
            case QUERY_POWER_FIRST_FINISH:
              sendQueryTpPowerCmdDelay();
              callbackFirstConnectOutsideTpmsSuccess();
              break;
            // Ends the power query that follows an external online check. The branch is the same
            // as for INNER_TPMS_ONLINE, so with isNeedUpdate set the flow continues to
            // readDeviceInfos.
            case QUERY_POWER_FINISH:
              if (isNeedUpdate) {
                readDeviceInfos();
              } else {
                dataTransfer.setReceiveDataListener(protocolDataListener);
                isOnLine = true;
              }
              break;
            // Pending copies are removed first so that only one poll cycle is ever queued. When
            // USB is closed nothing is rescheduled, and the loop stops until some other path calls
            // sendQueryTpPowerCmdDelay.
            case SEND_QUERY_POWER_CMD_DELAY:
              handler.removeMessages(QUERY_POWER_DELAY_FINISH);
              handler.removeMessages(SEND_QUERY_POWER_CMD_DELAY);
              if (CommonlySerialPortDevice.getInstance().isUsbOpened()) {
                // Armed before the idle check, so a skipped query still leads to
                // QUERY_POWER_DELAY_FINISH after 1 s and then the next 20 s poll.
                handler.sendEmptyMessageDelayed(QUERY_POWER_DELAY_FINISH, 1000);
                if (!isTpBusy() && !isDoUpdating) {
                  // The query is sent only when no other command is in flight, so the new value
                  // does not overwrite tpmsCmd while an update or check reply is still awaited.
                  if ((tpmsCmd == null
                      || tpmsCmd == TPMSCmd.CMD_NULL
                      || TPMSCmd.CMD_QUERY_POWER_DELAY == tpmsCmd)) {
                    if (CommonlySerialPortDevice.getInstance().isUsbOpened()) {
                      // QUERY_POWER_DELAY_FINISH may have handed the listener back, so this object
                      // must be installed again before the query to see its reply.
                      setDataTransfer(CommonlySerialPortDevice.getInstance());
                      readPowerLevel(TPMSCmd.CMD_QUERY_POWER_DELAY);
                    }
                  }
                }
              }
              break;
            // The first power query after the first reset gets a 500 ms window. Without a reply,
            // QUERY_POWER_FIRST_FINISH still fires and the success callback follows.
            case SEND_QUERY_POWER_CMD_FIRST:
              handler.removeMessages(QUERY_POWER_FIRST_FINISH);
              handler.sendEmptyMessageDelayed(QUERY_POWER_FIRST_FINISH, 500);
              readPowerLevel(TPMSCmd.CMD_QUERY_POWER_FIRST);
              break;
            // Same 500 ms pattern as the first query, but it finishes into QUERY_POWER_FINISH,
            // which may lead into the update flow.
            case SEND_QUERY_POWER_CMD:
              handler.removeMessages(QUERY_POWER_FINISH);
              handler.sendEmptyMessageDelayed(QUERY_POWER_FINISH, 500);
              readPowerLevel(TPMSCmd.CMD_QUERY_POWER);
              break;
            case OUT_SIDE_TPMS_ONLINE:
              // 请求车外胎压传感器电量
              sendQueryTpPowerCmd();
              break;
            case INNER_TPMS_ONLINE:
              if (isNeedUpdate) {
                // 读取设备信息
                readDeviceInfos();
              } else {
                dataTransfer.setReceiveDataListener(protocolDataListener);
                isOnLine = true;
              }
              break;
            // Posted 100 ms after a failure-type reply to CMD_READ_INFO or an idle check;
            // startUpdate then sends CMD_UPDATE from a background thread.
            case DELAY_SEND_C3_CMD:
              // 发送C3指令
              startUpdate();
              break;
            case START_YMODEM_DOWNLOAD:
              // 开始下载
              startYModemDownload(downloadFilePath, "", "");
              break;
            // updateFinish runs first so the channel leaves YModem mode, gets its saved listener
            // back and the downloaded file is deleted. The YModem instance is then reset, and
            // result code 2 is reported.
            case SHOW_UPDATE_FAILED:
              // 显示升级失败
              updateFinish();
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.showDialogMessage(R.string.str_tpms_dialog_hint_title,
                    R.string.tpms_update_failed);
              }
              if (ymodem != null) {
                ymodem.reset();
              }
              upateResultCallback(2);
              break;
            // The dialog is dismissed and set to null here, so the next detection has to create a
            // new one.
            case SHOW_UPDATE_SUCCESS:
              // 升级成功
              closeDialog();
              updateFinish();
              upateResultCallback(0);
              break;
            case SHOW_SEND_CMD_ERROR:
              // 指令发送失败
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.showDialogMessage(R.string.str_tpms_dialog_hint_title,
                    R.string.str_tpms_send_cmd_failed);
              }
              break;
            case SHOW_READ_DEVICE_INFO:
              readDeviceInfos();
              break;
            case SHOW_DATA_READY_TIMEOUT:
              // 响应结果超时
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.showDialogMessage(R.string.str_tpms_update_failed,
                    R.string.str_tpms_transfer_data_error);
              }
              break;
            // Hands the channel back and shows the offline dialog with the result callback passed
            // along. It reports code 2, the same code as a failed update.
            case SHOW_TPMS_OFFLINE:
              if (dataTransfer != null) {
                dataTransfer.setReceiveDataListener(protocolDataListener);
              }
              if (updateDialog != null) {
                updateDialog.show();
                updateDialog.showDialogMessage(R.string.str_tpms_no_device_hint_title,
                    R.string.str_tpms_offline, true, tpmsResult);
              }
              upateResultCallback(2);
              break;
            // No reply to CMD_INNER_IDLE within 200 ms. tpmsCmd is cleared so that a late success
            // reply matches no branch in receiveData.
            case CHECK_INNER_TPMS_TIMEOUT:
              // 检测内置胎压超时
              tpmsCmd = null;
              showTpmsOffLine();
              break;
            // Also posted directly when the USB connection fails (102/103). It falls back to the
            // internal port when one exists; detectInnerOnline then schedules its own check, so
            // offline is shown only when there is no internal port.
            case CHECK_OUT_SIDE_TPMS_TIMEOUT:
              // 检测外置胎压超时
              tpmsCmd = null;
              if (!detectInnerOnline()) {
                showTpmsOffLine();
              }
              break;
            case FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT:
              // 第一次检测外置胎压超时
              callbackFirstConnectOutsideTpmsOffLine();
              break;
            case FIRST_RESET_OUT_SIDE_TPMS_SUCCESS:
              // 第一次复位胎压成功
              sendQueryTpPowerCmdFirst();
              break;
            // The 200 ms timeout is armed before the background send so that a fast reply can
            // still cancel it. A success reply cancels it and waits 3 s before the first power
            // query.
            case SEND_FIRST_RESET_DEVICE_CMD:
              // 发送第一次复位指令
              handler.sendEmptyMessageDelayed(FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT, 200);
              sendCmdToDeviceAnalyse(TPMSCmd.CMD_FIRST_RESET);
              break;
            // Same arming order as the first reset: the 200 ms timeout is queued before
            // CMD_INNER_IDLE goes out.
            case CHECK_INNER_TPMS_DELAY:
              // 检测内置胎压
              handler.sendEmptyMessageDelayed(CHECK_INNER_TPMS_TIMEOUT, 200);
              sendCmdToDeviceAnalyse(TPMSCmd.CMD_INNER_IDLE);
              break;
            // Same arming order: the 200 ms timeout is queued before CMD_OUTSIDE_IDLE goes out.
            case CHECK_OUT_SIDE_TPMS_DELAY:
              // 检测车外胎压
              handler.sendEmptyMessageDelayed(CHECK_OUT_SIDE_TPMS_TIMEOUT, 200);
              sendCmdToDeviceAnalyse(TPMSCmd.CMD_OUTSIDE_IDLE);
              break;
            // The YModem watchdog. It fires when no data step happens within 1.5 s, or within 2.5
            // s after the start-download command.
            case YMODEM_SHOW_DATA_READY_TIMEOUT:
              // 升级失败
              updateFail();
              break;
            // The incoming Message itself is relabelled 100011 and posted to EventBus. arg1
            // carries the parsed power level, or -1 after a failure reply.
            case SHOW_POWER_LEVEL:
              msg.what = 100011;
              EventBus.getDefault().post(msg);
              break;
          }
        }
      };

  /**
   * Setting the field to null makes every dialog branch in the handler skip it until a detect call
   * or showTpmsOffLine creates a new one.
   */
  private void closeDialog() {
    if (updateDialog != null) {
      updateDialog.dismiss();
      updateDialog = null;
    }
  }

  /**
   * Deletes the file whose path getUnencryBinFile returned. If no download was prepared, the path
   * is null and nothing happens.
   */
  private void delectDownloadBinFile() {
    if (downloadFilePath == null) {
      return;
    }
    File file = new File(downloadFilePath);
    if (file.exists()) {
      file.delete();
    }
  }

  /**
   * 内置胎压匹配仪是否存在
   */
  private boolean detectInnerOnline() {
    // Switches the channel to the internal port and schedules its check in 1 s. Returning true
    // tells the caller that a result is still pending.
    if (InnerSerialPortDevice.getInstance().getSerialPort() != null) { // 内置串口是否存在
      setDataTransfer(InnerSerialPortDevice.getInstance());
      // 检测胎压是否在线
      sendCheckInnerTpmsOnlineCmd();
      return true;
    } else {
      TpmsLog.i(TAG, "内置胎压匹配仪设备不存在");
      return false;
    }
  }

  /**
   * Creates the single instance on first use and returns it on every later call.
   */
  public static TPMSDevice getInstance() {
    if (instance == null) {
      synchronized (TPMSDevice.class) {
        instance = new TPMSDevice();
      }
    }
    return instance;
  }

  /**
   * The command argument is not used; every failure takes the same updateFail path, which restarts
   * polling and posts SHOW_UPDATE_FAILED.
   */
  private void handleResponseFailed(TPMSCmd tpmsCmd) {
    updateFail();
  }

  private void handleYmodemReceiveData(byte[] buffer, int size) {
    // YModem.step selects how a raw device reply is forwarded to the sender; bytes are handed to
    // ymodem.feedData as the device sent them, except in step 1 where a lone ACK or C is held back or
    // merged.
    int state = YModem.step;
    if (state == 0) {
      byte[] cmdDatas = new byte[size];
      System.arraycopy(buffer, 0, cmdDatas, 0, cmdDatas.length);
      ymodem.feedData(cmdDatas);
    } else if (state == 1) {
      // The device may send ACK and C as separate reads. A first lone ACK is held, and a lone C
      // after it is fed as [0x06, 0x43]; for example, reads [06] then [43] become one feed of [06,
      // 43].
      if (size == 1) {  // 只回复了一个
        byte data = buffer[0];
        if (data == 0x06) { // ACK 只回复ACK
          if (!isYmodemFileNameACK) {
            isYmodemFileNameACK = true;
          } else {
            byte[] cmdDatas = new byte[1];
            cmdDatas[0] = data;
            ymodem.feedData(cmdDatas);
          }
        } else if (data == 0x43) { // C 只回复C
          if (isYmodemFileNameACK) {
            byte[] cmdDatas = new byte[2];
            cmdDatas[0] = 0x06;
            cmdDatas[1] = data;
            ymodem.feedData(cmdDatas);
            isYmodemFileNameACK = false;
          } else {
            byte[] cmdDatas = new byte[1];
            cmdDatas[0] = data;
            ymodem.feedData(cmdDatas);
          }
        } else {
          byte[] cmdDatas = new byte[1];
          cmdDatas[0] = data;
          ymodem.feedData(cmdDatas);
        }
      } else if (size == 2) {
        byte first = buffer[0];
        byte second = buffer[1];
        if (first == 0x06 && second == 0x43) { // ACK C
          byte[] cmdDatas = new byte[2];
          cmdDatas[0] = first;
          cmdDatas[1] = second;
          ymodem.feedData(cmdDatas);
        } else {
          byte[] cmdDatas = new byte[size];
          System.arraycopy(buffer, 0, cmdDatas, 0, cmdDatas.length);
          ymodem.feedData(cmdDatas);
        }
      }
    } else if (state == 2) {
      byte[] cmdDatas = new byte[size];
      System.arraycopy(buffer, 0, cmdDatas, 0, cmdDatas.length);
      ymodem.feedData(cmdDatas);
    } else if (state == 3) {
      // In step 3 only the first byte of the read is forwarded, whatever the read's length.
      ymodem.feedData(new byte[]{buffer[0]});
    } else if (state == 4) {
      byte[] cmdDatas = new byte[size];
      System.arraycopy(buffer, 0, cmdDatas, 0, cmdDatas.length);
      ymodem.feedData(cmdDatas);
    }
  }

  /**
   * Byte 3 is read as an unsigned length, and that many bytes from index 4 become an ISO-8859-1
   * string, one character per byte. For example, 0x04 followed by 'V','1','.','2' gives "V1.2". A
   * frame too short for its length byte is caught and yields "".
   */
  private String parseDeviceInfoData(byte[] receiveBytes, int length) {
    String deviceInfo = "";
    try {
      int dataLength = receiveBytes[3] & 0xff;
      deviceInfo = new String(receiveBytes, 4, dataLength, "ISO-8859-1");
    } catch (UnsupportedEncodingException | IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
    return deviceInfo;
  }

  /**
   * The 1.5 s SHOW_DATA_READY_TIMEOUT is armed before the send, and the CMD_READ_INFO reply
   * cancels it. If the channel refuses the command, SHOW_UPDATE_FINISH gives the listener back.
   */
  private void readDeviceInfos() {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        handler.sendEmptyMessageDelayed(SHOW_DATA_READY_TIMEOUT, 1500);
        if (!sendCmdToDevice(TPMSCmd.CMD_READ_INFO)) {
          handler.sendEmptyMessage(SHOW_UPDATE_FINISH);
        }
      }
    });
  }

  /**
   * Only sends the command. Each caller has already armed its own finish timeout on the handler.
   */
  private void readPowerLevel(TPMSCmd tpmsCmd) {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        sendCmdToDevice(tpmsCmd);
      }
    });
  }

  /**
   * 发送检查内置胎压是否在线指令
   */
  private void sendCheckInnerTpmsOnlineCmd() {
    // CMD_INNER_IDLE goes out 1 s later through the CHECK_INNER_TPMS_DELAY case, which also arms
    // the 200 ms timeout.
    handler.sendEmptyMessageDelayed(CHECK_INNER_TPMS_DELAY, 1000);
  }

  /**
   * 发送检查车外胎压是否在线指令
   */
  private void sendCheckOutSideTpmsOnlineCmd() {
    Log.i(TAG, "sendCheckOutSideTpmsOnlineCmd: ");
    handler.sendEmptyMessageDelayed(CHECK_OUT_SIDE_TPMS_DELAY, 100);
  }

  /**
   * 发送第一次复位设备
   */
  private void sendFirstResetDeviceCmd() {
    handler.sendEmptyMessage(SEND_FIRST_RESET_DEVICE_CMD);
  }

  /**
   * Clears tpmsCmd so that further bytes of the same reply are ignored. It parses the level with
   * TpmsUtils and delivers it through SHOW_POWER_LEVEL.
   */
  private void sendPowerResult(byte[] bytes, int length) {
    tpmsCmd = null;

    int power = TpmsUtils.parseTpPowerLevel(bytes, length);
    Message msg = handler.obtainMessage();
    msg.what = SHOW_POWER_LEVEL;
    msg.arg1 = power;
    handler.sendMessage(msg);
  }

  private void sendQueryTpPowerCmd() {
    handler.sendEmptyMessage(SEND_QUERY_POWER_CMD);
  }

  /**
   * Remove-then-post keeps at most one pending poll, so each call restarts the full 20 s wait.
   */
  private void sendQueryTpPowerCmdDelay() {
    handler.removeMessages(SEND_QUERY_POWER_CMD_DELAY);
    handler.sendEmptyMessageDelayed(SEND_QUERY_POWER_CMD_DELAY, QUERY_POWER_DELAY_TIME);
  }

  private void sendQueryTpPowerCmdFirst() {
    handler.sendEmptyMessage(SEND_QUERY_POWER_CMD_FIRST);
  }

  /**
   * The order matters: the current listener is saved before this object replaces it. YModem mode
   * is forced off, and the channel is started with this object when it is not already running.
   */
  private void setDataTransfer(DataChannel dataTransfer) {
    Log.i(TAG, "setDataTransfer: dataTransfer:" + dataTransfer);
    protocolDataListener = dataTransfer.getReceiveDataListener();
    this.dataTransfer = dataTransfer;
    this.dataTransfer.setReceiveDataListener(this);
    this.dataTransfer.setYmodemMode(false);
    if (!dataTransfer.isRunning()) {
      dataTransfer.start(this);
    }
  }

  /**
   * 显示离线状态
   */
  private void showTpmsOffLine() {
    // Always marks the device offline, but shows the dialog only while an update is requested. The
    // dialog is created if it is missing so that the SHOW_TPMS_OFFLINE branch has one to show.
    isOnLine = false;
    if (!isNeedUpdate) {
      return;
    }
    if (updateDialog == null) {
      updateDialog = TpmsDialog.showProgressDialog(context); // 保证updateDialog不为空
    }
    handler.sendEmptyMessage(SHOW_TPMS_OFFLINE); // 显示胎压离线
  }

  /**
   * isDoUpdating is set before the send so the periodic poll stays out of the way. After an OK,
   * the chain runs CMD_UPDATE, CMD_AA, CMD_RESTART, CMD_BLUETOOTH_COMMUNICATION_FORCE, then YModem
   * mode with CMD_START_DOWNLOAD_SDK, and then the download on 'C'.
   */
  private void startUpdate() {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        isDoUpdating = true;
        sendCmdToDevice(TPMSCmd.CMD_UPDATE);
        handler.sendEmptyMessage(SHOW_UPDATE_SDK);
      }
    });
  }

  /**
   * A fresh YModem is built for each download, and the ACK flag is cleared. The 1.5 s watchdog
   * armed after start catches a receiver that never asks for data.
   */
  private void startYModemDownload(String filePath, String fileName, String tag) {
    isYmodemFileNameACK = false;
    ymodem = new YModem.YModemBuilder()
        .filePath(filePath)
        .fileName(fileName)
        .summary(tag)
        .callback(new YModemListener() {
          @Override
          public void onDataReady(byte[] datas) {
            isDoUpdating = true;
            // Step 0 sends nothing and only arms the watchdog. Every later step cancels it, sends
            // the chunk and re-arms it, so each chunk must be answered within 1.5 s.
            if (YModem.step == 0) {
              handler.sendEmptyMessageDelayed(YMODEM_SHOW_DATA_READY_TIMEOUT, 1500);
            } else {
              handler.removeMessages(YMODEM_SHOW_DATA_READY_TIMEOUT);
              if (dataTransfer.sendDataToDevice(datas, datas.length)) {
                handler.sendEmptyMessageDelayed(YMODEM_SHOW_DATA_READY_TIMEOUT, 1500);
              } else {
                dataTransfer.setYmodemMode(false);
                updateFail();
              }
            }
          }

          @Override
          public void onProgress(int sendIndex, int progress) {
            isDoUpdating = true;
            Message msg = new Message();
            msg.what = SHOW_UPDATE_PROGRESS;
            msg.arg1 = sendIndex;
            msg.arg2 = progress;
            handler.sendMessage(msg);
          }

          @Override
          public void onFailed(String failedInfo) {
            handler.removeMessages(YMODEM_SHOW_DATA_READY_TIMEOUT);
            dataTransfer.setYmodemMode(false);
            updateFail();
            isDoUpdating = false;
          }

          // The transfer itself succeeded, so the module is told to reload. An OK moves tpmsCmd to
          // CMD_RELOAD_PROGRAM_CHECK, and the next OK reaches updateSuccess(true).
          @Override
          public void onSuccess() {
            handler.removeMessages(YMODEM_SHOW_DATA_READY_TIMEOUT);
            dataTransfer.setYmodemMode(false);
            sendCmdToDeviceAnalyse(TPMSCmd.CMD_RELOAD_PROGRAM);
            isDoUpdating = false;
          }
        })
        .build();
    ymodem.start();
    handler.sendEmptyMessageDelayed(YMODEM_SHOW_DATA_READY_TIMEOUT, 1500);
  }

  /**
   * 升级结果回调
   */
  private void upateResultCallback(int tpmsResult) {
    if (this.tpmsResult != null) {
      this.tpmsResult.tpmsResult(tpmsResult);
    }
  }

  /**
   * Restarts the 20 s power poll before reporting the failure, so polling resumes after any failed
   * update.
   */
  private void updateFail() {
    sendQueryTpPowerCmdDelay();
    handler.sendEmptyMessage(SHOW_UPDATE_FAILED);
  }

  /**
   * Needs dataTransfer to be set. The downloaded file is deleted on both success and failure.
   */
  private void updateFinish() {
    dataTransfer.setYmodemMode(false);
    dataTransfer.setReceiveDataListener(protocolDataListener);
    delectDownloadBinFile();
  }

  /**
   * true, after a real flash, delays success by 2 s; false, when the versions already match,
   * reports at once. File deletion happens in updateFinish either way.
   */
  private void updateSuccess(boolean delete) {
    sendQueryTpPowerCmdDelay();
    if (delete) {
      handler.sendEmptyMessageDelayed(SHOW_UPDATE_SUCCESS, 2000);
    } else {
      handler.sendEmptyMessage(SHOW_UPDATE_SUCCESS);
    }
  }

  /**
   * 100 is logged as connected and starts the external idle check; 101 is logged as needing user
   * authorization; 102/103 are logged as failure and go straight to the external timeout path; 104
   * retries the power query after 3 s.
   */
  @Override
  public void commonlyConnectResult(int connectResult) {
    switch (connectResult) {
      case 100:
        if (CommonlySerialPortDevice.getInstance().isUsbOpened()) {
          TpmsLog.i(TAG, "胎压匹配仪连接成功");
          setDataTransfer(CommonlySerialPortDevice.getInstance());
          // 检测胎压是否在线
          sendCheckOutSideTpmsOnlineCmd();
        }
        break;
      case 102:
      case 103:
        TpmsLog.i(TAG, "胎压匹配仪设备连接失败");
        handler.sendEmptyMessage(CHECK_OUT_SIDE_TPMS_TIMEOUT); // 检测外置胎压超时
        break;
      case 101:
        TpmsLog.i(TAG, "胎压匹配仪需要用户授权");
        break;
      case 104:
        // 延时重新查询电量
        handler.sendEmptyMessageDelayed(SEND_QUERY_POWER_CMD_DELAY, 3000);
        break;
      default:
        break;
    }
  }

  /**
   * 根据升级文件判断是否需要升级胎压模块
   */
  public void detectDeviceOnlineState(Context context, ITpmsResult tpmsResult, String binPath) {
    this.context = context;
    this.tpmsResult = tpmsResult;
    this.binPath = FileUtils2.canonicalPath(binPath);
    this.binInfo = this.binPath.substring(this.binPath.lastIndexOf("/") + 1,
        this.binPath.lastIndexOf("."));
    updateDialog = TpmsDialog.showProgressDialog(context);
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        // 检测胎压是否在线
        detectDeviceOnlineState(true);
      }
    });
  }

  /**
   * 第一次检测外置胎压是否在线
   */
  public void firstDetectDeviceOnlineState(Context context, ITpmsResult tpmsResult) {
    this.context = context;
    this.tpmsResult = tpmsResult;
    updateDialog = TpmsDialog.showProgressDialog(context); // 保证updateDialog不为空
    isFirstDetectOutside = true;
    isOnLine = false;
    isUseTpms = true;
    if (context != null) {
      CommonlySerialPortDevice.getInstance()
          .setConnectCallback(connectResult -> {
            switch (connectResult) {
              case 100:
                CommonlySerialPortDevice.getInstance().setConnectCallback(TPMSDevice.this);
                if (CommonlySerialPortDevice.getInstance().isUsbOpened()) {
                  TpmsLog.i(TAG, "胎压匹配仪连接成功");
                  setDataTransfer(CommonlySerialPortDevice.getInstance());
                  sendFirstResetDeviceCmd();
                }
                break;
              case 102:
              case 103:
                CommonlySerialPortDevice.getInstance().setConnectCallback(TPMSDevice.this);
                TpmsLog.i(TAG, "胎压匹配仪设备连接失败");
                handler.sendEmptyMessage(FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT);
                break;
              case 101:
                TpmsLog.i(TAG, "胎压匹配仪需要用户授权");
                break;
            }
          })
          .connect();
    }
  }

  /**
   * Hands the channel back and reports code 3. It runs when the first reset times out or gets a
   * failure reply, or when the connection fails.
   */
  private void callbackFirstConnectOutsideTpmsOffLine() {
    // 发送胎压在线状态
    isOnLine = false;
    if (dataTransfer != null) {
      dataTransfer.setReceiveDataListener(protocolDataListener);
    }
    upateResultCallback(3);
  }

  /**
   * Hands the channel back and reports code 4 once the first power query has finished.
   */
  private void callbackFirstConnectOutsideTpmsSuccess() {
    if (dataTransfer != null) {
      dataTransfer.setReceiveDataListener(protocolDataListener);
    }
    upateResultCallback(4);
  }

  public String getSensorId() {
    return sensorId;
  }

  public int getWriteProgress() {
    return writeProgress;
  }

  /**
   * Matches the fixed six-byte header, then reads byte 6. 0xEB is stored as 0; any other byte is
   * widened as signed, so 0x00 to 0x7F give 0 to 127. EventBus listeners are notified with code
   * 100009.
   */
  public void handleWriteProgressData(byte[] data) {
    if (data.length >= 7 && data[0] == (byte) 0xE0 && data[1] == 0x00 && data[2] == 0x08
        && data[3] == 0x00 && data[4] == 0x02 && data[5] == 0x03) {
      byte progress = data[6];
      if (progress == (byte) 0xEB) {
        setWriteProgress(0);
      } else {
        setWriteProgress(progress);
      }
      Message msg = new Message();
      msg.what = 100009;
      EventBus.getDefault().post(msg);
    }
  }

  public boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }

  public boolean isNeedUpdate() {
    return isNeedUpdate;
  }

  public boolean isOnLine() {
    return this.isOnLine;
  }

  public boolean isTpBusy() {
    return isTpBusy;
  }

  public boolean isTpmsData() {
    return isTpmsData;
  }

  public boolean isUseTpms() {
    return isUseTpms;
  }

  public boolean isWriteId() {
    return isWriteId;
  }

  /**
   * Runs on every outgoing frame through sendDataToDevice. A header match returns true even for a
   * short frame, and in that case sensorId is cleared; frames of at least 8 bytes take sensorId
   * from bytes starting at index 4.
   */
  public boolean isWriteIdCmd(byte[] data) {
    if (data.length >= 4 && data[0] == (byte) 0x72 && data[1] == 0x00 && data[2] == 0x0D
        && data[3] == 0x02) {
      if (data.length >= 8) {
        sensorId = HexUtils.bytesToHexRange(data, 4, 4);
      } else {
        sensorId = "";
      }
      return true;
    }
    return false;
  }

  @Override
  public void receiveData(byte[] receiveBytes, int length) {
    // Every read is logged as hex before any parsing, including YModem replies.
    LogSaveUtils.getInstance()
        .saveDiagLog("tpms receive data ==>>" + HexUtils.bytesToHexRange(receiveBytes, 0, length));
    // Replies are checked in three tiers: a success frame, then a failed frame, then
    // command-specific handling while a command is pending.
    if (TpmsUtils.isResponseSuccess(receiveBytes, length)) { // 响应成功
      // Both idle checks post their online message after 30 ms rather than handling it inside the
      // channel callback.
      if (tpmsCmd == TPMSCmd.CMD_INNER_IDLE) {
        isOnLine = true;
        tpmsCmd = null;
        // 内置胎压在线
        handler.removeMessages(CHECK_INNER_TPMS_TIMEOUT);
        handler.sendEmptyMessageDelayed(INNER_TPMS_ONLINE, 30);
      } else if (tpmsCmd == TPMSCmd.CMD_OUTSIDE_IDLE) {
        isOnLine = true;
        tpmsCmd = null;
        // 外置胎压在线
        handler.removeMessages(CHECK_OUT_SIDE_TPMS_TIMEOUT);
        handler.sendEmptyMessageDelayed(OUT_SIDE_TPMS_ONLINE, 30);
      } else if (tpmsCmd == TPMSCmd.CMD_FIRST_RESET) {
        tpmsCmd = null;
        handler.removeMessages(FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT);
        handler.sendEmptyMessageDelayed(FIRST_RESET_OUT_SIDE_TPMS_SUCCESS, 3000);
      }
    } else if (TpmsUtils.isResponseFailed(receiveBytes, length)) {
      // A failed power query still finishes at once: the level is reported as -1 and the matching
      // finish message replaces its pending timeout.
      if (tpmsCmd == TPMSCmd.CMD_QUERY_POWER_FIRST) {
        tpmsCmd = null;
        handler.removeMessages(QUERY_POWER_FIRST_FINISH);
        Message msg = handler.obtainMessage();
        msg.what = SHOW_POWER_LEVEL;
        msg.arg1 = -1;
        handler.sendMessage(msg);
        handler.sendEmptyMessage(QUERY_POWER_FIRST_FINISH);
      } else if (tpmsCmd == TPMSCmd.CMD_QUERY_POWER) {
        tpmsCmd = null;
        handler.removeMessages(QUERY_POWER_FINISH);
        Message msg = handler.obtainMessage();
        msg.what = SHOW_POWER_LEVEL;
        msg.arg1 = -1;
        handler.sendMessage(msg);
        handler.sendEmptyMessage(QUERY_POWER_FINISH);
      } else if (tpmsCmd == TPMSCmd.CMD_QUERY_POWER_DELAY) {
        tpmsCmd = null;
        handler.removeMessages(QUERY_POWER_DELAY_FINISH);
        Message msg = handler.obtainMessage();
        msg.what = SHOW_POWER_LEVEL;
        msg.arg1 = -1;
        handler.sendMessage(msg);
        handler.sendEmptyMessage(QUERY_POWER_DELAY_FINISH);
      } else if (tpmsCmd == TPMSCmd.CMD_FIRST_RESET) {
        tpmsCmd = null;
        handler.removeMessages(FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT);
        handler.sendEmptyMessage(FIRST_CHECK_OUT_SIDE_TPMS_TIMEOUT);
      } else if (tpmsCmd == TPMSCmd.CMD_READ_INFO
          || tpmsCmd == TPMSCmd.CMD_OUTSIDE_IDLE
          || tpmsCmd == TPMSCmd.CMD_INNER_IDLE) {
        isOnLine = true;
        tpmsCmd = null;
        // 外置胎压在线
        handler.removeMessages(CHECK_OUT_SIDE_TPMS_TIMEOUT);
        handler.removeMessages(CHECK_INNER_TPMS_TIMEOUT);
        handler.sendEmptyMessageDelayed(DELAY_SEND_C3_CMD, 100);
      } else if (tpmsCmd != null) {
        handleResponseFailed(tpmsCmd);
      }
    } else if (tpmsCmd != null) {
      switch (tpmsCmd) {
        // Once the download has started, every read is routed through the YModem step filter.
        case CMD_CONTINUE_DOWNLOAD_SDK:
          // 胎压升级文件下载指令
          handleYmodemReceiveData(receiveBytes, length);
          break;
        case CMD_FIRST_RESET:
          break;
        case CMD_UPDATE:
          if (TpmsUtils.isResponseError(receiveBytes, length)) {
            handleResponseFailed(tpmsCmd);
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            sendCmdToDevice(TPMSCmd.CMD_AA);
          }
          break;
        case CMD_AA:
          if (TpmsUtils.isResponseError(receiveBytes, length)) { // 响应了异常，数据帧处理失败
            handleResponseFailed(tpmsCmd);
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            sendCmdToDevice(TPMSCmd.CMD_RESTART);
          }
          break;
        case CMD_BLUETOOTH_COMMUNICATION_FORCE:
          if (TpmsUtils.isResponseError(receiveBytes, length)) { // 响应了异常，数据帧处理失败
            handleResponseFailed(tpmsCmd);
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            // YModem mode is switched on before CMD_START_DOWNLOAD_SDK, and a 2.5 s watchdog
            // covers the wait for the receiver's 'C'.
            dataTransfer.setYmodemMode(true);
            sendCmdToDevice(TPMSCmd.CMD_START_DOWNLOAD_SDK);
            handler.sendEmptyMessageDelayed(YMODEM_SHOW_DATA_READY_TIMEOUT, 2500);
          }
          break;
        case CMD_START_DOWNLOAD_SDK:
          // 向设备发送了开始下载指令
          if (receiveBytes[0] == 0x43) { // C
            tpmsCmd = TPMSCmd.CMD_CONTINUE_DOWNLOAD_SDK;
            downloadFilePath = TpmsUtils.getUnencryBinFile(binPath);
            if (downloadFilePath == null) {
              handler.sendEmptyMessage(SHOW_UPDATE_FAILED);
            } else {
              handler.sendEmptyMessage(START_YMODEM_DOWNLOAD);
            }
          } else if (TpmsUtils.isResponseError(receiveBytes, length)) {
            handleResponseFailed(tpmsCmd);
          } else {
            // The result is ignored. tpmsCmd stays CMD_START_DOWNLOAD_SDK, so only a later 'C', an
            // error or the watchdog moves the flow on.
            TpmsUtils.isResponseOK(receiveBytes, length);
          }
          break;
        case CMD_RESTART:
          // 复位
          if (TpmsUtils.isResponseError(receiveBytes, length)) {
            handleResponseFailed(tpmsCmd);
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            sendCmdToDevice(TPMSCmd.CMD_BLUETOOTH_COMMUNICATION_FORCE);
          }
          break;
        case CMD_RELOAD_PROGRAM:
          if (TpmsUtils.isResponseError(receiveBytes, length)) {
            handleResponseFailed(tpmsCmd);
            tpmsCmd = null;
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            tpmsCmd = TPMSCmd.CMD_RELOAD_PROGRAM_CHECK;
          }
          break;
        case CMD_RELOAD_PROGRAM_CHECK:
          // Cleared before dispatch, so handleResponseFailed receives null; it ignores its
          // argument either way.
          tpmsCmd = null;
          if (TpmsUtils.isResponseError(receiveBytes, length)) {
            handleResponseFailed(tpmsCmd);
          } else if (TpmsUtils.isResponseOK(receiveBytes, length)) {
            updateSuccess(true);
          }
          break;
        case CMD_READ_INFO:
          // Cancels the 1.5 s read-info timeout. An info string equal to binInfo ends with success
          // and no flash; any other string, including "" from a short frame, starts the update
          // chain.
          handler.removeMessages(SHOW_DATA_READY_TIMEOUT);
          deviceInfo = parseDeviceInfoData(receiveBytes, length);
          if (deviceInfo.equals(binInfo)) {
            tpmsCmd = null;
            updateSuccess(false);
          } else {
            startUpdate();
          }
          break;
        case CMD_QUERY_POWER_FIRST:
          handler.removeMessages(QUERY_POWER_FIRST_FINISH);
          sendPowerResult(receiveBytes, length);
          handler.sendEmptyMessage(QUERY_POWER_FIRST_FINISH);
          break;
        case CMD_QUERY_POWER:
          handler.removeMessages(QUERY_POWER_FINISH);
          sendPowerResult(receiveBytes, length);
          handler.sendEmptyMessage(QUERY_POWER_FINISH);
          break;
        case CMD_QUERY_POWER_DELAY:
          handler.removeMessages(QUERY_POWER_DELAY_FINISH);
          sendPowerResult(receiveBytes, length);
          handler.sendEmptyMessage(QUERY_POWER_DELAY_FINISH);
          break;
      }
    }
  }

  /**
   * tpmsCmd changes only when the channel accepts the bytes, so a refused send leaves the old
   * command pending. The send is logged either way, and the file write is moved off the main
   * thread.
   */
  public boolean sendCmdToDevice(TPMSCmd tpmsCmd) {
    Log.i(TAG, "TPMS sendCmdToDevice: dataTransfer:" + dataTransfer + ", " + dataTransfer.getReceiveDataListener());
    boolean result = false;
    if (sendDataToDevice(tpmsCmd.getCmdDatas(), tpmsCmd.getCmdDatas().length)) {
      this.tpmsCmd = tpmsCmd;
      result = true;
    }
    if (isMainThread()) {
      Executors.newSingleThreadExecutor().execute(new Runnable() {
        @Override
        public void run() {
          LogSaveUtils.getInstance()
              .saveDiagLog("tpms send data ==>>" + HexUtils.bytesToHex(tpmsCmd.getCmdDatas()));
        }
      });
    } else {
      LogSaveUtils.getInstance()
          .saveDiagLog("tpms send data ==>>" + HexUtils.bytesToHex(tpmsCmd.getCmdDatas()));
    }
    return result;
  }

  /**
   * Each call gets its own single-thread executor, so two calls made close together have no
   * guaranteed send order.
   */
  public void sendCmdToDeviceAnalyse(TPMSCmd tpmsCmd) {
    Executors.newSingleThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        sendCmdToDevice(tpmsCmd);
      }
    });
  }

  /**
   * 外部发送指令
   */
  public boolean sendDataToDevice(byte[] bytes, int length) {
    setIsWriteId(isWriteIdCmd(bytes));
    if (dataTransfer != null && dataTransfer.sendDataToDevice(bytes, length)) {
      return true;
    } else {
      handler.sendEmptyMessage(SHOW_SEND_CMD_ERROR);
      isOnLine = false;
      return false;
    }
  }

  public void setDoActivating(boolean doActivating) {
    isDoActivating = doActivating;
  }

  public void setIsWriteId(boolean writeId) {
    isWriteId = writeId;
  }

  /**
   * Clears the data flag and drops any pending SDK-update dialog message; isOnLine is not changed
   * here.
   */
  public void setOffline() {
    setTpmsData(false);
    handler.removeMessages(SHOW_UPDATE_SDK);
  }

  public void setOnLine(boolean onLine) {
    isOnLine = onLine;
  }

  public void setTpBusy(boolean busy) {
    this.isTpBusy = busy;
  }

  public void setTpmsData(boolean tpmsData) {
    isTpmsData = tpmsData;
  }

  public void setTpmsResult(ITpmsResult tpmsResult) {
    this.tpmsResult = tpmsResult;
  }

  public void setUseTpms(boolean useTpms) {
    isUseTpms = useTpms;
  }

  public void setWriteProgress(int writeProgress) {
    this.writeProgress = writeProgress;
    Log.i(TAG, "TPMSDevice setWriteProgress: " + writeProgress);
  }

  /**
   * Removing both messages breaks the poll loop. Only a later sendQueryTpPowerCmdDelay, a connect
   * result of 104 or a new SEND_QUERY_POWER_CMD_DELAY starts it again.
   */
  public void stopQueryPowerLevel() {
    handler.removeMessages(SEND_QUERY_POWER_CMD_DELAY);
    handler.removeMessages(QUERY_POWER_DELAY_FINISH);
  }

  /**
   * 检测是否需要升级
   *
   * @param needUpdate 是否需要升级
   */
  public void detectDeviceOnlineState(boolean needUpdate) {
    isFirstDetectOutside = true;
    isOnLine = false;
    isUseTpms = true;
    isNeedUpdate = needUpdate;

    if (context != null) {
      if (CommonlySerialPortDevice.getInstance().isUsbOpened()) {
        TpmsLog.i(TAG, "胎压匹配仪连接成功");
        setDataTransfer(CommonlySerialPortDevice.getInstance());
        sendCheckOutSideTpmsOnlineCmd();
      } else {
        CommonlySerialPortDevice.getInstance()
            .setConnectCallback(this)
            .connect();
      }
    }
  }
}
