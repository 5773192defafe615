/*
 * Adapts a video address to the image viewer's OpenImageUrl so it is shown as a VIDEO item. Its
 * cover URL, empty by default, also serves as the image URL.
 */
package com.norleria.tuantuancar.data.model.bean

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType

class VideoScaleUrl(var url: String, var title:String="视频播放", var coverUrl:String="") :OpenImageUrl{
    override fun getVideoUrl(): String {
        return url
    }
    override fun getCoverImageUrl(): String {
        return coverUrl
    }
    override fun getType(): MediaType {
        return MediaType.VIDEO
    }
    override fun getImageUrl(): String {
        return coverUrl
    }
}
