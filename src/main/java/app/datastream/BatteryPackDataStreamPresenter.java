/*
 * Polls a data-stream list on a timer and fills in values from replies. buildList, or
 * buildListAsync on a worker thread, flattens tree nodes into dataList, posts the result to the
 * callback on the main thread and starts a single-thread timer. Each tick clears running and calls
 * publish, which sends the IDs in the inclusive window [startIndex, endIndex] through the
 * ScanController. updateValues writes parsed values back into the matching entries and sets
 * running again, so a new request goes out only after a reply. destroy stops the timer and queues
 * an exit command.
 */
package app.datastream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.landeren.ProtocolParser;

import com.jallalor.mds.sdk.R;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.model.TreeNode;
import com.jallalor.mds.sdk.model.TreeNodeData;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import config.AppConfig;
import config.StoragePaths;

import app.flow.steps.CommandSequence;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import protocol.FrameHeader;
import protocol.RangePair;
import protocol.ResponseData;
import protocol.SessionMaps;

import app.scan.ScanController;

import app.scan.ui.UiShowData;

public class BatteryPackDataStreamPresenter {
    /**
     * When true, publish sets endIndex to 0 if it is zero or not below the list size, which
     * empties the window.
     */
    private boolean clampRange=false;
  private final String tag = "BatteryPack";
  private boolean fixedWindow;
  private boolean multiValue;
  private boolean paging;
  /**
   * Inclusive window into dataList, used by publish, updateValues and selectedList; an endIndex of
   * 0 makes every loop over the window stop at once, so [0,0] holds no items.
   */
  private int startIndex;
  private int endIndex;
  /**
   * Handshake flag: the timer clears it before publish and updateValues sets it again, so a tick
   * with no reply in between does nothing. It starts true so the first tick publishes.
   */
  private boolean running;
  private boolean showAll;
  /**
   * Flat list of "group", "title" and item entries built by buildList; resultGroup holds this same
   * list object.
   */
  private List dataList;
  private List selectedList;
  private String label;
  private String name;
  private Handler handler;
  /**
   * First item, or a group followed by another group, seen by buildList; publish sends its ID when
   * the window yields none.
   */
  private DataStreamInfo firstInfo;
  private TreeNodeData resultGroup;
  private List resultList;
  /**
   * Timer period in milliseconds; scheduleAtFixedRate rejects a period of zero or less.
   */
  private int interval;
  private ScanController sender;
  private int pageSize;
  private Context context;
  private CommandSequence target;
  private DataStreamCallback callback;
  private ScheduledExecutorService scheduler;

  /**
   * Same as the seven-argument form with the last flag false.
   */
  public BatteryPackDataStreamPresenter(
      Context context,
      DataStreamCallback callback,
      String actionName,
      CommandSequence resultAction,
      int intervalMs,
      ScanController sender) {
    this(context, callback, actionName, resultAction, intervalMs, false, sender);
  }
  public BatteryPackDataStreamPresenter(
      Context context,
      DataStreamCallback callback,
      String actionName,
      CommandSequence resultAction,
      int intervalMs,
      boolean skipPeriodicRefresh,
      ScanController sender) {
    this.startIndex = 0;
    this.endIndex = 0;
    this.running = true;
    this.dataList = new ArrayList();
    this.selectedList = new ArrayList();
    this.resultList = new ArrayList();
    this.paging = false;
    this.showAll = false;
    this.fixedWindow = false;
    this.multiValue = false;
    this.pageSize = 10;
    // Bound to the main looper so that buildList, which may run on a worker thread, can hand
    // results to the callback; message 0 does nothing and message 1 shows resultList.
    this.handler =
        new Handler(Looper.getMainLooper()) {
          public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
              case 0:
                break;
              case 1:
                BatteryPackDataStreamPresenter.this.callback.showResults(
                    BatteryPackDataStreamPresenter.this.resultList);
            }
          }
        };
    this.callback = callback;
    this.context = context;
    this.label = actionName;
    this.target = resultAction;
    this.interval = intervalMs;
    this.sender = sender;
    // The flag is stored as showAll, so when true each computeRange and each fixed-window publish
    // asks for the whole list.
    this.showAll = skipPeriodicRefresh;
  }

  private void reset() {}

  private void onListUpdated(List stream) {}

  private void saveCsv(List streams) {
    try {
      String[] headers = new String[streams.size() + 1];
      headers[0] = "时间";
      int index = 1;

      for (Iterator iterator = streams.iterator(); iterator.hasNext(); ) {
        DataStreamInfo stream = (DataStreamInfo) iterator.next();
        if ("true".equalsIgnoreCase(stream.getSaveCsv())) {
          headers[index] = stream.getStrCaption();
          ++index;
        }
      }

      // index stays 1 when no stream has saveCsv set to "true", so no file is created.
      if (index <= 1) {
        return;
      }

      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
      String filename = this.name + "_" + sdf.format(new Date()) + ".csv";
      String path =
          StoragePaths.appDir
              + File.separator
              + "Records"
              + File.separator
              + filename;
      File file = new File(path);
      // Parent folders are created first so createNewFile does not fail on a missing Records
      // folder; an existing file is left as it is.
      if (!file.exists()) {
        file.getParentFile().mkdirs();
        file.createNewFile();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void finish() {
    this.paging = false;
    this.callback.refresh();
    throw new NullPointerException();
  }

  /**
   * A second call while a scheduler exists does nothing. The first run is immediate, then one
   * every interval ms; a tick that finds running false does nothing, so requests never stack up.
   */
  private void startTimer() {
    if (this.scheduler != null) {
      return;
    }

    this.scheduler = new ScheduledThreadPoolExecutor(1);
    this.scheduler.scheduleAtFixedRate(
        new Runnable() {
          public void run() {
            if (BatteryPackDataStreamPresenter.this.getRunning()) {
              BatteryPackDataStreamPresenter.this.setRunning(false);
              BatteryPackDataStreamPresenter.this.publish();
            }
          }
        },
        0L,
        (long) this.interval,
        TimeUnit.MILLISECONDS);
  }

  /**
   * Chooses the next window. Paging walks dataList in pageSize steps: with 25 entries and pageSize
   * 10, an endIndex of 0 gives [0,10], then [10,20], then [20,25] because 25 - 30 is negative, and
   * the next call finds startIndex equal to the size and calls finish. showAll covers the whole
   * list; otherwise the view's visible range from the callback is used.
   */
  private void computeRange() {
    if (this.paging) {
      this.startIndex = this.endIndex;
      if (this.startIndex != this.dataList.size()) {
        int requestedEnd = this.startIndex + this.pageSize;
        if (this.dataList.size() - requestedEnd < 0) {
          this.endIndex = this.dataList.size();
        } else {
          this.endIndex = requestedEnd;
        }
      } else {
        this.finish();
      }
    } else if (this.showAll) {
      this.startIndex = 0;
      // With one entry this gives endIndex 0, which the loops treat as empty, so publish falls
      // back to firstInfo.
      this.endIndex = this.dataList.size() - 1;
    } else {
      this.startIndex = this.callback.getStartIndex();
      this.endIndex = this.callback.getEndIndex();
    }
  }

  public boolean getRunning() {
    return this.running;
  }

  /**
   * Builds dataList in node order. A node with children becomes a "group" entry; when
   * groupHeaderOnly is set and the next node is a leaf, a "title" row with localized column names
   * follows it. A leaf is added only when its component is found and its parent has an ID, and it
   * is numbered 1, 2, 3 by showNum in the order added. A second call appends to the same lists.
   */
  public void buildList(ArrayList nodes, Map components, boolean groupHeaderOnly) {
    int showNum = 0;

    for (int i = 0; i < nodes.size(); ++i) {
      TreeNode node = (TreeNode) nodes.get(i);
      if (node.isChildrenAdded()) {
        DataStreamInfo group = new DataStreamInfo();
        group.setStrID("group");
        group.setStrCaption(node.getName());
        group.setType(node.getDescription());
        group.setNote(node.getPath());
        group.setLabel(node.getTitle());
        this.dataList.add(group);

        if (groupHeaderOnly && i + 1 < nodes.size()) {
          // Reads the node after a group; a group as the last node has no following node and is
          // skipped here.
          TreeNode next = (TreeNode) nodes.get(i + 1);
          if (!next.isChildrenAdded()) {
            DataStreamInfo header = new DataStreamInfo();
            header.setStrID("title");
            header.setStrGroup(this.context.getString(R.string.str_header_group_id));
            header.setStrCaption(this.context.getString(R.string.str_header_datastream_name));
            header.setStrValue(this.context.getString(R.string.str_header_value));
            header.setValueRange(this.context.getString(R.string.str_header_value_range));
            header.setStrMaxValue(this.context.getString(R.string.str_header_max));
            this.dataList.add(header);
          } else if (this.firstInfo == null) {
            // A group directly followed by another group can become firstInfo only in
            // groupHeaderOnly mode, and only if nothing earlier set it.
            this.firstInfo = group;
          }
        }
      } else {
        String componentId = node.getCheckItem().getStrID();
        ComponentInfo component = DataItemFinder.findItem(components, componentId);

        // Leaves whose ID is missing from components, or whose parent has no ID, are dropped and
        // do not advance showNum.
        if (component != null && node.getParent().getNodeData().getStrID() != null) {
          DataStreamInfo item = new DataStreamInfo();
          item.setStrID(componentId);
          item.setStrValue("");
          item.setStrGroup(node.getParent().getNodeData().getStrCaption());
          item.setStrGroupNum(node.getParent().getNodeData().getStrID());
          showNum++;
          item.setIntShowNum(showNum);
          item.setStrCaption(component.getCaption());
          item.setStrUnit(component.getUnit());
          item.setStrMaxValue(component.getMax());
          item.setStrMinValue(component.getMin());
          item.setShowNum(component.getShowNum());
          item.setUsUnit(component.getUsUnit());
          item.setSaveCsv(component.getSaveCsv());
          this.dataList.add(item);
          if (this.firstInfo == null) {
            this.firstInfo = item;
          }
        }
      }
    }

    if (nodes.size() > 0) {
      this.resultGroup = new TreeNodeData();
      // The result group takes the ID of the first node, whatever its kind.
      this.resultGroup.setStrID(((TreeNode) nodes.get(0)).getNodeData().getStrID());
      this.resultGroup.setStrCaption(this.context.getString(R.string.Ds_data_stream_data));
      this.resultGroup.setListDataStreamInfo(this.dataList);
      this.resultList.add(this.resultGroup);
    }

    // Sent before saveCsv and the timer, so the list is queued for display before the first
    // request.
    this.handler.sendEmptyMessage(1);
    this.saveCsv(this.dataList);
    this.startTimer();
  }

  /**
   * Nulls the scheduler so a later startTimer creates a new one.
   */
  public void stopTimer() {
    if (this.scheduler != null) {
      this.scheduler.shutdownNow();
      this.scheduler = null;
    }
  }

  /**
   * Runs buildList on a new thread; the message 0 sent first is ignored by the handler.
   */
  public void buildListAsync(final ArrayList nodes, final Map component, final boolean isPack) {
    (new Thread(
            new Runnable() {
              public void run() {
                BatteryPackDataStreamPresenter.this.handler.sendEmptyMessage(0);
                BatteryPackDataStreamPresenter.this.buildList(nodes, component, isPack);
              }
            }))
        .start();
  }

  /**
   * Takes one reply batch. Each string is parsed to a ParamInfo; only type 0 entries are looked up
   * as sessions and split into (id, value) pairs, with each value expanded against the
   * repository's parameter map. In multiValue mode all pairs go to showDataStreams; otherwise each
   * pair updates the first matching item inside the current window. Either way running is set true
   * so the next tick can publish.
   */
  public void updateValues(UiShowData uiShowData) {
    String mString = "";
    String strID = "";

    if (this.multiValue) {
      if (uiShowData != null) {
        List streams = new ArrayList();
        LogUtil.de("BatteryPack", "updateView0");

        for (int i = 0; i < uiShowData.getVectorValue().size(); ++i) {
          ParamInfo info =
              (ParamInfo) ProtocolParser.parseTriple(
                  (String) uiShowData.getVectorValue().get(i));
          if (info.getNType() == 0) {
            Vector strSession = SessionMaps.findSession(info.getStrValue());
            FrameHeader header = new FrameHeader();
            Vector param = new Vector();
            if (ProtocolParser.parseFrames(
                strSession, header, param)) {
              for (int k = 0; k < param.size(); ++k) {
                strID =
                    ProtocolParser.vectorToString(
                        ((RangePair) param.get(k))
                            .getFirst()
                            .getEntries());
                if (strID.equals("0028")) {
                  mString =
                      ProtocolParser.expandTemplate(
                          ProtocolParser.vectorToString(
                              ((RangePair) param.get(k))
                                  .getSecond()
                                  .getEntries()),
                          FunctionRepository.getParamMap());
                } else {
                  mString =
                      ProtocolParser.expandTemplate(
                          ProtocolParser.vectorToString(
                              ((RangePair) param.get(k))
                                  .getSecond()
                                  .getEntries()),
                          FunctionRepository.getParamMap());
                }

                // left-pad the id to four digits
                if (strID.length() == 1) {
                  // For example "7" becomes "0007" and "28" becomes "0028"; IDs of four or more
                  // characters are left unchanged.
                  strID = "000" + strID;
                } else if (strID.length() == 2) {
                  strID = "00" + strID;
                } else if (strID.length() == 3) {
                  strID = "0" + strID;
                }

                DataStreamInfo stream = new DataStreamInfo();
                stream.setStrID(strID);
                stream.setStrValue(mString);
                streams.add(stream);
              }
            }
          }
        }

        // Sent once per call with every pair found, even when the list is empty.
        this.callback.showDataStreams(streams);
      }
    } else if (uiShowData != null) {
      for (int i = 0; i < uiShowData.getVectorValue().size(); ++i) {
        ParamInfo info =
            (ParamInfo) ProtocolParser.parseTriple((String) uiShowData.getVectorValue().get(i));
        if (info.getNType() == 0) {
          Vector strSession = SessionMaps.findSession(info.getStrValue());
          FrameHeader header = new FrameHeader();
          Vector param = new Vector();
          if (ProtocolParser.parseFrames(
              strSession, header, param)) {
            for (int k = 0; k < param.size(); ++k) {
              strID =
                  ProtocolParser.vectorToString(
                      ((RangePair) param.get(k)).getFirst().getEntries());
              if (strID.equals("0028")) {
                mString =
                    ProtocolParser.expandTemplate(
                        ProtocolParser.vectorToString(
                            ((RangePair) param.get(k))
                                .getSecond()
                                .getEntries()),
                        FunctionRepository.getParamMap());
              } else {
                mString =
                    ProtocolParser.expandTemplate(
                        ProtocolParser.vectorToString(
                            ((RangePair) param.get(k))
                                .getSecond()
                                .getEntries()),
                        FunctionRepository.getParamMap());
              }

              // left-pad the id to four digits
              if (strID.length() == 1) {
                strID = "000" + strID;
              } else if (strID.length() == 2) {
                strID = "00" + strID;
              } else if (strID.length() == 3) {
                strID = "0" + strID;
              }

              // Only entries inside the window are searched, so a value for an item outside it is
              // dropped; the break stops at the first match.
              for (int j = this.startIndex; j <= this.endIndex; ++j) {
                if (this.endIndex == 0) {
                  break;
                }

                if (j < this.dataList.size()) {
                  DataStreamInfo myData =
                      (DataStreamInfo) this.dataList.get(j);
                  // Group and title rows are skipped even when their ID string would match.
                  if (myData != null
                      && !myData.getStrID().equals("title")
                      && !myData.getStrID().equals("group")) {
                    if (myData.getStrID().equals(strID)) {
                      myData.setStrValue(mString);
                      this.callback.updateItem(myData);
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    this.onListUpdated(this.dataList);
    // Re-arms the timer handshake so the next tick publishes.
    this.setRunning(true);
    // When not paging, selectedList is rebuilt from the window, bounded by the list size, before
    // the view refreshes.
    if (!this.paging) {
      this.selectedList.clear();

      for (int i = this.startIndex; i <= this.endIndex; ++i) {
        if (this.endIndex == 0) {
          break;
        }

        if (i < this.dataList.size()) {
          this.selectedList.add(this.dataList.get(i));
        }
      }

      if (this.callback != null) {
        this.callback.refresh();
      }
    }
  }

  public void setRunning(boolean running) {
    this.running = running;
  }

  /**
   * The timer is stopped before the exit command is queued, so it schedules no new ticks; the
   * command is sent only if the repository defines "exit_ds".
   */
  public void destroy() {
    AppConfig.isForceUpdate = false;
    this.stopTimer();
    CommandSequence action = FunctionRepository.parseCommand("exit_ds");
    if (action != null) {
      this.sender.enqueueFunction(action);
    }

    this.reset();
  }

  /**
   * Picks the window, collects the IDs of its item rows into a ResponseData and queues it with the
   * target sequence. Fixed-window mode steps by 10 with shared boundaries: [0,10], then [10,20].
   */
  public void publish() {
    if (this.fixedWindow) {
      if (this.showAll) {
        this.startIndex = 0;
        this.endIndex = this.dataList.size() - 1;
      } else {
        this.startIndex = this.endIndex;
        this.endIndex += 10;
      }
    } else {
      this.computeRange();
      if (this.clampRange && (this.endIndex <= 0 || this.endIndex >= this.dataList.size())) {
        this.endIndex = 0;
      }
    }

    ResponseData data = new ResponseData();
    data.setCode(2);
    data.setMessage(this.label);
    Vector items = new Vector();

    for (int i = this.startIndex; i <= this.endIndex; ++i) {
      if (this.endIndex == 0) {
        break;
      }

      if (i < this.dataList.size()) {
        DataStreamInfo info = (DataStreamInfo) this.dataList.get(i);
        if (!info.getStrID().equals("title") && !info.getStrID().equals("group")) {
          items.add(info.getStrID());
        }
      }
    }

    // An empty window, such as one with endIndex 0, still sends one request for firstInfo's ID so
    // polling continues.
    if (items.size() == 0 && this.firstInfo != null) {
      items.add(this.firstInfo.getStrID());
    }

    data.setItems(items);
    // Without a target or a sender nothing is sent; running stays false, so later ticks do nothing
    // until updateValues runs.
    if (this.target != null && this.sender != null) {
      this.sender.addCommand(data);
      this.sender.enqueueFunction(this.target);
    }
  }
}
