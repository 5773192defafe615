/*
 * Callbacks a scan reports through: progress with transferred and total counts, pause, finish,
 * error text, country/brand match and result data.
 */
package activate;

import com.jallalor.mds.sdk.scan.bean.ScanResult;

import app.scan.ui.UiShowData;

public interface ScanListener {
    void scanProgress(String strScanName, ScanResult result, int trans, int total);

    void scanOnPause(ScanResult result);

    void scanFinish(ScanResult result);

    void scanErrorMessage(String strMsg);

    void matchCountryBrand(String strCaption, String strDescr, String strType);

    void onResultList(UiShowData uiShowData);
}
