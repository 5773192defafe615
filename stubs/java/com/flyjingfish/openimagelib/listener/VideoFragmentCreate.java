// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// makes the page fragment for a video.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.BaseImageFragment;

public interface VideoFragmentCreate {
    BaseImageFragment<?> createVideoFragment();
}
