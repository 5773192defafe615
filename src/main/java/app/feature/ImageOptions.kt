/*
 * of wraps RoundedCornersTransform in Glide's bitmapTransform; the four other names are plain
 * aliases that return the same options for the same radius.
 */
package app.feature

import com.bumptech.glide.request.RequestOptions

/**
 * Glide 圆角选项，radius 单位 dp
 */
object ImageOptions {

    fun of(radius: Int): RequestOptions = RequestOptions.bitmapTransform(RoundedCornersTransform(radius))

    fun rounded(radius: Int): RequestOptions = of(radius)

    fun roundedCorners(radius: Int): RequestOptions = of(radius)

    fun roundCorners(radius: Int): RequestOptions = of(radius)

    fun create(radius: Int): RequestOptions = of(radius)
}
