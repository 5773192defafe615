/*
 * Loads on-board test results for a session and reports them as a list of EngineControlInfo.
 * loadTestData stores the input and parses it on the presenter's thread pool. The first type-0
 * entry supplies a session name, and that session's protocol vector is turned into text. The JSON
 * array inside the text is parsed into engineControlInfos, with monitor, unit and test ids
 * expanded from the parameter map. Message 0 then hands the list to receiver.onEcuList.
 */
package activate;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.isuzuj3.EngineControlInfo;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;

import app.landeren.ProtocolParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import protocol.SessionMaps;

import app.scan.ui.UiShowData;

public class OnBoardDataLoader extends BaseDiagnosePresenter {
	/**
	 * Starts empty and is replaced only on a successful parse, so a failed lookup re-sends the
	 * previous list.
	 */
	private List engineControlInfos = new ArrayList<>();
	private boolean offline;
	private DiagnosticScanListener receiver;
	private Handler handler = new OnBoardHandler(this);
	private UiShowData protocolData;
	private String sourceName;

	public OnBoardDataLoader(DiagnosticScanListener receiver, String sourceName, boolean offline) {
		this.offline = offline;
		this.receiver = receiver;
		this.sourceName = sourceName;
	}

	private void parseOnBoardTestData() {
		if (this.protocolData == null) {
			// Null input returns without posting a message, so the receiver is not called.
			return;
		}
		String sessionName = "";
		for (int j = 0; j < this.protocolData.getVectorValue().size(); j++) {
			ParamInfo triple = (ParamInfo) ProtocolParser.parseTriple((String) this.protocolData.getVectorValue().get(j));
			// Only the first type-0 entry is used as the session name.
			if (triple.getNType() == 0) {
				sessionName = triple.getStrValue().toString();
				break;
			}
		}
		if (!TextUtils.isEmpty(sessionName)) {
			Vector vecProtocol = SessionMaps.findSession(sessionName);
			if (vecProtocol == null) {
				// A missing session still notifies the receiver, with whatever list is already
				// held.
				handler.sendEmptyMessage(0);
				return;
			}
			Log.i("ParseOnBoard", "parseOnBoardTestData: vecProtocol.size():" + vecProtocol.size());
			String json = ProtocolParser.vectorToString(vecProtocol);
			// Keeps the span from the first '[' to the last ']', e.g. "x[{a}]y" becomes "[{a}]",
			// dropping any text around the array.
			json = json.substring(json.indexOf("["), json.lastIndexOf("]") + 1);
			engineControlInfos = GsonUtils.jsonToArrayList(json, EngineControlInfo.class);
			Log.i("ParseOnBoard", "parseOnBoardTestData: engineControlInfos.size():" + engineControlInfos.size());
			int i = 0;
			for (EngineControlInfo info : (List<EngineControlInfo>) engineControlInfos) {
				Log.i("ParseOnBoard", "index: " + i);
				i++;
				if (info.getMonitorId() != null) {
					String monitorId = ProtocolParser.expandTemplate(info.getMonitorId().getStrId(), FunctionRepository.getParamMap());
					// An expansion that comes out empty leaves the original id in place.
					if (!TextUtils.isEmpty(monitorId)) {
						info.getMonitorId().setStrId(monitorId);
					}
				}
				if (info.getUnitId() != null) {
					String unitId = ProtocolParser.expandTemplate(info.getUnitId().getStrId(), FunctionRepository.getParamMap());
					if (!TextUtils.isEmpty(unitId)) {
						info.getUnitId().setStrId(unitId);
					}
				}
				if (info.getTestId() != null) {
					String testId = ProtocolParser.expandTemplate(info.getTestId().getStrId(), FunctionRepository.getParamMap());
					if (!TextUtils.isEmpty(testId)) {
						info.getTestId().setStrId(testId);
					}
				}
			}
		}
		// Also reached when no session name was found, so the receiver gets the current list.
		handler.sendEmptyMessage(0);
	}

	public void loadTestData(UiShowData uiShowDataCopy) {
		// Stored in a field because the pool task reads it when it runs.
		this.protocolData = uiShowDataCopy;
		mThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				parseOnBoardTestData();
			}
		});
	}

	private static class OnBoardHandler extends WeakHandler {
		private OnBoardDataLoader owner;

		OnBoardHandler(OnBoardDataLoader atomicReference) {
			super(atomicReference);
			owner = (OnBoardDataLoader) getRef();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					// Handles only message 0, passing the current list to the receiver.
					owner.receiver.onEcuList(owner.engineControlInfos);
					break;
			}
		}
	}
}
