// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the SDK's confirm dialog: its listener.
package com.dtf.face.ui.overlay;

public class CommAlertOverlay {
    public interface CommAlertOverlayListener {
        void onConfirm();

        void onCancel();
    }
}
