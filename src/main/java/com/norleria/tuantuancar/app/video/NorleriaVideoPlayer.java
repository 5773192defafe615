/*
 * Video player view for the app's video pages; it adds nothing to OpenImageVideoPlayer and only
 * passes both constructors through.
 */
package com.norleria.tuantuancar.app.video;

import android.content.Context;
import android.util.AttributeSet;

import com.flyjingfish.openimagefulllib.OpenImageVideoPlayer;

/**
 * 本应用视频页的播放器
 */
public class NorleriaVideoPlayer extends OpenImageVideoPlayer {
    public NorleriaVideoPlayer(Context context) {
        super(context);
    }

    public NorleriaVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
