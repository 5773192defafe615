/*
 * Seek bar for the player's bottom bar; it passes both constructors through and adds no behavior
 * to AppCompatSeekBar.
 */
package com.norleria.tuantuancar.app.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 播放器底部的进度条
 */
public class VideoSeekBar extends AppCompatSeekBar {
    public VideoSeekBar(Context context) {
        super(context);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
