/*
 * Immutable pair of a player state code and a page position, fixed at construction.
 */
package com.norleria.tuantuancar.app.video;

/**
 * 视频页的播放状态：播放器状态（OpenImageVideoPlayer.CURRENT_STATE_*）和所在页
 */
public final class VideoPlayState {
    public final int state;
    public final int position;

    public VideoPlayState(int state, int position) {
        this.state = state;
        this.position = position;
    }
}
