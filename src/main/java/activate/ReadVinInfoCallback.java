/*
 * Implemented by a scan's caller; dialogs pass a url id with the UiShowData, and progress passes a
 * data index and name.
 */
package activate;

import app.scan.ui.UiShowData;

/**
 * Callbacks for group selection, progress and completion during a scan.
 */
public interface ReadVinInfoCallback {
    void onGroupSelected(UiShowData showData);
    void executeProgress(int dataNo, String dataName);
    void showScanDialog(UiShowData showData, int urlId);
    void onScanComplete();
}
