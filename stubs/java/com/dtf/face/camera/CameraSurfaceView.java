// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the camera preview of the OCR screen. There is no camera here: the preview stays empty, the flash does
// nothing and getCameraInterface gives null.
package com.dtf.face.camera;

import android.content.Context;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public CameraSurfaceView(Context context) {
        super(context);
    }

    public void setFlashLight(boolean on) {
    }

    /** The camera control of the preview (null: no camera). */
    public <T> T getCameraInterface() {
        return null;
    }
}
