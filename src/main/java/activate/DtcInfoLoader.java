/*
 * Builds a DtcInfo from one parsed diagnostic result on a worker thread and hands it, with a code
 * number and a description, to a DiagnosticScanListener through the handler. loadDtc stores the
 * menu entry and result, replaces dtcInfo with a new object and queues fillDtcInfo on the
 * inherited thread pool. fillDtcInfo fills the shared fields and then posts message 1, whose
 * handler reads those same fields into onDtcDetail.
 */
package activate;

import android.os.Handler;
import android.os.Message;

import app.landeren.ProtocolParser;

import com.jallalor.mds.sdk.base.BaseDiagnosePresenter;
import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import com.jallalor.mds.sdk.xml.model.ParamInfo;
import com.jallalor.mds.sdk.xml.model.ScanMenuEntry;

import protocol.FrameHeader;
import protocol.SessionMaps;

import app.scan.ui.UiShowData;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DtcInfoLoader extends BaseDiagnosePresenter {

    private ScanMenuEntry dtcType;
    private DtcInfo dtcInfo;
    private DiagnosticScanListener callback;
    /**
     * Set only by entries of type 1 and never cleared, so a result with no such entry keeps the
     * number from an earlier load; dtcDescription works the same way for type 2.
     */
    private String dtcNumber;
    private String dtcDescription;
    private UiShowData activeResult;
    private Handler handler = new DtcHandler(this);

    public DtcInfoLoader(DiagnosticScanListener callback) {
        this.callback = callback;
    }

    private static class DtcHandler extends WeakHandler {

        /**
         * Read from the weak reference once, when the handler is built; handleMessage uses this
         * field and does not read the reference again.
         */
        DtcInfoLoader presenter = (DtcInfoLoader) getRef();

        DtcHandler(DtcInfoLoader watchful) {
            super(watchful);
        }

        @Override
        public void handleMessage(Message msg) {
            // 1: 故障码信息已填充完毕
            if (msg.what == 1) {
                // Runs on the handler's thread after fillDtcInfo has finished writing all three
                // values it passes.
                presenter.callback.onDtcDetail(presenter.dtcInfo, presenter.dtcNumber, presenter.dtcDescription);
            }
        }
    }

    private void fillDtcInfo(UiShowData result) {
        if (dtcType != null) {
            dtcInfo.setDtcTypeId(dtcType.getId());
        }

        if (result != null) {

            // Shared by every type-0 entry, so the indices of several entries are appended one
            // after another.
            List<String> idCodeList = new ArrayList<>();
            int dataNumber;
            for (int j = 0; j < result.getVectorValue().size(); j++) {
                ParamInfo info = (ParamInfo) ProtocolParser.parseTriple(result.getVectorValue().get(j));
                if (info.getNType() == 1) {
                    String value = info.getStrValue();
                    dtcNumber = value;
                } else if (info.getNType() == 2) {
                    String caption = info.getStrLabel();
                    dtcDescription = caption;
                } else if (info.getNType() == 0) {
                    // The entry's value is a key into SessionMaps; parseFrames fills result2 from
                    // the stored frames, and adds nothing when it returns false.
                    Vector<String> value = SessionMaps.findSession(info.getStrValue());
                    FrameHeader header = new FrameHeader();
                    Vector<String> result2 = new Vector<>();
                    if (ProtocolParser.parseFrames(value, header, result2)) {
                        dataNumber = result2.size();
                        // One index string per parsed item, starting at zero; entries yielding 2
                        // and then 3 items give "0","1","0","1","2".
                        for (int k = 0; k < dataNumber; k++) {
                            String number = String.valueOf(k);
                            idCodeList.add(number);
                        }
                    }
                }
            }
            dtcInfo.setUndefined(result.getUndefined());
            dtcInfo.setDtcIdCodeList(idCodeList);
        }
        // Sent even when result is null, so the listener still gets a DtcInfo holding at most the
        // type id.
        handler.sendEmptyMessage(1);
    }

    public void loadDtc(ScanMenuEntry dtcType, final UiShowData result) {
        this.dtcType = dtcType;
        this.activeResult = result;
        // A fresh DtcInfo per load keeps id lists from earlier loads out of this one.
        this.dtcInfo = new DtcInfo();
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                fillDtcInfo(activeResult);
            }
        });
    }
}
