/*
 * Factory that OpenImage calls to build video pages; each call returns a new VideoPlayerFragment.
 */
package com.norleria.tuantuancar.app.video;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

/**
 * 大图浏览里视频页用本应用的播放页
 */
public class VideoFragmentCreateImpl implements VideoFragmentCreate {
    @Override
    public BaseImageFragment<?> createVideoFragment() {
        return new VideoPlayerFragment();
    }
}
