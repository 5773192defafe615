// Stand-in for OpenImage (com.flyjingfish.openimagelib), which no registry serves:
// one image or video to show; Serializable so that the viewer gets it through its Intent.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

import java.io.Serializable;

public interface OpenImageUrl extends Serializable {
    String getImageUrl();

    String getCoverImageUrl();

    MediaType getType();

    String getVideoUrl();
}
