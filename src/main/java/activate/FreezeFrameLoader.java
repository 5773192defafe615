/*
 * Turns freeze-frame protocol data into a list of named data-stream values and hands it to a
 * listener. loadFreezeFrame stores the input and creates the result holder, then runs
 * buildDataStreamList on the presenter's thread pool. That method resolves each type-0 entry to a
 * session, parses its frames into id/value pairs and builds a DataStreamInfo for each pair. It
 * looks the id up in FunctionRepository and expands the value with the parameter map. It then
 * posts message 1, and the handler passes the filled holder to receiver.onFreezeFrame.
 */
package activate;

import android.os.Handler;
import android.os.Message;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;
import com.jallalor.mds.sdk.xml.model.ComponentInfo;
import com.jallalor.mds.sdk.xml.model.MapRecord;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import app.landeren.ProtocolParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import protocol.FrameHeader;
import protocol.RangePair;
import protocol.SessionMaps;

import app.scan.ui.UiShowData;

/**
 * 冻结帧解析器
 */
public class FreezeFrameLoader extends BaseDiagnosePresenter {
    /** 冻结帧数据流 */
	private ScanFreezeFrameDataStreamInfo dataStreamInfo;
    /** 冻结帧数据解析监听器 */
	protected DiagnosticScanListener receiver;
	private String sourceName;
	/**
	 * Input kept in a field so the pool task reads what loadFreezeFrame was last given.
	 */
	private UiShowData protocolData;
	private List dataStreamList;
	/** 是否使用字符串作id,true使用字符串,false使用索引 */
	private boolean useStrId;
	/**
	 * Message 1 sent here delivers dataStreamInfo to the receiver; no other message is handled.
	 */
	private Handler handler = new FreezeFrameHandler(this);

	public FreezeFrameLoader(DiagnosticScanListener receiver, String sourceName, boolean strId) {
		this.useStrId = strId;
		this.receiver = receiver;
		this.sourceName = sourceName;
	}

	/**
	 * 构建冻结帧数据流数据列表
	 */
	public void buildDataStreamList(UiShowData uiShowDataCopy) {
		// A fresh list on each call; null input yields an empty list that is still delivered.
		dataStreamList = new ArrayList();
		//处理协议数据，转为数据类型，再给到dataStreamList
		if (uiShowDataCopy != null) {
			for (int i = 0; i < uiShowDataCopy.getVectorValue().size(); i++) {
				ParamInfo triple = (ParamInfo) ProtocolParser.parseTriple((String) uiShowDataCopy.getVectorValue().get(i));
				// Only type-0 entries name a session; other types are skipped.
				if (triple.getNType() == 0) {
					Vector vsDataStreamFormat = SessionMaps.findSession(triple.getStrValue());
					if (vsDataStreamFormat == null) {
						// break ends the whole loop, not just this entry: items from earlier
						// sessions are kept and later entries are never read.
						break;
					}

					//解析协议
					int nStreamFormatCount = vsDataStreamFormat.size();
					FrameHeader head = new FrameHeader();
					Vector vsItems = new Vector();  //解析出来的每一条数据
					// Fills head and vsItems; each item is a RangePair whose first half holds the
					// id and second half the value. A false result adds nothing for this session.
					boolean bTransStatus = ProtocolParser.parseFrames(vsDataStreamFormat, head, vsItems);
					if (bTransStatus) {
						int dataNum = vsItems.size();
						for (int k = 0; k < dataNum; k++) {
							DataStreamInfo dataStreamInfo = new DataStreamInfo();
							String id = ProtocolParser.vectorToString(((RangePair) vsItems.get(k)).getFirst().getEntries());
							if (useStrId) {
								dataStreamInfo.setStrID(id);
							} else {
								// Index ids are 1-based per session, e.g. the third pair gets "3";
								// the lookup below still uses the parsed string id.
								dataStreamInfo.setStrID(String.valueOf(k + 1));
							}

							ComponentInfo dataStreamDefinition = null;
							Map<String, MapRecord> mapTypeId = FunctionRepository.getTypeMap();
							if (null != mapTypeId) {
								// The first group whose lookup knows this id wins; its key becomes
								// the group, and the definition fills caption, min and
								// max.
								for (String key : mapTypeId.keySet()) {
									MapRecord dataStreamGroup = mapTypeId.get(key);
									dataStreamDefinition = (ComponentInfo) dataStreamGroup.getDataStreamMap().get(id);  //通过DataStreamGroup的规则表获取具体规则
									if (null != dataStreamDefinition) {
										dataStreamInfo.setStrGroup(dataStreamGroup.getCaption());
										dataStreamInfo.setStrCaption(dataStreamDefinition.getCaption());
										dataStreamInfo.setStrMinValue(dataStreamDefinition.getMin());
										dataStreamInfo.setStrMaxValue(dataStreamDefinition.getMax());
										break;
									}
								}
							}

							// Placeholders in the raw value are expanded from the global parameter
							// map before display.
							String value = ProtocolParser.vectorToString(((RangePair) vsItems.get(k)).getSecond().getEntries());
							value = ProtocolParser.expandTemplate(value, FunctionRepository.getParamMap());
							// Without a matching definition, the unit, like the group, caption,
							// min and max above, stays unset.
							if (null != dataStreamDefinition) {
								dataStreamInfo.setStrUnit(dataStreamDefinition.getUnit());
							}
							dataStreamInfo.setStrValue(value);
							dataStreamList.add(dataStreamInfo);
						}
					}
				}
			}
		}
		dataStreamInfo.setDataStreamList(dataStreamList);
		// The receiver is notified even when no items were parsed.
		handler.sendEmptyMessage(1);
	}

	public void loadFreezeFrame(UiShowData uiShowDataCopy) {
		protocolData = uiShowDataCopy;
		dataStreamInfo = new ScanFreezeFrameDataStreamInfo();
		// Parsing runs off the calling thread; calling again before it ends replaces protocolData
		// and dataStreamInfo under the running task.
		mThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				buildDataStreamList(protocolData);
			}
		});
	}

	private static class FreezeFrameHandler extends WeakHandler {
		private FreezeFrameLoader owner;

		FreezeFrameHandler(FreezeFrameLoader atomicReference) {
			super(atomicReference);
			// The owner is taken from the weak reference once, at construction.
			owner = (FreezeFrameLoader) getRef();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				//冻结帧信息
				case 1:
					owner.receiver.onFreezeFrame(owner.dataStreamInfo);
					break;
			}
		}
	}
}
