/*
 * Wraps one image URL string as an OpenImageUrl so the image viewer shows it as a still image.
 */
package com.norleria.tuantuancar.data.model.bean

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType

class PicScaleUrl(var url: String) : OpenImageUrl {
    override fun getImageUrl(): String {
        return url
    }

    override fun getCoverImageUrl(): String {
        return url
    }

    override fun getType(): MediaType {
        return MediaType.IMAGE
    }

    /**
     * An image item has no video, so an empty string is returned.
     */
    override fun getVideoUrl(): String {
        return ""
    }

}
