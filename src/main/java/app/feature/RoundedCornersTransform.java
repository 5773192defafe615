/*
 * A Glide bitmap transformation that center-crops an image to the requested size and redraws it
 * with rounded corners of a fixed radius. transform hands cropping to TransformationUtils, then
 * roundBitmap paints the cropped bitmap through a BitmapShader onto a pooled or newly created
 * ARGB_8888 bitmap.
 */
package app.feature;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    private final float radius;

    public RoundedCornersTransform(int radiusDp) {
        // The dp radius is converted to pixels with the system display density, e.g. 8 dp at
        // density 3.0 gives 24 px.
        radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        Bitmap result;
        if (bitmap == null) {
            return null;
        }
        // Reuses a same-sized bitmap from Glide's pool and allocates a new one only when the pool
        // returns null.
        Bitmap pooled = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (pooled == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            result = pooled;
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        float cornerRadius = radius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, bitmap, width, height));
    }
}
