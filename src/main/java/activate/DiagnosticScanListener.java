/*
 * Callbacks for a diagnostic scan: progress, lists of ECUs, faults and data streams, and per-item
 * ECU, trouble-code and freeze-frame details.
 */
package activate;

import com.jallalor.mds.sdk.scan.bean.AnCheEcuInfo;
import com.jallalor.mds.sdk.scan.bean.DtcInfo;
import com.jallalor.mds.sdk.scan.bean.ScanFreezeFrameDataStreamInfo;

import java.util.List;

public interface DiagnosticScanListener{

    /**
     * Reports a status code, a percentage and the name of the item currently being scanned.
     */
    void onProgress(int status,int percent,String name);

    void onEcuList(List ecuList);

    void onFaultList(List dtcItems);

    void onDataStreamList(List dataItems);

    void onEcuInfo(AnCheEcuInfo sysInfo);

    void onDtcInfo(DtcInfo code);

    void onDtcDetail(DtcInfo code, String fileDesc, String category);

    void onFreezeFrame(ScanFreezeFrameDataStreamInfo freezeInfo);

}
