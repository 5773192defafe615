/*
 * Declares a SurfaceView that registers as its own SurfaceHolder.Callback, exposing a pause setter
 * and top and bottom index getters that return 0.
 */
package com.jallalor.mds.sdk.waveform;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class WaveFormSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    protected WaveFormSurfaceView() {
        super(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public void setPause(boolean isPause){

    }

    public int getBottomIndex() {
        return 0;
    }

    public int getTopIndex() {
        return 0;
    }
}
