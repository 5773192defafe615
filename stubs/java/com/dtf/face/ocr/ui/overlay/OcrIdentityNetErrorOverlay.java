// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the OCR network error panel: its listener.
package com.dtf.face.ocr.ui.overlay;

public class OcrIdentityNetErrorOverlay {
    public interface CancelListener {
        void onCancel();
    }
}
