package activate;

import ui.UIShowData;

/**
 * Callbacks for group selection, progress and completion during a scan.
 */
public interface ScanCallback2 {
    void onGroupSelected(UIShowData showData);
    void executeProgress(int dataNo, String dataName);
    void showScanDialog(UIShowData showData, int urlId);
    void onScanComplete();
}
