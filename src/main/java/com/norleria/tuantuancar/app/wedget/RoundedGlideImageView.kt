/*
 * Image view that reads a corner radius, a circle flag and an image resource from XML attributes.
 * It loads that resource once, through Glide, with either a circle crop or rounded corners.
 */
package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norleria.tuantuancar.R

class RoundedGlideImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Pixel radius after DimenUtils.dpToPx; it is unused when circle is true.
     */
    private var cornerRadius: Int = 0
    private var circle: Boolean = false

    init {
        // 初始化属性
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedGlideImageView, 0, 0).apply {
            try {
                cornerRadius = util.DimenUtils.dpToPx(context,
                    getDimension(R.styleable.RoundedGlideImageView_corner_radius, 0f)
                )
                // Both cornerRadius and circle are read before loadImage, because the transform is
                // chosen from them.
                circle = getBoolean(R.styleable.RoundedGlideImageView_is_circle, false)
                val bgResId = getResourceId(R.styleable.RoundedGlideImageView_src_round, 0)
                // 0 means the attribute is absent, so nothing is loaded.
                if (bgResId != 0) {
                    loadImage(bgResId)
                }
            } finally {
                // The finally block releases the TypedArray even if reading or loading throws.
                recycle()
            }
        }
    }

    private fun loadImage(resId: Int) {
        Glide.with(context).load(resId).transform(
            if (circle) CircleCrop()
            else RoundedCorners(cornerRadius)
        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide carry on with its usual failure handling on the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Setting the drawable here and returning true tells Glide the result is handled,
                // so it does not set it on the target again.
                setImageDrawable(resource)
                return true
            }

        }).into(this@RoundedGlideImageView)
    }
}
